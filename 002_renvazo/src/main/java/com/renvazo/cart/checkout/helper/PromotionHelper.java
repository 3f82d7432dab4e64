/*
 * Computes the share of a cart-level adjustment that belongs to one item line, as a ratio with six
 * decimals. The item's value times its quantity is divided by the matching cart total. For returns
 * the caller supplies that total, and the ratio is zero when cart math is missing or the total is
 * not positive.
 */
package com.renvazo.cart.checkout.helper;

import com.renvazo.cart.checkout.model.domain.CartCheckoutDomain;
import com.renvazo.cart.checkout.model.parent.CartMath;
import com.renvazo.cart.checkout.model.parent.ItemMath;
import com.renvazo.cart.checkout.model.parent.PromotionBreakUpType;
import com.renvazo.cart.constant.PromotionConstants;

import java.math.BigDecimal;

public final class PromotionHelper {

	
	// hides default constructor
	private PromotionHelper() {
		
	}
	
	/**
	 * This method will return prorataRatio
	 * 
	 * @param cartCheckoutDomain
	 * @param itemMath
	 * @param quantity
	 * @param percentageBreakUpType
	 * @param salesItemPriceSum
	 * @param itemsToReturn
	 * @return prorataRatio
	 */
	public static BigDecimal getProratedAdjustmentRatio(CartCheckoutDomain cartCheckoutDomain, ItemMath itemMath, BigDecimal quantity, PromotionBreakUpType percentageBreakUpType, BigDecimal salesItemPriceSum, int itemsToReturn) {

		CartMath math = cartCheckoutDomain.getValue();
		BigDecimal prorataRatio = BigDecimal.ZERO;
		if (math != null) {

			// The delivery denominator is the cart delivery charge plus the summed item delivery
			// charges.
			BigDecimal interMediateShippingSum = math.getCartDeliveryCharge().add(math.getItemDeliveryCharge());
			BigDecimal interMediatePricingSum = math.getPriceAfterMarkdown().subtract(math.getItemDiscount());

			// When items are being returned, the caller's sum of sale prices replaces the
			// cart-wide net price as the denominator.
			if (itemsToReturn > 0) {
				interMediatePricingSum = salesItemPriceSum;
			}

			if (percentageBreakUpType.equals(PromotionBreakUpType.SKU) && interMediatePricingSum.compareTo(prorataRatio) > 0) {
				// Example: a price after discount of 20.00, quantity 2 and a cart net of 80.00
				// give 0.500000.
				prorataRatio = itemMath.getPriceAfterDiscount().multiply(quantity).divide(interMediatePricingSum, 6, PromotionConstants.ROUNDING_MODE);
			} else if (percentageBreakUpType.equals(PromotionBreakUpType.DELIVERYCHARGE) && interMediateShippingSum.compareTo(prorataRatio) > 0) {
				// The delivery share is item delivery charge times quantity over the delivery
				// denominator. Any break-up type other than SKU or DELIVERYCHARGE leaves the ratio
				// at zero.
				prorataRatio = itemMath.getDeliveryCharge().multiply(quantity).divide(interMediateShippingSum, 6, PromotionConstants.ROUNDING_MODE);
			}
		}

		return prorataRatio;

	}

}
