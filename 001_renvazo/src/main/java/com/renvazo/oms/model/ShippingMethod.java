/*
 * Describes one shipping option as a serializable bean mapped by Jackson: its code, name, delivery
 * details, free-form extra properties and a list of price entries. It only stores values; the
 * price arithmetic lives in ShippingMethodPriceInfo, whose instances this holds. Null fields are
 * left out of JSON output and unknown input properties are ignored.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShippingMethod implements Serializable
{
    private static final long                serialVersionUID      = 1L;

    private String                           code;

    private String                           deliverystore;

    private String                           deliveryterm;

    /**
     * This is a boxed Long, so it is null when absent, and unboxing it to long without a check
     * throws NullPointerException.
     */
    private Long                             expectedshipmentdatetime;

    private String                           name;

    /**
     * Holds plain string pairs with no fixed keys; a JSON object of string values maps onto it,
     * and a null map is left out of output.
     */
    private Map<String, String>              otherproperties;

    /**
     * A list lets one method carry several price entries; neither this field nor its setter
     * ensures it is non-null or non-empty.
     */
    private List<ShippingMethodPriceInfo>    priceinfo;

    
    public String getCode()
    {
        return code;
    }

    public String getDeliverystore()
    {
        return deliverystore;
    }

    public String getDeliveryterm()
    {
        return deliveryterm;
    }

    public Long getExpectedshipmentdatetime()
    {
        return expectedshipmentdatetime;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Returns the held map itself, so edits made through it change this object.
     */
    public Map<String, String> getOtherproperties()
    {
        return otherproperties;
    }

    public List<ShippingMethodPriceInfo> getPriceinfo()
    {
        return priceinfo;
    }

    public void setCode(
        final String code)
    {
        this.code = code;
    }

    public void setDeliverystore(
        final String deliverystore)
    {
        this.deliverystore = deliverystore;
    }

    public void setDeliveryterm(
        final String deliveryterm)
    {
        this.deliveryterm = deliveryterm;
    }

    public void setExpectedshipmentdatetime(
        final Long expectedshipmentdatetime)
    {
        this.expectedshipmentdatetime = expectedshipmentdatetime;
    }

    public void setName(
        final String name)
    {
        this.name = name;
    }

    public void setOtherproperties(
        final Map<String, String> otherproperties)
    {
        this.otherproperties = otherproperties;
    }

    public void setPriceinfo(
        final List<ShippingMethodPriceInfo> priceinfo)
    {
        this.priceinfo = priceinfo;
    }

    
}
