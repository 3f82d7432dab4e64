/*
 * Builds the list of Promotion objects sent to add promo codes to a cart. process stores the
 * exchange and cart in inherited state, gathers candidate codes, then narrows them one of three
 * ways: against the first cart of an earlier cart response, against a cached promotion cart, or by
 * validity alone. The first two ways drop codes that the cart or cache holds but the request
 * payload does not name; the third drops codes not marked valid. constructPromotionBody turns what
 * remains into the message body.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.model.Cart;
import com.renvazo.cart.model.CartAPIResponse;
import com.renvazo.cart.model.Promotion;
import com.renvazo.cart.orchestration.model.PromotionCode;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.promotion.orchestration.utils.PromotionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/** The Class AddPromosToBagRequestProcessor. */
@Service("addPromosToBagRequestProcessor")
public class AddPromosToBagRequestProcessor extends PromotionRequestPreProcessor {

	private static final Logger LOGGER = LoggerFactory.getLogger(AddPromosToBagRequestProcessor.class);

	/**
	 * Synchronized because exchange and promotionCodes are instance fields written and read across
	 * the helper methods, so two exchanges running through this bean at once would otherwise
	 * overwrite each other's state.
	 */
	@Override
	public synchronized void process(final Exchange exchange) throws IOException {

		LOGGER.debug("AddPromosToBagRequestProcessor-->process start.");
		// Must come first: the helpers below read the stored exchange field rather than a
		// parameter.
		setExchange(exchange);
		setPromoCodes();
		final boolean transformCart = exchange.getProperty("transformCart", false, boolean.class);
		final boolean isAlreadyinCache = exchange.getProperty("isAlreadyinCache", false, boolean.class);
		LOGGER.debug("isAlreadyinCache: {}", isAlreadyinCache);
		LOGGER.debug("transformCart: {}", transformCart);
		final SFCart sfcart = exchange.getProperty("sfcart", null, SFCart.class);
		setSFCart(sfcart);
		promotionCodes = getCodes(sfcart);
		LOGGER.debug("promotionCodes: {}", promotionCodes);
		// A cart response on the exchange takes precedence over the cache flag; validity is the
		// filter only when neither applies.
		if (exchange.getProperty("cartResponse") != null) {
			final CartAPIResponse cartAPIResponse = exchange.getProperty("cartResponse", null, CartAPIResponse.class);
			// Only the first cart is consulted; an empty cart list here throws
			// IndexOutOfBoundsException.
			final Cart cart = cartAPIResponse.getCarts().get(0);
			final List<Promotion> availablePromotions = cart.getPromotions();
			// Example: payload codes [A], cart promotions [A, B], candidates [A, B, C]: B is on
			// the cart but not requested, so it is removed, leaving [A, C].
			promotionCodes = removeNonInputCodes(availablePromotions);
		} else if (isAlreadyinCache) {
			final SFCart sfPromocart = exchange.getProperty("sfpromotioncart", null, SFCart.class);
			// With the cache flag set but no cached promotion cart, the candidates pass through
			// unfiltered.
			if (sfPromocart != null) {
				removeNonInputSFPromoCodes(sfPromocart.getPromotionDetails().getCodes());
			}
		} else {
			promotionCodes.removeIf(code -> !code.isValid());
		}
		exchange.getIn().setBody(constructPromotionBody());
		LOGGER.debug("AddPromosToBagRequestProcessor-->process end.");
	}

	/**
	 * This method is used construct the body for the createPromotion request.
	 *
	 * @return the list
	 */
	private List<Promotion> constructPromotionBody() {

		LOGGER.debug("AddPromosToBagRequestProcessor-->constructPromotionBody start.");
		final List<Promotion> promotionList = new ArrayList<>();
		// Camel returns null for a missing header, so the creator is then null.
		final String userId = exchange.getIn().getHeader("userId", String.class);
		if (!PromotionUtils.isEmpty(promotionCodes)) {
			for (final PromotionCode promotionCode : promotionCodes) {
				final Promotion promotion = new Promotion();
				// A code that is not valid still adds a Promotion, but with name, code and creator
				// unset.
				if (promotionCode.isValid()) {
					promotion.setName(promotionCode.getTitle());
					promotion.setPromoCode(promotionCode.getCode());
					promotion.setCreatedBy(userId);
				}
				promotionList.add(promotion);
			}
		}
		LOGGER.debug("AddPromosToBagRequestProcessor-->constructPromotionBody end.");
		return promotionList;
	}

	/**
	 * Removes the non input codes.
	 *
	 * @param availablePromotions the available promotions
	 * @return the list
	 */
	private List<PromotionCode> removeNonInputCodes(final List<Promotion> availablePromotions) {

		LOGGER.debug("AddPromosToBagRequestProcessor-->removeNonInputCodes start.");
		LOGGER.debug("promotionCodes: {}", promotionCodes);
		LOGGER.debug("requestedCodes: {}", availablePromotions);
		if (!PromotionUtils.isEmpty(availablePromotions)) {
			final List<PromotionCode> inputCodes = (List<PromotionCode>) exchange.getProperty("promoRequestPayload");
			for (final Promotion eachcode : availablePromotions) {
				if (eachcode.getPromoCode() != null) {
					// noneMatch makes isInputCode true when this cart promotion's code is absent
					// from the request payload, which is the case the Promotion overload removes.
					final boolean isInputCode = inputCodes.stream()
							.noneMatch(code -> code.getCode().equals(eachcode.getPromoCode()));
					removeOnlytheCode(eachcode, isInputCode);
				}
			}
		}
		LOGGER.debug("AddPromosToBagRequestProcessor-->removeNonInputCodes end.");
		return promotionCodes;
	}

	/**
	 * Removes the onlythe code.
	 *
	 * @param eachcode    the eachcode
	 * @param isInputCode the is input code
	 */
	private void removeOnlytheCode(final Promotion eachcode, final boolean isInputCode) {

		LOGGER.debug("AddPromosToBagRequestProcessor-->removeOnlytheCode start.");
		if (isInputCode) {
			promotionCodes.removeIf(code -> code.getCode().equals(eachcode.getPromoCode()));
		}
		LOGGER.debug("AddPromosToBagRequestProcessor-->removeOnlytheCode end.");
	}

	/**
	 * Removes the onlythe code.
	 *
	 * @param eachcode    the eachcode
	 * @param isInputCode the is input code
	 */
	private void removeOnlytheCode(final PromotionCode eachcode, final boolean isInputCode) {

		LOGGER.debug("AddPromosToBagRequestProcessor-->removeOnlytheCode start.");
		if (!isInputCode) {
			promotionCodes.removeIf(code -> code.getCode().equals(eachcode.getCode()));
		}
		LOGGER.debug("AddPromosToBagRequestProcessor-->removeOnlytheCode end.");
	}

	/**
	 * Removes the non input SF promo codes.
	 *
	 * @param availablePromotions the available promotions
	 */
	@Override
	protected void removeNonInputSFPromoCodes(final List<PromotionCode> availablePromotions) {

		LOGGER.debug("AddPromosToBagRequestProcessor-->removeNonInputSFPromoCodes start.");
		if (!PromotionUtils.isEmpty(availablePromotions)) {
			final List<PromotionCode> inputCodes = (List<PromotionCode>) exchange.getProperty("promoRequestPayload");
			for (final PromotionCode eachcode : availablePromotions) {
				if (eachcode.getCode() != null) {
					// Here the flag means the opposite: anyMatch makes it true when the payload
					// names the code, and the PromotionCode overload removes only when it is
					// false.
					final boolean isInputCode = inputCodes.stream()
							.anyMatch(code -> code.getCode().equals(eachcode.getCode()));
					removeOnlytheCode(eachcode, isInputCode);
				}
			}
		}
		LOGGER.debug("AddPromosToBagRequestProcessor-->removeNonInputSFPromoCodes end.");
	}

}
