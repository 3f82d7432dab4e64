/*
 * Reads and writes the address held on a cart or on one of its items. Each operation loads the
 * cart through cartProcess.findCartEntity, passing true on reads and false on writes; writes then
 * save through the cart or item repository and refresh the cart's updated time. Cart-level writes
 * and deleteItemAddress then store the cart in cache, while createItemAddress and
 * updateItemAddress evict it. A missing address on read, update or delete raises ValidateException
 * with code CRADGET0002 and a message localised by the cart's locale.
 */
package com.renvazo.cart.process;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.factory.CartDomainFactory;
import com.renvazo.cart.factory.CartEntityFactory;
import com.renvazo.cart.model.domain.AddressDomain;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.repository.CartItemRepository;
import com.renvazo.cart.repository.CartRepository;
import com.renvazo.core.validation.ValidateException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public class CartAddressProcess {

	@Autowired
	private CartProcess cartProcess;

	@Autowired
	private CartItemProcess cartItemProcess;

	@Autowired
	private CartItemRepository cartItemRepository;

	@Autowired
	private CartEntityFactory cartEntityFactory;

	@Autowired
	private CartRepository cartRepository;

	@Autowired
	private CartDomainFactory cartDomainFactory;

	@Autowired
	private MessageSource messageSource;

	public AddressDomain createCartAddress(CartDomain cart) {

		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		if (cartEntity.getAddress() != null) {
			// Carries the stored address's id onto the incoming one, so the entity built from it
			// keeps that id rather than getting a new one.
			cart.getAddress().setId(cartEntity.getAddress().getId());
		}
		cartEntity.setAddress(cartEntityFactory.createAddressEntity(cart.getAddress()));
		// Keeps the instance the repository returned, so the timestamp patch and the cache work on
		// it.
		cartEntity = cartRepository.save(cartEntity);
		cartEntity=cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
		return cartDomainFactory.createAddressDomain(cartEntity.getAddress());
	}

	/**
	 * Throws rather than returning null when the cart has no address.
	 */
	public AddressDomain findCartAddress(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart, true);
		if (cartEntity.getAddress() != null) {
			return cartDomainFactory.createAddressDomain(cartEntity.getAddress());
		}
		throw new ValidateException("CRADGET0002",
				new CartServiceResponseCode().getMessage("CRADGET0002",
						messageSource, cart.getLocale()));
	}

	public AddressDomain updateCartAddress(CartDomain cart) {
		// Throws first if there is no address, so update never creates one; the factory applies
		// the incoming address to the existing entity.
		CartEntity cartEntity = getAddressEntityFromCart(cart);
		cartEntityFactory.updateAddressEntity(cartEntity.getAddress(), cart.getAddress());
		cartRepository.save(cartEntity);
		cartEntity=cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
		return cartDomainFactory.createAddressDomain(cartEntity.getAddress());
	}

	public void deleteCartAddress(CartDomain cart) {
		CartEntity cartEntity = getAddressEntityFromCart(cart);
		// Clears the address by saving the cart with a null address.
		cartEntity.setAddress(null);
		cartRepository.save(cartEntity); // TODO : Consider about delete instead of save.
		cartEntity=cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
	}

	public AddressDomain createItemAddress(CartDomain cart) {

		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		// Only the first entry of cart.getItems() is used, and its id picks the target item; an
		// empty list makes get(0) throw IndexOutOfBoundsException.
		ItemEntity itemEntity = cartItemProcess.findTheCartItemFromCart(cartEntity, cart.getItems().get(0).getId(),cart.getLocale());
		if (itemEntity.getAddress() != null) {
			// Reuses the item's stored address id, as createCartAddress does for the cart.
			cart.getAddress().setId(itemEntity.getAddress().getId());
		}
		itemEntity.setAddress(cartEntityFactory.createAddressEntity(cart.getAddress()));
		itemEntity = cartItemRepository.save(itemEntity);
		cartEntity=cartProcess.patchCartUpdatedTime(cartEntity);
		// The item was saved on its own, so the cached cart is evicted rather than re-cached.
		cartProcess.deleteCartFromCache(cartEntity);
		return cartDomainFactory.createAddressDomain(itemEntity.getAddress());
	}

	public AddressDomain findItemAddress(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart, true);
		return cartDomainFactory.createAddressDomain(getAddressEntityFromItem(cart, cartEntity).getAddress());
	}

	public AddressDomain updateItemAddress(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		ItemEntity itemEntity = getAddressEntityFromItem(cart, cartEntity);
		cartEntityFactory.updateAddressEntity(itemEntity.getAddress(), cart.getAddress());
		itemEntity = cartItemRepository.save(itemEntity);
		cartEntity=cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.deleteCartFromCache(cartEntity);
		return cartDomainFactory.createAddressDomain(itemEntity.getAddress());
	}

	public void deleteItemAddress(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		ItemEntity itemEntity = getAddressEntityFromItem(cart, cartEntity);
		itemEntity.setAddress(null);
		cartItemRepository.save(itemEntity); // TODO : Consider about delete instead of save.
		cartEntity=cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
	}

	private CartEntity getAddressEntityFromCart(CartDomain cart) {
		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		if (cartEntity.getAddress() != null) {
			return cartEntity;
		}
		throw new ValidateException("CRADGET0002",
				new CartServiceResponseCode().getMessage("CRADGET0002",
						messageSource, cart.getLocale()));
	}

	/**
	 * Finds the item in the loaded cart by the first request item's id and returns it only when it
	 * already has an address.
	 */
	private ItemEntity getAddressEntityFromItem(CartDomain cart, CartEntity cartEntity) {
		ItemEntity itemEntity = cartItemProcess.findTheCartItemFromCart(cartEntity, cart.getItems().get(0).getId(), cart.getLocale());
		if (itemEntity.getAddress() != null) {
			return itemEntity;
		}
		throw new ValidateException("CRADGET0002",
				new CartServiceResponseCode().getMessage("CRADGET0002",
						messageSource, cart.getLocale()));
	}

}
