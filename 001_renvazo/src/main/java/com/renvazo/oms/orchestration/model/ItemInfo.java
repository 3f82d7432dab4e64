/*
 * Describes one order line: how many units, which SKU and store, its current status with the
 * statuses it may move to and their timestamps, and flags for return, cancellation, preorder and
 * backorder. Values pass through the getters and setters unchanged, and no method derives one
 * field from another, so cancelable, for example, is not checked against status. The String fields
 * carry bean-validation size limits that take effect only when a validator is run on the object.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the item related information.")
public class ItemInfo {

	@ApiModelProperty("List of Personalization objects contains the personalization details.")
	@JsonProperty("personalization")
	private List<Personalization> personalization;

	/**
	 * The flags are Boolean wrappers, so null (field absent from the JSON) is distinct from false;
	 * unboxing a null flag in a condition throws NullPointerException.
	 */
	@ApiModelProperty(value = "Indicates whether the product is allowed to return or not.", example = "false")
	@JsonProperty("returnable")
	private Boolean returnable;

	@ApiModelProperty(value = "Indicates whether the product is prebooked or not.", example = "false")
	@JsonProperty("preordered")
	private Boolean preordered;

	@ApiModelProperty(value = "Indicates whether the product is placed from backorder stock", example = "false")
	@JsonProperty("backordered")
	private Boolean backordered;

	/**
	 * quantity is an Integer and may be null; nothing here enforces a positive count, so 0 or
	 * negative values are stored as given.
	 */
	@ApiModelProperty(value = "Indicates the count of the item being ordered.", example = "1")
	@JsonProperty("quantity")
	private Integer quantity;

	@ApiModelProperty(value = "Indicates the unique line ID of the order which is used while splitting the order.", example = "1")
	@JsonProperty("lineId")
	@Size(min = 0, max = 255)
	private String lineId;

	@ApiModelProperty(value = "Indicates the current status of the item. The status can be SHIPPED, DELIVERED, APPROVED, etc.", example = "SHIPPED")
	@JsonProperty("status")
	@Size(min = 0, max = 255)
	private String status;

	/**
	 * nextstatus holds plain strings with no size constraint, unlike status; the list reference is
	 * stored and returned as is.
	 */
	@ApiModelProperty("Indicates the nextstatus of an order.")
	@JsonProperty("nextstatus")
	private List<String> nextstatus;

	@ApiModelProperty(value = "Indicates whether the item can be canceled or not.", example = "false")
	@JsonProperty("cancelable")
	private Boolean cancelable;

	@ApiModelProperty("The Reason object contains order returns reason details.")
	@JsonProperty("statusReason")
	private Reason statusReason;

	/**
	 * id and lineId are separate values; neither setter fills the other, and no uniqueness is
	 * checked here.
	 */
	@ApiModelProperty(value = "Specifies the unique ID of the order item.", example = "1")
	@JsonProperty("id")
	@Size(min = 0, max = 255)
	private String id;

	@ApiModelProperty(value = "Indicates a store ID of a particular order item.", example = "1")
	@JsonProperty("storeId")
	@Size(min = 0, max = 255)
	private String storeId;

	@ApiModelProperty(value = "Indicates a store name of a particular order item.", example = "B2B Store")
	@JsonProperty("storeName")
	@Size(min = 0, max = 255)
	private String storeName;

	/**
	 * sku uses the common orchestration model type rather than one from this package.
	 */
	@ApiModelProperty("SkuOms object describes about the sku information")
	@JsonProperty("sku")
	private SkuOrchestration sku;

	/**
	 * statusTime keeps whatever order it was set or deserialised in; this class neither sorts it
	 * nor ties it to status.
	 */
	@ApiModelProperty("Contains the status information of the ordered item.")
	@JsonProperty("statusTime")
	private List<OrderItemStatusTime> statusTime;

	public List<Personalization> getPersonalization() {
		return personalization;
	}

	public Boolean getReturnable() {
		return returnable;
	}

	public Boolean getPreordered() {
		return preordered;
	}

	public Boolean getBackordered() {
		return backordered;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public String getLineId() {
		return lineId;
	}

	public String getStatus() {
		return status;
	}

	public List<String> getNextstatus() {
		return nextstatus;
	}

	public Boolean getCancelable() {
		return cancelable;
	}

	public Reason getStatusReason() {
		return statusReason;
	}

	public String getId() {
		return id;
	}

	public String getStoreId() {
		return storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public SkuOrchestration getSku() {
		return sku;
	}

	public List<OrderItemStatusTime> getStatusTime() {
		return statusTime;
	}

	public void setPersonalization(List<Personalization> personalization) {
		this.personalization = personalization;
	}

	public void setReturnable(Boolean returnable) {
		this.returnable = returnable;
	}

	public void setPreordered(Boolean preordered) {
		this.preordered = preordered;
	}

	public void setBackordered(Boolean backordered) {
		this.backordered = backordered;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public void setLineId(String lineId) {
		this.lineId = lineId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setNextstatus(List<String> nextstatus) {
		this.nextstatus = nextstatus;
	}

	public void setCancelable(Boolean cancelable) {
		this.cancelable = cancelable;
	}

	public void setStatusReason(Reason statusReason) {
		this.statusReason = statusReason;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public void setSku(SkuOrchestration sku) {
		this.sku = sku;
	}

	public void setStatusTime(List<OrderItemStatusTime> statusTime) {
		this.statusTime = statusTime;
	}

}
