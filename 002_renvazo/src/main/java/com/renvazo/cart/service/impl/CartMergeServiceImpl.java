/*
 * Moves or merges every cart stored under the request's fake user id into the carts of the
 * request's user id. process loads both users' carts from CartRepository. If the registered user
 * has none, each fake cart is simply reassigned to that user. Otherwise each fake cart is matched
 * against the registered carts by type and collection id: a match goes through mergeItemsWithSkus
 * and the fake cart is then deleted, while an unmatched fake cart is reassigned. Every
 * reassignment evicts the cart from cache through CartProcess before saving it and caches it again
 * afterwards, and each return path yields a new, empty CartResponse.
 */
package com.renvazo.cart.service.impl;

import com.renvazo.cart.model.datatransferobjects.CartMergeRequest;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.CartPropertiesEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.model.entity.PaymentEntity;
import com.renvazo.cart.model.entity.PromotionEntity;
import com.renvazo.cart.model.entity.SkuEntity;
import com.renvazo.cart.model.responses.CartResponse;
import com.renvazo.cart.process.CartProcess;
import com.renvazo.cart.repository.CartItemRepository;
import com.renvazo.cart.repository.CartItemSkuRepository;
import com.renvazo.cart.repository.CartRepository;
import com.renvazo.cart.service.CartMergeService;
import com.renvazo.core.validation.ValidatorComponent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CartMergeServiceImpl implements CartMergeService 
{
	private static final Logger LOGGER = LoggerFactory.getLogger(CartMergeServiceImpl.class);
	
	@Autowired
	private CartRepository cartRepository;
	
	@Autowired
	private CartItemRepository cartItemRepository;
	
	@Autowired
	private CartItemSkuRepository cartItemSkuRepository;
	
	/**
	 * Does the cache side of the merge: evicting carts before they change owner or are deleted,
	 * and storing them again after a save.
	 */
	@Autowired
	private CartProcess cartProcess;
	
	/**
	 * Returns a fresh empty list, so no validation is attached to a merge request.
	 */
	@Override
	public List<ValidatorComponent> getValidator(CartMergeRequest cartDataRequest) {
		return new ArrayList<ValidatorComponent>();
	}	
	
	@Override
	public CartResponse process(CartMergeRequest request) 
	{
		
		
		// Only an empty Optional stops the merge here; a present but empty list passes this check
		// and leads to loops that do nothing.
		Optional<List<CartEntity>> cartEntityFakeUser = cartRepository.findAllByUserId(request.getFakeUserId());
		if(!cartEntityFakeUser.isPresent())
		{
			// Nothing to merge
			LOGGER.info("User Merge: fake User with id {} for didn't have a any Cart", request.getFakeUserId());
			return new CartResponse();
			
		}
		
		// Whether the registered user has any carts decides between a plain move of all fake carts
		// and a per-cart merge.
		Optional<List<CartEntity>> cartEntityRegisteredUser = cartRepository.findAllByUserId(request.getUserId());
		 
		if(!cartEntityRegisteredUser.isPresent()) 
		{
			
			LOGGER.info("User Merge: winner User with id {}  didn't have a any Cart", request.getUserId());
			
			// move all carts of fakeUser to the registered user
			for(CartEntity cart : cartEntityFakeUser.get()) {
				// Eviction is done before setUserId, while the cart still carries the fake user's
				// id it was cached under.
				cartProcess.deleteCartFromCache(cart);		 
				cart.setUserId(request.getUserId()); 
				cartRepository.save(cart); 	 
				saveCartToCache(cart);
			}  
			
			LOGGER.info("User Merge: All carts of User with {} moved to User with {}", request.getFakeUserId(), request.getUserId());
			
			return new CartResponse();
		}
		
		// Each fake cart is compared with every registered cart, and a pair matches only when both
		// type and collection id agree. For example, a fake cart for collection 5 merges only into
		// a registered cart of the same type for collection 5.
		for (CartEntity fakeCart : cartEntityFakeUser.get())
		{
			// Stays true unless some registered cart matched; it decides between merge-and-delete
			// and reassignment of the whole fake cart.
			boolean isNewCartType = true;
			for (CartEntity registeredCart : cartEntityRegisteredUser.get())
			{
				
				if(fakeCart.getType().equals(registeredCart.getType()) && fakeCart.getCollectionId() == registeredCart.getCollectionId())
				{
					mergeItemsWithSkus(registeredCart, fakeCart);
					
					LOGGER.info("User Merge: {} cart of User with {} for collection {} merged to User with {}", fakeCart.getType(), request.getFakeUserId(), registeredCart.getCollectionId(), request.getUserId());
					
					isNewCartType = false;
					
					// The fake cart row is removed only after its items were merged; items that
					// had no match were already given the registered cart's id in
					// mergeItemsWithSkus.
					cartRepository.deleteById(fakeCart.getId());
					
					cartProcess.deleteCartFromCache(fakeCart);
				}
				
			}
			
			// A fake cart whose type and collection the registered user lacks keeps all its
			// contents and only changes owner.
			if (isNewCartType) 
			{
				// new Cart type.. move to user with one type of cart i.e complete record of fakeUser for this type
				cartProcess.deleteCartFromCache(fakeCart);
				fakeCart.setUserId(request.getUserId());
				cartRepository.save(fakeCart);
				
				saveCartToCache(fakeCart);
				
				LOGGER.info("User Merge: {} cart of User with {} for collection {} moved to User with {}", fakeCart.getType(), request.getFakeUserId(),  fakeCart.getCollectionId(),request.getUserId());
				
			}
		}
		return new CartResponse();
	}
		
	
	/**
	 * Hands a just-saved cart to CartProcess so the cache holds it under its new owner; it is
	 * called after each cartRepository.save of a reassigned cart.
	 */
	private void saveCartToCache(CartEntity cartEntity) 
	{
		List<CartPropertiesEntity> properties = cartEntity.getProperties();
		if (properties != null && !properties.isEmpty()) 
		{
			cartEntity.setProperties(properties);
		}
		List<PromotionEntity> promotionList = cartEntity.getPromotionList();
		if (promotionList != null && !promotionList.isEmpty()) 
		{
			cartEntity.setPromotionList(promotionList);
		}
		List<PaymentEntity> paymentList = cartEntity.getPaymentList();
		if (paymentList != null && !paymentList.isEmpty()) 
		{
			cartEntity.setPaymentList(paymentList);
		}
		cartProcess.saveCartToCache(cartEntity);
 
	}
	
	
	/*
	 * Items with the same skus and store id take over the quantities of the fakeUser item,
	 * including the optional sku quantities; all other fakeUser items are moved to the registered cart.
	 */
	private void mergeItemsWithSkus(CartEntity cartEntityRegisteredUser, CartEntity cartEntityFakeUser) {
		List<ItemEntity> registeredUserlist = cartEntityRegisteredUser.getItems();		
		List<ItemEntity> fakeUserlist = cartEntityFakeUser.getItems();
		 List<ItemEntity> toAddEntities = new ArrayList<>();
		 boolean flag = false;
		for(ItemEntity fakeItem : fakeUserlist){
			boolean toAdd = true;
			for (ItemEntity registeredItem : registeredUserlist){
				// A registered item matches only when its sku list equals the fake item's list
				// position by position and the store ids agree.
				if(  compareSku(registeredItem, fakeItem)  && compareItemStoreId(fakeItem, registeredItem)  ){
					
					// item already present for the registered user: take over the quantities of the fakeUser item
					registeredItem.setQuantity(fakeItem.getQuantity());
					// Sku quantities are copied before saving, so the saveAll of skus and the save
					// of the item persist the merged values together.
					updateOptionalSkuQuantity(registeredItem, fakeItem);
					cartItemSkuRepository.saveAll(registeredItem.getSkus());
					cartItemRepository.save(registeredItem);
					flag = true;
					toAdd = false;
				}
			}
			// An unmatched fake item is moved by setting its cart id to the registered cart's id
			// and flushing it at once; the fake cart's cache entry is evicted because that cart
			// has just lost an item.
			if(toAdd) { // adding fakeItem to registeredUser
				flag = true;
				 fakeItem.setCartId(cartEntityRegisteredUser.getId());
				 cartItemRepository.saveAndFlush(fakeItem);
				 
				 cartProcess.deleteCartFromCache(cartEntityFakeUser);
				 toAddEntities.add(fakeItem); 
			}
		} 
		
		// flag is set whenever any item was updated or moved, so the registered cart's cache entry
		// is evicted once at the end; an empty fake item list evicts nothing.
		if (flag) {	
			cartProcess.deleteCartFromCache(cartEntityRegisteredUser);
		}
	}
	
	
	
	
	/**
	 * Compares sku lists by position, so order matters: [A, B] and [B, A] differ even though they
	 * hold the same skus. Lists of different sizes fail at once, and two empty lists count as
	 * equal because allMatch over an empty range is true. Each pair must agree on skuId and then
	 * on productId.
	 */
	private static boolean compareSku(ItemEntity itemRegisteredUser, ItemEntity itemFakeUser) 
	{
		if (itemRegisteredUser.getSkus().size() != itemFakeUser.getSkus().size()) 
		{
			return false;
		} 
		else 
		{ 	
			Comparator<SkuEntity> comp = Comparator.comparing(SkuEntity::getSkuId)
					.thenComparing(SkuEntity::getProductId);

			return IntStream.range(0, itemRegisteredUser.getSkus().size()).allMatch(
					i -> comp.compare(itemRegisteredUser.getSkus().get(i), itemFakeUser.getSkus().get(i)) == 0);
		}
	}
	
 /**
  * Copies sku quantities only for items whose registered sku list has more than one entry; a
  * single-sku item keeps just the item quantity set by the caller. Each registered sku is looked
  * up in the fake item's map by bundle type plus sku id: Optional skus receive optionalSkuQuantity
  * and the others receive skuQuantity.
  */
 private static void updateOptionalSkuQuantity(ItemEntity registeredUserItem, ItemEntity fakeUserItem)
 {
	 if (registeredUserItem.getSkus().size() > 1) {
	
		 
		 Map<String, Integer> fakeUserItemSkuQuantityMap = decideifOptionalOrSkuQuantity(fakeUserItem.getSkus());
			for (SkuEntity skuEntity : registeredUserItem.getSkus()) {
				if(skuEntity.getBundleSkuType().equals("Optional") && fakeUserItemSkuQuantityMap.containsKey(skuEntity.getBundleSkuType() + skuEntity.getSkuId())){
					skuEntity.setOptionalSkuQuantity(fakeUserItemSkuQuantityMap.get(skuEntity.getBundleSkuType() + skuEntity.getSkuId()));
					continue;
				}
				if(fakeUserItemSkuQuantityMap.containsKey(skuEntity.getBundleSkuType() + skuEntity.getSkuId())) {
					skuEntity.setSkuQuantity(fakeUserItemSkuQuantityMap.get(skuEntity.getBundleSkuType() + skuEntity.getSkuId())); 
				}
			}
	 	}
	}
 
 /**
  * Builds the lookup used above, keyed by bundle type joined to sku id; for example, type Main
  * with sku id 42 gives the key "Main42". Optional and Main match ignoring case and Mandatory
  * matches exactly, while skus of any other type are left out, so their registered counterparts
  * keep their quantities. If two skus produce the same key, the later one's quantity wins.
  */
 private static Map<String, Integer> decideifOptionalOrSkuQuantity(List<SkuEntity> skus)
 {
	 	Map<String, Integer> toRet = new HashMap<>();
		for (SkuEntity sku : skus) {
			if (sku.getBundleSkuType().equalsIgnoreCase("Optional")) {
				toRet.put(sku.getBundleSkuType() + sku.getSkuId(), sku.getOptionalSkuQuantity());
																									
			}
			else if (sku.getBundleSkuType().equalsIgnoreCase("Main") || sku.getBundleSkuType().equals("Mandatory")) {
				toRet.put(sku.getBundleSkuType() + sku.getSkuId(), sku.getSkuQuantity());
			}
		}
		return toRet;

 }


	
	/**
	 * 
	 * @param fakeUserItemEntity
	 * @param regUserItemEntity
	 * @return true is if registered user item and fakeuser item has same store id 
	 * or both of them have null store.
	 * return false otherwise
	 */

	private static boolean compareItemStoreId(ItemEntity fakeUserItemEntity, ItemEntity regUserItemEntity) 
	{
		boolean isValid = false;

		if (fakeUserItemEntity.getStoreId() == null && regUserItemEntity.getStoreId() == null) 
		{
			isValid = true;
		} 
		else if (fakeUserItemEntity.getStoreId() != null && regUserItemEntity.getStoreId() != null) 
		{
			if (fakeUserItemEntity.getStoreId().equals(regUserItemEntity.getStoreId())) 
			{
				isValid = true;
			}
		}
		return isValid;
	}
}
