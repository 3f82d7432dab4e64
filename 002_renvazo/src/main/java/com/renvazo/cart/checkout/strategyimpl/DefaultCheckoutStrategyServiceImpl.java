/*
 * Validates a cart before checkout and calculates its totals. validate runs a fixed series of
 * checks on the cart domain and throws a ValidateException with a localized message at the first
 * failure; it returns null when every check passes. calculate first works out each item's unit and
 * total values and sums them into a string-keyed map, then turns that map into a CartMathDomain of
 * cart totals, which is stored on the domain and mapped into the response. The totals cover
 * markdown, discounts, tax, delivery, age limits and other charges. When item-level proration is
 * enabled, item values are prorated and cart-level other charges are spread over returned or sold
 * items, with the last item taking the rounding remainder; the cart totals are then rebuilt from
 * the same map. The items, their ItemMath values and the single CartMathDomain are changed in
 * place across these steps, so the map has to be built before any cart total is set.
 */
package com.renvazo.cart.checkout.strategyimpl;

import com.renvazo.cart.checkout.model.domain.CartAgeVerificationDetailsDomain;
import com.renvazo.cart.checkout.model.domain.CartCheckoutDomain;
import com.renvazo.cart.checkout.model.domain.CartMathDomain;
import com.renvazo.cart.checkout.model.parent.CartCheckout;
import com.renvazo.cart.checkout.model.parent.ChargeAgainst;
import com.renvazo.cart.checkout.model.parent.ChargeSource;
import com.renvazo.cart.checkout.model.parent.ChargeType;
import com.renvazo.cart.checkout.model.parent.CheckoutItem;
import com.renvazo.cart.checkout.model.parent.CheckoutSku;
import com.renvazo.cart.checkout.model.parent.ItemMath;
import com.renvazo.cart.checkout.model.parent.OtherCharges;
import com.renvazo.cart.checkout.model.parent.OtherTaxes;
import com.renvazo.cart.checkout.model.parent.PromotionBreakUpType;
import com.renvazo.cart.checkout.model.parent.SkuType;
import com.renvazo.cart.checkout.model.parent.VariableElementType;
import com.renvazo.cart.checkout.process.DefaultCheckoutProcess;
import com.renvazo.cart.checkout.process.DefaultOtherChargesCalculationProcess;
import com.renvazo.cart.checkout.strategy.CheckoutStrategyService;
import com.renvazo.cart.constant.CartProperty;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.mapper.CartCheckoutModelMapper;
import com.renvazo.cart.model.datatransferobjects.CartCheckoutDataRequest;
import com.renvazo.cart.model.responses.CartCheckoutResponse;
import com.renvazo.core.validation.ValidateException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Checkout strategy bean. The helpers called without a qualifier are not declared in this class
 * and come from its supertypes: calculateItem, calculateDiscount, calculateDeliveryCharge,
 * doItemLevelProration, setPaymentValue, the validate* helpers and messageSource.
 */
@Service
public class DefaultCheckoutStrategyServiceImpl extends DefaultCheckoutProcess implements CheckoutStrategyService {

    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultCheckoutStrategyServiceImpl.class);
    /**
     * Keys of the map that cartRequestMap fills and setCartCheckoutDomain reads back. itemCount is
     * the sum of item quantities, while itemsCount counts only the items delivered alone.
     */
    private static final String ITEM_COUNT_STR = "itemCount";
    private static final String ORIGINAL_PRICE_STR = "originalPrice";
    private static final String MARK_DOWN_STR = "markDown";
    private static final String DISCOUNT_STR = "discount";
    private static final String TAX_STR = "tax";
    private static final String TAX_ON_DELIVERY_STR = "taxOnDelivery";
    private static final String ITEM_DELIVERY_CHARGE_STR = "itemDeliveryCharge";
    private static final String ITEM_DELIVERYCHARGE_DISCOUNT_STR = "itemDeliveryChargeDiscount";
    /**
     * Age keys are set by ageVerification and ageVerificationForBundle and combined across items
     * by mergeAgeVerification. The limit is an Integer and the required flag is a Boolean.
     */
    private static final String AGE_LIMIT_STR = "ageLimit";
    private static final String IS_AGE_LIMIT_REQUIRED_STR = "isAgeLimitRequired";
    private static final String ITEM_COUNTS_STR = "itemsCount";
    /**
     * Other-charge totals summed from each item's total ItemMath. Only non-null item values are
     * added, so each of these entries starts at zero.
     */
    private static final String OTHER_CHARGES = "otherCharges";
    private static final String TAX_ON_OTHER_CHARGES = "taxOnOtherCharges";
    private static final String OTHER_CHARGES_INCLUDING_TAX = "otherChargesIncludingTax";
    private static final String PRICE_INCLUDING_OTHER_CHARGES = "priceIncludingOtherCharges";

    /**
     * Runs the checks in a fixed order, and the first one to fail throws a ValidateException whose
     * code is also used to look up the message for the request locale. Nothing is computed here.
     * The age check relies on the verified flag that updateAgeVerified sets during calculate.
     */
    @Override
    public CartCheckoutResponse validate(CartCheckoutDomain cartCheckoutDomain, CartCheckoutDataRequest request) {

        String locale = request.getLocale();
        LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "CHECKOUT VALIDATE METHOD", "CartCheckout", request.getCollectionId(), request.getCartCheckout().getCartId(), request.getVersion(), locale);
        if (cartCheckoutDomain.getPayments() == null) {
            throw new ValidateException("CCOEECALPY0000",
                    new CartServiceResponseCode().getMessage("CCOEECALPY0000", messageSource, locale));
        }

        // validateShipping signals failure by returning false. This method turns that result into
        // the shipping error code.
        if (!validateShipping(cartCheckoutDomain, request)) {
            throw new ValidateException("CCOEECALSH0000",
                    new CartServiceResponseCode().getMessage("CCOEECALSH0000", messageSource, locale));
        }

        // compareTo ignores scale, so a paid amount of 10.0 matches a bag value of 10.00. A null
        // paid amount is rejected before the comparison is made.
        if (cartCheckoutDomain.getPaymentValue().getTotalAmountPaid() == null || cartCheckoutDomain.getPaymentValue().getTotalAmountPaid().compareTo(cartCheckoutDomain.getPaymentValue().getBagValue()) != 0) {
            throw new ValidateException("CCOEECALPY0001",
                    new CartServiceResponseCode().getMessage("CCOEECALPY0001", messageSource, locale));
        }

        // A missing age verification block passes. So does one that is not required. Only a
        // required and unverified block fails.
        if (cartCheckoutDomain.getAgeVerification() != null && cartCheckoutDomain.getAgeVerification().isRequired() && !cartCheckoutDomain.getAgeVerification().isVerified()) {
        	throw new ValidateException("CCOEECALAG0000",
                    new CartServiceResponseCode().getMessage("CCOEECALAG0000", messageSource, locale));
        }

        // The results of these four calls are not checked here, so only an exception thrown from
        // inside them stops validation.
        validateCommunicationPreference(cartCheckoutDomain, request);
		validateItemQuantity(cartCheckoutDomain, request);
		isDeliveryMethodSelected(cartCheckoutDomain, request);
		validatePreOrderAvailabilityDate(cartCheckoutDomain, request);

        LOGGER.debug("Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "CHECKOUT VALIDATE METHOD", "CartCheckout", request.getCollectionId(), request.getCartCheckout().getCartId(), request.getVersion(), locale);
        // Success is signalled by the absence of an exception. The returned response is always
        // null.
        return null;
    }

    /**
     * Delegates all the arithmetic to calculateBag, which changes the domain passed in. It then
     * maps the resulting domain to a CartCheckout with the MapStruct mapper and wraps it in a new
     * response.
     */
    @Override
    public CartCheckoutResponse calculate(CartCheckoutDomain cartCheckoutDomain, CartCheckoutDataRequest request) {

        String locale = request.getLocale();
        LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "CHECKOUT CALCULATE METHOD", "CartCheckout", request.getCollectionId(), request.getCartCheckout().getCartId(), request.getVersion(), locale);
        CartCheckoutResponse cartCalculateResponse = new CartCheckoutResponse();
        CartCheckout cartCheckout = Mappers.getMapper(CartCheckoutModelMapper.class)
                .cartCheckoutDomainToCartCheckout(calculateBag(cartCheckoutDomain, request));
        cartCalculateResponse.setCartCheckout(cartCheckout);
        LOGGER.debug("Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "CHECKOUT CALCULATE METHOD", "CartCheckout", request.getCollectionId(), request.getCartCheckout().getCartId(), request.getVersion(), locale);
        return cartCalculateResponse;
    }

    /**
     * Computes item values and cart totals, and optionally prorates them down to items. It returns
     * the same domain object it was given, now filled in.
     */
    private CartCheckoutDomain calculateBag(CartCheckoutDomain cartCheckoutDomain, CartCheckoutDataRequest request) {

        String locale = request.getLocale();
        LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "CalculateBag", "CartCheckout", request.getCollectionId(), request.getCartCheckout().getCartId(), request.getVersion(), locale);
        CartMathDomain cartMathDomain = new CartMathDomain();
        // Both names refer to the same object, so any change made through the proration name is
        // also visible through cartCheckoutDomain.
        CartCheckoutDomain cartCheckoutDomainProration = cartCheckoutDomain;

        // This must run first, because it sets unitValue and totalValue on every item. Both
        // setCartCheckoutDomain and the proration steps read those values.
        Map<String, Object> requestMap = cartRequestMap(cartCheckoutDomain, request);

        // First pass of the cart totals. The proration steps below read item and cart values that
        // this pass produces.
        setCartCheckoutDomain(cartCheckoutDomain, request, cartMathDomain, requestMap);

        //Proration at item level
        if (request.isEnabledItemLevelProration()) {

            cartCheckoutDomainProration.setValue(cartCheckoutDomain.getValue());
            // Returned items are those whose isReturned flag is Boolean.TRUE. A null flag counts
            // as a sale.
            int itemsToReturn = countItemsToReturn(cartCheckoutDomainProration);

            BigDecimal salesItemPriceSum = BigDecimal.ZERO;

            // The sale price sum is only computed when at least one item is being returned.
            // Otherwise zero is passed to doItemLevelProration.
            if (itemsToReturn > 0) {
                salesItemPriceSum = calculateSalesItemPriceSum(cartCheckoutDomainProration, salesItemPriceSum, locale);
            }

            doItemLevelProration(cartCheckoutDomainProration, request, itemsToReturn, salesItemPriceSum);
            // Adds each cart-level other charge to the items as a prorated node. This also raises
            // each item's grandTotal, so it must follow the item-level proration.
            prorateCartOtherChargesToItems(cartCheckoutDomain);
            // Rebuilds the cart totals on the same cartMathDomain with the same requestMap.
            // setCartCheckoutDomain resets otherCharges from the map before
            // calculateOtherChargesForCart adds the cart-level charges, so those charges are not
            // counted twice.
            setCartCheckoutDomain(cartCheckoutDomain, request, cartMathDomain, requestMap);
        }

        LOGGER.debug("Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "CalculateBag", "CartCheckout", request.getCollectionId(), request.getCartCheckout().getCartId(), request.getVersion(), locale);

        return cartCheckoutDomain;
    }

    /**
     * Sums priceAfterDiscount over the items that are not being returned, starting from the
     * salesItemPriceSum passed in. For example, sale items at 30.00 and 20.00 plus one returned
     * item give 50.00. This is called only when countItemsToReturn found a returned item, so the
     * item list is non-null here.
     */
    private BigDecimal calculateSalesItemPriceSum(CartCheckoutDomain cartCheckoutDomainProration,
                                                  BigDecimal salesItemPriceSum, String locale) {

        for (CheckoutItem checkoutItemDomain : cartCheckoutDomainProration.getItems()) {

            if ((checkoutItemDomain.getIsReturned() != null && checkoutItemDomain.getIsReturned())) {
                continue;
            }

            // The sign check uses grandTotal, while the sum below uses priceAfterDiscount. A
            // negative grand total on any sale item stops the calculation with
            // CRITVAL0006TOTALSALE.
            if ((checkoutItemDomain.getTotalValue().getGrandTotal()).compareTo(BigDecimal.ZERO) < 0) {
                throw new ValidateException("CRITVAL0006TOTALSALE",
                        new CartServiceResponseCode().getMessage("CRITVAL0006TOTALSALE", messageSource, locale));
            }

            salesItemPriceSum = salesItemPriceSum.add(checkoutItemDomain.getTotalValue().getPriceAfterDiscount());
        }
        return salesItemPriceSum;
    }

    /**
     * Counts the items whose isReturned flag is Boolean.TRUE. It returns 0 when the item list is
     * null or no item is flagged.
     */
    private static int countItemsToReturn(CartCheckoutDomain cartCheckoutDomainProration) {

        int itemsToReturn = 0;

        if (cartCheckoutDomainProration.getItems() != null) {
            for (CheckoutItem checkoutItemDomain : cartCheckoutDomainProration.getItems()) {

                if ((checkoutItemDomain.getIsReturned() != null && checkoutItemDomain.getIsReturned())) {
                    itemsToReturn++;
                }
            }
        }

        return itemsToReturn;
    }

    /**
     * Computes each item's unit value with quantity 1 and its total value with its own quantity,
     * and adds the totals into cart-level sums. It also merges the age data of every item. The
     * result is a map holding every numeric key, even for an empty item list, where all values are
     * zero. The cart's item list must not be null.
     */
    private static Map<String, Object> cartRequestMap(CartCheckoutDomain cartCheckoutDomain, CartCheckoutDataRequest request) {

        int itemCount = 0;
        BigDecimal originalPrice = BigDecimal.ZERO;
        BigDecimal markDown = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        BigDecimal taxOnDelivery = BigDecimal.ZERO;
        BigDecimal itemDeliveryCharge = BigDecimal.ZERO;
        BigDecimal itemDeliveryChargeDiscount = BigDecimal.ZERO;
        BigDecimal otherCharges = BigDecimal.ZERO;
        BigDecimal taxOnOtherCharges = BigDecimal.ZERO;
        BigDecimal otherChargesIncludingTax = BigDecimal.ZERO;
        BigDecimal priceIncludingOtherCharges = BigDecimal.ZERO;
        int itemsCount = 0;
        Map<String, Object> requestMap = null;

        for (CheckoutItem checkoutItemDomain : cartCheckoutDomain.getItems()) {

                // When the cart has other charges, the item's own list is replaced by copies of
                // those that apply to it. This happens before calculateItem, so the copied charges
                // are on the item while its values are computed.
                if (cartCheckoutDomain.getOtherCharges() != null) {
                    replicateItemOtherChargesInCartToItems(cartCheckoutDomain, checkoutItemDomain);
                }

                checkoutItemDomain.setUnitValue(calculateItem(checkoutItemDomain, BigDecimal.ONE, true, request));
                checkoutItemDomain.setTotalValue(calculateItem(checkoutItemDomain, BigDecimal.valueOf(checkoutItemDomain.getQuantity().intValue()), false, request));
                // Quantity is truncated with intValue. An item with quantity 3 adds 3 to
                // itemCount, whereas itemsCount below grows by at most 1 per item.
                itemCount += checkoutItemDomain.getQuantity().intValue();
                originalPrice = originalPrice.add(checkoutItemDomain.getTotalValue().getOriginalPrice());
                markDown = markDown.add(checkoutItemDomain.getTotalValue().getMarkdown());
                discount = discount.add(checkoutItemDomain.getTotalValue().getDiscount());
                tax = tax.add(checkoutItemDomain.getTotalValue().getTaxOnPrice());
                itemDeliveryCharge = itemDeliveryCharge.add(checkoutItemDomain.getTotalValue().getDeliveryCharge());
                itemDeliveryChargeDiscount = itemDeliveryChargeDiscount.add(checkoutItemDomain.getTotalValue().getDeliveryChargeDiscount());

                // Delivery tax is gathered only from items delivered alone. setTaxOnDelivery and
                // setCartLevelDeliveryCharge compare this count with the item list size to decide
                // between item-level and cart-level delivery.
                if (checkoutItemDomain.getDeliveryDetails() != null && checkoutItemDomain.getDeliveryDetails().getIsDeliveredAlone()) {
                    itemsCount++;
                    taxOnDelivery = taxOnDelivery.add(checkoutItemDomain.getTotalValue().getTaxOnDeliveryCharge());
                }

                // Unlike the fields above, these four other-charge fields may be null on an item's
                // total value and are then skipped.
                if (checkoutItemDomain.getTotalValue().getOtherCharges() != null) {
                    otherCharges = otherCharges.add(checkoutItemDomain.getTotalValue().getOtherCharges());
                }

                if (checkoutItemDomain.getTotalValue().getTaxOnOtherCharges() != null) {
                    taxOnOtherCharges = taxOnOtherCharges.add(checkoutItemDomain.getTotalValue().getTaxOnOtherCharges());
                }

                if (checkoutItemDomain.getTotalValue().getOtherChargesIncludingTax() != null) {
                    otherChargesIncludingTax = otherChargesIncludingTax.add(checkoutItemDomain.getTotalValue().getOtherChargesIncludingTax());
                }

                if (checkoutItemDomain.getTotalValue().getPriceIncludingOtherCharges() != null) {
                    priceIncludingOtherCharges = priceIncludingOtherCharges.add(checkoutItemDomain.getTotalValue().getPriceIncludingOtherCharges());
                }

                // The first item that has age data supplies the accumulator map itself. The data
                // of later items is merged into that same map.
                requestMap = mergeAgeVerification(requestMap, ageVerification(checkoutItemDomain));
            }

        // Stays null when no item has usable age data, for example an empty cart. A fresh map is
        // created so that the numeric keys can still be stored.
        if(requestMap == null) {
            requestMap = new HashMap<>();
        }

        requestMap.put(ITEM_COUNT_STR, itemCount);
        requestMap.put(ORIGINAL_PRICE_STR, originalPrice);
        requestMap.put(MARK_DOWN_STR, markDown);
        requestMap.put(DISCOUNT_STR, discount);
        requestMap.put(TAX_STR, tax);
        requestMap.put(TAX_ON_DELIVERY_STR, taxOnDelivery);
        requestMap.put(ITEM_DELIVERY_CHARGE_STR, itemDeliveryCharge);
        requestMap.put(ITEM_DELIVERYCHARGE_DISCOUNT_STR, itemDeliveryChargeDiscount);
        requestMap.put(ITEM_COUNTS_STR, itemsCount);
        requestMap.put(OTHER_CHARGES, otherCharges);
        requestMap.put(TAX_ON_OTHER_CHARGES, taxOnOtherCharges);
        requestMap.put(OTHER_CHARGES_INCLUDING_TAX, otherChargesIncludingTax);
        requestMap.put(PRICE_INCLUDING_OTHER_CHARGES, priceIncludingOtherCharges);

        return requestMap;
    }

    /**
     * Merges one item's age data into the cart map and returns the map to keep using. When either
     * map is null, the other is returned unchanged. The required flag can only be switched on,
     * never off, and the limit keeps the larger value. For example, a cart map of {required false,
     * limit 18} and an item map of {required true, limit 21} produce {true, 21}.
     */
    private static Map<String, Object> mergeAgeVerification(Map<String, Object> cartMap, Map<String, Object> itemMap) {

        if (cartMap == null || itemMap == null) {
            return cartMap == null ? itemMap : cartMap;
        }

        if (Boolean.TRUE.equals(itemMap.get(IS_AGE_LIMIT_REQUIRED_STR))) {
            cartMap.put(IS_AGE_LIMIT_REQUIRED_STR, true);
        }

        // An item map can lack the ageLimit key when its limit was not positive. A null item limit
        // leaves the cart limit as it is.
        Integer itemLimit = (Integer) itemMap.get(AGE_LIMIT_STR);
        Integer cartLimit = (Integer) cartMap.get(AGE_LIMIT_STR);

        if (itemLimit != null && (cartLimit == null || itemLimit.intValue() > cartLimit.intValue())) {
            cartMap.put(AGE_LIMIT_STR, itemLimit);
        }

        return cartMap;
    }

    /**
     * Copy the cart's other charges that apply to the item onto the item, with zeroed calculated values.
     *
     * @param cartCheckoutDomain
     * @param checkoutItemDomain
     */
    private static void replicateItemOtherChargesInCartToItems(CartCheckoutDomain cartCheckoutDomain, CheckoutItem checkoutItemDomain) {

        // The item's list is reset to null. If no cart charge applies to the item, it is left with
        // no other charges at all.
        checkoutItemDomain.setOtherCharges(null);
        List<OtherCharges> otherChargesList = new ArrayList<>();

        for (OtherCharges cartOtherCharges : cartCheckoutDomain.getOtherCharges()) {

            // Whether a cart charge applies to this item is decided entirely by
            // checkCalculateOtherCharge.
            boolean calculateOtherCharge = DefaultOtherChargesCalculationProcess.checkCalculateOtherCharge(checkoutItemDomain, cartOtherCharges);

            if (calculateOtherCharge) {

                OtherCharges otherCharges = new OtherCharges();
                otherCharges.setChargeAgainst(cartOtherCharges.getChargeAgainst());
                otherCharges.setChargeSource(cartOtherCharges.getChargeSource());
                otherCharges.setChargeType(cartOtherCharges.getChargeType());
                otherCharges.setChargeValue(cartOtherCharges.getChargeValue());
                otherCharges.setChargeValueOverridable(cartOtherCharges.isChargeValueOverridable());
                otherCharges.setTaxable(cartOtherCharges.isTaxable());
                otherCharges.setWaivedByDefault(cartOtherCharges.isWaivedByDefault());
                otherCharges.setWaiveOverridable(cartOtherCharges.isWaiveOverridable());
                otherCharges.setName(cartOtherCharges.getName());
                otherCharges.setProperties(cartOtherCharges.getProperties());
                otherCharges.setType(cartOtherCharges.getType());
                // itemId is carried over here. prorateOtherChargesNodeToItem does not copy it.
                otherCharges.setItemId(cartOtherCharges.getItemId());
                // The calculated values start at zero for each copied charge.
                otherCharges.setCalculatedUnitValue(BigDecimal.ZERO);
                otherCharges.setCalculatedTotalValue(BigDecimal.ZERO);

                otherChargesList.add(otherCharges);
                checkoutItemDomain.setOtherCharges(otherChargesList);
            }
        }
    }

    /**
     * Calculate total value of other charges at Cart and add it to other charges node in VariableElements of Cart
     *
     * @param cartMathDomain
     * @param cartCheckoutDomain
     */
    private static void calculateOtherChargesForCart(CartMathDomain cartMathDomain, CartCheckoutDomain cartCheckoutDomain) {

        BigDecimal calculatedUnitCharges = BigDecimal.ZERO;
        BigDecimal calculatedTotalCharges = BigDecimal.ZERO;

        // The calculatedOtherCharges map is only replaced when the cart has other charges. It is
        // keyed by charge name, so two CART charges with the same name keep only the later total.
        if (cartCheckoutDomain.getOtherCharges() != null) {

            cartMathDomain.setCalculatedOtherCharges(new HashMap<>());

            for (OtherCharges otherCharges : cartCheckoutDomain.getOtherCharges()) {

                // Only charges whose type matches CART, ignoring case, are calculated and added
                // here. Other types are handled on the items.
                if (VariableElementType.CART.toString().equalsIgnoreCase(otherCharges.getType())) {

                    calculateCartLevelOtherCharges(cartMathDomain, otherCharges);
                    calculatedUnitCharges =  calculatedUnitCharges.add(otherCharges.getCalculatedUnitValue());
                    calculatedTotalCharges = calculatedTotalCharges.add(otherCharges.getCalculatedTotalValue());
                    cartMathDomain.getCalculatedOtherCharges().put(otherCharges.getName(), otherCharges.getCalculatedTotalValue());
                }
            }
        }

        // cartMathDomain.otherCharges already holds the item-level sum that setCartCheckoutDomain
        // copied from the map. The cart-level total is added on top of it.
        cartMathDomain.setOtherCharges(cartMathDomain.getOtherCharges().add(calculatedTotalCharges));
        // This replaces the item-summed tax on other charges with the sum taken from the cart's
        // taxation details, or with zero when those details are absent.
        calculateTaxOnOtherCharges(cartMathDomain, cartCheckoutDomain);
        cartMathDomain.setOtherChargesIncludingTax(cartMathDomain.getOtherCharges().add(cartMathDomain.getTaxOnOtherCharges()));
        // Replaces the map value with grandTotal plus other charges including tax. For example, a
        // grand total of 100.00 with other charges of 5.00 and tax of 0.50 gives 105.50.
        cartMathDomain.setPriceIncludingOtherCharges(cartMathDomain.getGrandTotal().add(cartMathDomain.getOtherChargesIncludingTax()).setScale(2, CartProperty.ROUNDING_MODE));

    }

    /**
     * Sets one CART charge's calculated total. A PERCENTAGE charge takes that percentage of the
     * absolute original price, or of the cart delivery charge when the source is SHIPPING. Any
     * other charge type uses chargeValue as a flat amount. The cart delivery charge is already
     * set, because setCartLevelDeliveryCharge runs before this in setCartCheckoutDomain.
     */
    private static void calculateCartLevelOtherCharges(CartMathDomain cartMathDomain, OtherCharges otherCharges) {

        if (ChargeType.PERCENTAGE.toString().equalsIgnoreCase(otherCharges.getChargeType())) {

            BigDecimal chargeSourcePrice = cartMathDomain.getOriginalPrice();

            if (ChargeSource.SHIPPING.toString().equalsIgnoreCase(otherCharges.getChargeSource())) {
                chargeSourcePrice = cartMathDomain.getCartDeliveryCharge();
            }

            // The percentage is rounded half up to 2 places. For example, 2.5 percent of 85.50 is
            // 213.75 / 100 = 2.1375, which becomes 2.14. abs() keeps a negative base, as with a
            // return, from producing a negative charge.
            BigDecimal percentCalculation = chargeSourcePrice.abs().multiply(otherCharges.getChargeValue()).divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_HALF_UP);
            otherCharges.setCalculatedTotalValue(percentCalculation);

        } else {
            otherCharges.setCalculatedTotalValue(otherCharges.getChargeValue());
        }

        // Cart-level charges carry no unit value, so calculateOtherChargesForCart always adds zero
        // unit charges.
        otherCharges.setCalculatedUnitValue(BigDecimal.ZERO);

    }

    /**
     * Sums totalTax over the cart's other taxes. The result is zero when the taxation details or
     * their list are absent.
     */
    private static void calculateTaxOnOtherCharges(CartMathDomain cartMathDomain, CartCheckoutDomain cartCheckoutDomain) {

        BigDecimal taxOnOtherCharges = BigDecimal.ZERO;

        if (cartCheckoutDomain.getTaxationDetails() != null && cartCheckoutDomain.getTaxationDetails().getOtherTaxes() != null) {

            for (OtherTaxes otherTaxes : cartCheckoutDomain.getTaxationDetails().getOtherTaxes()) {
                taxOnOtherCharges = taxOnOtherCharges.add(otherTaxes.getTotalTax());
            }

        }

        cartMathDomain.setTaxOnOtherCharges(taxOnOtherCharges);
    }

    /**
     * Prorate cart level other charges across the items and add them to the item nodes
     *
     * @param cartCheckoutDomain
     */
    private static void prorateCartOtherChargesToItems(CartCheckoutDomain cartCheckoutDomain) {

        int itemsToReturn = 0;
        BigDecimal returnItemsPriceSum = BigDecimal.ZERO;
        BigDecimal salesItemsPriceSum = BigDecimal.ZERO;

        for (CheckoutItem item : cartCheckoutDomain.getItems()) {

            if (item.getIsReturned() != null && item.getIsReturned()) {
                itemsToReturn++;
                returnItemsPriceSum = returnItemsPriceSum.add(item.getTotalValue().getPriceAfterDiscount());
            } else {
                salesItemsPriceSum = salesItemsPriceSum.add(item.getTotalValue().getPriceAfterDiscount());
            }
        }

        // itemsToSale counts every item not flagged as returned, including those whose flag is
        // null. This matches the else branch above.
        int itemsToSale = cartCheckoutDomain.getItems().size() - itemsToReturn;

        if (cartCheckoutDomain.getOtherCharges() != null) {

            for (OtherCharges otherCharges : cartCheckoutDomain.getOtherCharges()) {

                if (VariableElementType.CART.toString().equalsIgnoreCase(otherCharges.getType())) {

                    calculateProratedValues(otherCharges, cartCheckoutDomain.getItems(), itemsToReturn, returnItemsPriceSum, salesItemsPriceSum, itemsToSale);
                }
            }
        }
    }

    /**
     * Spreads one charge over the items it applies to. RETURNS charges go only to returned items
     * and SALES charges only to the other items. Any other chargeAgainst value reaches no item.
     * The running counters tell calculateProratedCharge when it has reached the last item of the
     * group.
     */
    private static void calculateProratedValues(OtherCharges otherCharges, List<CheckoutItem> list, int itemsToReturn, BigDecimal returnItemsPriceSum, BigDecimal salesItemsPriceSum, int itemsToSale) {

        BigDecimal accumulatedProratedChargeReturns = BigDecimal.ZERO;
        BigDecimal accumulatedProratedChargeSales = BigDecimal.ZERO;
        int returnItemCount = 0;
        int salesItemCount = 0;

        for (CheckoutItem item : list) {

            ItemMath itemUnitMath = item.getUnitValue();
            ItemMath itemTotalMath = item.getTotalValue();

            if (ChargeAgainst.RETURNS.toString().equalsIgnoreCase(otherCharges.getChargeAgainst()) && item.getIsReturned() != null && item.getIsReturned()) {
                returnItemCount++;
                BigDecimal proratedTotalOtherCharge = calculateProratedCharge(otherCharges, itemsToReturn, returnItemsPriceSum, accumulatedProratedChargeReturns, returnItemCount, itemTotalMath);
                // The unit share is the total share divided by the quantity and rounded half up to
                // 4 places. A quantity of zero makes this divide throw ArithmeticException.
                BigDecimal proratedUnitOtherCharge = proratedTotalOtherCharge.divide(BigDecimal.valueOf(item.getQuantity().intValue()), 4, BigDecimal.ROUND_HALF_UP);
                // The running sum holds the unrounded shares, so the last item's remainder makes
                // the shares add up exactly to the calculated total.
                accumulatedProratedChargeReturns = accumulatedProratedChargeReturns.add(proratedTotalOtherCharge);
                prorateOtherChargesNode(otherCharges, proratedTotalOtherCharge, proratedUnitOtherCharge, item, itemUnitMath, itemTotalMath);

            } else if (ChargeAgainst.SALES.toString().equalsIgnoreCase(otherCharges.getChargeAgainst()) && (item.getIsReturned() == null || !item.getIsReturned())) {

                salesItemCount++;
                BigDecimal proratedTotalOtherCharge = calculateProratedCharge(otherCharges, itemsToSale, salesItemsPriceSum, accumulatedProratedChargeSales, salesItemCount, itemTotalMath);
                BigDecimal proratedUnitOtherCharge = proratedTotalOtherCharge.divide(BigDecimal.valueOf(item.getQuantity().intValue()), 4, BigDecimal.ROUND_HALF_UP);
                accumulatedProratedChargeSales = accumulatedProratedChargeSales.add(proratedTotalOtherCharge);
                prorateOtherChargesNode(otherCharges, proratedTotalOtherCharge, proratedUnitOtherCharge, item, itemUnitMath, itemTotalMath);
            }
        }
    }

    /**
     * Attaches the prorated node to the item and raises its ItemMath values. Total and unit
     * otherCharges grow by the share and are rounded to 2 places. priceIncludingOtherCharges
     * becomes the old grandTotal plus the share, and grandTotal is then replaced by it. Calling
     * this once per charge lets several charges accumulate on the same item.
     */
    private static void prorateOtherChargesNode(OtherCharges otherCharges, BigDecimal proratedTotalOtherCharge, BigDecimal proratedUnitOtherCharge, CheckoutItem item, ItemMath itemUnitMath, ItemMath itemTotalMath) {

        OtherCharges proratedOtherCharges = prorateOtherChargesNodeToItem(otherCharges, proratedTotalOtherCharge, proratedUnitOtherCharge);

        if (item.getOtherCharges() == null) {
            item.setOtherCharges(new ArrayList<>());
        }

        item.getOtherCharges().add(proratedOtherCharges);
        itemTotalMath.setOtherCharges(itemTotalMath.getOtherCharges().add(proratedTotalOtherCharge).setScale(2, CartProperty.ROUNDING_MODE));
        itemUnitMath.setOtherCharges(itemUnitMath.getOtherCharges().add(proratedUnitOtherCharge).setScale(2, CartProperty.ROUNDING_MODE));
        itemUnitMath.setOtherChargesIncludingTax(itemUnitMath.getOtherCharges().add(itemUnitMath.getTaxOnOtherCharges()));
        // This reads the unit grandTotal before the next line overwrites it. The amount added is
        // the 4-place unit share, which is rounded only after the addition.
        itemUnitMath.setPriceIncludingOtherCharges((itemUnitMath.getGrandTotal()).add(proratedUnitOtherCharge).setScale(2, CartProperty.ROUNDING_MODE));
        itemUnitMath.setGrandTotal(itemUnitMath.getPriceIncludingOtherCharges().setScale(2, CartProperty.ROUNDING_MODE));
        itemTotalMath.setOtherChargesIncludingTax(itemTotalMath.getOtherCharges().add(itemTotalMath.getTaxOnOtherCharges()));
        itemTotalMath.setPriceIncludingOtherCharges(itemTotalMath.getGrandTotal().add(proratedTotalOtherCharge).setScale(2, CartProperty.ROUNDING_MODE));
        itemTotalMath.setGrandTotal(itemTotalMath.getPriceIncludingOtherCharges().setScale(2, CartProperty.ROUNDING_MODE));
    }

    /**
     * Returns an item's share of the charge: the charge divided by the group's price sum, rounded
     * to 4 places, then multiplied by the item's priceAfterDiscount. For example, 10.00 over three
     * items at 10.00 each gives a ratio of 0.3333, so the first two shares are 3.3330 and the last
     * one is 10.00 - 6.6660 = 3.3340. When the price sum is zero, the first item takes the whole
     * charge and later items take 0.
     */
    private static BigDecimal calculateProratedCharge(OtherCharges otherCharges, int numberOfItems, BigDecimal itemsPriceSum, BigDecimal accumulatedProratedCharge, int itemCount, ItemMath itemTotalMath) {

        BigDecimal proratedTotalOtherCharge;

        if (numberOfItems != itemCount && itemsPriceSum.signum() != 0) {
            proratedTotalOtherCharge = otherCharges.getCalculatedTotalValue().divide(itemsPriceSum, 4, BigDecimal.ROUND_HALF_UP).multiply(itemTotalMath.getPriceAfterDiscount());
        } else {
            // The last item takes the remainder so the prorated parts add up to the full charge
            proratedTotalOtherCharge = otherCharges.getCalculatedTotalValue().subtract(accumulatedProratedCharge);
        }

        return proratedTotalOtherCharge;
    }

    /**
     * Builds the item-level charge node from the cart charge. The prorated total and unit values
     * are rounded to 2 places with the cart rounding mode.
     */
    private static OtherCharges prorateOtherChargesNodeToItem(OtherCharges otherCharges, BigDecimal proratedTotalOtherCharge, BigDecimal proratedUnitOtherCharge) {

        OtherCharges proratedOtherCharges = new OtherCharges();
        proratedOtherCharges.setChargeAgainst(otherCharges.getChargeAgainst());
        proratedOtherCharges.setChargeSource(otherCharges.getChargeSource());
        proratedOtherCharges.setChargeType(otherCharges.getChargeType());
        proratedOtherCharges.setChargeValue(otherCharges.getChargeValue());
        proratedOtherCharges.setChargeValueOverridable(otherCharges.isChargeValueOverridable());
        proratedOtherCharges.setTaxable(otherCharges.isTaxable());
        proratedOtherCharges.setWaivedByDefault(otherCharges.isWaivedByDefault());
        proratedOtherCharges.setWaiveOverridable(otherCharges.isWaiveOverridable());
        proratedOtherCharges.setName(otherCharges.getName());
        proratedOtherCharges.setProperties(otherCharges.getProperties());
        proratedOtherCharges.setType(otherCharges.getType());
        proratedOtherCharges.setCalculatedTotalValue(proratedTotalOtherCharge.setScale(2, CartProperty.ROUNDING_MODE));
        proratedOtherCharges.setCalculatedUnitValue(proratedUnitOtherCharge.setScale(2, CartProperty.ROUNDING_MODE));

        return proratedOtherCharges;
    }

    /**
     * Returns the age data of one item, or null when it has none. An item with exactly one SKU
     * whose required flag and limit are both set uses that SKU directly. Every other item is
     * checked SKU by SKU in ageVerificationForBundle, and a single SKU with missing age fields
     * also ends up with null there.
     */
    public static Map<String, Object> ageVerification(CheckoutItem checkoutItemDomain) {

        Map<String, Object> requestMap = null;
        boolean isAgeLimitRequired = false;
        int ageLimit = 0;

        if (checkoutItemDomain.getSkus().size() == 1
                && checkoutItemDomain.getSkus().get(0).getAgeLimit() != null
                && checkoutItemDomain.getSkus().get(0).getAgeLimit().getRequired() != null
                && checkoutItemDomain.getSkus().get(0).getAgeLimit().getLimit() != null) {

            requestMap = new HashMap<>();
            isAgeLimitRequired = checkoutItemDomain.getSkus().get(0).getAgeLimit().getRequired();
            requestMap.put(IS_AGE_LIMIT_REQUIRED_STR, isAgeLimitRequired);

            // Because ageLimit starts at 0, only a positive limit is stored. A limit of 18 puts 18
            // under ageLimit, while a limit of 0 leaves the map with just the required flag.
            if (ageLimit < checkoutItemDomain.getSkus().get(0).getAgeLimit().getLimit().intValue()) {
                ageLimit = checkoutItemDomain.getSkus().get(0).getAgeLimit().getLimit().intValue();
                requestMap.put(AGE_LIMIT_STR, ageLimit);
            }

        } else {
            requestMap = ageVerificationForBundle(checkoutItemDomain);
        }

        return requestMap;
    }

    /**
     * Combines the age data of the SKUs that have both age fields set and are not excluded by
     * ageVerificationForBundleItems. The required flags are ORed together and the limit keeps the
     * largest positive value. For example, a BUNDLE SKU requiring 18 alongside a sub SKU of
     * another type requiring 21 gives {true, 18}, since the sub SKU is skipped. It returns null
     * when no SKU qualifies.
     */
    public static Map<String, Object> ageVerificationForBundle(CheckoutItem checkoutItemDomain) {

        Map<String, Object> requestMap = null;
        boolean isAgeLimitRequired = false;
        int ageLimit = 0;

        for (CheckoutSku sku : checkoutItemDomain.getSkus()) {

            if (sku.getAgeLimit() != null && sku.getAgeLimit().getRequired() != null
                    && sku.getAgeLimit().getLimit() != null && !ageVerificationForBundleItems(sku)) {

                if (requestMap == null) {
                    requestMap = new HashMap<>();
                }
                isAgeLimitRequired = isAgeLimitRequired || sku.getAgeLimit().getRequired();
                requestMap.put(IS_AGE_LIMIT_REQUIRED_STR, isAgeLimitRequired);

                if (ageLimit < sku.getAgeLimit().getLimit().intValue()) {
                    ageLimit = sku.getAgeLimit().getLimit().intValue();
                    requestMap.put(AGE_LIMIT_STR, ageLimit);
                }
            }
        }

        return requestMap;
    }

    /**
     * Builds the cart totals from the map and stores them on the domain. The steps depend on each
     * other in order: discount capping comes before priceAfterDiscount, the cart delivery values
     * come before the delivery sums, the delivery sums come before setTaxOnDelivery, and the first
     * grandTotal comes before other charges. For example, original 100, markdown 10, item discount
     * 5, cart discount 3 and tax 8.20 give 90, 82 and 90.20.
     */
    private static void setCartCheckoutDomain(CartCheckoutDomain cartCheckoutDomain, CartCheckoutDataRequest request, CartMathDomain cartMathDomain, Map<String, Object> requestMap) {

        // The casts rely on cartRequestMap having stored every numeric key, which it does
        // unconditionally, with Integer counts and BigDecimal amounts.
        int itemCount = (int) requestMap.get(ITEM_COUNT_STR);
        int itemsCount = (int) requestMap.get(ITEM_COUNTS_STR);
        BigDecimal originalPrice = (BigDecimal) requestMap.get(ORIGINAL_PRICE_STR);
        BigDecimal markDown = (BigDecimal) requestMap.get(MARK_DOWN_STR);
        BigDecimal discount = (BigDecimal) requestMap.get(DISCOUNT_STR);
        BigDecimal tax = (BigDecimal) requestMap.get(TAX_STR);
        BigDecimal itemDeliveryCharge = (BigDecimal) requestMap.get(ITEM_DELIVERY_CHARGE_STR);
        BigDecimal itemTaxOnDelivery = (BigDecimal) requestMap.get(TAX_ON_DELIVERY_STR);
        BigDecimal itemDeliveryChargeDiscount = (BigDecimal) requestMap.get(ITEM_DELIVERYCHARGE_DISCOUNT_STR);
        BigDecimal otherCharges = (BigDecimal) requestMap.get(OTHER_CHARGES);
        BigDecimal taxOnOtherCharges = (BigDecimal) requestMap.get(TAX_ON_OTHER_CHARGES);
        BigDecimal otherChargesIncludingTax = (BigDecimal) requestMap.get(OTHER_CHARGES_INCLUDING_TAX);
        BigDecimal priceIncludingOtherCharges = (BigDecimal) requestMap.get(PRICE_INCLUDING_OTHER_CHARGES);

        // The block is created when absent, so updateAgeVerified and later code can use
        // getAgeVerification without a null check.
        if (cartCheckoutDomain.getAgeVerification() == null) {
            cartCheckoutDomain.setAgeVerification(new CartAgeVerificationDetailsDomain());
        }

        // Values already on the domain are overwritten only when the map carries the key.
        // Otherwise the existing required limit and flag are kept.
        if (requestMap.get(AGE_LIMIT_STR) != null) {
            cartCheckoutDomain.getAgeVerification().setRequiredLimit(BigDecimal.valueOf(((Integer) requestMap.get(AGE_LIMIT_STR)).intValue()));
        }

        if (requestMap.get(IS_AGE_LIMIT_REQUIRED_STR) != null) {
            cartCheckoutDomain.getAgeVerification().setRequired((Boolean) requestMap.get(IS_AGE_LIMIT_REQUIRED_STR));
        }

        cartMathDomain.setCount(BigDecimal.valueOf(itemCount).setScale(2, CartProperty.ROUNDING_MODE));
        cartMathDomain.setOriginalPrice(originalPrice.setScale(2, CartProperty.ROUNDING_MODE));
        cartMathDomain.setMarkdown(markDown.setScale(2, CartProperty.ROUNDING_MODE));
        cartMathDomain.setPriceAfterMarkdown((originalPrice.subtract(markDown)).setScale(2, CartProperty.ROUNDING_MODE));
        // The cart-level discount comes from the cart's SKU promotion breakup. The item-level
        // discount sum from the map is added to it to give the total discount.
        cartMathDomain.setCartDiscount(calculateDiscount(cartCheckoutDomain.getPromotionDetails(), PromotionBreakUpType.SKU, BigDecimal.ONE, request).setScale(2, CartProperty.ROUNDING_MODE));
        cartMathDomain.setItemDiscount(discount.setScale(2, CartProperty.ROUNDING_MODE));
        cartMathDomain.setTotalDiscount(cartMathDomain.getItemDiscount().add(cartMathDomain.getCartDiscount()).setScale(2, CartProperty.ROUNDING_MODE));
        // Must run before priceAfterDiscount is computed, so that the capped discount is the one
        // subtracted.
        checkDiscountGreaterThanPrice(cartMathDomain);
        cartMathDomain.setPriceAfterDiscount((cartMathDomain.getPriceAfterMarkdown()).subtract(cartMathDomain.getTotalDiscount()).setScale(2, CartProperty.ROUNDING_MODE));
        cartMathDomain.setTaxOnPrice(tax.setScale(2, CartProperty.ROUNDING_MODE));
        cartMathDomain.setPriceIncludingTax((cartMathDomain.getPriceAfterDiscount().add(cartMathDomain.getTaxOnPrice())).setScale(2, CartProperty.ROUNDING_MODE));
        cartMathDomain.setItemDeliveryCharge(itemDeliveryCharge.setScale(2, CartProperty.ROUNDING_MODE));

        // Sets the cart delivery charge, its discount and the charge after discount. The three
        // sums that follow read all of these.
        setCartLevelDeliveryCharge(cartCheckoutDomain, cartMathDomain, itemsCount, request);
        // Unlike the other cart values, the item delivery discount and the item charge after
        // discount are stored without being rescaled.
        cartMathDomain.setItemDeliveryChargeDiscount(itemDeliveryChargeDiscount);
        cartMathDomain.setItemDeliveryChargeAfterDiscount(itemDeliveryCharge.subtract(itemDeliveryChargeDiscount));
        cartMathDomain.setTotalDeliveryCharge(cartMathDomain.getCartDeliveryChargeAfterDiscount().add(cartMathDomain.getItemDeliveryChargeAfterDiscount()));
        cartMathDomain.setTotalDeliveryChargeBeforeDiscount(cartMathDomain.getCartDeliveryCharge().add(cartMathDomain.getItemDeliveryCharge()));
        cartMathDomain.setTotalDeliveryChargeDiscount(cartMathDomain.getCartDeliveryChargeDiscount().add(cartMathDomain.getItemDeliveryChargeDiscount()));

        // Reads totalDeliveryCharge, which was set just above, and also sets
        // deliveryChargeIncludingTax and overAllTax.
        setTaxOnDelivery(cartCheckoutDomain, cartMathDomain, itemTaxOnDelivery, itemsCount);
        cartMathDomain.setOverAllDiscount(cartMathDomain.getTotalDiscount().add(cartMathDomain.getItemDeliveryChargeDiscount()).add(cartMathDomain.getCartDeliveryChargeDiscount()));
        cartMathDomain.setGrandTotal((cartMathDomain.getPriceIncludingTax().add(cartMathDomain.getDeliveryChargeIncludingTax())).setScale(2, CartProperty.ROUNDING_MODE));

        // Seeds the other-charge fields with the item sums. calculateOtherChargesForCart adds the
        // cart-level charges on top and recomputes tax, including-tax and price-including values.
        cartMathDomain.setOtherCharges(otherCharges);
        cartMathDomain.setTaxOnOtherCharges(taxOnOtherCharges);
        cartMathDomain.setOtherChargesIncludingTax(otherChargesIncludingTax);
        cartMathDomain.setPriceIncludingOtherCharges(priceIncludingOtherCharges);

        calculateOtherChargesForCart(cartMathDomain, cartCheckoutDomain);

        cartMathDomain.setGrandTotal(cartMathDomain.getPriceIncludingOtherCharges().setScale(2, CartProperty.ROUNDING_MODE));

        // The totals are attached to the domain before the age and payment steps run.
        cartCheckoutDomain.setValue(cartMathDomain);
        updateAgeVerified(cartCheckoutDomain, request);
        setPaymentValue(cartCheckoutDomain, request);
    }

    /**
     * When the original price is zero or positive, the total discount is capped at the original
     * price. For example, an original price of 50.00 with a discount of 60.00 leaves a discount of
     * 50.00. A negative original price leaves the discount unchanged.
     */
    private static void checkDiscountGreaterThanPrice(CartMathDomain cartMathDomain) {

        if (cartMathDomain.getTotalDiscount().compareTo(cartMathDomain.getOriginalPrice()) > 0 && cartMathDomain.getOriginalPrice().compareTo(BigDecimal.ZERO) >= 0) {

            cartMathDomain.setTotalDiscount(cartMathDomain.getOriginalPrice().setScale(2, CartProperty.ROUNDING_MODE));
        }

    }

    /**
     * When every item is delivered alone, the delivery tax is the sum of the item delivery taxes.
     * Otherwise it is that sum plus the cart taxation details' totalDeliveryCharge, or zero when
     * that amount is absent. In that last case the item delivery tax is not included either.
     * overAllTax covers price and delivery tax only, not tax on other charges.
     */
    private static void setTaxOnDelivery(CartCheckoutDomain cartCheckoutDomain, CartMathDomain cartMathDomain, BigDecimal itemTaxOnDelivery, int itemsCount) {

        cartMathDomain.setDeliveryChargeIncludingTax(cartMathDomain.getTotalDeliveryCharge());
        cartMathDomain.setTaxOnDeliveryCharge(BigDecimal.ZERO);

        if (itemsCount == cartCheckoutDomain.getItems().size()) {
            cartMathDomain.setTaxOnDeliveryCharge(itemTaxOnDelivery);

        } else if (cartCheckoutDomain.getTaxationDetails() != null && cartCheckoutDomain.getTaxationDetails().getTotalDeliveryCharge() != null) {
            cartMathDomain.setTaxOnDeliveryCharge(itemTaxOnDelivery.add(cartCheckoutDomain.getTaxationDetails().getTotalDeliveryCharge()));
        }

        cartMathDomain.setDeliveryChargeIncludingTax(cartMathDomain.getDeliveryChargeIncludingTax().add(cartMathDomain.getTaxOnDeliveryCharge()));
        cartMathDomain.setOverAllTax((cartMathDomain.getTaxOnPrice().add(cartMathDomain.getTaxOnDeliveryCharge())));
    }

    /**
     * When some items are not delivered alone, the cart delivery charge comes from the cart's
     * delivery details. When all of them are, including with an empty item list, the cart charge
     * is zero and the cart delivery details are flagged as delivered alone. The delivery-charge
     * promotion discount is subtracted in both cases, so with a zero charge the after-discount
     * value is the discount with its sign reversed.
     */
    private static void setCartLevelDeliveryCharge(CartCheckoutDomain cartCheckoutDomain, CartMathDomain cartMathDomain, int itemsCount, CartCheckoutDataRequest request) {

        String locale = request.getLocale();
        LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "CartLevelDeliveryCharge",  "CartCheckout", request.getCollectionId(),  request.getCartCheckout().getCartId(), request.getVersion(), locale);

        if (itemsCount != cartCheckoutDomain.getItems().size()) {
            cartMathDomain.setCartDeliveryCharge(calculateDeliveryCharge(cartCheckoutDomain.getDeliveryDetails(), request).setScale(2, CartProperty.ROUNDING_MODE));

        } else {
            cartMathDomain.setCartDeliveryCharge(BigDecimal.ZERO);

            if (cartCheckoutDomain.getDeliveryDetails() != null) {
                cartCheckoutDomain.getDeliveryDetails().setIsDeliveredAlone(true);
            }
        }

        cartMathDomain.setCartDeliveryChargeDiscount(calculateDiscount(cartCheckoutDomain.getPromotionDetails(), PromotionBreakUpType.DELIVERYCHARGE, BigDecimal.ONE, request).setScale(2, CartProperty.ROUNDING_MODE));
        cartMathDomain.setCartDeliveryChargeAfterDiscount(cartMathDomain.getCartDeliveryCharge().subtract(cartMathDomain.getCartDeliveryChargeDiscount()).setScale(2, CartProperty.ROUNDING_MODE));
        LOGGER.debug("Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "CartLevelDeliveryCharge", "CartCheckout", request.getCollectionId(),  request.getCartCheckout().getCartId(), request.getVersion(), locale);
    }

    /**
     * verified becomes true when the required limit is at most the verified limit. A required
     * limit of 21 with a verified limit of 18 gives false. When either limit is null, the flag is
     * left as it was.
     */
    private static void updateAgeVerified(CartCheckoutDomain cartCheckoutDomain, CartCheckoutDataRequest request) {

        String locale = request.getLocale();
        LOGGER.debug("Checkout Service implementation action {} on entity {} has started. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "UpdateAgeVerified", "CartCheckout", request.getCollectionId(), request.getCartCheckout().getCartId(), request.getVersion(), locale);
        if (cartCheckoutDomain.getAgeVerification().getRequiredLimit() != null && cartCheckoutDomain.getAgeVerification().getVerifiedLimit() != null)
            cartCheckoutDomain.getAgeVerification().setVerified(cartCheckoutDomain.getAgeVerification().getRequiredLimit().compareTo(cartCheckoutDomain.getAgeVerification().getVerifiedLimit()) <= 0);

        LOGGER.debug("Checkout Service implementation action {} on entity {} has Completed. Collection identifier - {}, Cart identifier - {}, Request version - {}, Request locale - {}", "UpdateAgeVerified", "CartCheckout", request.getCollectionId(), request.getCartCheckout().getCartId(), request.getVersion(), locale);
    }

    /**
     * True for a sub sku whose type is not a bundle or kit type.
     */
    private static boolean ageVerificationForBundleItems(CheckoutSku sku) {

        boolean flag = false;

        // A SKU without a subType gives false, so ageVerificationForBundle always keeps it.
        if (sku.getSubType() != null && !ageVerificationForSub(sku)) {
            flag = true;
        }

        return flag;
    }

    /**
     * True when the SKU type's string form equals BUNDLE, SKUKIT or FIXEDBUNDLE, ignoring case. A
     * null type gives false.
     */
    private static boolean ageVerificationForSub(CheckoutSku sku) {

        boolean flag = false;

        if (sku.getType() != null && (sku.getType().toString().equalsIgnoreCase(SkuType.BUNDLE.toString())
                || sku.getType().toString().equalsIgnoreCase(SkuType.SKUKIT.toString())
                || sku.getType().toString().equalsIgnoreCase(SkuType.FIXEDBUNDLE.toString()))) {
            flag = true;
        }

        return flag;
    }

}
