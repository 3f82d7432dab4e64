/*
 * Holds the promotion amounts for an item or the cart: a unit and total price reduction, a unit
 * and total delivery-charge reduction, and a breakup list, tagged with a PromotionType. It is a
 * plain bean with no logic, so totals are stored as given and never derived from the unit values
 * or the breakup.
 */
package com.renvazo.cart.checkout.model.parent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * NON_EMPTY leaves out null fields and an empty breakup list, so a JSON payload never shows an
 * empty breakup array.
 */
@ApiModel(description = "This model contains all promotion details of the item and the cart or appeasement discounts.")
@JsonInclude(value = JsonInclude.Include.NON_EMPTY,content = JsonInclude.Include.NON_NULL)
public class CheckoutPromotion implements Serializable {
	
		/**
		 * The fixed version UID keeps previously serialized forms readable after compatible field
		 * additions.
		 */
		private static final long serialVersionUID = 232870003553399275L;
		
		/**
		 * The example value ITEM shows the JSON form of a PromotionType constant.
		 */
		@ApiModelProperty(value = "${Promotion.type.ApiModelProperty.value}",example = "ITEM")
		@JsonProperty("type")
		private PromotionType type;
		
		@ApiModelProperty(value = "${Promotion.unitPrice.ApiModelProperty.value}",example = "1.99")
		@JsonProperty("unitPrice")
		private BigDecimal unitPrice;
		
		@ApiModelProperty(value = "${Promotion.totalPrice.ApiModelProperty.value}",example = "1.99")
		@JsonProperty("totalPrice")
		private BigDecimal totalPrice;
		
		/**
		 * The delivery-charge pair mirrors the price pair, unit and total. Neither total is
		 * computed from its unit value here.
		 */
		@ApiModelProperty(value = "${Promotion.unitDeliveryCharge.ApiModelProperty.value}",example = "1.11")
		@JsonProperty("unitDeliveryCharge")
		private BigDecimal unitDeliveryCharge;
	
		@ApiModelProperty(value = "${Promotion.totalDeliveryCharge.ApiModelProperty.value}",example = "1.11")
		@JsonProperty("totalDeliveryCharge")
		private BigDecimal totalDeliveryCharge;
	

		/**
		 * The breakup list reference is stored and returned without copying, so edits made through
		 * the getter change this object's list.
		 */
		@ApiModelProperty(value = "${Promotion.breakup.ApiModelProperty.value}")
		@JsonProperty("breakup")
		private List<PromotionBreakUp> breakup;
		
		public PromotionType getType() {
			return type;
		}
		public BigDecimal getUnitPrice() {
			return unitPrice;
		}
		public BigDecimal getTotalPrice() {
			return totalPrice;
		}
		public BigDecimal getUnitDeliveryCharge() {
			return unitDeliveryCharge;
		}
		public BigDecimal getTotalDeliveryCharge() {
			return totalDeliveryCharge;
		}
		public List<PromotionBreakUp> getBreakup() {
			return breakup;
		}
		
		public void setType(PromotionType type) {
			this.type = type;
		}
		public void setUnitPrice(BigDecimal unitPrice) {
			this.unitPrice = unitPrice;
		}
		public void setTotalPrice(BigDecimal totalPrice) {
			this.totalPrice = totalPrice;
		}
		public void setUnitDeliveryCharge(BigDecimal unitDeliveryCharge) {
			this.unitDeliveryCharge = unitDeliveryCharge;
		}
		public void setTotalDeliveryCharge(BigDecimal totalDeliveryCharge) {
			this.totalDeliveryCharge = totalDeliveryCharge;
		}
		public void setBreakup(List<PromotionBreakUp> breakup) {
			this.breakup = breakup;
		}
}
