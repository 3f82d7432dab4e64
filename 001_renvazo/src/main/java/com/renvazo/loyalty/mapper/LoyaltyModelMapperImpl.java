/*
 * Converts loyalty records and loyalty requests between their model and DTO classes, in both
 * directions. Each method returns null for null input and creates a fresh target object. It copies
 * scalar values directly, copies lists and maps into new containers, and sends the record status
 * through a switch-based enum translation. Request status is a plain String and passes through
 * without translation.
 */
package com.renvazo.loyalty.mapper;

import com.renvazo.loyalty.model.Loyalty;
import com.renvazo.loyalty.model.LoyaltyRequest;
import com.renvazo.loyalty.orchestration.model.LoyaltyDTO;
import com.renvazo.loyalty.orchestration.model.LoyaltyProperty;
import com.renvazo.loyalty.orchestration.model.LoyaltyRequestDTO;
import com.renvazo.loyalty.orchestration.model.SpecificMath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so one instance can serve any number of calls, including concurrent ones.
 */
public class LoyaltyModelMapperImpl implements LoyaltyModelMapper {

    @Override
    public LoyaltyDTO loyaltyToLoyaltyDTO(Loyalty loyalty) {
        // A null source gives a null result, not an empty DTO, so callers must check the return
        // value.
        if ( loyalty == null ) {
            return null;
        }

        LoyaltyDTO loyaltyDTO = new LoyaltyDTO();

        loyaltyDTO.setUpdatedOn( loyalty.getUpdatedOn() );
        loyaltyDTO.setCollectionId( loyalty.getCollectionId() );
        loyaltyDTO.setCreatedOn( loyalty.getCreatedOn() );
        loyaltyDTO.setCycleDate( loyalty.getCycleDate() );
        loyaltyDTO.setBlockRedemption( loyalty.getBlockRedemption() );
        loyaltyDTO.setCreatedBy( loyalty.getCreatedBy() );
        loyaltyDTO.setCycleId( loyalty.getCycleId() );
        // The list is copied into a new ArrayList, so adding or removing entries on one side does
        // not change the other. The LoyaltyProperty elements themselves are still shared. A null
        // list stays null; it is not replaced by an empty list.
        List<LoyaltyProperty> list = loyalty.getProperties();
        if ( list != null ) {
            loyaltyDTO.setProperties( new ArrayList<LoyaltyProperty>( list ) );
        }
        else {
            loyaltyDTO.setProperties( null );
        }
        // The status goes through statusEnumToStatusEnum, which throws IllegalArgumentException
        // for any constant it does not list.
        loyaltyDTO.setStatus( statusEnumToStatusEnum( loyalty.getStatus() ) );
        loyaltyDTO.setUpdatedBy( loyalty.getUpdatedBy() );
        loyaltyDTO.setUserId( loyalty.getUserId() );
        loyaltyDTO.setNotes( loyalty.getNotes() );
        // The map is copied in the same shallow way as the list: new container, same SpecificMath
        // values, and null stays null.
        Map<String, SpecificMath> map = loyalty.getUserMath();
        if ( map != null ) {
            loyaltyDTO.setUserMath( new HashMap<String, SpecificMath>( map ) );
        }
        else {
            loyaltyDTO.setUserMath( null );
        }

        return loyaltyDTO;
    }

    @Override
    public Loyalty loyaltyDTOToLoyalty(LoyaltyDTO loyalty) {
        if ( loyalty == null ) {
            return null;
        }

        // The name loyalty1 only avoids a clash with the parameter, which is also called loyalty.
        Loyalty loyalty1 = new Loyalty();

        loyalty1.setUpdatedOn( loyalty.getUpdatedOn() );
        loyalty1.setCollectionId( loyalty.getCollectionId() );
        loyalty1.setCreatedOn( loyalty.getCreatedOn() );
        loyalty1.setCycleDate( loyalty.getCycleDate() );
        loyalty1.setBlockRedemption( loyalty.getBlockRedemption() );
        loyalty1.setCreatedBy( loyalty.getCreatedBy() );
        loyalty1.setCycleId( loyalty.getCycleId() );
        List<LoyaltyProperty> list = loyalty.getProperties();
        if ( list != null ) {
            loyalty1.setProperties( new ArrayList<LoyaltyProperty>( list ) );
        }
        else {
            loyalty1.setProperties( null );
        }
        // The reverse enum translation has the same rule: an unlisted constant throws.
        loyalty1.setStatus( statusEnumToStatusEnum1( loyalty.getStatus() ) );
        loyalty1.setUpdatedBy( loyalty.getUpdatedBy() );
        loyalty1.setUserId( loyalty.getUserId() );
        loyalty1.setNotes( loyalty.getNotes() );
        Map<String, SpecificMath> map = loyalty.getUserMath();
        if ( map != null ) {
            loyalty1.setUserMath( new HashMap<String, SpecificMath>( map ) );
        }
        else {
            loyalty1.setUserMath( null );
        }

        return loyalty1;
    }

    @Override
    public LoyaltyRequestDTO loyaltyRequestToLoyaltyRequestDTO(LoyaltyRequest loyalty) {
        if ( loyalty == null ) {
            return null;
        }

        LoyaltyRequestDTO loyaltyRequestDTO = new LoyaltyRequestDTO();

        loyaltyRequestDTO.setBlockRedemption( loyalty.getBlockRedemption() );
        // The String-to-String properties map is copied into a new HashMap. A null map stays null.
        Map<String, String> map = loyalty.getProperties();
        if ( map != null ) {
            loyaltyRequestDTO.setProperties( new HashMap<String, String>( map ) );
        }
        else {
            loyaltyRequestDTO.setProperties( null );
        }
        // Status is a String on both request classes and is copied as is. Nothing here checks it
        // against ACTIVE or INACTIVE.
        loyaltyRequestDTO.setStatus( loyalty.getStatus() );
        loyaltyRequestDTO.setNotes( loyalty.getNotes() );

        return loyaltyRequestDTO;
    }

    @Override
    public LoyaltyRequest loyaltyRequestDTOToLoyaltyRequest(LoyaltyRequestDTO loyalty) {
        if ( loyalty == null ) {
            return null;
        }

        LoyaltyRequest loyaltyRequest = new LoyaltyRequest();

        loyaltyRequest.setBlockRedemption( loyalty.getBlockRedemption() );
        Map<String, String> map = loyalty.getProperties();
        if ( map != null ) {
            loyaltyRequest.setProperties( new HashMap<String, String>( map ) );
        }
        else {
            loyaltyRequest.setProperties( null );
        }
        loyaltyRequest.setStatus( loyalty.getStatus() );
        loyaltyRequest.setNotes( loyalty.getNotes() );

        return loyaltyRequest;
    }

    /**
     * Translates by constant name. For example, Loyalty.StatusEnum.INACTIVE becomes
     * LoyaltyDTO.StatusEnum.INACTIVE, and null gives null.
     */
    protected LoyaltyDTO.StatusEnum statusEnumToStatusEnum(Loyalty.StatusEnum statusEnum) {
        if ( statusEnum == null ) {
            return null;
        }

        LoyaltyDTO.StatusEnum statusEnum1;

        switch ( statusEnum ) {
            case ACTIVE: statusEnum1 = LoyaltyDTO.StatusEnum.ACTIVE;
            break;
            case INACTIVE: statusEnum1 = LoyaltyDTO.StatusEnum.INACTIVE;
            break;
            // A constant added to Loyalty.StatusEnum without a matching case here makes every
            // loyaltyToLoyaltyDTO call for that status throw.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + statusEnum );
        }

        return statusEnum1;
    }

    /**
     * The exact mirror of statusEnumToStatusEnum, from the DTO enum back to the model enum. Both
     * switches must list the same constants.
     */
    protected Loyalty.StatusEnum statusEnumToStatusEnum1(LoyaltyDTO.StatusEnum statusEnum) {
        if ( statusEnum == null ) {
            return null;
        }

        Loyalty.StatusEnum statusEnum1;

        switch ( statusEnum ) {
            case ACTIVE: statusEnum1 = Loyalty.StatusEnum.ACTIVE;
            break;
            case INACTIVE: statusEnum1 = Loyalty.StatusEnum.INACTIVE;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + statusEnum );
        }

        return statusEnum1;
    }
}
