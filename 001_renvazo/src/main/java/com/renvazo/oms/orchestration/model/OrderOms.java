/*
 * Top-level order document, bound by Jackson under each field name. It joins order information,
 * customer, shipment packages, payments, returns and the fields allowed in a patch. The order data
 * sits in OrderInfo, which holds OrderDetails and OrderFinancials, so reaching an item goes
 * through orderInfo, then orderDetails, then orderItems. Patch field lists appear both here and on
 * each OrderItem: one for the order and one per line.
 */
package com.renvazo.oms.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renvazo.oms.model.AllowedPatchFields;
import com.renvazo.orchestration.model.common.CustomerOrchestration;
import com.renvazo.orchestration.model.common.PaymentOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "This object contains the order information.")
public class OrderOms {

	@ApiModelProperty(value = "Contains the information related to the fields that are required to be passed along to perform a patch operation.")
	@JsonProperty("allowedPatchFields")
	private List<AllowedPatchFields> allowedPatchFields;

	/**
	 * Null until set, and Jackson leaves it null when the JSON has no orderInfo, so the path down
	 * to the items needs a null check at each step.
	 */
	@ApiModelProperty(value = "Indicates the unique ID given to the order")
	@JsonProperty("orderInfo")
	private OrderInfo orderInfo;

	@ApiModelProperty(value = "Indicates customer details of the order")
	@JsonProperty("customer")
	private CustomerOrchestration customer;

	/**
	 * The shipmentPackages, payments and returns lists start empty, so they stay non-null unless a
	 * setter or an explicit JSON null replaces them. allowedPatchFields has no such default.
	 */
	@ApiModelProperty(value = "Indicates the shipment packages of the order.")
	@JsonProperty("shipmentPackages")
	private List<ShipmentPackage> shipmentPackages = new ArrayList<>();

	@ApiModelProperty(value = "Indicates the payment methods of the order.")
	@JsonProperty("payments")
	private List<PaymentOrchestration> payments = new ArrayList<>();

	@ApiModelProperty(value = "This model contains the return order details and the items information.")
	@JsonProperty("returns")
	private List<ReturnOrderOms> returns = new ArrayList<>();

	public List<AllowedPatchFields> getAllowedPatchFields() {
		return this.allowedPatchFields;
	}

	public OrderInfo getOrderInfo() {
		return this.orderInfo;
	}

	public CustomerOrchestration getCustomer() {
		return this.customer;
	}

	public List<ShipmentPackage> getShipmentPackages() {
		return this.shipmentPackages;
	}

	public List<PaymentOrchestration> getPayments() {
		return this.payments;
	}

	public List<ReturnOrderOms> getReturns() {
		return this.returns;
	}

	public void setAllowedPatchFields(final List<AllowedPatchFields> allowedPatchFields) {
		this.allowedPatchFields = allowedPatchFields;
	}

	public void setOrderInfo(final OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

	public void setCustomer(final CustomerOrchestration customer) {
		this.customer = customer;
	}

	public void setShipmentPackages(final List<ShipmentPackage> shipmentPackages) {
		this.shipmentPackages = shipmentPackages;
	}

	public void setPayments(final List<PaymentOrchestration> payments) {
		this.payments = payments;
	}

	public void setReturns(final List<ReturnOrderOms> returns) {
		this.returns = returns;
	}
}
