/*
 * Rejects malformed extra charges in a checkout calculation request before any pricing runs.
 * preProcess acts only on the CHECKOUT CALCULATE action and validates cart-level charges first,
 * then each item's charges. Each charge is checked field by field, in the order chargeAgainst,
 * chargeSource, chargeType and type, then for whether it fits the cart's items or its own item.
 * The first failure throws a ValidateException carrying a code and a message looked up through the
 * inherited messageSource for the request locale, so later charges are not examined.
 */
package com.renvazo.cart.checkout.validator;

import com.renvazo.cart.checkout.model.parent.CartCheckout;
import com.renvazo.cart.checkout.model.parent.ChargeAgainst;
import com.renvazo.cart.checkout.model.parent.ChargeSource;
import com.renvazo.cart.checkout.model.parent.ChargeType;
import com.renvazo.cart.checkout.model.parent.CheckoutItem;
import com.renvazo.cart.checkout.model.parent.OtherCharges;
import com.renvazo.cart.checkout.model.parent.VariableElementType;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartCheckoutDataRequest;
import com.renvazo.cart.service.impl.CreateCartServiceImpl;
import com.renvazo.cart.validator.CartValidatorAutowire;
import com.renvazo.core.validation.InputModel;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CartCheckoutValidator extends CartValidatorAutowire implements ValidatorComponent {

	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartServiceImpl.class);
	/**
	 * Entity name written into the log lines.
	 */
	private static final String CART_CHECKOUT = "CartCheckout";

	/**
	 * The input must be a CartCheckoutDataRequest with a non-null cart checkout, since the cast
	 * and the first log line dereference them before validation begins; any other action value
	 * returns without checks.
	 */
	public void preProcess(InputModel inputModel) {

		CartCheckoutDataRequest cartCheckoutDataRequest = (CartCheckoutDataRequest) inputModel;
		LOGGER.debug("Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}"
				, cartCheckoutDataRequest.getAction(), CART_CHECKOUT, cartCheckoutDataRequest.getCollectionId(), cartCheckoutDataRequest.getCartCheckout().getCartId()
				, cartCheckoutDataRequest.getVersion(), cartCheckoutDataRequest.getLocale());
		try {

			// Exact, case-sensitive match on the action string.
			if("CHECKOUT CALCULATE".equals(cartCheckoutDataRequest.getAction())) {
				validateCalculateRequest(cartCheckoutDataRequest);
			}
		}catch(ValidateException ve) {

			LOGGER.debug("Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {} Response Message - {}.",
					cartCheckoutDataRequest.getAction(), CART_CHECKOUT, cartCheckoutDataRequest.getCollectionId(), cartCheckoutDataRequest.getCartCheckout().getCartId(),
					cartCheckoutDataRequest.getVersion(), cartCheckoutDataRequest.getLocale(), ve.getMessage());
			// Logged and rethrown unchanged; the finally block still logs completion for both
			// outcomes.
			throw ve;
		}finally {

			LOGGER.debug("Validation Completed for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
					cartCheckoutDataRequest.getAction(), CART_CHECKOUT, cartCheckoutDataRequest.getCollectionId(), cartCheckoutDataRequest.getCartCheckout().getCartId(),
					cartCheckoutDataRequest.getVersion(), cartCheckoutDataRequest.getLocale());
		}
	}

	private void validateCalculateRequest(CartCheckoutDataRequest cartCheckout) {

		// Calculate requests are checked only through their extra charges.
		validateChildEntities(cartCheckout);
	}

	/**
	 * Method to validate child level entitles of CartCheckout.
	 * @param cartCheckout
	 */
	public void validateChildEntities(CartCheckoutDataRequest cartCheckout) {

		// Cart charges are checked before item charges, so a cart-level error is reported first.
		validateOtherChargesForCart(cartCheckout);
		// With no item list only cart charges are checked.
		if(cartCheckout.getCartCheckout().getItems()!=null) {
			for(CheckoutItem checkoutItem : cartCheckout.getCartCheckout().getItems()) {
				validateOtherChargesForItem(checkoutItem,cartCheckout.getLocale());
			}
		}
	}

	/**
	 * Field checks run before the applicability check so an unknown value is reported with its own
	 * code rather than as a mismatch.
	 */
	private void validateOtherChargesForItem(CheckoutItem checkoutItem, String locale) {

		if(checkoutItem.getOtherCharges()!=null){
			for(OtherCharges otherCharges : checkoutItem.getOtherCharges()){
				validateChargeAgainst(otherCharges, locale);
				validateChargeSource(otherCharges, locale);
				validateChargeType(otherCharges, locale);
				validateType(otherCharges, locale);
				checkCalculateOtherChargeItem(checkoutItem, otherCharges,locale);
			}
		}
	}

	/**
	 * Skips the cart check entirely when the cart has no charges.
	 */
	private void validateOtherChargesForCart(CartCheckoutDataRequest cartCheckout) {
		if(cartCheckout.getCartCheckout().getOtherCharges()!=null){
			validateCartOtherCharges(cartCheckout.getCartCheckout(), cartCheckout.getLocale());
		}
	}

	private void validateCartOtherCharges(CartCheckout cartCheckout, String locale) {

		// These counts feed the cart applicability check; a null isReturned counts as a sale.
		// Example: flags true, null and false give one return and two sales.
		int salesItems = 0;
		int returnsItems = 0;

		if(cartCheckout.getItems() != null){
			for(CheckoutItem checkoutItem : cartCheckout.getItems()){
				if(checkoutItem.getIsReturned() == null){
					salesItems++;
				}else if(checkoutItem.getIsReturned()){      //Calculating counts of returned items
					returnsItems++;
				}else{
					salesItems++;
				}
			}
		}
		for(OtherCharges otherCharges : cartCheckout.getOtherCharges()){
			validateChargeAgainst(otherCharges, locale);
			validateChargeSource(otherCharges, locale);
			validateChargeType(otherCharges, locale);
			validateType(otherCharges, locale);
			checkCalculateOtherChargeCart(otherCharges, salesItems, returnsItems, locale);
		}
	}

	/**
	 * Rejects a RETURNS charge when no item is returned and a SALES charge when no item is a sale,
	 * both with CCOEECALOC0004; the charge's type is not consulted, and ITEM charges always pass.
	 * Example: two sale items and one RETURNS charge fail.
	 */
	private void checkCalculateOtherChargeCart(OtherCharges otherCharges, int salesItems, int returnsItems, String locale) {

		if((returnsItems == 0 && ChargeAgainst.RETURNS.toString().equalsIgnoreCase(otherCharges.getChargeAgainst()))
				|| (salesItems == 0 && ChargeAgainst.SALES.toString().equalsIgnoreCase(otherCharges.getChargeAgainst()))){

			throw new ValidateException("CCOEECALOC0004", new CartServiceResponseCode().getMessage("CCOEECALOC0004", messageSource, locale)); 
		}
	}

	/**
	 * Type is required and must be CART or ITEM, ignoring case; null, empty and unknown values
	 * share code CCOEECALOC0003.
	 */
	private void validateType(OtherCharges otherCharges, String locale) {

		if(otherCharges.getType() == null || otherCharges.getType().isEmpty()){
			throw new ValidateException("CCOEECALOC0003", new CartServiceResponseCode().getMessage("CCOEECALOC0003", messageSource, locale));
		}else if(!(VariableElementType.CART.toString().equalsIgnoreCase(otherCharges.getType()) 
				|| VariableElementType.ITEM.toString().equalsIgnoreCase(otherCharges.getType()))){
			throw new ValidateException("CCOEECALOC0003", new CartServiceResponseCode().getMessage("CCOEECALOC0003", messageSource, locale));
		}
	}

	/**
	 * Charge type is required and must be FLAT or PERCENTAGE; anything else gives CCOEECALOC0002.
	 */
	private void validateChargeType(OtherCharges otherCharges, String locale) {
		if(otherCharges.getChargeType() == null || otherCharges.getChargeType().isEmpty()){
			throw new ValidateException("CCOEECALOC0002", new CartServiceResponseCode().getMessage("CCOEECALOC0002", messageSource, locale));
		}else if(!(ChargeType.FLAT.toString().equalsIgnoreCase(otherCharges.getChargeType()) || ChargeType.PERCENTAGE.toString().equalsIgnoreCase(otherCharges.getChargeType()))){
			throw new ValidateException("CCOEECALOC0002", new CartServiceResponseCode().getMessage("CCOEECALOC0002", messageSource, locale));
		}
	}

	/**
	 * Charge source is optional: null or empty passes, otherwise it must be PRICE or SHIPPING.
	 */
	private void validateChargeSource(OtherCharges otherCharges, String locale) {
		if(otherCharges.getChargeSource() != null && !otherCharges.getChargeSource().isEmpty()){
			if(!(ChargeSource.PRICE.toString().equalsIgnoreCase(otherCharges.getChargeSource()) 
					|| ChargeSource.SHIPPING.toString().equalsIgnoreCase(otherCharges.getChargeSource()))){
				throw new ValidateException("CCOEECALOC0001", new CartServiceResponseCode().getMessage("CCOEECALOC0001", messageSource, locale));
			}
		}
	}

	/**
	 * chargeAgainst is required and must be RETURNS, SALES or ITEM, ignoring case.
	 */
	private void validateChargeAgainst(OtherCharges otherCharges, String locale) {
		if(otherCharges.getChargeAgainst() == null || otherCharges.getChargeAgainst().isEmpty()){
			throw new ValidateException("CCOEECALOC0000", new CartServiceResponseCode().getMessage("CCOEECALOC0000", messageSource, locale));
		}else if(!(ChargeAgainst.RETURNS.toString().equalsIgnoreCase(otherCharges.getChargeAgainst()) 
				|| ChargeAgainst.SALES.toString().equalsIgnoreCase(otherCharges.getChargeAgainst())
				|| ChargeAgainst.ITEM.toString().equalsIgnoreCase(otherCharges.getChargeAgainst()))){
			throw new ValidateException("CCOEECALOC0000", new CartServiceResponseCode().getMessage("CCOEECALOC0000", messageSource, locale));
		}
	}

	/**
	 * Only ITEM-type charges are checked: a RETURNS charge on an item not marked returned, null
	 * included, or a SALES charge on a returned item, gives CCOEECALOC0005. A chargeAgainst of
	 * ITEM is not matched against the item's id here; the calculation process skips such
	 * mismatches instead.
	 */
	private void checkCalculateOtherChargeItem(CheckoutItem checkoutItemDomain, OtherCharges otherCharges, String locale) {

		if(VariableElementType.ITEM.toString().equalsIgnoreCase(otherCharges.getType())){

			if(ChargeAgainst.RETURNS.toString().equalsIgnoreCase(otherCharges.getChargeAgainst())){
				if(checkoutItemDomain.getIsReturned() == null || !checkoutItemDomain.getIsReturned()){
					throw new ValidateException("CCOEECALOC0005", new CartServiceResponseCode().getMessage("CCOEECALOC0005", messageSource, locale));
				}
			}
			else if(ChargeAgainst.SALES.toString().equalsIgnoreCase(otherCharges.getChargeAgainst())){
				if(checkoutItemDomain.getIsReturned() != null && checkoutItemDomain.getIsReturned()){
					throw new ValidateException("CCOEECALOC0005", new CartServiceResponseCode().getMessage("CCOEECALOC0005", messageSource, locale));
				}
			}
		}
	}
}
