/*
 * Extends the team model in TeamsDTO with a list of existing customers, so a response carries
 * every field the parent defines plus this one list.
 */
package com.renvazo.account.orchestration.model.response;

import com.renvazo.account.orchestration.model.TeamsDTO;
import com.renvazo.orchestration.model.common.CustomerOrchestration;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * This model contains the team details.
 */
@ApiModel(description = "This model contains the team details.")
public class TeamsResponse extends TeamsDTO {

    /**
     * No NON_NULL annotation sits on this class, so how a null list is written depends on
     * TeamsDTO's annotations and the mapper settings.
     */
    @ApiModelProperty(value = "Indicates the list of existing customer.")
    private List<CustomerOrchestration> existingCustomers;

    /**
     * @return the existingCustomers
     */
    public List<CustomerOrchestration> getExistingCustomers() {
        return this.existingCustomers;
    }

    /**
     * @param existingCustomers
     *            the existingCustomers to set
     */
    public void setExistingCustomers(final List<CustomerOrchestration> existingCustomers) {
        this.existingCustomers = existingCustomers;
    }

}
