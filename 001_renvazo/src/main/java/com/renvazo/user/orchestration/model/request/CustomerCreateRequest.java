/*
 * Binds a customer creation payload made of profile strings, a guest flag, a free-form property
 * map and a nested CredentialsRequest. Jackson writes each JSON key into its field through the
 * setters, and later code reads the values back through the getters with no conversion in between.
 * Size limits apply only when Bean Validation is run on the object, and each one accepts null, so
 * an omitted key never fails a limit.
 */
package com.renvazo.user.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import java.util.Map;

import javax.validation.constraints.Size;

@ApiModel(description = "This model contains customer creation request details.")
public class CustomerCreateRequest {

    /**
     * A name of 255 characters passes the limit and one of 256 fails. The empty string also passes
     * because the minimum is zero.
     */
    @ApiModelProperty(value = "Refers to the customer’s first name. This is a mandatory field when the isGuestCustomer flag is \"False\". There is no string validation occurs on the minimum and the maximum lengths.", required = false, example = "john", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("firstName")
    private String firstName;

    @ApiModelProperty(value = "Refers to the customer’s last name. This is a mandatory field when the isGuestUser flag is \"False\". There is no string validation occurs on the minimum and the maximum lengths.", required = false, example = "smith", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("lastName")
    private String lastName;

    @ApiModelProperty(value = "Holds the customer’s unique valid email address. It is used for customer registration and customer login. With this value, a relevant identity will be created. This is a mandatory field. The minimum and maximum lengths of an email are being validated by a regex. The regex is '^(.+)@(.+).$’.", required = false, example = "dev@company.example", accessMode = AccessMode.READ_WRITE)
    @JsonProperty("email")
    private String email;

    /**
     * The minimum of 3 makes this the only string field here that can fail for being too short.
     * "12" fails, "1234567890" passes, and null passes.
     */
    @ApiModelProperty(value = "Holds the customer’s unique phone number. It is used for customer registration and customer login. With this value, a relevant identity will be created. This is an optional field.The value is validated by a regex. The regex is’[±\\ (0-9±\\ )]{3,20}$’.", required = false, example = "1234567890", accessMode = AccessMode.READ_WRITE)
    @Size(min = 3, max = 20)
    @JsonProperty("phoneNumber")
    private String phoneNumber;


    @ApiModelProperty(value = "Indicates the user’s name. UserName identity will be created for the user name.This value is used by the user for login. For example, testUserName.", required = false, example = "testUserName", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("userName")
    private String userName;

    /**
     * Kept as a Boolean wrapper, so an absent key leaves it null rather than false. Any reader
     * sees null as a third state, distinct from false.
     */
    @ApiModelProperty(value = "Represents the input request flag which denotes whether the request needs to create a guest customer or not. "
                    + "The default value is ‘false’. This is an optional field. When the isGuestCustomer is false, the normal registered user will be created with an identity either email or phoneNumber. "
                    + "When isGuestCustomer is 'true', customer details are not needed, it will create customer with empty details.", required = false, example = "false", accessMode = AccessMode.READ_WRITE)
    @JsonProperty("isGuestCustomer")
    private Boolean isGuestCustomer;

    @ApiModelProperty(value = "Refers to the customer’s gender; for example, male.", required = false, example = "male", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("gender")
    private String gender;

    /**
     * Stored as an unparsed string, so "08-10-1990" and any other text up to 255 characters are
     * accepted alike.
     */
    @ApiModelProperty(value = "Holds the customer’s date of birth. No specific date format is defined. It is an optional field.", required = false, example = "08-10-1990", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("dateOfBirth")
    private String dateOfBirth;

    @ApiModelProperty(value = "Holds the uploaded image URL of the customer’s profile photo. It can hold any valid URL. It is an optional field.", required = false, example = "string_url", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("photo")
    private String photo;

    /**
     * An absent key leaves the map null rather than empty. A present key yields whatever entries
     * the JSON object held, in the map instance Jackson creates.
     */
    @ApiModelProperty(value = "Indicates the custom properties map. It holds all additional properties, which need to be added to a customer account "
                    + "apart from the available default properties. It is of JSON type. The key denotes the property name. "
                    + "The value denotes the property value. It is an optional field. For example, customProperties : {‘segment’:‘gold’,‘customerRollNumber’:‘123’} < * >: string} " , required = false, accessMode = AccessMode.READ_WRITE)
    @JsonProperty("customProperties")
    private Map<String, String> customProperties;

    @ApiModelProperty(value = "Credentials object - holds all secured credentials info of a user like password, security questions.", required = false, example="{\"segment\":\"gold\"}", accessMode = AccessMode.READ_WRITE)
    @JsonProperty("credentials")
    private CredentialsRequest credentials;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public Boolean getIsGuestCustomer() {
        return isGuestCustomer;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Returns the stored map itself, not a copy, so entries a caller adds or removes change this
     * request.
     */
    public Map<String, String> getCustomProperties() {
        return customProperties;
    }

    /**
     * Returns null when the JSON had no "credentials" key.
     */
    public CredentialsRequest getCredentials() {
        return credentials;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    /**
     * Accepts null, which puts the flag back into the same state as an omitted key.
     */
    public void setIsGuestCustomer(final Boolean isGuestCustomer) {
        this.isGuestCustomer = isGuestCustomer;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public void setDateOfBirth(final String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setPhoto(final String photo) {
        this.photo = photo;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map are seen through
     * getCustomProperties.
     */
    public void setCustomProperties(final Map<String, String> customProperties) {
        this.customProperties = customProperties;
    }

    public void setCredentials(final CredentialsRequest credentials) {
        this.credentials = credentials;
    }

}
