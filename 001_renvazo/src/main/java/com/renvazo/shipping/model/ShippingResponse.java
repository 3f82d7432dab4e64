/*
 * Wrapper whose only content is a Shipping document, nested under a shipping key in JSON; a null
 * document is omitted on write.
 */
package com.renvazo.shipping.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShippingResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private Shipping shipping;

	public Shipping getShipping() { return shipping; }

	public void setShipping(final Shipping shipping) { this.shipping = shipping; }
}
