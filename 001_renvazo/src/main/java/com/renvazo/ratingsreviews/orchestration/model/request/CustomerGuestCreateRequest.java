/*
 * Binds the body of a customer creation request: a flag that chooses a guest or a registered
 * customer, and a nested CustomerGuestInfo that holds the customer's details.
 */
package com.renvazo.ratingsreviews.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "This model contains customer creation request details.")
public class CustomerGuestCreateRequest {
    
    /**
     * When the JSON omits the flag, it is null rather than false. Code that unboxes it to a
     * boolean must handle null, or it throws a NullPointerException.
     */
    @JsonProperty("isGuestCustomer")
    @ApiModelProperty(value = "Represents the input request flag which denotes whether the request needs to create a guest customer or not. The default value is ‘false’. This is an optional field. "
            + "When the isGuestCustomer is false, the normal registered user will be created with an identity either email or phoneNumber. "
            + "When isGuestCustomer is 'true', customer details are not needed, it will create customer with empty details.",
            required = false, example = "false", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
    private Boolean isGuestCustomer;
    
    /**
     * Typed as CustomerGuestInfo, so only its firstName, email and anonymous keys bind here. This
     * class has no ignoreUnknown setting, so whether other keys such as segment fail the request
     * depends on the ObjectMapper configuration.
     */
    @JsonProperty("customProperties")
    @ApiModelProperty(value = "Indicates the custom properties map. It holds all additional properties, which need to be added to a customer account apart from the available default properties. "
            + "It is of JSON type. The key denotes the property name. The value denotes the property value. It is an optional field. "
            + "For example, customProperties : {‘segment’:‘gold’,‘customerRollNumber’:‘123’} < * >: string} ",
            required = false, accessMode = ApiModelProperty.AccessMode.READ_WRITE)
    private CustomerGuestInfo customProperties;

    /**
     * Jackson names this getter's property isGuestCustomer, which matches the explicit name on the
     * field.
     */
    public Boolean getIsGuestCustomer() {
        return isGuestCustomer;
    }

    /**
     * @return the customProperties
     */
    public CustomerGuestInfo getCustomProperties() {
        return customProperties;
    }

    public void setIsGuestCustomer(Boolean isGuestCustomer) {
        this.isGuestCustomer = isGuestCustomer;
    }

    /**
     * @param customProperties the customProperties to set
     */
    public void setCustomProperties(CustomerGuestInfo customProperties) {
        this.customProperties = customProperties;
    }
    
}
