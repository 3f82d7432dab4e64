/*
 * Maps an orchestration address onto the tax service's own address model by copying each
 * same-named field one by one. A null address yields null, and fields on either type that are not
 * listed below are not carried over.
 */
package com.renvazo.tax.mapper;

import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.tax.model.TaxAddress;

public class TaxModelMapperImpl implements TaxModelMapper {
	@Override
	public TaxAddress taxAddressToOrchestrationAddress(AddressOrchestration address) {
		// A null input returns null rather than an empty TaxAddress, so callers must check the
		// result before using it.
		if ( address == null ) {
		    return null;
		}
		TaxAddress taxAddress = new TaxAddress();
		taxAddress.setAddressLine1(address.getAddressLine1());
		taxAddress.setAddressLine2(address.getAddressLine2());
		taxAddress.setAddressLine3(address.getAddressLine3());
		taxAddress.setAddressVersion(address.getAddressVersion());
		taxAddress.setCanReceiveSMS(address.isCanReceiveSMS());
		taxAddress.setCity(address.getCity());
		taxAddress.setCompanyName(address.getCompanyName());
		taxAddress.setCountry(address.getCountry());
		taxAddress.setCounty(address.getCounty());
		taxAddress.setEmail(address.getEmail());
		taxAddress.setFirstName(address.getFirstName());
		taxAddress.setLastName(address.getLastName());
		taxAddress.setMiddleName(address.getMiddleName());
		taxAddress.setMobile(address.getMobile());
		taxAddress.setPhone(address.getPhone());
		taxAddress.setState(address.getState());
		taxAddress.setZip(address.getZip());

		return taxAddress;
	}

}
