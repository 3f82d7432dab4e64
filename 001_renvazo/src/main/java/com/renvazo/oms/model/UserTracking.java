/*
 * Stores identity and contact data for a user as a serializable bean mapped by Jackson. It covers
 * account and user identifiers, names, guest status, IP, postcode, contact details, cost centre
 * and budget identifier. The fields only hold values: null fields are left out of JSON output and
 * unknown properties are ignored.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserTracking implements Serializable
{
    private static final long   serialVersionUID = 1L;

    private String              accountid;

    private String              firstname;

    /**
     * This is a boxed Boolean with three states (true, false, or null when absent); unboxing null
     * in a condition throws NullPointerException.
     */
    private Boolean             guestuser;

    /**
     * Kept apart from userid; nothing here links the two or checks which one is set for a given
     * guestuser value.
     */
    private String              guestuserid;

    private String              ip;

    private String              lastname;

    /**
     * A nested object; when it is null, the whole usercontact property is left out of output.
     */
    private ContactInfoDTO      usercontact;

    private String              userid;

    private String              zip;
    
    private String              costcentre;
    
    /**
     * The only camelCase field: Jackson's default naming from getBudgetId gives the JSON property
     * budgetId while the others are all lower case, so an incoming key must match that casing.
     */
    private String              budgetId;
    
    public String getAccountid()
    {
        return accountid;
    }

    public String getFirstname()
    {
        return firstname;
    }

    public Boolean getGuestuser()
    {
        return guestuser;
    }

    public String getGuestuserid()
    {
        return guestuserid;
    }

    public String getIp()
    {
        return ip;
    }

    public String getLastname()
    {
        return lastname;
    }

    public ContactInfoDTO getUsercontact()
    {
        return usercontact;
    }

    public String getUserid()
    {
        return userid;
    }

    public String getZip()
    {
        return zip;
    }

    
    public String getCostcentre() {
		return costcentre;
	}

	public String getBudgetId() {
		return budgetId;
	}

	public void setAccountid(
        final String accountid)
    {
        this.accountid = accountid;
    }

    public void setFirstname(
        final String firstname)
    {
        this.firstname = firstname;
    }

    public void setGuestuser(
        final Boolean guestuser)
    {
        this.guestuser = guestuser;
    }

    public void setGuestuserid(
        final String guestuserid)
    {
        this.guestuserid = guestuserid;
    }

    public void setIp(
        final String ip)
    {
        this.ip = ip;
    }

    public void setLastname(
        final String lastname)
    {
        this.lastname = lastname;
    }

    public void setUsercontact(
        final ContactInfoDTO usercontact)
    {
        this.usercontact = usercontact;
    }

    public void setUserid(
        final String userid)
    {
        this.userid = userid;
    }

    public void setZip(
        final String zip)
    {
        this.zip = zip;
    }

	public void setCostcentre(final String costcentre) {
		this.costcentre = costcentre;
	}

	public void setBudgetId(final String budgetId) {
		this.budgetId = budgetId;
	}
}
