/*
 * Runs once per split iteration to prepare a catalog search for one search association: it picks
 * that association by split index, collects product ids of cart items from its stores, and sets
 * filter, price list and size headers. Store ids, collection id and catalog id go onto exchange
 * properties.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.cart.orchestration.utils.SharedCartService;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The Class CartCatalogPreProcessor.
 */
@Service("cartCatalogPreProcessor")
public class CartCatalogPreProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CartCatalogPreProcessor.class);

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.camel.Processor#process(org.apache.camel.Exchange)
     */
    @SuppressWarnings("unchecked")
    @Override
    public void process(final Exchange exchange) throws Exception {

        LOGGER.debug("CartCatalogPreProcessor-->process start.");
        final List<SharedCartService> searchAssociationList = (List<SharedCartService>) exchange.getProperty("searchAssociationList");
        final SFCart sfCart = (SFCart) exchange.getProperty("sfcart");
        final List<SharedCartService> priceAssociationList = (List<SharedCartService>) exchange.getProperty("priceAssociationList");
        LOGGER.debug("CartCatalogPreProcessor-->process:searchAssociationList: {}", exchange.getProperty("searchAssociationList"));
        LOGGER.debug("CartCatalogPreProcessor-->process:sfcart: {}", exchange.getProperty("sfcart"));
        // Exchange.SPLIT_INDEX is set by a Camel splitter, so this step must run inside one whose
        // index lines up with searchAssociationList.
        SharedCartService sharedCartService = searchAssociationList.get((Integer) exchange.getProperty(Exchange.SPLIT_INDEX));
        Set<String> productIds = new HashSet<String>();
        String productIdStr = null;

        exchange.setProperty("catalogStoreIds", sharedCartService.getStoreIds());
        exchange.setProperty("searchCollectionId", sharedCartService.getCollectionId());
        exchange.setProperty("catalogId", sharedCartService.getProperty());
        for (SFItem sfItem : sfCart.getItems()) {
            // Store ids are compared as Long, so the item's string id is parsed and a non-numeric
            // id throws NumberFormatException; items with a null store id are skipped.
            if (sfItem.getStoreDetails().getStoreId() != null
                    && sharedCartService.getStoreIds().contains(Long.valueOf(sfItem.getStoreDetails().getStoreId()))) {
                for (SkuOrchestration sku : sfItem.getSkus()) {
                    productIds.add(sku.getProductId());
                }
            }
        }
        // With no matching products productIdStr stays null, and the concatenation below writes
        // the text null into the filter value.
        if (!productIds.isEmpty()) {
            productIdStr = String.join(",", productIds);
        }

        // Example: products P1 and P2 give the value P1,P2 (set order, not cart order) inside a
        // JSON filter URL-encoded as UTF-8.
        exchange.getIn().setHeader("filters", URLEncoder.encode("{\"filters\":[{\"field\":\"index_key_productId\",\"operation\":\"IN\",\"value\":\"" + productIdStr + "\"}]}", "UTF-8"));

        // the price association of this search association's stores (the two lists need not share an order)
        for (SharedCartService priceCartService : priceAssociationList) {
            // Only the association's first store id is matched; an empty store list throws
            // IndexOutOfBoundsException, and when no price association matches, this step sets no
            // priceListId.
            if (priceCartService.getStoreIds().contains(sharedCartService.getStoreIds().get(0))) {
                exchange.getIn().setHeader("priceListId", priceCartService.getProperty());
                break;
            }
        }
        exchange.getIn().setHeader("size", productIds.size());

        LOGGER.debug("CartCatalogPreProcessor-->process end.");
    }

}
