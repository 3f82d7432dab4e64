/*
 * Declares the conversions from cart domain models back to the transfer objects the cart uses
 * outward. Cart, item, address, shipping and communication preference each map one object to one.
 * Payments and other charges have both a single and a list form, while promotions have only the
 * list form.
 */
package com.renvazo.cart.factory;

import com.renvazo.cart.model.datatransferobjects.Address;
import com.renvazo.cart.model.datatransferobjects.Cart;
import com.renvazo.cart.model.datatransferobjects.CommunicationPreference;
import com.renvazo.cart.model.datatransferobjects.Item;
import com.renvazo.cart.model.datatransferobjects.Payment;
import com.renvazo.cart.model.datatransferobjects.Promotion;
import com.renvazo.cart.model.datatransferobjects.Shipping;
import com.renvazo.cart.model.domain.AddressDomain;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.CommunicationPreferenceDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.domain.PaymentDomain;
import com.renvazo.cart.model.domain.PromotionDomain;
import com.renvazo.cart.model.domain.ShippingDomain;
import com.renvazo.cart.othercharges.model.datatransferobjects.OtherCharges;
import com.renvazo.cart.othercharges.model.domain.OtherChargesDomain;

import java.util.List;

public interface CartFactory {

	Cart createCart(CartDomain cartDomain);

	Item createItems(ItemDomain itemDomain);

	List<Promotion> createPromotions(List<PromotionDomain> listPromotionDomain);

	Payment createPayment(PaymentDomain pojo);

	OtherCharges createOtherCharges(OtherChargesDomain pojo);

	List<Payment> createPayments(List<PaymentDomain> listPaymentDomain);

	/**
	 * This overloads createOtherCharges by argument type. Passing a list picks this form, and a
	 * single domain picks the other.
	 */
	List<OtherCharges> createOtherCharges(List<OtherChargesDomain> listOtherChargeDomain);
	
	Address createAddressFromAddressDomain(AddressDomain addressDomain);

	Shipping createShipping(ShippingDomain shippingDomain);

	CommunicationPreference createCommunicationPreference(CommunicationPreferenceDomain communicationDomain);
	
}
