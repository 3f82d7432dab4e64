/*
 * Converts a checkout cart and everything nested in it between the cart.model checkout classes and
 * the orchestration model classes, in both directions. Nested data covers items, SKUs, delivery,
 * promotions, taxes, payments, totals, contact data and age-verification data. transformToSFCart
 * and transformFromSFCart each build a fresh root object, then fan out through protected helpers,
 * one per nested type, list or enum, so each conversion is a tree of calls that mirrors the object
 * tree. Every method returns null for a null argument, so absent branches stay absent instead of
 * becoming empty objects. The class keeps no state of its own; string maps and string lists are
 * copied into new collections, while promotion breakup elements are shared between source and
 * target.
 */
package com.renvazo.cart.mapper;

import com.renvazo.cart.model.AddressCheckout;
import com.renvazo.cart.model.AddressValidation;
import com.renvazo.cart.model.Appeasement;
import com.renvazo.cart.model.CardCheckout;
import com.renvazo.cart.model.CartCheckout;
import com.renvazo.cart.model.CheckoutCommunicationPreference;
import com.renvazo.cart.model.CheckoutItem;
import com.renvazo.cart.model.CheckoutPromotion;
import com.renvazo.cart.model.CheckoutSku;
import com.renvazo.cart.model.DeliveryDetails;
import com.renvazo.cart.model.PaymentCheckout;
import com.renvazo.cart.model.PaymentItemCheckout;
import com.renvazo.cart.model.SkuFulfillmentDetails;
import com.renvazo.cart.orchestration.model.AddressOptions;
import com.renvazo.cart.orchestration.model.AddressValidationType;
import com.renvazo.cart.orchestration.model.AlternateCurrency;
import com.renvazo.cart.orchestration.model.AlternateCurrencyAdjustedValues;
import com.renvazo.cart.orchestration.model.AppeasementType;
import com.renvazo.cart.orchestration.model.CartAgeVerificationDetails;
import com.renvazo.cart.orchestration.model.CartMath;
import com.renvazo.cart.orchestration.model.DeliveryMethod;
import com.renvazo.cart.orchestration.model.DeliveryStore;
import com.renvazo.cart.orchestration.model.DeliveryType;
import com.renvazo.cart.orchestration.model.FulfillmentType;
import com.renvazo.cart.orchestration.model.ItemMath;
import com.renvazo.cart.orchestration.model.PaymentOptions;
import com.renvazo.cart.orchestration.model.PreferredContactMethod;
import com.renvazo.cart.orchestration.model.Promotion;
import com.renvazo.cart.orchestration.model.PromotionBreakUp;
import com.renvazo.cart.orchestration.model.PromotionCode;
import com.renvazo.cart.orchestration.model.PromotionDetails;
import com.renvazo.cart.orchestration.model.RequiredPayment;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFCommunicationPreference;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.model.SkuAgeLimit;
import com.renvazo.cart.orchestration.model.SkuAlternateCurrencyCostPerPoints;
import com.renvazo.cart.orchestration.model.SkuAlternateCurrencyDetails;
import com.renvazo.cart.orchestration.model.SkuAlternateCurrencyOfferAppliedValues;
import com.renvazo.cart.orchestration.model.SkuFulfillmentDimension;
import com.renvazo.cart.orchestration.model.SkuFulfillmentSize;
import com.renvazo.cart.orchestration.model.SkuFulfillmentWeight;
import com.renvazo.cart.orchestration.model.SkuInventoryLimit;
import com.renvazo.cart.orchestration.model.SkuQuantityLimit;
import com.renvazo.cart.orchestration.model.SkuTaxationProperties;
import com.renvazo.cart.orchestration.model.SkuType;
import com.renvazo.cart.orchestration.model.SkuVariablePriceLimit;
import com.renvazo.cart.orchestration.model.StoreDetails;
import com.renvazo.cart.orchestration.model.SubType;
import com.renvazo.cart.orchestration.model.TaxationDetails;
import com.renvazo.oms.orchestration.model.PaymentItemStatusEnum;
import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.orchestration.model.common.CardOrchestration;
import com.renvazo.orchestration.model.common.PaymentItemOrchestration;
import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Some model names exist in both packages, and the unqualified name here means whichever one is
 * imported. StoreDetails, CartMath, PromotionDetails and SkuQuantityLimit are the orchestration
 * types. DeliveryDetails, AddressValidation, Appeasement and SkuFulfillmentDetails are the
 * checkout types, and the other side is written fully qualified. Helpers whose names end in 1
 * convert from orchestration to checkout; the same name without the suffix converts the other way.
 * Check the parameter type before editing a helper, because the two directions often differ in
 * which fields they null-guard.
 */
public class CartModelMapperImpl implements CartModelMapper {

    /**
     * Builds an SFCart from a checkout cart. Plain values are copied directly and each nested
     * object goes through its matching forward helper. Every SKU passes through
     * checkoutSkuToSkuOrchestration, which ends with updatePrice, so the returned cart's SKUs have
     * already had that step applied. If any nested enum holds a constant its helper does not list,
     * IllegalArgumentException propagates and no cart is returned.
     */
    @Override
    public SFCart transformToSFCart(CartCheckout cartCheckout) {
        // A null cart yields null rather than an empty SFCart, so callers must treat the result as
        // nullable.
        if (cartCheckout == null) {
            return null;
        }

        SFCart sFCart = new SFCart();

        // Each CheckoutItem becomes an SFItem in the same order; a null items list stays null and
        // an empty one stays empty.
        sFCart.setItems(checkoutItemListToSFItemList(cartCheckout.getItems()));
        sFCart.setStoreDetails(storeDetailsToStoreDetails(cartCheckout.getStoreDetails()));
        sFCart.setDeliveryDetails(deliveryDetailsToDeliveryDetails(cartCheckout.getDeliveryDetails()));
        // The estimation address uses the same converter as delivery and billing addresses, so a
        // change to addressCheckoutToAddressOrchestration affects all three.
        sFCart.setEstimationAddress(addressCheckoutToAddressOrchestration(cartCheckout.getEstimationAddress()));
        sFCart.setPromotionDetails(promotionDetailsToPromotionDetails(cartCheckout.getPromotionDetails()));
        sFCart.setTaxationDetails(taxationDetailsToTaxationDetails(cartCheckout.getTaxationDetails()));
        sFCart.setCartContainsTestDiscount(cartCheckout.getCartContainsTestDiscount());
        sFCart.setPayments(paymentCheckoutListToPaymentOrchestrationList(cartCheckout.getPayments()));
        sFCart.setPaymentValue(requiredPaymentToRequiredPayment(cartCheckout.getPaymentValue()));
        sFCart.setValue(cartMathToCartMath(cartCheckout.getValue()));
        sFCart.setCurrencySign(cartCheckout.getCurrencySign());
        sFCart.setCurrencyCode(cartCheckout.getCurrencyCode());
        sFCart.setCommunicationPreference(checkoutCommunicationPreferenceToSFCommunicationPreference(cartCheckout.getCommunicationPreference()));
        sFCart.setAgeVerification(cartAgeVerificationDetailsToCartAgeVerificationDetails(cartCheckout.getAgeVerification()));
        // The properties map is copied into a new HashMap, so later key changes on the SFCart do
        // not reach the checkout cart's map. A null map stays null instead of becoming an empty
        // one.
        Map<String, String> map = cartCheckout.getProperties();
        if (map != null) {
            sFCart.setProperties(new HashMap<String, String>(map));
        } else {
            sFCart.setProperties(null);
        }
        // removeProperties follows the same rule as properties: a separate map when present, null
        // when absent.
        Map<String, String> map1 = cartCheckout.getRemoveProperties();
        if (map1 != null) {
            sFCart.setRemoveProperties(new HashMap<String, String>(map1));
        } else {
            sFCart.setRemoveProperties(null);
        }
        sFCart.setErrorCode(cartCheckout.getErrorCode());
        sFCart.setErrorMessage(cartCheckout.getErrorMessage());
        sFCart.setCartId(cartCheckout.getCartId());
        sFCart.setCartType(cartCheckout.getCartType());
        sFCart.setUserId(cartCheckout.getUserId());
        sFCart.setUserName(cartCheckout.getUserName());
        sFCart.setCostCenterId(cartCheckout.getCostCenterId());
        sFCart.setAccountsId(cartCheckout.getAccountsId());
        // Copied only when non-null, so a missing created time leaves whatever value a new SFCart
        // starts with. The reverse mapping copies this field with no guard, so there a null is
        // handed straight to the setter.
        if (cartCheckout.getCreatedTime() != null) {
            sFCart.setCreatedTime(cartCheckout.getCreatedTime());
        }
        // Same null guard as the created time: a null last-updated time is never passed to the
        // setter here.
        if (cartCheckout.getLastUpdatedTime() != null) {
            sFCart.setLastUpdatedTime(cartCheckout.getLastUpdatedTime());
        }
        sFCart.setLastAccessedFromStore(cartCheckout.getLastAccessedFromStore());

        return sFCart;
    }

    /**
     * Rebuilds a CartCheckout from an SFCart using the suffix-1 helpers and the named reverse
     * helpers. Unlike the forward direction, no price step runs: each SKU is rebuilt by
     * transformFromSFSku, which only copies fields and splits the SKU type. Null input yields
     * null, and an unlisted enum constant anywhere in the tree throws IllegalArgumentException.
     */
    @Override
    public CartCheckout transformFromSFCart(SFCart sfCart) {
        if (sfCart == null) {
            return null;
        }

        CartCheckout cartCheckout = new CartCheckout();

        cartCheckout.setAccountsId(sfCart.getAccountsId());
        // The reverse age-verification helper reads its flags through isRequired and isVerified.
        // The forward helper instead null-checks getRequired and getVerified before setting them.
        cartCheckout.setAgeVerification(cartAgeVerificationDetailsToCartAgeVerificationDetails1(sfCart.getAgeVerification()));
        cartCheckout.setCartContainsTestDiscount(sfCart.getCartContainsTestDiscount());
        cartCheckout.setCartId(sfCart.getCartId());
        cartCheckout.setCartType(sfCart.getCartType());
        cartCheckout.setCommunicationPreference(sFCommunicationPreferenceToCheckoutCommunicationPreference(sfCart.getCommunicationPreference()));
        cartCheckout.setCostCenterId(sfCart.getCostCenterId());
        // Unlike transformToSFCart, the created and last-updated times are copied here without a
        // null check.
        cartCheckout.setCreatedTime(sfCart.getCreatedTime());
        cartCheckout.setCurrencyCode(sfCart.getCurrencyCode());
        cartCheckout.setCurrencySign(sfCart.getCurrencySign());
        cartCheckout.setDeliveryDetails(deliveryDetailsToDeliveryDetails1(sfCart.getDeliveryDetails()));
        cartCheckout.setErrorCode(sfCart.getErrorCode());
        cartCheckout.setErrorMessage(sfCart.getErrorMessage());
        cartCheckout.setEstimationAddress(addressOrchestrationToAddressCheckout(sfCart.getEstimationAddress()));
        // Items are rebuilt in order, and each SKU inside them goes through transformFromSFSku.
        // Every CheckoutSku therefore gets both its type and its subtype from the SKU's single
        // SkuType.
        cartCheckout.setItems(sFItemListToCheckoutItemList(sfCart.getItems()));
        cartCheckout.setLastAccessedFromStore(sfCart.getLastAccessedFromStore());
        cartCheckout.setLastUpdatedTime(sfCart.getLastUpdatedTime());
        cartCheckout.setPaymentValue(requiredPaymentToRequiredPayment1(sfCart.getPaymentValue()));
        cartCheckout.setPayments(paymentOrchestrationListToPaymentCheckoutList(sfCart.getPayments()));
        cartCheckout.setPromotionDetails(promotionDetailsToPromotionDetails1(sfCart.getPromotionDetails()));
        cartCheckout.setTaxationDetails(taxationDetailsToTaxationDetails1(sfCart.getTaxationDetails()));
        // Properties and removeProperties are copied into new maps, keeping null as null, as in
        // the forward direction.
        Map<String, String> map = sfCart.getProperties();
        if (map != null) {
            cartCheckout.setProperties(new HashMap<String, String>(map));
        } else {
            cartCheckout.setProperties(null);
        }
        Map<String, String> map1 = sfCart.getRemoveProperties();
        if (map1 != null) {
            cartCheckout.setRemoveProperties(new HashMap<String, String>(map1));
        } else {
            cartCheckout.setRemoveProperties(null);
        }
        cartCheckout.setUserId(sfCart.getUserId());
        cartCheckout.setUserName(sfCart.getUserName());
        cartCheckout.setValue(cartMathToCartMath1(sfCart.getValue()));
        // Store details come back through storeDetailsToStoreDetails1, which copies the same three
        // fields as the forward helper.
        cartCheckout.setStoreDetails(storeDetailsToStoreDetails1(sfCart.getStoreDetails()));

        return cartCheckout;
    }

    /**
     * Converts one orchestration SKU into a CheckoutSku. Plain fields are copied, and nested
     * limits, alternate-currency details, fulfilment, inventory and taxation data go through the
     * suffix-1 helpers. It is public and also runs for every SKU in a full-cart conversion through
     * skuOrchestrationListToCheckoutSkuList, so a change here affects both uses.
     */
    @Override
    public CheckoutSku transformFromSFSku(SkuOrchestration sfSku) {
        if (sfSku == null) {
            return null;
        }

        CheckoutSku checkoutSku = new CheckoutSku();

        // Both type and subtype come from the same SkuType value. BUNDLE gives type BUNDLE and
        // subtype null; MANDATORY gives type null and subtype MANDATORY; DEFAULT gives DEFAULT for
        // both.
        checkoutSku.setType(transformToSkuType(sfSku.getType()));
        checkoutSku.setSubType(transformToSubSkuType(sfSku.getType()));
        checkoutSku.setAgeLimit(skuAgeLimitToSkuAgeLimit1(sfSku.getAgeLimit()));
        checkoutSku.setAlternateCurrencyProperties(skuAlternateCurrencyDetailsListToSkuAlternateCurrencyDetailsList1(sfSku.getAlternateCurrencyProperties()));
        checkoutSku.setFulfilmentProperties(skuFulfillmentDetailsToSkuFulfillmentDetails1(sfSku.getFulfilmentProperties()));
        // Inventory data comes back through skuInventoryLimitToSkuInventoryLimit1, which copies
        // the expected availability dates even when they are null.
        checkoutSku.setInventoryProperties(skuInventoryLimitToSkuInventoryLimit1(sfSku.getInventoryProperties()));
        checkoutSku.setMarkdown(sfSku.getMarkdown());
        checkoutSku.setOptionalSkuQuantity(sfSku.getOptionalSkuQuantity());
        checkoutSku.setSkuQuantity(sfSku.getSkuQuantity());
        checkoutSku.setPrice(sfSku.getPrice());
        checkoutSku.setProductId(sfSku.getProductId());
        // Quantity limits come back through skuQuantityLimitToSkuQuantityLimit1, which converts
        // each bound with intValue. A fractional bound such as 2.5 therefore arrives as 2.
        checkoutSku.setQuantityLimit(skuQuantityLimitToSkuQuantityLimit1(sfSku.getQuantityLimit()));
        checkoutSku.setRegularPrice(sfSku.getRegularPrice());
        checkoutSku.setSkuId(sfSku.getSkuId());
        // The SKU properties map is copied into a new HashMap; a null map stays null.
        Map<String, String> map = sfSku.getSkuProperties();
        if (map != null) {
            checkoutSku.setSkuProperties(new HashMap<String, String>(map));
        } else {
            checkoutSku.setSkuProperties(null);
        }
        checkoutSku.setTaxationProperties(skuTaxationPropertiesToSkuTaxationProperties1(sfSku.getTaxationProperties()));
        checkoutSku.setTitle(sfSku.getTitle());
        checkoutSku.setVariablePriceLimit(skuVariablePriceLimitToSkuVariablePriceLimit1(sfSku.getVariablePriceLimit()));

        return checkoutSku;
    }

    /**
     * Maps the combined SkuType onto the checkout type enum. BUNDLE, SKUKIT and DEFAULT keep their
     * names, and FIXED_BUNDLE becomes FIXEDBUNDLE, with no underscore on the checkout side. The
     * subtype-like constants give null here because transformToSubSkuType carries them instead.
     */
    @Override
    public CheckoutSku.TypeEnum transformToSkuType(SkuType skuType) {
        if (skuType == null) {
            return null;
        }

        CheckoutSku.TypeEnum typeEnum;

        // The default branch throws IllegalArgumentException for any constant not listed. A
        // SkuType constant added without a case here makes the first SKU carrying it fail the
        // whole cart conversion.
        switch (skuType) {
            case BUNDLE: typeEnum = CheckoutSku.TypeEnum.BUNDLE;
            break;
            case SKUKIT: typeEnum = CheckoutSku.TypeEnum.SKUKIT;
            break;
            case FIXED_BUNDLE: typeEnum = CheckoutSku.TypeEnum.FIXEDBUNDLE;
            break;
            // MANDATORY, OPTIONAL and MAIN produce a null type; the subtype helper below gives
            // them a value.
            case MANDATORY: typeEnum = null;
            break;
            case OPTIONAL: typeEnum = null;
            break;
            case MAIN: typeEnum = null;
            break;
            // DEFAULT is the only constant that yields a non-null result from both this helper and
            // transformToSubSkuType.
            case DEFAULT: typeEnum = CheckoutSku.TypeEnum.DEFAULT;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + skuType );
        }

        return typeEnum;
    }

    /**
     * Counterpart of the SkuType overload of transformToSkuType for the same input. It returns
     * null for BUNDLE, SKUKIT and FIXED_BUNDLE, and a same-named subtype for MANDATORY, OPTIONAL,
     * MAIN and DEFAULT. A DEFAULT SKU therefore ends up with type DEFAULT and subtype DEFAULT.
     */
    @Override
    public CheckoutSku.SubTypeEnum transformToSubSkuType(SkuType skuType) {
        if ( skuType == null ) {
            return null;
        }

        CheckoutSku.SubTypeEnum subTypeEnum;

        switch ( skuType ) {
            // Bundle-like constants have no subtype; their meaning is fully held by the type
            // returned from transformToSkuType.
            case BUNDLE: subTypeEnum = null;
            break;
            case SKUKIT: subTypeEnum = null;
            break;
            case FIXED_BUNDLE: subTypeEnum = null;
            break;
            case MANDATORY: subTypeEnum = CheckoutSku.SubTypeEnum.MANDATORY;
            break;
            case OPTIONAL: subTypeEnum = CheckoutSku.SubTypeEnum.OPTIONAL;
            break;
            case MAIN: subTypeEnum = CheckoutSku.SubTypeEnum.MAIN;
            break;
            case DEFAULT: subTypeEnum = CheckoutSku.SubTypeEnum.DEFAULT;
            break;
            // Same failure rule as the type helper: an unlisted constant throws instead of
            // returning null.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + skuType );
        }

        return subTypeEnum;
    }

    /**
     * Overload taking the checkout TypeEnum and returning SkuType. Java picks between the two
     * transformToSkuType overloads only by the argument's static type, so the getter's return type
     * decides which one runs. In checkoutSkuToSkuOrchestration, MANDATORY, OPTIONAL and MAIN are
     * carried by the separate SubType field instead.
     */
    @Override
    public SkuType transformToSkuType(CheckoutSku.TypeEnum skuType) {
        if (skuType == null) {
            return null;
        }

        SkuType skuType1;

        // Any TypeEnum constant without a case here throws IllegalArgumentException.
        switch (skuType) {
            case BUNDLE: skuType1 = SkuType.BUNDLE;
            break;
            case SKUKIT: skuType1 = SkuType.SKUKIT;
            break;
            // FIXEDBUNDLE maps back to FIXED_BUNDLE, undoing the rename made by the other
            // overload. A fixed bundle therefore round-trips to the same SkuType constant.
            case FIXEDBUNDLE: skuType1 = SkuType.FIXED_BUNDLE;
            break;
            case DEFAULT: skuType1 = SkuType.DEFAULT;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + skuType );
        }

        return skuType1;
    }

    /**
     * Maps the checkout subtype enum onto the orchestration SubType by name for MANDATORY,
     * OPTIONAL, DEFAULT and MAIN. checkoutSkuToSkuOrchestration uses this overload because
     * getSubType returns the checkout enum.
     */
    @Override
    public SubType transformToSubSkuType(CheckoutSku.SubTypeEnum skuType) {
        if (skuType == null) {
            return null;
        }

        SubType subType;

        switch (skuType) {
            case MANDATORY: subType = SubType.MANDATORY;
            break;
            case OPTIONAL: subType = SubType.OPTIONAL;
            break;
            case DEFAULT: subType = SubType.DEFAULT;
            break;
            case MAIN: subType = SubType.MAIN;
            break;
            // Any SubTypeEnum constant without a case throws IllegalArgumentException.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + skuType );
        }

        return subType;
    }

    /**
     * Copies store id, name and logo URL. It serves both the cart-level store details and each
     * item's store details.
     */
    protected StoreDetails storeDetailsToStoreDetails(com.renvazo.cart.model.StoreDetails storeDetails) {
        if (storeDetails == null) {
            return null;
        }

        StoreDetails storeDetails1 = new StoreDetails();

        storeDetails1.setStoreId(storeDetails.getStoreId());
        storeDetails1.setName(storeDetails.getName());
        storeDetails1.setLogoUrl(storeDetails.getLogoUrl());

        return storeDetails1;
    }

    /**
     * Converts each quantity bound to float with floatValue, and sets it only when the source
     * value is non-null, so an absent bound keeps the target's starting value. Floats hold whole
     * numbers exactly only up to 16,777,216, so a bound of 16,777,217 arrives as 16,777,216.
     */
    protected SkuQuantityLimit skuQuantityLimitToSkuQuantityLimit(com.renvazo.cart.model.SkuQuantityLimit skuQuantityLimit) {
        if ( skuQuantityLimit == null ) {
            return null;
        }

        SkuQuantityLimit skuQuantityLimit1 = new SkuQuantityLimit();

        // The null check must come before floatValue; calling floatValue on a missing bound would
        // throw NullPointerException.
        if ( skuQuantityLimit.getMinValue() != null ) {
            skuQuantityLimit1.setMinValue( skuQuantityLimit.getMinValue().floatValue() );
        }
        if ( skuQuantityLimit.getMaxValue() != null ) {
            skuQuantityLimit1.setMaxValue( skuQuantityLimit.getMaxValue().floatValue() );
        }
        // The associate bounds follow the same rule as min and max: converted to float, skipped
        // when null.
        if ( skuQuantityLimit.getAssociateMinValue() != null ) {
            skuQuantityLimit1.setAssociateMinValue( skuQuantityLimit.getAssociateMinValue().floatValue() );
        }
        if ( skuQuantityLimit.getAssociateMaxValue() != null ) {
            skuQuantityLimit1.setAssociateMaxValue( skuQuantityLimit.getAssociateMaxValue().floatValue() );
        }

        return skuQuantityLimit1;
    }

    /**
     * Copies the variable-price flag and its min and max without comparing them, so a min above
     * the max passes through unchanged.
     */
    protected SkuVariablePriceLimit skuVariablePriceLimitToSkuVariablePriceLimit(com.renvazo.cart.model.SkuVariablePriceLimit skuVariablePriceLimit) {
        if (skuVariablePriceLimit == null) {
            return null;
        }

        SkuVariablePriceLimit skuVariablePriceLimit1 = new SkuVariablePriceLimit();

        skuVariablePriceLimit1.setIsVariablePriceSku(skuVariablePriceLimit.getIsVariablePriceSku());
        skuVariablePriceLimit1.setMinValue(skuVariablePriceLimit.getMinValue());
        skuVariablePriceLimit1.setMaxValue(skuVariablePriceLimit.getMaxValue());

        return skuVariablePriceLimit1;
    }

    /**
     * Copies the age-limit flag and the limit value as they are; a required flag with no limit is
     * not rejected.
     */
    protected SkuAgeLimit skuAgeLimitToSkuAgeLimit(com.renvazo.cart.model.SkuAgeLimit skuAgeLimit) {
        if (skuAgeLimit == null) {
            return null;
        }

        SkuAgeLimit skuAgeLimit1 = new SkuAgeLimit();

        skuAgeLimit1.setRequired(skuAgeLimit.getRequired());
        skuAgeLimit1.setLimit(skuAgeLimit.getLimit());

        return skuAgeLimit1;
    }

    /**
     * Copies points, minPoints and maxPoints of the applied offer without checking that points
     * fall between the two bounds.
     */
    protected SkuAlternateCurrencyOfferAppliedValues skuAlternateCurrencyOfferAppliedValuesToSkuAlternateCurrencyOfferAppliedValues(com.renvazo.cart.model.SkuAlternateCurrencyOfferAppliedValues skuAlternateCurrencyOfferAppliedValues) {
        if (skuAlternateCurrencyOfferAppliedValues == null) {
            return null;
        }

        SkuAlternateCurrencyOfferAppliedValues skuAlternateCurrencyOfferAppliedValues1 = new SkuAlternateCurrencyOfferAppliedValues();

        skuAlternateCurrencyOfferAppliedValues1.setPoints(skuAlternateCurrencyOfferAppliedValues.getPoints());
        skuAlternateCurrencyOfferAppliedValues1.setMinPoints(skuAlternateCurrencyOfferAppliedValues.getMinPoints());
        skuAlternateCurrencyOfferAppliedValues1.setMaxPoints(skuAlternateCurrencyOfferAppliedValues.getMaxPoints());

        return skuAlternateCurrencyOfferAppliedValues1;
    }

    /**
     * Copies the five cost-per-point values independently. cashToPoints and pointsToCash are not
     * recomputed from costPerPoint, so values that disagree with each other stay that way.
     */
    protected SkuAlternateCurrencyCostPerPoints skuAlternateCurrencyCostPerPointsToSkuAlternateCurrencyCostPerPoints(com.renvazo.cart.model.SkuAlternateCurrencyCostPerPoints skuAlternateCurrencyCostPerPoints) {
        if (skuAlternateCurrencyCostPerPoints == null) {
            return null;
        }

        SkuAlternateCurrencyCostPerPoints skuAlternateCurrencyCostPerPoints1 = new SkuAlternateCurrencyCostPerPoints();

        skuAlternateCurrencyCostPerPoints1.setCostPerPoint(skuAlternateCurrencyCostPerPoints.getCostPerPoint());
        skuAlternateCurrencyCostPerPoints1.setMinValue(skuAlternateCurrencyCostPerPoints.getMinValue());
        skuAlternateCurrencyCostPerPoints1.setMaxValue(skuAlternateCurrencyCostPerPoints.getMaxValue());
        skuAlternateCurrencyCostPerPoints1.setCashToPoints(skuAlternateCurrencyCostPerPoints.getCashToPoints());
        skuAlternateCurrencyCostPerPoints1.setPointsToCash(skuAlternateCurrencyCostPerPoints.getPointsToCash());

        return skuAlternateCurrencyCostPerPoints1;
    }

    /**
     * Copies the currency type, the cash-only and points-only flags, and the point and cash
     * bounds. The applied-offer values and cost-per-points objects then go through their own
     * helpers, and each is null when absent in the source.
     */
    protected SkuAlternateCurrencyDetails skuAlternateCurrencyDetailsToSkuAlternateCurrencyDetails(com.renvazo.cart.model.SkuAlternateCurrencyDetails skuAlternateCurrencyDetails) {
        if (skuAlternateCurrencyDetails == null) {
            return null;
        }

        SkuAlternateCurrencyDetails skuAlternateCurrencyDetails1 = new SkuAlternateCurrencyDetails();

        skuAlternateCurrencyDetails1.setType(skuAlternateCurrencyDetails.getType());
        skuAlternateCurrencyDetails1.setPayOnlyByCash(skuAlternateCurrencyDetails.getPayOnlyByCash());
        skuAlternateCurrencyDetails1.setPayOnlyByPoints(skuAlternateCurrencyDetails.getPayOnlyByPoints());
        skuAlternateCurrencyDetails1.setPoints(skuAlternateCurrencyDetails.getPoints());
        skuAlternateCurrencyDetails1.setMinPoints(skuAlternateCurrencyDetails.getMinPoints());
        skuAlternateCurrencyDetails1.setMaxPoints(skuAlternateCurrencyDetails.getMaxPoints());
        skuAlternateCurrencyDetails1.setMinCash(skuAlternateCurrencyDetails.getMinCash());
        skuAlternateCurrencyDetails1.setMaxCash(skuAlternateCurrencyDetails.getMaxCash());
        skuAlternateCurrencyDetails1.setOfferAppliedValues(skuAlternateCurrencyOfferAppliedValuesToSkuAlternateCurrencyOfferAppliedValues(skuAlternateCurrencyDetails.getOfferAppliedValues()));
        skuAlternateCurrencyDetails1.setCostPerPoints(skuAlternateCurrencyCostPerPointsToSkuAlternateCurrencyCostPerPoints(skuAlternateCurrencyDetails.getCostPerPoints()));

        return skuAlternateCurrencyDetails1;
    }

    /**
     * Converts each element in order into a list sized to the source. An empty list yields an
     * empty list, and a null list yields null. A null element becomes a null element, because the
     * element helper returns null for null.
     */
    protected List<SkuAlternateCurrencyDetails> skuAlternateCurrencyDetailsListToSkuAlternateCurrencyDetailsList(List<com.renvazo.cart.model.SkuAlternateCurrencyDetails> list) {
        if (list == null) {
            return null;
        }

        List<SkuAlternateCurrencyDetails> list1 = new ArrayList<SkuAlternateCurrencyDetails>( list.size() );
        for (com.renvazo.cart.model.SkuAlternateCurrencyDetails skuAlternateCurrencyDetails : list) {
            list1.add( skuAlternateCurrencyDetailsToSkuAlternateCurrencyDetails( skuAlternateCurrencyDetails ) );
        }

        return list1;
    }

    /**
     * PHYSICAL and DIGITAL map by name; any other constant throws IllegalArgumentException and
     * aborts the enclosing SKU conversion.
     */
    protected FulfillmentType fulfillmentTypeEnumToFulfillmentType(SkuFulfillmentDetails.FulfillmentTypeEnum fulfillmentTypeEnum) {
        if (fulfillmentTypeEnum == null) {
            return null;
        }

        FulfillmentType fulfillmentType;

        switch ( fulfillmentTypeEnum ) {
            case PHYSICAL: fulfillmentType = FulfillmentType.PHYSICAL;
            break;
            case DIGITAL: fulfillmentType = FulfillmentType.DIGITAL;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + fulfillmentTypeEnum );
        }

        return fulfillmentType;
    }

    /**
     * Copies length, width, height and unit together. No unit conversion happens, so the numbers
     * keep the meaning of the source unit.
     */
    protected SkuFulfillmentDimension skuFulfillmentDimensionToSkuFulfillmentDimension(com.renvazo.cart.model.SkuFulfillmentDimension skuFulfillmentDimension) {
        if (skuFulfillmentDimension == null) {
            return null;
        }

        SkuFulfillmentDimension skuFulfillmentDimension1 = new SkuFulfillmentDimension();

        skuFulfillmentDimension1.setLength(skuFulfillmentDimension.getLength());
        skuFulfillmentDimension1.setWidth(skuFulfillmentDimension.getWidth());
        skuFulfillmentDimension1.setHeight(skuFulfillmentDimension.getHeight());
        skuFulfillmentDimension1.setUnit(skuFulfillmentDimension.getUnit());

        return skuFulfillmentDimension1;
    }

    /**
     * Copies the weight value with its unit, unconverted.
     */
    protected SkuFulfillmentWeight skuFulfillmentWeightToSkuFulfillmentWeight(com.renvazo.cart.model.SkuFulfillmentWeight skuFulfillmentWeight) {
        if (skuFulfillmentWeight == null) {
            return null;
        }

        SkuFulfillmentWeight skuFulfillmentWeight1 = new SkuFulfillmentWeight();

        skuFulfillmentWeight1.setValue(skuFulfillmentWeight.getValue());
        skuFulfillmentWeight1.setUnit(skuFulfillmentWeight.getUnit());

        return skuFulfillmentWeight1;
    }

    /**
     * Copies the size value with its unit, unconverted.
     */
    protected SkuFulfillmentSize skuFulfillmentSizeToSkuFulfillmentSize(com.renvazo.cart.model.SkuFulfillmentSize skuFulfillmentSize) {
        if (skuFulfillmentSize == null) {
            return null;
        }

        SkuFulfillmentSize skuFulfillmentSize1 = new SkuFulfillmentSize();

        skuFulfillmentSize1.setValue(skuFulfillmentSize.getValue());
        skuFulfillmentSize1.setUnit(skuFulfillmentSize.getUnit());

        return skuFulfillmentSize1;
    }

    /**
     * Converts fulfilment data: the type enum through fulfillmentTypeEnumToFulfillmentType, and
     * the shipping codes and returnable flag directly. Dimension, weight and size go through their
     * own helpers, and any of them may come back null.
     */
    protected com.renvazo.cart.orchestration.model.SkuFulfillmentDetails skuFulfillmentDetailsToSkuFulfillmentDetails(SkuFulfillmentDetails skuFulfillmentDetails) {
        if (skuFulfillmentDetails == null) {
            return null;
        }

        com.renvazo.cart.orchestration.model.SkuFulfillmentDetails skuFulfillmentDetails1 = new com.renvazo.cart.orchestration.model.SkuFulfillmentDetails();

        skuFulfillmentDetails1.setFulfillmentType(fulfillmentTypeEnumToFulfillmentType(skuFulfillmentDetails.getFulfillmentType()));
        skuFulfillmentDetails1.setShippingCode(skuFulfillmentDetails.getShippingCode());
        skuFulfillmentDetails1.setSpecialShipping(skuFulfillmentDetails.getSpecialShipping());
        skuFulfillmentDetails1.setSpecialShippingCode(skuFulfillmentDetails.getSpecialShippingCode());
        skuFulfillmentDetails1.setReturnable(skuFulfillmentDetails.getReturnable());
        skuFulfillmentDetails1.setSkuDimension(skuFulfillmentDimensionToSkuFulfillmentDimension(skuFulfillmentDetails.getSkuDimension()));
        skuFulfillmentDetails1.setSkuWeight(skuFulfillmentWeightToSkuFulfillmentWeight(skuFulfillmentDetails.getSkuWeight()));
        skuFulfillmentDetails1.setSkuSize(skuFulfillmentSizeToSkuFulfillmentSize(skuFulfillmentDetails.getSkuSize()));

        return skuFulfillmentDetails1;
    }

    /**
     * Only the taxation id is carried over.
     */
    protected SkuTaxationProperties skuTaxationPropertiesToSkuTaxationProperties(com.renvazo.cart.model.SkuTaxationProperties skuTaxationProperties) {
        if (skuTaxationProperties == null) {
            return null;
        }

        SkuTaxationProperties skuTaxationProperties1 = new SkuTaxationProperties();

        skuTaxationProperties1.setTaxationId(skuTaxationProperties.getTaxationId());

        return skuTaxationProperties1;
    }

    /**
     * Copies the stock flags and bin name directly. The two expected-availability dates are set
     * only when present, while the reverse helper copies them unconditionally.
     */
    protected SkuInventoryLimit skuInventoryLimitToSkuInventoryLimit(com.renvazo.cart.model.SkuInventoryLimit skuInventoryLimit) {
        if (skuInventoryLimit == null) {
            return null;
        }

        SkuInventoryLimit skuInventoryLimit1 = new SkuInventoryLimit();

        skuInventoryLimit1.setAvailable(skuInventoryLimit.getAvailable());
        skuInventoryLimit1.setLowStock(skuInventoryLimit.getLowStock());
        skuInventoryLimit1.setBinName(skuInventoryLimit.getBinName());
        skuInventoryLimit1.setBackOrdered(skuInventoryLimit.getBackOrdered());
        // Guarded so a null back-order date is never passed to the setter; the target keeps its
        // own starting value. The pre-order date below follows the same rule.
        if (skuInventoryLimit.getExpectedBackOrderAvailabilityDate() != null) {
            skuInventoryLimit1.setExpectedBackOrderAvailabilityDate(skuInventoryLimit.getExpectedBackOrderAvailabilityDate());
        }
        skuInventoryLimit1.setPreOrdered(skuInventoryLimit.getPreOrdered());
        if (skuInventoryLimit.getExpectedPreOrderAvailabilityDate() != null) {
            skuInventoryLimit1.setExpectedPreOrderAvailabilityDate(skuInventoryLimit.getExpectedPreOrderAvailabilityDate());
        }

        return skuInventoryLimit1;
    }

    /**
     * Builds the orchestration SKU from a checkout SKU. Type and subtype come from two separate
     * checkout fields, each through its own overload. Nested limits, currency, fulfilment,
     * taxation and inventory data go through the forward helpers, and updatePrice is then called
     * on the finished object.
     */
    protected SkuOrchestration checkoutSkuToSkuOrchestration(CheckoutSku checkoutSku) {
        if (checkoutSku == null) {
            return null;
        }

        SkuOrchestration skuOrchestration = new SkuOrchestration();

        skuOrchestration.setSkuId(checkoutSku.getSkuId());
        skuOrchestration.setProductId(checkoutSku.getProductId());
        // getType returns the checkout TypeEnum here, so this call resolves to the overload
        // returning SkuType, not the one used in transformFromSFSku.
        skuOrchestration.setType(transformToSkuType(checkoutSku.getType()));
        // getSubType returns the checkout SubTypeEnum, so this resolves to the overload returning
        // SubType.
        skuOrchestration.setSubType(transformToSubSkuType(checkoutSku.getSubType()));
        skuOrchestration.setTitle(checkoutSku.getTitle());
        skuOrchestration.setOptionalSkuQuantity(checkoutSku.getOptionalSkuQuantity());
        skuOrchestration.setSkuQuantity(checkoutSku.getSkuQuantity());
        skuOrchestration.setPrice(checkoutSku.getPrice());
        skuOrchestration.setRegularPrice(checkoutSku.getRegularPrice());
        skuOrchestration.setMarkdown(checkoutSku.getMarkdown());
        // Quantity bounds become floats through skuQuantityLimitToSkuQuantityLimit, skipping any
        // that are null.
        skuOrchestration.setQuantityLimit(skuQuantityLimitToSkuQuantityLimit(checkoutSku.getQuantityLimit()));
        skuOrchestration.setVariablePriceLimit(skuVariablePriceLimitToSkuVariablePriceLimit(checkoutSku.getVariablePriceLimit()));
        skuOrchestration.setAgeLimit(skuAgeLimitToSkuAgeLimit(checkoutSku.getAgeLimit()));
        skuOrchestration.setAlternateCurrencyProperties(skuAlternateCurrencyDetailsListToSkuAlternateCurrencyDetailsList(checkoutSku.getAlternateCurrencyProperties()));
        // The SKU properties map is copied into a new HashMap; a null map stays null.
        Map<String, String> map = checkoutSku.getSkuProperties();
        if (map != null) {
            skuOrchestration.setSkuProperties(new HashMap<String, String>(map));
        } else {
            skuOrchestration.setSkuProperties(null);
        }
        skuOrchestration.setFulfilmentProperties(skuFulfillmentDetailsToSkuFulfillmentDetails(checkoutSku.getFulfilmentProperties()));
        skuOrchestration.setTaxationProperties(skuTaxationPropertiesToSkuTaxationProperties(checkoutSku.getTaxationProperties()));
        skuOrchestration.setInventoryProperties(skuInventoryLimitToSkuInventoryLimit(checkoutSku.getInventoryProperties()));

        // updatePrice runs only after every field has been copied, so it sees the final type,
        // prices, markdown and quantities. Any setter moved below this call would write after it
        // and could replace what it set.
        updatePrice(skuOrchestration);

        return skuOrchestration;
    }

    /**
     * Converts SKUs in order through checkoutSkuToSkuOrchestration, so updatePrice runs once per
     * non-null SKU. Null elements stay null and never reach it.
     */
    protected List<SkuOrchestration> checkoutSkuListToSkuOrchestrationList(List<CheckoutSku> list) {
        if (list == null) {
            return null;
        }

        List<SkuOrchestration> list1 = new ArrayList<SkuOrchestration>( list.size() );
        for (CheckoutSku checkoutSku : list) {
            list1.add( checkoutSkuToSkuOrchestration( checkoutSku ) );
        }

        return list1;
    }

    /**
     * Copies the seven adjusted point and cash values as given; no totals are recomputed.
     */
    protected AlternateCurrencyAdjustedValues alternateCurrencyAdjustedValuesToAlternateCurrencyAdjustedValues(com.renvazo.cart.model.AlternateCurrencyAdjustedValues alternateCurrencyAdjustedValues) {
        if (alternateCurrencyAdjustedValues == null) {
            return null;
        }

        AlternateCurrencyAdjustedValues alternateCurrencyAdjustedValues1 = new AlternateCurrencyAdjustedValues();

        alternateCurrencyAdjustedValues1.setPoints(alternateCurrencyAdjustedValues.getPoints());
        alternateCurrencyAdjustedValues1.setMinPoints(alternateCurrencyAdjustedValues.getMinPoints());
        alternateCurrencyAdjustedValues1.setMaxPoints(alternateCurrencyAdjustedValues.getMaxPoints());
        alternateCurrencyAdjustedValues1.setPointsToPurchase(alternateCurrencyAdjustedValues.getPointsToPurchase());
        alternateCurrencyAdjustedValues1.setCashToPurchase(alternateCurrencyAdjustedValues.getCashToPurchase());
        alternateCurrencyAdjustedValues1.setTotalPointsToPurchase(alternateCurrencyAdjustedValues.getTotalPointsToPurchase());
        alternateCurrencyAdjustedValues1.setTotalCashToPurchase(alternateCurrencyAdjustedValues.getTotalCashToPurchase());

        return alternateCurrencyAdjustedValues1;
    }

    /**
     * Copies the item's cash and point amounts, their totals and the discount points, then
     * converts the adjusted values. totalCashToPurchase is copied, not derived from cashToPurchase
     * and quantity.
     */
    protected AlternateCurrency alternateCurrencyToAlternateCurrency(com.renvazo.cart.model.AlternateCurrency alternateCurrency) {
        if (alternateCurrency == null) {
            return null;
        }

        AlternateCurrency alternateCurrency1 = new AlternateCurrency();

        alternateCurrency1.setCashToPurchase(alternateCurrency.getCashToPurchase());
        alternateCurrency1.setPointsToPurchase(alternateCurrency.getPointsToPurchase());
        alternateCurrency1.setTotalPointsToPurchase(alternateCurrency.getTotalPointsToPurchase());
        alternateCurrency1.setTotalCashToPurchase(alternateCurrency.getTotalCashToPurchase());
        alternateCurrency1.setDiscountPoints(alternateCurrency.getDiscountPoints());
        alternateCurrency1.setAdjustedValues(alternateCurrencyAdjustedValuesToAlternateCurrencyAdjustedValues(alternateCurrency.getAdjustedValues()));

        return alternateCurrency1;
    }

    /**
     * PHYSICAL, DIGITAL and STOREPICKUP map by name; any other constant throws
     * IllegalArgumentException.
     */
    protected DeliveryType deliveryTypeEnumToDeliveryType(DeliveryDetails.DeliveryTypeEnum deliveryTypeEnum) {
        if (deliveryTypeEnum == null) {
            return null;
        }

        DeliveryType deliveryType;

        switch ( deliveryTypeEnum ) {
            case PHYSICAL: deliveryType = DeliveryType.PHYSICAL;
            break;
            case DIGITAL: deliveryType = DeliveryType.DIGITAL;
            break;
            case STOREPICKUP: deliveryType = DeliveryType.STOREPICKUP;
            break;
            default:
                throw new IllegalArgumentException( "Unexpected enum constant: " + deliveryTypeEnum );
        }

        return deliveryType;
    }

    /**
     * Only the store id is carried over.
     */
    protected DeliveryStore deliveryStoreToDeliveryStore(com.renvazo.cart.model.DeliveryStore deliveryStore) {
        if (deliveryStore == null) {
            return null;
        }

        DeliveryStore deliveryStore1 = new DeliveryStore();

        deliveryStore1.setStoreId(deliveryStore.getStoreId());

        return deliveryStore1;
    }

    /**
     * Copies the four address option flags as they are.
     */
    protected AddressOptions addressOptionsToAddressOptions(com.renvazo.cart.model.AddressOptions addressOptions) {
        if (addressOptions == null) {
            return null;
        }

        AddressOptions addressOptions1 = new AddressOptions();

        addressOptions1.setAddAddressToProfile(addressOptions.getAddAddressToProfile());
        addressOptions1.setOverrideAddressValidation(addressOptions.getOverrideAddressValidation());
        addressOptions1.setUseDefaultAddress(addressOptions.getUseDefaultAddress());
        addressOptions1.setSetAsDefaultAddressInProfile(addressOptions.getSetAsDefaultAddressInProfile());

        return addressOptions1;
    }

    /**
     * Uses the same three constants as the delivery type mapping, but targets the
     * address-validation type; an unlisted constant throws.
     */
    protected AddressValidationType typeEnumToAddressValidationType(AddressValidation.TypeEnum typeEnum) {
        if (typeEnum == null) {
            return null;
        }

        AddressValidationType addressValidationType;

        switch ( typeEnum ) {
            case PHYSICAL: addressValidationType = AddressValidationType.PHYSICAL;
            break;
            case DIGITAL: addressValidationType = AddressValidationType.DIGITAL;
            break;
            case STOREPICKUP: addressValidationType = AddressValidationType.STOREPICKUP;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return addressValidationType;
    }

    /**
     * Copies the validation type, the validated flag and the overridden flag; the flags are not
     * checked against each other.
     */
    protected com.renvazo.cart.orchestration.model.AddressValidation addressValidationToAddressValidation(AddressValidation addressValidation) {
        if (addressValidation == null) {
            return null;
        }

        com.renvazo.cart.orchestration.model.AddressValidation addressValidation1 = new com.renvazo.cart.orchestration.model.AddressValidation();

        addressValidation1.setType(typeEnumToAddressValidationType(addressValidation.getType()));
        addressValidation1.setValidated(addressValidation.getValidated());
        addressValidation1.setOverridden(addressValidation.getOverridden());

        return addressValidation1;
    }

    /**
     * Converts each validation entry in order; a null list stays null and null entries stay null.
     */
    protected List<com.renvazo.cart.orchestration.model.AddressValidation> addressValidationListToAddressValidationList(List<AddressValidation> list) {
        if (list == null) {
            return null;
        }

        List<com.renvazo.cart.orchestration.model.AddressValidation> list1 = new ArrayList<com.renvazo.cart.orchestration.model.AddressValidation>( list.size() );
        for (AddressValidation addressValidation : list) {
            list1.add( addressValidationToAddressValidation( addressValidation ) );
        }

        return list1;
    }

    /**
     * Copies every address field directly, except options, validation and properties, which go
     * through helpers or a map copy. It serves the cart's estimation address, every delivery
     * address and every payment billing address.
     */
    protected AddressOrchestration addressCheckoutToAddressOrchestration(AddressCheckout addressCheckout) {
        if (addressCheckout == null) {
            return null;
        }

        AddressOrchestration addressOrchestration = new AddressOrchestration();

        addressOrchestration.setAddressId(addressCheckout.getAddressId());
        addressOrchestration.setOptions(addressOptionsToAddressOptions(addressCheckout.getOptions()));
        addressOrchestration.setFirstName(addressCheckout.getFirstName());
        addressOrchestration.setLastName(addressCheckout.getLastName());
        addressOrchestration.setMiddleName(addressCheckout.getMiddleName());
        addressOrchestration.setCompanyName(addressCheckout.getCompanyName());
        addressOrchestration.setAddressLine1(addressCheckout.getAddressLine1());
        addressOrchestration.setAddressLine2(addressCheckout.getAddressLine2());
        addressOrchestration.setAddressLine3(addressCheckout.getAddressLine3());
        addressOrchestration.setCity(addressCheckout.getCity());
        addressOrchestration.setState(addressCheckout.getState());
        addressOrchestration.setCounty(addressCheckout.getCounty());
        addressOrchestration.setCountry(addressCheckout.getCountry());
        addressOrchestration.setZip(addressCheckout.getZip());
        addressOrchestration.setEmail(addressCheckout.getEmail());
        addressOrchestration.setPhone(addressCheckout.getPhone());
        addressOrchestration.setMobile(addressCheckout.getMobile());
        // The SMS flag is passed on only when non-null, so setCanReceiveSMS never receives null
        // here. The reverse helper reads the flag with isCanReceiveSMS and has no such guard.
        if (addressCheckout.getCanReceiveSMS() != null) {
            addressOrchestration.setCanReceiveSMS(addressCheckout.getCanReceiveSMS());
        }
        // Validation entries keep their order; a null list stays null.
        addressOrchestration.setValidation(addressValidationListToAddressValidationList(addressCheckout.getValidation()));
        // Address properties are copied into a new HashMap; a null map stays null.
        Map<String, String> map = addressCheckout.getProperties();
        if (map != null) {
            addressOrchestration.setProperties(new HashMap<String, String>(map));
        } else {
            addressOrchestration.setProperties(null);
        }
        addressOrchestration.setIsDefault(addressCheckout.getIsDefault());
        addressOrchestration.setType(addressCheckout.getType());
        addressOrchestration.setDeliveryInstruction(addressCheckout.getDeliveryInstruction());

        return addressOrchestration;
    }

    /**
     * Copies a delivery method's id, name, cost, period, tax flag, taxation id and selection flag.
     * Only the delivery time is null-guarded.
     */
    protected DeliveryMethod deliveryMethodToDeliveryMethod(com.renvazo.cart.model.DeliveryMethod deliveryMethod) {
        if (deliveryMethod == null) {
            return null;
        }

        DeliveryMethod deliveryMethod1 = new DeliveryMethod();

        deliveryMethod1.setId(deliveryMethod.getId());
        deliveryMethod1.setName(deliveryMethod.getName());
        deliveryMethod1.setCost(deliveryMethod.getCost());
        // The delivery time is set only when non-null; the reverse helper copies it without this
        // guard.
        if (deliveryMethod.getDeliveryTime() != null) {
            deliveryMethod1.setDeliveryTime(deliveryMethod.getDeliveryTime());
        }
        deliveryMethod1.setDeliveryPeriod(deliveryMethod.getDeliveryPeriod());
        deliveryMethod1.setIsTaxIncluded(deliveryMethod.getIsTaxIncluded());
        deliveryMethod1.setTaxationId(deliveryMethod.getTaxationId());
        // The selection flag is read with isSelected and copied as is.
        deliveryMethod1.setSelected(deliveryMethod.isSelected());

        return deliveryMethod1;
    }

    /**
     * Converts delivery methods in order; null list and null entries stay null.
     */
    protected List<DeliveryMethod> deliveryMethodListToDeliveryMethodList(List<com.renvazo.cart.model.DeliveryMethod> list) {
        if (list == null) {
            return null;
        }

        List<DeliveryMethod> list1 = new ArrayList<DeliveryMethod>( list.size() );
        for (com.renvazo.cart.model.DeliveryMethod deliveryMethod : list) {
            list1.add( deliveryMethodToDeliveryMethod( deliveryMethod ) );
        }

        return list1;
    }

    /**
     * Converts delivery details: charges and dates are copied as they are and the type enum is
     * mapped by name. Store, address and method list go through helpers. totalDeliveryCharge is
     * copied, not recomputed from deliveryCharge.
     */
    protected com.renvazo.cart.orchestration.model.DeliveryDetails deliveryDetailsToDeliveryDetails(DeliveryDetails deliveryDetails) {
        if (deliveryDetails == null) {
            return null;
        }

        com.renvazo.cart.orchestration.model.DeliveryDetails deliveryDetails1 = new com.renvazo.cart.orchestration.model.DeliveryDetails();

        deliveryDetails1.setDeliveryId(deliveryDetails.getDeliveryId());
        deliveryDetails1.setDeliveredAlone(deliveryDetails.isDeliveredAlone());
        deliveryDetails1.setDeliveryType(deliveryTypeEnumToDeliveryType(deliveryDetails.getDeliveryType()));
        deliveryDetails1.setDeliveryInstructions(deliveryDetails.getDeliveryInstructions());
        deliveryDetails1.setDeliverOnOrBefore(deliveryDetails.getDeliverOnOrBefore());
        deliveryDetails1.setDeliveryCharge(deliveryDetails.getDeliveryCharge());
        deliveryDetails1.setTotalDeliveryCharge(deliveryDetails.getTotalDeliveryCharge());
        // The delivery store carries only its store id across.
        deliveryDetails1.setStore(deliveryStoreToDeliveryStore(deliveryDetails.getStore()));
        deliveryDetails1.setAddress(addressCheckoutToAddressOrchestration(deliveryDetails.getAddress()));
        deliveryDetails1.setMethods(deliveryMethodListToDeliveryMethodList(deliveryDetails.getMethods()));
        // Delivery properties are copied into a new HashMap; a null map stays null.
        Map<String, String> map = deliveryDetails.getProperties();
        if (map != null) {
            deliveryDetails1.setProperties(new HashMap<String, String>(map));
        } else {
            deliveryDetails1.setProperties(null);
        }

        return deliveryDetails1;
    }

    /**
     * Copies a promotion code, its validity flag (read with isValid), and its error and
     * confirmation fields unchanged.
     */
    protected PromotionCode promotionCodeToPromotionCode(com.renvazo.cart.model.PromotionCode promotionCode) {
        if ( promotionCode == null ) {
            return null;
        }

        PromotionCode promotionCode1 = new PromotionCode();

        promotionCode1.setCode(promotionCode.getCode());
        promotionCode1.setTitle(promotionCode.getTitle());
        promotionCode1.setValue(promotionCode.getValue());
        promotionCode1.setErrorCode(promotionCode.getErrorCode());
        promotionCode1.setErrorMessage(promotionCode.getErrorMessage());
        promotionCode1.setValid(promotionCode.isValid());
        promotionCode1.setConfirmationCode(promotionCode.getConfirmationCode());

        return promotionCode1;
    }

    /**
     * Converts codes in order; null list and null entries stay null.
     */
    protected List<PromotionCode> promotionCodeListToPromotionCodeList(List<com.renvazo.cart.model.PromotionCode> list) {
        if ( list == null ) {
            return null;
        }

        List<PromotionCode> list1 = new ArrayList<PromotionCode>( list.size() );
        for (com.renvazo.cart.model.PromotionCode promotionCode : list) {
            list1.add( promotionCodeToPromotionCode( promotionCode ) );
        }

        return list1;
    }

    /**
     * FLAT and PERCENTAGE map by name; anything else throws IllegalArgumentException.
     */
    protected AppeasementType typeEnumToAppeasementType(Appeasement.TypeEnum typeEnum) {
        if (typeEnum == null) {
            return null;
        }

        AppeasementType appeasementType;

        switch ( typeEnum ) {
            case FLAT: appeasementType = AppeasementType.FLAT;
            break;
            case PERCENTAGE: appeasementType = AppeasementType.PERCENTAGE;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return appeasementType;
    }

    /**
     * Copies the appeasement type, value and override pin. The value is copied unchanged whatever
     * the type, so a PERCENTAGE value is not turned into an amount here.
     */
    protected com.renvazo.cart.orchestration.model.Appeasement appeasementToAppeasement(Appeasement appeasement) {
        if (appeasement == null) {
            return null;
        }

        com.renvazo.cart.orchestration.model.Appeasement appeasement1 = new com.renvazo.cart.orchestration.model.Appeasement();

        appeasement1.setType(typeEnumToAppeasementType(appeasement.getType()));
        appeasement1.setValue(appeasement.getValue());
        appeasement1.setOverridePin(appeasement.getOverridePin());

        return appeasement1;
    }

    /**
     * Copies the promotion type and its unit and total price and delivery-charge values unchanged.
     */
    protected Promotion checkoutPromotionToPromotion(CheckoutPromotion checkoutPromotion) {
        if (checkoutPromotion == null) {
            return null;
        }

        Promotion promotion = new Promotion();

        promotion.setType(checkoutPromotion.getType());
        promotion.setUnitPrice(checkoutPromotion.getUnitPrice());
        promotion.setTotalPrice(checkoutPromotion.getTotalPrice());
        promotion.setUnitDeliveryCharge(checkoutPromotion.getUnitDeliveryCharge());
        promotion.setTotalDeliveryCharge(checkoutPromotion.getTotalDeliveryCharge());
        // The breakup list is a new ArrayList, but it holds the same PromotionBreakUp objects,
        // since both sides use that type. Changing an element through one cart changes it in the
        // other, while adding or removing elements does not.
        List<PromotionBreakUp> list = checkoutPromotion.getBreakup();
        if (list != null) {
            promotion.setBreakup(new ArrayList<PromotionBreakUp>(list));
        } else {
            promotion.setBreakup(null);
        }

        return promotion;
    }

    /**
     * Converts promotions in order; null list and null entries stay null.
     */
    protected List<Promotion> checkoutPromotionListToPromotionList(List<CheckoutPromotion> list) {
        if (list == null) {
            return null;
        }

        List<Promotion> list1 = new ArrayList<Promotion>( list.size() );
        for (CheckoutPromotion checkoutPromotion : list) {
            list1.add( checkoutPromotionToPromotion( checkoutPromotion ) );
        }

        return list1;
    }

    /**
     * Converts the code list, the single appeasement and the promotion list through their helpers;
     * each part may be null on its own.
     */
    protected PromotionDetails promotionDetailsToPromotionDetails(com.renvazo.cart.model.PromotionDetails promotionDetails) {
        if (promotionDetails == null) {
            return null;
        }

        PromotionDetails promotionDetails1 = new PromotionDetails();

        promotionDetails1.setCodes(promotionCodeListToPromotionCodeList(promotionDetails.getCodes()));
        promotionDetails1.setAppeasement(appeasementToAppeasement(promotionDetails.getAppeasement()));
        promotionDetails1.setPromotions(checkoutPromotionListToPromotionList(promotionDetails.getPromotions()));

        return promotionDetails1;
    }

    /**
     * Copies the unit and total values for price, discount and delivery charge; totals are not
     * checked against the unit values.
     */
    protected TaxationDetails taxationDetailsToTaxationDetails(com.renvazo.cart.model.TaxationDetails taxationDetails) {
        if (taxationDetails == null) {
            return null;
        }

        TaxationDetails taxationDetails1 = new TaxationDetails();

        taxationDetails1.setUnitPrice(taxationDetails.getUnitPrice());
        taxationDetails1.setTotalPrice(taxationDetails.getTotalPrice());
        taxationDetails1.setUnitDiscountCharge(taxationDetails.getUnitDiscountCharge());
        taxationDetails1.setTotalDiscountCharge(taxationDetails.getTotalDiscountCharge());
        taxationDetails1.setUnitDeliveryCharge(taxationDetails.getUnitDeliveryCharge());
        taxationDetails1.setTotalDeliveryCharge(taxationDetails.getTotalDeliveryCharge());

        return taxationDetails1;
    }

    /**
     * Copies the fifteen price-breakdown values for one item as given, with none recomputed. For
     * example, grandTotal is not derived from priceIncludingTax and deliveryChargeIncludingTax
     * here.
     */
    protected ItemMath itemMathToItemMath(com.renvazo.cart.model.ItemMath itemMath) {
        if (itemMath == null) {
            return null;
        }

        ItemMath itemMath1 = new ItemMath();

        itemMath1.setOriginalPrice(itemMath.getOriginalPrice());
        itemMath1.setMarkdown(itemMath.getMarkdown());
        itemMath1.setPriceAfterMarkdown(itemMath.getPriceAfterMarkdown());
        itemMath1.setDiscount(itemMath.getDiscount());
        itemMath1.setPriceAfterDiscount(itemMath.getPriceAfterDiscount());
        itemMath1.setTaxOnPrice(itemMath.getTaxOnPrice());
        itemMath1.setPriceIncludingTax(itemMath.getPriceIncludingTax());
        itemMath1.setDeliveryCharge(itemMath.getDeliveryCharge());
        itemMath1.setDeliveryChargeDiscount(itemMath.getDeliveryChargeDiscount());
        itemMath1.setDeliveryChargeAfterDiscount(itemMath.getDeliveryChargeAfterDiscount());
        itemMath1.setTaxOnDeliveryCharge(itemMath.getTaxOnDeliveryCharge());
        itemMath1.setDeliveryChargeIncludingTax(itemMath.getDeliveryChargeIncludingTax());
        itemMath1.setOverAllDiscount(itemMath.getOverAllDiscount());
        itemMath1.setOverAllTax(itemMath.getOverAllTax());
        itemMath1.setGrandTotal(itemMath.getGrandTotal());

        return itemMath1;
    }

    /**
     * Converts one item. Plain fields are copied, and store, SKUs, alternate currency, delivery,
     * promotion and taxation details go through helpers. The notification list and both maps are
     * copied into new collections.
     */
    protected SFItem checkoutItemToSFItem(CheckoutItem checkoutItem) {
        if (checkoutItem == null) {
            return null;
        }

        SFItem sFItem = new SFItem();

        sFItem.setItemId(checkoutItem.getItemId());
        sFItem.setQuantity(checkoutItem.getQuantity());
        sFItem.setVariablePriceOpted(checkoutItem.getVariablePriceOpted());
        sFItem.setStoreDetails(storeDetailsToStoreDetails(checkoutItem.getStoreDetails()));
        // SKUs pass through checkoutSkuListToSkuOrchestrationList, which calls updatePrice on each
        // one.
        sFItem.setSkus(checkoutSkuListToSkuOrchestrationList(checkoutItem.getSkus()));
        sFItem.setAlternateCurrency(alternateCurrencyToAlternateCurrency(checkoutItem.getAlternateCurrency()));
        sFItem.setDeliveryDetails(deliveryDetailsToDeliveryDetails(checkoutItem.getDeliveryDetails()));
        sFItem.setPromotionDetails(promotionDetailsToPromotionDetails(checkoutItem.getPromotionDetails()));
        sFItem.setTaxationDetails(taxationDetailsToTaxationDetails(checkoutItem.getTaxationDetails()));
        // unitValue and totalValue use the same ItemMath helper; they are converted separately and
        // never compared.
        sFItem.setUnitValue(itemMathToItemMath(checkoutItem.getUnitValue()));
        sFItem.setTotalValue(itemMathToItemMath(checkoutItem.getTotalValue()));
        sFItem.setValid(checkoutItem.getValid());
        sFItem.setCurrency(checkoutItem.getCurrency());
        sFItem.setSourceItemId(checkoutItem.getSourceItemId());
        sFItem.setErrorCode(checkoutItem.getErrorCode());
        sFItem.setErrorMessage(checkoutItem.getErrorMessage());
        // Notification messages go into a new list holding the same strings; null stays null.
        List<String> list1 = checkoutItem.getNotificationMessages();
        if (list1 != null) {
            sFItem.setNotificationMessages(new ArrayList<String>(list1));
        } else {
            sFItem.setNotificationMessages(null);
        }
        // Properties and removeProperties below are each copied into a new HashMap, keeping null
        // as null.
        Map<String, String> map = checkoutItem.getProperties();
        if (map != null) {
            sFItem.setProperties(new HashMap<String, String>(map));
        } else {
            sFItem.setProperties(null);
        }
        Map<String, String> map1 = checkoutItem.getRemoveProperties();
        if (map1 != null) {
            sFItem.setRemoveProperties(new HashMap<String, String>(map1));
        } else {
            sFItem.setRemoveProperties(null);
        }

        return sFItem;
    }

    /**
     * Converts items in order; null list and null entries stay null.
     */
    protected List<SFItem> checkoutItemListToSFItemList(List<CheckoutItem> list) {
        if (list == null) {
            return null;
        }

        List<SFItem> list1 = new ArrayList<SFItem>( list.size() );
        for (CheckoutItem checkoutItem : list) {
            list1.add( checkoutItemToSFItem( checkoutItem ) );
        }

        return list1;
    }

    /**
     * Copies the three payment option flags as they are.
     */
    protected PaymentOptions paymentOptionsToPaymentOptions(com.renvazo.cart.model.PaymentOptions paymentOptions) {
        if (paymentOptions == null) {
            return null;
        }

        PaymentOptions paymentOptions1 = new PaymentOptions();

        paymentOptions1.setAddPaymentToProfile(paymentOptions.getAddPaymentToProfile());
        paymentOptions1.setUseDefaultPayment(paymentOptions.getUseDefaultPayment());
        paymentOptions1.setSetAsDefaultPaymentInProfile(paymentOptions.getSetAsDefaultPaymentInProfile());

        return paymentOptions1;
    }

    /**
     * Copies all eleven card fields as they are, without reformatting or validation.
     */
    protected CardOrchestration cardCheckoutToCardOrchestration(CardCheckout cardCheckout) {
        if (cardCheckout == null) {
            return null;
        }

        CardOrchestration cardOrchestration = new CardOrchestration();

        cardOrchestration.setName(cardCheckout.getName());
        cardOrchestration.setCardNumber(cardCheckout.getCardNumber());
        cardOrchestration.setType(cardCheckout.getType());
        cardOrchestration.setExpiryMonth(cardCheckout.getExpiryMonth());
        cardOrchestration.setExpiryYear(cardCheckout.getExpiryYear());
        cardOrchestration.setCvv(cardCheckout.getCvv());
        cardOrchestration.setId(cardCheckout.getId());
        cardOrchestration.setLastName(cardCheckout.getLastName());
        cardOrchestration.setIsDefault(cardCheckout.getIsDefault());
        cardOrchestration.setProvider(cardCheckout.getProvider());
        cardOrchestration.setToken(cardCheckout.getToken());

        return cardOrchestration;
    }

    /**
     * Ten payment-item statuses map by name, and a status without a case throws. A new status
     * therefore needs a case both here and in paymentItemStatusEnumToStatusEnum.
     */
    protected PaymentItemStatusEnum statusEnumToPaymentItemStatusEnum(PaymentItemCheckout.StatusEnum statusEnum) {
        if ( statusEnum == null ) {
            return null;
        }

        PaymentItemStatusEnum paymentItemStatusEnum;

        switch ( statusEnum ) {
            case AUTHORIZED: paymentItemStatusEnum = PaymentItemStatusEnum.AUTHORIZED;
            break;
            case SETTLED: paymentItemStatusEnum = PaymentItemStatusEnum.SETTLED;
            break;
            case SETTLED_FULFILLED: paymentItemStatusEnum = PaymentItemStatusEnum.SETTLED_FULFILLED;
            break;
            case AUTHORIZED_REFUND: paymentItemStatusEnum = PaymentItemStatusEnum.AUTHORIZED_REFUND;
            break;
            case REFUNDED: paymentItemStatusEnum = PaymentItemStatusEnum.REFUNDED;
            break;
            case AUTHORIZATION_CANCELED: paymentItemStatusEnum = PaymentItemStatusEnum.AUTHORIZATION_CANCELED;
            break;
            case CHARGEPENDING: paymentItemStatusEnum = PaymentItemStatusEnum.CHARGEPENDING;
            break;
            case REFUNDPENDING: paymentItemStatusEnum = PaymentItemStatusEnum.REFUNDPENDING;
            break;
            case PREAUTHORIZED: paymentItemStatusEnum = PaymentItemStatusEnum.PREAUTHORIZED;
            break;
            case BADDEBT: paymentItemStatusEnum = PaymentItemStatusEnum.BADDEBT;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + statusEnum );
        }

        return paymentItemStatusEnum;
    }

    /**
     * Copies a payment item's reference, transaction and item ids and its value, converting its
     * status enum and card info.
     */
    protected PaymentItemOrchestration paymentItemCheckoutToPaymentItemOrchestration(PaymentItemCheckout paymentItemCheckout) {
        if ( paymentItemCheckout == null ) {
            return null;
        }

        PaymentItemOrchestration paymentItemOrchestration = new PaymentItemOrchestration();

        paymentItemOrchestration.setPaymentRefId(paymentItemCheckout.getPaymentRefId());
        paymentItemOrchestration.setStatus(statusEnumToPaymentItemStatusEnum(paymentItemCheckout.getStatus()));
        paymentItemOrchestration.setTransactionId(paymentItemCheckout.getTransactionId());
        paymentItemOrchestration.setValue(paymentItemCheckout.getValue());
        paymentItemOrchestration.setCardInfo(cardCheckoutToCardOrchestration(paymentItemCheckout.getCardInfo()));
        paymentItemOrchestration.setPaymentItemId(paymentItemCheckout.getPaymentItemId());

        return paymentItemOrchestration;
    }

    /**
     * Converts payment items in order; null list and null entries stay null.
     */
    protected List<PaymentItemOrchestration> paymentItemCheckoutListToPaymentItemOrchestrationList(List<PaymentItemCheckout> list) {
        if ( list == null) {
            return null;
        }

        List<PaymentItemOrchestration> list1 = new ArrayList<PaymentItemOrchestration>( list.size() );
        for (PaymentItemCheckout paymentItemCheckout : list) {
            list1.add( paymentItemCheckoutToPaymentItemOrchestration( paymentItemCheckout ) );
        }

        return list1;
    }

    /**
     * Copies payment fields and converts the billing address, options, account card and payment
     * items. The payment's own status is copied as is, while each item's status goes through the
     * enum helper.
     */
    protected PaymentOrchestration paymentCheckoutToPaymentOrchestration(PaymentCheckout paymentCheckout) {
        if ( paymentCheckout == null ) {
            return null;
        }

        PaymentOrchestration paymentOrchestration = new PaymentOrchestration();

        paymentOrchestration.setId(paymentCheckout.getId());
        paymentOrchestration.setName(paymentCheckout.getName());
        paymentOrchestration.setIsDefault(paymentCheckout.getIsDefault());
        paymentOrchestration.setType(paymentCheckout.getType());
        paymentOrchestration.setStatus(paymentCheckout.getStatus());
        paymentOrchestration.setUserId(paymentCheckout.getUserId());
        paymentOrchestration.setAccountId(paymentCheckout.getAccountId());
        paymentOrchestration.setBillingAddress(addressCheckoutToAddressOrchestration(paymentCheckout.getBillingAddress()));
        paymentOrchestration.setValueType(paymentCheckout.getValueType());
        paymentOrchestration.setAmount(paymentCheckout.getAmount());
        paymentOrchestration.setOption(paymentOptionsToPaymentOptions(paymentCheckout.getOption()));
        paymentOrchestration.setAccountInfo(cardCheckoutToCardOrchestration(paymentCheckout.getAccountInfo()));
        paymentOrchestration.setIsValid(paymentCheckout.getIsValid());
        paymentOrchestration.setErrorCode(paymentCheckout.getErrorCode());
        paymentOrchestration.setErrorResponse(paymentCheckout.getErrorResponse());
        // Payment properties are copied into a new HashMap; a null map stays null.
        Map<String, String> map = paymentCheckout.getProperties();
        if (map != null) {
            paymentOrchestration.setProperties(new HashMap<String, String>(map));
        } else {
            paymentOrchestration.setProperties(null);
        }
        paymentOrchestration.setChargePriority(paymentCheckout.getChargePriority());
        paymentOrchestration.setFormat(paymentCheckout.getFormat());
        paymentOrchestration.setPaymentItems(paymentItemCheckoutListToPaymentItemOrchestrationList(paymentCheckout.getPaymentItems()));
        paymentOrchestration.setRefundPriority(paymentCheckout.getRefundPriority());

        return paymentOrchestration;
    }

    /**
     * Converts payments in order, keeping any charge and refund priorities as plain values;
     * nothing is sorted here.
     */
    protected List<PaymentOrchestration> paymentCheckoutListToPaymentOrchestrationList(List<PaymentCheckout> list) {
        if ( list == null ) {
            return null;
        }

        List<PaymentOrchestration> list1 = new ArrayList<PaymentOrchestration>( list.size() );
        for (PaymentCheckout paymentCheckout : list) {
            list1.add( paymentCheckoutToPaymentOrchestration( paymentCheckout ) );
        }

        return list1;
    }

    /**
     * Copies bag value, amount paid and amount unpaid as given. Unpaid is not derived as bag value
     * minus paid, so values of 100, 30 and 50 pass through unchanged.
     */
    protected RequiredPayment requiredPaymentToRequiredPayment(com.renvazo.cart.model.RequiredPayment requiredPayment) {
        if ( requiredPayment == null ) {
            return null;
        }

        RequiredPayment requiredPayment1 = new RequiredPayment();

        requiredPayment1.setBagValue(requiredPayment.getBagValue());
        requiredPayment1.setTotalAmountPaid(requiredPayment.getTotalAmountPaid());
        requiredPayment1.setTotalAmountUnpaid(requiredPayment.getTotalAmountUnpaid());

        return requiredPayment1;
    }

    /**
     * Copies the twenty-two cart-level totals one to one with nothing recomputed. For example,
     * totalDiscount is not checked against itemDiscount plus cartDiscount.
     */
    protected CartMath cartMathToCartMath(com.renvazo.cart.model.CartMath cartMath) {
        if (cartMath == null) {
            return null;
        }

        CartMath cartMath1 = new CartMath();

        cartMath1.setCount(cartMath.getCount());
        cartMath1.setOriginalPrice(cartMath.getOriginalPrice());
        cartMath1.setMarkdown(cartMath.getMarkdown());
        cartMath1.setPriceAfterMarkdown(cartMath.getPriceAfterMarkdown());
        cartMath1.setItemDiscount(cartMath.getItemDiscount());
        cartMath1.setCartDiscount(cartMath.getCartDiscount());
        cartMath1.setTotalDiscount(cartMath.getTotalDiscount());
        cartMath1.setPriceAfterDiscount(cartMath.getPriceAfterDiscount());
        cartMath1.setTaxOnPrice(cartMath.getTaxOnPrice());
        cartMath1.setPriceIncludingTax(cartMath.getPriceIncludingTax());
        cartMath1.setItemDeliveryCharge(cartMath.getItemDeliveryCharge());
        cartMath1.setItemDeliveryChargeDiscount(cartMath.getItemDeliveryChargeDiscount());
        cartMath1.setItemDeliveryChargeAfterDiscount(cartMath.getItemDeliveryChargeAfterDiscount());
        cartMath1.setCartDeliveryCharge(cartMath.getCartDeliveryCharge());
        cartMath1.setCartDeliveryChargeDiscount(cartMath.getCartDeliveryChargeDiscount());
        cartMath1.setCartDeliveryChargeAfterDiscount(cartMath.getCartDeliveryChargeAfterDiscount());
        cartMath1.setTotalDeliveryCharge(cartMath.getTotalDeliveryCharge());
        cartMath1.setTaxOnDeliveryCharge(cartMath.getTaxOnDeliveryCharge());
        cartMath1.setDeliveryChargeIncludingTax(cartMath.getDeliveryChargeIncludingTax());
        cartMath1.setOverAllDiscount(cartMath.getOverAllDiscount());
        cartMath1.setOverAllTax(cartMath.getOverAllTax());
        cartMath1.setGrandTotal(cartMath.getGrandTotal());

        return cartMath1;
    }

    /**
     * TEXT, CALL, MAIL and EMAIL map by name; anything else throws IllegalArgumentException.
     */
    protected PreferredContactMethod preferredContactMethodEnumToPreferredContactMethod(CheckoutCommunicationPreference.PreferredContactMethodEnum preferredContactMethodEnum) {
        if ( preferredContactMethodEnum == null ) {
            return null;
        }

        PreferredContactMethod preferredContactMethod;

        switch ( preferredContactMethodEnum ) {
            case TEXT: preferredContactMethod = PreferredContactMethod.TEXT;
            break;
            case CALL: preferredContactMethod = PreferredContactMethod.CALL;
            break;
            case MAIL: preferredContactMethod = PreferredContactMethod.MAIL;
            break;
            case EMAIL: preferredContactMethod = PreferredContactMethod.EMAIL;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + preferredContactMethodEnum );
        }

        return preferredContactMethod;
    }

    /**
     * Copies name, email, phone and zip code, and converts the preferred contact method; a null
     * method stays null.
     */
    protected SFCommunicationPreference checkoutCommunicationPreferenceToSFCommunicationPreference(CheckoutCommunicationPreference checkoutCommunicationPreference) {
        if ( checkoutCommunicationPreference == null ) {
            return null;
        }

        SFCommunicationPreference sFCommunicationPreference = new SFCommunicationPreference();

        sFCommunicationPreference.setFirstName(checkoutCommunicationPreference.getFirstName());
        sFCommunicationPreference.setLastName(checkoutCommunicationPreference.getLastName());
        sFCommunicationPreference.setEmail(checkoutCommunicationPreference.getEmail());
        sFCommunicationPreference.setPhone(checkoutCommunicationPreference.getPhone());
        sFCommunicationPreference.setZipCode(checkoutCommunicationPreference.getZipCode());
        sFCommunicationPreference.setPreferredContactMethod(preferredContactMethodEnumToPreferredContactMethod(checkoutCommunicationPreference.getPreferredContactMethod()));

        return sFCommunicationPreference;
    }

    /**
     * The required and verified flags are set only when non-null, so a null flag never reaches
     * their setters. The limits, verification method and verifier id are copied as they are.
     */
    protected CartAgeVerificationDetails cartAgeVerificationDetailsToCartAgeVerificationDetails(com.renvazo.cart.model.CartAgeVerificationDetails cartAgeVerificationDetails) {
        if (cartAgeVerificationDetails == null) {
            return null;
        }

        CartAgeVerificationDetails cartAgeVerificationDetails1 = new CartAgeVerificationDetails();

        if (cartAgeVerificationDetails.getRequired() != null) {
            cartAgeVerificationDetails1.setRequired(cartAgeVerificationDetails.getRequired());
        }
        if (cartAgeVerificationDetails.getVerified() != null) {
            cartAgeVerificationDetails1.setVerified(cartAgeVerificationDetails.getVerified());
        }
        cartAgeVerificationDetails1.setRequiredLimit(cartAgeVerificationDetails.getRequiredLimit());
        cartAgeVerificationDetails1.setVerifiedLimit(cartAgeVerificationDetails.getVerifiedLimit());
        cartAgeVerificationDetails1.setVerifiedUsing(cartAgeVerificationDetails.getVerifiedUsing());
        cartAgeVerificationDetails1.setVerifierIdNumber(cartAgeVerificationDetails.getVerifierIdNumber());

        return cartAgeVerificationDetails1;
    }

    /**
     * The reverse direction reads both flags with isRequired and isVerified and passes them on
     * with no null guard.
     */
    protected com.renvazo.cart.model.CartAgeVerificationDetails cartAgeVerificationDetailsToCartAgeVerificationDetails1(CartAgeVerificationDetails cartAgeVerificationDetails) {
        if (cartAgeVerificationDetails == null) {
            return null;
        }

        com.renvazo.cart.model.CartAgeVerificationDetails cartAgeVerificationDetails1 = new com.renvazo.cart.model.CartAgeVerificationDetails();

        cartAgeVerificationDetails1.setRequired(cartAgeVerificationDetails.isRequired());
        cartAgeVerificationDetails1.setRequiredLimit(cartAgeVerificationDetails.getRequiredLimit());
        cartAgeVerificationDetails1.setVerified(cartAgeVerificationDetails.isVerified());
        cartAgeVerificationDetails1.setVerifiedLimit(cartAgeVerificationDetails.getVerifiedLimit());
        cartAgeVerificationDetails1.setVerifiedUsing(cartAgeVerificationDetails.getVerifiedUsing());
        cartAgeVerificationDetails1.setVerifierIdNumber(cartAgeVerificationDetails.getVerifierIdNumber());

        return cartAgeVerificationDetails1;
    }

    /**
     * Reverse of the contact-method mapping: the same four constants by name, and anything else
     * throws.
     */
    protected CheckoutCommunicationPreference.PreferredContactMethodEnum preferredContactMethodToPreferredContactMethodEnum(PreferredContactMethod preferredContactMethod) {
        if ( preferredContactMethod == null ) {
            return null;
        }

        CheckoutCommunicationPreference.PreferredContactMethodEnum preferredContactMethodEnum;

        switch ( preferredContactMethod ) {
            case TEXT: preferredContactMethodEnum = CheckoutCommunicationPreference.PreferredContactMethodEnum.TEXT;
            break;
            case CALL: preferredContactMethodEnum = CheckoutCommunicationPreference.PreferredContactMethodEnum.CALL;
            break;
            case MAIL: preferredContactMethodEnum = CheckoutCommunicationPreference.PreferredContactMethodEnum.MAIL;
            break;
            case EMAIL: preferredContactMethodEnum = CheckoutCommunicationPreference.PreferredContactMethodEnum.EMAIL;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + preferredContactMethod );
        }

        return preferredContactMethodEnum;
    }

    /**
     * Copies the same six contact fields as the forward helper, converting the preferred method
     * back to the checkout enum.
     */
    protected CheckoutCommunicationPreference sFCommunicationPreferenceToCheckoutCommunicationPreference(SFCommunicationPreference sFCommunicationPreference) {
        if ( sFCommunicationPreference == null ) {
            return null;
        }

        CheckoutCommunicationPreference checkoutCommunicationPreference = new CheckoutCommunicationPreference();

        checkoutCommunicationPreference.setEmail(sFCommunicationPreference.getEmail());
        checkoutCommunicationPreference.setFirstName(sFCommunicationPreference.getFirstName());
        checkoutCommunicationPreference.setLastName(sFCommunicationPreference.getLastName());
        checkoutCommunicationPreference.setPhone(sFCommunicationPreference.getPhone());
        checkoutCommunicationPreference.setPreferredContactMethod(preferredContactMethodToPreferredContactMethodEnum(sFCommunicationPreference.getPreferredContactMethod()));
        checkoutCommunicationPreference.setZipCode(sFCommunicationPreference.getZipCode());

        return checkoutCommunicationPreference;
    }

    /**
     * Copies the four address option flags back as they are.
     */
    protected com.renvazo.cart.model.AddressOptions addressOptionsToAddressOptions1(AddressOptions addressOptions) {
        if (addressOptions == null) {
            return null;
        }

        com.renvazo.cart.model.AddressOptions addressOptions1 = new com.renvazo.cart.model.AddressOptions();

        addressOptions1.setAddAddressToProfile(addressOptions.getAddAddressToProfile());
        addressOptions1.setOverrideAddressValidation(addressOptions.getOverrideAddressValidation());
        addressOptions1.setSetAsDefaultAddressInProfile(addressOptions.getSetAsDefaultAddressInProfile());
        addressOptions1.setUseDefaultAddress(addressOptions.getUseDefaultAddress());

        return addressOptions1;
    }

    /**
     * PHYSICAL, DIGITAL and STOREPICKUP map back by name; anything else throws
     * IllegalArgumentException.
     */
    protected AddressValidation.TypeEnum addressValidationTypeToTypeEnum(AddressValidationType addressValidationType) {
        if (addressValidationType == null) {
            return null;
        }

        AddressValidation.TypeEnum typeEnum;

        switch (addressValidationType) {
            case PHYSICAL:
                typeEnum = AddressValidation.TypeEnum.PHYSICAL;
                break;
            case DIGITAL:
                typeEnum = AddressValidation.TypeEnum.DIGITAL;
                break;
            case STOREPICKUP:
                typeEnum = AddressValidation.TypeEnum.STOREPICKUP;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + addressValidationType);
        }

        return typeEnum;
    }

    /**
     * Copies the overridden and validated flags and converts the validation type back.
     */
    protected AddressValidation addressValidationToAddressValidation1(com.renvazo.cart.orchestration.model.AddressValidation addressValidation) {
        if (addressValidation == null) {
            return null;
        }

        AddressValidation addressValidation1 = new AddressValidation();

        addressValidation1.setOverridden(addressValidation.getOverridden());
        addressValidation1.setType(addressValidationTypeToTypeEnum(addressValidation.getType()));
        addressValidation1.setValidated(addressValidation.getValidated());

        return addressValidation1;
    }

    /**
     * Converts validation entries in order; null list and null entries stay null.
     */
    protected List<AddressValidation> addressValidationListToAddressValidationList1(List<com.renvazo.cart.orchestration.model.AddressValidation> list) {
        if (list == null) {
            return null;
        }

        List<AddressValidation> list1 = new ArrayList<AddressValidation>( list.size() );
        for (com.renvazo.cart.orchestration.model.AddressValidation addressValidation : list) {
            list1.add( addressValidationToAddressValidation1( addressValidation ) );
        }

        return list1;
    }

    /**
     * Rebuilds a checkout address with the same fields as the forward converter. It serves
     * estimation, delivery and billing addresses alike.
     */
    protected AddressCheckout addressOrchestrationToAddressCheckout(AddressOrchestration addressOrchestration) {
        if ( addressOrchestration == null ) {
            return null;
        }

        AddressCheckout addressCheckout = new AddressCheckout();

        addressCheckout.setAddressId(addressOrchestration.getAddressId());
        addressCheckout.setAddressLine1(addressOrchestration.getAddressLine1());
        addressCheckout.setAddressLine2(addressOrchestration.getAddressLine2());
        addressCheckout.setAddressLine3(addressOrchestration.getAddressLine3());
        // The SMS flag is read with isCanReceiveSMS and set unconditionally, unlike the guarded
        // forward copy.
        addressCheckout.setCanReceiveSMS(addressOrchestration.isCanReceiveSMS());
        addressCheckout.setCity(addressOrchestration.getCity());
        addressCheckout.setCompanyName(addressOrchestration.getCompanyName());
        addressCheckout.setCountry(addressOrchestration.getCountry());
        addressCheckout.setCounty(addressOrchestration.getCounty());
        addressCheckout.setDeliveryInstruction(addressOrchestration.getDeliveryInstruction());
        addressCheckout.setEmail(addressOrchestration.getEmail());
        addressCheckout.setFirstName(addressOrchestration.getFirstName());
        addressCheckout.setIsDefault(addressOrchestration.getIsDefault());
        addressCheckout.setLastName(addressOrchestration.getLastName());
        addressCheckout.setMiddleName(addressOrchestration.getMiddleName());
        addressCheckout.setMobile(addressOrchestration.getMobile());
        addressCheckout.setOptions(addressOptionsToAddressOptions1(addressOrchestration.getOptions()));
        addressCheckout.setPhone(addressOrchestration.getPhone());
        // Address properties are copied into a new HashMap; a null map stays null.
        Map<String, String> map = addressOrchestration.getProperties();
        if (map != null) {
            addressCheckout.setProperties(new HashMap<String, String>(map));
        } else {
            addressCheckout.setProperties(null);
        }
        addressCheckout.setState(addressOrchestration.getState());
        addressCheckout.setType(addressOrchestration.getType());
        addressCheckout.setValidation(addressValidationListToAddressValidationList1(addressOrchestration.getValidation()));
        addressCheckout.setZip(addressOrchestration.getZip());

        return addressCheckout;
    }

    /**
     * PHYSICAL, DIGITAL and STOREPICKUP map back by name; anything else throws.
     */
    protected DeliveryDetails.DeliveryTypeEnum deliveryTypeToDeliveryTypeEnum(DeliveryType deliveryType) {
        if ( deliveryType == null ) {
            return null;
        }

        DeliveryDetails.DeliveryTypeEnum deliveryTypeEnum;

        switch ( deliveryType ) {
            case PHYSICAL: deliveryTypeEnum = DeliveryDetails.DeliveryTypeEnum.PHYSICAL;
            break;
            case DIGITAL: deliveryTypeEnum = DeliveryDetails.DeliveryTypeEnum.DIGITAL;
            break;
            case STOREPICKUP: deliveryTypeEnum = DeliveryDetails.DeliveryTypeEnum.STOREPICKUP;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + deliveryType );
        }

        return deliveryTypeEnum;
    }

    /**
     * Copies a delivery method back. Here the delivery time is set even when null, unlike the
     * forward helper.
     */
    protected com.renvazo.cart.model.DeliveryMethod deliveryMethodToDeliveryMethod1(DeliveryMethod deliveryMethod) {
        if ( deliveryMethod == null ) {
            return null;
        }

        com.renvazo.cart.model.DeliveryMethod deliveryMethod1 = new com.renvazo.cart.model.DeliveryMethod();

        deliveryMethod1.setCost(deliveryMethod.getCost());
        deliveryMethod1.setDeliveryTime(deliveryMethod.getDeliveryTime());
        deliveryMethod1.setId(deliveryMethod.getId());
        deliveryMethod1.setSelected(deliveryMethod.isSelected());
        deliveryMethod1.setIsTaxIncluded(deliveryMethod.getIsTaxIncluded());
        deliveryMethod1.setName(deliveryMethod.getName());
        deliveryMethod1.setTaxationId(deliveryMethod.getTaxationId());
        deliveryMethod1.setDeliveryPeriod(deliveryMethod.getDeliveryPeriod());

        return deliveryMethod1;
    }

    /**
     * Converts methods in order; null list and null entries stay null.
     */
    protected List<com.renvazo.cart.model.DeliveryMethod> deliveryMethodListToDeliveryMethodList1(List<DeliveryMethod> list) {
        if ( list == null ) {
            return null;
        }

        List<com.renvazo.cart.model.DeliveryMethod> list1 = new ArrayList<com.renvazo.cart.model.DeliveryMethod>( list.size() );
        for (DeliveryMethod deliveryMethod : list) {
            list1.add( deliveryMethodToDeliveryMethod1( deliveryMethod ) );
        }

        return list1;
    }

    /**
     * Only the store id is carried back.
     */
    protected com.renvazo.cart.model.DeliveryStore deliveryStoreToDeliveryStore1(DeliveryStore deliveryStore) {
        if ( deliveryStore == null ) {
            return null;
        }

        com.renvazo.cart.model.DeliveryStore deliveryStore1 = new com.renvazo.cart.model.DeliveryStore();

        deliveryStore1.setStoreId(deliveryStore.getStoreId());

        return deliveryStore1;
    }

    /**
     * Rebuilds delivery details, converting address, type, methods and store through reverse
     * helpers and copying charges and dates as they are.
     */
    protected DeliveryDetails deliveryDetailsToDeliveryDetails1(com.renvazo.cart.orchestration.model.DeliveryDetails deliveryDetails) {
        if ( deliveryDetails == null ) {
            return null;
        }

        DeliveryDetails deliveryDetails1 = new DeliveryDetails();

        deliveryDetails1.setAddress(addressOrchestrationToAddressCheckout(deliveryDetails.getAddress()));
        deliveryDetails1.setDeliverOnOrBefore(deliveryDetails.getDeliverOnOrBefore());
        deliveryDetails1.setDeliveredAlone(deliveryDetails.isDeliveredAlone());
        deliveryDetails1.setDeliveryCharge(deliveryDetails.getDeliveryCharge());
        deliveryDetails1.setDeliveryId(deliveryDetails.getDeliveryId());
        deliveryDetails1.setDeliveryInstructions(deliveryDetails.getDeliveryInstructions());
        deliveryDetails1.setDeliveryType(deliveryTypeToDeliveryTypeEnum(deliveryDetails.getDeliveryType()));
        deliveryDetails1.setMethods(deliveryMethodListToDeliveryMethodList1(deliveryDetails.getMethods()));
        // Delivery properties are copied into a new HashMap; a null map stays null.
        Map<String, String> map = deliveryDetails.getProperties();
        if (map != null) {
            deliveryDetails1.setProperties(new HashMap<String, String>(map));
        } else {
            deliveryDetails1.setProperties(null);
        }
        deliveryDetails1.setStore(deliveryStoreToDeliveryStore1(deliveryDetails.getStore()));
        deliveryDetails1.setTotalDeliveryCharge(deliveryDetails.getTotalDeliveryCharge());

        return deliveryDetails1;
    }

    /**
     * Copies the seven adjusted values back unchanged.
     */
    protected com.renvazo.cart.model.AlternateCurrencyAdjustedValues alternateCurrencyAdjustedValuesToAlternateCurrencyAdjustedValues1(AlternateCurrencyAdjustedValues alternateCurrencyAdjustedValues) {
        if ( alternateCurrencyAdjustedValues == null ) {
            return null;
        }

        com.renvazo.cart.model.AlternateCurrencyAdjustedValues alternateCurrencyAdjustedValues1 = new com.renvazo.cart.model.AlternateCurrencyAdjustedValues();

        alternateCurrencyAdjustedValues1.setCashToPurchase(alternateCurrencyAdjustedValues.getCashToPurchase());
        alternateCurrencyAdjustedValues1.setMaxPoints(alternateCurrencyAdjustedValues.getMaxPoints());
        alternateCurrencyAdjustedValues1.setMinPoints(alternateCurrencyAdjustedValues.getMinPoints());
        alternateCurrencyAdjustedValues1.setPoints(alternateCurrencyAdjustedValues.getPoints());
        alternateCurrencyAdjustedValues1.setPointsToPurchase(alternateCurrencyAdjustedValues.getPointsToPurchase());
        alternateCurrencyAdjustedValues1.setTotalCashToPurchase(alternateCurrencyAdjustedValues.getTotalCashToPurchase());
        alternateCurrencyAdjustedValues1.setTotalPointsToPurchase(alternateCurrencyAdjustedValues.getTotalPointsToPurchase());

        return alternateCurrencyAdjustedValues1;
    }

    /**
     * Converts the adjusted values first, then copies the cash, points, totals and discount points
     * as given.
     */
    protected com.renvazo.cart.model.AlternateCurrency alternateCurrencyToAlternateCurrency1(AlternateCurrency alternateCurrency) {
        if ( alternateCurrency == null ) {
            return null;
        }

        com.renvazo.cart.model.AlternateCurrency alternateCurrency1 = new com.renvazo.cart.model.AlternateCurrency();

        alternateCurrency1.setAdjustedValues(alternateCurrencyAdjustedValuesToAlternateCurrencyAdjustedValues1(alternateCurrency.getAdjustedValues()));
        alternateCurrency1.setCashToPurchase(alternateCurrency.getCashToPurchase());
        alternateCurrency1.setDiscountPoints(alternateCurrency.getDiscountPoints());
        alternateCurrency1.setPointsToPurchase(alternateCurrency.getPointsToPurchase());
        alternateCurrency1.setTotalCashToPurchase(alternateCurrency.getTotalCashToPurchase());
        alternateCurrency1.setTotalPointsToPurchase(alternateCurrency.getTotalPointsToPurchase());

        return alternateCurrency1;
    }

    /**
     * FLAT and PERCENTAGE map back by name; anything else throws.
     */
    protected Appeasement.TypeEnum appeasementTypeToTypeEnum(AppeasementType appeasementType) {
        if ( appeasementType == null ) {
            return null;
        }

        Appeasement.TypeEnum typeEnum;

        switch ( appeasementType ) {
            case FLAT: typeEnum = Appeasement.TypeEnum.FLAT;
            break;
            case PERCENTAGE: typeEnum = Appeasement.TypeEnum.PERCENTAGE;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + appeasementType );
        }

        return typeEnum;
    }

    /**
     * Copies the override pin and value, and converts the appeasement type back.
     */
    protected Appeasement appeasementToAppeasement1(com.renvazo.cart.orchestration.model.Appeasement appeasement) {
        if ( appeasement == null ) {
            return null;
        }

        Appeasement appeasement1 = new Appeasement();

        appeasement1.setOverridePin(appeasement.getOverridePin());
        appeasement1.setType(appeasementTypeToTypeEnum(appeasement.getType()));
        appeasement1.setValue(appeasement.getValue());

        return appeasement1;
    }

    /**
     * Copies a promotion code back, reading validity with isValid.
     */
    protected com.renvazo.cart.model.PromotionCode promotionCodeToPromotionCode1(PromotionCode promotionCode) {
        if ( promotionCode == null ) {
            return null;
        }

        com.renvazo.cart.model.PromotionCode promotionCode1 = new com.renvazo.cart.model.PromotionCode();

        promotionCode1.setCode(promotionCode.getCode());
        promotionCode1.setConfirmationCode(promotionCode.getConfirmationCode());
        promotionCode1.setErrorCode(promotionCode.getErrorCode());
        promotionCode1.setErrorMessage(promotionCode.getErrorMessage());
        promotionCode1.setValid(promotionCode.isValid());
        promotionCode1.setTitle(promotionCode.getTitle());
        promotionCode1.setValue(promotionCode.getValue());

        return promotionCode1;
    }

    /**
     * Converts codes in order; null list and null entries stay null.
     */
    protected List<com.renvazo.cart.model.PromotionCode> promotionCodeListToPromotionCodeList1(List<PromotionCode> list) {
        if ( list == null ) {
            return null;
        }

        List<com.renvazo.cart.model.PromotionCode> list1 = new ArrayList<com.renvazo.cart.model.PromotionCode>( list.size() );
        for (PromotionCode promotionCode : list) {
            list1.add( promotionCodeToPromotionCode1( promotionCode ) );
        }

        return list1;
    }

    /**
     * Copies the promotion type and its price and delivery-charge values back unchanged.
     */
    protected CheckoutPromotion promotionToCheckoutPromotion(Promotion promotion) {
        if ( promotion == null ) {
            return null;
        }

        CheckoutPromotion checkoutPromotion = new CheckoutPromotion();

        checkoutPromotion.setType(promotion.getType());
        checkoutPromotion.setUnitPrice(promotion.getUnitPrice());
        checkoutPromotion.setTotalPrice(promotion.getTotalPrice());
        checkoutPromotion.setUnitDeliveryCharge(promotion.getUnitDeliveryCharge());
        checkoutPromotion.setTotalDeliveryCharge(promotion.getTotalDeliveryCharge());
        // As in the forward helper, the new list shares its PromotionBreakUp objects with the
        // source promotion.
        List<PromotionBreakUp> list = promotion.getBreakup();
        if (list != null) {
            checkoutPromotion.setBreakup(new ArrayList<PromotionBreakUp>(list));
        } else {
            checkoutPromotion.setBreakup(null);
        }

        return checkoutPromotion;
    }

    /**
     * Converts promotions in order; null list and null entries stay null.
     */
    protected List<CheckoutPromotion> promotionListToCheckoutPromotionList(List<Promotion> list) {
        if ( list == null ) {
            return null;
        }

        List<CheckoutPromotion> list1 = new ArrayList<CheckoutPromotion>( list.size() );
        for (Promotion promotion : list) {
            list1.add( promotionToCheckoutPromotion( promotion ) );
        }

        return list1;
    }

    /**
     * Converts appeasement, codes and promotions back; each may be null on its own.
     */
    protected com.renvazo.cart.model.PromotionDetails promotionDetailsToPromotionDetails1(PromotionDetails promotionDetails) {
        if ( promotionDetails == null ) {
            return null;
        }

        com.renvazo.cart.model.PromotionDetails promotionDetails1 = new com.renvazo.cart.model.PromotionDetails();

        promotionDetails1.setAppeasement(appeasementToAppeasement1(promotionDetails.getAppeasement()));
        promotionDetails1.setCodes(promotionCodeListToPromotionCodeList1(promotionDetails.getCodes()));
        promotionDetails1.setPromotions(promotionListToCheckoutPromotionList(promotionDetails.getPromotions()));

        return promotionDetails1;
    }

    /**
     * Calls the public transformFromSFSku for each SKU rather than a protected helper. An override
     * of transformFromSFSku therefore also changes how SKUs inside items are rebuilt.
     */
    protected List<CheckoutSku> skuOrchestrationListToCheckoutSkuList(List<SkuOrchestration> list) {
        if ( list == null ) {
            return null;
        }

        List<CheckoutSku> list1 = new ArrayList<CheckoutSku>( list.size() );
        for (SkuOrchestration skuOrchestration : list) {
            list1.add( transformFromSFSku( skuOrchestration ) );
        }

        return list1;
    }

    /**
     * Copies logo URL, name and store id back.
     */
    protected com.renvazo.cart.model.StoreDetails storeDetailsToStoreDetails1(StoreDetails storeDetails) {
        if ( storeDetails == null ) {
            return null;
        }

        com.renvazo.cart.model.StoreDetails storeDetails1 = new com.renvazo.cart.model.StoreDetails();

        storeDetails1.setLogoUrl(storeDetails.getLogoUrl());
        storeDetails1.setName(storeDetails.getName());
        storeDetails1.setStoreId(storeDetails.getStoreId());

        return storeDetails1;
    }

    /**
     * Copies the six unit and total values back unchanged.
     */
    protected com.renvazo.cart.model.TaxationDetails taxationDetailsToTaxationDetails1(TaxationDetails taxationDetails) {
        if ( taxationDetails == null ) {
            return null;
        }

        com.renvazo.cart.model.TaxationDetails taxationDetails1 = new com.renvazo.cart.model.TaxationDetails();

        taxationDetails1.setTotalDiscountCharge(taxationDetails.getTotalDiscountCharge());
        taxationDetails1.setTotalPrice(taxationDetails.getTotalPrice());
        taxationDetails1.setUnitDiscountCharge(taxationDetails.getUnitDiscountCharge());
        taxationDetails1.setUnitPrice(taxationDetails.getUnitPrice());
        taxationDetails1.setUnitDeliveryCharge(taxationDetails.getUnitDeliveryCharge());
        taxationDetails1.setTotalDeliveryCharge(taxationDetails.getTotalDeliveryCharge());

        return taxationDetails1;
    }

    /**
     * Copies the fifteen item price-breakdown values back one to one; none is recomputed.
     */
    protected com.renvazo.cart.model.ItemMath itemMathToItemMath1(ItemMath itemMath) {
        if ( itemMath == null ) {
            return null;
        }

        com.renvazo.cart.model.ItemMath itemMath1 = new com.renvazo.cart.model.ItemMath();

        itemMath1.setDeliveryCharge(itemMath.getDeliveryCharge());
        itemMath1.setDeliveryChargeAfterDiscount(itemMath.getDeliveryChargeAfterDiscount());
        itemMath1.setDeliveryChargeDiscount(itemMath.getDeliveryChargeDiscount());
        itemMath1.setDeliveryChargeIncludingTax(itemMath.getDeliveryChargeIncludingTax());
        itemMath1.setDiscount(itemMath.getDiscount());
        itemMath1.setGrandTotal(itemMath.getGrandTotal());
        itemMath1.setMarkdown(itemMath.getMarkdown());
        itemMath1.setOriginalPrice(itemMath.getOriginalPrice());
        itemMath1.setOverAllDiscount(itemMath.getOverAllDiscount());
        itemMath1.setOverAllTax(itemMath.getOverAllTax());
        itemMath1.setPriceAfterDiscount(itemMath.getPriceAfterDiscount());
        itemMath1.setPriceAfterMarkdown(itemMath.getPriceAfterMarkdown());
        itemMath1.setPriceIncludingTax(itemMath.getPriceIncludingTax());
        itemMath1.setTaxOnDeliveryCharge(itemMath.getTaxOnDeliveryCharge());
        itemMath1.setTaxOnPrice(itemMath.getTaxOnPrice());

        return itemMath1;
    }

    /**
     * Rebuilds a checkout item with the same fields the forward helper sets. SKUs go through
     * transformFromSFSku, and collections are copied into new ones.
     */
    protected CheckoutItem sFItemToCheckoutItem(SFItem sFItem) {
        if ( sFItem == null ) {
            return null;
        }

        CheckoutItem checkoutItem = new CheckoutItem();

        checkoutItem.setAlternateCurrency(alternateCurrencyToAlternateCurrency1(sFItem.getAlternateCurrency()));
        checkoutItem.setCurrency(sFItem.getCurrency());
        checkoutItem.setDeliveryDetails(deliveryDetailsToDeliveryDetails1(sFItem.getDeliveryDetails()));
        checkoutItem.setErrorCode(sFItem.getErrorCode());
        checkoutItem.setErrorMessage(sFItem.getErrorMessage());
        checkoutItem.setItemId(sFItem.getItemId());
        // Notification messages go into a new list holding the same strings; null stays null.
        List<String> list = sFItem.getNotificationMessages();
        if (list != null) {
            checkoutItem.setNotificationMessages(new ArrayList<String>(list));
        } else {
            checkoutItem.setNotificationMessages(null);
        }
        checkoutItem.setPromotionDetails(promotionDetailsToPromotionDetails1(sFItem.getPromotionDetails()));
        Map<String, String> map = sFItem.getProperties();
        if (map != null) {
            checkoutItem.setProperties(new HashMap<String, String>(map));
        } else {
            checkoutItem.setProperties(null);
        }
        checkoutItem.setQuantity(sFItem.getQuantity());
        Map<String, String> map1 = sFItem.getRemoveProperties();
        if (map1 != null) {
            checkoutItem.setRemoveProperties(new HashMap<String, String>(map1));
        } else {
            checkoutItem.setRemoveProperties(null);
        }
        // Each SKU's single SkuType is split into checkout type and subtype during this step.
        checkoutItem.setSkus(skuOrchestrationListToCheckoutSkuList(sFItem.getSkus()));
        checkoutItem.setSourceItemId(sFItem.getSourceItemId());
        checkoutItem.setStoreDetails(storeDetailsToStoreDetails1(sFItem.getStoreDetails()));
        checkoutItem.setTaxationDetails(taxationDetailsToTaxationDetails1(sFItem.getTaxationDetails()));
        checkoutItem.setTotalValue(itemMathToItemMath1(sFItem.getTotalValue()));
        checkoutItem.setUnitValue(itemMathToItemMath1(sFItem.getUnitValue()));
        checkoutItem.setValid(sFItem.getValid());
        checkoutItem.setVariablePriceOpted(sFItem.getVariablePriceOpted());

        return checkoutItem;
    }

    /**
     * Converts items in order; null list and null entries stay null.
     */
    protected List<CheckoutItem> sFItemListToCheckoutItemList(List<SFItem> list) {
        if ( list == null ) {
            return null;
        }

        List<CheckoutItem> list1 = new ArrayList<CheckoutItem>( list.size() );
        for (SFItem sFItem : list) {
            list1.add( sFItemToCheckoutItem( sFItem ) );
        }

        return list1;
    }

    /**
     * Copies bag value, paid and unpaid amounts back as given, without deriving any of them.
     */
    protected com.renvazo.cart.model.RequiredPayment requiredPaymentToRequiredPayment1(RequiredPayment requiredPayment) {
        if ( requiredPayment == null ) {
            return null;
        }

        com.renvazo.cart.model.RequiredPayment requiredPayment1 = new com.renvazo.cart.model.RequiredPayment();

        requiredPayment1.setBagValue(requiredPayment.getBagValue());
        requiredPayment1.setTotalAmountPaid(requiredPayment.getTotalAmountPaid());
        requiredPayment1.setTotalAmountUnpaid(requiredPayment.getTotalAmountUnpaid());

        return requiredPayment1;
    }

    /**
     * Copies the same eleven card fields back as they are.
     */
    protected CardCheckout cardOrchestrationToCardCheckout(CardOrchestration cardOrchestration) {
        if (cardOrchestration == null) {
            return null;
        }

        CardCheckout cardCheckout = new CardCheckout();

        cardCheckout.setCardNumber(cardOrchestration.getCardNumber());
        cardCheckout.setCvv(cardOrchestration.getCvv());
        cardCheckout.setExpiryMonth(cardOrchestration.getExpiryMonth());
        cardCheckout.setExpiryYear(cardOrchestration.getExpiryYear());
        cardCheckout.setId(cardOrchestration.getId());
        cardCheckout.setIsDefault(cardOrchestration.getIsDefault());
        cardCheckout.setLastName(cardOrchestration.getLastName());
        cardCheckout.setName(cardOrchestration.getName());
        cardCheckout.setProvider(cardOrchestration.getProvider());
        cardCheckout.setToken(cardOrchestration.getToken());
        cardCheckout.setType(cardOrchestration.getType());

        return cardCheckout;
    }

    /**
     * Copies the three payment option flags back.
     */
    protected com.renvazo.cart.model.PaymentOptions paymentOptionsToPaymentOptions1(PaymentOptions paymentOptions) {
        if ( paymentOptions == null ) {
            return null;
        }

        com.renvazo.cart.model.PaymentOptions paymentOptions1 = new com.renvazo.cart.model.PaymentOptions();

        paymentOptions1.setAddPaymentToProfile(paymentOptions.getAddPaymentToProfile());
        paymentOptions1.setSetAsDefaultPaymentInProfile(paymentOptions.getSetAsDefaultPaymentInProfile());
        paymentOptions1.setUseDefaultPayment(paymentOptions.getUseDefaultPayment());

        return paymentOptions1;
    }

    /**
     * Reverse of the payment-item status mapping: the same ten constants by name, and anything
     * else throws.
     */
    protected PaymentItemCheckout.StatusEnum paymentItemStatusEnumToStatusEnum(PaymentItemStatusEnum paymentItemStatusEnum) {
        if ( paymentItemStatusEnum == null ) {
            return null;
        }

        PaymentItemCheckout.StatusEnum statusEnum;

        switch ( paymentItemStatusEnum ) {
            case AUTHORIZED: statusEnum = PaymentItemCheckout.StatusEnum.AUTHORIZED;
            break;
            case SETTLED: statusEnum = PaymentItemCheckout.StatusEnum.SETTLED;
            break;
            case SETTLED_FULFILLED: statusEnum = PaymentItemCheckout.StatusEnum.SETTLED_FULFILLED;
            break;
            case AUTHORIZED_REFUND: statusEnum = PaymentItemCheckout.StatusEnum.AUTHORIZED_REFUND;
            break;
            case REFUNDED: statusEnum = PaymentItemCheckout.StatusEnum.REFUNDED;
            break;
            case AUTHORIZATION_CANCELED: statusEnum = PaymentItemCheckout.StatusEnum.AUTHORIZATION_CANCELED;
            break;
            case CHARGEPENDING: statusEnum = PaymentItemCheckout.StatusEnum.CHARGEPENDING;
            break;
            case REFUNDPENDING: statusEnum = PaymentItemCheckout.StatusEnum.REFUNDPENDING;
            break;
            case PREAUTHORIZED: statusEnum = PaymentItemCheckout.StatusEnum.PREAUTHORIZED;
            break;
            case BADDEBT: statusEnum = PaymentItemCheckout.StatusEnum.BADDEBT;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + paymentItemStatusEnum );
        }

        return statusEnum;
    }

    /**
     * Converts card info and status back and copies the ids, reference and value.
     */
    protected PaymentItemCheckout paymentItemOrchestrationToPaymentItemCheckout(PaymentItemOrchestration paymentItemOrchestration) {
        if ( paymentItemOrchestration == null ) {
            return null;
        }

        PaymentItemCheckout paymentItemCheckout = new PaymentItemCheckout();

        paymentItemCheckout.setCardInfo(cardOrchestrationToCardCheckout(paymentItemOrchestration.getCardInfo()));
        paymentItemCheckout.setPaymentItemId(paymentItemOrchestration.getPaymentItemId());
        paymentItemCheckout.setPaymentRefId(paymentItemOrchestration.getPaymentRefId());
        paymentItemCheckout.setStatus(paymentItemStatusEnumToStatusEnum(paymentItemOrchestration.getStatus()));
        paymentItemCheckout.setTransactionId(paymentItemOrchestration.getTransactionId());
        paymentItemCheckout.setValue(paymentItemOrchestration.getValue());

        return paymentItemCheckout;
    }

    /**
     * Converts payment items in order; null list and null entries stay null.
     */
    protected List<PaymentItemCheckout> paymentItemOrchestrationListToPaymentItemCheckoutList(List<PaymentItemOrchestration> list) {
        if ( list == null ) {
            return null;
        }

        List<PaymentItemCheckout> list1 = new ArrayList<PaymentItemCheckout>( list.size() );
        for (PaymentItemOrchestration paymentItemOrchestration : list) {
            list1.add( paymentItemOrchestrationToPaymentItemCheckout( paymentItemOrchestration ) );
        }

        return list1;
    }

    /**
     * Rebuilds a checkout payment with the same fields the forward helper sets, converting the
     * account card, billing address, options and items.
     */
    protected PaymentCheckout paymentOrchestrationToPaymentCheckout(PaymentOrchestration paymentOrchestration) {
        if ( paymentOrchestration == null ) {
            return null;
        }

        PaymentCheckout paymentCheckout = new PaymentCheckout();

        paymentCheckout.setAccountId(paymentOrchestration.getAccountId());
        paymentCheckout.setAccountInfo(cardOrchestrationToCardCheckout(paymentOrchestration.getAccountInfo()));
        paymentCheckout.setAmount(paymentOrchestration.getAmount());
        paymentCheckout.setBillingAddress(addressOrchestrationToAddressCheckout(paymentOrchestration.getBillingAddress()));
        paymentCheckout.setChargePriority(paymentOrchestration.getChargePriority());
        paymentCheckout.setErrorCode(paymentOrchestration.getErrorCode());
        paymentCheckout.setErrorResponse(paymentOrchestration.getErrorResponse());
        paymentCheckout.setFormat(paymentOrchestration.getFormat());
        paymentCheckout.setId(paymentOrchestration.getId());
        paymentCheckout.setIsDefault(paymentOrchestration.getIsDefault());
        paymentCheckout.setIsValid(paymentOrchestration.getIsValid());
        paymentCheckout.setName(paymentOrchestration.getName());
        paymentCheckout.setOption(paymentOptionsToPaymentOptions1(paymentOrchestration.getOption()));
        paymentCheckout.setPaymentItems(paymentItemOrchestrationListToPaymentItemCheckoutList(paymentOrchestration.getPaymentItems()));
        // Payment properties are copied into a new HashMap; a null map stays null.
        Map<String, String> map = paymentOrchestration.getProperties();
        if (map != null) {
            paymentCheckout.setProperties(new HashMap<String, String>(map));
        } else {
            paymentCheckout.setProperties(null);
        }
        paymentCheckout.setRefundPriority(paymentOrchestration.getRefundPriority());
        paymentCheckout.setStatus(paymentOrchestration.getStatus());
        paymentCheckout.setType(paymentOrchestration.getType());
        paymentCheckout.setUserId(paymentOrchestration.getUserId());
        paymentCheckout.setValueType(paymentOrchestration.getValueType());

        return paymentCheckout;
    }

    /**
     * Converts payments in order; null list and null entries stay null.
     */
    protected List<PaymentCheckout> paymentOrchestrationListToPaymentCheckoutList(List<PaymentOrchestration> list) {
        if ( list == null ) {
            return null;
        }

        List<PaymentCheckout> list1 = new ArrayList<PaymentCheckout>( list.size() );
        for (PaymentOrchestration paymentOrchestration : list) {
            list1.add( paymentOrchestrationToPaymentCheckout( paymentOrchestration ) );
        }

        return list1;
    }

    /**
     * Copies the twenty-two cart totals back one to one; nothing is recomputed.
     */
    protected com.renvazo.cart.model.CartMath cartMathToCartMath1(CartMath cartMath) {
        if ( cartMath == null ) {
            return null;
        }

        com.renvazo.cart.model.CartMath cartMath1 = new com.renvazo.cart.model.CartMath();

        cartMath1.setCartDeliveryCharge(cartMath.getCartDeliveryCharge());
        cartMath1.setCartDeliveryChargeAfterDiscount(cartMath.getCartDeliveryChargeAfterDiscount());
        cartMath1.setCartDeliveryChargeDiscount(cartMath.getCartDeliveryChargeDiscount());
        cartMath1.setCartDiscount(cartMath.getCartDiscount());
        cartMath1.setCount(cartMath.getCount());
        cartMath1.setDeliveryChargeIncludingTax(cartMath.getDeliveryChargeIncludingTax());
        cartMath1.setGrandTotal(cartMath.getGrandTotal());
        cartMath1.setItemDeliveryCharge(cartMath.getItemDeliveryCharge());
        cartMath1.setItemDeliveryChargeAfterDiscount(cartMath.getItemDeliveryChargeAfterDiscount());
        cartMath1.setItemDeliveryChargeDiscount(cartMath.getItemDeliveryChargeDiscount());
        cartMath1.setItemDiscount(cartMath.getItemDiscount());
        cartMath1.setMarkdown(cartMath.getMarkdown());
        cartMath1.setOriginalPrice(cartMath.getOriginalPrice());
        cartMath1.setOverAllDiscount(cartMath.getOverAllDiscount());
        cartMath1.setOverAllTax(cartMath.getOverAllTax());
        cartMath1.setPriceAfterDiscount(cartMath.getPriceAfterDiscount());
        cartMath1.setPriceAfterMarkdown(cartMath.getPriceAfterMarkdown());
        cartMath1.setPriceIncludingTax(cartMath.getPriceIncludingTax());
        cartMath1.setTaxOnDeliveryCharge(cartMath.getTaxOnDeliveryCharge());
        cartMath1.setTaxOnPrice(cartMath.getTaxOnPrice());
        cartMath1.setTotalDeliveryCharge(cartMath.getTotalDeliveryCharge());
        cartMath1.setTotalDiscount(cartMath.getTotalDiscount());

        return cartMath1;
    }

    /**
     * Copies the age limit and its required flag back.
     */
    protected com.renvazo.cart.model.SkuAgeLimit skuAgeLimitToSkuAgeLimit1(SkuAgeLimit skuAgeLimit) {
        if ( skuAgeLimit == null ) {
            return null;
        }

        com.renvazo.cart.model.SkuAgeLimit skuAgeLimit1 = new com.renvazo.cart.model.SkuAgeLimit();

        skuAgeLimit1.setLimit(skuAgeLimit.getLimit());
        skuAgeLimit1.setRequired(skuAgeLimit.getRequired());

        return skuAgeLimit1;
    }

    /**
     * Copies the five cost-per-point values back without recomputing any from the others.
     */
    protected com.renvazo.cart.model.SkuAlternateCurrencyCostPerPoints skuAlternateCurrencyCostPerPointsToSkuAlternateCurrencyCostPerPoints1(SkuAlternateCurrencyCostPerPoints skuAlternateCurrencyCostPerPoints) {
        if ( skuAlternateCurrencyCostPerPoints == null ) {
            return null;
        }

        com.renvazo.cart.model.SkuAlternateCurrencyCostPerPoints skuAlternateCurrencyCostPerPoints1 = new com.renvazo.cart.model.SkuAlternateCurrencyCostPerPoints();

        skuAlternateCurrencyCostPerPoints1.setCashToPoints(skuAlternateCurrencyCostPerPoints.getCashToPoints());
        skuAlternateCurrencyCostPerPoints1.setCostPerPoint(skuAlternateCurrencyCostPerPoints.getCostPerPoint());
        skuAlternateCurrencyCostPerPoints1.setMaxValue(skuAlternateCurrencyCostPerPoints.getMaxValue());
        skuAlternateCurrencyCostPerPoints1.setMinValue(skuAlternateCurrencyCostPerPoints.getMinValue());
        skuAlternateCurrencyCostPerPoints1.setPointsToCash(skuAlternateCurrencyCostPerPoints.getPointsToCash());

        return skuAlternateCurrencyCostPerPoints1;
    }

    /**
     * Copies the applied-offer point values back.
     */
    protected com.renvazo.cart.model.SkuAlternateCurrencyOfferAppliedValues skuAlternateCurrencyOfferAppliedValuesToSkuAlternateCurrencyOfferAppliedValues1(SkuAlternateCurrencyOfferAppliedValues skuAlternateCurrencyOfferAppliedValues) {
        if ( skuAlternateCurrencyOfferAppliedValues == null ) {
            return null;
        }

        com.renvazo.cart.model.SkuAlternateCurrencyOfferAppliedValues skuAlternateCurrencyOfferAppliedValues1 = new com.renvazo.cart.model.SkuAlternateCurrencyOfferAppliedValues();

        skuAlternateCurrencyOfferAppliedValues1.setMaxPoints(skuAlternateCurrencyOfferAppliedValues.getMaxPoints());
        skuAlternateCurrencyOfferAppliedValues1.setMinPoints(skuAlternateCurrencyOfferAppliedValues.getMinPoints());
        skuAlternateCurrencyOfferAppliedValues1.setPoints(skuAlternateCurrencyOfferAppliedValues.getPoints());

        return skuAlternateCurrencyOfferAppliedValues1;
    }

    /**
     * Converts the cost-per-points and applied-offer objects, then copies the flags, bounds,
     * points and type back.
     */
    protected com.renvazo.cart.model.SkuAlternateCurrencyDetails skuAlternateCurrencyDetailsToSkuAlternateCurrencyDetails1(SkuAlternateCurrencyDetails skuAlternateCurrencyDetails) {
        if ( skuAlternateCurrencyDetails == null ) {
            return null;
        }

        com.renvazo.cart.model.SkuAlternateCurrencyDetails skuAlternateCurrencyDetails1 = new com.renvazo.cart.model.SkuAlternateCurrencyDetails();

        skuAlternateCurrencyDetails1.setCostPerPoints(skuAlternateCurrencyCostPerPointsToSkuAlternateCurrencyCostPerPoints1(skuAlternateCurrencyDetails.getCostPerPoints()));
        skuAlternateCurrencyDetails1.setMaxCash(skuAlternateCurrencyDetails.getMaxCash());
        skuAlternateCurrencyDetails1.setMaxPoints(skuAlternateCurrencyDetails.getMaxPoints());
        skuAlternateCurrencyDetails1.setMinCash(skuAlternateCurrencyDetails.getMinCash());
        skuAlternateCurrencyDetails1.setMinPoints(skuAlternateCurrencyDetails.getMinPoints());
        skuAlternateCurrencyDetails1.setOfferAppliedValues(skuAlternateCurrencyOfferAppliedValuesToSkuAlternateCurrencyOfferAppliedValues1(skuAlternateCurrencyDetails.getOfferAppliedValues()));
        skuAlternateCurrencyDetails1.setPayOnlyByCash(skuAlternateCurrencyDetails.getPayOnlyByCash());
        skuAlternateCurrencyDetails1.setPayOnlyByPoints(skuAlternateCurrencyDetails.getPayOnlyByPoints());
        skuAlternateCurrencyDetails1.setPoints(skuAlternateCurrencyDetails.getPoints());
        skuAlternateCurrencyDetails1.setType(skuAlternateCurrencyDetails.getType());

        return skuAlternateCurrencyDetails1;
    }

    /**
     * Converts entries in order; null list and null entries stay null.
     */
    protected List<com.renvazo.cart.model.SkuAlternateCurrencyDetails> skuAlternateCurrencyDetailsListToSkuAlternateCurrencyDetailsList1(List<SkuAlternateCurrencyDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<com.renvazo.cart.model.SkuAlternateCurrencyDetails> list1 = new ArrayList<com.renvazo.cart.model.SkuAlternateCurrencyDetails>( list.size() );
        for (SkuAlternateCurrencyDetails skuAlternateCurrencyDetails : list) {
            list1.add( skuAlternateCurrencyDetailsToSkuAlternateCurrencyDetails1( skuAlternateCurrencyDetails ) );
        }

        return list1;
    }

    /**
     * PHYSICAL and DIGITAL map back by name; anything else throws.
     */
    protected SkuFulfillmentDetails.FulfillmentTypeEnum fulfillmentTypeToFulfillmentTypeEnum(FulfillmentType fulfillmentType) {
        if ( fulfillmentType == null ) {
            return null;
        }

        SkuFulfillmentDetails.FulfillmentTypeEnum fulfillmentTypeEnum;

        switch ( fulfillmentType ) {
            case PHYSICAL: fulfillmentTypeEnum = SkuFulfillmentDetails.FulfillmentTypeEnum.PHYSICAL;
            break;
            case DIGITAL: fulfillmentTypeEnum = SkuFulfillmentDetails.FulfillmentTypeEnum.DIGITAL;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + fulfillmentType );
        }

        return fulfillmentTypeEnum;
    }

    /**
     * Copies dimensions and unit back, unconverted.
     */
    protected com.renvazo.cart.model.SkuFulfillmentDimension skuFulfillmentDimensionToSkuFulfillmentDimension1(SkuFulfillmentDimension skuFulfillmentDimension) {
        if ( skuFulfillmentDimension == null ) {
            return null;
        }

        com.renvazo.cart.model.SkuFulfillmentDimension skuFulfillmentDimension1 = new com.renvazo.cart.model.SkuFulfillmentDimension();

        skuFulfillmentDimension1.setHeight(skuFulfillmentDimension.getHeight());
        skuFulfillmentDimension1.setLength(skuFulfillmentDimension.getLength());
        skuFulfillmentDimension1.setUnit(skuFulfillmentDimension.getUnit());
        skuFulfillmentDimension1.setWidth(skuFulfillmentDimension.getWidth());

        return skuFulfillmentDimension1;
    }

    /**
     * Copies size value and unit back, unconverted.
     */
    protected com.renvazo.cart.model.SkuFulfillmentSize skuFulfillmentSizeToSkuFulfillmentSize1(SkuFulfillmentSize skuFulfillmentSize) {
        if ( skuFulfillmentSize == null ) {
            return null;
        }

        com.renvazo.cart.model.SkuFulfillmentSize skuFulfillmentSize1 = new com.renvazo.cart.model.SkuFulfillmentSize();

        skuFulfillmentSize1.setUnit(skuFulfillmentSize.getUnit());
        skuFulfillmentSize1.setValue(skuFulfillmentSize.getValue());

        return skuFulfillmentSize1;
    }

    /**
     * Copies weight value and unit back, unconverted.
     */
    protected com.renvazo.cart.model.SkuFulfillmentWeight skuFulfillmentWeightToSkuFulfillmentWeight1(SkuFulfillmentWeight skuFulfillmentWeight) {
        if ( skuFulfillmentWeight == null ) {
            return null;
        }

        com.renvazo.cart.model.SkuFulfillmentWeight skuFulfillmentWeight1 = new com.renvazo.cart.model.SkuFulfillmentWeight();

        skuFulfillmentWeight1.setUnit(skuFulfillmentWeight.getUnit());
        skuFulfillmentWeight1.setValue(skuFulfillmentWeight.getValue());

        return skuFulfillmentWeight1;
    }

    /**
     * Rebuilds fulfilment details, converting type, dimension, size and weight and copying
     * shipping and return fields.
     */
    protected SkuFulfillmentDetails skuFulfillmentDetailsToSkuFulfillmentDetails1(com.renvazo.cart.orchestration.model.SkuFulfillmentDetails skuFulfillmentDetails) {
        if ( skuFulfillmentDetails == null ) {
            return null;
        }

        SkuFulfillmentDetails skuFulfillmentDetails1 = new SkuFulfillmentDetails();

        skuFulfillmentDetails1.setFulfillmentType(fulfillmentTypeToFulfillmentTypeEnum(skuFulfillmentDetails.getFulfillmentType()));
        skuFulfillmentDetails1.setReturnable(skuFulfillmentDetails.getReturnable());
        skuFulfillmentDetails1.setShippingCode(skuFulfillmentDetails.getShippingCode());
        skuFulfillmentDetails1.setSkuDimension(skuFulfillmentDimensionToSkuFulfillmentDimension1(skuFulfillmentDetails.getSkuDimension()));
        skuFulfillmentDetails1.setSkuSize(skuFulfillmentSizeToSkuFulfillmentSize1(skuFulfillmentDetails.getSkuSize()));
        skuFulfillmentDetails1.setSkuWeight(skuFulfillmentWeightToSkuFulfillmentWeight1(skuFulfillmentDetails.getSkuWeight()));
        skuFulfillmentDetails1.setSpecialShipping(skuFulfillmentDetails.getSpecialShipping());
        skuFulfillmentDetails1.setSpecialShippingCode(skuFulfillmentDetails.getSpecialShippingCode());

        return skuFulfillmentDetails1;
    }

    /**
     * Copies all inventory fields back. Unlike the forward helper, the two expected dates are set
     * even when null.
     */
    protected com.renvazo.cart.model.SkuInventoryLimit skuInventoryLimitToSkuInventoryLimit1(SkuInventoryLimit skuInventoryLimit) {
        if ( skuInventoryLimit == null ) {
            return null;
        }

        com.renvazo.cart.model.SkuInventoryLimit skuInventoryLimit1 = new com.renvazo.cart.model.SkuInventoryLimit();

        skuInventoryLimit1.setAvailable(skuInventoryLimit.getAvailable());
        skuInventoryLimit1.setBackOrdered(skuInventoryLimit.getBackOrdered());
        skuInventoryLimit1.setBinName(skuInventoryLimit.getBinName());
        skuInventoryLimit1.setExpectedBackOrderAvailabilityDate(skuInventoryLimit.getExpectedBackOrderAvailabilityDate());
        skuInventoryLimit1.setExpectedPreOrderAvailabilityDate(skuInventoryLimit.getExpectedPreOrderAvailabilityDate());
        skuInventoryLimit1.setLowStock(skuInventoryLimit.getLowStock());
        skuInventoryLimit1.setPreOrdered(skuInventoryLimit.getPreOrdered());

        return skuInventoryLimit1;
    }

    /**
     * Converts each bound with intValue, skipping null ones. intValue drops any fraction, so 2.9
     * becomes 2 and -1.5 becomes -1. A whole bound such as 3 survives a round trip: 3 becomes 3.0
     * going forward and 3 coming back.
     */
    protected com.renvazo.cart.model.SkuQuantityLimit skuQuantityLimitToSkuQuantityLimit1(SkuQuantityLimit skuQuantityLimit) {
        if ( skuQuantityLimit == null ) {
            return null;
        }

        com.renvazo.cart.model.SkuQuantityLimit skuQuantityLimit1 = new com.renvazo.cart.model.SkuQuantityLimit();

        // The null check must come before intValue, which would otherwise throw
        // NullPointerException for a missing bound.
        if ( skuQuantityLimit.getAssociateMaxValue() != null ) {
            skuQuantityLimit1.setAssociateMaxValue( skuQuantityLimit.getAssociateMaxValue().intValue() );
        }
        if ( skuQuantityLimit.getAssociateMinValue() != null ) {
            skuQuantityLimit1.setAssociateMinValue( skuQuantityLimit.getAssociateMinValue().intValue() );
        }
        if ( skuQuantityLimit.getMaxValue() != null ) {
            skuQuantityLimit1.setMaxValue( skuQuantityLimit.getMaxValue().intValue() );
        }
        if ( skuQuantityLimit.getMinValue() != null ) {
            skuQuantityLimit1.setMinValue( skuQuantityLimit.getMinValue().intValue() );
        }

        return skuQuantityLimit1;
    }

    /**
     * Only the taxation id is carried back.
     */
    protected com.renvazo.cart.model.SkuTaxationProperties skuTaxationPropertiesToSkuTaxationProperties1(SkuTaxationProperties skuTaxationProperties) {
        if ( skuTaxationProperties == null ) {
            return null;
        }

        com.renvazo.cart.model.SkuTaxationProperties skuTaxationProperties1 = new com.renvazo.cart.model.SkuTaxationProperties();

        skuTaxationProperties1.setTaxationId(skuTaxationProperties.getTaxationId());

        return skuTaxationProperties1;
    }

    /**
     * Copies the variable-price flag and its max and min back without comparing them.
     */
    protected com.renvazo.cart.model.SkuVariablePriceLimit skuVariablePriceLimitToSkuVariablePriceLimit1(SkuVariablePriceLimit skuVariablePriceLimit) {
        if ( skuVariablePriceLimit == null ) {
            return null;
        }

        com.renvazo.cart.model.SkuVariablePriceLimit skuVariablePriceLimit1 = new com.renvazo.cart.model.SkuVariablePriceLimit();

        skuVariablePriceLimit1.setIsVariablePriceSku(skuVariablePriceLimit.getIsVariablePriceSku());
        skuVariablePriceLimit1.setMaxValue(skuVariablePriceLimit.getMaxValue());
        skuVariablePriceLimit1.setMinValue(skuVariablePriceLimit.getMinValue());

        return skuVariablePriceLimit1;
    }
}
