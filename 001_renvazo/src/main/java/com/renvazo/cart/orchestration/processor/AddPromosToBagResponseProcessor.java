/*
 * Turns the promotion service's reply in the message body into an AddPromotionToCartResponse of
 * code and title pairs, replacing the body with it.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Promotion;
import com.renvazo.cart.model.PromotionAPIResponse;
import com.renvazo.cart.orchestration.model.PromotionCode;
import com.renvazo.cart.orchestration.model.response.AddPromotionToCartResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/** The Class AddPromosToBagResponseProcessor. */
@Service("addPromosToBagResponseProcessor")
public class AddPromosToBagResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(AddPromosToBagResponseProcessor.class);

	@Override
	public void process(final Exchange exchange) {

		LOGGER.debug("AddPromosToBagResponseProcessor-->process start.");
		final PromotionAPIResponse promotionAPIResponse = exchange.getIn().getBody(PromotionAPIResponse.class);
		LOGGER.debug("AddPromosToBagResponseProcessor-->process:promotionAPIResponse: {}",
				exchange.getIn().getBody(String.class));
		final AddPromotionToCartResponse addPromotionToCartResponse = new AddPromotionToCartResponse();
		final List<PromotionCode> promoCodes = new ArrayList<>();
		// A null promotion list in the reply throws NullPointerException here.
		for (final Promotion promotion : promotionAPIResponse.getPromotion()) {
			final PromotionCode promotionCode = new PromotionCode();
			promotionCode.setCode(promotion.getPromoCode());
			promotionCode.setTitle(promotion.getName());
			// Every promotion the service returned is treated as applied, so each resulting code
			// is marked valid.
			promotionCode.setValid(true);
			promoCodes.add(promotionCode);
			// Sets the same list on each pass; with no promotions the loop never runs, the field
			// stays null and NON_NULL drops it from the JSON.
			addPromotionToCartResponse.setPromotionCode(promoCodes);
		}
		exchange.getIn().setBody(addPromotionToCartResponse);
		LOGGER.debug("AddPromosToBagResponseProcessor-->process end.");
	}

}
