/*
 * Converts the storefront cart held in the sfcart property into a CartCheckout body for the cart
 * calculation call, passing the cart id as the id header.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.mapper.CartModelMapper;
import com.renvazo.cart.model.CartCheckout;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The Class CartCalculateRequestProcessor.
 */
@Service
public class CartCalculateRequestProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CartCalculateRequestProcessor.class);

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.camel.Processor#process(org.apache.camel.Exchange)
     */
    @Override
    public void process(final Exchange exchange) {

        LOGGER.debug("CartCalculateRequestProcessor-->process start.");
        // The sfcart property must be set; a missing one makes the next line throw
        // NullPointerException.
        final SFCart sfCart = exchange.getProperty("sfcart", SFCart.class);
        exchange.getIn().setHeader("id", sfCart.getCartId());
        final CartCheckout cartCheckout = ObjectMapperUtil.getModelMapper(CartModelMapper.class).transformFromSFCart(sfCart);
        // Copied only when present, so a cart with no update time leaves lastUpdatedTime as the
        // mapper set it; getTime gives milliseconds since the epoch, so one second after it
        // becomes 1000.
        if(sfCart.getUpdatedTime() != null) {
        	long UpdatedTime =sfCart.getUpdatedTime().getTime();
        	cartCheckout.setLastUpdatedTime(UpdatedTime);
        }
        exchange.getIn().setBody(cartCheckout);
        LOGGER.debug("CartCalculateRequestProcessor-->process end.");
    }

}
