/*
 * Response wrapper that carries a single Address and extends OutputModel. Jackson's NON_DEFAULT
 * inclusion leaves out properties that still hold their default, so a null address does not appear
 * in the JSON.
 */
package com.renvazo.cart.model.responses;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.model.datatransferobjects.Address;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@JsonInclude(JsonInclude.Include.NON_DEFAULT)
@ApiModel(value = "AddressAPIResponse", description = "This model contains the address details of both the cart and the item level.")
public class AddressResponse extends OutputModel {
private static final long serialVersionUID = -4418309555728621567L;

		@ApiModelProperty(value = "${AddressAPIResponse.address.ApiModelProperty.value}", required = false, readOnly = true)
		private Address address;

		public Address getAddress() {
			return address;
		}

		public void setAddress(Address address) {
			this.address = address;
		}
}
