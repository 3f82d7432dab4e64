package com.renvazo.cart.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

/**
 * Serializable model of a SKU's inventory status. It mixes wrapper Booleans, which can be null,
 * with primitive long dates, which cannot.
 */
@ApiModel(description = "This model contains the inventory details of the SKU.")
public class SkuInventoryLimit implements Serializable {
	/**
	 * Keep fixed while fields stay compatible; a change breaks deserializing instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 6407713533275660185L;

/**
 * Wrapper Boolean; null means not reported and is distinct from false.
 */
@ApiModelProperty(value="Specifies whether the inventory is available for the required quantity or not. It is a readonly field<ul><li>The value true indicates the required quantity is available.</li><li>The value false indicates the required quantity is unavailable.</li></ul>",example="true")
  @JsonProperty("available")
  private Boolean available;

/**
 * False covers two cases, enough stock or out of stock. Read available to tell them apart.
 */
@ApiModelProperty(value="Specifies whether the stock availability is limited or not. It is a readonly field<ul><li>The value true indicates the available quantity is limited.</li><li>The value false indicates the sufficient quantity is available or the SKU is out of stock.</li></ul>",example="false")
  @JsonProperty("lowStock")
  private Boolean lowStock;

/**
 * Opaque name passed through as received; its length limit applies only when Bean Validation runs.
 */
@ApiModelProperty(value="Specifies the bin name where the inventory status is provided. The bin name will get from inventory service. It is a readonly field",example="ATBBIN")
  @Size(min=0,max=255)
  @JsonProperty("binName")
  private String binName;

/**
 * Wrapper Boolean, so null differs from false. The matching date below is a primitive and never
 * null.
 */
@ApiModelProperty(value="Specifies whether the SKU can be back ordered or not. It is a readonly field<ul><li>The value true indicates the SKU can be back ordered.</li><li>The value false indicates the SKU cannot be back ordered.</li></ul>",example="true")
  @JsonProperty("backOrdered")
  private Boolean backOrdered;

/**
 * Epoch milliseconds as a primitive long, so an absent property leaves 0, which is
 * indistinguishable from the epoch itself. The example 1.531623191514E12 equals 1531623191514 ms.
 */
@ApiModelProperty(value="Specifies when the back ordered items will be available for shipping. Indicates the time in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). It is a readonly field",example="1.531623191514E12")
  @JsonProperty("expectedBackOrderAvailabilityDate")
  private long expectedBackOrderAvailabilityDate;

/**
 * Wrapper Boolean, so null (not sent) differs from false. Unboxing a null throws
 * NullPointerException.
 */
@ApiModelProperty(value="Specifies whether the SKU is available for pre-order or not.  It is a readonly field<ul><li>The value true indicates the SKU is available for pre-order.</li><li>The value true indicates the SKU is not available for pre-order.</li></ul>",example="true")
  @JsonProperty("preOrdered")
  private Boolean preOrdered;

/**
 * Same rules as the back-order date: epoch milliseconds, and 0 when not set.
 */
@ApiModelProperty(value="Specifies when the pre ordered items will be available for shipping. Indicates the time in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). It is a readonly field",example="1.531623191514E12")
  @JsonProperty("expectedPreOrderAvailabilityDate")
  private long expectedPreOrderAvailabilityDate;


  /**
   * Specifies whether the inventory is available for the required quantity or not. It is a readonly field<ul><li>The value true indicates the required quantity is available.</li><li>The value false indicates the required quantity is unavailable.</li></ul>
   * @return available
  **/
  
  public Boolean getAvailable() {
    return available;
  }

  
  /**
   * Specifies whether the stock availability is limited or not. It is a readonly field<ul><li>The value true indicates the available quantity is limited.</li><li>The value false indicates the sufficient quantity is available or the SKU is out of stock.</li></ul>
   * @return lowStock
  **/
  
  public Boolean getLowStock() {
    return lowStock;
  }

  
  /**
   * Specifies the bin name where the inventory status is provided. The bin name will get from inventory service. It is a readonly field
   * @return binName
  **/
  
  public String getBinName() {
    return binName;
  }

  
  /**
   * Specifies whether the SKU can be back ordered or not. It is a readonly field<ul><li>The value true indicates the SKU can be back ordered.</li><li>The value false indicates the SKU cannot be back ordered.</li></ul>
   * @return backOrdered
  **/
  
  public Boolean getBackOrdered() {
    return backOrdered;
  }

  
  /**
   * Specifies when the back ordered items will be available for shipping. Indicates the time in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). It is a readonly field
   * @return expectedBackOrderAvailabilityDate
  **/
  
  public long getExpectedBackOrderAvailabilityDate() {
    // Returns 0 when never set, never null. Check for 0 before treating the value as a real time.
    return expectedBackOrderAvailabilityDate;
  }

  
  /**
   * Specifies whether the SKU is available for pre-order or not.  It is a readonly field<ul><li>The value true indicates the SKU is available for pre-order.</li><li>The value false indicates the SKU is not available for pre-order.</li></ul>
   * @return preOrdered
  **/
  
  public Boolean getPreOrdered() {
    return preOrdered;
  }

  
  /**
   * Specifies when the pre ordered items will be available for shipping. Indicates the time in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). It is a readonly field
   * @return expectedPreOrderAvailabilityDate
  **/
  
  public long getExpectedPreOrderAvailabilityDate() {
    return expectedPreOrderAvailabilityDate;
  }

  
  /**
   * Specifies whether the inventory is available for the required quantity or not. It is a readonly field<ul><li>The value true indicates the required quantity is available.</li><li>The value false indicates the required quantity is unavailable.</li></ul>
   * @param available
   */
  public void setAvailable(final Boolean available) {
    this.available = available;
  }

  /**
   * Specifies whether the stock availability is limited or not. It is a readonly field<ul><li>The value true indicates the available quantity is limited.</li><li>The value false indicates the sufficient quantity is available or the SKU is out of stock.</li></ul>
   * @param lowStock
   */
  public void setLowStock(final Boolean lowStock) {
    this.lowStock = lowStock;
  }

  /**
   * Specifies the bin name where the inventory status is provided. The bin name will get from inventory service. It is a readonly field
   * @param binName
   */
  public void setBinName(final String binName) {
    this.binName = binName;
  }

  /**
   * Specifies whether the SKU can be back ordered or not. It is a readonly field<ul><li>The value true indicates the SKU can be back ordered.</li><li>The value false indicates the SKU cannot be back ordered.</li></ul>
   * @param backOrdered
   */
  public void setBackOrdered(final Boolean backOrdered) {
    this.backOrdered = backOrdered;
  }

  /**
   * Specifies when the back ordered items will be available for shipping. Indicates the time in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). It is a readonly field
   * @param expectedBackOrderAvailabilityDate
   */
  public void setExpectedBackOrderAvailabilityDate(final long expectedBackOrderAvailabilityDate) {
    this.expectedBackOrderAvailabilityDate = expectedBackOrderAvailabilityDate;
  }

  /**
   * Specifies whether the SKU is available for pre-order or not.  It is a readonly field<ul><li>The value true indicates the SKU is available for pre-order.</li><li>The value false indicates the SKU is not available for pre-order.</li></ul>
   * @param preOrdered
   */
  public void setPreOrdered(final Boolean preOrdered) {
    this.preOrdered = preOrdered;
  }

  /**
   * Specifies when the pre ordered items will be available for shipping. Indicates the time in milliseconds since the UNIX epoch (January 1, 1970 00:00:00 UTC). It is a readonly field
   * @param expectedPreOrderAvailabilityDate
   */
  public void setExpectedPreOrderAvailabilityDate(final long expectedPreOrderAvailabilityDate) {
    this.expectedPreOrderAvailabilityDate = expectedPreOrderAvailabilityDate;
  }


}
