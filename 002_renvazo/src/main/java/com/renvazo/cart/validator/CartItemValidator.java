/*
 * Checks a cart item request before it is processed and stops at the first failure by throwing
 * ValidateException with a message looked up by code in the request locale. preProcess checks
 * guest access and the cart and item ids. For CREATE and PATCH it then walks every item and each
 * of its SKUs, and for FINDALL it checks paging. One SKU is a plain item whose type may be filled
 * in. Two or more SKUs form a bundle: each needs a bundle type, ids must be distinct, and the
 * types present must meet per-collection rules. Some checks write default quantities and types
 * back into the SKUs, so validation changes the request.
 */
package com.renvazo.cart.validator;

import com.renvazo.cart.checkout.model.parent.SkuType;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.datatransferobjects.Item;
import com.renvazo.cart.model.datatransferobjects.Sku;
import com.renvazo.cart.service.impl.CreateCartServiceImpl;
import com.renvazo.core.validation.InputModel;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * Spring bean; cartCommonProcess and messageSource are not declared here, so they come from
 * CartValidatorAutowire.
 */
@Component
public class CartItemValidator extends CartValidatorAutowire implements ValidatorComponent {

	/**
	 * Log lines from this validator go out under the logger category of CreateCartServiceImpl, not
	 * this class.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartServiceImpl.class);
	private static final String ENTITY = "CartItem";

	/**
	 * Checks run in a fixed order: guest access, positive cart id, positive item id for DELETE and
	 * PATCH, items for CREATE and PATCH, then paging for FINDALL. Any other action gets only the
	 * first two checks.
	 */
	@Override
	public void preProcess(InputModel inputModel) {
		CartDataRequest cartRequest = (CartDataRequest) inputModel;
		LOGGER.debug(
			"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
			cartRequest.getAction(), ENTITY, cartRequest.getCollectionId(), cartRequest.getCartId(), cartRequest.getItemId(),
			cartRequest.getVersion(), cartRequest.getLocale());

		try {
			// Passes the property name "allowGuest"; the other-charges and payment validators pass
			// "allowGuestCheckout" instead.
			cartCommonProcess.canGuestAccess("allowGuest", cartRequest);
			if (cartRequest.getCartId() <= 0) {
				throw new ValidateException("CRCRVAL0006",
						new CartServiceResponseCode().getMessage("CRCRVAL0006",
								messageSource, cartRequest.getLocale()));
			}
			// Only DELETE and PATCH address one existing item, so only they need a positive item
			// id; CREATE does not.
			if (("DELETE".equals(cartRequest.getAction()) || "PATCH".equals(cartRequest.getAction()))
					&& cartRequest.getItemId() <= 0) {
				throw new ValidateException("CRITVAL0006",
						new CartServiceResponseCode().getMessage("CRITVAL0006",
								messageSource, cartRequest.getLocale()));
			}
			if ("CREATE".equals(cartRequest.getAction()) || "PATCH".equals(cartRequest.getAction())) {
				validateItems(cartRequest, messageSource);
			}
			if ("FINDALL".equals(cartRequest.getAction())) {
				validatePageAndSize(cartRequest);
			}

		} catch (ValidateException ve) {
			// The failure is logged with its message and rethrown unchanged, so the caller still
			// receives the original code.
			LOGGER.debug(
				"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {} Response Message - {}.",
				cartRequest.getAction(), ENTITY, cartRequest.getCollectionId(), cartRequest.getCartId(),
				cartRequest.getItemId(), cartRequest.getVersion(), cartRequest.getLocale(), ve.getMessage());
			throw ve;
		} finally {
			// Runs on success and on failure alike, so every call logs a completion line.
			LOGGER.debug(
				"Validation Completed for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				cartRequest.getAction(), ENTITY, cartRequest.getCollectionId(), cartRequest.getCartId(), cartRequest.getItemId(),
				cartRequest.getVersion(), cartRequest.getLocale());
		}
	}

	/**
	 * An empty item list is rejected with CRITVAL0006, the same code used for a missing item id.
	 * Items are checked in list order, and the first bad item ends validation.
	 */
	public void validateItems(CartDataRequest cartRequest, MessageSource messageSource) {
		if (cartRequest.getItems().isEmpty()) {
			throw new ValidateException("CRITVAL0006",
					new CartServiceResponseCode().getMessage("CRITVAL0006", messageSource,
							cartRequest.getLocale()));
		}

		if (cartRequest.getItems() != null) {
			List<Item> items = cartRequest.getItems();
			for (Item item : items) {
				validateItem(item, cartRequest, messageSource);
			}
		}
	}

	/**
	 * A PATCH item may leave out its SKU list, but a CREATE item may not. Shipping and custom
	 * properties are checked only when present, by the static helpers of their own validators.
	 */
	private void validateItem(Item item, CartDataRequest cartRequest, MessageSource messageSource) {
		String locale = cartRequest.getLocale();

		if (item.getQuantity() <= 0) {
			throw new ValidateException("CRITVAL0006QUANTITY",
					new CartServiceResponseCode().getMessage("CRITVAL0006QUANTITY",
							messageSource, locale));
		}

		if ("CREATE".equals(cartRequest.getAction()) && item.getSkus() == null) {
			throw new ValidateException("CRITVAL0006SKUS",
					new CartServiceResponseCode().getMessage("CRITVAL0006SKUS",
							messageSource, locale));
		}

		if (item.getSkus() != null) {
			validateSkuAndBundle(item.getSkus(), cartRequest, messageSource);
		}

		if (item.getShipping() != null) {
			CartShippingValidator.validateShippingData(item.getShipping(), messageSource, locale);
		}

		if (item.getCustomProperties() != null) {
			CartItemPropertiesValidator.checkPropertyName(item.getCustomProperties(), messageSource, locale);
		}
	}

	/**
	 * Example: SKUs [Bundle A, Main B, Mandatory C] make a bundle item, set three flags and then
	 * pass validateBundleItem. A single SKU skips the type switch and the duplicate check and gets
	 * only validateSKU.
	 */
	private void validateSkuAndBundle(List<Sku> skus, CartDataRequest cartRequest, MessageSource messageSource) {

		String locale = cartRequest.getLocale();

		boolean isBundleItem = false;
		boolean hasMainProduct = false;
		boolean hasMandatoryProduct = false;
		boolean hasBundleSku = false;
		boolean hasFixedBundle = false;
		boolean hasSkuKit = false;

		if (skus.size() > 1) {
			isBundleItem = true;
		}

		List<String> skuIds = new ArrayList<>();
		for (Sku sku : skus) {
			// Runs before the bundle-type switch, so a blank id or product is reported before any
			// type error.
			validateSKU(sku, locale, messageSource, isBundleItem);

			if (isBundleItem) {
				if (sku.getBundleSkuType() == null) {
					throw new ValidateException("CRITVAL0006SKUSTYPE",
							new CartServiceResponseCode().getMessage("CRITVAL0006SKUSTYPE",
									messageSource, locale));
				}
				// The match is case-sensitive, unlike the single-SKU type check, so "main" falls
				// to default and throws. Main, Mandatory and FixedBundle get a quantity default.
				// Optional must have a positive optional quantity. Bundle and SkuKit only set
				// their flag.
				switch (sku.getBundleSkuType()) {
					case "Bundle":
						hasBundleSku = true;
						break;
					case "FixedBundle":
						skuQuantityValidation(sku, locale, messageSource);
						hasFixedBundle = true;
						break;
					case "SkuKit":
						hasSkuKit = true;
						break;
					case "Main":
						skuQuantityValidation(sku, locale, messageSource);
						hasMainProduct = true;
						break;
					case "Mandatory":
						skuQuantityValidation(sku, locale, messageSource);
						hasMandatoryProduct = true;
						break;
					case "Optional":
						validationOptionalBundleSKU(sku, locale, messageSource);
						break;
					default:
						throw new ValidateException("CRITVAL0006SKUSTYPE",
								new CartServiceResponseCode().getMessage("CRITVAL0006SKUSTYPE",
										messageSource, locale));
				}
				// Runs after the type check, so a SKU with a bad type fails on its type first. Ids
				// are compared exactly: "A1" twice fails, while "A1" and "a1" do not.
				if (skuIds.contains(sku.getSkuId())) {
					throw new ValidateException("CRITVAL0006SKUSBUNDLEDUPLICATE",
							new CartServiceResponseCode().getMessage(
									"CRITVAL0006SKUSBUNDLEDUPLICATE", messageSource,
									locale));
				}
				skuIds.add(sku.getSkuId());
			}
		}

		if (isBundleItem) {
			validateBundleItem(hasMainProduct, hasMandatoryProduct, hasBundleSku, hasFixedBundle,
					hasSkuKit, cartRequest, messageSource);
		}
	}

	/**
	 * A null or 0 quantity is replaced by 1 in the SKU itself, and a negative one throws. For
	 * example null becomes 1, 0 becomes 1, 3 is kept and -2 fails.
	 */
	private static void skuQuantityValidation(Sku sku, String locale, MessageSource messageSource) {
		if (sku.getSkuQuantity() == null || sku.getSkuQuantity() == 0) {
			sku.setSkuQuantity(1);
		} else if (sku.getSkuQuantity() < 0) {
			throw new ValidateException("CRITVAL0006SKUQUANTITY",
					new CartServiceResponseCode().getMessage("CRITVAL0006SKUQUANTITY",
							messageSource, locale));
		}
	}

	/**
	 * An Optional SKU gets no default, so its optional quantity must already be above zero.
	 */
	private static void validationOptionalBundleSKU(Sku sku, String locale, MessageSource messageSource) {
		if (sku.getOptionalSkuQuantity() <= 0) {
			throw new ValidateException("CRITVAL0006SKUSQUANTITY",
					new CartServiceResponseCode().getMessage("CRITVAL0006SKUSQUANTITY",
							messageSource, locale));
		}
	}

	/**
	 * Ids that are null, empty or only whitespace are rejected, and the SKU id is checked before
	 * the product id.
	 */
	private static void validateSKU(Sku sku, String locale, MessageSource messageSource, boolean isBundleItem) {

		if (sku.getSkuId() == null || sku.getSkuId().trim().isEmpty()) {
			throw new ValidateException("CRITVAL0006SKUSID",
					new CartServiceResponseCode().getMessage("CRITVAL0006SKUSID",
							messageSource, locale));
		}

		if (sku.getProductId() == null || sku.getProductId().trim().isEmpty()) {
			throw new ValidateException("CRITVAL0006SKUSPRODUCT",
					new CartServiceResponseCode().getMessage("CRITVAL0006SKUSPRODUCT",
							messageSource, locale));
		}

		skuTypeValidation(sku, locale, messageSource, isBundleItem);

	}

	/**
	 * Acts only on single-SKU items and does nothing for bundle SKUs. A given type must match the
	 * text of SkuType.MAIN or SkuType.DEFAULT, ignoring case, and then a null quantity becomes 1
	 * while 0 is left as it is. A null or empty type is replaced by the DEFAULT text.
	 */
	private static void skuTypeValidation(Sku sku, String locale, MessageSource messageSource, boolean isBundleItem) {
		// for non-bundle single sku case
		if (!isBundleItem && (sku.getBundleSkuType() != null && !sku.getBundleSkuType().isEmpty())) {

			if (sku.getBundleSkuType().equalsIgnoreCase(SkuType.MAIN.toString())
					|| sku.getBundleSkuType().equalsIgnoreCase(SkuType.DEFAULT.toString())) {
				if (sku.getSkuQuantity() == null) {
					sku.setSkuQuantity(1);
				}
			} else {
				throw new ValidateException("CRITVAL0006SKUTYPE",
						new CartServiceResponseCode()
								.getMessage("CRITVAL0006SKUTYPE", messageSource, locale));
			}
		} else if (!isBundleItem && (sku.getBundleSkuType() == null || sku.getBundleSkuType().isEmpty())) {
			sku.setBundleSkuType(SkuType.DEFAULT.toString());
		}
	}

	/**
	 * Both collection properties count as "false" when absent. Boolean.parseBoolean is true only
	 * for "true", ignoring case, and a true value lets the bundle lack that kind of SKU.
	 */
	private void validateBundleItem(boolean hasMainProduct, boolean hasMandatoryProduct,
			boolean hasBundleSku, boolean hasFixedBundle, boolean hasSkuKit, CartDataRequest cartRequest,
			MessageSource messageSource) {
		String locale = cartRequest.getLocale();

		String propertyValue = cartCommonProcess.getCollectionProperty(cartRequest,
				"requiredBundleMainProduct");
		String propertyValueMand = cartCommonProcess.getCollectionProperty(cartRequest,
				"requiredBundleMandatoryProduct");
		if (propertyValueMand == null) {
			propertyValueMand = "false";
		}
		if (propertyValue == null) {
			propertyValue = "false";
		}

		// Rules are tried in order: at least one Bundle, FixedBundle or SkuKit SKU, then a Main
		// SKU, then a Mandatory SKU. Example: Bundle plus Main, with
		// requiredBundleMandatoryProduct absent, reads as "false" and throws
		// CRITVAL0006BDLMANDATORY.
		if (!hasBundleSku && !hasFixedBundle && !hasSkuKit) {
			throw new ValidateException("CRITVAL0006BDLSKU",
					new CartServiceResponseCode().getMessage("CRITVAL0006BDLSKU", messageSource,
							locale));
		} else if (!hasMainProduct && !Boolean.parseBoolean(propertyValue)) {
			throw new ValidateException("CRITVAL0006BDLMAIN",
					new CartServiceResponseCode().getMessage("CRITVAL0006BDLMAIN",
							messageSource, locale));
		} else if (!hasMandatoryProduct && !Boolean.parseBoolean(propertyValueMand)) {
			throw new ValidateException("CRITVAL0006BDLMANDATORY",
					new CartServiceResponseCode().getMessage(
							"CRITVAL0006BDLMANDATORY", messageSource, locale));
		}
	}
}
