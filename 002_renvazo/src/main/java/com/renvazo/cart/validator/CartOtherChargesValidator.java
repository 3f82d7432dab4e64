/*
 * Checks other-charge requests on a cart after guest access and a positive cart id have been
 * confirmed. For CREATE and PATCH, each charge must have a name and a charge-against value, and a
 * name that repeats an earlier one in the request is rejected. A PATCH is then compared against
 * the stored charge, loaded through OtherChargesRepository by the id of the first charge. FINDALL
 * requests also get paging checked. Each failure throws ValidateException with a localized message
 * found by its code.
 */
package com.renvazo.cart.validator;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.othercharges.model.datatransferobjects.OtherCharges;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;
import com.renvazo.cart.repository.OtherChargesRepository;
import com.renvazo.core.validation.InputModel;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.core.validation.ValidatorComponent;
import com.renvazo.helper.OtherChargesHelper;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public class CartOtherChargesValidator extends CartValidatorAutowire implements ValidatorComponent {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartOtherChargesValidator.class);

	/**
	 * Used only for PATCH, to load the stored charge that the request changes.
	 */
	@Autowired
	private OtherChargesRepository otherChargesRepository;

	private static final String ENTITY = "OtherCharges";

	@Override
	public void preProcess(InputModel model) {
		CartDataRequest request = (CartDataRequest) model;

		LOGGER.debug(
			"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
			request.getAction(), ENTITY, request.getCollectionId(), request.getCartId(), request.getItemId(), request.getVersion(),
			request.getLocale());
		try {
			// Passes the property name "allowGuestCheckout", as the payment validator does.
			cartCommonProcess.canGuestAccess("allowGuestCheckout", request);
			if (request.getCartId() <= 0) {
				throw new ValidateException("CRCRVAL0006",
						new CartServiceResponseCode().getMessage("CRCRVAL0006",
								messageSource, request.getLocale()));
			}

			// Runs for every action but does work only for CREATE and PATCH.
			validateOtherCharges(request);
			if ("FINDALL".equals(request.getAction())) {
				validatePageAndSize(request);
			}
		} catch (ValidateException ve) {
			LOGGER.debug(
				"Validation Started for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {} Response Message - {}.",
				request.getAction(), ENTITY, request.getCollectionId(), request.getCartId(), request.getItemId(),
				request.getVersion(), request.getLocale(), ve.getMessage());
			throw ve;
		} finally {
			LOGGER.debug(
				"Validation Completed for action {} on entity {}. Collection identifier - {}, Cart identifier - {}, Item identifier - {}, Request version - {}, Request locale - {}",
				request.getAction(), ENTITY, request.getCollectionId(), request.getCartId(), request.getItemId(), request.getVersion(),
				request.getLocale());
		}
	}

	/**
	 * Only the first charge of a PATCH list is compared with the database. If no stored record has
	 * its id, the request fails with CROCPAT0002.
	 */
	public void validateOtherCharges(CartDataRequest request) {

		if (("CREATE".equals(request.getAction()) || "PATCH".equals(request.getAction())) && request.getOtherCharges() != null
				&& !request.getOtherCharges().isEmpty()) {

			// Holds each accepted name followed by " = "; after "Gift" and "Fee" it reads "Gift =
			// Fee = ".
			StringBuilder newChargesFromRequest = new StringBuilder("");

			for (OtherCharges otherCharges : request.getOtherCharges()) {
				createOtherChargesValidation(request.getLocale(), otherCharges, newChargesFromRequest.toString(), messageSource);
				// Appended after the check, so the name is already known to be non-blank and a
				// charge is never compared with itself.
				newChargesFromRequest.append(otherCharges.getName().concat(" = "));
			}
		}

		if ("PATCH".equals(request.getAction())) {

			OtherCharges updateOtherCharges = request.getOtherCharges().get(0);
			Optional<OtherChargesEntity> dbEntity = otherChargesRepository.findById(updateOtherCharges.getId());

			if (!dbEntity.isPresent()) {
				throw new ValidateException("CROCPAT0002",
						new CartServiceResponseCode().getMessage("CROCPAT0002",
								messageSource, request.getLocale()));
			}
			performOtherChargeTypeValidation(updateOtherCharges, dbEntity.get(), request);
		}
	}

	/**
	 * Custom charge types, as OtherChargesHelper decides, may patch only a record stored as
	 * CSRDEFINED, ignoring case. Other types must leave the name, charge-against value and taxable
	 * flag unchanged.
	 */
	private void performOtherChargeTypeValidation(OtherCharges updateOtherCharges, OtherChargesEntity dbEntity,
			CartDataRequest request) {
		if (OtherChargesHelper.isCustomCharge(updateOtherCharges.getOtherChargeType())) {

			if (!"CSRDEFINED".equalsIgnoreCase(dbEntity.getOtherChargeType())) {
				throw new ValidateException("CROCPAT0003",
						new CartServiceResponseCode().getMessage("CROCPAT0003",
								messageSource, request.getLocale()));
			}
		} else {
			validateOtherChargesPatchRequest(dbEntity, updateOtherCharges, request);
		}

	}

	public void validateOtherChargesPatchRequest(OtherChargesEntity dbEntity, OtherCharges updateOtherCharges,
			CartDataRequest request) {

		if (!isPatchRequestValid(updateOtherCharges, dbEntity)) {
			throw new ValidateException("CROCPAT0003",
					new CartServiceResponseCode().getMessage("CROCPAT0003",
							messageSource, request.getLocale()));
		}

	}

	/**
	 * Checks name, then charge-against, then duplicates; the first failure is logged at error
	 * level and thrown.
	 */
	private static void createOtherChargesValidation(String locale, OtherCharges otherCharges, String newCharges,
			MessageSource messageSource) {

		if (!isStringValid(otherCharges.getName())) {
			LOGGER.error("CartOtherChargesValidator - otherCharges.getName() is invalid");
			throw new ValidateException("CROCVAL0006",
					new CartServiceResponseCode().getMessage("CROCVAL0006",
							messageSource, locale));
		} else if (!isStringValid(otherCharges.getChargeAgainst())) {
			LOGGER.error("CartOtherChargesValidator - otherCharges.getChargeAgainst() is invalid");
			throw new ValidateException("CROCVAL0010",
					new CartServiceResponseCode().getMessage(
							"CROCVAL0010", messageSource, locale));
		}

		else if ((" = " + newCharges).contains(" = " + otherCharges.getName() + " = "))

		{
			// The leading " = " lets the first name match too. With names Gift, Fee, Gift, the
			// third check searches " = Gift = Fee = " for " = Gift = " and finds it. Matching is
			// exact and case-sensitive.
			LOGGER.error("CartOtherChargesValidator - otherCharges.getName() duplicate found");
			throw new ValidateException("CROCVAL0012",
					new CartServiceResponseCode().getMessage(
							"CROCVAL0012", messageSource, locale));
		}
	}

	private static boolean isStringValid(String value) {
		return (value != null && !value.trim().isEmpty());
	}

	/**
	 * Returns false when the request changes the name or the charge-against value, or when the
	 * taxable flag differs. A blank name or charge-against value in the request counts as no
	 * change.
	 */
	private static boolean isPatchRequestValid(OtherCharges updateOtherCharges, OtherChargesEntity dbEntity) {
		boolean result = true;
		if (isOtherChargeNameValid(updateOtherCharges, dbEntity) || isOtherChargeAgainstValid(updateOtherCharges, dbEntity)
				|| dbEntity.isTaxable() != updateOtherCharges.isTaxable()) {
			result = false;
		}
		return result;
	}

	/**
	 * Returns true for a change: a non-blank request name that differs from the stored one,
	 * ignoring case. Stored "Fee" against "fee" gives false, and against "Fees" gives true.
	 */
	private static boolean isOtherChargeNameValid(OtherCharges updateOtherCharges, OtherChargesEntity dbEntity) {
		return isStringValid(updateOtherCharges.getName()) && !dbEntity.getName().equalsIgnoreCase(updateOtherCharges.getName());
	}

	private static boolean isOtherChargeAgainstValid(OtherCharges updateOtherCharges, OtherChargesEntity dbEntity) {
		// The same rule as for the name, applied to the charge-against value.
		return isStringValid(updateOtherCharges.getChargeAgainst())
				&& !dbEntity.getChargeAgainst().equalsIgnoreCase(updateOtherCharges.getChargeAgainst());
	}
}
