package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * Fraud class represents the structure for fraud.
 * <br>
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Fraud implements Serializable {
    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Represents the time at which the fraud is created.
     */
    private Long createdtime;
    /**
     * Represents the fraud review history for the corresponding order or
     * payment.
     */
    private FraudHistory history;
    /**
     * Represents the fraud identifier.
     */
    private String id;
    /**
     * Represents the notes for fraud review
     */
    private String notes;
    /**
     * Represents the fraud related reasons.
     */
    private List<FraudReason> reason;
    /**
     * Represents the current fraud status of the corresponding order or
     * payment. Possible values are ACCEPT, IN_REVIEW and REJECT.
     */
    private StatusEnum status;
    /**
     * Represents the type of fraud. Possible values are ORDER and PAYMENT.
     */
    private TypeEnum type;
    /**
     * Represents the time at which the fraud is updated.
     */
    private Long updatedtime;

    /**
     * Times are plain Long values and may be null. This class sets neither and keeps no order
     * between created and updated time.
     */
    public Long getCreatedtime() {
        return createdtime;
    }

    /**
     * Holds one history entry, not a list of past reviews.
     */
    public FraudHistory getHistory() {
        return history;
    }

    public String getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Returns the stored list itself, which may be null or empty.
     */
    public List<FraudReason> getReason() {
        return reason;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public TypeEnum getType() {
        return type;
    }

    public Long getUpdatedtime() {
        return updatedtime;
    }

    public void setCreatedtime(final Long createdtime) {
        this.createdtime = createdtime;
    }

    public void setHistory(final FraudHistory history) {
        this.history = history;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setNotes(final String notes) {
        this.notes = notes;
    }

    public void setReason(final List<FraudReason> reason) {
        this.reason = reason;
    }

    public void setStatus(final StatusEnum status) {
        this.status = status;
    }

    public void setType(final TypeEnum type) {
        this.type = type;
    }

    public void setUpdatedtime(final Long updatedtime) {
        this.updatedtime = updatedtime;
    }

    /**
     * A different type from FraudHistory.StatusEnum even though the constants match. Copying a
     * status across needs a name lookup such as valueOf(name()).
     */
    public enum StatusEnum {
        ACCEPT, IN_REVIEW, REJECT
    }

    public enum TypeEnum {
        ORDER, PAYMENT
    }
}
