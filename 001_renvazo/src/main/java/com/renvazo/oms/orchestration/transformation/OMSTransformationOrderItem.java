/*
 * Converts a stored order item into the orchestration Item, which is made of item info, item
 * financials and promotions. getItemObjectFromOrderItemDTO is the entry point. It calls
 * getItemInfoFromOrderItemDTO, which uses getPersonalizationFromPersonalizationDTO for each
 * personalization entry, and then builds financials and promotions itself. Target fields with no
 * source here are set to null explicitly.
 */
package com.renvazo.oms.orchestration.transformation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.renvazo.oms.model.OrderItem;
import com.renvazo.oms.orchestration.model.Discount;
import com.renvazo.oms.orchestration.model.Item;
import com.renvazo.oms.orchestration.model.ItemFinancials;
import com.renvazo.oms.orchestration.model.ItemInfo;
import com.renvazo.oms.orchestration.model.Personalization;
import com.renvazo.oms.orchestration.model.PersonalizationPriceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OMSTransformationOrderItem implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public static Item getItemObjectFromOrderItemDTO(OrderItem orderItemDTO) {
		Item item = new Item();
		item.setItemInfo(OMSTransformationOrderItem.getItemInfoFromOrderItemDTO(orderItemDTO));
		ItemFinancials itemFinancials = new ItemFinancials();
		// Shipping math becomes the item's price info and tax math its order-level tax. Each list
		// is set only when its source list exists and is otherwise left unset.
		if (orderItemDTO.getMathordershipping() != null) {
			List<com.renvazo.oms.orchestration.model.Math> priceInfo = new ArrayList<>();
			for (com.renvazo.oms.model.Math mathDTO : orderItemDTO.getMathordershipping()) {
				priceInfo.add(OMSTransformationModelConversion.getMathFromMathDTO(mathDTO));
			}
			itemFinancials.setPriceInfo(priceInfo);
		}
		if (orderItemDTO.getMathordertax() != null) {
			List<com.renvazo.oms.orchestration.model.Math> orderLevelTax = new ArrayList<>();
			for (com.renvazo.oms.model.Math mathDTO : orderItemDTO.getMathordertax()) {
				orderLevelTax.add(OMSTransformationModelConversion.getMathFromMathDTO(mathDTO));
			}
			itemFinancials.setOrderLevelTax(orderLevelTax);
		}
		// Payment status has no source in the order item and is set to null.
		itemFinancials.setPaymentStatus(null);
		item.setItemFinancials(itemFinancials);
		
		// Promotions are set only when discounts exist, with one converted discount per source
		// entry, in order.
		if (orderItemDTO.getDiscounts() != null) {
			List<Discount> listDiscount = new ArrayList<Discount>();
			for (com.renvazo.oms.model.Discount discountDTO : orderItemDTO.getDiscounts()) {
				listDiscount.add(OMSTransformationModelConversion.getDiscountFromDiscountDTO(discountDTO));
			}
			item.setItemPromotions(listDiscount);
		}

		return item;
	}
	/**
	 * Unlike the optional lists on the item, price info here is always set, and is an empty list
	 * when the source has none. Receipt is set to null.
	 */
	public static Personalization getPersonalizationFromPersonalizationDTO(com.renvazo.oms.model.Personalization personalizationDTO) {
		Personalization personalization = new Personalization();
		personalization.setId(personalizationDTO.getId());
		personalization.setMessage(personalizationDTO.getMessage());
		List<PersonalizationPriceInfo> listPersonalizationPriceInfo = new ArrayList<>();
		if (personalizationDTO.getPriceinfo() != null) {
			for (com.renvazo.oms.model.PersonalizationPriceInfo personalizationPriceInfoDTO : personalizationDTO.getPriceinfo()) {
				listPersonalizationPriceInfo
						.add(OMSTransformationModelConversion.getPersonalizationFromItemDTO(personalizationPriceInfoDTO));
			}
		}
		personalization.setPriceInfo(listPersonalizationPriceInfo);
		personalization.setReceipt(null);
		personalization.setSkuId(personalizationDTO.getSkuid());
		personalization.setWrap(personalizationDTO.getWrap());
		return personalization;
	}
	public static ItemInfo getItemInfoFromOrderItemDTO(OrderItem orderItemDTO) {
		ItemInfo itemInfo = new ItemInfo();
		itemInfo.setId(orderItemDTO.getId());
		itemInfo.setLineId(orderItemDTO.getLineid());
		itemInfo.setQuantity(orderItemDTO.getQuantity());
		// Cancelable has no source here and is set to null.
		itemInfo.setCancelable(null);
		// Personalization is set only when present, with one converted entry per source entry in
		// source order.
		if (orderItemDTO.getPersonalization() != null) {
			List<Personalization> listPersonalization = new ArrayList<>();
			for (com.renvazo.oms.model.Personalization personalizationDTO : orderItemDTO.getPersonalization()) {
				listPersonalization.add(getPersonalizationFromPersonalizationDTO(personalizationDTO));
			}
			itemInfo.setPersonalization(listPersonalization);
		}
		itemInfo.setReturnable(orderItemDTO.getReturnable());
		// SKU, preordered and backordered are copied only when the nested item exists and has a
		// SKU id. An item without one leaves all three unset.
		if (orderItemDTO.getItem() != null && orderItemDTO.getItem().getSkuid() != null) {
			itemInfo.setSku(OMSTransformationModelConversion.getSkuOmsFromOrderItem(orderItemDTO));
			itemInfo.setPreordered(orderItemDTO.getItem().getPreordered());
			itemInfo.setBackordered(orderItemDTO.getItem().getBackordered());
		}
		itemInfo.setStatus(orderItemDTO.getStatus());
		itemInfo.setNextstatus(orderItemDTO.getNextstatus());
		// Status reason and status time have no source here and are set to null, while status and
		// next status are copied directly.
		itemInfo.setStatusReason(null);
		itemInfo.setStatusTime(null);
		itemInfo.setStoreId(orderItemDTO.getStoreid());
		itemInfo.setStoreName(orderItemDTO.getStorename());
		return itemInfo;
	}
}
