/*
 * Converts stored cart records, and item transfer objects, into domain objects for the cart
 * service. The full createCartDomain copies the cart's scalar fields, then turns each list into
 * domain lists: items through createItemDomain, payments and other charges through the per-record
 * converters below. Shipping, communication preference, address and promotions go to helper
 * methods that are not defined in this class. SKU lists are handed to a new
 * CartItemDomainFactoryImpl for each item. The class keeps no fields, so calls share no state and
 * can run in any order.
 */
package com.renvazo.cart.factoryimpl;

import com.renvazo.cart.factory.CartDomainFactory;
import com.renvazo.cart.model.datatransferobjects.Item;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.domain.PaymentDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.CartPropertiesEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.model.entity.PaymentEntity;
import com.renvazo.cart.model.entity.PromotionEntity;
import com.renvazo.cart.othercharges.model.domain.OtherChargesDomain;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

@Component
public class CartDomainFactoryImpl extends CartDomainFactoryExtension implements CartDomainFactory {

	@Override
	public CartDomain createCartDomain(CartEntity cartEntity) {
		// Reads the properties, promotions, payments and other charges from the entity itself.
		// Callers wanting a different set, such as a filtered payment list, call the five-argument
		// overload directly. A null cartEntity throws a NullPointerException here.
		return createCartDomain(cartEntity, cartEntity.getProperties(), cartEntity.getPromotionList(),
				cartEntity.getPaymentList(), cartEntity.getOtherChargesList());
	}

	@Override
	@SuppressWarnings("unused")
	public CartDomain createCartDomain(CartEntity cartEntity, List<CartPropertiesEntity> cartProperties,
			List<PromotionEntity> cartPromotions, List<PaymentEntity> cartPayments,
			List<OtherChargesEntity> cartOtherChanges) {
		CartDomain cartDomain = new CartDomain();
		Map<String, String> customProperties = new HashMap<>();
		cartDomain.setId(cartEntity.getId());
		cartDomain.setUserId(cartEntity.getUserId());
		cartDomain.setCollectionId(cartEntity.getCollectionId());
		cartDomain.setAccountsId(cartEntity.getAccountsId());
		cartDomain.setStatus(cartEntity.getStatus());
		cartDomain.setType(cartEntity.getType());
		cartDomain.setCreatedBy(cartEntity.getCreatedBy());
		cartDomain.setUpdatedBy(cartEntity.getUpdatedBy());
		cartDomain.setCostCentre(cartEntity.getCostCentre());
		cartDomain.setUpdatedTime(cartEntity.getUpdatedTime());
		cartDomain.setCreatedTime(cartEntity.getCreatedTime());
		cartDomain.setParentOrderId(cartEntity.getParentOrderId());
		cartDomain.setOrderType(cartEntity.getOrderType());
		cartDomain.setEffectiveOrderDate(cartEntity.getEffectiveOrderDate());
		// Items are always taken from the entity, never from a parameter. A null or empty list
		// leaves items unset on the domain rather than setting an empty list; the same rule holds
		// for every list below.
		if (cartEntity.getItems() != null && !cartEntity.getItems().isEmpty()) {
			cartDomain.setItems(cartEntity.getItems().stream().map(this::createItemDomain).collect(Collectors.toList()));
		}
		if (cartPayments != null && !cartPayments.isEmpty()) {
			// Each payment and charge becomes its own domain object in source order, because the
			// stream is collected into a List.
			cartDomain.setPayments(cartPayments.stream().map(this::createPaymentDomainFromPaymentEntity)
					.collect(Collectors.toList()));
		}
		if (cartOtherChanges != null && !cartOtherChanges.isEmpty()) {
			cartDomain.setOtherCharges(cartOtherChanges.stream()
					.map(this::createOtherChargesDomainFromOtherChargesEntity).collect(Collectors.toList()));
		}
		// Each nested object is converted only when present, so a missing shipping, communication
		// preference or address stays unset instead of becoming an empty domain object.
		if (cartEntity.getShipping() != null) {
			cartDomain.setShipping(createShippingDomain(cartEntity.getShipping()));
		}
		if (cartEntity.getCommunicationPreference() != null) {
			cartDomain.setCommunicationPreference(
					createCommunicationPreferenceDomain(cartEntity.getCommunicationPreference()));
		}
		if (cartEntity.getAddress() != null) {
			cartDomain.setAddress(createAddressDomain(cartEntity.getAddress()));
		}
		// Flattens the name/value property rows into one map. HashMap.put overwrites, so with
		// duplicate names the last row wins: ("gift","no") then ("gift","yes") gives {gift=yes}.
		// The previous value that put returns is discarded.
		if (cartProperties != null && !cartProperties.isEmpty()) {
			cartProperties.forEach(cartProperty -> {
				String s = customProperties.put(cartProperty.getName(), cartProperty.getValue());
			});
			// The map is only attached when at least one property exists, so a cart with no
			// properties has no customProperties map at all rather than an empty one.
			cartDomain.setCustomProperties(customProperties);
		}
		
		if (cartPromotions != null && !cartPromotions.isEmpty()) {
			// Promotions are converted as a whole list by a single helper call, unlike the
			// per-element mapping used for payments and charges.
			cartDomain.setPromotions(createPromotionDomainFromEntity(cartPromotions));
		}
	       
		return cartDomain;
	}


	@Override
	public ItemDomain createItemDomain(Item item) {
		ItemDomain itemDomain = new ItemDomain();
		// A new SKU converter is built on every call instead of being injected, so each item
		// converts its SKUs independently.
		CartItemDomainFactoryImpl cartItemDomainFactoryImpl=new CartItemDomainFactoryImpl();
		itemDomain.setId(item.getId());
		itemDomain.setQuantity(item.getQuantity());
		itemDomain.setCreatedBy(item.getCreatedBy());
		itemDomain.setUpdatedBy(item.getUpdatedBy());
		itemDomain.setStoreId(item.getStoreId());
		itemDomain.setParentOrderId(item.getParentOrderId());
		itemDomain.setParentItemId(item.getParentItemId());
		itemDomain.setOrderType(item.getOrderType());
		itemDomain.setIsReturned(item.getIsReturned());
		itemDomain.setParentLineId(item.getParentLineId());
		// The fulfillment date is copied as is from the transfer object, with no null handling,
		// unlike the entity overload below.
		itemDomain.setFulfillmentDate(item.getFulfillmentDate());
		
		if (item.getCustomProperties() != null && !item.getCustomProperties().isEmpty()) {
			// Passes the Item's own map to the setter instead of building a new one. An empty map
			// is skipped, leaving the field unset.
			itemDomain.setCustomProperties(item.getCustomProperties());
		}
		if (item.getAddress() != null) {
			itemDomain.setAddress(createAddressDomain(item.getAddress()));
		}
		if (item.getShipping() != null) {
			itemDomain.setShipping(createShippingDomain(item.getShipping()));
		}
		// Only null is checked, so an empty SKU list is still passed to the converter.
		if (item.getSkus() != null) {
			itemDomain.setSkuDomains(cartItemDomainFactoryImpl.createSkuDomain(item.getSkus()));
		}
		return itemDomain;
	}

	@Override
	@SuppressWarnings("unused")
	public ItemDomain createItemDomain(ItemEntity itemEntity) {
		CartItemDomainFactoryImpl cartItemDomainFactoryImpl=new CartItemDomainFactoryImpl();
		ItemDomain itemDomain = new ItemDomain();
		Map<String, String> customProperties = new HashMap<>();
		itemDomain.setId(itemEntity.getId());
		itemDomain.setQuantity(itemEntity.getQuantity());
		itemDomain.setCreatedBy(itemEntity.getCreatedBy());
		itemDomain.setUpdatedBy(itemEntity.getUpdatedBy());
		itemDomain.setStoreId(itemEntity.getStoreId());
		itemDomain.setIsReturned(itemEntity.getIsReturned());
		itemDomain.setParentItemId(itemEntity.getParentItemId());
		itemDomain.setParentOrderId(itemEntity.getParentOrderId());
		itemDomain.setOrderType(itemEntity.getOrderType());
		itemDomain.setParentLineId(itemEntity.getParentLineId());
		
		// The entity's date is turned into its getTime() value, a long. A missing date becomes 0L
		// rather than null, so consumers see 0 for "no fulfillment date".
		if (itemEntity.getFulfillmentDate() != null) {
			itemDomain.setFulfillmentDate(itemEntity.getFulfillmentDate().getTime());
		}else {
			itemDomain.setFulfillmentDate(0L);
		}
		
		// Same flattening as for cart properties: duplicate names keep the last value, and the map
		// is attached only when rows exist.
		if (itemEntity.getProperties() != null && !itemEntity.getProperties().isEmpty()) {
			itemEntity.getProperties().forEach(itemProperties -> {
				String s = customProperties.put(itemProperties.getName(), itemProperties.getValue());
			});
			itemDomain.setCustomProperties(customProperties);
		}

		if (itemEntity.getShipping() != null) {
			itemDomain.setShipping(createShippingDomain(itemEntity.getShipping()));
		}
		if (itemEntity.getAddress() != null) {
			itemDomain.setAddress(createAddressDomain(itemEntity.getAddress()));
		}
		if (itemEntity.getSkus() != null) {
			// Entity SKUs use the entity-specific converter, while the Item overload uses
			// createSkuDomain.
			itemDomain.setSkuDomains(cartItemDomainFactoryImpl.createSKuDomainFromSkuEntity(itemEntity.getSkus()));
		}
		return itemDomain;
	}

	@Override
	public PaymentDomain createPaymentDomainFromPaymentEntity(PaymentEntity paymentEntity) {
		PaymentDomain paymentDomain = new PaymentDomain();
		paymentDomain.setAmount(paymentEntity.getAmount());
		paymentDomain.setCreatedBy(paymentEntity.getCreatedBy());
		paymentDomain.setCurrency(paymentEntity.getCurrency());
		paymentDomain.setId(paymentEntity.getId());
		paymentDomain.setPaymentId(paymentEntity.getPaymentId());
		paymentDomain.setPaymentItemId(paymentEntity.getPaymentItemId());
		paymentDomain.setPaymentType(paymentEntity.getPaymentType());
		paymentDomain.setTransactionId(paymentEntity.getTransactionId());
		paymentDomain.setUpdatedBy(paymentEntity.getUpdatedBy());
		return paymentDomain;
	}

	@Override
	public OtherChargesDomain createOtherChargesDomainFromOtherChargesEntity(OtherChargesEntity otherChargesEntity) {
		OtherChargesDomain otherChargesDomain = new OtherChargesDomain();
		otherChargesDomain.setId(otherChargesEntity.getId());
		otherChargesDomain.setCartId(otherChargesEntity.getCartId());
		// Only the linked item's id is kept, not the item itself. A charge with no linked item
		// leaves itemId unset.
		if (otherChargesEntity.getItem() != null) {
			otherChargesDomain.setItemId(otherChargesEntity.getItem().getId());
		}
		otherChargesDomain.setName(otherChargesEntity.getName());
		otherChargesDomain.setDescription(otherChargesEntity.getDescription());
		otherChargesDomain.setChargeAgainst(otherChargesEntity.getChargeAgainst());
		otherChargesDomain.setChargeValue(otherChargesEntity.getChargeValue());
		// The boolean flags are read through is-style getters and copied unchanged, including the
		// override and waive settings.
		otherChargesDomain.setTaxable(otherChargesEntity.isTaxable());
		otherChargesDomain.setType(otherChargesEntity.getType());
		otherChargesDomain.setOtherChargeType(otherChargesEntity.getOtherChargeType());
		otherChargesDomain.setChargeType(otherChargesEntity.getChargeType());
		otherChargesDomain.setChargeSource(otherChargesEntity.getChargeSource());
		otherChargesDomain.setChargeValueOverridable(otherChargesEntity.isChargeValueOverridable());
		otherChargesDomain.setWaiveOverridable(otherChargesEntity.isWaiveOverridable());
		otherChargesDomain.setWaivedByDefault(otherChargesEntity.isWaivedByDefault());
		otherChargesDomain.setCreatedBy(otherChargesEntity.getCreatedBy());
		otherChargesDomain.setUpdatedBy(otherChargesEntity.getUpdatedBy());
		return otherChargesDomain;
	}

}
