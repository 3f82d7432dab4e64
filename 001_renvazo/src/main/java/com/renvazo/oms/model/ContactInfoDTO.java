package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.constants.ContactMethod;

import java.io.Serializable;

/**
 * This class represents the contact information. It contains information about
 * the contact like email, phone number and preferred contact method.
 * 
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactInfoDTO implements Serializable {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Indicates the email id.
     */
    private String email;

    /**
     * Indicates the preferred contact method.
     */
    private ContactMethod preferredcontact;

    /**
     * Indicates the phone number.
     */
    private String phone;

    /**
     * Email and phone are free text, and nothing here checks their format.
     */
    public String getEmail() {
        return email;
    }

    /**
     * The JSON property name comes from this getter, so it is preferredcontact in lower case.
     * Renaming the getter renames the field on the wire.
     */
    public ContactMethod getPreferredcontact() {
        return preferredcontact;
    }

    public String getPhone() {
        return phone;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setPreferredcontact(final ContactMethod preferredcontact) {
        this.preferredcontact = preferredcontact;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }
}
