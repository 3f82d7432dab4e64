/*
 * Computes the extra charges and their tax for one checkout item and folds them into the item's
 * totals in an ItemMathDomain. calculateReturnItem drives the flow: it filters each charge through
 * checkCalculateOtherCharge, prices it with calculateOtherCharges, sums it per name into a map,
 * then adds the supplied other-tax amounts and rolls both into the grand total. The isUnitLevel
 * flag chooses per-unit values or whole-quantity totals throughout. Results are written back onto
 * the OtherCharges objects and the ItemMathDomain passed in.
 */
package com.renvazo.cart.checkout.process;

import com.renvazo.cart.checkout.model.domain.ItemMathDomain;
import com.renvazo.cart.checkout.model.parent.ChargeAgainst;
import com.renvazo.cart.checkout.model.parent.ChargeSource;
import com.renvazo.cart.checkout.model.parent.ChargeType;
import com.renvazo.cart.checkout.model.parent.CheckoutItem;
import com.renvazo.cart.checkout.model.parent.OtherCharges;
import com.renvazo.cart.checkout.model.parent.OtherTaxes;
import com.renvazo.cart.checkout.model.parent.VariableElementType;
import com.renvazo.cart.constant.CartProperty;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * DefaultOtherChargesCalculationProcess consists the methods for calculating the other charges of a CheckoutItem.
 *
 */
@Service
public class DefaultOtherChargesCalculationProcess extends DefaultCheckoutValidateProcess{

	private static final Logger LOGGER = LoggerFactory.getLogger(DefaultOtherChargesCalculationProcess.class);

	/**
	 * Expects itemMath to already hold the original price, delivery charge and grand total, since
	 * later steps read them; the grand total ends up raised by the charges plus their tax.
	 */
	protected static void calculateReturnItem(CheckoutItem checkoutItemDomain, BigDecimal quantity, boolean isUnitLevel, ItemMathDomain itemMath) {

		LOGGER.debug("DefaultOtherChargesCalculationProcess-->calculateReturnItem start.");
		BigDecimal calculatedUnitCharges = BigDecimal.ZERO;
		BigDecimal calculatedTotalCharges = BigDecimal.ZERO;
		if(checkoutItemDomain.getOtherCharges() != null) {
			// A fresh map replaces any earlier one, so per-name sums start from zero on each call;
			// when the item has no charge list the old map is left as it is.
			itemMath.setCalculatedOtherCharges(new HashMap<String, BigDecimal>());
			for(OtherCharges otherCharges : checkoutItemDomain.getOtherCharges()){
				boolean calculateOtherCharge = checkCalculateOtherCharge(checkoutItemDomain, otherCharges);
				if(calculateOtherCharge){
					calculateOtherCharges(checkoutItemDomain, otherCharges, quantity, isUnitLevel, itemMath);
					calculatedUnitCharges = calculatedUnitCharges.add(otherCharges.getCalculatedUnitValue());
					calculatedTotalCharges = calculatedTotalCharges.add(otherCharges.getCalculatedTotalValue());
				}
				setCalculatedOtherChargesMap(isUnitLevel, itemMath, otherCharges);
			}
		}
		if(isUnitLevel){
			itemMath.setOtherCharges(calculatedUnitCharges.setScale(2, CartProperty.ROUNDING_MODE));
		}else{
			itemMath.setOtherCharges(calculatedTotalCharges.setScale(2, CartProperty.ROUNDING_MODE));
		}

		// Tax must be stored before the next call, which adds getTaxOnOtherCharges to the charges.
		calculateTaxOnOtherCharges(checkoutItemDomain, isUnitLevel, itemMath);
		setCalculatedOtherCharges(itemMath);
		LOGGER.debug("DefaultOtherChargesCalculationProcess-->calculateReturnItem ends.");
	}

	/**
	 * put the other charges in the Map. Key contains the name of the charge and value contains the charges.
	 * @param isUnitLevel
	 * @param itemMath
	 * @param otherCharges
	 */
	private static void setCalculatedOtherChargesMap(boolean isUnitLevel, ItemMathDomain itemMath, OtherCharges otherCharges) {
		// Charges sharing a name are added together, e.g. two Handling charges of 1.00 and 0.50
		// give one entry of 1.50; unit level stores unit values, otherwise totals.
		if(isUnitLevel){
			if(itemMath.getCalculatedOtherCharges().get(otherCharges.getName()) == null){
				itemMath.getCalculatedOtherCharges().put(otherCharges.getName(), otherCharges.getCalculatedUnitValue());
			}else{
				itemMath.getCalculatedOtherCharges().put(otherCharges.getName(),itemMath.getCalculatedOtherCharges().get(otherCharges.getName()).add(otherCharges.getCalculatedUnitValue()));
			}
		}else{
			if(itemMath.getCalculatedOtherCharges().get(otherCharges.getName()) == null){
				itemMath.getCalculatedOtherCharges().put(otherCharges.getName(), otherCharges.getCalculatedTotalValue());
			}else{
				itemMath.getCalculatedOtherCharges().put(otherCharges.getName(),itemMath.getCalculatedOtherCharges().get(otherCharges.getName()).add(otherCharges.getCalculatedTotalValue()));
			}
		}
	}

	/**
	 * Returns true only for charges of type ITEM that pass all three filters below; a CART-type
	 * charge gives false. A chargeAgainst value other than RETURNS, SALES or ITEM passes all three
	 * filters. All comparisons ignore case.
	 */
	public static boolean checkCalculateOtherCharge(CheckoutItem checkoutItemDomain, OtherCharges otherCharges) {

		boolean calculateOtherCharge = true;

		if(VariableElementType.ITEM.toString().equalsIgnoreCase(otherCharges.getType())){

			// A null isReturned counts as not returned, so such an item never gets a RETURNS
			// charge.
			if(!(!ChargeAgainst.RETURNS.toString().equalsIgnoreCase(otherCharges.getChargeAgainst()) || (checkoutItemDomain.getIsReturned() != null && checkoutItemDomain.getIsReturned()))){
				calculateOtherCharge = false;    		//If against returns => other charge should be calculated only for returned items
			}

			// Here a null isReturned counts as a sale, so the charge stays applicable.
			if(!(!ChargeAgainst.SALES.toString().equalsIgnoreCase(otherCharges.getChargeAgainst()) || (checkoutItemDomain.getIsReturned() == null || !checkoutItemDomain.getIsReturned()))){
				calculateOtherCharge = false;    		//If against sales => other charge should be calculated only for items not returned
			}

			// A charge with no itemId is never applied under ITEM.
			if(!(!ChargeAgainst.ITEM.toString().equalsIgnoreCase(otherCharges.getChargeAgainst()) || (otherCharges.getItemId() != null && otherCharges.getItemId().equals(checkoutItemDomain.getItemId())))){
				calculateOtherCharge = false;    		//If against item => other charge should be calculated only if it is relevant for this item
			}

		}

		else{
			calculateOtherCharge = false;
		}

		return calculateOtherCharge;
	}

	/**
	 * Does not derive tax from the charge amounts; it sums the unit or total tax already given on
	 * each OtherTaxes entry, and yields 0.00 when taxation details or their list are missing.
	 */
	private static void calculateTaxOnOtherCharges(CheckoutItem checkoutItemDomain, boolean isUnitLevel, ItemMathDomain itemMath) {

		BigDecimal taxOnOtherCharges = BigDecimal.ZERO;
		if(checkoutItemDomain.getTaxationDetails() != null && checkoutItemDomain.getTaxationDetails().getOtherTaxes() != null){

			for(OtherTaxes otherTaxes : checkoutItemDomain.getTaxationDetails().getOtherTaxes()){

				if(isUnitLevel){
					taxOnOtherCharges = taxOnOtherCharges.add(otherTaxes.getUnitTax());
				}else{
					taxOnOtherCharges = taxOnOtherCharges.add(otherTaxes.getTotalTax());
				}
			}
		}

		itemMath.setTaxOnOtherCharges(taxOnOtherCharges.setScale(2, CartProperty.ROUNDING_MODE));
	}

	/**
	 * Overwrites the grand total with itself plus the charges and their tax, so each call adds
	 * them again.
	 */
	private static void setCalculatedOtherCharges(ItemMathDomain itemMath) {

		//Tax is applied on other charges and they are included in the grand total
		itemMath.setOtherChargesIncludingTax(itemMath.getOtherCharges().add(itemMath.getTaxOnOtherCharges()).setScale(2, CartProperty.ROUNDING_MODE));
		// Example: charges 10.00 and tax 1.80 give 11.80 including tax; with a grand total of
		// 100.00 the price including charges and the new grand total are both 111.80.
		itemMath.setPriceIncludingOtherCharges(itemMath.getGrandTotal().add(itemMath.getOtherChargesIncludingTax()).setScale(2,CartProperty.ROUNDING_MODE));
		itemMath.setGrandTotal(itemMath.getPriceIncludingOtherCharges().setScale(2, CartProperty.ROUNDING_MODE));
	}

	/**
	 * Any charge type other than PERCENTAGE, including null, is priced as flat.
	 */
	private static void calculateOtherCharges(CheckoutItem checkoutItemDomain, OtherCharges otherCharges, BigDecimal quantity, boolean isUnitLevel, ItemMathDomain itemMath) {

		if(ChargeType.PERCENTAGE.toString().equalsIgnoreCase(otherCharges.getChargeType())){     //check the  type of otherCharge.

			//check where the charges are applied.
			BigDecimal chargeSourcePrice = itemMath.getOriginalPrice();
			// The percentage base is the original price unless the source is SHIPPING; then it is
			// the delivery charge, or zero when the item is explicitly not delivered alone. Null
			// delivery details or a null flag fall back to the delivery charge.
			if(ChargeSource.SHIPPING.toString().equalsIgnoreCase(otherCharges.getChargeSource())){

				if(checkoutItemDomain.getDeliveryDetails() != null && checkoutItemDomain.getDeliveryDetails().getIsDeliveredAlone() != null && !checkoutItemDomain.getDeliveryDetails().getIsDeliveredAlone()){
					chargeSourcePrice = BigDecimal.ZERO;
				}else{
					chargeSourcePrice = itemMath.getDeliveryCharge();
				}
			}

			// abs() ties the charge's sign to chargeValue even when the base is negative. Example:
			// base 200.00 at 5 gives 200.00 * 5 / 100 = 10.00, rounded half-up to two places.
			BigDecimal percentCalculation = chargeSourcePrice.abs().multiply(otherCharges.getChargeValue())
					.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);

			if(!isUnitLevel){
				// The percentage of the whole price is split back to a unit value: 10.00 over
				// quantity 3 gives 3.33. A zero quantity makes divide throw ArithmeticException.
				otherCharges.setCalculatedUnitValue(percentCalculation.divide(quantity, 2, RoundingMode.HALF_UP));
				otherCharges.setCalculatedTotalValue(percentCalculation);
			}else{
				otherCharges.setCalculatedUnitValue(percentCalculation);
			}

		}else{      //flat

			otherCharges.setCalculatedUnitValue(otherCharges.getChargeValue()); //charges will be equal to otherChargeValue

			if(!isUnitLevel){
				// Flat charges scale by quantity: 2.50 for quantity 3 totals 7.50; at unit level
				// the total equals the unit value.
				otherCharges.setCalculatedTotalValue(otherCharges.getChargeValue().multiply(quantity));
			}else{
				otherCharges.setCalculatedTotalValue(otherCharges.getChargeValue());
			}
		}
	}
}
