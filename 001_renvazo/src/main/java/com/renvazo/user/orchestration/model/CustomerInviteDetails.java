package com.renvazo.user.orchestration.model;

import com.renvazo.orchestration.model.common.CustomerOrchestration;

import java.util.List;

/**
 * Unlike the user models, this class has no Jackson annotations and is not Serializable. The
 * mapper's own settings decide how nulls and unknown properties are handled.
 */
public class CustomerInviteDetails{
	
	private List<CustomerOrchestration> createdCustomers;
	private List<CustomerOrchestration> existingCustomers;
	/**
	 * @return the createdCustomers
	 */
	public List<CustomerOrchestration> getCreatedCustomers() {
		return createdCustomers;
	}
	/**
	 * @return the existingCustomers
	 */
	public List<CustomerOrchestration> getExistingCustomers() {
		return existingCustomers;
	}
	/**
	 * @param createdCustomers the createdCustomers to set
	 */
	public void setCreatedCustomers(List<CustomerOrchestration> createdCustomers) {
		this.createdCustomers = createdCustomers;
	}
	/**
	 * @param existingCustomers the existingCustomers to set
	 */
	public void setExistingCustomers(List<CustomerOrchestration> existingCustomers) {
		this.existingCustomers = existingCustomers;
	}

	

}
