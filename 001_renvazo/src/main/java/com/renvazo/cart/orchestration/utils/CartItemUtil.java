/*
 * Builds an OMS OrderItem from a storefront cart item. updateOrderItem fills identity and status,
 * hands product details to updateItemDTO and setItemInfo, then computes the item Math and, for
 * items not delivered alone, a separate shipping Math. Each Math is split across payments by
 * setPaymentIdAndItemList, which applies non-cash payments before cash and uses
 * getItemListWithPayments to draw on payment balances. The caller's paymentBalanceMap is shared
 * state keyed by payment reference id and is changed on every split. Successive items of one cart
 * therefore use up the same balances in call order, and each Math passed in is reduced in place.
 */
package com.renvazo.cart.orchestration.utils;

import com.renvazo.cart.orchestration.model.PaymentValueType;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.transformation.CartOrderPromotionTransformation;
import com.renvazo.cart.orchestration.transformation.CartOrderTransformUtil;
import com.renvazo.oms.model.Discount;
import com.renvazo.oms.model.DiscountLevel;
import com.renvazo.oms.model.Item;
import com.renvazo.oms.model.ItemInfo;
import com.renvazo.oms.model.ItemPriceInfo;
import com.renvazo.oms.model.Math;
import com.renvazo.oms.model.OrderItem;
import com.renvazo.oms.model.Payment;
import com.renvazo.oms.model.PaymentItem;
import com.renvazo.oms.model.TaxInfo;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only static helpers. The private constructor blocks instantiation, and
 * constructDiscountDTO is reached through the superclass because this class does not define it.
 */
public final class CartItemUtil extends CartOrderPromotionTransformation{

	private static final Logger LOGGER = LoggerFactory.getLogger(CartUtils.class);

	private CartItemUtil() {

	}

	/**
	 * updateOrderItem method used to build the order item
	 *
	 * @param sfItem
	 * @param sfCart
	 * @param nonCashPayments
	 * @param cashPayments
	 * @param binName
	 * @param paymentBalanceMap
	 * @return OrderItem
	 */
	public static OrderItem updateOrderItem(SFItem sfItem, SFCart sfCart,List<Payment> nonCashPayments, List<Payment> cashPayments, String binName, Map<String, BigDecimal> paymentBalanceMap) {
		LOGGER.debug("CartOrderTransformation-->updateOrderItem start.");
		// Status is always "submitted" and the id is the storefront item id as a string; store
		// fields come from the item's store details.
		OrderItem orderItem = new OrderItem();
		orderItem.setStoreid(sfItem.getStoreDetails().getStoreId());
		orderItem.setStorename(sfItem.getStoreDetails().getName());
		orderItem.setId(sfItem.getItemId().toString());
		orderItem.setStatus("submitted");
		orderItem.setQuantity(sfItem.getQuantity());
		orderItem.setReturnable(sfItem.getSkus().get(0).getFulfilmentProperties().getReturnable());
		updateItemDTO(orderItem, sfItem, binName);
		orderItem.setFulfilmentinfo(CartOrderTransformUtil.updateItemFulfilmentInfo(sfItem.getDeliveryDetails(), sfItem, sfCart));
		// Order-level price info uses the item's total values, while updateItemDTO uses unit
		// values; the mode is currency and the conversion ratio is fixed at 1.
		ItemPriceInfo itemPriceInfoDTO = new ItemPriceInfo().addTo(new ItemPriceInfo());
		itemPriceInfoDTO.setMode(PaymentValueType.CURRENCY.toString());
		itemPriceInfoDTO.setSaleprice(sfItem.getTotalValue().getOriginalPrice());
		itemPriceInfoDTO.setConversionratio(BigDecimal.valueOf(1));
		TaxInfo orderTaxInfo = new TaxInfo().addTo(new TaxInfo());
		orderTaxInfo.setTax(sfItem.getTotalValue().getTaxOnPrice());
		itemPriceInfoDTO.setTaxinfo(orderTaxInfo);
		orderItem.setPriceinfo(Collections.singletonList(itemPriceInfoDTO));
		// Example with the item delivered alone: original price 100, discount 10, delivery charge
		// 20, delivery discount 5. The fulfilment discount is -5, fulfilment net is 15, and the
		// total sale is 100 - 10 + 15 = 105. Tax is tax on price plus tax on delivery charge.
		Math orderItemMath = new Math().addTo(new Math());
		/*
		 * when the item is not delivered alone, the delivery charge goes into a separate shipping math entry
		 */
		if(!sfItem.getDeliveryDetails().isDeliveredAlone()) {
			Math orderShippingItemMath = new Math().addTo(new Math());
			orderShippingItemMath.getFulfilmath().setFulfiltax(sfItem.getTotalValue().getTaxOnDeliveryCharge());
			orderShippingItemMath.getFulfilmath().setFulfilsale(sfItem.getTotalValue().getDeliveryCharge());
			// Discounts are stored as negative values so that adding them to a sale lowers it.
			orderShippingItemMath.getFulfilmath().setFulfildiscount(sfItem.getTotalValue().getDeliveryChargeDiscount().negate());
			orderShippingItemMath.getFulfilmath().setTotalfulfilsale(orderShippingItemMath.getFulfilmath().getFulfilsale().add(orderShippingItemMath.getFulfilmath().getFulfildiscount()));
			// The shipping total sale is the fulfilment net plus this Math's own discount, and its
			// tax is only the delivery-charge tax.
			orderShippingItemMath.setTotalsale(orderShippingItemMath.getFulfilmath().getTotalfulfilsale().add(orderShippingItemMath.getDiscount()));
			orderShippingItemMath.setTax(orderShippingItemMath.getFulfilmath().getFulfiltax());
			// Shipping is paid only from cash payments because no non-cash list is passed. It
			// draws on paymentBalanceMap before the item Math does.
			orderItem.setMathordershipping(setPaymentIdAndItemList(orderShippingItemMath, null, cashPayments, paymentBalanceMap));
		}
		else {
			orderItemMath.getFulfilmath().setFulfiltax(sfItem.getTotalValue().getTaxOnDeliveryCharge());
			orderItemMath.getFulfilmath().setFulfilsale(sfItem.getTotalValue().getDeliveryCharge());
			orderItemMath.getFulfilmath().setFulfildiscount(sfItem.getTotalValue().getDeliveryChargeDiscount().negate());
			orderItemMath.getFulfilmath().setTotalfulfilsale(orderItemMath.getFulfilmath().getFulfilsale().add(orderItemMath.getFulfilmath().getFulfildiscount()));	
		}
		// The item discount is negated as well, so the total sale below is sale plus a negative
		// discount plus fulfilment net.
		orderItemMath.setDiscount(sfItem.getTotalValue().getDiscount().negate());
		orderItemMath.setSale(sfItem.getTotalValue().getOriginalPrice());
		orderItemMath.setTax(sfItem.getTotalValue().getTaxOnPrice().add(orderItemMath.getFulfilmath().getFulfiltax()));
		orderItemMath.setTotalsale(orderItemMath.getSale().add(orderItemMath.getDiscount()).add(orderItemMath.getFulfilmath().getTotalfulfilsale()));
		// After this call the balances used by this item are recorded in paymentBalanceMap for the
		// next item.
		orderItem.setMath(setPaymentIdAndItemList(orderItemMath, nonCashPayments, cashPayments, paymentBalanceMap));
		// Discounts are set only when the promotion conversion returns a non-null list.
		List<com.renvazo.oms.model.Discount> discountDTOList= constructDiscountDTO(sfItem.getPromotionDetails(), DiscountLevel.ITEM);
		if (discountDTOList != null) {
			orderItem.setDiscounts(discountDTOList);
		}
		LOGGER.debug("CartOrderTransformation-->updateOrderItem end.");
		return orderItem;
	}

	/**
	 * updateItemDTO method updates item
	 *
	 * @param orderItem
	 * @param sfItem
	 * @param binName
	 */
	private static void updateItemDTO(OrderItem orderItem, SFItem sfItem, String binName) {
		LOGGER.debug("CartOrderTransformation-->updateItemDTO start.");
		// The bin id is set even when the item has no SKUs; only the first SKU supplies product
		// id, SKU id, limits, info and the pre-order flag.
		Item item = new Item();
		item.setBinid(binName);
		List<SkuOrchestration> skus = sfItem.getSkus();
		if (skus != null && !skus.isEmpty()) {
			item.setPid(skus.get(0).getProductId());
			item.setSkuid(skus.get(0).getSkuId());
			// Purchase limits are copied only when both max and min are present, and each is
			// truncated to int.
			if(skus.get(0).getQuantityLimit() != null) {
				if(skus.get(0).getQuantityLimit().getMaxValue() != null && skus.get(0).getQuantityLimit().getMinValue() != null) {
					item.setMaxpurchasequantity(skus.get(0).getQuantityLimit().getMaxValue().intValue());
					item.setMinpurchasequantity(skus.get(0).getQuantityLimit().getMinValue().intValue());
				}
			}
			item.setInfo(setItemInfo(skus));
			// Defaults to false and becomes true only when CartUtils.isPreOrderSku finds a future
			// availability date.
			item.setPreordered(false);
			if(CartUtils.isPreOrderSku(skus.get(0))) {
				item.setPreordered(true);
			}
		}
		// Per-unit price and tax, unlike the order item's price info, which carries totals.
		ItemPriceInfo itemPrice = new ItemPriceInfo().addTo(new ItemPriceInfo());
		itemPrice.setMode(PaymentValueType.CURRENCY.toString());
		itemPrice.setSaleprice(sfItem.getUnitValue().getOriginalPrice());
		TaxInfo itemTaxInfo = new TaxInfo().addTo(new TaxInfo());
		itemTaxInfo.setTax(sfItem.getUnitValue().getTaxOnPrice());
		itemPrice.setConversionratio(BigDecimal.valueOf(1));
		itemPrice.setTaxinfo(itemTaxInfo);
		item.setPriceinfo(Arrays.asList(itemPrice));
		orderItem.setItem(item);
		LOGGER.debug("CartOrderTransformation-->updateItemDTO end.");
	}
	
	/**
	 * Returns one Math per payment item drawn on. Cash is used after non-cash only if the non-cash
	 * pass left a positive total sale; with no non-cash payments, cash alone is used.
	 */
	private static List<Math> setPaymentIdAndItemList(Math itemMath, List<Payment> nonCashPayments, List<Payment> cashPayments, Map<String, BigDecimal> paymentBalanceMap) {
		List<Math> toRet = new ArrayList<>();
		if(nonCashPayments != null && !nonCashPayments.isEmpty()) {
			toRet.addAll(getItemListWithPayments(itemMath, nonCashPayments, paymentBalanceMap));
			// getItemListWithPayments has already reduced itemMath's total sale, so this checks
			// the amount still unpaid.
			if(itemMath.getTotalsale().compareTo(BigDecimal.ZERO) > 0) {
				toRet.addAll(getItemListWithPayments(itemMath, cashPayments, paymentBalanceMap));
			}
		}
		else {
			toRet.addAll(getItemListWithPayments(itemMath, cashPayments, paymentBalanceMap));
		}
		return toRet;
	}
	
	/*
	 * splits the item math across the payment items, drawing on their remaining balances
	 */
	private static List<Math> getItemListWithPayments(Math itemMath, List<Payment> payments, Map<String, BigDecimal> paymentBalanceMap){
		List<Math> toRet = new ArrayList<>();
		BigDecimal totalSaleWithTax;
		BigDecimal value;
		// Stops moving to further payments once itemMath's total sale reaches zero.
		for(Payment cashPayment : payments) {
			BigDecimal totalSale = itemMath.getTotalsale();
			totalSaleWithTax = totalSale.add(itemMath.getTax());
			if(cashPayment.getPaymentitems() != null && !cashPayment.getPaymentitems().isEmpty()) {
				List<PaymentItem> paymentItems = cashPayment.getPaymentitems();
				for(PaymentItem paymentItem : paymentItems) {
					totalSaleWithTax = itemMath.getTotalsale().add(itemMath.getTax());
					// A reference id seen before uses its stored remaining balance. On first sight
					// the payment item's own value is the starting balance.
					if(paymentBalanceMap.get(paymentItem.getPaymentrefid()) != null) {
						value = paymentBalanceMap.get(paymentItem.getPaymentrefid());
					}
					else {
						value = paymentItem.getValue();
					}
					// Each split entry is built from itemMath via addTo and tagged with currency
					// mode and the paying payment's id.
					Math itemMathClone = itemMath.addTo(new Math());
					itemMathClone.setMode(PaymentValueType.CURRENCY.toString());
					// compareTo(value) < 1 means the total with tax is at most the balance.
					// Example: sale 100 plus tax 10 against balance 150 fits, leaving a balance of
					// 40.
					if(totalSaleWithTax.compareTo(value) < 1) {
						itemMathClone.setPaymentid(cashPayment.getId());
						paymentBalanceMap.put(paymentItem.getPaymentrefid(), value.subtract(totalSaleWithTax));
						toRet.add(itemMathClone);
						// Zeroing the source Math marks it fully paid, so the later total-sale
						// check ends the payment loop.
						itemMath.setTotalsale(BigDecimal.ZERO);
						itemMath.setTax(BigDecimal.ZERO);
						break;
					}
					else {
						// The balance does not cover the whole amount, so this payment item pays
						// part of it and its balance drops to zero.
						itemMathClone.setPaymentid(cashPayment.getId());
						BigDecimal tax = itemMathClone.getTax();
						// Tax is taken first from the balance. Example: balance 60, tax 10 gives
						// this entry a sale of 50, leaves 50 of the sale unpaid, and clears the
						// tax.
						if(value.compareTo(tax) >= 0) {
							itemMathClone.setTotalsale(value.subtract(tax));
							itemMath.setTotalsale(itemMath.getTotalsale().subtract(value.subtract(tax)));
							itemMath.setTax(BigDecimal.ZERO);
						}
						else {
							// When the balance is smaller than the tax, it covers only part of the
							// tax and the rest of the tax stays on the source Math.
							itemMathClone.setTax(value);
							itemMathClone.setTotalsale(BigDecimal.ZERO);
							itemMath.setTax(tax.subtract(value));
						}
						// The source Math's sale, discount, roundoff and cost are cleared after
						// the first partial split so they are not counted again in later entries.
						itemMath.setDiscount(BigDecimal.ZERO);
						itemMath.setSale(BigDecimal.ZERO);
						itemMath.setRoundoff(BigDecimal.ZERO);
						itemMath.setCost(BigDecimal.ZERO);
						toRet.add(itemMathClone);
						paymentBalanceMap.put(paymentItem.getPaymentrefid(), BigDecimal.ZERO);
					}
				}
			}
			// The outer loop ends only on a zero total sale, not on tax.
			if(itemMath.getTotalsale().compareTo(BigDecimal.ZERO) == 0) {
				break;
			}
		}
		return toRet;
	}
	
	/**
	 * This method sets the ItemInfo while creating item dto
	 *
	 * @param skus
	 * @return ItemInfo
	 */
	private static ItemInfo setItemInfo(List<SkuOrchestration> skus) {
		LOGGER.debug("CartOrderTransformation-->setItemInfo start.");
		ItemInfo itemInfo = new ItemInfo();
		// Name and all other fields are set only when the first SKU has a property map. Each value
		// is cast to String, so a non-String value fails with ClassCastException.
		if (skus.get(0).getSkuProperties() != null) {
			itemInfo.setName(skus.get(0).getTitle());
			itemInfo.setImage((String) skus.get(0).getSkuProperties().get("imageURL"));
			itemInfo.setCategoryid((String) skus.get(0).getSkuProperties().get("CategoryName"));
			itemInfo.setLink((String) skus.get(0).getSkuProperties().get("link"));
			itemInfo.setSize((String) skus.get(0).getSkuProperties().get("size"));
			itemInfo.setDescription((String) skus.get(0).getSkuProperties().get("Description"));
			itemInfo.setColor((String) skus.get(0).getSkuProperties().get("color"));
			itemInfo.setFit((String) skus.get(0).getSkuProperties().get("fit"));
			itemInfo.setStyle((String) skus.get(0).getSkuProperties().get("FitandStyle"));
			itemInfo.setDimension((String) skus.get(0).getSkuProperties().get("dimension"));
		}
		LOGGER.debug("CartOrderTransformation-->setItemInfo end.");
		return itemInfo;
	}

}
