/*
 * Collects the distinct store ids of the items in the cart held in the "sfcart" exchange property
 * and stores them as a list in the "storeIds" property. It does nothing when there is no cart or
 * when "storeIds" is already set, so a value set earlier in the exchange is kept.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/*
 * Class to extract all unique store ids from cart.
 * */

@Service("setStoreIdsFromCartCacheProcessor")
public class SetStoreIdsFromCartCacheProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(SetStoreIdsFromCartCacheProcessor.class);

    @Override
    public void process(Exchange exchange) {

        LOGGER.debug("SetStoreIdsFromCartCacheProcessor-->process start.");

        SFCart sfCart = (SFCart) exchange.getProperty("sfcart");

        if (sfCart != null) {

            // Any non-null "storeIds" value, even an empty list, counts as already computed and is
            // not rebuilt.
            if (exchange.getProperty("storeIds") == null) {
                getAllStoreIdCachedCart(exchange, sfCart);
            }

            LOGGER.debug("SetStoreIdsFromCartCacheProcessor-->process end.");

        }
    }

    /*
     * Set all unique storeId on exchange properties.
     * */
    private static void getAllStoreIdCachedCart(Exchange exchange, SFCart cart) {

        LOGGER.debug("SetStoreIdsFromCartCacheProcessor-->getAllStoreIdCachedCart start.");

        // The HashSet removes duplicates, e.g. items with store ids S1, S1 and S2 give a
        // two-element list whose order is not fixed.
        Set<String> storeIds = new HashSet<>();

        if (cart.getItems() != null && !cart.getItems().isEmpty()) {

            for (SFItem item : cart.getItems()) {
                // Items without store details are skipped. Details with a null id add a single
                // null entry.
                if (item.getStoreDetails() != null) {
                    storeIds.add(item.getStoreDetails().getStoreId());
                }

            }
            // The property is set only when the cart has items, so a cart with null or no items
            // leaves "storeIds" unset.
            exchange.setProperty("storeIds", new ArrayList<String>(storeIds));

        }

        LOGGER.debug("SetStoreIdsFromCartCacheProcessor-->getAllStoreIdCachedCart end.");

    }

}
