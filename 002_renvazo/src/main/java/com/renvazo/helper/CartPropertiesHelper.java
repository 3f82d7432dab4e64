/*
 * Spring helper for cart requests. It decides which user id a cart or checkout domain gets from
 * the caller's token, and converts cart and item properties between name-to-value maps and
 * property entities. It also turns cart entities into CartDomain objects, pairing each with its
 * properties, promotions, payments and other charges looked up by cart id. The user id rule reads
 * the thread's security context, so it must run on the request thread after the token filter. The
 * conversion methods are static and hold no state.
 */
package com.renvazo.helper;

import com.renvazo.cart.checkout.model.domain.CartCheckoutDomain;
import com.renvazo.cart.factoryimpl.CartDomainFactoryImpl;
import com.renvazo.cart.model.datatransferobjects.CartCheckoutDataRequest;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.CartPropertiesEntity;
import com.renvazo.cart.model.entity.CartPropertyPK;
import com.renvazo.cart.model.entity.ItemPropertiesEntity;
import com.renvazo.cart.model.entity.ItemPropertyPK;
import com.renvazo.cart.model.entity.PaymentEntity;
import com.renvazo.cart.model.entity.PromotionEntity;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;
import com.renvazo.core.auth.AuthTokenHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CartPropertiesHelper {

	@Autowired
	private AuthTokenHandler authTokenHandler;

	/**
	 * Both overloads fill the domain's user id by the same rule in getUserId, from the request's
	 * userInfo.
	 */
	public void setUserId(CartDataRequest request, CartDomain cartDomain) {
		cartDomain.setUserId(getUserId(request.getUserInfo()));
	}

	public void setUserId(CartCheckoutDataRequest request, CartCheckoutDomain cartCheckoutDomain) {
		cartCheckoutDomain.setUserId(getUserId(request.getUserInfo()));
	}

	/**
	 * The caller's own user id; a caller holding no shopper role (guest or registered user) may name in userInfo the
	 * user it acts for.
	 */
	private String getUserId(String userInfo) {
		// This is null when no valid token carries a numeric businessId; the check below then
		// fails and the caller's own id is used.
		Long businessId = AuthTokenHandler.getBusinessId();
		// userInfo is used only when it is non-blank, the token names a business, and the caller
		// holds neither ROLE_GUEST nor ROLE_REG_USER for that business. For example, a ROLE_GUEST
		// caller sending " u1 " still gets its own token subject.
		if (userInfo != null && !userInfo.trim().isEmpty() && businessId != null
				&& !authTokenHandler.hasRoleForBusinessById("ROLE_GUEST", businessId)
				&& !authTokenHandler.hasRoleForBusinessById("ROLE_REG_USER", businessId)) {
			// Trimmed, so surrounding spaces in the request never become part of the stored id.
			return userInfo.trim();
		}
		// This is null when the request carries no valid token.
		return authTokenHandler.getUserIdAsString();
	}

	/**
	 * Builds one entity per map entry, keyed by property name plus cart id. A null map yields an
	 * empty list, not null.
	 */
	public static List<CartPropertiesEntity> convertMapToCartPropertiesEntity(Map<String, String> properties, long cartId) {
		List<CartPropertiesEntity> entities = new ArrayList<>();
		if (properties != null) {
			// Entity order follows the map's iteration order.
			properties.forEach((name, value) -> {
				CartPropertiesEntity entity = new CartPropertiesEntity();
				entity.setId(new CartPropertyPK(name, cartId));
				entity.setValue(value);
				entities.add(entity);
			});
		}
		return entities;
	}

	/**
	 * Same conversion for item properties, keyed by name plus item id. A null map also gives an
	 * empty list.
	 */
	public static List<ItemPropertiesEntity> convertMapToItemPropertiesEntity(Map<String, String> properties, long itemId) {
		List<ItemPropertiesEntity> entities = new ArrayList<>();
		if (properties != null) {
			properties.forEach((name, value) -> {
				ItemPropertiesEntity entity = new ItemPropertiesEntity();
				entity.setId(new ItemPropertyPK(name, itemId));
				entity.setValue(value);
				entities.add(entity);
			});
		}
		return entities;
	}

	/**
	 * Keys the map by property name; if two entities share a name, the later one in the list wins.
	 * A null list gives an empty map.
	 */
	public static Map<String, String> convertCartPropertiesEntityListToMap(List<CartPropertiesEntity> properties) {
		Map<String, String> map = new HashMap<>();
		if (properties != null) {
			properties.forEach(property -> map.put(property.getName(), property.getValue()));
		}
		return map;
	}

	public static Map<String, String> convertCartItemPropertiesEntityListToMap(List<ItemPropertiesEntity> properties) {
		Map<String, String> map = new HashMap<>();
		if (properties != null) {
			properties.forEach(property -> map.put(property.getName(), property.getValue()));
		}
		return map;
	}

	/**
	 * Each cart's parts are fetched from the four maps by cart id. A cart missing from a map
	 * passes null for that part to the factory. The maps must be non-null whenever the cart list
	 * is non-empty.
	 */
	public static List<CartDomain> convertCartEntityListToCartDomainList(List<CartEntity> cartEntities,
			Map<Long, List<CartPropertiesEntity>> propertiesMap, Map<Long, List<PromotionEntity>> promotionsMap,
			Map<Long, List<PaymentEntity>> paymentsMap, Map<Long, List<OtherChargesEntity>> otherChargesMap) {
		// A new factory instance per call, not an injected bean.
		CartDomainFactoryImpl cartDomainFactory = new CartDomainFactoryImpl();
		return cartEntities.stream()
				.map(cart -> cartDomainFactory.createCartDomain(cart, propertiesMap.get(cart.getId()),
						promotionsMap.get(cart.getId()), paymentsMap.get(cart.getId()), otherChargesMap.get(cart.getId())))
				.collect(Collectors.toList());
	}
}
