/*
 * Implements SubscriptionModelMapper by copying each value from a getter to the matching setter,
 * and keeps no state of its own. Every method returns null for a null argument instead of
 * throwing. skuToSFSku maps each list element through skuResponseToSFSubscriptionSkuResponse,
 * which converts the SKU type through typeEnumToTypeEnum. Properties maps are copied into a new
 * HashMap, so later puts or removes on the result's map do not change the source's map.
 */
package com.renvazo.subscription.mapper;

import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.subscription.model.AddressRequest;
import com.renvazo.subscription.model.SkuResponse;
import com.renvazo.subscription.model.SubscriptionRequest;
import com.renvazo.subscription.model.SubscriptionResponse;
import com.renvazo.subscription.orchestration.model.SFSubscription;
import com.renvazo.subscription.orchestration.model.SFSubscriptionSkuResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionModelMapperImpl implements SubscriptionModelMapper {

    /**
     * The numeric id and frequency period are converted with intValue() only when non-null,
     * because unboxing null would throw; a period of 3 becomes int 3.
     */
    @Override
    public SFSubscription subscriptionToSFSubscription(SubscriptionResponse subscription) {
        if ( subscription == null ) {
            return null;
        }

        SFSubscription sFSubscription = new SFSubscription();

        if ( subscription.getId() != null ) {
            sFSubscription.setId( subscription.getId().intValue() );
        }
        // These fields are copied as they are, nulls included, so a missing source value clears
        // nothing and adds nothing.
        sFSubscription.setUserId( subscription.getUserId() );

        sFSubscription.setAccountId( subscription.getAccountId() );
        sFSubscription.setStoreId( subscription.getStoreId() );
        sFSubscription.setStatus( subscription.getStatus() );
        sFSubscription.setType( subscription.getType() );
        sFSubscription.setFrequencyType( subscription.getFrequencyType() );
        if ( subscription.getFrequencyPeriod() != null ) {
            sFSubscription.setFrequencyPeriod( subscription.getFrequencyPeriod().intValue() );
        }
        // Each date is copied only when non-null, so a missing source date leaves the target field
        // at whatever a new SFSubscription holds.
        if ( subscription.getFrequencyStartDate() != null ) {
            sFSubscription.setFrequencyStartDate( subscription.getFrequencyStartDate() );
        }
        if ( subscription.getFrequencyEndDate() != null ) {
            sFSubscription.setFrequencyEndDate( subscription.getFrequencyEndDate() );
        }
        if ( subscription.getFirstDeliveryDate() != null ) {
            sFSubscription.setFirstDeliveryDate( subscription.getFirstDeliveryDate() );
        }
        if ( subscription.getRevisedDeliveryDate() != null ) {
            sFSubscription.setRevisedDeliveryDate( subscription.getRevisedDeliveryDate() );
        }
        if ( subscription.getNextDeliveryEditFreezeDate() != null ) {
            sFSubscription.setNextDeliveryEditFreezeDate( subscription.getNextDeliveryEditFreezeDate() );
        }
        if ( subscription.getNextOrderCreationDate() != null ) {
            sFSubscription.setNextOrderCreationDate( subscription.getNextOrderCreationDate() );
        }
        if ( subscription.getNextDeliveryDate() != null ) {
            sFSubscription.setNextDeliveryDate( subscription.getNextDeliveryDate() );
        }
        if ( subscription.getCurrentInstance() != null ) {
            sFSubscription.setCurrentInstance( subscription.getCurrentInstance() );
        }
        // A null properties map stays null on the result instead of becoming an empty map.
        Map<String, String> map = subscription.getProperties();
        if ( map != null ) {
            sFSubscription.setProperties( new HashMap<String, String>( map ) );
        }
        else {
            sFSubscription.setProperties( null );
        }

        return sFSubscription;
    }

    /**
     * Copies the address field for field and keeps the source's addressVersion unchanged.
     */
    @Override
    public AddressRequest addressOrchestrationToAddressInfo(AddressOrchestration address) {
        if ( address == null ) {
            return null;
        }

        AddressRequest addressRequest = new AddressRequest();

        addressRequest.setAddressLine1( address.getAddressLine1() );
        addressRequest.setAddressLine2( address.getAddressLine2() );
        addressRequest.setAddressLine3( address.getAddressLine3() );
        addressRequest.setAddressVersion( address.getAddressVersion() );
        addressRequest.setCanReceiveSMS( address.isCanReceiveSMS() );
        addressRequest.setCity( address.getCity() );
        addressRequest.setCompanyName( address.getCompanyName() );
        addressRequest.setCountry( address.getCountry() );
        addressRequest.setCounty( address.getCounty() );
        addressRequest.setEmail( address.getEmail() );
        addressRequest.setFirstName( address.getFirstName() );
        addressRequest.setLastName( address.getLastName() );
        addressRequest.setMiddleName( address.getMiddleName() );
        addressRequest.setMobile( address.getMobile() );
        addressRequest.setPhone( address.getPhone() );
        addressRequest.setState( address.getState() );
        addressRequest.setZip( address.getZip() );

        return addressRequest;
    }

    /**
     * Only account, store, status, type, frequency fields, first delivery date and properties
     * reach the request; id, userId and the next, revised and freeze dates are left unset.
     */
    @Override
    public SubscriptionRequest sFSubscriptionToSubscriptionRequest(SFSubscription sFSubscription) {
        if ( sFSubscription == null ) {
            return null;
        }

        SubscriptionRequest subscriptionRequest = new SubscriptionRequest();

        subscriptionRequest.setAccountId( sFSubscription.getAccountId() );
        subscriptionRequest.setFirstDeliveryDate( sFSubscription.getFirstDeliveryDate() );
        subscriptionRequest.setFrequencyEndDate( sFSubscription.getFrequencyEndDate() );
        subscriptionRequest.setFrequencyPeriod( sFSubscription.getFrequencyPeriod() );
        subscriptionRequest.setFrequencyStartDate( sFSubscription.getFrequencyStartDate() );
        subscriptionRequest.setFrequencyType( sFSubscription.getFrequencyType() );
        // The properties map gets the same copy-or-null handling as in
        // subscriptionToSFSubscription.
        Map<String, String> map = sFSubscription.getProperties();
        if ( map != null ) {
            subscriptionRequest.setProperties( new HashMap<String, String>( map ) );
        }
        else {
            subscriptionRequest.setProperties( null );
        }
        subscriptionRequest.setStatus( sFSubscription.getStatus() );
        subscriptionRequest.setStoreId( sFSubscription.getStoreId() );
        subscriptionRequest.setType( sFSubscription.getType() );

        return subscriptionRequest;
    }

    @Override
    public List<SFSubscriptionSkuResponse> skuToSFSku(List<SkuResponse> sku) {
        if ( sku == null ) {
            return null;
        }

        // The list is presized to the input and keeps its order; a null element in the input
        // becomes a null entry here.
        List<SFSubscriptionSkuResponse> list = new ArrayList<SFSubscriptionSkuResponse>( sku.size() );
        for ( SkuResponse skuResponse : sku ) {
            list.add( skuResponseToSFSubscriptionSkuResponse( skuResponse ) );
        }

        return list;
    }

    /**
     * Maps each source constant to the target constant of the same name; any source constant
     * without a case here throws IllegalArgumentException.
     */
    protected SFSubscriptionSkuResponse.TypeEnum typeEnumToTypeEnum(SkuResponse.TypeEnum typeEnum) {
        if ( typeEnum == null ) {
            return null;
        }

        SFSubscriptionSkuResponse.TypeEnum typeEnum1;

        switch ( typeEnum ) {
            case DEFAULT: typeEnum1 = SFSubscriptionSkuResponse.TypeEnum.DEFAULT;
            break;
            case BUNDLE: typeEnum1 = SFSubscriptionSkuResponse.TypeEnum.BUNDLE;
            break;
            case MAIN: typeEnum1 = SFSubscriptionSkuResponse.TypeEnum.MAIN;
            break;
            case MANDATIORY: typeEnum1 = SFSubscriptionSkuResponse.TypeEnum.MANDATIORY;
            break;
            case OPTIONAL: typeEnum1 = SFSubscriptionSkuResponse.TypeEnum.OPTIONAL;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return typeEnum1;
    }

    /**
     * A null SKU type stays null through typeEnumToTypeEnum, while id, name, optional quantity and
     * product id are copied directly.
     */
    protected SFSubscriptionSkuResponse skuResponseToSFSubscriptionSkuResponse(SkuResponse skuResponse) {
        if ( skuResponse == null ) {
            return null;
        }

        SFSubscriptionSkuResponse sFSubscriptionSkuResponse = new SFSubscriptionSkuResponse();

        sFSubscriptionSkuResponse.setId( skuResponse.getId() );
        sFSubscriptionSkuResponse.setName( skuResponse.getName() );
        sFSubscriptionSkuResponse.setOptionalQuantity( skuResponse.getOptionalQuantity() );
        sFSubscriptionSkuResponse.setProductId( skuResponse.getProductId() );
        sFSubscriptionSkuResponse.setType( typeEnumToTypeEnum( skuResponse.getType() ) );

        return sFSubscriptionSkuResponse;
    }
}
