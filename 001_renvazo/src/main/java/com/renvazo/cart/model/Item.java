package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * Item contract
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Item implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * address of the item
 	 */
	private Address address;

	/**
	 * user id who created the item
 	 */
	private String createdBy;

	/**
	 * custom properties of the item
 	 */
	private Map<String, String> customProperties;

	/**
	 * unique id of the item
 	 */
	@NotNull
	private Long id;

	/**
	 * quantity of the items
 	 */
	@NotNull
	private Integer quantity;

	/**
	 * shipping details of the item
 	 */
	private Shipping shipping;

	/**
	 * list of skus that belong to the item
 	 */
	private List<Sku> skus;

	/**
	 * id of the store from which the item was ordered
 	 */
	private String storeId;

	/**
	 * user id who updated the item
 	 */
	private String updatedBy;

	/**
	 * @return address
	 */
	public Address getAddress() {
		return address;
	}

	/**
	 * @return user id who created the item
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * @return custom properties of the item
	 */
	public Map<String,String> getCustomProperties() {
		// Returns the stored map itself, not a copy.
		return customProperties;
	}

	/**
	 * @return unique id of the item
	 */
	public Long getId() {
		// Required only under bean validation; Jackson will leave it null if the key is missing.
		return id;
	}

	/**
	 * @return quantity of the items
	 */
	public Integer getQuantity() {
		// Whole units only, since this is an Integer. @NotNull is checked only by a validator, and
		// auto-unboxing a null quantity to int throws NullPointerException.
		return quantity;
	}

	/**
	 * @return shipping
	 */
	public Shipping getShipping() {
		return shipping;
	}

	/**
	 * @return list of skus that belong to the item
	 */
	public List<Sku> getSkus() {
		// Returns the stored list itself, so adding or removing skus through it changes this item.
		return skus;
	}

	/**
	 * id of the store from which the item was ordered
 	 * @return storeId
	 */
	public String getStoreId() {
		return storeId;
	}

	/**
	 * user id who updated the item
 	 * @return updatedBy
	 */
	public String getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * address
 	 * @param address
	 */
	public void setAddress(final Address address) {
		this.address = address;
	}

	/**
	 * user id who created the item
 	 * @param createdBy
	 */
	public void setCreatedBy(final String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * custom properties of the item
 	 * @param customProperties
	 */
	public void setCustomProperties(final Map<String,String> customProperties) {
		this.customProperties = customProperties;
	}

	/**
	 * unique id of the item
 	 * @param id
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	/**
	 * quantity of the items
 	 * @param quantity
	 */
	public void setQuantity(final Integer quantity) {
		this.quantity = quantity;
	}

	/**
	 * shipping
 	 * @param shipping
	 */
	public void setShipping(final Shipping shipping) {
		this.shipping = shipping;
	}

	/**
	 * list of skus that belong to the item
 	 * @param skus
	 */
	public void setSkus(final List<Sku> skus) {
		this.skus = skus;
	}

	/**
	 * id of the store from which the item was ordered
 	 * @param storeId
	 */
	public void setStoreId(final String storeId) {
		this.storeId = storeId;
	}

	/**
	 * user id who updated the item
 	 * @param updatedBy
	 */
	public void setUpdatedBy(final String updatedBy) {
		this.updatedBy = updatedBy;
	}

}
