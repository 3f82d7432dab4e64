package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * FulfilmentInfo class represents the fulfillment related information.
 * 
 * 
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FulfilmentInfo implements Serializable {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Indicates the fulfillment ID.
     */
    private FulfilmentId fulfilmentid;

    /**
     * Indicates the return address in case of return orders.
     */
    private Address returnaddress;

    /**
     * Indicates the return shipping method for shipment.
     */
    private ShippingMethod returnmethod;

    /**
     * Indicates the shipment ID.
     */
    private String shipmentid;

    /**
     * Indicates the shipping address.
     */
    private Address shippingaddress;

    /**
     * Indicates the shipping contact information.
     */
    private ContactInfoDTO shippingcontact;

    /**
     * Indicates the shipping method for shipment.
     */
    private ShippingMethod shippingmethod;

    /**
     * Indicates the fulfillment type.
     */
    private FulfilmentType type;

    /**
     * Indicates the URL to track the shipment.
     */
    private String trackingurl;

    public FulfilmentId getFulfilmentid() {
        return fulfilmentid;
    }

    /**
     * Return address and method sit beside the shipping ones, and this class does not tie either
     * pair to the type.
     */
    public Address getReturnaddress() {
        return returnaddress;
    }

    public ShippingMethod getReturnmethod() {
        return returnmethod;
    }

    /**
     * shipmentid is plain text and separate from fulfilmentid; neither is derived from the other
     * here.
     */
    public String getShipmentid() {
        return shipmentid;
    }

    public Address getShippingaddress() {
        return shippingaddress;
    }

    public ContactInfoDTO getShippingcontact() {
        return shippingcontact;
    }

    public ShippingMethod getShippingmethod() {
        return shippingmethod;
    }

    /**
     * With Jackson's default settings the type is written as the constant name, such as PHYSICAL,
     * not the number from FulfilmentType.getValue.
     */
    public FulfilmentType getType() {
        return type;
    }

    /**
     * The tracking URL is stored as text and is not parsed or checked.
     */
    public String getTrackingurl() {
        return trackingurl;
    }

    public void setFulfilmentid(final FulfilmentId fulfilmentid) {
        this.fulfilmentid = fulfilmentid;
    }

    public void setReturnaddress(final Address returnaddress) {
        this.returnaddress = returnaddress;
    }

    public void setReturnmethod(final ShippingMethod returnmethod) {
        this.returnmethod = returnmethod;
    }

    public void setShipmentid(final String shipmentid) {
        this.shipmentid = shipmentid;
    }

    public void setShippingaddress(final Address shippingaddress) {
        this.shippingaddress = shippingaddress;
    }

    /**
     * Stores the given contact object itself, so later edits to it show through this fulfilment.
     */
    public void setShippingcontact(final ContactInfoDTO shippingcontact) {
        this.shippingcontact = shippingcontact;
    }

    public void setShippingmethod(final ShippingMethod shippingmethod) {
        this.shippingmethod = shippingmethod;
    }

    public void setType(final FulfilmentType type) {
        this.type = type;
    }

    public void setTrackingurl(final String trackingurl) {
        this.trackingurl = trackingurl;
    }
}
