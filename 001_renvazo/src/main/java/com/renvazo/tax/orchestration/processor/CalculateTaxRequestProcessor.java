/*
 * Builds the tax-calculation request from the cart held in the exchange property "sfcart".
 * Currency, cart shipping charges and the delivery address go onto a Tax object, and each cart
 * item becomes an Items entry with its delivery data, totals and SKUs, which updateItemsSKUS
 * converts. The Tax then replaces the message body for the next route step. The cart property
 * stays in place, and the response processor in this package reads it later to write results back.
 */
package com.renvazo.tax.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.orchestration.model.common.SkuOrchestration;
import com.renvazo.tax.mapper.TaxModelMapper;
import com.renvazo.tax.model.Items;
import com.renvazo.tax.model.ItemsSKU;
import com.renvazo.tax.model.Tax;
import com.renvazo.tax.model.TaxAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.mapstruct.factory.Mappers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("calculateTaxRequestProcessor")
public class CalculateTaxRequestProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CalculateTaxRequestProcessor.class);

    @Override
    public void process(Exchange exchange) {
        LOGGER.debug("Cart calculate tax processor starts");
        Tax tax = new Tax();
        SFCart sfCart = (SFCart) exchange.getProperty("sfcart");
        tax.setCurrency((String) exchange.getProperty("currencyCode"));
        // Billing and deliver-from addresses are always sent as null; only the deliver-to address
        // is filled, and only when the cart has one.
        tax.setBillingAddress(null);
        tax.setDeliverFromAddress(null);
        tax.setShippingPrice(sfCart.getValue().getCartDeliveryCharge());
        tax.setShippingDiscount(sfCart.getValue().getCartDeliveryChargeDiscount());

        // Only the address is null-checked here, so the cart's delivery details must be present;
        // with no address the deliver-to field stays unset.
        if (Objects.nonNull(sfCart.getDeliveryDetails().getAddress())) {
            TaxModelMapper taxModelMapper = Mappers.getMapper(TaxModelMapper.class);
            TaxAddress deliverToAddress = taxModelMapper.taxAddressToOrchestrationAddress(sfCart.getDeliveryDetails().getAddress());
            tax.setDeliverToAddress(deliverToAddress);
        }

        List<Items> itemDetails = new ArrayList<>();
        for (SFItem sfItem : sfCart.getItems()) {
            Items item = new Items();

            // Item delivery details are optional: without them the item has no address,
            // delivered-alone flag or shipping taxation id.
            if (Objects.nonNull(sfItem.getDeliveryDetails())) {
                if (Objects.nonNull(sfItem.getDeliveryDetails().getAddress())) {
                    TaxModelMapper taxModelMapper = Mappers.getMapper(TaxModelMapper.class);
                    TaxAddress deliverToAddress = taxModelMapper.taxAddressToOrchestrationAddress(sfItem.getDeliveryDetails().getAddress());
                    item.setDeliverToAddress(deliverToAddress);
                }
                item.setItemDeliveredAlone(sfItem.getDeliveryDetails().isDeliveredAlone());

                // When several delivery methods exist, only the first one's taxation id is sent
                // for shipping.
                if (Objects.nonNull(sfItem.getDeliveryDetails().getMethods()) && !sfItem.getDeliveryDetails().getMethods().isEmpty()) {
                    item.setShippingTaxationId(sfItem.getDeliveryDetails().getMethods().get(0).getTaxationId());
                }
            }

            item.setId(sfItem.getItemId().toString());
            item.setItemProperties(sfItem.getProperties());
            item.setQuantity(Long.valueOf(sfItem.getQuantity()));
            item.setShippingDiscount(sfItem.getTotalValue().getDeliveryChargeDiscount());
            item.setShippingPrice(sfItem.getTotalValue().getDeliveryCharge());
            item.setDiscount(sfItem.getTotalValue().getDiscount());
            item.setSkuDetails(updateItemsSKUS(sfItem));

            itemDetails.add(item);
        }
        tax.setItemDetails(itemDetails);
        exchange.getIn().setBody(tax);
    }

    /**
     * Creates one ItemsSKU per SKU of the item, in SKU order; an item with no SKUs yields an empty
     * list. Price, discount and quantity come from the item, not the SKU, so an item with two SKUs
     * and a unit price of 5.00 sends 5.00 on both.
     */
    private static List<ItemsSKU> updateItemsSKUS(SFItem sfItem) {

        List<ItemsSKU> skuDetails = new ArrayList<>();

        for (SkuOrchestration sku : sfItem.getSkus()) {
            ItemsSKU skuDetail = new ItemsSKU();
            skuDetail.setId(sku.getSkuId());
            // Locale.ENGLISH keeps upper-casing independent of the default locale.
            skuDetail.setSkuType(sku.getType().getValue().toUpperCase(Locale.ENGLISH));
            skuDetail.setProductId(sku.getProductId());
            skuDetail.setPrice(sfItem.getUnitValue().getPriceAfterMarkdown());
            skuDetail.setDiscount(sfItem.getUnitValue().getDiscount());
            skuDetail.setQuantity(Long.valueOf(sfItem.getQuantity()));

            skuDetail.setName(sku.getTitle());

            skuDetails.add(skuDetail);
        }

        return skuDetails;
    }

}
