package com.renvazo.oms.orchestration.util;

import com.renvazo.oms.model.Math;
import com.renvazo.oms.model.OrderItem;

import java.math.BigDecimal;

public final class OrderItemUtil {

	private static final String CURRENCY = "CURRENCY";

	private OrderItemUtil() {
	}

	/**
	 * Returns the amount charged for an order item: the total sale plus tax of its currency math entries
	 * (one entry per payment the item is split over).
	 */
	public static BigDecimal getTotalValue(OrderItem orderItem) {
		BigDecimal total = BigDecimal.ZERO;
		if (orderItem.getMath() == null) {
			return total;
		}
		for (Math math : orderItem.getMath()) {
			if (CURRENCY.equals(math.getMode())) {
				total = total.add(math.getTotalsale() == null ? BigDecimal.ZERO : math.getTotalsale())
						.add(math.getTax() == null ? BigDecimal.ZERO : math.getTax());
			}
		}
		return total;
	}
}
