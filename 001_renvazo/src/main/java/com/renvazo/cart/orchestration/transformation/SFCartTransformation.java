/*
 * Builds orchestration-side delivery details and promotion details from cart service objects.
 * CartTransformation calls it for cart-level and item-level shipping and for promotions. Every
 * method is static, so callers need no instance despite the service annotation.
 */
package com.renvazo.cart.orchestration.transformation;

import com.renvazo.cart.model.Address;
import com.renvazo.cart.model.Cart;
import com.renvazo.cart.model.Promotion;
import com.renvazo.cart.model.Shipping;
import com.renvazo.cart.orchestration.model.DeliveryDetails;
import com.renvazo.cart.orchestration.model.DeliveryMethod;
import com.renvazo.cart.orchestration.model.DeliveryType;
import com.renvazo.cart.orchestration.model.PromotionCode;
import com.renvazo.cart.orchestration.model.PromotionDetails;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.orchestration.model.common.AddressOrchestration;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("sfcartTransformation")
public final class SFCartTransformation {

	private static final Logger LOGGER = LoggerFactory.getLogger(SFCartTransformation.class);

	private SFCartTransformation() {

	}

	/**
	 * Always returns a new DeliveryDetails, even when both arguments are null. The delivered-alone
	 * flag is set only when an address is present. When shipping is present, the result holds
	 * exactly one DeliveryMethod whose id and name are both the selected method.
	 */
	public static DeliveryDetails transformCartShipping(Address address, Shipping shipping) {
		LOGGER.debug("SFCartTransformation-->transformCartShipping start.");

		DeliveryDetails deliveryDetails = new DeliveryDetails();

		if (address != null) {
			deliveryDetails.setAddress(transformToSFAddress(address));
			deliveryDetails.setDeliveredAlone(true);
		}

		if (shipping != null) {
			deliveryDetails.setDeliverOnOrBefore(shipping.getDeliveryOnOrBefore());
			deliveryDetails.setDeliveryId(String.valueOf(shipping.getId()));
			deliveryDetails.setDeliveryInstructions(shipping.getDeliveryInstructions());
			// The type is matched case-insensitively against the enum's toString. A null or
			// unmatched type leaves deliveryType unset, since equalsIgnoreCase returns false for
			// null.
			if (DeliveryType.PHYSICAL.toString().equalsIgnoreCase(shipping.getType())) {
				deliveryDetails.setDeliveryType(DeliveryType.PHYSICAL);
			} else if (DeliveryType.DIGITAL.toString().equalsIgnoreCase(shipping.getType())) {
				deliveryDetails.setDeliveryType(DeliveryType.DIGITAL);
			} else if (DeliveryType.STOREPICKUP.toString().equalsIgnoreCase(shipping.getType())) {
				deliveryDetails.setDeliveryType(DeliveryType.STOREPICKUP);
			}
			List<DeliveryMethod> deliveryMethods = new ArrayList<>();
			DeliveryMethod deliveryMethod = new DeliveryMethod();
			deliveryMethod.setId(shipping.getSelectedMethod());
			deliveryMethod.setName(shipping.getSelectedMethod());
			// Without expected days, the method's delivery period keeps its default.
			if (shipping.getExpectedDaysForDelivery() != null) {
				deliveryMethod.setDeliveryPeriod(shipping.getExpectedDaysForDelivery());
			}
			deliveryMethods.add(deliveryMethod);
			deliveryDetails.setMethods(deliveryMethods);
		}
		LOGGER.debug("SFCartTransformation-->transformCartShipping end.");

		return deliveryDetails;

	}

	/**
	 * Maps each promotion to a code and title pair in order. When the list is null or empty, any
	 * existing promotion details on sfCart are left as they are.
	 */
	public static void transformCartPromotion(Cart cart, SFCart sfCart) {

		LOGGER.debug("SFCartTransformation-->transformCartPromotion start.");

		if (cart.getPromotions() != null && !cart.getPromotions().isEmpty()) {
			PromotionDetails promotionDetails = new PromotionDetails();
			List<PromotionCode> promotionCodes = new ArrayList<>();
			for (Promotion promotion : cart.getPromotions()) {
				PromotionCode promotionCode = new PromotionCode();
				promotionCode.setCode(promotion.getPromoCode());
				promotionCode.setTitle(promotion.getName());
				promotionCodes.add(promotionCode);
			}
			promotionDetails.setCodes(promotionCodes);
			sfCart.setPromotionDetails(promotionDetails);
		}
		LOGGER.debug("SFCartTransformation-->transformCartPromotion end.");
	}

	/**
	 * Copies every field, the address version included. canReceiveSMS is copied only when
	 * non-null, so the target keeps its default otherwise.
	 */
	private static AddressOrchestration transformToSFAddress(Address address) {
		LOGGER.debug("CartAddressTransformation-->transformToSFAddress start.");

		AddressOrchestration sfAddress = new AddressOrchestration();
		sfAddress.setAddressId(address.getId());
		sfAddress.setAddressLine1(address.getAddressLine1());
		sfAddress.setAddressLine2(address.getAddressLine2());
		sfAddress.setAddressLine3(address.getAddressLine3());
		if (address.getCanReceiveSMS() != null) {
			sfAddress.setCanReceiveSMS(address.getCanReceiveSMS());
		}
		sfAddress.setCity(address.getCity());
		sfAddress.setCompanyName(address.getCompanyName());
		sfAddress.setCountry(address.getCountry());
		sfAddress.setCounty(address.getCounty());
		sfAddress.setEmail(address.getEmail());
		sfAddress.setFirstName(address.getFirstName());
		sfAddress.setLastName(address.getLastName());
		sfAddress.setMiddleName(address.getMiddleName());
		sfAddress.setMobile(address.getMobile());
		sfAddress.setPhone(address.getPhone());
		sfAddress.setState(address.getState());
		sfAddress.setZip(address.getZip());
		sfAddress.setAddressVersion(address.getAddressVersion());
		LOGGER.debug("CartAddressTransformation-->transformToSFAddress end.");

		return sfAddress;
	}
}
