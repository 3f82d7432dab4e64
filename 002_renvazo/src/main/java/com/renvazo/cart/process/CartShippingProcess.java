/*
 * Reads and writes shipping details at two levels: on the cart itself and on one item in it. The
 * item is always the first entry of the request's item list, located by its id through
 * CartItemProcess. Writes build or update entities with CartEntityFactory, persist through the
 * cart or item repository, and refresh the cart through CartProcess. The cart is then re-cached or
 * evicted, and results are mapped back by CartDomainFactory. A missing shipping record raises
 * CRSHGET0002.
 */
package com.renvazo.cart.process;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.factory.CartDomainFactory;
import com.renvazo.cart.factory.CartEntityFactory;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.domain.ShippingDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.repository.CartItemRepository;
import com.renvazo.cart.repository.CartRepository;
import com.renvazo.core.validation.ValidateException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public class CartShippingProcess {

	@Autowired
	private CartRepository cartRepository;

	@Autowired
	private CartItemRepository cartItemRepository;

	@Autowired
	private CartProcess cartProcess;

	@Autowired
	private CartItemProcess cartItemProcess;

	@Autowired
	private CartEntityFactory cartEntityFactory;

	@Autowired
	private CartDomainFactory cartDomainFactory;

	@Autowired
	private MessageSource messageSource;

	/**
	 * Acts as create-or-replace. An existing record's id is copied onto the request's shipping
	 * before the new entity is built from it, so the replacement carries the same id.
	 */
	public ShippingDomain createCartShipping(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		if (cartEntity.getShipping() != null)
			cart.getShipping().setId(cartEntity.getShipping().getId());
		cartEntity.setShipping(cartEntityFactory.createShippingEntity(cart.getShipping()));
		cartEntity = cartRepository.save(cartEntity);
		// Cart-level create and update refresh through patchCartEntity, while deleteCartShipping
		// and the item-level writes use patchCartUpdatedTime.
		cartEntity = cartProcess.patchCartEntity(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
		return cartDomainFactory.createShippingDomain(cartEntity.getShipping());
	}

	public ShippingDomain findCartShipping(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		if (cartEntity.getShipping() == null)
			throw new ValidateException("CRSHGET0002", new CartServiceResponseCode()
					.getMessage("CRSHGET0002", messageSource, cart.getLocale()));
		return cartDomainFactory.createShippingDomain(cartEntity.getShipping());
	}

	public ShippingDomain updateCartShipping(CartDomain cart) {
		// Throws CRSHGET0002 first if the cart has no shipping, so an update never creates one.
		CartEntity cartEntity = getShippingEntityFromCart(cart);
		cartEntityFactory.updateShippingEntity(cartEntity.getShipping(), cart.getShipping());
		cartEntity = cartRepository.save(cartEntity);
		cartEntity = cartProcess.patchCartEntity(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
		return cartDomainFactory.createShippingDomain(cartEntity.getShipping());
	}

	public void deleteCartShipping(CartDomain cart) {
		CartEntity cartEntity = getShippingEntityFromCart(cart);
		// Shipping is detached by saving the cart with a null reference; no separate delete call
		// is made here.
		cartEntity.setShipping(null);
		cartEntity = cartRepository.save(cartEntity);
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
	}

	/**
	 * Applies the same id-reuse rule as createCartShipping, to the item instead. The item is saved
	 * through its own repository, and the cart is evicted from the cache rather than re-cached.
	 */
	public ShippingDomain createItemShipping(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		ItemEntity itemEntity = cartItemProcess.findTheCartItemFromCart(cartEntity,
				((ItemDomain) cart.getItems().get(0)).getId(), cart.getLocale());
		if (itemEntity.getShipping() != null)
			cart.getShipping().setId(itemEntity.getShipping().getId());
		itemEntity.setShipping(cartEntityFactory.createShippingEntity(cart.getShipping()));
		itemEntity = cartItemRepository.save(itemEntity);
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.deleteCartFromCache(cartEntity);
		return cartDomainFactory.createShippingDomain(itemEntity.getShipping());
	}

	public ShippingDomain findItemShipping(CartDomain cart) {
		// Passes true to findCartEntity, unlike every other method in this class.
		CartEntity cartEntity = cartProcess.findCartEntity(cart, true);
		return cartDomainFactory.createShippingDomain(getShippingEntityFromItem(cart, cartEntity).getShipping());
	}

	public ShippingDomain updateItemShipping(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		ItemEntity itemEntity = getShippingEntityFromItem(cart, cartEntity);
		cartEntityFactory.updateShippingEntity(itemEntity.getShipping(), cart.getShipping());
		itemEntity = cartItemRepository.save(itemEntity);
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.deleteCartFromCache(cartEntity);
		return cartDomainFactory.createShippingDomain(itemEntity.getShipping());

	}

	/**
	 * Unlike the other item-level writes, this re-caches the cart instead of evicting it.
	 */
	public void deleteItemShipping(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		ItemEntity itemEntity = getShippingEntityFromItem(cart, cartEntity);
		itemEntity.setShipping(null);
		cartItemRepository.save(itemEntity);
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
	}

	private CartEntity getShippingEntityFromCart(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		if (cartEntity.getShipping() == null)
			throw new ValidateException("CRSHGET0002", new CartServiceResponseCode()
					.getMessage("CRSHGET0002", messageSource, cart.getLocale()));
		return cartEntity;
	}

	/**
	 * Looks up only the first request item; any further items are ignored.
	 */
	private ItemEntity getShippingEntityFromItem(CartDomain cart, CartEntity cartEntity) {
		ItemEntity itemEntity = cartItemProcess.findTheCartItemFromCart(cartEntity,
				((ItemDomain) cart.getItems().get(0)).getId(), cart.getLocale());
		if (itemEntity.getShipping() == null)
			throw new ValidateException("CRSHGET0002", new CartServiceResponseCode()
					.getMessage("CRSHGET0002", messageSource, cart.getLocale()));
		return itemEntity;
	}

}
