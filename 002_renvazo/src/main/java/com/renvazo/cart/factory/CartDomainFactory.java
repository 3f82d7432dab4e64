/*
 * Declares the conversions that build cart domain models from request-side transfer objects or
 * from persisted entities. Item, address, shipping and communication preference each have one
 * overload taking a transfer object and one taking an entity. The argument type therefore picks
 * which source is read. Promotions, payments and other charges convert from transfer objects as
 * whole lists. CartDomainFactoryExtension has public methods with matching signatures for
 * shipping, address, communication preference and those three list conversions.
 */
package com.renvazo.cart.factory;

import com.renvazo.cart.model.datatransferobjects.Address;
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
import com.renvazo.cart.model.entity.AddressEntity;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.CartPropertiesEntity;
import com.renvazo.cart.model.entity.CommunicationPreferenceEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.model.entity.PaymentEntity;
import com.renvazo.cart.model.entity.PromotionEntity;
import com.renvazo.cart.model.entity.ShippingEntity;
import com.renvazo.cart.othercharges.model.datatransferobjects.OtherCharges;
import com.renvazo.cart.othercharges.model.domain.OtherChargesDomain;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;

import java.util.List;

public interface CartDomainFactory {

	ItemDomain createItemDomain(Item itemDTO);

	ItemDomain createItemDomain(ItemEntity itemEntity);

	/**
	 * Both cart overloads read entities only; this form gets the cart entity alone.
	 */
	CartDomain createCartDomain(CartEntity cartEntity);

	/**
	 * This form has the same target as the single-argument one, but the caller also hands over the
	 * cart's property, promotion, payment and other-charge entity lists.
	 */
	CartDomain createCartDomain(CartEntity cartEntity,List<CartPropertiesEntity> listCartPropertiesEntity,List<PromotionEntity> listPromotionEntity,List<PaymentEntity> listPayment,List<OtherChargesEntity> listOtherCharges);
	
	AddressDomain createAddressDomain(AddressEntity addressEntity);

	AddressDomain createAddressDomain(Address address);

	ShippingDomain createShippingDomain(Shipping shipping);

	ShippingDomain createShippingDomain(ShippingEntity shippingEntity);

	CommunicationPreferenceDomain createCommunicationPreferenceDomain(CommunicationPreference communicationPreference);
	
	CommunicationPreferenceDomain createCommunicationPreferenceDomain(CommunicationPreferenceEntity communicationPreference);

	/**
	 * Promotions, payments and other charges go from transfer objects to domains as whole lists
	 * rather than one element at a time.
	 */
	List<PromotionDomain> createPromotionDomainFromDTO(List<Promotion> listPromotion);

	List<PaymentDomain> createPaymentDomainFromDTO(List<Payment> list);

	List<OtherChargesDomain> createOtherChargesDomainFromDTO(List<OtherCharges> list);
	
	/**
	 * Only payments and other charges have a single-entity conversion in this interface.
	 */
	PaymentDomain createPaymentDomainFromPaymentEntity(PaymentEntity entityModel);
	
	OtherChargesDomain createOtherChargesDomainFromOtherChargesEntity(OtherChargesEntity entityModel);

}
