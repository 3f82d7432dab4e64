/*
 * Turns a cart's domain model into the data-transfer objects returned to callers, copying field by
 * field. createCart is the entry point. It copies the scalar fields, then calls the other builders
 * for items, payments, other charges, promotions, shipping, communication preference and address.
 * Each builder runs only when its domain value is non-null, so a missing part stays unset in the
 * Cart instead of failing. createItems reuses createShipping and createAddressFromAddressDomain
 * for item-level parts, and each list builder maps element by element through its single-object
 * sibling. The class holds no fields, so the one Spring-managed instance carries nothing from one
 * call to the next.
 */
package com.renvazo.cart.factoryimpl;

import com.renvazo.cart.factory.CartFactory;
import com.renvazo.cart.model.datatransferobjects.Address;
import com.renvazo.cart.model.datatransferobjects.Cart;
import com.renvazo.cart.model.datatransferobjects.CommunicationPreference;
import com.renvazo.cart.model.datatransferobjects.Item;
import com.renvazo.cart.model.datatransferobjects.Payment;
import com.renvazo.cart.model.datatransferobjects.Promotion;
import com.renvazo.cart.model.datatransferobjects.Shipping;
import com.renvazo.cart.model.datatransferobjects.Sku;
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
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

@Component
public class CartFactoryImpl implements CartFactory {

	@Override
	public Cart createCart(CartDomain cartDomain) {
		Cart cart = new Cart();
		cart.setId(cartDomain.getId());
		cart.setUserId(cartDomain.getUserId());
		cart.setCollectionId(cartDomain.getCollectionId());
		cart.setAccountsId(cartDomain.getAccountsId());
		cart.setStatus(cartDomain.getStatus());
		cart.setType(cartDomain.getType());
		cart.setCreatedBy(cartDomain.getCreatedBy());
		cart.setCreatedTime(cartDomain.getCreatedTime());
		cart.setUpdatedBy(cartDomain.getUpdatedBy());
		cart.setUpdatedTime(cartDomain.getUpdatedTime());
		cart.setCostCentre(cartDomain.getCostCentre());
		cart.setParentOrderId(cartDomain.getParentOrderId());
		cart.setOrderType(cartDomain.getOrderType());
		cart.setEffectiveOrderDate(cartDomain.getEffectiveOrderDate());
		cart.setCustomProperties(cartDomain.getCustomProperties());
		if (cartDomain.getItems() != null) {
			cart.setItems(cartDomain.getItems().stream().map(this::createItems).collect(Collectors.toList()));
		}
		if (cartDomain.getPayments() != null) {
			cart.setPayments(createPayments(cartDomain.getPayments()));
		}
		if (cartDomain.getOtherCharges() != null) {
			// createOtherCharges is overloaded for a single charge and for a list. The static type
			// of the argument decides which one runs here.
			cart.setOtherCharges(createOtherCharges(cartDomain.getOtherCharges()));
		}
		if (cartDomain.getPromotions() != null) {
			cart.setPromotions(createPromotions(cartDomain.getPromotions()));
		}
		if (cartDomain.getShipping() != null) {
			cart.setShipping(createShipping(cartDomain.getShipping()));
		}
		if (cartDomain.getCommunicationPreference() != null) {
			cart.setCommunicationPreference(createCommunicationPreference(cartDomain.getCommunicationPreference()));
		}
		if (cartDomain.getAddress() != null) {
			cart.setAddress(createAddressFromAddressDomain(cartDomain.getAddress()));
		}
		return cart;
	}

	@Override
	public Item createItems(ItemDomain itemDomain) {
		Item item = new Item();
		item.setId(itemDomain.getId());
		item.setQuantity(itemDomain.getQuantity());
		item.setCreatedBy(itemDomain.getCreatedBy());
		item.setUpdatedBy(itemDomain.getUpdatedBy());
		item.setStoreId(itemDomain.getStoreId());
		item.setParentItemId(itemDomain.getParentItemId());
		item.setParentOrderId(itemDomain.getParentOrderId());
		item.setOrderType(itemDomain.getOrderType());
		item.setIsReturned(itemDomain.getIsReturned());
		item.setParentLineId(itemDomain.getParentLineId());
		item.setFulfillmentDate(itemDomain.getFulfillmentDate());
		item.setCustomProperties(itemDomain.getCustomProperties());
		if (itemDomain.getSkuDomains() != null) {
			// SKUs are copied inline, seven fields each. CartItemDomainFactoryImpl.createSkuDomain
			// copies the same seven fields in the other direction, so a field added to one side
			// has to be added to both.
			item.setSkus(itemDomain.getSkuDomains().stream().map(skuDomain -> {
				Sku sku = new Sku();
				sku.setId(skuDomain.getId());
				sku.setSkuId(skuDomain.getSkuId());
				sku.setProductId(skuDomain.getProductId());
				sku.setBundleSkuType(skuDomain.getBundleSkuType());
				sku.setOptionalSkuQuantity(skuDomain.getOptionalSkuQuantity());
				sku.setPrice(skuDomain.getPrice());
				sku.setSkuQuantity(skuDomain.getSkuQuantity());
				return sku;
			}).collect(Collectors.toList()));
		}
		if (itemDomain.getShipping() != null) {
			item.setShipping(createShipping(itemDomain.getShipping()));
		}
		if (itemDomain.getAddress() != null) {
			item.setAddress(createAddressFromAddressDomain(itemDomain.getAddress()));
		}
		return item;
	}

	@Override
	public List<Promotion> createPromotions(List<PromotionDomain> listPromotionDomain) {
		return listPromotionDomain.stream().map(promotionDomain -> {
			Promotion promotion = new Promotion();
			promotion.setPromoCode(promotionDomain.getPromoCode());
			promotion.setName(promotionDomain.getName());
			promotion.setCreatedBy(promotionDomain.getCreatedBy());
			return promotion;
		}).collect(Collectors.toList());
	}

	@Override
	public Payment createPayment(PaymentDomain paymentDomain) {
		Payment payment = new Payment();
		payment.setId(paymentDomain.getId());
		payment.setPaymentId(paymentDomain.getPaymentId());
		payment.setPaymentItemId(paymentDomain.getPaymentItemId());
		payment.setTransactionId(paymentDomain.getTransactionId());
		payment.setPaymentType(paymentDomain.getPaymentType());
		payment.setAmount(paymentDomain.getAmount());
		payment.setCurrency(paymentDomain.getCurrency());
		payment.setCreatedBy(paymentDomain.getCreatedBy());
		payment.setUpdatedBy(paymentDomain.getUpdatedBy());
		return payment;
	}

	@Override
	public OtherCharges createOtherCharges(OtherChargesDomain otherChargesDomain) {
		OtherCharges otherCharges = new OtherCharges();
		otherCharges.setId(otherChargesDomain.getId());
		otherCharges.setCartId(otherChargesDomain.getCartId());
		otherCharges.setItemId(otherChargesDomain.getItemId());
		otherCharges.setName(otherChargesDomain.getName());
		otherCharges.setDescription(otherChargesDomain.getDescription());
		otherCharges.setChargeValue(otherChargesDomain.getChargeValue());
		otherCharges.setChargeAgainst(otherChargesDomain.getChargeAgainst());
		otherCharges.setTaxable(otherChargesDomain.isTaxable());
		otherCharges.setType(otherChargesDomain.getType());
		otherCharges.setChargeType(otherChargesDomain.getChargeType());
		otherCharges.setOtherChargeType(otherChargesDomain.getOtherChargeType());
		otherCharges.setChargeSource(otherChargesDomain.getChargeSource());
		otherCharges.setChargeValueOverridable(otherChargesDomain.isChargeValueOverridable());
		otherCharges.setWaiveOverridable(otherChargesDomain.isWaiveOverridable());
		otherCharges.setWaivedByDefault(otherChargesDomain.isWaivedByDefault());
		otherCharges.setCreatedBy(otherChargesDomain.getCreatedBy());
		otherCharges.setUpdatedBy(otherChargesDomain.getUpdatedBy());
		return otherCharges;
	}

	@Override
	public List<Payment> createPayments(List<PaymentDomain> listPaymentDomain) {
		return listPaymentDomain.stream().map(this::createPayment).collect(Collectors.toList());
	}

	@Override
	public List<OtherCharges> createOtherCharges(List<OtherChargesDomain> listOtherChargeDomain) {
		return listOtherChargeDomain.stream().map(this::createOtherCharges).collect(Collectors.toList());
	}

	@Override
	public Address createAddressFromAddressDomain(AddressDomain addressDomain) {
		Address address = new Address();
		address.setId(addressDomain.getId());
		address.setFirstName(addressDomain.getFirstName());
		address.setLastName(addressDomain.getLastName());
		address.setMiddleName(addressDomain.getMiddleName());
		address.setCompanyName(addressDomain.getCompanyName());
		address.setAddressLine1(addressDomain.getAddressLine1());
		address.setAddressLine2(addressDomain.getAddressLine2());
		address.setAddressLine3(addressDomain.getAddressLine3());
		address.setCity(addressDomain.getCity());
		address.setCountry(addressDomain.getCountry());
		address.setCounty(addressDomain.getCounty());
		address.setState(addressDomain.getState());
		address.setEmail(addressDomain.getEmail());
		address.setPhone(addressDomain.getPhone());
		address.setMobile(addressDomain.getMobile());
		address.setZip(addressDomain.getZip());
		address.setCanReceiveSMS(addressDomain.isCanReceiveSMS());
		address.setStoreId(addressDomain.getStoreId());
		address.setProfileAddressId(addressDomain.getProfileAddressId());
		// The version is held as a Date in the domain but sent out as epoch milliseconds through
		// getTime(). For example, a Date one second after the epoch becomes 1000. When the Date is
		// null, the Address version is left at its default.
		if (addressDomain.getAddressVersion() != null) {
			address.setAddressVersion(addressDomain.getAddressVersion().getTime());
		}
		return address;
	}

	@Override
	public Shipping createShipping(ShippingDomain shippingDomain) {
		Shipping shipping = new Shipping();
		shipping.setId(shippingDomain.getId());
		shipping.setType(shippingDomain.getType());
		shipping.setSelectedMethod(shippingDomain.getSelectedMethod());
		shipping.setDeliveryOnOrBefore(shippingDomain.getDeliveryOnOrBefore());
		shipping.setDeliveryInstructions(shippingDomain.getDeliveryInstructions());
		if (shippingDomain.getShippingVersion() != null) {
			shipping.setShippingVersion(shippingDomain.getShippingVersion().getTime());
		}
		return shipping;
	}

	@Override
	public CommunicationPreference createCommunicationPreference(CommunicationPreferenceDomain communicationDomain) {
		CommunicationPreference communicationPreference = new CommunicationPreference();
		communicationPreference.setCartId(communicationDomain.getCartId());
		communicationPreference.setFirstName(communicationDomain.getFirstName());
		communicationPreference.setLastName(communicationDomain.getLastName());
		communicationPreference.setEmail(communicationDomain.getEmail());
		communicationPreference.setPhone(communicationDomain.getPhone());
		communicationPreference.setZipCode(communicationDomain.getZipCode());
		communicationPreference.setContactMethod(communicationDomain.getContactMethod());
		return communicationPreference;
	}
}
