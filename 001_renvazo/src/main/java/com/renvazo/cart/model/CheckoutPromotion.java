package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.renvazo.cart.orchestration.model.PromotionBreakUp;
import com.renvazo.cart.orchestration.model.PromotionType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * CheckoutPromotion object
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
public class CheckoutPromotion implements Serializable{
	
	
	/**
	 * CheckoutPromotion  is  Serializable.
	 */
	private static final long serialVersionUID = 232870003553399275L;
	
	/**
	 * NON_EMPTY omits null fields and an empty breakup list when writing JSON. Unlike the other
	 * models, this class has no ignoreUnknown setting. Unknown incoming properties therefore fail
	 * deserialization unless the ObjectMapper is configured otherwise.
	 */
	private PromotionType type;	
	private BigDecimal unitPrice;
	/**
	 * Unit and total amounts are separate fields. This class does not derive a total from its unit
	 * value.
	 */
	private BigDecimal totalPrice;
	private BigDecimal unitDeliveryCharge;
	private BigDecimal totalDeliveryCharge;
	/**
	 * A null list and an empty list are both omitted from the output, so a reader of the JSON
	 * cannot tell them apart.
	 */
	private List<PromotionBreakUp> breakup;
	
	
	/**
	 *  Returns type
	 *  @return type
	 */
	public PromotionType getType() {
		return type;
	}
	/**
	 *  Returns unitPrice
	 *  @return unitPrice
	 */
	public BigDecimal getUnitPrice() {
		return unitPrice;
	}
	/**
	 *  Returns totalPrice
	 *  @return totalPrice
	 */
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}
	/**
	 *  Returns unitDeliveryCharge
	 *  @return unitDeliveryCharge
	 */
	public BigDecimal getUnitDeliveryCharge() {
		return unitDeliveryCharge;
	}
	/**
	 *  Returns totalDeliveryCharge
	 *  @return totalDeliveryCharge
	 */
	public BigDecimal getTotalDeliveryCharge() {
		return totalDeliveryCharge;
	}
	
	/**
	 *  Returns List of PromotionBreakUp object
	 *  @return breakup
	 */
	public List<PromotionBreakUp> getBreakup() {
		return breakup;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(final PromotionType type) {
		this.type = type;
	}
	/**
	 * @param unitPrice the unitPrice to set
	 */
	public void setUnitPrice(final BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}
	/**
	 * @param totalPrice the totalPrice to set
	 */
	public void setTotalPrice(final BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}
	/**
	 * @param unitDeliveryCharge the unitDeliveryCharge to set
	 */
	public void setUnitDeliveryCharge(final BigDecimal unitDeliveryCharge) {
		this.unitDeliveryCharge = unitDeliveryCharge;
	}
	/**
	 * @param totalDeliveryCharge the totalDeliveryCharge to set
	 */
	public void setTotalDeliveryCharge(final BigDecimal totalDeliveryCharge) {
		this.totalDeliveryCharge = totalDeliveryCharge;
	}
	/**
	 * @param breakup the breakup to set
	 */
	public void setBreakup(final List<PromotionBreakUp> breakup) {
		this.breakup = breakup;
	}


}
