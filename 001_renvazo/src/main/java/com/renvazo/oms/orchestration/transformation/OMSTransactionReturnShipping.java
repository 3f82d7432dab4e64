/*
 * Builds the return and shipment parts of an orchestration order from an OMS Order DTO. getReturns
 * walks the order items and keeps only those whose status is the return-submitted marker, ignoring
 * case. For each one it builds a ReturnInfo from the item's fulfilment data and a list holding
 * just that item. getShipmentPackages makes one package per item, whatever its status. Both read
 * only the order passed in and share no state, so they can run in any order. Address copying
 * serves both paths, while shipping-price copying serves returns only.
 */
package com.renvazo.oms.orchestration.transformation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.renvazo.oms.model.Address;
import com.renvazo.oms.model.Order;
import com.renvazo.oms.model.OrderItem;
import com.renvazo.oms.orchestration.model.Item;
import com.renvazo.oms.orchestration.model.ReturnInfo;
import com.renvazo.oms.orchestration.model.ReturnOrderOms;
import com.renvazo.oms.orchestration.model.ShipmentPackage;
import com.renvazo.oms.orchestration.model.ShippingInfo;
import com.renvazo.oms.orchestration.model.ShippingMethod;
import com.renvazo.oms.orchestration.model.ShippingMethodPriceInfo;
import com.renvazo.oms.orchestration.model.TypeEnum;
import com.renvazo.orchestration.model.common.AddressOrchestration;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OMSTransactionReturnShipping extends OMSTransactionReturnShippingEx {

    private static final long serialVersionUID = 1L;
    /**
     * Compared with equalsIgnoreCase, so an item status of "RETURN_SUBMITTED" or
     * "return_submitted" also marks the item as a return.
     */
    private static final String ITEM_RETURNED = "Return_Submitted";

    /**
     * Never returns null: a null order, or one without orderinfo, gives an empty list even if it
     * has items. For example, three items of which two have the return status give a list of two
     * entries, in item order.
     */
    public static List<ReturnOrderOms> getReturns(Order order) {
        List<ReturnOrderOms> listReturnOrderOms = new ArrayList<>();
        if (order != null && order.getOrderinfo() != null) {
            for (com.renvazo.oms.model.OrderItem orderItemDTO : order.getOrderitems()) {
                // Created for every item but added only when the status matches, so items that are
                // not returned leave nothing in the result.
                ReturnOrderOms returnOrderOms = new ReturnOrderOms();
                // A null item is skipped before its status is read. A matching item must have
                // fulfilmentinfo and a shippingmethod, because the lines below dereference them
                // without checks.
                if (orderItemDTO != null && orderItemDTO.getStatus().equalsIgnoreCase(ITEM_RETURNED)) {
                    ReturnInfo returnInfo = new ReturnInfo();
                    returnInfo.setReturnAddress(getAddressOMSFromAddressDTO(
                            orderItemDTO.getFulfilmentinfo().getReturnaddress()));
                    ShippingMethod shippingMethod = new ShippingMethod();
                    shippingMethod.setCode(orderItemDTO.getFulfilmentinfo().getShippingmethod().getCode());
                    shippingMethod
                            .setDeliveryStore(orderItemDTO.getFulfilmentinfo().getShippingmethod().getDeliverystore());
                    shippingMethod.setDeliveryTerm(orderItemDTO.getFulfilmentinfo().getShippingmethod().getDeliveryterm());
                    shippingMethod.setName(orderItemDTO.getFulfilmentinfo().getShippingmethod().getName());
                    // Fills priceInfo on shippingMethod in place rather than returning a list.
                    getListShippingMethodPriceInfo(orderItemDTO, shippingMethod);
                    returnInfo.setReturnMethod(shippingMethod);
                    returnInfo.setReturnsDetails(OMSTransformationOrder.getFulfilmentInfo(orderItemDTO));
                    returnInfo.setTrackingUrl(orderItemDTO.getFulfilmentinfo().getTrackingurl());
                    // The receipt is always null here; nothing in this conversion supplies one.
                    returnInfo.setReturnReceipt(null);
                    returnOrderOms.setReturnsInfo(returnInfo);
                    // Gives returnOrderOms a one-element item list built from this order item.
                    getReturnItems(orderItemDTO, returnOrderOms);
                    listReturnOrderOms.add(returnOrderOms);
                }
            }
        }
        return listReturnOrderOms;
    }

    /**
     * Overwrites any existing items with a new one-element list, so each return carries exactly
     * the item that produced it.
     */
    public static void getReturnItems(com.renvazo.oms.model.OrderItem orderItemDTO, ReturnOrderOms returnOrderOms) {
        List<Item> listItem = new ArrayList<>();
        listItem.add(OMSTransformationOrderItem.getItemObjectFromOrderItemDTO(orderItemDTO));
        returnOrderOms.setItems(listItem);
    }

    /**
     * Copies the address field by field into the orchestration address. A null input returns null,
     * and getReturns passes that straight into setReturnAddress.
     */
    public static AddressOrchestration getAddressOMSFromAddressDTO(Address addressDTO) {
        if (addressDTO == null) {
            return null;
        }
        AddressOrchestration addressOms = new AddressOrchestration();
        addressOms.setAddressLine1(addressDTO.getAddress1());
        addressOms.setAddressLine2(addressDTO.getAddress2());
        addressOms.setAddressLine3(addressDTO.getAddress3());
        addressOms.setCity(addressDTO.getCity());
        addressOms.setCompanyName(addressDTO.getCompanyname());
        addressOms.setCountry(addressDTO.getCountry());
        addressOms.setCounty(addressDTO.getCounty());
        addressOms.setDeliveryInstruction(addressDTO.getDeliveryinstruction());
        addressOms.setFirstName(addressDTO.getFirstname());
        addressOms.setLastName(addressDTO.getLastname());
        addressOms.setMiddleName(addressDTO.getMiddlename());
        addressOms.setState(addressDTO.getState());
        addressOms.setType(addressDTO.getType());
        addressOms.setZip(addressDTO.getZip());
        return addressOms;
    }

    /**
     * Linear search that compares text with each constant's toString, exactly and
     * case-sensitively. A null text or an unmatched value returns null instead of throwing, unlike
     * Enum.valueOf.
     */
    public static TypeEnum getTypeEnumfromValue(String text) {
        for (TypeEnum b : TypeEnum.values()) {
            if (String.valueOf(b).equals(text)) {
                return b;
            }
        }
        return null;
    }

    /**
     * Replaces shippingMethod's priceInfo with a new list mapped one-to-one, in order, from the
     * DTO price entries. An empty source gives an empty list. The fulfilment info, its shipping
     * method and the price collection must all be non-null.
     */
    public static void getListShippingMethodPriceInfo(com.renvazo.oms.model.OrderItem orderItemDTO, ShippingMethod shippingMethod) {
        List<ShippingMethodPriceInfo> listShippingMethodPriceInfo = new ArrayList<>();
        for (com.renvazo.oms.model.ShippingMethodPriceInfo shippingMethodPriceInfoDTO : orderItemDTO.getFulfilmentinfo()
                .getShippingmethod().getPriceinfo()) {
            ShippingMethodPriceInfo shippingMethodPriceInfo = new ShippingMethodPriceInfo();
            shippingMethodPriceInfo.setConversionRatio(shippingMethodPriceInfoDTO.getConversionratio());
            shippingMethodPriceInfo.setCost(shippingMethodPriceInfoDTO.getCost());
            shippingMethodPriceInfo.setEstCost(shippingMethodPriceInfoDTO.getEstcost());
            shippingMethodPriceInfo.setEstPrice(shippingMethodPriceInfoDTO.getEstprice());
            shippingMethodPriceInfo.setPrice(shippingMethodPriceInfoDTO.getPrice());
            listShippingMethodPriceInfo.add(shippingMethodPriceInfo);
        }
        shippingMethod.setPriceInfo(listShippingMethodPriceInfo);
    }
    /**
     * Makes one package per order item, returned or not, and each package lists only that item's
     * id. The order must be non-null here; convertToOrchestartionOrder ensures this by returning
     * early on null.
     */
    public static List<ShipmentPackage> getShipmentPackages(Order order) {
        List<ShipmentPackage> listShipmentPackage = new ArrayList<>();
        if(order.getOrderinfo() != null) {
            for(OrderItem orderItemDTO : order.getOrderitems())
            {
                ShipmentPackage shipmentPackage = new ShipmentPackage();
                ShippingInfo shippingInfo = new ShippingInfo();
                // Without a shipping address the field stays unset instead of being assigned the
                // helper's null result.
                if(orderItemDTO.getFulfilmentinfo().getShippingaddress() != null) {
                    shippingInfo.setShippingAddress(getAddressOMSFromAddressDTO(orderItemDTO.getFulfilmentinfo().getShippingaddress()));
                }
                shippingInfo.setShippingDetails(OMSTransformationOrder.getFulfilmentInfo(orderItemDTO));
                shipmentPackage.setShippingInfo(shippingInfo);
                List<String> itemIds = new ArrayList<>();
                itemIds.add(orderItemDTO.getId());
                shipmentPackage.setItemIds(itemIds);
                listShipmentPackage.add(shipmentPackage);
            }
        }
        
        return listShipmentPackage;
    }
}
