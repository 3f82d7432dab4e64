/*
 * Converts a checkout between its CartCheckout and CartCheckoutDomain forms by copying its
 * properties one at a time, with one method for each direction that mirror each other field for
 * field. Each method returns null for a null input. Otherwise it builds a new target with the
 * no-argument constructor and fills it through setters from the source getters. The four lists and
 * the two maps are put into new containers that hold the same elements, so adding to or removing
 * from a list or map on one side leaves the other side's container untouched. Neither method keeps
 * state, so one instance can serve any number of calls.
 */
package com.renvazo.cart.mapper;

import com.renvazo.cart.checkout.model.domain.CartCheckoutDomain;
import com.renvazo.cart.checkout.model.parent.CartCheckout;
import com.renvazo.cart.checkout.model.parent.CheckoutItem;
import com.renvazo.cart.checkout.model.parent.OtherCharges;
import com.renvazo.cart.checkout.model.parent.PaymentCheckout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A property added to both models is carried across only if a setter call for it is added to both
 * methods below; otherwise the target keeps its default for that property.
 */
public class CartCheckoutModelMapperImpl implements CartCheckoutModelMapper {

    /**
     * Builds a CartCheckoutDomain from a CartCheckout, reading each source getter once and calling
     * the matching setter once. A null source gives null rather than an empty domain object, so
     * callers must handle a null result.
     */
    @Override
    public CartCheckoutDomain cartCheckoutToCartCheckoutDomain(CartCheckout cartCheckout) {
        if ( cartCheckout == null ) {
            return null;
        }

        CartCheckoutDomain cartCheckoutDomain = new CartCheckoutDomain();

        // Copying into a new ArrayList gives the domain its own list of the same CheckoutItem
        // references. With three items, the domain gets a new three-element list, and appending a
        // fourth to it leaves the source list at three. Changes made inside a shared item still
        // show on both sides.
        List<CheckoutItem> list = cartCheckout.getItems();
        if ( list != null ) {
            cartCheckoutDomain.setItems( new ArrayList<CheckoutItem>( list ) );
        }
        else {
            // A null list stays null instead of becoming empty, so code reading the domain must
            // still tell an absent list from an empty one.
            cartCheckoutDomain.setItems( null );
        }
        // Properties that are not collections pass straight from getter to setter, and this method
        // makes no copy of them itself.
        cartCheckoutDomain.setDeliveryDetails( cartCheckout.getDeliveryDetails() );
        cartCheckoutDomain.setEstimationAddress( cartCheckout.getEstimationAddress() );
        cartCheckoutDomain.setPromotionDetails( cartCheckout.getPromotionDetails() );
        cartCheckoutDomain.setCartContainsTestDiscount( cartCheckout.getCartContainsTestDiscount() );
        List<PaymentCheckout> list1 = cartCheckout.getPayments();
        if ( list1 != null ) {
            cartCheckoutDomain.setPayments( new ArrayList<PaymentCheckout>( list1 ) );
        }
        else {
            cartCheckoutDomain.setPayments( null );
        }
        cartCheckoutDomain.setPaymentValue( cartCheckout.getPaymentValue() );
        cartCheckoutDomain.setValue( cartCheckout.getValue() );
        cartCheckoutDomain.setCurrencySign( cartCheckout.getCurrencySign() );
        cartCheckoutDomain.setCurrencyCode( cartCheckout.getCurrencyCode() );
        cartCheckoutDomain.setCommunicationPreference( cartCheckout.getCommunicationPreference() );
        cartCheckoutDomain.setAgeVerification( cartCheckout.getAgeVerification() );
        // The properties and removeProperties maps are copied into new HashMaps in the same way,
        // so the domain owns its map containers but shares the String keys and values. Iteration
        // order then follows HashMap, not the order of the source map.
        Map<String, String> map = cartCheckout.getProperties();
        if ( map != null ) {
            cartCheckoutDomain.setProperties( new HashMap<String, String>( map ) );
        }
        else {
            cartCheckoutDomain.setProperties( null );
        }
        Map<String, String> map1 = cartCheckout.getRemoveProperties();
        if ( map1 != null ) {
            cartCheckoutDomain.setRemoveProperties( new HashMap<String, String>( map1 ) );
        }
        else {
            cartCheckoutDomain.setRemoveProperties( null );
        }
        cartCheckoutDomain.setErrorCode( cartCheckout.getErrorCode() );
        cartCheckoutDomain.setErrorMessage( cartCheckout.getErrorMessage() );
        cartCheckoutDomain.setCartId( cartCheckout.getCartId() );
        cartCheckoutDomain.setCartType( cartCheckout.getCartType() );
        cartCheckoutDomain.setUserId( cartCheckout.getUserId() );
        cartCheckoutDomain.setUserName( cartCheckout.getUserName() );
        cartCheckoutDomain.setCostCenterId( cartCheckout.getCostCenterId() );
        cartCheckoutDomain.setAccountsId( cartCheckout.getAccountsId() );
        cartCheckoutDomain.setCreatedTime( cartCheckout.getCreatedTime() );
        cartCheckoutDomain.setLastUpdatedTime( cartCheckout.getLastUpdatedTime() );
        cartCheckoutDomain.setLastAccessedFromStore( cartCheckout.getLastAccessedFromStore() );
        cartCheckoutDomain.setStoreDetails( cartCheckout.getStoreDetails() );
        cartCheckoutDomain.setTaxationDetails( cartCheckout.getTaxationDetails() );
        // otherCharges follows the same rule as items and payments: a new list when present, null
        // when absent.
        List<OtherCharges> list2 = cartCheckout.getOtherCharges();
        if ( list2 != null ) {
            cartCheckoutDomain.setOtherCharges( new ArrayList<OtherCharges>( list2 ) );
        }
        else {
            cartCheckoutDomain.setOtherCharges( null );
        }
        cartCheckoutDomain.setParentOrderId( cartCheckout.getParentOrderId() );
        cartCheckoutDomain.setEffectiveOrderDate( cartCheckout.getEffectiveOrderDate() );
        cartCheckoutDomain.setOrderType( cartCheckout.getOrderType() );

        return cartCheckoutDomain;
    }

    /**
     * Works in the reverse direction and mirrors the method above field for field. A CartCheckout
     * mapped to a domain object and back therefore has equal property values but new list and map
     * containers. A null input again returns null.
     */
    @Override
    public CartCheckout cartCheckoutDomainToCartCheckout(CartCheckoutDomain cartCheckoutDomain) {
        if ( cartCheckoutDomain == null ) {
            return null;
        }

        CartCheckout cartCheckout = new CartCheckout();

        // The domain's items are wrapped in a new list before they are handed to the CartCheckout,
        // so the returned object's list can be changed without altering the domain's list.
        List<CheckoutItem> list = cartCheckoutDomain.getItems();
        if ( list != null ) {
            cartCheckout.setItems( new ArrayList<CheckoutItem>( list ) );
        }
        else {
            cartCheckout.setItems( null );
        }
        cartCheckout.setDeliveryDetails( cartCheckoutDomain.getDeliveryDetails() );
        cartCheckout.setEstimationAddress( cartCheckoutDomain.getEstimationAddress() );
        cartCheckout.setPromotionDetails( cartCheckoutDomain.getPromotionDetails() );
        cartCheckout.setCartContainsTestDiscount( cartCheckoutDomain.getCartContainsTestDiscount() );
        List<PaymentCheckout> list1 = cartCheckoutDomain.getPayments();
        if ( list1 != null ) {
            cartCheckout.setPayments( new ArrayList<PaymentCheckout>( list1 ) );
        }
        else {
            cartCheckout.setPayments( null );
        }
        cartCheckout.setPaymentValue( cartCheckoutDomain.getPaymentValue() );
        cartCheckout.setValue( cartCheckoutDomain.getValue() );
        cartCheckout.setCurrencySign( cartCheckoutDomain.getCurrencySign() );
        cartCheckout.setCurrencyCode( cartCheckoutDomain.getCurrencyCode() );
        cartCheckout.setCommunicationPreference( cartCheckoutDomain.getCommunicationPreference() );
        cartCheckout.setAgeVerification( cartCheckoutDomain.getAgeVerification() );
        Map<String, String> map = cartCheckoutDomain.getProperties();
        if ( map != null ) {
            cartCheckout.setProperties( new HashMap<String, String>( map ) );
        }
        else {
            cartCheckout.setProperties( null );
        }
        Map<String, String> map1 = cartCheckoutDomain.getRemoveProperties();
        if ( map1 != null ) {
            cartCheckout.setRemoveProperties( new HashMap<String, String>( map1 ) );
        }
        else {
            cartCheckout.setRemoveProperties( null );
        }
        cartCheckout.setErrorCode( cartCheckoutDomain.getErrorCode() );
        cartCheckout.setErrorMessage( cartCheckoutDomain.getErrorMessage() );
        cartCheckout.setCartId( cartCheckoutDomain.getCartId() );
        cartCheckout.setCartType( cartCheckoutDomain.getCartType() );
        cartCheckout.setUserId( cartCheckoutDomain.getUserId() );
        cartCheckout.setUserName( cartCheckoutDomain.getUserName() );
        cartCheckout.setCostCenterId( cartCheckoutDomain.getCostCenterId() );
        cartCheckout.setAccountsId( cartCheckoutDomain.getAccountsId() );
        cartCheckout.setCreatedTime( cartCheckoutDomain.getCreatedTime() );
        cartCheckout.setLastUpdatedTime( cartCheckoutDomain.getLastUpdatedTime() );
        cartCheckout.setLastAccessedFromStore( cartCheckoutDomain.getLastAccessedFromStore() );
        cartCheckout.setStoreDetails( cartCheckoutDomain.getStoreDetails() );
        cartCheckout.setTaxationDetails( cartCheckoutDomain.getTaxationDetails() );
        List<OtherCharges> list2 = cartCheckoutDomain.getOtherCharges();
        if ( list2 != null ) {
            cartCheckout.setOtherCharges( new ArrayList<OtherCharges>( list2 ) );
        }
        else {
            cartCheckout.setOtherCharges( null );
        }
        cartCheckout.setParentOrderId( cartCheckoutDomain.getParentOrderId() );
        cartCheckout.setEffectiveOrderDate( cartCheckoutDomain.getEffectiveOrderDate() );
        cartCheckout.setOrderType( cartCheckoutDomain.getOrderType() );

        return cartCheckout;
    }
}
