/*
 * Shared checks and lookups for cart operations. They confirm that a cart belongs to the
 * requesting user and collection, fetch the active collection and read its string properties,
 * enforce the per-cart quantity cap, gate guest users, resolve validator beans named in a
 * collection property, and batch-save item SKUs. Most checks end by throwing ValidateException
 * with a code whose text is localized through messageSource and the request locale. Property reads
 * go through getCollectionProperty, which for a CartDataRequest stores the fetched collection back
 * on the request so later reads skip the lookup; the checkout variants fetch the collection again
 * on every call.
 */
package com.renvazo.cart.process;

import com.renvazo.cart.collection.model.datatransferobjects.CollectionStatus;
import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.collection.model.domain.CollectionPropertyDomain;
import com.renvazo.cart.collection.process.CollectionProcess;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartCheckoutDataRequest;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.model.entity.SkuEntity;
import com.renvazo.cart.repository.CartItemRepository;
import com.renvazo.cart.repository.CartItemSkuRepository;
import com.renvazo.cart.repository.CartRepository;
import com.renvazo.cart.service.impl.CartStrategyWiredServices;
import com.renvazo.core.auth.AuthTokenHandler;
import com.renvazo.core.util.ReflectionUtil;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * Common business logic shared by the cart processes.
 */

@Component
public class CartCommonProcess {
	private static final Logger LOGGER = LoggerFactory.getLogger(CartCommonProcess.class);

	@Autowired
	public CollectionProcess collectionProcess;
 	/**
 	 * CartItemProcess reads this field directly through cartCommonProcess.messageSource to
 	 * localize its own error codes.
 	 */
 	@Autowired
	public MessageSource messageSource;
	@Autowired
	public CartRepository cartRepository;
	@Autowired
	public CartItemRepository cartItemRepository;
	@Autowired
	private AuthTokenHandler authTokenHandler;
	@Autowired
	private CartStrategyWiredServices cartWiredServices;
	@Autowired
	private CartItemSkuRepository cartItemSkuRepository;

	@Autowired
	private CartProcess cartProcess;
	
	
	/**
	 * Passes only when the stored cart exists and has the same user id and collection id as the
	 * request. Every mismatch is reported with the same code, CRCRGET0002, so the caller gets one
	 * answer for a missing cart and for a cart that belongs to another user or collection.
	 */
	public void checkIfCartExists(CartDomain cart) {
		LOGGER.debug("Check for the existance of the Cart with identifier {} and collection identifier {}.", cart.getId(), cart.getCollectionId());
		CartEntity cartEntity = cartProcess.findCartEntity(cart, true);
		if (cartEntity == null || !cartEntity.getUserId().equals(cart.getUserId()) || cartEntity.getCollectionId() != cart.getCollectionId()) {
			throw new ValidateException("CRCRGET0002",
					new CartServiceResponseCode().getMessage("CRCRGET0002", messageSource, cart.getLocale()));
		}	
		LOGGER.debug("Cart exists with identifier {} and collection identifier {}.", cart.getId(), cart.getCollectionId());

	}
	
	/**
	 * Returns the raw string value of the named property. It returns null when the collection is
	 * null, has no property map or lacks the key, and callers supply their own default for null,
	 * as checkMaxBag does with 50.
	 */
	public String getCollectionProperty(CollectionDomain collection, String propertyName, String locale) {
		LOGGER.debug("Check for the Collection property by name {}.", propertyName);
		boolean isCollectionExist = collection != null;
		if(isCollectionExist) {
			if(collection.getPropertiesMap() != null && collection.getPropertiesMap().containsKey(propertyName)) {
				LOGGER.debug("Collection property found by name {} found with value {}.", propertyName, collection.getPropertiesMap().get(propertyName).getValue());
				return collection.getPropertiesMap().get(propertyName).getValue();
			} else {
				LOGGER.warn("Collection property by name {} doesn't exist for collection {}", propertyName, collection.getId());
			}
		}
		return null;
	}

	/**
	 * Reuses a collection already attached to the request; otherwise it fetches the active
	 * collection, which throws CRCOGET0002 when none is found.
	 */
	public String getCollectionProperty(CartDataRequest request, String propertyName) {
		CollectionDomain collection = request.getCollection();
		if(collection == null) {
			collection = getCollection(request.getCollectionId(), request.getLocale());
			//To avoid calling collection service again in the same request
			request.setCollection(collection);
		}
		return getCollectionProperty(collection, propertyName, request.getLocale());
	}
	
	/**
	 * Unlike the CartDataRequest overload, this fetches the collection on every call and caches
	 * nothing.
	 */
	public String getCollectionPropertyForCheckout(CartCheckoutDataRequest request, String propertyName) {
		CollectionDomain collection = getCollection(request.getCollectionId(), request.getLocale());
		return getCollectionProperty(collection, propertyName, request.getLocale());
	}

	/**
	 * Returns the collection already on the request, otherwise fetches it; unlike
	 * getCollectionProperty, it does not store a fetched collection on the request.
	 */
	public CollectionDomain getCollection(CartDataRequest request) {
		CollectionDomain collection = request.getCollection();
		if(collection == null) {
			long collectionId = request.getCollectionId();
			return getCollection(collectionId, request.getLocale());
		} else {
			return collection;
		}
	}
	
	public CollectionDomain getCollectionForCheckout(CartCheckoutDataRequest request) {
		long collectionId = request.getCollectionId();
		return getCollection(collectionId, request.getLocale());
	}
	
	/**
	 * When collectionProcess finds nothing for this id with ACTIVE status, this throws CRCOGET0002
	 * instead of returning null, so callers can use the result without a null check.
	 */
	public CollectionDomain getCollection(long collectionId, String locale) {

		LOGGER.debug("Chec for collection Collection with identifier {} and status {}.", collectionId, CollectionStatus.ACTIVE);
		CollectionDomain collection = collectionProcess.findById(collectionId, CollectionStatus.ACTIVE);
		if(collection == null) {
			throw new ValidateException("CRCOGET0002",
					new CartServiceResponseCode().getMessage("CRCOGET0002", messageSource, locale));
		}
		LOGGER.debug("Collection found with identifier {} and status {}.", collectionId, CollectionStatus.ACTIVE);
		return collection;
	}

	/**
	 * Computes the cart's total after the change as the existing quantity minus oldQuantity plus
	 * the requested quantities, skipping returned items on both sides. oldQuantity is the stored
	 * quantity of an item being replaced, so that amount is not counted twice. Example: 10 units
	 * already in the cart, and an item holding 3 is patched to 5, giving 10 - 3 + 5 = 12, which
	 * passes the default cap of 50.
	 */
	public void checkMaxBag(CartDomain cart, List<ItemEntity> itemsInCart, long oldQuantity, CollectionDomain collection) {
		long newQuantity = 0;
		if (cart.getItems() != null)
			newQuantity = calculateNewItemsQuantity(cart, newQuantity);

	    LOGGER.debug("Total quantity of all the new items to be added to the cart - {}.", newQuantity);

	    long quantityInCart = 0;
        if (itemsInCart != null) {
            for (ItemEntity item : itemsInCart) {
            	// A null isReturned counts as a sale item; only items flagged true are left out.
            	if(item.getIsReturned() == null || !item.getIsReturned()) {
            		quantityInCart +=  item.getQuantity();
            	}
            }
        }
	    LOGGER.debug("Total quantity of all the existing items to be added to the cart - {}.", quantityInCart);

        long totalQuantity = quantityInCart - oldQuantity + newQuantity;
	    LOGGER.debug("Total new quantity - {}.", totalQuantity);
		String property = getCollectionProperty(collection, "maxBagCount", cart.getLocale());
		long maxBagCount = 0 ;
		// The cap falls back to 50 when the collection has no maxBagCount property, and a
		// non-numeric value makes Long.valueOf throw NumberFormatException.
		if(property != null)
			maxBagCount = Long.valueOf(property);
		else
			maxBagCount = 50;
	    LOGGER.debug("Maximum allowed quantity that can be placed in the cart - {}.", maxBagCount);

		// The cap is inclusive, so a total equal to maxBagCount is allowed.
		if (totalQuantity > maxBagCount)
			throw new ValidateException("CRCRVALMAXBAG",
					new CartServiceResponseCode().getMessage("CRCRVALMAXBAG", messageSource, cart.getLocale()));
	}
	/**
	 * Adds the quantity of each requested item not flagged as returned to the starting value
	 * passed in, which the caller gives as 0.
	 */
	private static long calculateNewItemsQuantity(CartDomain cart, long newQuantity) {
		for (ItemDomain item : cart.getItems()) {
			if(item.getIsReturned() == null || !item.getIsReturned()) {
				newQuantity += item.getQuantity();
			}
		}
		return newQuantity;
	}
	
	/**
	 * Rejects with CREE9998 only when the caller holds ROLE_GUEST for the collection's business
	 * and the named property is not true. Boolean.parseBoolean treats a missing property, and any
	 * text except a case-insensitive "true", as false, so guests are denied unless the collection
	 * enables them.
	 */
	public void canGuestAccess(String access, CartDataRequest request) {
		boolean allowGuest = false;
		String property = getCollectionProperty(request, access);
		if (property != null) {
			allowGuest = Boolean.parseBoolean(property);
		}

		LOGGER.debug("Check if the user has access for processing the request.");
		// getCollection(request) reuses the collection that the property read above stored on the
		// request, so no second lookup happens here.
		if (authTokenHandler.hasRoleForBusinessById("ROLE_GUEST", getCollection(request).getBusinessId()) && !allowGuest) {
			throw new ValidateException("CREE9998",
					new CartServiceResponseCode().getMessage("CREE9998", messageSource, request.getLocale()));
		}
		LOGGER.debug("User has access for processing the request.");
	}
	
	/**
	 * The property value, or defaultValidator when that value is null or blank, is passed with the
	 * application context from cartWiredServices to ReflectionUtil.getBeans to obtain
	 * ValidatorComponent beans.
	 */
	public List<ValidatorComponent> getValidatorsFromCollectionProperty(CartDataRequest request, String validatorPropName, String defaultValidator, String locale) {
		String validators = getCollectionProperty(request, validatorPropName);
		if(validators == null || validators.trim().isEmpty()) {
			validators = defaultValidator;
		}
		return ReflectionUtil.getBeans(cartWiredServices.getContext(), validators, ValidatorComponent.class);
	}
	
	/**
	 * Same fallback as above, but the property is read through the checkout path, which fetches
	 * the collection on each call.
	 */
	public List<ValidatorComponent> getValidatorsFromCollectionPropertyForCheckout(CartCheckoutDataRequest request, String validatorPropName, String defaultValidator, String locale) {
		String validators = getCollectionPropertyForCheckout(request, validatorPropName);
		if(validators == null || validators.trim().isEmpty()) {
			validators = defaultValidator;
		}
		return ReflectionUtil.getBeans(cartWiredServices.getContext(), validators, ValidatorComponent.class);
	}
	
	/**
	 * Items must already have database ids. Each SKU is stamped with its item's id, then the SKUs
	 * from all items go to the repository in one saveAll, which is skipped when none were
	 * collected.
	 */
	public void createItemSKUs(List<ItemEntity> items) {
		List<SkuEntity> skus = new ArrayList<>();

		for(ItemEntity item:items) {
			if(item.getSkus()!=null) {
				item.getSkus().forEach(sku->sku.setItemId(item.getId()));
				skus.addAll(item.getSkus());
			}
		}
		if(!skus.isEmpty()) {
			cartItemSkuRepository.saveAll(skus);
		}
	}
	

}
