/*
 * Checks a CartCheckoutDomain before checkout goes ahead. It covers per-item quantity limits, the
 * communication preference with its email and phone, shipping address coverage, a selected
 * delivery method, and pre-order and availability rules for each SKU. Most checks report failure
 * by throwing ValidateException with a code and a localized message obtained through
 * CartServiceResponseCode and the injected MessageSource. validateShipping instead returns a
 * boolean. The public checks do not call one another, but validateItemQuantity can change a bundle
 * SKU's skuQuantity to one, which any later reader of the domain will see.
 */
package com.renvazo.cart.checkout.process;

import com.renvazo.cart.checkout.helper.CartCheckoutHelper;
import com.renvazo.cart.checkout.model.domain.CartCheckoutDomain;
import com.renvazo.cart.checkout.model.parent.CheckoutCommunicationPreference;
import com.renvazo.cart.checkout.model.parent.CheckoutItem;
import com.renvazo.cart.checkout.model.parent.CheckoutSku;
import com.renvazo.cart.checkout.model.parent.DeliveryMethod;
import com.renvazo.cart.checkout.model.parent.SkuInventoryLimit;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartCheckoutDataRequest;
import com.renvazo.core.validation.ValidateException;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class DefaultCheckoutValidateProcess {

	@Autowired
	protected MessageSource messageSource;

	private static final Logger LOGGER = LoggerFactory.getLogger(DefaultCheckoutValidateProcess.class);
	/**
	 * Arguments are filled in as SKU id, max, then min, while the checks themselves accept both
	 * bounds inclusively. For example, SKU "A1" with max 10 and min 1 yields "SKU A1 quantity must
	 * be less than 10 and greater than 1."
	 */
	private static final String CONST_STRINGFORMAT = "SKU %s quantity must be less than %s and greater than %s.";

	/**
	 * This method does validation with Item quantity
	 * 
	 * @param cartCheckoutDomain
	 *            - A CartCheckoutDomain object
	 * @param req
	 *            - A CartCheckoutDataRequest object
	 */
	public void validateItemQuantity(final CartCheckoutDomain cartCheckoutDomain, final CartCheckoutDataRequest req) {

		LOGGER.debug(
				"Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
				"ValidateItemQuantity", "CartCheckout", req.getCollectionId(), req.getCartCheckout().getCartId(),
				req.getVersion(), req.getLocale());

		// An item with exactly one SKU that carries a quantity limit goes to the single-SKU check.
		// Every other item goes to the bundle path, including a single-SKU item with no limit, and
		// there SKUs without a limit are skipped. An empty item list checks nothing.
		for (CheckoutItem checkoutItemDomain : cartCheckoutDomain.getItems()) {
			if (checkoutItemDomain.getSkus().size() == 1 && checkoutItemDomain.getSkus().get(0).getQuantityLimit() != null) {
				validateNonBundleItemQuantity(checkoutItemDomain);
			} else {
				validateBundleItemQuantity(checkoutItemDomain);
			}
		}

		LOGGER.debug(
				"Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
				"ValidateItemQuantity", "CartCheckout", req.getCollectionId(), req.getCartCheckout().getCartId(),
				req.getVersion(), req.getLocale());

	}

	private static void validateNonBundleItemQuantity(CheckoutItem checkoutItemDomain) {
		// Item quantity must lie within min and max inclusive. For example, with min 1 and max 5,
		// quantity 5 passes and quantity 6 throws CCOEECALSK0000.
		int itemQty = checkoutItemDomain.getQuantity();
		int max = checkoutItemDomain.getSkus().get(0).getQuantityLimit().getMaxValue();
		int min = checkoutItemDomain.getSkus().get(0).getQuantityLimit().getMinValue();
		if (itemQty < min || itemQty > max)
			throw new ValidateException("CCOEECALSK0000", (String.format(CONST_STRINGFORMAT,
					checkoutItemDomain.getSkus().get(0).getSkuId(), max, min)));
	}

	private static void validateBundleItemQuantity(CheckoutItem checkoutItemDomain) {
		int itemQty = checkoutItemDomain.getQuantity();
		// Each SKU can be checked twice: against its limit as a wrapper if it has a type, and as a
		// scaled bundle member if it has a subtype. A SKU with both is checked both ways.
		for (CheckoutSku sku : checkoutItemDomain.getSkus()) {
			validateMinMaxForWrapper(itemQty, sku);
			validateMinMaxForBundleSKUs(itemQty, sku);
		}

	}

	private static void validateMinMaxForWrapper(int itemQty, CheckoutSku sku) {
		// Only SKUs with a non-null type and a limit are checked here, and they are compared
		// against the item quantity itself, without scaling.
		if (sku.getType() != null && doesQuantityLimitExist(sku)) {
			if (itemQty < sku.getQuantityLimit().getMinValue() || itemQty > sku.getQuantityLimit().getMaxValue())
				throw new ValidateException("CCOEECALSK0000",
						(String.format(CONST_STRINGFORMAT, sku.getSkuId(), sku.getQuantityLimit().getMaxValue(), sku.getQuantityLimit().getMinValue())));
		}
	}

	private static boolean doesQuantityLimitExist(CheckoutSku sku) {
		return sku.getQuantityLimit() != null;
	}
	
	private static void validateMinMaxForBundleSKUs(int itemQty, CheckoutSku sku) {
		if (sku.getSubType() != null && doesQuantityLimitExist(sku)) {
			// A null or zero skuQuantity is replaced by one on the SKU object itself, so the
			// change stays in the domain after validation.
			if(sku.getSkuQuantity() == null || sku.getSkuQuantity().compareTo(BigDecimal.ZERO) == 0 ) {
				sku.setSkuQuantity(BigDecimal.ONE);
			}
			// The bundle member's effective quantity is skuQuantity times item quantity, truncated
			// by intValue. For example, 2 × 3 gives 6 and 1.5 × 3 gives 4, and that value is then
			// checked against the SKU's limit.
			int skuQty = sku.getSkuQuantity().multiply(new BigDecimal(itemQty)).intValue();
			if (skuQty < sku.getQuantityLimit().getMinValue() || skuQty > sku.getQuantityLimit().getMaxValue())
				throw new ValidateException("CCOEECALSK0000",
						(String.format(CONST_STRINGFORMAT, sku.getSkuId(), sku.getQuantityLimit().getMaxValue(), sku.getQuantityLimit().getMinValue())));
		}
	}

	/**
	 * This method does validation with Communication preference
	 * 
	 * @param cartCheckoutDomain
	 *            - A CartCheckoutDomain object
	 * @param req
	 *            - A CartCheckoutDataRequest object
	 */
	public void validateCommunicationPreference(final CartCheckoutDomain cartCheckoutDomain, final CartCheckoutDataRequest req) {

		final String locale = req.getLocale();

		LOGGER.debug(
				"Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
				"ValidateCommunicationPreferences", "CartCheckout", req.getCollectionId(), req.getCartCheckout().getCartId(),
				req.getVersion(), locale);

		final CheckoutCommunicationPreference communicationPreferenceDomain = cartCheckoutDomain
				.getCommunicationPreference();

		// Throw Validate Exception if communication preference is null
		if (communicationPreferenceDomain == null)
			throw new ValidateException("CCOEECALCP0000",
					new CartServiceResponseCode().getMessage("CCOEECALCP0000", messageSource, locale));

		// Either helper may throw ValidateException, which is logged and rethrown unchanged. The
		// phone is checked only if the email check did not throw.
		try {
			CartCheckoutHelper.isValidEmail(communicationPreferenceDomain.getEmail());
			CartCheckoutHelper.isValidNumber(communicationPreferenceDomain.getPhone());

		} catch (ValidateException ve) {
			LOGGER.error("Exception on email or phone validation", ve);
			throw ve;
		}

		LOGGER.debug(
				"Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
				"ValidateCommunicationPreferences", "CartCheckout", req.getCollectionId(), req.getCartCheckout().getCartId(),
				req.getVersion(), locale);
	}

	/**
	 * This method does validation with Shipping address
	 * 
	 * @param cartCheckoutDomain
	 *            - A CartCheckoutDomain object
	 * @param req
	 *            - A CartCheckoutDataRequest object
	 */

	public static boolean validateShipping(final CartCheckoutDomain cartCheckoutDomain, final CartCheckoutDataRequest req) {

		final String locale = req.getLocale();
		LOGGER.debug(
				"Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
				"ValidateShipping", "CartCheckout", req.getCollectionId(), req.getCartCheckout().getCartId(),
				req.getVersion(), req.getLocale());

		// The result stays true whenever a cart-level address is set. Otherwise it is true only if
		// every item has its own address. For example, with no cart address and items A with an
		// address and B without, the result is false. With no cart address and no items, it is
		// true.
		boolean isValid = true;

		// Invalid if there is no cart level shipping address and some item
		// has no shipping address either
		if (cartCheckoutDomain.getDeliveryDetails().getAddress() == null) {
			boolean isAllItemLevelShipping = true;
			// The loop does not stop at the first item without an address; the outcome is the same
			// either way.
			for (CheckoutItem sfItemDomain : cartCheckoutDomain.getItems()) {
				if (sfItemDomain.getDeliveryDetails().getAddress() == null) {
					isAllItemLevelShipping = false;
				}
			}
			if (isAllItemLevelShipping != true) {
				isValid = false;
			}
		}
		LOGGER.debug(
				"Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
				"ValidateShipping", "CartCheckout", req.getCollectionId(), req.getCartCheckout().getCartId(),
				req.getVersion(), locale);
		return isValid;
	}

	/**
	 * This method validates that a delivery method is selected
	 * 
	 * @param cartCheckoutDomain
	 *            - A CartCheckoutDomain object
	 * @param req
	 *            - A CartCheckoutDataRequest object
	 */
	public void isDeliveryMethodSelected(final CartCheckoutDomain cartCheckoutDomain, final CartCheckoutDataRequest req) {

		final String locale = req.getLocale();

		LOGGER.debug(
				"Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
				"ValidateDeliveryMethodIsSelected", "CartCheckout", req.getCollectionId(), req.getCartCheckout()
						.getCartId(), req.getVersion(), locale);

		// The check passes if any method is selected at cart level or on any item. Null delivery
		// details, method lists or items count as nothing selected, and if neither level has a
		// selection, CCOEECALSH0001 is thrown.
		boolean isMethodSelectedCartLevel = false;
		boolean isMethodSelectedItemLevel = false;

		if (cartCheckoutDomain.getDeliveryDetails() != null
				&& cartCheckoutDomain.getDeliveryDetails().getMethods() != null) {
			final List<DeliveryMethod> deliveryMethods = cartCheckoutDomain.getDeliveryDetails()
					.getMethods();
			isMethodSelectedCartLevel = isDeliveryMethodSelected(deliveryMethods);

		}
		if (cartCheckoutDomain.getItems() != null) {
			for (CheckoutItem checkoutItemDomain : cartCheckoutDomain.getItems()) {
				// Once an earlier item has a selection, the || short-circuits and the per-item
				// check is no longer called, although the loop still visits every item.
				isMethodSelectedItemLevel = isMethodSelectedItemLevel || isMethodSelectedItemLevel(checkoutItemDomain);
			}
		}
		
		if (!isMethodSelectedItemLevel && !isMethodSelectedCartLevel)
			throw new ValidateException("CCOEECALSH0001",
					new CartServiceResponseCode().getMessage("CCOEECALSH0001",
							messageSource, locale));

		LOGGER.debug(
				"Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
				"ValidateDeliveryMethodIsSelected", "CartCheckout", req.getCollectionId(), req.getCartCheckout()
						.getCartId(), req.getVersion(), locale);
	}

	public boolean isMethodSelectedItemLevel(
			CheckoutItem checkoutItemDomain) {

		// A null item, null delivery details or null method list all give false; otherwise the
		// answer comes from the list-based isDeliveryMethodSelected overload.
		if (checkoutItemDomain != null && checkoutItemDomain.getDeliveryDetails() != null 
				&& checkoutItemDomain.getDeliveryDetails().getMethods() != null) {
			final List<DeliveryMethod> deliveryMethods = checkoutItemDomain.getDeliveryDetails().getMethods();

			if (isDeliveryMethodSelected(deliveryMethods))
				return true;

		}
		return false;

	}

	public boolean isDeliveryMethodSelected(
			final List<DeliveryMethod> deliveryMethods) {

		// Returns true at the first method marked selected. A null or empty list gives false.
		if (deliveryMethods != null && !deliveryMethods.isEmpty()) {

			for (int i = 0; i < deliveryMethods.size(); i++) {

				if (deliveryMethods.get(i).isSelected())
					return true;
			}
		}
		return false;
	}
	
	public void validatePreOrderAvailabilityDate(final CartCheckoutDomain cartCheckoutDomain, final CartCheckoutDataRequest req) {
		// The current time is taken once, so every SKU is compared against the same instant.
		final Date date = new Date();
		for(CheckoutItem checkoutItemDomain : cartCheckoutDomain.getItems()){
			for(CheckoutSku sku : checkoutItemDomain.getSkus()){
				Map<String, String> skuProperties = sku.getSkuProperties();
				SkuInventoryLimit skuInventoryProperties = sku.getInventoryProperties();
				// A SKU whose "isPreOrder" is "true" but whose "dateOfAvailablity" is missing or
				// empty fails with CCOEECALSK0001.
				if(skuProperties != null && skuProperties.get("isPreOrder") != null && "true".equals(skuProperties.get("isPreOrder")) && (skuProperties.get("dateOfAvailablity") == null || skuProperties.get("dateOfAvailablity").isEmpty())){
					throw new ValidateException("CCOEECALSK0001", new CartServiceResponseCode().getMessage("CCOEECALSK0001", messageSource, req.getLocale()));
				}
				else if(skuProperties != null && skuProperties.get("isPreOrder") != null && skuProperties.get("dateOfAvailablity") != null){
					Date availabilityDate = null;
					// The pattern has millisecond precision and no zone field, so the text is read
					// in the JVM's default time zone.
					DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
					try {
					     availabilityDate = format.parse(skuProperties.get("dateOfAvailablity"));
					  } catch (ParseException e) {
						  	LOGGER.error("Date ParseException : ",e);
						  	throw new ValidateException("CCOEECALSK0006", new CartServiceResponseCode().getMessage("CCOEECALSK0006", messageSource, req.getLocale()));
					  }
					// A pre-order SKU whose availability time has already passed, but whose
					// inventory still reports preOrdered true, fails with CCOEECALSK0001.
					if("true".equals(skuProperties.get("isPreOrder")) && (date.getTime() > availabilityDate.getTime()) && skuInventoryProperties!= null && skuInventoryProperties.getPreOrdered() != null && skuInventoryProperties.getPreOrdered() == true){
						throw new ValidateException("CCOEECALSK0001", new CartServiceResponseCode().getMessage("CCOEECALSK0001", messageSource, req.getLocale()));
					}
					else if( "true".equals(skuProperties.get("isPreOrder")) && (availabilityDate.getTime() > date.getTime()) && skuInventoryProperties!= null &&  skuInventoryProperties.getPreOrdered() != null && skuInventoryProperties.getPreOrdered() == false){
						throw new ValidateException("CCOEECALSK0002", new CartServiceResponseCode().getMessage("CCOEECALSK0002", messageSource, req.getLocale()));
					}
					else if("false".equals(skuProperties.get("isPreOrder")) && skuInventoryProperties!= null && skuInventoryProperties.getAvailable() != null && skuInventoryProperties.getAvailable() == false){
						throw new ValidateException("CCOEECALSK0002", new CartServiceResponseCode().getMessage("CCOEECALSK0002", messageSource, req.getLocale()));
					}
				}
				else if(skuProperties != null && "false".equals(skuProperties.get("isPreOrder")) && skuInventoryProperties!= null && skuInventoryProperties.getAvailable() != null && skuInventoryProperties.getAvailable() == false){
					throw new ValidateException("CCOEECALSK0002", new CartServiceResponseCode().getMessage("CCOEECALSK0002", messageSource, req.getLocale()));
				}
			}
			
		}
	}
}
