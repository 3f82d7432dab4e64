/*
 * Builds the fulfilment block of an order from delivery details. It maps the delivery type to a
 * fulfilment type, copies the delivery address into a shipping address and contact, and fills a
 * shipping method from the selected delivery method. The same method serves both item and cart
 * level: a null item makes the tax and the shipping discounts come from the cart instead. Shipping
 * discounts are produced by CartOrderPromotionTransformation at SHIPPING level and attached only
 * when there are any.
 */
package com.renvazo.cart.orchestration.transformation;

import com.renvazo.cart.constants.ContactMethod;
import com.renvazo.cart.orchestration.model.DeliveryDetails;
import com.renvazo.cart.orchestration.model.DeliveryMethod;
import com.renvazo.cart.orchestration.model.DeliveryType;
import com.renvazo.cart.orchestration.model.PaymentValueType;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.oms.model.Address;
import com.renvazo.oms.model.ContactInfoDTO;
import com.renvazo.oms.model.Discount;
import com.renvazo.oms.model.DiscountLevel;
import com.renvazo.oms.model.FulfilmentInfo;
import com.renvazo.oms.model.FulfilmentType;
import com.renvazo.oms.model.ShippingMethod;
import com.renvazo.oms.model.ShippingMethodPriceInfo;
import com.renvazo.oms.model.TaxInfo;
import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.promotion.constants.PromotionConstants;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CartOrderTransformUtil {

	private static final Logger LOGGER = LoggerFactory.getLogger(CartOrderTransformUtil.class);
	
	protected CartOrderTransformUtil() {
		// Prevent instantiation
	}

	/**
	 * Returns null when the details or their method list are null. A delivery type other than the
	 * three handled leaves the fulfilment type unset.
	 */
	public static FulfilmentInfo updateItemFulfilmentInfo(DeliveryDetails deliveryDetails,	SFItem sfItem, SFCart sfCart) {
		LOGGER.debug("CartOrderTransformUtil-->updateItemFulfilmentInfo start.");
		if (deliveryDetails != null && deliveryDetails.getMethods() != null) {
			FulfilmentInfo fulfilmentInfoDTO = new FulfilmentInfo();
			if (DeliveryType.DIGITAL.equals(deliveryDetails.getDeliveryType())) {
				fulfilmentInfoDTO.setType(FulfilmentType.DIGITAL);

			} else if (DeliveryType.STOREPICKUP.equals(deliveryDetails.getDeliveryType())) {
				fulfilmentInfoDTO.setType(FulfilmentType.INSTORE);

			} else if (DeliveryType.PHYSICAL.equals(deliveryDetails.getDeliveryType())) {
				fulfilmentInfoDTO.setType(FulfilmentType.PHYSICAL);

			}
			AddressOrchestration address = deliveryDetails.getAddress();
			if (address != null) {
				Address shippingaddress = new Address();
				shippingaddress.setAddress1(address.getAddressLine1());
				shippingaddress.setAddress3(address.getAddressLine3());
				shippingaddress.setAddress2(address.getAddressLine2());
				shippingaddress.setCity(address.getCity());
				shippingaddress.setCountry(address.getCountry());
				shippingaddress.setCompanyname(address.getCompanyName());
				shippingaddress.setFirstname(address.getFirstName());
				shippingaddress.setMiddlename(address.getMiddleName());
				shippingaddress.setLastname(address.getLastName());
				shippingaddress.setState(address.getState());
				shippingaddress.setZip(address.getZip());
				fulfilmentInfoDTO.setShippingaddress(shippingaddress);
				ContactInfoDTO shippingcontact = new ContactInfoDTO();
				shippingcontact.setPhone(address.getPhone());
				shippingcontact.setEmail(address.getEmail());
				// Text is set as the preferred contact whatever phone or email the address
				// carries.
				shippingcontact.setPreferredcontact(ContactMethod.TEXT);
				fulfilmentInfoDTO.setShippingcontact(shippingcontact);
			}

			// If several methods are selected, each overwrites the fields and the last one wins.
			// If none is selected, an empty shipping method is still attached.
			ShippingMethod shippingMethodDTO = new ShippingMethod();
			for (DeliveryMethod deliveryMethod : deliveryDetails.getMethods()) {
				if (deliveryMethod.isSelected()) {
					shippingMethodDTO.setCode(deliveryMethod.getId());
					shippingMethodDTO.setDeliveryterm(deliveryMethod.getId());
					shippingMethodDTO.setName(deliveryMethod.getName());
					ShippingMethodPriceInfo shippingMethodPriceInfoDTO = new ShippingMethodPriceInfo().addTo(new ShippingMethodPriceInfo());
					shippingMethodPriceInfoDTO.setPrice(deliveryDetails.getDeliveryCharge());
					// Discount info is cleared first and refilled only when SHIPPING discounts
					// exist, so without shipping promotions it stays null.
					shippingMethodPriceInfoDTO.setDiscountinfo(null);
					// The conversion ratio is fixed at 1.
					shippingMethodPriceInfoDTO.setConversionratio(BigDecimal.valueOf(1));
					TaxInfo taxInfo = new TaxInfo().addTo(new TaxInfo());
					setTaxInTaxInfo(taxInfo, sfItem, sfCart);
					shippingMethodPriceInfoDTO.setTaxinfo(taxInfo);
					shippingMethodPriceInfoDTO.setMode(PaymentValueType.CURRENCY.toString());
					setShippingDiscountDTO(sfItem, sfCart, shippingMethodPriceInfoDTO);
					shippingMethodDTO.setPriceinfo(Collections.singletonList(shippingMethodPriceInfoDTO));
				}
			}
			fulfilmentInfoDTO.setShippingmethod(shippingMethodDTO);
			return fulfilmentInfoDTO;
		}
		LOGGER.debug("CartOrderTransformUtil-->updateItemFulfilmentInfo end.");
		return null;
	}

	/**
	 * With an item, the tax comes from the item's tax on the delivery charge, and the item's total
	 * value must be non-null. Without an item, it comes from the cart's taxation details. Both are
	 * scaled to two decimals using the promotion rounding mode. If there is no item and no
	 * taxation details, the tax is left unset.
	 */
	private static void setTaxInTaxInfo(TaxInfo taxInfo, SFItem sfItem, SFCart sfCart) {
		if (sfItem != null) {
			taxInfo.setTax(sfItem.getTotalValue().getTaxOnDeliveryCharge()
					.setScale(2, PromotionConstants.ROUNDING_MODE));
		} else if (sfCart.getTaxationDetails() != null) {
			taxInfo.setTax(sfCart.getTaxationDetails().getTotalDeliveryCharge()
					.setScale(2, PromotionConstants.ROUNDING_MODE));
		}
	}

	private static void setShippingDiscountDTO(SFItem sfItem, SFCart sfCart,
			ShippingMethodPriceInfo shippingMethodPriceInfoDTO) {
		// A null item means the cart's promotion details are used. A null result from the
		// promotion transformation leaves the price info's discounts untouched.
		List<Discount> discountDTOList = null;
		if (sfItem != null) {
			discountDTOList = CartOrderPromotionTransformation.constructDiscountDTO(
					sfItem.getPromotionDetails(), DiscountLevel.SHIPPING);
		} else {
			discountDTOList = CartOrderPromotionTransformation.constructDiscountDTO(
					sfCart.getPromotionDetails(), DiscountLevel.SHIPPING);
		}
		if (discountDTOList != null) {
			shippingMethodPriceInfoDTO.setDiscountinfo(discountDTOList);
		}
	}
}
