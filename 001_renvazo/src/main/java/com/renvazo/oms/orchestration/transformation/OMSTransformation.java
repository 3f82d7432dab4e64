/*
 * Turns an OMS Order DTO into an OrderOms by handing each section to the transformation helpers
 * and putting the results together.
 */
package com.renvazo.oms.orchestration.transformation;

import com.renvazo.oms.model.Order;
import com.renvazo.oms.orchestration.model.OrderOms;

public final class OMSTransformation {

    /**
     * The private constructor keeps this static utility from being instantiated.
     */
    private OMSTransformation() {
    }

    /**
     * A null order returns null. Otherwise every section is filled, and returns and shipment
     * packages are always lists, possibly empty. The early return also protects
     * getShipmentPackages, which dereferences the order without its own check.
     */
    public static OrderOms convertToOrchestartionOrder(Order order) {
        if (order == null) {
            return null;
        }
        OrderOms sfOrder = new OrderOms();
        sfOrder.setAllowedPatchFields(order.getAllowedPatchFields());
        sfOrder.setOrderInfo(OMSTransformationOrder.getOrderInfo(order));
        sfOrder.setCustomer(OMSTransformationOrderCustomer.getCustomer(order));
        sfOrder.setPayments(OMSTransformationOrderCustomer.getPayments(order));
        sfOrder.setReturns(OMSTransactionReturnShipping.getReturns(order));
        sfOrder.setShipmentPackages(OMSTransactionReturnShipping.getShipmentPackages(order));
        return sfOrder;
    }
}
