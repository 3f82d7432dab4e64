/*
 * Binds a customer update payload: profile strings, a status string, a custom property map and one
 * nested security question object, each under the JSON key named like its field. Every field
 * starts null, so a reader can tell a key that was sent from one that was left out only by
 * checking for null. Size limits run only when Bean Validation is applied and accept null, so a
 * partial body with just a few keys still passes them.
 */
package com.renvazo.user.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModelProperty.AccessMode;

import java.util.Map;

import javax.validation.constraints.Size;

/**
 * Contains the customer details which needs to be updated.
 */
@ApiModel(description = "Contains the customer details which needs to be updated.")
public class CustomerUpdateRequest {

    /**
     * An empty string is within the 0 to 255 range and is stored as given, which keeps it distinct
     * from a null first name.
     */
    @ApiModelProperty(value = "Refers to the customer’s first name. It is an optional field.", required = false, example = "john", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("firstName")
    private String firstName;

    @ApiModelProperty(value = "Refers to the customer’s last name. It is an optional field.", required = false, example = "smith", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("lastName")
    private String lastName;

    @ApiModelProperty(value = "Holds the customer’s valid email address. "
                    + "It is used for customer registration and log in the customer. With this value, a relevant identity will be created. "
                    + "The value should be unique within a collection. "
                    + "The minimum and maximum length of an email are validated by a regex. "
                    + "The regex is '^(.+)@(.+).$’. "
                    + "It is a editable and optional field.", required = false, example = "dev@company.example", accessMode = AccessMode.READ_WRITE)
    @JsonProperty("email")
    private String email;

    /**
     * With a minimum of 3, an empty string fails the check while null passes. Sending "" to clear
     * the phone number is therefore rejected when validation runs.
     */
    @ApiModelProperty(value = "Holds the customer’s valid phone number. "
                    + "It is used for customer registration and login. "
                    + "With this value, a relevant identity will be created. The value should be unique within a collection. "
                    + "It is editable and optional field. "
                    + "It is The value is validated by a regex. The regex is ’[±\\ (0-9±\\ )]{3,20}$’.", required = false, example = "1234567890", accessMode = AccessMode.READ_WRITE)
    @Size(min = 3, max = 20)
    @JsonProperty("phoneNumber")
    private String phoneNumber;


    /**
     * Limited to 255 characters; this class does not check that the name is unique.
     */
    @ApiModelProperty(value = "Indicates the user’s name. UserName identity will be created for the user name.This value is used by the user for login. For example, testUserName.", required = false, example = "testUserName", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("userName")
    private String userName;

    /**
     * Kept as raw text, so "08-10-1990" and any other wording up to 255 characters bind alike.
     */
    @ApiModelProperty(value = "Holds the customer’s date of birth."
                    + " There is no specific date format has been defined. "
                    + "It is an optional field.", required = false, example = "08-10-1990", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("dateOfBirth")
    private String dateOfBirth;

    @ApiModelProperty(value = "Refers to the customer’s gender. It is an optional field.", required = false, example = "male", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("gender")
    private String gender;

    /**
     * Any string up to 255 characters is accepted. No URL format check is declared, so
     * "string_url" binds as is.
     */
    @ApiModelProperty(value = "Holds the uploaded image URL of the customer’s profile photo. It can hold any valid URL. It is an optional field.", required = false, example = "string_url", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("photo")
    private String photo;

    /**
     * Free text up to 255 characters. Nothing here limits it to ACTIVE, INACTIVE, NOT ACTIVATED,
     * LOCKED or FREEZE, so "active" or any other word binds unchanged.
     */
    @ApiModelProperty(value = "Indicates the status of a customer, such as:<br/><ul><li>ACTIVE status indicates the active customer who is created in the direct customer creation via the registration process.</li>"
                    + "<li>INACTIVE status indicates the inactive customer.</li>"
                    + "<li>NOT ACTIVATED status indicates the not activated customer who is created by an administrator by inviting the customer.</li>"
                    + "<li>LOCKED status indicates the locked customer who is locked due to the specific number of login attempts with invalid credentials.</li>"
                    + "<li>FREEZE status indicates the frozen customer. "
                    + "When the status is given as FREEZE, the customer will be frozen and cannot perform any other actions. "
                    + "Only the active customers can be frozen.</li></ul><br/>"
                    + "The FREEZE and INACTIVE customers will not able to log in, and hence no actions will be performed for these customers. "
                    + "There is no string validation occurs on the minimum and maximum lengths.", required = false, example = "ACTIVE", accessMode = AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("status")
    private String status;

    /**
     * Both keys and values are strings. An absent key leaves the map null, while {} gives an empty
     * map, so a reader can tell "not sent" from "sent empty".
     */
    @ApiModelProperty(value = "Indicates all additional properties which need to be added to a customer account "
                    + "apart from the available default properties. The default properties are user’s firstname, lastname, email, phonenumber, DOB, preferences etc. "
                    + "It is of JSON type with the key indicates the user property-name and the value indicates the property value. "
                    + "For example, <font face=\"courier\">customProperties : {’segment’:’gold’,’userRollNumber’:’123’}", accessMode = AccessMode.READ_WRITE)
    @JsonProperty("customProperties")
    private Map<String, String> customProperties;

    @JsonProperty("securityQuestions")
    private SecurityQuestionsRequest securityQuestions;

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

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored map itself, so a caller's edits change this request too.
     */
    public Map<String, String> getCustomProperties() {
        return customProperties;
    }

    /**
     * Returns null when the body omitted "securityQuestions".
     */
    public SecurityQuestionsRequest getSecurityQuestions() {
        return securityQuestions;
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

    public void setDateOfBirth(final String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public void setPhoto(final String photo) {
        this.photo = photo;
    }

    /**
     * Stores the status as given with no case folding, so "active" and "ACTIVE" stay different
     * values.
     */
    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * Keeps the caller's map reference rather than a copy, so later edits to that map show through
     * getCustomProperties.
     */
    public void setCustomProperties(final Map<String, String> customProperties) {
        this.customProperties = customProperties;
    }

    public void setSecurityQuestions(final SecurityQuestionsRequest securityQuestions) {
        this.securityQuestions = securityQuestions;
    }

}
