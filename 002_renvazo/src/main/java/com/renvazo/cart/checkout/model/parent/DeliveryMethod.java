package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Size;

/**
 * This model provides the delivery method details. It is based on the delivery type opted by the customer.
 * The customer has the option to choose a delivery method.
 *
 */
@ApiModel(description = "This model provides the delivery method details. It is based on the delivery type opted by the customer. The customer has the option to choose a delivery method.")
public class DeliveryMethod implements Serializable{
	/**
	 * Must stay unchanged to read previously serialized instances.
	 */
	private static final long serialVersionUID = -2726587031959129207L;

	/**
     * Id of the delivery method.
     */
	@ApiModelProperty(value = "${DeliveryMethod.id.ApiModelProperty.value}",example="Economy")
	@Size(min = 0, max = 255)
	@JsonProperty("id")
	private String id;

	/**
     * Name of the delivery method.
     */
	@ApiModelProperty(value = "${DeliveryMethod.name.ApiModelProperty.value}" ,example="Economy Shipping")
	@Size(min = 0, max = 255)
	@JsonProperty("name")
	private String name;

	/**
     * Cost of using the delivery method.
     */
	@ApiModelProperty(value = "${DeliveryMethod.cost.ApiModelProperty.value}",example="10.99")
	@JsonProperty("cost")
	private BigDecimal cost;

	/**
     * Time required for the delivery. Represented in milliseconds.
     */
	@ApiModelProperty(value = "${DeliveryMethod.deliveryTime.ApiModelProperty.value}",example="1531284825860")
	@JsonProperty("deliveryTime")
	private long deliveryTime;

	/**
     * Flag indicating whether the cost of delivery includes tax.
     */
	@ApiModelProperty(value = "${DeliveryMethod.isTaxIncluded.ApiModelProperty.value}",example="false")
	@JsonProperty("isTaxIncluded")
	private Boolean isTaxIncluded;

	/**
     * Id used to identify the tax codes associated with this tax category.
     */
	@ApiModelProperty(value = "${DeliveryMethod.taxationId.ApiModelProperty.value}",example="SHIPPING")
	@Size(min = 0, max = 255)
	@JsonProperty("taxationId")
	private String taxationId;

	/**
     * flag indicating whether the delivery method is selected.
     */
	@ApiModelProperty(value = "${DeliveryMethod.selected.ApiModelProperty.value}",example="false")
	@JsonProperty("isSelected")
	private boolean selected;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public BigDecimal getCost() {
		return cost;
	}

	/**
	 * Primitive long, so a JSON body without deliveryTime yields 0 rather than null. A 0 cannot be
	 * told apart from a missing value.
	 */
	public long getDeliveryTime() {
		return deliveryTime;
	}

	/**
	 * May be null, unlike selected, which defaults to false.
	 */
	public Boolean getIsTaxIncluded() {
		return isTaxIncluded;
	}

	public String getTaxationId() {
		return taxationId;
	}

	/**
	 * The JSON key is isSelected, fixed by the field annotation, while the bean property is
	 * selected. Renaming the field keeps the key.
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * The 255-character limits on id, name and taxationId apply only when Bean Validation runs.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCost(BigDecimal cost) {
		this.cost = cost;
	}

	public void setDeliveryTime(long deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public void setIsTaxIncluded(Boolean isTaxIncluded) {
		this.isTaxIncluded = isTaxIncluded;
	}

	public void setTaxationId(String taxationId) {
		this.taxationId = taxationId;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
