package com.renvazo.tax.mapper;

import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.tax.model.TaxAddress;

import org.mapstruct.Mapper;

/**
 * Tax model mapper class
 */
@Mapper
public interface TaxModelMapper {
	
	/**
	 * Converts an orchestration address into a Tax Address model
	 * @param address
	 * @return TaxAddress
	 */
	TaxAddress taxAddressToOrchestrationAddress(AddressOrchestration address);

}
