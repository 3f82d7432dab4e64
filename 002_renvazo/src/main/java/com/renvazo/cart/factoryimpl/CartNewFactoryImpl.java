/*
 * Turns an incoming CartDataRequest into a CartDomain. It copies the identifiers and the paging,
 * filter, sort and order fields, then fills the user through CartPropertiesHelper. Nested
 * payments, promotions, other charges, address, shipping and communication preference are
 * converted through the injected CartDomainFactory, each only when present in the request. Custom
 * properties come either from the request's map or from a single name and value pair. Where they
 * end up depends on what the request targets: the whole cart when an items list is sent or no item
 * is named, or a new bare item when only an item id is given.
 */
package com.renvazo.cart.factoryimpl;

import com.renvazo.cart.factory.CartDomainFactory;
import com.renvazo.cart.factory.CartNewFactory;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.helper.CartPropertiesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CartNewFactoryImpl implements CartNewFactory {

	@Autowired
	private CartDomainFactory cartDomainFactory;

	@Autowired
	private CartPropertiesHelper cartPropertiesHelper;

	@Override
	public CartDomain createCartDomain(CartDataRequest request) {
		CartDomain cartDomain = new CartDomain();
		cartDomain.setId(request.getCartId());
		cartDomain.setCollectionId(request.getCollectionId());
		cartDomain.setAccountsId(request.getAccountsId());
		cartDomain.setType(request.getType());
		cartDomain.setLocale(request.getLocale());
		cartDomain.setPage(request.getPage());
		cartDomain.setSize(request.getSize());
		cartDomain.setFilters(request.getFilters());
		cartDomain.setSort(request.getSort());
		cartDomain.setCostCentre(request.getCostCentre());
		cartDomain.setParentOrderId(request.getParentOrderId());
		cartDomain.setOrderType(request.getOrderType());
		cartDomain.setEffectiveOrderDate(request.getEffectiveOrderDate());
		// createdBy and updatedBy read the user id from cartDomain, so they must come after this
		// helper call. If moved above it, they would take whatever user id the domain held before.
		cartPropertiesHelper.setUserId(request, cartDomain);
		cartDomain.setCreatedBy(cartDomain.getUserId());
		cartDomain.setUpdatedBy(cartDomain.getUserId());

		// A full properties map takes precedence. The single pair is used only when no map is sent
		// and a property name is present: propertyName color with value red gives {color=red}. A
		// null value is still stored under that name, since HashMap accepts null values.
		Map<String, String> properties = request.getProperties();
		if (properties == null && request.getPropertyName() != null) {
			properties = new HashMap<>();
			properties.put(request.getPropertyName(), request.getPropertyValue());
		}
		// Three cases. With an items list, each item is converted and the properties go on the
		// cart. With no list and a non-zero item id, they go on a new ItemDomain that carries only
		// that id. Otherwise they go on the cart. An item id of 0 counts as no item.
		if (request.getItems() != null) {
			cartDomain.setItems(request.getItems().stream().map(cartDomainFactory::createItemDomain).collect(Collectors.toList()));
			cartDomain.setCustomProperties(properties);
		} else if (request.getItemId() != 0) {
			ItemDomain itemDomain = new ItemDomain();
			itemDomain.setId(request.getItemId());
			itemDomain.setCustomProperties(properties);
			List<ItemDomain> items = new ArrayList<>();
			items.add(itemDomain);
			cartDomain.setItems(items);
		} else {
			cartDomain.setCustomProperties(properties);
		}

		if (request.getPayments() != null) {
			cartDomain.setPayments(cartDomainFactory.createPaymentDomainFromDTO(request.getPayments()));
		}
		if (request.getPromotions() != null) {
			cartDomain.setPromotions(cartDomainFactory.createPromotionDomainFromDTO(request.getPromotions()));
		}
		if (request.getOtherCharges() != null) {
			cartDomain.setOtherCharges(cartDomainFactory.createOtherChargesDomainFromDTO(request.getOtherCharges()));
		}
		if (request.getAddress() != null) {
			cartDomain.setAddress(cartDomainFactory.createAddressDomain(request.getAddress()));
		}
		if (request.getShipping() != null) {
			cartDomain.setShipping(cartDomainFactory.createShippingDomain(request.getShipping()));
		}
		if (request.getCommunicationPreference() != null) {
			cartDomain.setCommunicationPreference(
					cartDomainFactory.createCommunicationPreferenceDomain(request.getCommunicationPreference()));
		}
		return cartDomain;
	}
}
