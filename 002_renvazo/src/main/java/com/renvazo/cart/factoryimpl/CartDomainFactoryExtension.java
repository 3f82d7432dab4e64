/*
 * Builds new cart domain objects by copying fields one by one from transfer objects or persisted
 * entities, covering shipping, address, communication preference, promotions, payments and other
 * charges. Each method only calls getters on its argument and returns a freshly created domain
 * object or list. List methods walk the input in order and return a new ArrayList of the same
 * size, and an empty input gives an empty list. No method checks for null, so a null argument,
 * list or list element throws NullPointerException at the first getter or loop.
 */
package com.renvazo.cart.factoryimpl;

import com.renvazo.cart.model.datatransferobjects.Address;
import com.renvazo.cart.model.datatransferobjects.CommunicationPreference;
import com.renvazo.cart.model.datatransferobjects.Payment;
import com.renvazo.cart.model.datatransferobjects.Promotion;
import com.renvazo.cart.model.datatransferobjects.Shipping;
import com.renvazo.cart.model.domain.AddressDomain;
import com.renvazo.cart.model.domain.CommunicationPreferenceDomain;
import com.renvazo.cart.model.domain.PaymentDomain;
import com.renvazo.cart.model.domain.PromotionDomain;
import com.renvazo.cart.model.domain.ShippingDomain;
import com.renvazo.cart.model.entity.AddressEntity;
import com.renvazo.cart.model.entity.CommunicationPreferenceEntity;
import com.renvazo.cart.model.entity.PromotionEntity;
import com.renvazo.cart.model.entity.ShippingEntity;
import com.renvazo.cart.othercharges.model.datatransferobjects.OtherCharges;
import com.renvazo.cart.othercharges.model.domain.OtherChargesDomain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component for injection. It declares no fields, so one shared instance
 * keeps no per-call state and calls cannot affect each other.
 */
@Component
public class CartDomainFactoryExtension {

	/**
	 * The transfer object's version value goes through the Date constructor. The entity overload
	 * below passes its version straight to the same setter. The type here comes from getType
	 * rather than getShippingType.
	 */
	public ShippingDomain createShippingDomain(Shipping shipping) {

		ShippingDomain shippingDomain = new ShippingDomain();
		shippingDomain.setId(shipping.getId());
		shippingDomain.setDeliveryInstructions(shipping.getDeliveryInstructions());
		shippingDomain.setDeliveryOnOrBefore(shipping.getDeliveryOnOrBefore());
		shippingDomain.setSelectedMethod(shipping.getSelectedMethod());
		shippingDomain.setShippingVersion(new Date(shipping.getShippingVersion()));
		shippingDomain.setType(shipping.getType());

		return shippingDomain;
	}

	/**
	 * In the entity form the version needs no conversion, since it already fits
	 * setShippingVersion, and the type is read from getShippingType.
	 */
	public ShippingDomain createShippingDomain(ShippingEntity shipping) {

		ShippingDomain shippingDomain = new ShippingDomain();
		shippingDomain.setId(shipping.getId());
		shippingDomain.setDeliveryInstructions(shipping.getDeliveryInstructions());
		shippingDomain.setDeliveryOnOrBefore(shipping.getDeliveryOnOrBefore());
		shippingDomain.setSelectedMethod(shipping.getSelectedMethod());
		shippingDomain.setShippingVersion(shipping.getShippingVersion());
		shippingDomain.setType(shipping.getShippingType());

		return shippingDomain;
	}

	public AddressDomain createAddressDomain(AddressEntity addressEntity) {
		AddressDomain addressDomain = null;

		addressDomain = new AddressDomain();
		addressDomain.setId(addressEntity.getId());
		addressDomain.setFirstName(addressEntity.getFirstName());
		addressDomain.setLastName(addressEntity.getLastName());
		addressDomain.setMiddleName(addressEntity.getMiddleName());
		addressDomain.setCompanyName(addressEntity.getCompanyName());
		addressDomain.setAddressLine1(addressEntity.getAddressLine1());
		addressDomain.setAddressLine2(addressEntity.getAddressLine2());
		addressDomain.setAddressLine3(addressEntity.getAddressLine3());
		addressDomain.setCity(addressEntity.getCity());
		addressDomain.setCountry(addressEntity.getCountry());
		addressDomain.setCounty(addressEntity.getCounty());
		addressDomain.setState(addressEntity.getState());
		addressDomain.setEmail(addressEntity.getEmail());
		addressDomain.setPhone(addressEntity.getPhone());
		addressDomain.setMobile(addressEntity.getMobile());
		addressDomain.setZip(addressEntity.getZip());
		addressDomain.setCanReceiveSMS(addressEntity.isCanReceiveSMS());
		addressDomain.setProfileAddressId(addressEntity.getProfileAddressId());
		addressDomain.setStoreId(addressEntity.getStoreId());
		// Only the entity path sets the address version. An address domain built from a transfer
		// object leaves that field at whatever AddressDomain starts with.
		addressDomain.setAddressVersion(addressEntity.getAddressVersion());

		return addressDomain;
	}

	/**
	 * This is the transfer-object form of the address mapping. Setter order differs from the
	 * entity form, but apart from the version the same fields are copied.
	 */
	public AddressDomain createAddressDomain(Address address) {
		AddressDomain addressDomain = null;
		addressDomain = new AddressDomain();
		addressDomain.setId(address.getId());
		addressDomain.setFirstName(address.getFirstName());
		addressDomain.setLastName(address.getLastName());
		addressDomain.setMiddleName(address.getMiddleName());
		addressDomain.setCompanyName(address.getCompanyName());
		addressDomain.setAddressLine1(address.getAddressLine1());
		addressDomain.setAddressLine2(address.getAddressLine2());
		addressDomain.setAddressLine3(address.getAddressLine3());
		addressDomain.setCity(address.getCity());
		addressDomain.setCountry(address.getCountry());
		addressDomain.setCounty(address.getCounty());
		addressDomain.setState(address.getState());
		addressDomain.setEmail(address.getEmail());
		addressDomain.setPhone(address.getPhone());
		addressDomain.setMobile(address.getMobile());
		addressDomain.setCanReceiveSMS(address.isCanReceiveSMS());
		addressDomain.setZip(address.getZip());
		addressDomain.setStoreId(address.getStoreId());
		addressDomain.setProfileAddressId(address.getProfileAddressId());
		return addressDomain;
	}
	
	/**
	 * The entity form copies names, email, phone, zip code and contact method but not the cart id.
	 * Only the transfer-object overload below sets the cart id, so here it is left unset on the
	 * result.
	 */
	public CommunicationPreferenceDomain createCommunicationPreferenceDomain(CommunicationPreferenceEntity entityModel) {

		CommunicationPreferenceDomain domainModel = new CommunicationPreferenceDomain();
		domainModel.setFirstName(entityModel.getFirstName());
		domainModel.setLastName(entityModel.getLastName());
		domainModel.setEmail(entityModel.getEmail());
		domainModel.setPhone(entityModel.getPhone());
		domainModel.setZipCode(entityModel.getZipCode());
		domainModel.setContactMethod(entityModel.getContactMethod());

		return domainModel;
	}

	public CommunicationPreferenceDomain createCommunicationPreferenceDomain(CommunicationPreference dtoModel) {

		CommunicationPreferenceDomain domainModel = new CommunicationPreferenceDomain();
		domainModel.setFirstName(dtoModel.getFirstName());
		domainModel.setLastName(dtoModel.getLastName());
		domainModel.setEmail(dtoModel.getEmail());
		domainModel.setPhone(dtoModel.getPhone());
		domainModel.setZipCode(dtoModel.getZipCode());
		domainModel.setContactMethod(dtoModel.getContactMethod());
		domainModel.setCartId(dtoModel.getCartId());

		return domainModel;
	}

	/**
	 * Promotion entities keep the cart id and promo code inside a composite id object, so both are
	 * read through getId(). An entity whose id is null throws NullPointerException. For example,
	 * entities for promo codes A then B on cart 7 give two domains in that order, each with cart
	 * id 7.
	 */
	public List<PromotionDomain> createPromotionDomainFromEntity(List<PromotionEntity> listPromotionEntity) {
		List<PromotionDomain> listPromotionDomain;
		PromotionDomain promotionDomain;
		listPromotionDomain = new ArrayList<PromotionDomain>();

		for (PromotionEntity promotionEntity : listPromotionEntity) {

			promotionDomain = new PromotionDomain();
			promotionDomain.setCartId(promotionEntity.getId().getCartId());
			promotionDomain.setCreatedBy(promotionEntity.getCreatedBy());
			promotionDomain.setName(promotionEntity.getName());
			promotionDomain.setPromoCode(promotionEntity.getId().getPromoCode());
			listPromotionDomain.add(promotionDomain);

		}
		return listPromotionDomain;
	}

	/**
	 * The transfer-object form sets created-by, name and promo code only. Unlike the entity form
	 * above, the cart id is not copied, so it stays unset on each result.
	 */
	public List<PromotionDomain> createPromotionDomainFromDTO(List<Promotion> listPromotion) {
		List<PromotionDomain> listPromotionDomain;
		PromotionDomain promotionDomain;
		listPromotionDomain = new ArrayList<PromotionDomain>();

		for (Promotion promotion : listPromotion) {
			promotionDomain = new PromotionDomain();
			promotionDomain.setCreatedBy(promotion.getCreatedBy());
			promotionDomain.setName(promotion.getName());
			promotionDomain.setPromoCode(promotion.getPromoCode());
			listPromotionDomain.add(promotionDomain);
		}

		return listPromotionDomain;
	}

	/**
	 * Each payment yields exactly one domain at the same position, so output index matches input
	 * index. Nothing is filtered, merged or totalled.
	 */
	public List<PaymentDomain> createPaymentDomainFromDTO(List<Payment> listPayment) {

		List<PaymentDomain> listPaymentDomain = new ArrayList<PaymentDomain>();
		PaymentDomain paymentDomain;
		for (Payment payment : listPayment) {
			paymentDomain = new PaymentDomain();
			paymentDomain.setId(payment.getId());
			paymentDomain.setPaymentId(payment.getPaymentId());
			paymentDomain.setPaymentItemId(payment.getPaymentItemId());
			paymentDomain.setTransactionId(payment.getTransactionId());
			paymentDomain.setPaymentType(payment.getPaymentType());
			paymentDomain.setAmount(payment.getAmount());
			paymentDomain.setCurrency(payment.getCurrency());
			
			listPaymentDomain.add(paymentDomain);
		}

		return listPaymentDomain;
	}

	/**
	 * Other charges take their cart and item ids from the transfer object, unlike payments and
	 * transfer-object promotions here. Each input yields one domain at the same position.
	 */
	public List<OtherChargesDomain> createOtherChargesDomainFromDTO(List<OtherCharges> listOtherCharges) {

		List<OtherChargesDomain> listOtherChargesDomain = new ArrayList<OtherChargesDomain>();
		OtherChargesDomain otherChargesDomain;
		for (OtherCharges otherCharges : listOtherCharges) {
			otherChargesDomain = new OtherChargesDomain();
			otherChargesDomain.setId(otherCharges.getId());
			otherChargesDomain.setCartId(otherCharges.getCartId());
			otherChargesDomain.setItemId(otherCharges.getItemId());
			otherChargesDomain.setName(otherCharges.getName());
			otherChargesDomain.setDescription(otherCharges.getDescription());
			otherChargesDomain.setChargeAgainst(otherCharges.getChargeAgainst());
			otherChargesDomain.setChargeValue(otherCharges.getChargeValue());
			otherChargesDomain.setTaxable(otherCharges.isTaxable());
			otherChargesDomain.setType(otherCharges.getType());
			// Type, otherChargeType and chargeType are three separate fields copied independently,
			// and none is derived from another here.
			otherChargesDomain.setOtherChargeType(otherCharges.getOtherChargeType());
			otherChargesDomain.setChargeType(otherCharges.getChargeType());
			otherChargesDomain.setChargeSource(otherCharges.getChargeSource());
			otherChargesDomain.setChargeValueOverridable(otherCharges.isChargeValueOverridable());
			otherChargesDomain.setWaiveOverridable(otherCharges.isWaiveOverridable());
			otherChargesDomain.setWaivedByDefault(otherCharges.isWaivedByDefault());
			// Audit names come straight from the transfer object, and nothing here fills in a
			// default user.
			otherChargesDomain.setCreatedBy(otherCharges.getCreatedBy());
			otherChargesDomain.setUpdatedBy(otherCharges.getUpdatedBy());
			
			listOtherChargesDomain.add(otherChargesDomain);
		}
		return listOtherChargesDomain;
	}
	
}
