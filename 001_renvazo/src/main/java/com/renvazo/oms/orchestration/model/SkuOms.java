/*
 * Extends the catalog Sku with order-side item data: a preorder flag and expected shipment time, a
 * nested SkuInfo, a list of ItemPriceInfo entries, a UPC and a vendor. Each field is protected, so
 * subclasses and classes in this package can reach it directly. Otherwise each field is read and
 * written only through its plain getter and setter, and Jackson binds the JSON key of the same
 * name.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.catalog.orchestration.model.Sku;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.Size;

@ApiModel(description = "This model describes the item in the order item.")
public class SkuOms extends Sku {

	/**
	 * The serialVersionUID fixes the class version for Java serialization; changing it makes
	 * streams written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 337337862395779487L;

	/**
	 * Stored as a boxed Long, so it is null when unset; no code here checks or converts the value.
	 */
	@ApiModelProperty(value = "Specifies the expected preorder shipment date in the timestamp. It is represented in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). This field should not be null or empty. This date will be specified by the customer.", example = "1537096108")
	@JsonProperty("expectedPreOrderShipmentDatetime")
	protected Long expectedPreOrderShipmentDatetime;

	@ApiModelProperty(value = "This model contains the SKU related information.")
	@JsonProperty("skuInfo")
	protected SkuInfo skuInfo;

	/**
	 * As a boxed Boolean, null (unset) is distinct from false, so callers that unbox it need a
	 * null check first.
	 */
	@ApiModelProperty(value = "Indicates whether the item can be prebooked or not.", example = "false")
	@JsonProperty("preOrdered")
	protected Boolean preOrdered;

	/**
	 * transient keeps this list out of Java serialization, so it is null after an instance is
	 * deserialized that way; JSON binding can still go through the public getter and setter.
	 */
	@ApiModelProperty(value = "Indicates the price information of the item. This field should not be null or empty.")
	@JsonProperty("priceInfo")
	protected transient List<ItemPriceInfo> priceInfo;

	@ApiModelProperty(value = "Indicates the Universal Product Code (UPC), that are uniquely assigned to each trade item.", example = "1234")
	@JsonProperty("upc")
	@Size(min = 0, max = 255)
	protected String upc;

	@ApiModelProperty(value = "Indicates the third-party seller name of the item.", example = "john")
	@JsonProperty("vendor")
	@Size(min = 0, max = 255)
	protected String vendor;

	/**
	 * @return the expectedPreOrderShipmentDatetime
	 */
	public Long getExpectedPreOrderShipmentDatetime() {
		return expectedPreOrderShipmentDatetime;
	}

	/**
	 * @return the skuInfo
	 */
	public SkuInfo getSkuInfo() {
		return skuInfo;
	}

	/**
	 * @return the preOrdered
	 */
	public Boolean getPreOrdered() {
		return preOrdered;
	}

	/**
	 * @return the priceInfo
	 */
	public List<ItemPriceInfo> getPriceInfo() {
		return priceInfo;
	}

	/**
	 * @return the upc
	 */
	public String getUpc() {
		return upc;
	}

	/**
	 * @return the vendor
	 */
	public String getVendor() {
		return vendor;
	}

	/**
	 * @param expectedPreOrderShipmentDatetime
	 *            the expectedPreOrderShipmentDatetime to set
	 */
	public void setExpectedPreOrderShipmentDatetime(final Long expectedPreOrderShipmentDatetime) {
		this.expectedPreOrderShipmentDatetime = expectedPreOrderShipmentDatetime;
	}

	/**
	 * @param skuInfo
	 *            the skuInfo to set
	 */
	public void setSkuInfo(final SkuInfo skuInfo) {
		this.skuInfo = skuInfo;
	}

	/**
	 * @param preOrdered
	 *            the preOrdered to set
	 */
	public void setPreOrdered(final Boolean preOrdered) {
		this.preOrdered = preOrdered;
	}

	/**
	 * @param priceInfo
	 *            the priceInfo to set
	 */
	public void setPriceInfo(final List<ItemPriceInfo> priceInfo) {
		// Keeps the caller's list reference, so later changes to that list are visible through
		// getPriceInfo.
		this.priceInfo = priceInfo;
	}

	/**
	 * @param upc
	 *            the upc to set
	 */
	public void setUpc(final String upc) {
		this.upc = upc;
	}

	/**
	 * @param vendor
	 *            the vendor to set
	 */
	public void setVendor(final String vendor) {
		this.vendor = vendor;
	}

}
