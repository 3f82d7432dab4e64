/*
 * Returns the shipping address attached to a subscription as flat JSON, with one field per address
 * part, contact detail and consent flag. It has no validation constraints, so any combination of
 * fields, including all of them null, is accepted. Jackson leaves null fields out of the written
 * JSON and ignores unknown ones when reading. Swagger uses the annotations to describe each field
 * in the API docs. Each field is exposed through a plain getter and setter pair with no conversion
 * or trimming.
 */
package com.renvazo.subscription.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SubscriptionAddressResponse implements Serializable {
    
    /**
     * Fixed at 1 so serialized instances keep deserializing; if the field set changes
     * incompatibly, this value has to change too.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Up to three free-text address lines, stored exactly as given, with no length limit and no
     * check on their order.
     */
    @ApiModelProperty(value = "Specifies the address line 1 of a person or company in the shipping address.")
    private String addressLine1;
    @ApiModelProperty(value = "Specifies the address line 2 of a person or company in the shipping address.")
    private String addressLine2;
    @ApiModelProperty(value = "Specifies the address line 3 of a person or company in the shipping address.")
    private String addressLine3;
    /**
     * addressVersion and id are independent Long fields, and nothing in this class ties one to the
     * other.
     */
    @ApiModelProperty(value = "Indicates the version of the shipping address.")
    private Long addressVersion;
    /**
     * As a Boolean this starts null rather than true, and a null value is omitted from the JSON,
     * so a client sees no field at all unless the service sets it.
     */
    @ApiModelProperty(value = "Indicates whether the user can receive SMS or not for a subscription instance. If this field is set to false, then the user will not receive SMS. The default is true.")
    private Boolean canReceiveSMS;
    @ApiModelProperty(value = "Indicates the city of a person or company in the shipping address.")
    private String city;
    @ApiModelProperty(value = "Indicates the company name of a client in the shipping address. It is used for B2B; for example, Example Corp.")
    private String companyName;
    @ApiModelProperty(value = "Specifies the country of a person or company in the shipping address.")
    private String country;
    /**
     * county and country are separate fields with near-identical names, and mixing up their
     * getters still compiles because both return String.
     */
    @ApiModelProperty(value = "Specifies the county of a person or company in the shipping address.")
    private String county;
    /**
     * email, mobile and phone are plain strings with no format check in this class.
     */
    @ApiModelProperty(value = "Specifies the email ID of a person or company in the shipping address. It is used to send delivery details.")
    private String email;
    @ApiModelProperty(value = "Indicates the first name of a person in the shipping address.")
    private String firstName;
    /**
     * id is a numeric Long, whereas profileAddressId and storeId are strings, so they cannot be
     * compared to it without conversion.
     */
    @ApiModelProperty(value = "Refers to a unique identifier of the address. The minimum value is 1. There is no maximum value.")
    private Long id;
    @ApiModelProperty(value = "Indicates the last name of a person in the shipping address.")
    private String lastName;
    @ApiModelProperty(value = "Indicates the middle name of a person in the shipping address.")
    private String middleName;
    @ApiModelProperty(value = "Specifies the mobile number of a person or company in the shipping address.")
    private String mobile;
    @ApiModelProperty(value = "Indicates the phone number of a person or company in the shipping address.")
    private String phone;
    @ApiModelProperty(value = "Indicates the ID of the user profile address.")
    private String profileAddressId;
    @ApiModelProperty(value = "Indicates the state of a person or company in the shipping address.")
    private String state;
    @ApiModelProperty(value = "Indicates the store ID of a person or company in the shipping address.")
    private String storeId;
    @ApiModelProperty(value = "Indicates the zip code or postal code of a person or company in the shipping address.")
    private String zip;
    public String getAddressLine1() {
        return addressLine1;
    }
    public String getAddressLine2() {
        return addressLine2;
    }
    public String getAddressLine3() {
        return addressLine3;
    }
    public Long getAddressVersion() {
        return addressVersion;
    }
    /**
     * Returns the wrapper Boolean, so callers that unbox it into a boolean get a
     * NullPointerException when the flag was never set.
     */
    public Boolean getCanReceiveSMS() {
        return canReceiveSMS;
    }
    public String getCity() {
        return city;
    }
    public String getCompanyName() {
        return companyName;
    }
    public String getCountry() {
        return country;
    }
    public String getCounty() {
        return county;
    }
    public String getEmail() {
        return email;
    }
    public String getFirstName() {
        return firstName;
    }
    public Long getId() {
        return id;
    }
    public String getLastName() {
        return lastName;
    }
    public String getMiddleName() {
        return middleName;
    }
    public String getMobile() {
        return mobile;
    }
    public String getPhone() {
        return phone;
    }
    public String getProfileAddressId() {
        return profileAddressId;
    }
    public String getState() {
        return state;
    }
    public String getStoreId() {
        return storeId;
    }
    public String getZip() {
        return zip;
    }
    /**
     * Setters store the given reference unchanged; passing null clears the field, which then drops
     * out of the serialized JSON.
     */
    public void setAddressLine1(final String addressLine1) {
        this.addressLine1 = addressLine1;
    }
    public void setAddressLine2(final String addressLine2) {
        this.addressLine2 = addressLine2;
    }
    public void setAddressLine3(final String addressLine3) {
        this.addressLine3 = addressLine3;
    }
    public void setAddressVersion(final Long addressVersion) {
        this.addressVersion = addressVersion;
    }
    /**
     * Accepts null, which returns the flag to its unset state and removes it from the JSON output.
     */
    public void setCanReceiveSMS(final Boolean canReceiveSMS) {
        this.canReceiveSMS = canReceiveSMS;
    }
    public void setCity(final String city) {
        this.city = city;
    }
    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }
    public void setCountry(final String country) {
        this.country = country;
    }
    public void setCounty(final String county) {
        this.county = county;
    }
    public void setEmail(final String email) {
        this.email = email;
    }
    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }
    /**
     * Accepts null or any value, including 0 or negatives; the minimum of 1 stated in the API
     * description is not enforced here.
     */
    public void setId(final Long id) {
        this.id = id;
    }
    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }
    public void setMiddleName(final String middleName) {
        this.middleName = middleName;
    }
    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }
    public void setPhone(final String phone) {
        this.phone = phone;
    }
    public void setProfileAddressId(final String profileAddressId) {
        this.profileAddressId = profileAddressId;
    }
    public void setState(final String state) {
        this.state = state;
    }
    public void setStoreId(final String storeId) {
        this.storeId = storeId;
    }
    public void setZip(final String zip) {
        this.zip = zip;
    }

    
}
