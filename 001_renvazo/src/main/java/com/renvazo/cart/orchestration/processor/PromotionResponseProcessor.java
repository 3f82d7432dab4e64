/*
 * Filters a promotion service reply down to the codes that go back to the caller. A promotion is
 * kept when its code equals the "promoCode" header, or when the "allowAllPromos" property is true.
 * Each kept promotion becomes a valid code with its name as title. If none are kept, the HTTP
 * response code header is set to 400. The response is always placed in the body, even then.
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
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service("promotionResponseProcessor")
public class PromotionResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PromotionResponseProcessor.class);
	private static final String ALLOW_ALL_PROMOS = "allowAllPromos";

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("PromotionResponseProcessor-->process start.");

		PromotionAPIResponse promotionAPIResponse = exchange.getIn().getBody(PromotionAPIResponse.class);

		AddPromotionToCartResponse addPromotionToCartResponse = new AddPromotionToCartResponse();

		// With no promoCode header, nothing matches unless all promotions are allowed.
		String promoToMatch = exchange.getIn().getHeader("promoCode", String.class);
		boolean isAllowed = exchange.getProperty(ALLOW_ALL_PROMOS, false, boolean.class);
		List<PromotionCode> promoCodes = new ArrayList<>();
		if (promotionAPIResponse.getPromotion() != null) {
			for (Promotion promotion : promotionAPIResponse.getPromotion()) {

				// The promotion's own code must be non-null, since equals is called on it.
				if (isAllowed || promotion.getPromoCode().equals(promoToMatch)) {

					PromotionCode promotionCode = new PromotionCode();
					promotionCode.setCode(promotion.getPromoCode());
					promotionCode.setTitle(promotion.getName());
					promotionCode.setValid(true);
					promoCodes.add(promotionCode);
					// The same list is set again each time, so the response ends up holding every
					// kept code.
					addPromotionToCartResponse.setPromotionCode(promoCodes);
				}

			}
		}
		// With no match the response keeps no code list, and the caller sees 400 Bad Request.
		if (promoCodes.isEmpty()) {
			exchange.getIn().setHeader(Exchange.HTTP_RESPONSE_CODE, HttpStatus.BAD_REQUEST.value());
		}
		exchange.getIn().setBody(addPromotionToCartResponse);

		LOGGER.debug("PromotionResponseProcessor-->process end.");

	}

}
