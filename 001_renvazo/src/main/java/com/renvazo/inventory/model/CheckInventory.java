package com.renvazo.inventory.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * Null fields are left out of the JSON, and unknown incoming fields are skipped rather than
 * failing the read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckInventory implements Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The atp qty.
	 */
	private Integer atpQty;

	/**
	 * The preOrderedQty.
	 */
	private Integer preOrderedQty;

	/**
	 * The availableStatus.
	 */
	private String availableStatus;

	/**
	 * The binName.
	 */
	@NotNull
	private String binName;

	/**
	 * The response.
	 */
	private InventoryServiceResponse response;

	/**
	 * The sku id.
	 */
	@NotNull
	private String skuId;

	/**
	 * Instantiates a new check inventory.
	 */
	public CheckInventory(String binName, String sku, int atp, String availStatus, Integer preOrderQty) {
		// atp is a primitive int, so this constructor always sets a non-null atpQty, while
		// preOrderQty may be null. response is never set here. The @NotNull rules on binName and
		// skuId are not checked by this constructor, only when a bean validator runs.
		super();
		this.binName = binName;
		this.skuId = sku;
		this.atpQty = atp;
		this.availableStatus = availStatus;
		this.preOrderedQty = preOrderQty;
	}

	/**
	 * Needed for JSON reading, because declaring the other constructor removes the default one.
	 */
	public CheckInventory() {
	}

	/**
	 * Gets the atp qty.
	 *
	 * @return the atp qty
	 */
	public Integer getAtpQty() {
		return this.atpQty;
	}

	/**
	 * @return the preOrderedQty
	 */
	public Integer getPreOrderedQty() {
		return preOrderedQty;
	}

	/**
	 * Gets the available status.
	 *
	 * @return the available status
	 */
	public String getAvailableStatus() {
		return this.availableStatus;
	}

	/**
	 * Gets the bin name.
	 *
	 * @return the bin name
	 */
	public String getBinName() {
		return this.binName;
	}

	/**
	 * Gets the response.
	 *
	 * @return the response
	 */
	public InventoryServiceResponse getResponse() {
		return this.response;
	}

	/**
	 * Gets the sku id.
	 *
	 * @return the sku id
	 */
	public String getSkuId() {
		return this.skuId;
	}

	/**
	 * Sets the atp qty.
	 *
	 * @param atpQty
	 *            the atp qty to set
	 */
	public void setAtpQty(final Integer atpQty) {
		this.atpQty = atpQty;
	}

	/**
	 * @param preOrderedQty
	 *            the preOrderedQty to set
	 */
	public void setPreOrderedQty(final Integer preOrderedQty) {
		this.preOrderedQty = preOrderedQty;
	}

	/**
	 * Sets the available status.
	 *
	 * @param availableStatus
	 *            the available status to set
	 */
	public void setAvailableStatus(final String availableStatus) {
		this.availableStatus = availableStatus;
	}

	/**
	 * Sets the bin name.
	 *
	 * @param binName
	 *            the bin name to set
	 */
	public void setBinName(final String binName) {
		this.binName = binName;
	}

	/**
	 * Sets the response.
	 *
	 * @param response
	 *            the response to set
	 */
	public void setResponse(final InventoryServiceResponse response) {
		this.response = response;
	}

	/**
	 * Sets the sku id.
	 *
	 * @param skuId
	 *            the sku id to set
	 */
	public void setSkuId(final String skuId) {
		this.skuId = skuId;
	}

}
