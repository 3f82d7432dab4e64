/*
 * Describes a team with its generated ID, name, description, status, member customers and a cost
 * centre link. Unlike TeamRequest, it lists members as CustomerOrchestration objects. It also
 * carries the team's own ID as a boxed Long, which stays null until it is assigned.
 */
package com.renvazo.account.orchestration.model.request;

import com.renvazo.orchestration.model.common.CustomerOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains the team details.")
public class TeamsRequest {

	@ApiModelProperty(value = "Indicates the unique identifier of a team. It is generated automatically. It is a readonly field.")
	private Long id;

	@ApiModelProperty(value = "Refers to the name of the team. This field should not be null or empty. " + "The name should have a minimum length of 3. "
			+ "No validation occurs on the maximum length. It is a mandatory field.", required = true, example = "platform")
	@Size(min = 0, max = 255)
	private String name;

	@ApiModelProperty(value = "Holds the description of the collection. " + "There is no validation occurs on the length or the range of this field. It is an optional field.", required = false, hidden = false, example = "platform team")
	private String description;

	@ApiModelProperty(value = "Refers to the status of the team. The value can be ACTIVE or INACTIVE. The default status is ACTIVE. It is an optional field."
			+ "<ul><li>ACTIVE - Indicates that the team is active.</li><li>INACTIVE - " + "Indicates that the team is not in use.</li></ul>", required = false, hidden = false, example = "active")
	@Size(min = 0, max = 255)
	private String status;

	@ApiModelProperty(value = "Specifies the list of customers in the team.")
	private List<CustomerOrchestration> customers;

	/**
	 * costcenterId is a primitive long, so the missing value that the documentation allows reads
	 * as 0 here.
	 */
	@ApiModelProperty(value = "Refers to the valid identifier of the cost centre. The value can be null or empty. It is an optional field.", required = false, hidden = false, example = "1")
	private long costcenterId;

	public Long getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public String getStatus() {
		return this.status;
	}

	public List<CustomerOrchestration> getCustomers() {
		return this.customers;
	}

	public long getCostcenterId() {
		return this.costcenterId;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	/**
	 * The customers list is kept by reference, not copied, and is null until it is set.
	 */
	public void setCustomers(final List<CustomerOrchestration> customers) {
		this.customers = customers;
	}

	public void setCostcenterId(final long costcenterId) {
		this.costcenterId = costcenterId;
	}

}
