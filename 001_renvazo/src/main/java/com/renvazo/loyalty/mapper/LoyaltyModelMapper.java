/*
 * Declares the MapStruct conversions between Loyalty and LoyaltyDTO, and between LoyaltyRequest
 * and LoyaltyRequestDTO, each pair in both directions. LoyaltyModelMapperImpl in the same package
 * implements every method declared here.
 */
package com.renvazo.loyalty.mapper;

import com.renvazo.loyalty.model.Loyalty;
import com.renvazo.loyalty.model.LoyaltyRequest;
import com.renvazo.loyalty.orchestration.model.LoyaltyDTO;
import com.renvazo.loyalty.orchestration.model.LoyaltyRequestDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * The Interface LoyaltyModelMapper. Uses Mapstruct
 *
 */
@Mapper
public interface LoyaltyModelMapper {

	/**
	 * The four listed fields use the same name on both sides. Every other property is paired by
	 * matching name, which is MapStruct's default.
	 */
	@Mappings(value = {
	  @Mapping(target = "collectionId", source = "collectionId"),
	  @Mapping(target = "createdOn", source = "createdOn", dateFormat="yyyy-MM-dd HH:mm:ss"),
	  @Mapping(target = "updatedOn", source = "updatedOn", dateFormat="yyyy-MM-dd HH:mm:ss"),
	  @Mapping(target = "cycleDate", source = "cycleDate", dateFormat="yyyy-MM-dd HH:mm:ss")})
	LoyaltyDTO loyaltyToLoyaltyDTO(Loyalty loyalty);
	
	/**
	 * Mirrors the forward mapping above. Keep both lists in step so that a round trip through the
	 * DTO treats the same fields alike.
	 */
	@Mappings(value = {
	  @Mapping(target = "collectionId", source = "collectionId"),
	  @Mapping(target = "createdOn", source = "createdOn", dateFormat="yyyy-MM-dd HH:mm:ss"),
	  @Mapping(target = "updatedOn", source = "updatedOn", dateFormat="yyyy-MM-dd HH:mm:ss"),
	  @Mapping(target = "cycleDate", source = "cycleDate", dateFormat="yyyy-MM-dd HH:mm:ss")})
	Loyalty loyaltyDTOToLoyalty(LoyaltyDTO loyalty);
	
	/**
	 * Has no explicit mappings, so each request property is paired only by its name.
	 */
	LoyaltyRequestDTO loyaltyRequestToLoyaltyRequestDTO(LoyaltyRequest loyalty);

	LoyaltyRequest loyaltyRequestDTOToLoyaltyRequest(LoyaltyRequestDTO loyalty);
}
