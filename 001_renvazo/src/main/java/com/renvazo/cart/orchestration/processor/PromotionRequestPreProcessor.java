/*
 * Merges promotion codes into the cart before promotions are applied. Requested codes come from
 * the "promoRequestPayload" property and the cart from "sfcart". Both are kept in instance fields
 * along with the exchange. process first copies the cart's existing codes into the
 * "sfpromotioncart" property and flags whether any requested code is new. Only then does it append
 * the requested codes to the cart. Because that state lives in fields of one shared service bean,
 * the entry point and setters are synchronized so concurrent exchanges do not overwrite each other
 * mid-call.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.orchestration.model.PromotionCode;
import com.renvazo.cart.orchestration.model.PromotionDetails;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.promotion.orchestration.utils.PromotionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("promotionRequestPreProcessor")
public class PromotionRequestPreProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PromotionRequestPreProcessor.class);

	protected Exchange exchange;
	protected List<PromotionCode> promotionCodes;
	protected SFCart sfCart;

	protected synchronized void setExchange(Exchange incomingExchange) {
		this.exchange = incomingExchange;
	}

	@SuppressWarnings("unchecked")
	protected synchronized void setPromoCodes() {
		if (this.exchange != null) {
			this.promotionCodes = (List<PromotionCode>) exchange.getProperty("promoRequestPayload");
		}
	}

	protected synchronized void setSFCart(SFCart localCopy) {
		this.sfCart = localCopy;
	}

	@Override
	public synchronized void process(Exchange exchange) throws IOException {

		LOGGER.debug("PromotionRequestPreProcessor-->process start.");
		setExchange(exchange);
		// transformCart and isAlreadyinCache are read here only for logging.
		boolean transformCart = (Boolean) exchange.getProperty("transformCart", false, boolean.class);
		setPromoCodes();
		LOGGER.debug("transformCart: {}", transformCart);
		SFCart sfcart = exchange.getProperty("sfcart", null, SFCart.class);
		boolean isAlreadyinCache = (Boolean) exchange.getProperty("isAlreadyinCache", false, boolean.class);
		LOGGER.debug("isAlreadyinCache: {}", isAlreadyinCache);
		setSFCart(sfcart);
		// This must run before applyPromotionInSFCart: it copies the cart's codes before the
		// requested ones are added. For example, with cart codes [A] and request [B],
		// sfpromotioncart gets [A] while sfcart ends with [A, B].
		normalizePromotionCodes();
		applyPromotionInSFCart();
		LOGGER.debug("PromotionRequestPreProcessor-->process end.");

	}

	private void normalizePromotionCodes() {
		LOGGER.debug("PromotionRequestPreProcessor-->normalizePromotionCodes start.");

		if (sfCart != null && sfCart.getPromotionDetails() != null && !PromotionUtils.isEmpty(sfCart.getPromotionDetails().getCodes())) {
			checkforCacheAndSet(sfCart.getPromotionDetails().getCodes());
			// An existing promotion cart is reused and extended; a new empty one is made if the
			// property is absent.
			SFCart sfPromoCart = exchange.getProperty("sfpromotioncart", new SFCart(), SFCart.class);
			setPromotionDetailsToCart(sfPromoCart, getCodes(sfCart));
			exchange.setProperty("sfpromotioncart", sfPromoCart);
		}
		LOGGER.debug("PromotionRequestPreProcessor-->normalizePromotionCodes end.");
	}

	private void applyPromotionInSFCart() {
		LOGGER.debug("PromotionRequestPreProcessor-->applyPromotionInSFCart start.");
		// Without requested codes or a cart nothing changes and no properties are written back.
		if (promotionCodes != null && sfCart != null) {
			setPromotionDetailsToCart(sfCart, this.promotionCodes);
			exchange.setProperty("sfcart", sfCart);
			exchange.setProperty("promoRequestPayload", promotionCodes);
		}
		LOGGER.debug("PromotionRequestPreProcessor-->applyPromotionInSFCart end.");
	}

	/**
	 * Appends the codes to the cart's promotion details, creating the details if needed. When the
	 * cart already has codes, addAll extends that same list in place, so duplicates are kept. For
	 * example, [A] plus [A, B] gives [A, A, B].
	 */
	protected static void setPromotionDetailsToCart(SFCart sfCart, List<PromotionCode> promotionCodes) {
		LOGGER.debug("PromotionRequestPreProcessor-->setPromotionDetailsToCart start.");
		PromotionDetails promoCodeDetails = null;

		if (sfCart.getPromotionDetails() != null) {
			promoCodeDetails = sfCart.getPromotionDetails();
			if (PromotionUtils.isEmpty(getCodes(sfCart))) {
				promoCodeDetails.setCodes(promotionCodes);
			} else {
				promoCodeDetails.getCodes().addAll(promotionCodes);
				promoCodeDetails.setCodes(promoCodeDetails.getCodes());
			}
		} else {
			promoCodeDetails = new PromotionDetails();
			promoCodeDetails.setCodes(promotionCodes);
		}
		sfCart.setPromotionDetails(promoCodeDetails);
		LOGGER.debug("PromotionRequestPreProcessor-->setPromotionDetailsToCart end.");
	}

	/**
	 * Returns a new list holding the cart's codes, or an empty list, so callers can change it
	 * without touching the cart.
	 */
	protected static List<PromotionCode> getCodes(SFCart sfCart) {
		List<PromotionCode> toRet = new ArrayList<>();
		LOGGER.debug("PromotionRequestPreProcessor-->getCodes start.");

		if (sfCart != null && sfCart.getPromotionDetails() != null && !PromotionUtils.isEmpty(sfCart.getPromotionDetails().getCodes())) {
			toRet.addAll(sfCart.getPromotionDetails().getCodes());
		}
		LOGGER.debug("PromotionRequestPreProcessor-->getCodes end.");
		return toRet;
	}

	/**
	 * Checks each requested code that has a non-null code value against the codes already on the
	 * cart.
	 */
	private void checkforCacheAndSet(List<PromotionCode> availablePromotion) {
		LOGGER.debug("PromotionRequestPreProcessor-->checkforCacheAndSet start.");
		if (!PromotionUtils.isEmpty(promotionCodes)) {
			for (PromotionCode eachcode : this.promotionCodes) {
				if (eachcode.getCode() != null) {
					setCacheInExchange(eachcode, availablePromotion);
				}
			}
		}
		LOGGER.debug("PromotionRequestPreProcessor-->checkforCacheAndSet end.");
	}

	protected void removeNonInputSFPromoCodes(List<PromotionCode> availablePromotion) {
		LOGGER.debug("PromotionRequestPreProcessor-->removeNonInputSFPromoCodes start.");

		if (!PromotionUtils.isEmpty(promotionCodes)) {
			for (PromotionCode eachcode : availablePromotion) {
				if (eachcode.getCode() != null) {
					promotionCodes.removeIf(code -> code.getCode().equals(eachcode.getCode()));
				}
			}
		}
		LOGGER.debug("PromotionRequestPreProcessor-->removeNonInputSFPromoCodes end.");
	}

	/**
	 * Once the flag is set it stays true; it is set as soon as one requested code is missing from
	 * the cart codes. For example, cart [A] with request [A, C] sets it on C.
	 */
	private void setCacheInExchange(PromotionCode eachcode, List<PromotionCode> cachedCodes) {
		LOGGER.debug("PromotionRequestPreProcessor-->setCacheInExchange start.");
		boolean alreadyInCache = (Boolean) exchange.getProperty("isAlreadyinCache", false, boolean.class);
		boolean isMatch = cachedCodes.stream().anyMatch(code -> code.getCode().equals(eachcode.getCode()));
		if (!alreadyInCache) {
			if (!isMatch) {
				exchange.setProperty("isAlreadyinCache", true);
			}
		}
		LOGGER.debug("PromotionRequestPreProcessor-->setCacheInExchange end.");
	}
}
