package com.renvazo.cart.constant;

import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.core.ECommerceException;
import com.renvazo.core.validation.ValidateException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;

/**
 * Log message templates for cart services, written with SLF4J {} placeholders, plus static helpers
 * that log a failed request and then throw. Each call must pass one argument per placeholder, in
 * the order the template names them.
 */
public class CartLogConstants {

	/**
	 * Static logger, so entries from the helpers below are attributed to this class rather than to
	 * the service that called them.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(CartLogConstants.class);
	
	/** The Constant CREATE_COLLECTION. */
	public static final String CREATE_COLLECTION= "Create Collection";
	
	/** The Constant PUT_COLLECTION. */
	public static final String PUT_COLLECTION= "Put Collection";
	
	/** The Constant GET_COLLECTION. */
	public static final String GET_COLLECTION= "Get Collection";
	
	/** The Constant GETALL_COLLECTION. */
	public static final String GETALL_COLLECTION= "Get All Collection";
	
	/** The Constant GET_COLLECTIONPROPERTY. */
	public static final String GET_COLLECTIONPROPERTY= "Get Collection Property by Name";
	
	/** The Constant GETALL_COLLECTIONPROPERTY. */
	public static final String GETALL_COLLECTIONPROPERTY= "Get All Collection Property";
	
	/** The Constant PUT_COLLECTIONPROPERTY. */
	public static final String PUT_COLLECTIONPROPERTY= "Put Collection Property by Name";
	
	/** The Constant PATCH_COLLECTIONPROPERTY. */
	public static final String PATCH_COLLECTIONPROPERTY= "Put Collection Property by Name";
	
	/** The Constant SERVICE_START_COLLECTION. */
	public static final String SERVICE_START_COLLECTION = "{} service started for business id - {}.";
	
	/** The Constant SERVICE_END_COLLECTION. */
	public static final String SERVICE_END_COLLECTION = "{} service completed for business id - {}, collection id affected - {}.";

	/** The Constants for version and locale. */
	public static final String COMMON_VERSION_LOCALE = " version - {}, Request locale - {}";

	/** The Constants for service implementation start. */
	public static final String SERVICE_IMPL_START = "Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, "
			+ "Request version - {}, Request locale - {}";

	/** The Constants for service implementation end. */
	public static final String SERVICE_IMPL_END = "Service implementation action {} on entity {} has completed. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, "
			+ "Request version - {}, Request locale - {}";

	/** The Constants for service implementation error. */
	public static final String SERVICE_IMPL_EXCEPTION = "Service implementation action {} on entity {} has failed. Collection identifier - {}, Cart identifier - {}, "
			+ "Item identifier - {}, Request version - {}, Request locale - {}, Response Message - {}.";
	
	/** The Constants for validate start. */
	public static final String VALIDATE_START ="Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, "
			+ "Request version - {}, Request locale - {}";

	/** The Constants for validate completed. */
	public static final String VALIDATE_COMPLETED ="Validation Completed for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, "
			+ "Request version - {}, Request locale - {}";

	/** The Constants for validate failed. */
	public static final String VALIDATE_FAILED ="Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, "
			+ "Item identifier - {}, Request version - {}, Request locale - {} Response Message - {}.";

	/** The Constants for checkout service implementation start. */
	public static final String SERVICE_IMPL_CHECKOUT_START = "Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, "
			+ "Cart identifier - {}, Request version - {}, Request locale - {}";

	/** The Constants for checkout service implementation end. */
	public static final String SERVICE_IMPL_CHECKOUT_END = "Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {},"
			+ " Cart identifier - {}, Request version - {}, Request locale - {}";

	/** The Constants for cart cache service implementation start. */
	public static final String SERVICE_IMPL_CACHE_START = "Cart Cache Service implementation action {} on entity {} has started. Cache identifier - {}, "
			+ "Request version - {}, Request locale - {}";

	/** The Constants for cart cache service implementation end. */
	public static final String SERVICE_IMPL_CACHE_END = "Cart Cache Service implementation action {} on entity {} has Completed. Cache identifier - {}, "
			+ "Request version - {}, Request locale - {}";

	/** The Constants for exceptions on email or phone. */
	public static final String EXCEPTION_ON_EMAIL_OR_PHONE = "Exception on email or phone validation";

	/**
	 * Instantiates a new cart log constants.
	 */
	protected CartLogConstants() {
		super();
	}

	/**
	 * Log and throw as ecommerce exception.
	 *
	 * @param cartDataRequest the cart data request
	 * @param entity          the entity
	 * @param exception       the exception
	 * @param messageSource   the message source
	 */
	public static void logAndThrowAsEcommerceException(CartDataRequest cartDataRequest, String entity, RuntimeException exception, MessageSource messageSource) {
		// The template has eight placeholders and nine arguments are passed. SLF4J treats the
		// extra trailing exception as the throwable and logs its stack trace.
		LOGGER.error(CartLogConstants.SERVICE_IMPL_EXCEPTION, cartDataRequest.getAction(), entity, cartDataRequest.getCollectionId(), 
				cartDataRequest.getCartId(), cartDataRequest.getItemId(), 
				cartDataRequest.getVersion(), cartDataRequest.getLocale(), 
				exception.getMessage(), exception);
		// Always throws. Any runtime failure is reported as SERVICE_UNKNOWN_ERROR with status 500
		// and a message resolved for the request locale. The original exception is kept as the
		// cause, and its own message is only logged.
		throw new ECommerceException(
				CartServiceResponseCode.SERVICE_UNKNOWN_ERROR,
				new CartServiceResponseCode().getMessage(CartServiceResponseCode.SERVICE_UNKNOWN_ERROR, messageSource,
						cartDataRequest.getLocale()),
				exception, 500, new Object[0]);
	}
		
	/**
	 * Logs a validation failure and rethrows the same exception untouched, so its own code and
	 * message reach the caller. The action argument is logged in the entity position of the
	 * template.
	 */
	public static void logAndThrowBack(CartDataRequest cartDataRequest, String action, ValidateException exception) {
		LOGGER.error(CartLogConstants.SERVICE_IMPL_EXCEPTION, cartDataRequest.getAction(), action, cartDataRequest.getCollectionId(), 
				cartDataRequest.getCartId(), cartDataRequest.getItemId(), cartDataRequest.getVersion(), 
				cartDataRequest.getLocale(), exception.getErrorMessage());
		// The previous call fills all eight placeholders with no spare argument, so the stack
		// trace is written as a separate entry.
		LOGGER.error("Exception Stack: ", exception);
		// This compiles without a throws clause, so ValidateException is unchecked. The method
		// never returns normally.
		throw exception;
	}
}
