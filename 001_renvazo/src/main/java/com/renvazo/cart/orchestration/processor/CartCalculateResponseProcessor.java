/*
 * Maps the cart calculation result in the message body back to a storefront SFCart and stores it
 * as the sfcart property, the one the other processors here read their cart from.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.mapper.CartModelMapper;
import com.renvazo.cart.model.CartCalculationResponse;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The Class CartCalculateResponseProcessor.
 */
@Service
public class CartCalculateResponseProcessor implements Processor {

    private static final Logger LOGGER = LoggerFactory.getLogger(CartCalculateResponseProcessor.class);

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.camel.Processor#process(org.apache.camel.Exchange)
     */
    @Override
    public void process(final Exchange exchange) {

        LOGGER.debug("CartCalculateResponseProcessor-->process start.");
        final CartCalculationResponse cartCalculationResponse = exchange.getIn().getBody(CartCalculationResponse.class);
        final SFCart sfCart = ObjectMapperUtil.getModelMapper(CartModelMapper.class).transformToSFCart(cartCalculationResponse.getCartCheckout());
        // The locale is set from the incoming header after mapping, overwriting whatever the
        // mapper put there.
        sfCart.setLocale((String) exchange.getIn().getHeader("locale"));
        // The body is left as the calculation response; only the property is replaced.
        exchange.setProperty("sfcart", sfCart);
        LOGGER.debug("CartCalculateResponseProcessor-->process end.");
    }

}
