/*
 * Fills an OMS order from a cart in three separate steps: order items, math totals, and order
 * details. updateOrderItems splits the order's payments into non-cash and cash lists. It then
 * builds each order item through CartItemUtil, passing a payment balance map shared across items.
 * updateMath reads the cart's value totals and needs the order's payments already present, because
 * it takes the first payment's id. updateOrderDetails adds cart-level fulfilment and ORDER-level
 * discounts.
 */
package com.renvazo.cart.orchestration.transformation;

import com.renvazo.cart.orchestration.model.PaymentValueType;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.utils.CartItemUtil;
import com.renvazo.oms.model.Discount;
import com.renvazo.oms.model.DiscountLevel;
import com.renvazo.oms.model.FulfilMath;
import com.renvazo.oms.model.Order;
import com.renvazo.oms.model.OrderDetails;
import com.renvazo.oms.model.OrderItem;
import com.renvazo.oms.model.Payment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Purpose: For mapping cart elements to OrderDto
 *
 */
public class CartOrderTransformation extends CartOrderPromotionTransformation {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartOrderTransformation.class);

	public static void updateOrderItems(Order orderOms, SFCart sfCart, String binName) {
		LOGGER.debug("CartOrderTransformation-->updateOrderItems start.");
		List<SFItem> sfItems = sfCart.getItems();
		List<OrderItem> orderItems = new ArrayList<>();
		List<Payment> payments = orderOms.getPayments();
		List<Payment> nonCashPayments = new ArrayList<>();
		List<Payment> cashPayments = new ArrayList<>();
		// Only a type exactly equal to "NONCASH" counts as non-cash; any other type, including
		// null, goes to the cash list. The payments list must be non-null.
		for (Payment payment : payments) {
			if ("NONCASH".equals(payment.getType())) {
				nonCashPayments.add(payment);
			} else {
				cashPayments.add(payment);
			}
		}
		// The same map is passed for every item, so whatever one call stores is visible to the
		// calls for later items, and item order can affect the result.
		Map<String, BigDecimal> paymentBalanceMap = new HashMap<>();
		for (SFItem sfItem : sfItems) {
			orderItems.add(CartItemUtil.updateOrderItem(sfItem, sfCart, nonCashPayments, cashPayments, binName,
					paymentBalanceMap));
		}
		orderOms.setOrderitems(orderItems);
		LOGGER.debug("CartOrderTransformation-->updateOrderItems end.");
	}

	public static void updateMath(Order orderOms, SFCart sfCart) {
		LOGGER.debug("CartOrderTransformation-->updateMath start.");
		com.renvazo.oms.model.Math mathDTO = new com.renvazo.oms.model.Math().addTo(new com.renvazo.oms.model.Math());
		// An empty payments list makes this call throw IndexOutOfBoundsException.
		mathDTO.setPaymentid(orderOms.getPayments().get(0).getId());
		FulfilMath fulfilmath = new FulfilMath().addTo(new FulfilMath());
		// Fulfilment sale is the sum of the cart and item delivery charges.
		fulfilmath.setFulfilsale(
				sfCart.getValue().getCartDeliveryCharge().add(sfCart.getValue().getItemDeliveryCharge()));
		fulfilmath.setFulfiltax(sfCart.getValue().getTaxOnDeliveryCharge());
		// The two delivery discounts are added and then negated, so 3 and 2 give -5.
		fulfilmath.setFulfildiscount(
				sfCart.getValue().getCartDeliveryChargeDiscount().add(sfCart.getValue().getItemDeliveryChargeDiscount())
						.negate());
		fulfilmath.setTotalfulfilsale(sfCart.getValue().getTotalDeliveryCharge());
		mathDTO.setFulfilmath(fulfilmath);
		mathDTO.setMode(PaymentValueType.CURRENCY.toString());
		mathDTO.setSale(sfCart.getValue().getOriginalPrice());
		mathDTO.setDiscount(sfCart.getValue().getTotalDiscount().negate());
		mathDTO.setTax(sfCart.getValue().getOverAllTax());
		// The total sale is sale plus the already negated discount plus the total fulfilment sale,
		// with tax not included. For example, sale 100, discount -10 and fulfilment 8 give 98.
		mathDTO.setTotalsale(mathDTO.getSale().add(mathDTO.getDiscount()).add(fulfilmath.getTotalfulfilsale()));
		orderOms.setMath(Collections.singletonList(mathDTO));
		LOGGER.debug("CartOrderTransformation-->updateMath end.");
	}

	public static void updateOrderDetails(SFCart sfCart, Order orderOms) {
		LOGGER.debug("CartOrderTransformation-->updateOrderDetails start.");
		OrderDetails orderDetailsDTO = new OrderDetails();
		// Delivery details must be non-null. When the cart is delivered alone, the order gets no
		// order-level fulfilment info.
		if (!sfCart.getDeliveryDetails().isDeliveredAlone()) {
			orderDetailsDTO
					.setFulfilmentinfo(CartOrderTransformUtil.updateItemFulfilmentInfo(sfCart.getDeliveryDetails(), null, sfCart));
		}
		// A null result, meaning no qualifying discounts, leaves the order details' discounts
		// unset.
		List<Discount> discountDTOList = CartOrderPromotionTransformation.constructDiscountDTO(sfCart.getPromotionDetails(),
				DiscountLevel.ORDER);
		if (discountDTOList != null) {
			orderDetailsDTO.setDiscounts(discountDTOList);
		}
		orderOms.setOrderdetails(orderDetailsDTO);
		LOGGER.debug("CartOrderTransformation-->updateOrderDetails end.");

	}

}
