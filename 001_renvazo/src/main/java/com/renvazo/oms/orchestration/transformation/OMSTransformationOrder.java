/*
 * Converts a stored Order into the orchestration OrderInfo shape by copying fields across and
 * building the nested lists. getOrderInfo is the entry point. It fills the order details and
 * items, passing each item to OMSTransformationOrderItem for its item data and to
 * getShippingInfoFromOrderItemDTO for its shipping. It then calls getOrderFinancialsByOrderDTO and
 * adds order-level promotions. The helpers write into objects the caller passes in rather than
 * returning new ones, and all methods are static with no state kept between calls.
 */
package com.renvazo.oms.orchestration.transformation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.renvazo.oms.model.Discount;
import com.renvazo.oms.model.Order;
import com.renvazo.oms.orchestration.model.ContactInfo;
import com.renvazo.oms.orchestration.model.FulfilmentIdDTO;
import com.renvazo.oms.orchestration.model.FulfilmentInfo;
import com.renvazo.oms.orchestration.model.OrderDetails;
import com.renvazo.oms.orchestration.model.OrderFinancials;
import com.renvazo.oms.orchestration.model.OrderInfo;
import com.renvazo.oms.orchestration.model.OrderItem;
import com.renvazo.oms.orchestration.model.OrderTaxInfo;
import com.renvazo.oms.orchestration.model.ShippingInfo;
import com.renvazo.oms.orchestration.model.ShippingMethod;
import com.renvazo.oms.orchestration.model.ShippingMethodPriceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OMSTransformationOrder implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a non-null OrderInfo even when the source has no order info. In that case order
	 * details stay unset and only financials, plus promotions if present, are filled.
	 */
	public static OrderInfo getOrderInfo(Order order) {
		OrderInfo orderinfo = new OrderInfo();
		if (order.getOrderinfo() != null) {
			OrderDetails orderDetails = new OrderDetails();
			orderDetails.setChannel(order.getOrderinfo().getChannel());
			orderDetails.setCreatedTime(order.getOrderinfo().getCreatedtime());
			orderDetails.setId(order.getId());
			orderDetails.setLocale(order.getOrderinfo().getLocale());
			orderDetails.setStoreId(order.getOrderinfo().getStoreid());
			orderDetails.setUpdatedTime(order.getOrderinfo().getUpdatedtime());
			orderDetails.setDeletable(order.getOrderinfo().getDeletable());
			orderDetails.setEffectiveOrderDate(order.getOrderinfo().getEffectiveorderdate());
			List<OrderItem> orderItems = new ArrayList<OrderItem>();
			// The item list itself is read without a null check, so a source with order info must
			// also carry an item list. Null entries inside it are skipped, so three entries with
			// one null give two items.
			for (com.renvazo.oms.model.OrderItem orderItemDTO : order.getOrderitems()) {
				if (orderItemDTO != null) {
					OrderItem orderItem = new OrderItem();
					orderItem.setAllowedPatchFields(orderItemDTO.getAllowedPatchFields());
					orderItem.setItem(OMSTransformationOrderItem.getItemObjectFromOrderItemDTO(orderItemDTO));
					ShippingInfo shippingInfo = new ShippingInfo();
					// Each item gets its own ShippingInfo, which the helper fills in place.
					getShippingInfoFromOrderItemDTO(orderItemDTO, shippingInfo);
					orderItem.setShippingInfo(shippingInfo);
					orderItems.add(orderItem);
				}
			}

			orderDetails.setOrderItems(orderItems);

			// Order-level shipping is an object whose four parts are all null, so consumers find
			// an empty shipping block rather than a missing one. The copied shipping data sits on
			// each item instead.
			ShippingInfo shippingInfo = new ShippingInfo();
			shippingInfo.setShippingAddress(null);
			shippingInfo.setShippingDetails(null);
			shippingInfo.setShippingFinancials(null);
			shippingInfo.setShippingMethod(null);
			orderDetails.setShippingInfo(shippingInfo);
			orderDetails.setStatus(order.getStatus());
			orderDetails.setNextstatus(order.getNextstatus());
			orderinfo.setOrderDetails(orderDetails);
		}
		

		// Runs whether or not order info was present, so every result gets financials.
		getOrderFinancialsByOrderDTO(order, orderinfo);

		if (order.getOrderdetails() != null) {
			// Promotions are set only when order details and their discount list both exist;
			// otherwise the field keeps its default. The list is copied into an array of the same
			// size because the converter takes an array.
			if (order.getOrderdetails().getDiscounts() != null)
				orderinfo.setOrderPromotions(OMSTransformationModelConversion
						.getDiscountListFromDiscount(order.getOrderdetails().getDiscounts().toArray(new Discount[order.getOrderdetails().getDiscounts().size()])));
		}
		return orderinfo;
	}

	/**
	 * Builds a fresh OrderFinancials and stores it on the given OrderInfo, replacing any earlier
	 * one. An order without math or tax data still gets an empty financials object.
	 */
	public static void getOrderFinancialsByOrderDTO(Order order, OrderInfo orderinfo) {
		OrderFinancials orderFinancials = new OrderFinancials();
		if (order.getMath() != null) {
			
			orderFinancials.setOrderPriceInfo(OMSTransformationModelConversion.getMathListFromMathDTOList(order.getMath().toArray(new com.renvazo.oms.model.Math[order.getMath().size()])));
		}

		if (order.getOrderdetails() != null && order.getOrderdetails().getOrdertaxinfo() != null) {
			List<OrderTaxInfo> listOrderTaxInfo = new ArrayList<>();
			// Produces one tax entry per source entry, in order. Tax info is converted only when
			// present, so a missing one leaves that entry's tax info unset.
			for (com.renvazo.oms.model.OrderTaxInfo orderTaxInfoDTO : order.getOrderdetails().getOrdertaxinfo()) {
				OrderTaxInfo orderTaxInfo = new OrderTaxInfo();
				orderTaxInfo.setMode(orderTaxInfoDTO.getMode());
				orderTaxInfo.setTaxCode(orderTaxInfoDTO.getTaxcode());
				if (orderTaxInfoDTO.getTaxinfo() != null) {
					orderTaxInfo.setTaxInfo(OMSTransformationModelConversion
							.getTaxInfoFromTaxInfoDTO(orderTaxInfoDTO.getTaxinfo()));
				}
				listOrderTaxInfo.add(orderTaxInfo);
			}
			orderFinancials.setOrderTaxInfo(listOrderTaxInfo);
		}
		orderinfo.setOrderFinancials(orderFinancials);

	}

	/**
	 * Writes into the given ShippingInfo. When the item has no fulfilment info, only shipping
	 * financials is touched, and the other parts stay as the caller left them.
	 */
	public static void getShippingInfoFromOrderItemDTO(com.renvazo.oms.model.OrderItem orderItemDTO,
			ShippingInfo shippingInfo) {

		if (orderItemDTO.getFulfilmentinfo() != null) {
			if (orderItemDTO.getFulfilmentinfo().getShippingaddress() != null) {
				shippingInfo
						.setShippingAddress(OMSTransactionReturnShipping.getAddressOMSFromAddressDTO(orderItemDTO.getFulfilmentinfo().getShippingaddress()));
			}
			shippingInfo.setShippingDetails(getFulfilmentInfo(orderItemDTO));
			ShippingMethod shippingMethod = new ShippingMethod();
			// The shipping method and its price-info list are read without null checks, so a
			// source with fulfilment info must carry both.
			shippingMethod.setCode(orderItemDTO.getFulfilmentinfo().getShippingmethod().getCode());
			shippingMethod.setDeliveryStore(orderItemDTO.getFulfilmentinfo().getShippingmethod().getDeliverystore());
			shippingMethod.setDeliveryTerm(orderItemDTO.getFulfilmentinfo().getShippingmethod().getDeliveryterm());
			shippingMethod.setName(orderItemDTO.getFulfilmentinfo().getShippingmethod().getName());
			List<ShippingMethodPriceInfo> listShippingMethodPriceInfo = new ArrayList<>();
			for (com.renvazo.oms.model.ShippingMethodPriceInfo shippingMethodPriceInfoDTO : orderItemDTO.getFulfilmentinfo()
					.getShippingmethod().getPriceinfo()) {
				ShippingMethodPriceInfo shippingMethodPriceInfo = new ShippingMethodPriceInfo();
				shippingMethodPriceInfo.setConversionRatio(shippingMethodPriceInfoDTO.getConversionratio());
				shippingMethodPriceInfo.setCost(shippingMethodPriceInfoDTO.getCost());
				// Each price entry gets its own discount list, which is empty rather than null
				// when the source has no discounts.
				List<com.renvazo.oms.orchestration.model.Discount> listDiscount = new ArrayList<>();
				addShippingDiscount(shippingMethodPriceInfoDTO, listDiscount);
				shippingMethodPriceInfo.setDiscountInfo(listDiscount);
				shippingMethodPriceInfo.setEstCost(shippingMethodPriceInfoDTO.getEstcost());
				shippingMethodPriceInfo.setEstPrice(shippingMethodPriceInfoDTO.getEstprice());
				shippingMethodPriceInfo.setMode(shippingMethodPriceInfoDTO.getMode());
				shippingMethodPriceInfo.setPrice(shippingMethodPriceInfoDTO.getPrice());
				if (shippingMethodPriceInfoDTO.getTaxinfo() != null) {
					shippingMethodPriceInfo.setTaxInfo(
							OMSTransformationModelConversion.getTaxInfoFromTaxInfoDTO(shippingMethodPriceInfoDTO.getTaxinfo()));
				}
				listShippingMethodPriceInfo.add(shippingMethodPriceInfo);
			}
			shippingMethod.setPriceInfo(listShippingMethodPriceInfo);
			shippingInfo.setShippingMethod(shippingMethod);
		}
		// Runs in both branches, so shipping financials is null on every return.
		shippingInfo.setShippingFinancials(null);
	}

	/**
	 * Appends converted discounts to the caller's list in source order, and adds nothing when the
	 * source list is null.
	 */
	private static void addShippingDiscount(com.renvazo.oms.model.ShippingMethodPriceInfo shippingMethodPriceInfoDTO,
			List<com.renvazo.oms.orchestration.model.Discount> listDiscount) {
		if (shippingMethodPriceInfoDTO.getDiscountinfo() != null) {
			for (Discount discountDTO : shippingMethodPriceInfoDTO.getDiscountinfo()) {
				listDiscount.add(OMSTransformationModelConversion.getDiscountFromDiscountDTO(discountDTO));
			}
		}

	}

	/**
	 * Reads fulfilment info without checking it, so callers must make sure it exists, as
	 * getShippingInfoFromOrderItemDTO does. The type is matched by the enum constant's name and
	 * the preferred contact by its string form. The fulfilment id, type and contact are each left
	 * unset when absent in the source.
	 */
	public static FulfilmentInfo getFulfilmentInfo(com.renvazo.oms.model.OrderItem orderItemDTO) {

		FulfilmentInfo fulfilmentInfo = new FulfilmentInfo();
		if (orderItemDTO.getFulfilmentinfo().getFulfilmentid() != null) {
			FulfilmentIdDTO fulfilmentIdDTO = new FulfilmentIdDTO();
			fulfilmentIdDTO.setId(orderItemDTO.getFulfilmentinfo().getFulfilmentid().getId());
			fulfilmentIdDTO.setStatus(orderItemDTO.getFulfilmentinfo().getFulfilmentid().getStatus());
			fulfilmentInfo.setFulfilmentId(fulfilmentIdDTO);
		}
		if (orderItemDTO.getFulfilmentinfo().getType() != null) {
			fulfilmentInfo.setType(OMSTransactionReturnShipping
					.getTypeEnumfromValue(orderItemDTO.getFulfilmentinfo().getType().name()));
		}
		fulfilmentInfo.setTrackingUrl(orderItemDTO.getFulfilmentinfo().getTrackingurl());
		if (orderItemDTO.getFulfilmentinfo().getShippingcontact() != null) {
			ContactInfo contactInfo = new ContactInfo();
			contactInfo.setEmail(orderItemDTO.getFulfilmentinfo().getShippingcontact().getEmail());
			contactInfo.setPhone(orderItemDTO.getFulfilmentinfo().getShippingcontact().getPhone());
			contactInfo.setPreferredContact(orderItemDTO.getFulfilmentinfo().getShippingcontact().getPreferredcontact() == null ? null : OMSTransactionReturnShipping.getPreferredContactEnumfromValue(
					orderItemDTO.getFulfilmentinfo().getShippingcontact().getPreferredcontact().toString()));
			fulfilmentInfo.setShippingContact(contactInfo);
		}
		return fulfilmentInfo;
	}
}
