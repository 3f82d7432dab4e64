/*
 * Holds one account's attributes: ids, name and parent link, contact, tax, status and type
 * details, timestamps, properties, cost centres and teams. AccountModelMapper converts it to and
 * from AccountsDTO, formatting the two timestamps with a yyyy-MM-dd HH:mm:ss pattern. It has only
 * the implicit no-argument constructor, so Jackson and the mapper fill it through setters. Unknown
 * JSON properties are ignored and null fields are omitted.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.account.orchestration.model.CostCentersDTO;
import com.renvazo.account.orchestration.model.TeamsDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * This DTO contains the attributes of accounts.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Accounts implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive ids default to 0 and are always serialized, since NON_NULL only drops nulls.
     */
    private long id;
    private long collectionId;
    private String name;
    /**
     * Boxed, so an account with no parent keeps null here and the field is left out of the JSON.
     */
    private Long parentAccountId;
    private AccountRep accountRep;
    /**
     * Holds account model properties, while the cost centre and team lists below hold
     * orchestration DTO types directly.
     */
    private List<AccountProperties> properties;
    private String size;
    private String phoneNumber;
    private String dunsNumber;
    private String taxNumber;
    private String status;
    /**
     * Boxed like parentAccountId, so an unset type stays null and is omitted from the JSON.
     */
    private Long typeId;
    /**
     * Protected rather than private, so subclasses can read the timestamps directly; Date is
     * mutable and the getters return the same object, so a caller's change alters this account.
     */
    protected Date createdTime;
    protected Date updatedTime;
    /**
     * List fields are stored and returned as given, without copies.
     */
    private List<CostCentersDTO> costCentre;
    private List<TeamsDTO> team;

    /*
     * Getters
     */

    public long getId() {
        return id;
    }

    public long getCollectionId() {
        return collectionId;
    }

    public String getName() {
        return name;
    }

    public Long getParentAccountId() {
        return parentAccountId;
    }

    public AccountRep getAccountRep() {
        return accountRep;
    }

    public List<AccountProperties> getProperties() {
        return properties;
    }

    public String getSize() {
        return size;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDunsNumber() {
        return dunsNumber;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getStatus() {
        return status;
    }

    public Long getTypeId() {
        return typeId;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    public List<CostCentersDTO> getCostCentre() {
        return costCentre;
    }

    public List<TeamsDTO> getTeam() {
        return team;
    }

    /*
     * Setters
     */

    public void setId(final long id) {
        this.id = id;
    }

    public void setCollectionId(final long collectionId) {
        this.collectionId = collectionId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setParentAccountId(final Long parentAccountId) {
        this.parentAccountId = parentAccountId;
    }

    public void setAccountRep(final AccountRep accountRep) {
        this.accountRep = accountRep;
    }

    public void setProperties(final List<AccountProperties> properties) {
        this.properties = properties;
    }

    public void setSize(final String size) {
        this.size = size;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setDunsNumber(final String dunsNumber) {
        this.dunsNumber = dunsNumber;
    }

    public void setTaxNumber(final String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setTypeId(final Long typeId) {
        this.typeId = typeId;
    }

    public void setCreatedTime(final Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedTime(final Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setCostCentre(final List<CostCentersDTO> costCentre) {
        this.costCentre = costCentre;
    }

    public void setTeam(final List<TeamsDTO> team) {
        this.team = team;
    }

}
