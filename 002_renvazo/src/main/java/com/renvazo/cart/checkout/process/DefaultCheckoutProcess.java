/*
 * Computes checkout money figures for a cart: the paid and unpaid payment amounts, each item's
 * share of the cart delivery charge, delivery tax and cart-level promotion discounts, and each
 * item's unit and total price breakdown. doItemLevelProration drives the item pass: it calls the
 * delivery and tax split helpers, then createDiscountDTO with doProration for promotions, then
 * calculateItem twice per item. Every split gives non-last items a rounded share and gives the
 * last item the total minus the running sum, so the shares add up exactly. Promotion running sums
 * live on the cart's own breakup objects, so items must be split in one ordered pass that reaches
 * the last item.
 */
package com.renvazo.cart.checkout.process;

import com.renvazo.cart.checkout.helper.CartCheckoutHelper;
import com.renvazo.cart.checkout.helper.PromotionHelper;
import com.renvazo.cart.checkout.model.domain.CartCheckoutDomain;
import com.renvazo.cart.checkout.model.domain.ItemMathDomain;
import com.renvazo.cart.checkout.model.domain.PromotionDomain;
import com.renvazo.cart.checkout.model.domain.ProrationLevelDomain;
import com.renvazo.cart.checkout.model.domain.RequiredPaymentDomain;
import com.renvazo.cart.checkout.model.parent.CheckoutItem;
import com.renvazo.cart.checkout.model.parent.CheckoutPromotion;
import com.renvazo.cart.checkout.model.parent.CheckoutSku;
import com.renvazo.cart.checkout.model.parent.DeliveryDetails;
import com.renvazo.cart.checkout.model.parent.DeliveryMethod;
import com.renvazo.cart.checkout.model.parent.PaymentCheckout;
import com.renvazo.cart.checkout.model.parent.PromotionBreakUp;
import com.renvazo.cart.checkout.model.parent.PromotionBreakUpType;
import com.renvazo.cart.checkout.model.parent.PromotionDetails;
import com.renvazo.cart.checkout.model.parent.PromotionType;
import com.renvazo.cart.checkout.model.parent.SkuType;
import com.renvazo.cart.checkout.model.parent.SubType;
import com.renvazo.cart.checkout.model.parent.TaxationDetails;
import com.renvazo.cart.constant.CartProperty;
import com.renvazo.cart.constant.PromotionConstants;
import com.renvazo.cart.model.datatransferobjects.CartCheckoutDataRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * All members are static and hold no instance state; data is shared only through the cart, item,
 * request and breakup objects passed in, and several of those are changed in place.
 */
@Service
public class DefaultCheckoutProcess extends DefaultCheckoutValidateProcess {

    /** The Constant LOGGER. */
    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultCheckoutProcess.class);

    /**
     * Sets the payment value.
     *
     * @param cartCheckoutDomain
     *            the cart checkout domain
     * @param request
     *            the request
     */
    public static void setPaymentValue(CartCheckoutDomain cartCheckoutDomain, CartCheckoutDataRequest request) {
        // Bag value is the cart grand total, the amount paid is the sum of every non-null payment
        // amount, and the amount unpaid is bag value minus paid. Example: a grand total of 100.00
        // with payments of 30.00 and 80.00 gives paid 110.00 and unpaid -10.00, so unpaid is not
        // clamped at zero.
        String locale = request.getLocale();
        LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
                "SetPaymentValue", "CartCheckout", request.getCollectionId(),
                request.getCartCheckout().getCartId(), request.getVersion(), locale);
        RequiredPaymentDomain paymentValue = new RequiredPaymentDomain();
        paymentValue.setBagValue(cartCheckoutDomain.getValue().getGrandTotal());

        BigDecimal totalAmountPaid = BigDecimal.ZERO;
        BigDecimal totalAmountUnpaid;

        // A null payment list leaves paid at zero, so unpaid equals the full bag value; null
        // entries and null amounts inside the list are skipped the same way.
        if (cartCheckoutDomain.getPayments() != null) {

            for (PaymentCheckout payment : cartCheckoutDomain.getPayments()) {
                if (payment != null && payment.getAmount() != null) {
                    totalAmountPaid = totalAmountPaid.add(payment.getAmount());
                }
            }
        }

        paymentValue.setTotalAmountPaid(totalAmountPaid);

        // The subtraction reads the bag value back from the new domain object, which holds the
        // grand total set above.
        totalAmountUnpaid = paymentValue.getBagValue().subtract(totalAmountPaid);

        paymentValue.setTotalAmountUnpaid(totalAmountUnpaid);

        // The computed figures replace any payment value already on the cart.
        cartCheckoutDomain.setPaymentValue(paymentValue);
        LOGGER.debug("Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
                "SetPaymentValue", "CartCheckout", request.getCollectionId(),
                request.getCartCheckout().getCartId(), request.getVersion(), locale);
    }

    /**
     * Sums the quantities of items that have delivery details and are not flagged as delivered
     * alone. Items without delivery details are left out, and returned items are counted like any
     * other. The total is the divisor for sharing the cart delivery charge and delivery tax.
     * Example: items with quantities 2 (with cart), 3 (alone) and 1 (with cart) give 3.
     */
    public static BigDecimal getTotalItemsDeliveredWithCart(CartCheckoutDomain cartCheckoutDomain) {
        BigDecimal totalItemsDeliveredWithCart = BigDecimal.ZERO;
        for (CheckoutItem checkoutItemDomain : cartCheckoutDomain.getItems()) {
            if (checkoutItemDomain.getDeliveryDetails() != null
                    && (!checkoutItemDomain.getDeliveryDetails().getIsDeliveredAlone())) {
                // The quantity is taken through intValue, so any fractional part is dropped before
                // it is added.
                totalItemsDeliveredWithCart = totalItemsDeliveredWithCart
                        .add(new BigDecimal(checkoutItemDomain.getQuantity().intValue()));
            }
        }
        return totalItemsDeliveredWithCart;
    }

    /**
     * Do item level proration.
     *
     * @param cartCheckoutDomain
     *            the cart checkout domain
     * @param request
     *            the request
     * @param itemsToReturn
     *            the items to return
     * @param salesItemPriceSum
     *            the sales item price sum
     */
    public static void doItemLevelProration(
        CartCheckoutDomain cartCheckoutDomain, CartCheckoutDataRequest request,
        int itemsToReturn, BigDecimal salesItemPriceSum) {
        // Prorates cart-level delivery charge, delivery tax and promotions onto every non-returned
        // item, then recomputes each item's unit and total values. isLastItem is true only when
        // the count of kept items reaches items.size() minus itemsToReturn, so the last item is
        // found only when itemsToReturn equals the number of returned items. The last item absorbs
        // every rounding remainder.
        LOGGER.debug("CartOrderTransformation-->updateProration start.");

        // This is the amount shared out among items delivered with the cart.
        BigDecimal totalDeliveryCharge = cartCheckoutDomain
            .getValue().getCartDeliveryCharge();
        // Running sum of the delivery charge already given to non-last items; the last item
        // receives the cart charge minus this sum.
        BigDecimal totalItemDeliveryCharge = BigDecimal.ZERO;
        // Running sum of the delivery tax already given to non-last items, carried from one
        // prorateCartDeliveryTax call to the next.
        BigDecimal proratedItemLevelTax = BigDecimal.ZERO;
        // Stays zero when the cart has no taxation details or no delivery tax total, and a zero or
        // negative value skips the tax split below.
        BigDecimal totalCartDeliveryTax = BigDecimal.ZERO;
        // Tax
        if (cartCheckoutDomain.getTaxationDetails() != null
            && cartCheckoutDomain
                .getTaxationDetails()
                .getTotalDeliveryCharge() != null) {
            totalCartDeliveryTax = cartCheckoutDomain
                .getTaxationDetails()
                .getTotalDeliveryCharge();
        }

        // Computed once before the loop because every share below divides by the same total. The
        // quantity of each with-cart item is part of this total, so the divisor is nonzero
        // whenever an item reaches the split, as long as quantities are positive.
        BigDecimal totalItemsDeliveredWithCart = getTotalItemsDeliveredWithCart(cartCheckoutDomain);
        // Counts only the items that pass the returned check, so returned items do not move the
        // last-item position.
        int itemCount = 0;

        for (CheckoutItem checkoutItemDomain : cartCheckoutDomain
            .getItems()) {
            // Returned items get no delivery, tax or promotion share and keep the values they
            // already have.
            if (!(checkoutItemDomain.getIsReturned() != null
                && checkoutItemDomain.getIsReturned())) {
                itemCount++;
                // Example: with 5 items, one of them returned and itemsToReturn 1, the fourth kept
                // item has itemCount 4 == 5 - 1 and is treated as last.
                boolean isLastItem = (itemCount == cartCheckoutDomain
                    .getItems().size()
                        - itemsToReturn);
                // Items delivered with the cart take the cart's delivery
                // details and a share of its delivery charge and tax.
                if (checkoutItemDomain.getDeliveryDetails() != null && !checkoutItemDomain.getDeliveryDetails()
                    .getIsDeliveredAlone() && cartCheckoutDomain.getDeliveryDetails()!=null) {
                    // These three copies overwrite the item's own delivery methods, address and
                    // type with the cart's, so the later delivery charge lookup sees the cart's
                    // methods.
                    checkoutItemDomain.getDeliveryDetails()
                        .setMethods(cartCheckoutDomain.getDeliveryDetails()
                            .getMethods());
                    checkoutItemDomain.getDeliveryDetails()
                        .setAddress(cartCheckoutDomain.getDeliveryDetails()
                            .getAddress());
                    checkoutItemDomain.getDeliveryDetails()
                        .setDeliveryType(cartCheckoutDomain.getDeliveryDetails()
                            .getDeliveryType());

					// Tax
					if (totalCartDeliveryTax.compareTo(BigDecimal.ZERO) > 0) {
						// The returned value is the updated running sum, and the next with-cart
						// item continues from it.
						proratedItemLevelTax = prorateCartDeliveryTax(
								proratedItemLevelTax, totalCartDeliveryTax,
								totalItemsDeliveredWithCart,
								checkoutItemDomain, isLastItem);
					}

					// ************Item
					// prorations*************
					totalItemDeliveryCharge = calculateTotalItemDeliveryCharge(
							totalDeliveryCharge, totalItemsDeliveredWithCart,
							totalItemDeliveryCharge, checkoutItemDomain,
							isLastItem);
				}

					// Both ratios are computed for every kept item, including items delivered
					// alone. They use the item's total value as it stood before this pass replaces
					// it at the end of the loop body.
					BigDecimal itemDiscountRatio = PromotionHelper.getProratedAdjustmentRatio(
							cartCheckoutDomain,
							checkoutItemDomain.getTotalValue(),
							BigDecimal.ONE, PromotionBreakUpType.SKU,
							salesItemPriceSum, itemsToReturn);

					// Same inputs as the item ratio, but for delivery-charge breakups, so each
					// breakup type is scaled by its own ratio.
					BigDecimal deliveryDiscountRatio = PromotionHelper.getProratedAdjustmentRatio(
							cartCheckoutDomain,
							checkoutItemDomain.getTotalValue(),
							BigDecimal.ONE, PromotionBreakUpType.DELIVERYCHARGE,
							salesItemPriceSum, itemsToReturn);

					// Set the prorated cart level promotions on the item.
					checkoutItemDomain.setPromotionDetails(createDiscountDTO(
							cartCheckoutDomain.getPromotionDetails(),
							BigDecimal.valueOf(checkoutItemDomain.getQuantity()
									.intValue()), itemDiscountRatio,
							deliveryDiscountRatio,
							checkoutItemDomain.getPromotionDetails(),
							isLastItem));

					// ***************Item
					// TaxCalculation***************
					checkoutItemDomain.setUnitValue(calculateItem(
							checkoutItemDomain, BigDecimal.ONE, true, request));
					// Total value is computed after unit value, with the full item quantity. When
					// item level proration is enabled, calculateItem reads the delivery charge
					// stored on the item's existing unit and total values. Because of that, the
					// delivery split above must run before both calls, and the promotion split
					// must run first so both calls see the new promotion details.
					checkoutItemDomain
							.setTotalValue(calculateItem(
									checkoutItemDomain,
									BigDecimal.valueOf(checkoutItemDomain
											.getQuantity().intValue()), false,
									request));

				}

		}

		LOGGER.debug("CartOrderTransformation-->updateProration end.");
	}

    /**
     * Calculate total item delivery charge.
     *
     * @param totalDeliveryCharge
     *            the total delivery charge
     * @param totalQuantity
     *            the total quantity
     * @param totalItemDeliveryCharge
     *            the total item delivery charge
     * @param checkoutItemDomain
     *            the checkout item domain
     * @param isLastItem
     *            the is last item
     * @return the big decimal
     */
    private static BigDecimal calculateTotalItemDeliveryCharge(
        BigDecimal totalDeliveryCharge, BigDecimal totalQuantity,
        BigDecimal totalItemDeliveryCharge,
        CheckoutItem checkoutItemDomain, boolean isLastItem) {
        // Non-last items get the cart charge divided by the with-cart quantity, rounded half up to
        // 2 places, times their own quantity, and that amount is added to the running sum
        // returned. The last item gets the cart charge minus that sum instead. The method writes
        // the item's existing unit value, total value and delivery details, so all three must be
        // non-null.
        BigDecimal proRateQty = BigDecimal.valueOf(checkoutItemDomain
            .getQuantity().intValue());
        // The per-unit rate is rounded before multiplying. Example: a charge of 10.00 over 3 units
        // gives 3.33, and an item of quantity 2 gets 6.66.
        BigDecimal itemDeliveryCharge = totalDeliveryCharge
            .divide(totalQuantity, 2, BigDecimal.ROUND_HALF_UP)
            .multiply(proRateQty);

        // Example: 10.00 shared by three with-cart items of quantity 1 gives 3.33, then 3.33
        // (running sum 6.66), then 3.34 for the last item.
        if (isLastItem) {
            checkoutItemDomain.getTotalValue()
                .setDeliveryCharge(totalDeliveryCharge
                    .subtract(totalItemDeliveryCharge));
            // The last item's unit charge is derived from its remainder share, so unit times
            // quantity may differ from the total by rounding.
            checkoutItemDomain.getUnitValue().setDeliveryCharge(
                checkoutItemDomain.getTotalValue()
                    .getDeliveryCharge()
                    .divide(proRateQty, 2, BigDecimal.ROUND_HALF_UP));
            checkoutItemDomain.getDeliveryDetails().setDeliveryCharge(totalDeliveryCharge
                .subtract(totalItemDeliveryCharge));
        } else {
            checkoutItemDomain.getUnitValue()
                .setDeliveryCharge(itemDeliveryCharge
                    .divide(proRateQty, 2, BigDecimal.ROUND_HALF_UP));
            checkoutItemDomain.getTotalValue()
                .setDeliveryCharge(itemDeliveryCharge);
            checkoutItemDomain.getDeliveryDetails().setDeliveryCharge(itemDeliveryCharge);

            // Only non-last shares are accumulated; the last item's share is not added, and the
            // returned sum stays unchanged for it.
            totalItemDeliveryCharge = totalItemDeliveryCharge
                .add(itemDeliveryCharge);
        }
        return totalItemDeliveryCharge;
    }

    /**
     * Prorate cart delivery tax.
     *
     * @param proratedItemLevelTax
     *            the prorated item level tax
     * @param totalCartDeliveryTax
     *            the total cart delivery tax
     * @param totalItemsDeliveredWithCart
     *            the total items delivered with cart
     * @param checkoutItemDomain
     *            the checkout item domain
     * @param isLastItem
     *            the is last item
     * @return the big decimal
     */
    private static BigDecimal prorateCartDeliveryTax(
        BigDecimal proratedItemLevelTax,
        BigDecimal totalCartDeliveryTax,
        BigDecimal totalItemsDeliveredWithCart,
        CheckoutItem checkoutItemDomain, boolean isLastItem) {
        // Uses the same remainder scheme as the delivery charge split, but keeps the per-unit
        // ratio at 6 decimals and rounds to 2 only after multiplying by the quantity. Example: a
        // tax of 1.00 over 3 units gives a ratio of 0.333333, so two items of quantity 1 get 0.33
        // each (sum 0.66) and the last gets 0.34.
        BigDecimal itemTaxOnDelivery;
        if (!isLastItem) {
            BigDecimal ratio = totalCartDeliveryTax.divide(
                totalItemsDeliveredWithCart, 6,
                BigDecimal.ROUND_HALF_UP);
            itemTaxOnDelivery = ratio
                .multiply(new BigDecimal(checkoutItemDomain
                    .getQuantity().intValue())).setScale(2,
                        BigDecimal.ROUND_HALF_UP);
            proratedItemLevelTax = proratedItemLevelTax
                .add(itemTaxOnDelivery);
        } else {
            // The last item takes whatever tax the earlier items did not, and the running sum is
            // returned unchanged.
            itemTaxOnDelivery = totalCartDeliveryTax
                .subtract(proratedItemLevelTax);
        }
        // update item delivery tax
        if (checkoutItemDomain.getTaxationDetails() == null) {
            checkoutItemDomain.setTaxationDetails(new TaxationDetails());
        }
        checkoutItemDomain.getTaxationDetails()
            .setTotalDeliveryCharge(itemTaxOnDelivery);
        return proratedItemLevelTax;
    }

    /**
     * Calculate item.
     *
     * @param checkoutItemDomain
     *            the checkout item domain
     * @param quantity
     *            the quantity
     * @param isUnitLevel
     *            the is unit level
     * @param request
     *            the request
     * @return the item math domain
     */
    protected static ItemMathDomain calculateItem(CheckoutItem checkoutItemDomain, BigDecimal quantity, boolean isUnitLevel,
            CartCheckoutDataRequest request) {
        // Builds either a unit breakdown (quantity one, isUnitLevel true) or a total breakdown
        // (item quantity) in a fixed order. The order is: original price, markdown, price after
        // markdown, tax, discount, price after discount, price including tax, delivery charge,
        // delivery discount, delivery tax, then the overall figures. Each step reads earlier
        // fields of the same ItemMathDomain, so the order cannot be changed. The result then goes
        // to DefaultOtherChargesCalculationProcess.calculateReturnItem before it is returned.
        String locale = request.getLocale();
        LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
                "CalculateItem", "CartCheckout", request.getCollectionId(),
                request.getCartCheckout().getCartId(), request.getVersion(), locale);

        ItemMathDomain itemMath = new ItemMathDomain();
        BigDecimal itemDiscount;

        // More than one SKU means a bundle-like item whose price is built from its component SKUs;
        // otherwise the first SKU alone is priced.
        if (checkoutItemDomain.getSkus() != null && checkoutItemDomain.getSkus().size() > 1) {
            setOriginalPriceBundleItems(checkoutItemDomain, itemMath, quantity);
        } else {
            setItemOriginalPrice(checkoutItemDomain, quantity, isUnitLevel, itemMath);
        }

        // Sets the markdown with the same single-SKU versus bundle split used for the price.
        checkUnitValue(checkoutItemDomain, quantity, itemMath);

        // Example: an original price of 50.00 with a markdown of 10.00 gives 40.00.
        itemMath.setPriceAfterMarkdown(itemMath.getOriginalPrice().subtract(itemMath.getMarkdown()).setScale(2, CartProperty.ROUNDING_MODE));
        // calculateDiscount receives the item quantity when building unit values and one when
        // building total values.
        BigDecimal proRateQty = BigDecimal.valueOf(checkoutItemDomain.getQuantity().intValue());

        if (isUnitLevel) {
            // Unit tax comes from the item's taxation unit price and total tax from its taxation
            // total price; either is zero when absent.
            itemMath.setTaxOnPrice(calculateTaxForUnitValue(checkoutItemDomain, request).setScale(2, CartProperty.ROUNDING_MODE));
        } else {
            proRateQty = BigDecimal.ONE;
            itemMath.setTaxOnPrice(calculateTaxForTotalValue(checkoutItemDomain, request).setScale(2, CartProperty.ROUNDING_MODE));
        }
        itemDiscount = calculateDiscount(checkoutItemDomain.getPromotionDetails(), PromotionBreakUpType.SKU, proRateQty, request);
        itemMath.setDiscount(itemDiscount.setScale(2, CartProperty.ROUNDING_MODE));
        // The cap applies only to non-returned items at unit level, and it compares the discount
        // with the original price, not with the price after markdown. Example: a unit discount of
        // 12.00 on an original price of 10.00 becomes 10.00.
        if (!(checkoutItemDomain.getIsReturned() != null && checkoutItemDomain.getIsReturned())) {
            if (isUnitLevel && itemMath.getDiscount().compareTo(itemMath.getOriginalPrice()) > 0) {
                itemMath.setDiscount(itemMath.getOriginalPrice().setScale(2, CartProperty.ROUNDING_MODE));
            }
        }

        // Example: 40.00 after markdown minus a 5.00 discount gives 35.00, and adding 3.50 tax
        // gives 38.50 including tax.
        itemMath.setPriceAfterDiscount(itemMath.getPriceAfterMarkdown().subtract(itemMath.getDiscount()).setScale(2, CartProperty.ROUNDING_MODE));
        itemMath.setPriceIncludingTax(itemMath.getPriceAfterDiscount().add(itemMath.getTaxOnPrice()).setScale(2, CartProperty.ROUNDING_MODE));

        // The delivery charge comes either from the item's own selected method or from the
        // prorated values stored on the item.
        setItemMathDeliveryCharge(checkoutItemDomain, isUnitLevel, request, itemMath);
        BigDecimal deliveryChargeDiscount = calculateDiscount(checkoutItemDomain.getPromotionDetails(), PromotionBreakUpType.DELIVERYCHARGE,
                proRateQty, request);
        itemMath.setDeliveryChargeDiscount(deliveryChargeDiscount.setScale(2, CartProperty.ROUNDING_MODE));
        // For non-returned items at both levels, the delivery discount is capped at the delivery
        // charge, so the charge after discount is not negative.
        if (!(checkoutItemDomain.getIsReturned() != null && checkoutItemDomain.getIsReturned())) {
            if (itemMath.getDeliveryChargeDiscount().compareTo(itemMath.getDeliveryCharge()) > 0) {
                itemMath.setDeliveryChargeDiscount(itemMath.getDeliveryCharge().setScale(2, CartProperty.ROUNDING_MODE));
            }
        }

        itemMath.setDeliveryChargeAfterDiscount(itemMath.getDeliveryCharge().subtract(itemMath.getDeliveryChargeDiscount()).setScale(2, CartProperty.ROUNDING_MODE));
        // Defaults to zero. When present, the item's taxation total delivery charge is used at
        // both unit and total level.
        itemMath.setTaxOnDeliveryCharge(BigDecimal.ZERO);
        if (checkoutItemDomain.getTaxationDetails() != null && checkoutItemDomain.getTaxationDetails().getTotalDeliveryCharge() != null) {
            itemMath.setTaxOnDeliveryCharge(checkoutItemDomain.getTaxationDetails().getTotalDeliveryCharge().setScale(2, CartProperty.ROUNDING_MODE));
        }
        itemMath.setDeliveryChargeIncludingTax(itemMath.getDeliveryChargeAfterDiscount().add(itemMath.getTaxOnDeliveryCharge()).setScale(2, CartProperty.ROUNDING_MODE));
        // Example: tax on price 3.50 plus delivery tax 0.50 gives an overall tax of 4.00. The
        // grand total adds price including tax to delivery charge including tax, e.g. 38.50 + 5.50
        // = 44.00.
        itemMath.setOverAllTax(itemMath.getTaxOnPrice().add(itemMath.getTaxOnDeliveryCharge()).setScale(2, CartProperty.ROUNDING_MODE));
        itemMath.setOverAllDiscount(itemMath.getDiscount().add(itemMath.getDeliveryChargeDiscount()).setScale(2, CartProperty.ROUNDING_MODE));
        itemMath.setGrandTotal(itemMath.getPriceIncludingTax().add(itemMath.getDeliveryChargeIncludingTax()).setScale(2, CartProperty.ROUNDING_MODE));
        // Runs for every item after all totals are set, and receives the same quantity and level
        // flag.
        DefaultOtherChargesCalculationProcess.calculateReturnItem(checkoutItemDomain, quantity, isUnitLevel, itemMath);
        LOGGER.debug("Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
                "CalculateItem", "CartCheckout", request.getCollectionId(),
                request.getCartCheckout().getCartId(), request.getVersion(), locale);
        return itemMath;
    }

    /**
     * At total level, a returned item whose first SKU carries a total price takes that stored
     * total as is. In every other case the price is the first SKU's price times the quantity, e.g.
     * 19.99 × 3 = 59.97.
     */
    private static void setItemOriginalPrice(CheckoutItem checkoutItemDomain, BigDecimal quantity, boolean isUnitLevel, ItemMathDomain itemMath) {
        if ((!isUnitLevel) && checkoutItemDomain.getIsReturned() != null && checkoutItemDomain.getIsReturned()
                && checkoutItemDomain.getSkus().get(0).getTotalPrice() != null) {
            itemMath.setOriginalPrice(checkoutItemDomain.getSkus().get(0).getTotalPrice().setScale(2, CartProperty.ROUNDING_MODE));
        } else {
            itemMath.setOriginalPrice(checkoutItemDomain.getSkus().get(0).getPrice().multiply(quantity).setScale(2, CartProperty.ROUNDING_MODE));
        }
    }

    /**
     * Multi-SKU items sum their component markdowns. A single SKU gives its markdown times the
     * quantity, or zero when it has none. An empty SKU list leaves the markdown unset.
     */
    private static void checkUnitValue(CheckoutItem checkoutItemDomain, BigDecimal quantity, ItemMathDomain itemMath) {
        if (checkoutItemDomain.getSkus().size() > 1) {
            setMarkdownBundleItems(checkoutItemDomain, itemMath, quantity);
        } else if (checkoutItemDomain.getSkus().size() == 1) {
            if (checkoutItemDomain.getSkus().get(0).getMarkdown() != null) {
                itemMath.setMarkdown(checkoutItemDomain.getSkus().get(0).getMarkdown().multiply(quantity).setScale(2, CartProperty.ROUNDING_MODE));
            } else {
                itemMath.setMarkdown(BigDecimal.ZERO);
            }
        }
    }

    /**
     * When item level proration is off, or the item lacks unit or total values, only items
     * delivered alone get a charge, taken from their selected delivery method; all others get
     * zero. Otherwise the charge already stored on the item's unit or total value is used, such as
     * the one written by calculateTotalItemDeliveryCharge.
     */
    private static void setItemMathDeliveryCharge(CheckoutItem checkoutItemDomain, boolean isUnitLevel, CartCheckoutDataRequest request,
            ItemMathDomain itemMath) {
        if ((!request.isEnabledItemLevelProration()) || (checkoutItemDomain.getUnitValue() == null || checkoutItemDomain.getTotalValue() == null)) {
            if (checkoutItemDomain.getDeliveryDetails() != null && checkoutItemDomain.getDeliveryDetails().getIsDeliveredAlone()) {
                BigDecimal totalDeliveryCharge = calculateDeliveryCharge(checkoutItemDomain.getDeliveryDetails(), request);
                if (isUnitLevel) {
                    // Unit level divides the item's full charge by its quantity. Example: 9.99 for
                    // 3 units gives 3.33 per unit.
                    itemMath.setDeliveryCharge(totalDeliveryCharge.divide(BigDecimal.valueOf(checkoutItemDomain.getQuantity().intValue()), 2, CartProperty.ROUNDING_MODE));
                } else {
                    itemMath.setDeliveryCharge(totalDeliveryCharge.setScale(2, CartProperty.ROUNDING_MODE));
                }
            } else {
                itemMath.setDeliveryCharge(BigDecimal.ZERO);
            }
        } else {
            if (isUnitLevel) {
                itemMath.setDeliveryCharge(checkoutItemDomain.getUnitValue().getDeliveryCharge().setScale(2, CartProperty.ROUNDING_MODE));
            } else {
                itemMath.setDeliveryCharge(checkoutItemDomain.getTotalValue().getDeliveryCharge().setScale(2, CartProperty.ROUNDING_MODE));
            }
        }
    }

    /**
     * Calculate discount.
     *
     * @param promotionDetails
     *            the promotion details
     * @param type
     *            the type
     * @param quantity
     *            the quantity
     * @param request
     *            the request
     * @return the big decimal
     */
    protected static BigDecimal calculateDiscount(PromotionDetails promotionDetails, PromotionBreakUpType type, BigDecimal quantity,
            CartCheckoutDataRequest request) {
        // Logs around CartCheckoutHelper.calculateDiscount and returns its value unchanged, so all
        // discount rules live in that helper.
        String locale = request.getLocale();
        LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
                "CalculateDiscount", "CartCheckout", request.getCollectionId(),
                request.getCartCheckout().getCartId(), request.getVersion(), locale);
        BigDecimal discount = CartCheckoutHelper.calculateDiscount(promotionDetails, type, quantity);

        LOGGER.debug("Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
                "CalculateDiscount", "CartCheckout", request.getCollectionId(),
                request.getCartCheckout().getCartId(), request.getVersion(), locale);

        return discount;
    }

    /**
     * Calculate tax for unit value.
     *
     * @param checkoutItemDomain
     *            the checkout item domain
     * @param request
     *            the request
     * @return the big decimal
     */
    protected static BigDecimal calculateTaxForUnitValue(CheckoutItem checkoutItemDomain, CartCheckoutDataRequest request) {
        String locale = request.getLocale();
        LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
                "CalculateTaxForUnitValue", "CartCheckout", request.getCollectionId(),
                request.getCartCheckout().getCartId(), request.getVersion(), locale);

        // Returns the taxation unit price when present and zero otherwise; the completion log is
        // written only on the found path.
        if (checkoutItemDomain.getTaxationDetails() != null && checkoutItemDomain.getTaxationDetails().getUnitPrice() != null) {
            LOGGER.debug("Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
                    "CalculateTaxForUnitValue", "CartCheckout", request.getCollectionId(),
                    request.getCartCheckout().getCartId(), request.getVersion(), locale);

            return checkoutItemDomain.getTaxationDetails().getUnitPrice();
        }
        return BigDecimal.valueOf(0);
    }

    /**
     * Calculate tax for total value.
     *
     * @param checkoutItemDomain
     *            the checkout item domain
     * @param request
     *            the request
     * @return the big decimal
     */
    protected static BigDecimal calculateTaxForTotalValue(CheckoutItem checkoutItemDomain, CartCheckoutDataRequest request) {
        String locale = request.getLocale();
        LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
                "CalculateTaxForTotalValue", "CartCheckout", request.getCollectionId(),
                request.getCartCheckout().getCartId(), request.getVersion(), locale);

        // Same lookup as the unit variant, but it reads the taxation total price.
        if (checkoutItemDomain.getTaxationDetails() != null && checkoutItemDomain.getTaxationDetails().getTotalPrice() != null) {
            LOGGER.debug("Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
                    "CalculateTaxForTotalValue", "CartCheckout", request.getCollectionId(),
                    request.getCartCheckout().getCartId(), request.getVersion(), locale);

            return checkoutItemDomain.getTaxationDetails().getTotalPrice();
        }
        return BigDecimal.valueOf(0);
    }

    /**
     * Calculate delivery charge.
     *
     * @param deliveryDetails
     *            the delivery details
     * @param request
     *            the request
     * @return the big decimal
     */
    protected static BigDecimal calculateDeliveryCharge(DeliveryDetails deliveryDetails, CartCheckoutDataRequest request) {
        String locale = request.getLocale();
        LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
                "CalculateDeliveryCharge", "CartCheckout", request.getCollectionId(),
                request.getCartCheckout().getCartId(), request.getVersion(), locale);

        BigDecimal deliveryCharge = BigDecimal.valueOf(0);
        // Null delivery details, no methods, or no selected method with a cost all return zero and
        // leave the details untouched.
        if (deliveryDetails == null) {
            return deliveryCharge;
        }
        if (!(deliveryDetails.getMethods() == null || deliveryDetails.getMethods().isEmpty())) {
            // The first selected method with a non-null cost wins. Its cost is also written onto
            // the delivery details, and the method returns at once, so the completion log below is
            // reached only on the zero path.
            for (DeliveryMethod deliveryMethodDomain : deliveryDetails.getMethods()) {
                if (deliveryMethodDomain.isSelected() && deliveryMethodDomain.getCost() != null) {
                    deliveryDetails.setDeliveryCharge(deliveryMethodDomain.getCost());
                    return deliveryMethodDomain.getCost();
                }
            }
        }

        LOGGER.debug("Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}",
                "CalculateDeliveryCharge", "CartCheckout", request.getCollectionId(),
                request.getCartCheckout().getCartId(), request.getVersion(), locale);

        return deliveryCharge;
    }

    /**
     * Does proration. Does the proration only if the quantity and ratio are
     * greater than 0.
     *
     * @param quantity
     *            the quantity
     * @param ratio
     *            the ratio
     * @param breakup
     *            the breakup
     * @param promotionBreakup
     *            the promotion breakup
     * @param isLastItem
     *            the is last item
     * @return true, if successful
     */
    private static boolean doProration(
        BigDecimal quantity, BigDecimal ratio,
        PromotionBreakUp breakup, PromotionBreakUp promotionBreakup,
        boolean isLastItem) {
        // Splits one cart-level breakup into this item's share and writes it to promotionBreakup.
        // Non-last items get their scaled values, which are added to running sums on the cart
        // breakup. The last item gets the breakup totals minus those sums, and the sums are reset
        // to zero. A quantity or ratio of zero or less gives the item a zero share, leaves the
        // sums untouched and returns false.
        LOGGER.debug("CartOrderPromotionTransformation-->doProration start.");
        boolean isProRated = false;
        BigDecimal unitDiscount = breakup.getUnitValue();
        BigDecimal totalDiscount = breakup.getTotalValue();
        // Quantity & ratio > 0
        if (quantity.compareTo(BigDecimal.ZERO) > 0
            && ratio.compareTo(BigDecimal.ZERO) > 0) {
            LOGGER.debug("Proration started");
            // The last item still needs a positive quantity and ratio to take the remainder.
            if (isLastItem) {
                LOGGER.debug("last Item");
                if (breakup.getType()
                    .equals(PromotionBreakUpType.SKU)) {
                    // Example: a SKU breakup total of 10.00, with earlier shares of 3.00 and 3.00
                    // (lastTotalSum 6.00), leaves 4.00 for the last item. For a quantity of 2, the
                    // unit value is 2.00.
                    totalDiscount = totalDiscount
                        .subtract(breakup.getLastTotalSum());
                    unitDiscount = totalDiscount.divide(quantity, 2,
                        PromotionConstants.ROUNDING_MODE);
                    // The sums are reset so the same cart breakup can be split again on a later
                    // pass.
                    breakup.setLastTotalSum(BigDecimal.ZERO);
                    breakup.setLastUnitSum(BigDecimal.ZERO);
                } else if (breakup.getType()
                    .equals(PromotionBreakUpType.DELIVERYCHARGE)) {
                    // For delivery-charge breakups, the last unit value is the breakup unit minus
                    // the unit running sum, not the total remainder divided by the quantity as for
                    // SKU breakups.
                    unitDiscount = unitDiscount.subtract(breakup.getLastUnitDC());
                    totalDiscount = totalDiscount.subtract(breakup.getLastTotalDC());
                    breakup.setLastTotalDC(BigDecimal.ZERO);
                    breakup.setLastUnitDC(BigDecimal.ZERO);
                }
            } else {
                // Example: a breakup unit value of 6.00 with ratio 0.5 and quantity 2 gives 1.50.
                unitDiscount = unitDiscount.multiply(ratio).divide(quantity, 2,
                    PromotionConstants.ROUNDING_MODE);
                // Dividing by one only rounds the scaled total to 2 places with the promotion
                // rounding mode.
                totalDiscount = totalDiscount.multiply(ratio).divide(BigDecimal.ONE, 2,
                    PromotionConstants.ROUNDING_MODE);
                // Each type keeps its own pair of running sums, so SKU and delivery-charge splits
                // of the same cart do not mix.
                if (breakup.getType()
                    .equals(PromotionBreakUpType.SKU)) {
                    breakup.setLastTotalSum(
                        breakup.getLastTotalSum().add(totalDiscount));
                    breakup.setLastUnitSum(breakup.getLastUnitSum().add(unitDiscount));
                } else if (breakup.getType()
                    .equals(PromotionBreakUpType.DELIVERYCHARGE)) {
                    breakup.setLastTotalDC(
                        breakup.getLastTotalDC().add(totalDiscount));
                    breakup.setLastUnitDC(breakup.getLastUnitDC().add(unitDiscount));
                }
            }
            isProRated = true;
            promotionBreakup.setUnitValue(unitDiscount);
            promotionBreakup.setTotalValue(totalDiscount);

        } else {
            // NO proration
            promotionBreakup.setUnitValue(BigDecimal.ZERO);
            // Both values are zeroed, but the caller discards this breakup anyway when false is
            // returned.
            promotionBreakup.setTotalValue(BigDecimal.ZERO);
        }
        LOGGER.info("Cart Order Promotion Proration :: totalDiscount :: {} ",
            totalDiscount);
        LOGGER.debug("CartOrderPromotionTransformation-->doProration end.");
        return isProRated;
    }

    /**
     * Creates the discount dto.
     *
     * @param promotionDetails
     *            the cart promotion
     * @param quantity
     *            the quantity
     * @param itemRatio
     *            the item ratio
     * @param deliveryRatio
     *            the delivery ratio
     * @param itemPromotionDetails
     *            the item promotion details
     * @param isLastItem
     *            the is last item
     * @return the promotion details
     */
    private static PromotionDetails createDiscountDTO(
        PromotionDetails promotionDetails, BigDecimal quantity,
        BigDecimal itemRatio, BigDecimal deliveryRatio,
        PromotionDetails itemPromotionDetails,
        boolean isLastItem) {
        // Goes through every breakup of every cart promotion and folds this item's share of each
        // into the item's promotion details. The details may start as null and come back as a new
        // object, which is why the caller stores the return value. With no cart promotions, the
        // item details are returned unchanged.
        LOGGER.debug("CartOrderPromotionTransformation-->createDiscountDTO start.");
        if (promotionDetails != null
            && promotionDetails.getCheckoutPromotions() != null
            && !promotionDetails.getCheckoutPromotions().isEmpty()) {
            for (CheckoutPromotion eachPromo : promotionDetails.getCheckoutPromotions()) {
                for (PromotionBreakUp breakup : eachPromo.getBreakup()) {
                    // Reassigned on each breakup because the first share added to an item without
                    // promotions creates a new details object.
                    itemPromotionDetails = setPromotionsWithBreakUp(quantity, itemRatio, deliveryRatio, itemPromotionDetails, isLastItem, breakup);
                }
            }
        }
        LOGGER.debug("CartOrderPromotionTransformation-->createDiscountDTO end.");
        return itemPromotionDetails;
    }

    private static PromotionDetails setPromotionsWithBreakUp(BigDecimal quantity, BigDecimal itemRatio, BigDecimal deliveryRatio,
            PromotionDetails itemPromotionDetails, boolean isLastItem, PromotionBreakUp breakup) {
        // The sums must be non-null before doProration adds to them; existing values are kept,
        // which carries them from item to item.
        initializeSummazations(breakup);
        // Only SKU and delivery-charge breakups are split, each with its own ratio; breakups of
        // any other type are skipped.
        if (breakup.getType()
            .equals(PromotionBreakUpType.SKU)) {
            PromotionBreakUp breakupDomain = setDiscountDTO(
                quantity, itemRatio, breakup, isLastItem);
            itemPromotionDetails = setPromotionsForPromotionItem(
                breakupDomain, itemPromotionDetails,
                PromotionBreakUpType.SKU);
        } else if (breakup.getType()
            .equals(PromotionBreakUpType.DELIVERYCHARGE)) {
            PromotionBreakUp breakupDomain = setDiscountDTO(
                quantity, deliveryRatio, breakup, isLastItem);
            itemPromotionDetails = setPromotionsForPromotionItem(
                breakupDomain, itemPromotionDetails,
                PromotionBreakUpType.DELIVERYCHARGE);
        }
        return itemPromotionDetails;
    }

    /**
     * Sets the discount dto.
     *
     * @param quantity
     *            the quantity
     * @param ratio
     *            the ratio
     * @param breakup
     *            the breakup
     * @param isLastItem
     *            the is last item
     * @return the promotion break up
     */
    private static PromotionBreakUp setDiscountDTO(
        BigDecimal quantity, BigDecimal ratio,
        PromotionBreakUp breakup,
        boolean isLastItem) {
        // Copies the identifying fields of the cart breakup into a new breakup for the item and
        // marks it as applied before taxation. Quantity is copied from the cart breakup, not from
        // the item.
        PromotionBreakUp promotionBreakup = new PromotionBreakUp();
        promotionBreakup.setApplyBeforeTaxation(true);
        promotionBreakup.setIdentifier(breakup.getIdentifier());
        promotionBreakup
            .setConfirmationCode(breakup.getConfirmationCode());
        promotionBreakup.setCode(breakup.getCode());
        promotionBreakup.setDescription(breakup.getDescription());
        promotionBreakup.setTitle(breakup.getTitle());
        promotionBreakup.setValueType(breakup.getValueType());
        promotionBreakup.setQuantity(breakup.getQuantity());
        promotionBreakup.setType(breakup.getType());
        promotionBreakup.setProRationLevel(ProrationLevelDomain.NONE);
        promotionBreakup.setIsTest(breakup.getIsTest());
        // If there is proration then only create breakup
        // else return null.
        if (doProration(quantity, ratio, breakup, promotionBreakup,
            isLastItem)) {
            promotionBreakup.setProRationLevel(ProrationLevelDomain.ORDER);
        } else {
            promotionBreakup = null;
        }
        return promotionBreakup;
    }

    /**
     * Only null sums are replaced with zero, so sums already built up by earlier items stay in
     * place.
     */
    private static void initializeSummazations(PromotionBreakUp breakup) {
        if (breakup.getLastUnitSum() == null) {
            breakup.setLastUnitSum(BigDecimal.ZERO);
        }
        if (breakup.getLastTotalSum() == null) {
            breakup.setLastTotalSum(BigDecimal.ZERO);
        }
        if (breakup.getLastUnitDC() == null) {
            breakup.setLastUnitDC(BigDecimal.ZERO);
        }
        if (breakup.getLastTotalDC() == null) {
            breakup.setLastTotalDC(BigDecimal.ZERO);

        }
    }

    /**
     * Sets the promotions for promotion item.
     *
     * @param breakupDomain
     *            the breakup domain
     * @param itemPromotionDetails
     *            the item promotion details
     * @param breakUpType
     *            the break up type
     * @return the promotion details
     */
    private static PromotionDetails setPromotionsForPromotionItem(
        PromotionBreakUp breakupDomain,
        PromotionDetails itemPromotionDetails,
        PromotionBreakUpType breakUpType) {
        // A null breakup (no proration) leaves the item details as they are.
        if (breakupDomain != null) {
            if (itemPromotionDetails != null
                && itemPromotionDetails.getCheckoutPromotions() != null
                && !itemPromotionDetails.getCheckoutPromotions().isEmpty()) {
                // there is promotions at item level already so
                // add breakup to that and adjust the totals
                itemLevelPromtionsSpiltUp(breakupDomain, itemPromotionDetails,
                    breakUpType);
            } else {
                // there is no promotion so create new promotion
                // and add the breakup
                List<CheckoutPromotion> checkoutPromotions = new ArrayList<>();
                // When the item has no promotions yet, a new ITEM-type promotion is created with
                // all four totals at zero, so setRevisedTotal can add to them.
                PromotionDomain newPromoDomain = new PromotionDomain();
                newPromoDomain.setType(PromotionType.ITEM);
                newPromoDomain.setTotalDeliveryCharge(BigDecimal.ZERO);
                newPromoDomain.setUnitDeliveryCharge(BigDecimal.ZERO);
                newPromoDomain.setUnitPrice(BigDecimal.ZERO);
                newPromoDomain.setTotalPrice(BigDecimal.ZERO);
                List<PromotionBreakUp> promotionBreakups = new ArrayList<>();
                promotionBreakups.add(breakupDomain);
                newPromoDomain.setBreakup(promotionBreakups);
                // Add the revisedSum and delivery Charges.
                setRevisedTotal(newPromoDomain, breakupDomain, breakUpType);
                checkoutPromotions.add(newPromoDomain);
                // A fresh details object replaces any existing one whose promotion list was null
                // or empty.
                itemPromotionDetails = new PromotionDetails();
                itemPromotionDetails.setCheckoutPromotions(checkoutPromotions);
            }
        }
        return itemPromotionDetails;
    }

    private static void itemLevelPromtionsSpiltUp(PromotionBreakUp breakupDomain, PromotionDetails itemPromotionDetails,
            PromotionBreakUpType breakUpType) {
        // Every ITEM-type promotion with a breakup list receives the same breakup and adds its
        // values to its own totals. Promotions of other types are left as they are.
        for (CheckoutPromotion itemPromotion : itemPromotionDetails.getCheckoutPromotions()) {
            if (itemPromotion.getType()
                .equals(PromotionType.ITEM)
                && itemPromotion.getBreakup() != null) {
                itemPromotion.getBreakup().add(breakupDomain);
                setRevisedTotal(itemPromotion, breakupDomain, breakUpType);
            }
        }
    }

    /**
     * Sets the revised total. Adds the breakup's unit and total values to the
     * item promotion's delivery charge or price totals, depending on the
     * breakup type.
     *
     * @param itemPromotion
     *            the item promotion
     * @param breakupDomain
     *            the breakup domain
     * @param breakUpType
     *            the break up type
     */
    private static void setRevisedTotal(CheckoutPromotion itemPromotion, PromotionBreakUp breakupDomain,
            PromotionBreakUpType breakUpType) {
        // Delivery-charge breakups add to the promotion's delivery totals, and SKU breakups add to
        // its price totals. The promotion's existing totals must be non-null for the addition.
        if (breakUpType.equals(PromotionBreakUpType.DELIVERYCHARGE)) {
            itemPromotion.setTotalDeliveryCharge(
                itemPromotion.getTotalDeliveryCharge()
                    .add(breakupDomain.getTotalValue()));
            itemPromotion.setUnitDeliveryCharge(
                itemPromotion.getUnitDeliveryCharge()
                    .add(breakupDomain.getUnitValue()));
        } else if (breakUpType.equals(PromotionBreakUpType.SKU)) {
            itemPromotion.setTotalPrice(
                itemPromotion.getTotalPrice().add(breakupDomain.getTotalValue()));
            itemPromotion.setUnitPrice(itemPromotion.getUnitPrice().add(breakupDomain.getUnitValue()));
        }
    }

    /**
     * The type checks run in a fixed order, BUNDLE then SKUKIT then FIXEDBUNDLE, and any SKU in
     * the list carrying a type decides which one applies. With no matching type the price stays
     * zero. The summed component price is multiplied by the item quantity and rounded.
     */
    private static void setOriginalPriceBundleItems(CheckoutItem checkoutItemDomain, ItemMathDomain itemMath, BigDecimal quantity) {
        BigDecimal price = BigDecimal.ZERO;
        BigDecimal defaultqty = BigDecimal.ZERO;

        if (validateBundle(checkoutItemDomain, SkuType.BUNDLE)) {
            price = originalPriceBundleItems(checkoutItemDomain, price, defaultqty);
        } else if (validateBundle(checkoutItemDomain, SkuType.SKUKIT)) {
            price = originalPriceSkuKitItems(checkoutItemDomain, price);
        } else if (validateBundle(checkoutItemDomain, SkuType.FIXEDBUNDLE)) {
            price = originalPriceFixedBundle(checkoutItemDomain, price, defaultqty);
        }

        itemMath.setOriginalPrice(price.multiply(quantity).setScale(2, CartProperty.ROUNDING_MODE));

    }

    /**
     * Sums price times SKU quantity over SKUs typed FIXEDBUNDLE. A zero SKU quantity is treated as
     * one and written back to the SKU. Example: SKUs priced 5.00 with quantity 0 and 3.00 with
     * quantity 2 give 5.00 + 6.00 = 11.00.
     */
    private static BigDecimal originalPriceFixedBundle(CheckoutItem checkoutItemDomain, BigDecimal price, BigDecimal defaultqty) {
        for (CheckoutSku sku : checkoutItemDomain.getSkus()) {
            if (sku.getType() != null && sku.getType().toString().equalsIgnoreCase(SkuType.FIXEDBUNDLE.toString())) {
                // A null SKU quantity on a FIXEDBUNDLE SKU is not guarded here.
                if (sku.getSkuQuantity().compareTo(defaultqty) == 0) {
                    sku.setSkuQuantity(BigDecimal.ONE);
                }
                price = price.add(sku.getPrice().multiply(sku.getSkuQuantity()));
            }
        }
        return price;
    }

    /**
     * Non-optional SKUs with a quantity add price times quantity, with zero treated as one and
     * written back. Optional SKUs that are not themselves typed SKUKIT add price times their
     * optional quantity. SKUs with a null subtype add nothing.
     */
    private static BigDecimal originalPriceSkuKitItems(CheckoutItem checkoutItemDomain, BigDecimal price) {
        BigDecimal defaultqty = BigDecimal.ZERO;
        for (CheckoutSku sku : checkoutItemDomain.getSkus()) {
            // Example: a required SKU at 4.00 with quantity 0 (becomes 1) plus an optional SKU at
            // 2.00 with optional quantity 3 gives 10.00.
            if (sku.getSubType() != null && !sku.getSubType().toString().equalsIgnoreCase(SubType.OPTIONAL.toString())
                    && sku.getSkuQuantity() != null) {
                if (sku.getSkuQuantity().compareTo(defaultqty) == 0) {
                    sku.setSkuQuantity(BigDecimal.ONE);
                }
                price = price.add(sku.getPrice().multiply(sku.getSkuQuantity()));
            } else if (!validateType(sku.getType(), SkuType.SKUKIT)) {
                if (sku.getSubType() != null && sku.getSubType().toString().equalsIgnoreCase(SubType.OPTIONAL.toString())
                        && sku.getOptionalSkuQuantity() != null) {
                    price = price.add(sku.getPrice().multiply(sku.getOptionalSkuQuantity()));
                }
            }
        }
        return price;
    }

    /**
     * Applies the same rules as the SKU kit pricing, but the optional branch excludes SKUs typed
     * BUNDLE instead.
     */
    private static BigDecimal originalPriceBundleItems(CheckoutItem checkoutItemDomain, BigDecimal price, BigDecimal defaultqty) {
        for (CheckoutSku sku : checkoutItemDomain.getSkus()) {
            if (sku.getSubType() != null && !sku.getSubType().toString().equalsIgnoreCase(SubType.OPTIONAL.toString())
                    && sku.getSkuQuantity() != null) {
                if (sku.getSkuQuantity().compareTo(defaultqty) == 0) {
                    // The written-back quantity of one stays on the SKU, so later markdown and
                    // price passes see one instead of zero.
                    sku.setSkuQuantity(BigDecimal.ONE);
                }
                price = price.add(sku.getPrice().multiply(sku.getSkuQuantity()));
            } else if (!validateType(sku.getType(), SkuType.BUNDLE)) {
                if (sku.getSubType() != null && sku.getSubType().toString().equalsIgnoreCase(SubType.OPTIONAL.toString())
                        && sku.getOptionalSkuQuantity() != null) {
                    price = price.add(sku.getPrice().multiply(sku.getOptionalSkuQuantity()));
                }
            }
        }
        return price;
    }

    /**
     * Uses the same type precedence as setOriginalPriceBundleItems, so price and markdown of a
     * bundle come from the same SKU rules. The summed markdown is multiplied by the item quantity
     * and rounded.
     */
    private static void setMarkdownBundleItems(CheckoutItem checkoutItemDomain, ItemMathDomain itemMath, BigDecimal quantity) {
        BigDecimal markdownPrice = BigDecimal.ZERO;
        BigDecimal defaultVale = BigDecimal.ZERO;

        if (validateBundle(checkoutItemDomain, SkuType.BUNDLE)) {
            markdownPrice = markDownpriceForBundle(markdownPrice, checkoutItemDomain);
        } else if (validateBundle(checkoutItemDomain, SkuType.SKUKIT)) {
            markdownPrice = markdownPriceForSkukit(checkoutItemDomain, markdownPrice);
        } else if (validateBundle(checkoutItemDomain, SkuType.FIXEDBUNDLE)) {
            markdownPrice = markdownpriceforFixed(checkoutItemDomain, markdownPrice, defaultVale);
        }
        itemMath.setMarkdown(markdownPrice.multiply(quantity).setScale(2, CartProperty.ROUNDING_MODE));

    }

    /**
     * Only FIXEDBUNDLE SKUs with a markdown contribute, each as markdown times SKU quantity, with
     * zero quantity written back as one.
     */
    private static BigDecimal markdownpriceforFixed(CheckoutItem checkoutItemDomain, BigDecimal markdownPrice, BigDecimal defaultVale) {
        for (CheckoutSku sku : checkoutItemDomain.getSkus()) {
            if (sku.getType() != null && sku.getType().toString().equalsIgnoreCase(SkuType.FIXEDBUNDLE.toString()) && sku.getMarkdown() != null) {
                if (sku.getSkuQuantity().compareTo(defaultVale) == 0) {
                    sku.setSkuQuantity(BigDecimal.ONE);
                }
                markdownPrice = markdownPrice.add(sku.getMarkdown().multiply(sku.getSkuQuantity()));
            }
        }
        return markdownPrice;
    }

    /**
     * Non-optional SKUs with a markdown and quantity add markdown times quantity. Optional SKUs
     * with a markdown and optional quantity add markdown times that quantity, whatever their own
     * type.
     */
    private static BigDecimal markdownPriceForSkukit(CheckoutItem checkoutItemDomain, BigDecimal markdownPrice) {
        BigDecimal defaultVale = BigDecimal.ZERO;
        for (CheckoutSku sku : checkoutItemDomain.getSkus()) {
            if (sku.getSubType() != null && !sku.getSubType().toString().equalsIgnoreCase(SubType.OPTIONAL.toString())
                    && sku.getMarkdown() != null && sku.getSkuQuantity() != null) {
                // This write-back can also happen during the price pass, since both passes run on
                // the same SKU objects.
                if (sku.getSkuQuantity().compareTo(defaultVale) == 0) {
                    sku.setSkuQuantity(BigDecimal.ONE);
                }
                markdownPrice = markdownPrice.add(sku.getMarkdown().multiply(sku.getSkuQuantity()));
            } else if (sku.getSubType() != null && sku.getMarkdown() != null && sku.getSubType().toString().equalsIgnoreCase(SubType.OPTIONAL.toString())
                    && sku.getOptionalSkuQuantity() != null) {
                markdownPrice = markdownPrice.add(sku.getMarkdown().multiply(sku.getOptionalSkuQuantity()));
            }
        }
        return markdownPrice;
    }

    /**
     * Applies the same rules as markdownPriceForSkukit; SKUs without a markdown add nothing.
     */
    private static BigDecimal markDownpriceForBundle(BigDecimal markdownPrice, CheckoutItem checkoutItemDomain) {
        BigDecimal defaultVale = BigDecimal.ZERO;
        for (CheckoutSku sku : checkoutItemDomain.getSkus()) {
            if (sku.getSubType() != null && !sku.getSubType().toString().equalsIgnoreCase(SubType.OPTIONAL.toString())
                    && sku.getMarkdown() != null && sku.getSkuQuantity() != null) {
                if (sku.getSkuQuantity().compareTo(defaultVale) == 0) {
                    sku.setSkuQuantity(BigDecimal.ONE);
                }
                markdownPrice = markdownPrice.add(sku.getMarkdown().multiply(sku.getSkuQuantity()));
            } else if (sku.getSubType() != null && sku.getMarkdown() != null && sku.getSubType().toString().equalsIgnoreCase(SubType.OPTIONAL.toString())
                    && sku.getOptionalSkuQuantity() != null) {
                markdownPrice = markdownPrice.add(sku.getMarkdown().multiply(sku.getOptionalSkuQuantity()));
            }
        }
        return markdownPrice;
    }

    /**
     * Returns true as soon as any SKU's type matches by name, ignoring case; SKUs with a null type
     * are skipped.
     */
    private static boolean validateBundle(CheckoutItem checkoutItemDomain, SkuType type) {
        for (CheckoutSku sku : checkoutItemDomain.getSkus()) {
            if (sku.getType() != null && sku.getType().toString().equalsIgnoreCase(type.toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null-safe comparison of two SKU types by name, ignoring case; a null first argument gives
     * false.
     */
    private static boolean validateType(SkuType requestData, SkuType type) {

        boolean flag = false;
        if (requestData != null && requestData.toString().equalsIgnoreCase(type.toString())) {
            flag = true;
        }
        return flag;
    }

}
