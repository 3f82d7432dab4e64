/*
 * Paged response for the other charges of a cart: a list of OtherCharges plus totals for the whole
 * result. It is marked with audit4j's @Audit. Under class-level NON_DEFAULT inclusion, a null list
 * and zero totals are left out of the JSON.
 */
package com.renvazo.cart.model.responses;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.othercharges.model.datatransferobjects.OtherCharges;
import com.renvazo.core.validation.OutputModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.audit4j.core.annotation.Audit;

@Audit
@ApiModel(value = "OtherChargesAPIResponse", description = "This model contains the response details of the other charges of the cart.")
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class OtherChargesResponse extends OutputModel {
	private static final long serialVersionUID = 6725439981552797839L;

	@ApiModelProperty(value = "${OtherChargesAPIResponse.otherCharges.ApiModelProperty.value}", required = false, readOnly = true)
	private List<OtherCharges> otherCharges;

	/**
	 * Total number of matching charges across all pages. This is not the size of the list in this
	 * response. It is omitted while it is 0.
	 */
	@ApiModelProperty(value = "${OtherChargesAPIResponse.totalSize.ApiModelProperty.value}", required = false, readOnly = true)
	private long totalSize;

	/**
	 * Number of pages. It is set by the caller and not computed here, and it is omitted while it
	 * is 0.
	 */
	@ApiModelProperty(value = "${OtherChargesAPIResponse.totalPage.ApiModelProperty.value}", required = false, readOnly = true)
	private long totalPage;

	public List<OtherCharges> getOtherCharges() {
		return otherCharges;
	}

	public long getTotalSize() {
		return totalSize;
	}

	public long getTotalPage() {
		return totalPage;
	}

	public void setOtherCharges(List<OtherCharges> otherCharges) {
		this.otherCharges = otherCharges;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public void setTotalPage(long totalPage) {
		this.totalPage = totalPage;
	}

}
