package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * FraudHistory class represents the structure for fraud history.
 * <br>
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FraudHistory implements Serializable {
    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Represents the time at which the fraud is created.
     */
    private Long createdtime;
    /**
     * Represents the fraud related reason.
     */
    private FraudReason reason;
    /**
     * Represents the fraud status of the corresponding order or payment.
     * Possible values are ACCEPT, IN_REVIEW and REJECT.
     */
    private StatusEnum status;

    public Long getCreatedtime() {
        return createdtime;
    }

    /**
     * A single reason, whereas Fraud keeps a list of reasons.
     */
    public FraudReason getReason() {
        return reason;
    }

    public StatusEnum getStatus() {
        return status;
    }

    /**
     * Stored as given, including null; no timestamp is filled in automatically.
     */
    public void setCreatedtime(final Long createdtime) {
        this.createdtime = createdtime;
    }

    public void setReason(final FraudReason reason) {
        this.reason = reason;
    }

    public void setStatus(final StatusEnum status) {
        this.status = status;
    }

    /**
     * Separate from Fraud.StatusEnum, so values must be mapped by name when moving between the
     * two.
     */
    public enum StatusEnum {
        ACCEPT, IN_REVIEW, REJECT
    }
}
