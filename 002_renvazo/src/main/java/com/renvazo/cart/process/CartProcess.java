/*
 * Creates, reads, updates and deletes carts, keeping each cart entity in the "cartcart" cache
 * under two keys: one built from the cart id, one from user id, type and collection id. Creating a
 * cart first rejects a duplicate for the same user, type and collection, saves the cart row to
 * obtain its generated id, then stamps that id into each child row and saves those rows. Other
 * charges are handled by the inherited addOtherChargesToCart. Reads go through findCartEntity,
 * which tries the id-keyed cache entry before the database. Update and create finish by rebuilding
 * the domain object from the saved entity and writing both cache keys again.
 */
package com.renvazo.cart.process;

import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.factory.CartDomainFactory;
import com.renvazo.cart.factory.CartEntityFactory;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.CartPropertiesEntity;
import com.renvazo.cart.model.entity.CommunicationPreferenceEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.model.entity.ItemPropertiesEntity;
import com.renvazo.cart.model.entity.PaymentEntity;
import com.renvazo.cart.model.entity.PromotionEntity;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;
import com.renvazo.cart.repository.CartPropertiesRepository;
import com.renvazo.cart.repository.CommunicationPreferenceRepository;
import com.renvazo.cart.repository.ItemPropertiesRepository;
import com.renvazo.cart.repository.PaymentRepository;
import com.renvazo.cart.repository.PromotionRepository;
import com.renvazo.cart.service.impl.CacheImpl;
import com.renvazo.core.validation.ValidateException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class CartProcess extends CartProcessExtended {

	/**
	 * Supplies the shared cart and item repositories, the message source for error texts,
	 * checkMaxBag and createItemSKUs.
	 */
	@Autowired
	private CartCommonProcess cartCommonProcess;

	@Autowired
	private ItemPropertiesRepository cartItemPropertiesRepository;

	@Autowired
	private CartPropertiesRepository cartPropertiesRepository;

	@Autowired
	private PaymentRepository cartPaymentRepository;

	@Autowired
	private PromotionRepository cartPromotionRepository;
	
	@Autowired 
	private CommunicationPreferenceRepository communicationPreferenceRepository;

	@Autowired
	private CacheImpl cacheImpl;
	
	@Autowired
	private CartDomainFactory cartDomainFactory;
	
	@Autowired
	private CartEntityFactory cartEntityFactory;

	/**
	 * The CollectionDomain is used only for the max-bag check and by the entity factory; the
	 * returned domain is built from the saved entity, so it carries the generated ids.
	 */
	public CartDomain create(CartDomain cartDomain, CollectionDomain collection) {

		// Looks in the cache under the user/type/collection key, then in the database; a cart
		// found in the database is cached as a side effect.
		if (existsByUserIdAndTypeAndCollectionId(cartDomain)) {
			throw new ValidateException("CRCRCRE0001",
					new CartServiceResponseCode().getMessage("CRCRCRE0001", cartCommonProcess.messageSource, cartDomain.getLocale()));
		}

		// Passes no existing item list, unlike find, which passes the loaded cart's items.
		cartCommonProcess.checkMaxBag(cartDomain, null, 0L, collection);

		CartEntity cart = cartEntityFactory.createCartEntity(cartDomain, collection);

		// The cart row must be saved before any child row, because every child needs the generated
		// cart id.
		cart = createCart(cart);

		long cartId = cart.getId();

		// Add Properties to entity and save
		if (cartDomain.getCustomProperties() != null) {
			// Property keys are composite ids, so the cart id goes into the id object rather than
			// into a plain field.
			cart.getProperties().forEach(property -> property.getId().setCartId(cartId));
			cartPropertiesRepository.saveAll(cart.getProperties());
		}

		// Add items to entity and save
		createCartItems(cart);

		// Add payment to entity and save
		if (cartDomain.getPayments() != null) {
			for (PaymentEntity payment : cart.getPaymentList()) {
				payment.setCartId(cart.getId());
			}
			cartPaymentRepository.saveAll(cart.getPaymentList());
		}

		// Add promotions to entity and save
		if (cartDomain.getPromotions() != null) {
			for (PromotionEntity promotion : cart.getPromotionList()) {
				promotion.getId().setCartId(cart.getId());
			}
			cartPromotionRepository.saveAll(cart.getPromotionList());
		}

		// When the helper turns other charges off for this collection and locale, the list built
		// by the factory is emptied. None are saved, and none appear in the returned domain or the
		// cached entity.
		if (otherChargesHelper.processOtherCharges(cartDomain.getCollectionId(), cartDomain.getLocale())) {
			addOtherChargesToCart(cartDomain, cart);
		} else {
			cart.getOtherChargesList().clear();
		}
		
		if(cartDomain.getCommunicationPreference() != null) {
			// Built with the already generated cart id and saved on its own, then attached so the
			// cached entity includes it.
			CommunicationPreferenceEntity communicationPreferenceEntity = cartEntityFactory.createCommunicationPreferenceEntity(cartDomain.getCommunicationPreference(), cart.getId());
			communicationPreferenceRepository.save(communicationPreferenceEntity);
			cart.setCommunicationPreference(communicationPreferenceEntity);
		}
		
		cartDomain = cartDomainFactory.createCartDomain(cart, cart.getProperties(), cart.getPromotionList(), cart.getPaymentList(),
				cart.getOtherChargesList());
		// Caching happens after every child save, so both cache entries hold the fully populated
		// entity.
		saveCartToCache(cart);

		return cartDomain;
	}

	/**
	 * True whenever the cache or the database holds a cart for this user, type and collection.
	 */
	private boolean existsByUserIdAndTypeAndCollectionId(CartDomain cartDomain) {
		CartEntity cartEntity = loadCartByUseiIdAndType(cartDomain);
		return cartEntity == null ? false : true;
	}

	/**
	 * Saves the cart row, then reads each child list and sets it back onto the returned instance
	 * only when it is non-empty, the same pattern as setLazyLoadProperties.
	 */
	@Transactional
	public CartEntity createCart(CartEntity cart) {
		cart = cartCommonProcess.cartRepository.save(cart);

		List<CartPropertiesEntity> properties = cart.getProperties();
		if (properties != null && !properties.isEmpty()) {
			cart.setProperties(properties);
		}

		List<PromotionEntity> promotionList = cart.getPromotionList();
		if (promotionList != null && !promotionList.isEmpty()) {
			cart.setPromotionList(promotionList);
		}

		List<PaymentEntity> paymentList = cart.getPaymentList();
		if (paymentList != null && !paymentList.isEmpty()) {
			cart.setPaymentList(paymentList);
		}

		List<OtherChargesEntity> otherChargesList = cart.getOtherChargesList();
		if (otherChargesList != null && !otherChargesList.isEmpty()) {
			cart.setOtherChargesList(otherChargesList);
		}
		return cart;
	}

	/**
	 * Items are saved before their properties so that each item has its generated id, which is
	 * then copied into its properties' composite keys. A null or empty item list saves nothing,
	 * and createItemSKUs is not called.
	 */
	private void createCartItems(CartEntity cart) {
		if (cart.getItems() != null && !cart.getItems().isEmpty()) {

			for (ItemEntity item : cart.getItems()) {
				item.setCartId(cart.getId());
			}

			cartCommonProcess.cartItemRepository.saveAll(cart.getItems());
			
			// Runs after saveAll, so the items passed in already carry their ids.
			cartCommonProcess.createItemSKUs(cart.getItems());

			List<ItemPropertiesEntity> properties = new ArrayList<ItemPropertiesEntity>();
			for (ItemEntity item : cart.getItems()) {
				if (item.getProperties() != null) {
					item.getProperties().forEach(property -> property.getId().setItemId(item.getId()));
					properties.addAll(item.getProperties());
				}
			}
			cartItemPropertiesRepository.saveAll(properties);
		}
	}

	/**
	 * Missing carts raise CRCRGET0002 from the lookup. A database hit is cached because
	 * saveToCache is true.
	 */
	public CartDomain find(CartDomain cart, CollectionDomain collection) {
		CartEntity cartEntity = findCartEntity(cart, true); 
				
		// Unlike create, the existing items are passed in, so the check sees what the cart already
		// holds.
		cartCommonProcess.checkMaxBag(cart, cartEntity.getItems(), 0L, collection);

		return cartDomainFactory.createCartDomain(cartEntity, cartEntity.getProperties(), cartEntity.getPromotionList(), cartEntity.getPaymentList(), cartEntity.getOtherChargesList());
	}

	/**
	 * The read skips caching because both cache keys are removed right after the database delete.
	 */
	public void delete(CartDomain cart) {
		CartEntity cartEntity = findCartEntity(cart, false);
		cartCommonProcess.cartRepository.delete(cartEntity);
		deleteCartFromCache(cartEntity);
	}

	/**
	 * Reads without caching because the saved result is cached at the end anyway. Properties are
	 * saved separately before the cart row.
	 */
	public CartDomain update(CartDomain cart) {
		CartEntity cartEntity = findCartEntity(cart, false);

		updateCart(cart, cartEntity);

		if (cartEntity.getProperties() != null && !cartEntity.getProperties().isEmpty())
			cartPropertiesRepository.saveAll(cartEntity.getProperties());

		cartEntity = cartCommonProcess.cartRepository.save(cartEntity);

		CartDomain cartDomain = cartDomainFactory.createCartDomain(cartEntity, cartEntity.getProperties(), cartEntity.getPromotionList(),
				cartEntity.getPaymentList(), cartEntity.getOtherChargesList());

		saveCartToCache(cartEntity);

		return cartDomain;
	}

	@Transactional
	public void updateCart(CartDomain cart, CartEntity cartEntity) {
		cartEntityFactory.updateCartEntity(cartEntity, cart);

		setLazyLoadProperties(cartEntity);

	}

	/**
	 * Cache first, by id. On a miss the database lookup either returns a cart or throws, so the
	 * result is never null. saveToCache decides whether a database hit is cached.
	 */
	public CartEntity findCartEntity(CartDomain cart, boolean saveToCache) {
		CartEntity cartEntity = loadCartFromCache(cart);
		if (cartEntity == null) {
			cartEntity = loadCartFromDB(cart);
			if (saveToCache)
				saveCartToCache(cartEntity);
		}
		return cartEntity;
	}

	private CartEntity loadCartFromCache(CartDomain cart) {
		// A cached cart belonging to another collection or user is reported with the same
		// not-found code as a database miss, rather than returned.
		CartEntity cartEntity = cacheImpl.getCart("cartcart", "cartcartentity" + cart.getId());
		if (cartEntity != null && (cartEntity.getCollectionId() != cart.getCollectionId()
				|| !cartEntity.getUserId().equals(cart.getUserId()))) {
			throw new ValidateException("CRCRGET0002",
					new CartServiceResponseCode().getMessage("CRCRGET0002", cartCommonProcess.messageSource, cart.getLocale()));
		}
		return cartEntity;
	}

	@Transactional
	public CartEntity loadCartFromDB(CartDomain cart) {
		Optional<CartEntity> optionalCartEntity = cartCommonProcess.cartRepository.findByIdAndCollectionIdAndUserId(cart.getId(),
				cart.getCollectionId(), cart.getUserId());
		if (!optionalCartEntity.isPresent()) {
			throw new ValidateException("CRCRGET0002",
					new CartServiceResponseCode().getMessage("CRCRGET0002", cartCommonProcess.messageSource, cart.getLocale()));
		}
		CartEntity cartEntity = optionalCartEntity.get();

		setLazyLoadProperties(cartEntity);
		return cartEntity;
	}
	
	/**
	 * For each of properties, promotions, payments and other charges, gets the list and sets it
	 * back only when it is non-null and non-empty. Null or empty lists are left untouched.
	 */
	private static void setLazyLoadProperties(CartEntity cartEntity) {
		List<CartPropertiesEntity> properties = cartEntity.getProperties();
		if (properties != null && !properties.isEmpty()) {
			cartEntity.setProperties(properties);
		}

		List<PromotionEntity> promotionList = cartEntity.getPromotionList();
		if (promotionList != null && !promotionList.isEmpty()) {
			cartEntity.setPromotionList(promotionList);
		}

		List<PaymentEntity> paymentList = cartEntity.getPaymentList();
		if (paymentList != null && !paymentList.isEmpty()) {
			cartEntity.setPaymentList(paymentList);
		}

		List<OtherChargesEntity> otherChargesList = cartEntity.getOtherChargesList();
		if (otherChargesList != null && !otherChargesList.isEmpty()) {
			cartEntity.setOtherChargesList(otherChargesList);
		}
	}

	/**
	 * Keys are plain concatenation with no separator. For example, id 42 gives cartcartentity42,
	 * and user u7, type T and collection 3 give cartcartentityu7T3.
	 */
	public void saveCartToCache(CartEntity cartEntity) {
		cacheImpl.save("cartcart", "cartcartentity" + cartEntity.getId(), cartEntity);
		cacheImpl.save("cartcart",
				"cartcartentity" + cartEntity.getUserId() + cartEntity.getType() + cartEntity.getCollectionId(), cartEntity);
	}

	/**
	 * Must remove the same two keys that saveCartToCache writes; otherwise a stale entry would
	 * outlive the deleted row.
	 */
	public void deleteCartFromCache(CartEntity cartEntity) {
		cacheImpl.deleteCacheWithKey("cartcart", "cartcartentity" + cartEntity.getId());
		cacheImpl.deleteCacheWithKey("cartcart",
				"cartcartentity" + cartEntity.getUserId() + cartEntity.getType() + cartEntity.getCollectionId());
	}

	/**
	 * Caches a database hit only under the user/type/collection key, not under the id key. Returns
	 * null when neither the cache nor the database has a match.
	 */
	public CartEntity loadCartByUseiIdAndType(CartDomain cartDomain) {
		CartEntity cartEntity = cacheImpl.getCart("cartcart",
				"cartcartentity" + cartDomain.getUserId() + cartDomain.getType() + cartDomain.getCollectionId());

		if (cartEntity == null) {
			Optional<CartEntity> optional = cartCommonProcess.cartRepository
					.findByCollectionIdAndTypeAndUserId(cartDomain.getCollectionId(), cartDomain.getType(), cartDomain.getUserId());
			if (optional.isPresent()) {
				cartEntity = optional.get();
				setLazyLoadProperties(cartEntity);
				cacheImpl.save("cartcart",
						"cartcartentity" + cartEntity.getUserId() + cartEntity.getType() + cartEntity.getCollectionId(),
						cartEntity);
			}
		}

		return cartEntity;

	}
	
	/**
	 * Builds a domain from the given entity to reload the stored row by id, collection and user,
	 * and stamps the current time on that row. Only the timestamp is copied back; the given entity
	 * itself is not saved. A null input returns null.
	 */
	public CartEntity patchCartUpdatedTime(CartEntity cartEntity) {
		if(cartEntity != null) {
			CartDomain cartDomain = cartDomainFactory.createCartDomain(cartEntity);
			CartEntity tempCartEntity = loadCartFromDB(cartDomain);
			tempCartEntity = patchCartEntity(tempCartEntity);
			cartEntity.setUpdatedTime(tempCartEntity.getUpdatedTime());
		}
		return cartEntity;
	}
	
	/**
	 * Sets updatedTime to now and returns the instance that the repository save hands back. Null
	 * passes through unchanged.
	 */
	public CartEntity patchCartEntity(CartEntity cartEntity) {
		if (cartEntity != null) {
			cartEntity.setUpdatedTime(new Date());
			cartEntity = cartCommonProcess.cartRepository.save(cartEntity);
		}
		return cartEntity;
	}
}
