/*
 * Manages the custom name/value properties attached to one item of a cart through create (merge),
 * update (replace), delete, find and patch operations. Each public method loads the cart through
 * CartProcess and finds the item whose id matches the request's first item through
 * CartItemProcess. It then changes that item's property list and persists it through
 * ItemPropertiesRepository. Writing methods refresh the cart's updated time; create and patch then
 * store the cart in the cache, while update and delete evict it. A missing property raises
 * ValidateException CRIPGET0002, with its message resolved for the request locale.
 */
package com.renvazo.cart.process;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.domain.ItemPropertiesDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.model.entity.ItemPropertiesEntity;
import com.renvazo.cart.repository.ItemPropertiesRepository;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * 
 * Cart Item properties Process Class
 *
 */
@Component
public class CartItemPropertiesProcess {

	@Autowired private CartProcess cartProcess;
	
	@Autowired private CartItemProcess cartItemProcess;
	
	@Autowired private ItemPropertiesRepository itemPropertiesRepository;
	
	@Autowired private MessageSource messageSource;
	
	/**
	 * Creates the Item Properties
	 * @param cartDomain cartDomain
	 * @return ItemPropertiesDomain
	 */
	public ItemPropertiesDomain createCartItemProperties(CartDomain cartDomain) {
		// Only the first item in the request is used; every method here ignores any further items.
		CartEntity cartEntity = cartProcess.findCartEntity(cartDomain, false);
		ItemEntity cartItemEntity = cartItemProcess.findTheCartItemFromCart(cartEntity, cartDomain.getItems().get(0).getId(), cartDomain.getLocale());
		
		// updating existing properties
		if(cartItemEntity.getProperties() != null && !cartItemEntity.getProperties().isEmpty()) {
			for(ItemPropertiesEntity itemPropertiesEntity: cartItemEntity.getProperties()) {
				if(cartDomain.getItems().get(0).getCustomProperties().containsKey(itemPropertiesEntity.getName())) {
					itemPropertiesEntity.setValue(cartDomain.getItems().get(0).getCustomProperties().get(itemPropertiesEntity.getName()));
				}
			}
		}
		// adding new properties added in cart item properties
		List<ItemPropertiesEntity> newCartProperties = CartPropertiesHelper.convertMapToItemPropertiesEntity(cartDomain.getItems().get(0).getCustomProperties(), cartDomain.getItems().get(0).getId());
		// Merge step two: a request entry with no stored property of the same name is appended. In
		// the example size=L is added and color is not added a second time, so each name appears
		// once in the list.
		for(ItemPropertiesEntity newProperty: newCartProperties) {
			if(cartItemEntity.getProperties().stream().noneMatch(p -> Objects.equals(p.getName(), newProperty.getName()))) {
				cartItemEntity.getProperties().add(newProperty);
			}
		}
		// Saving the whole list persists both the changed values and the new rows. The returned
		// map is built from this saved result, so it holds every property of the item, not only
		// those sent.
		List<ItemPropertiesEntity> updatedProperties =  itemPropertiesRepository.saveAll(cartItemEntity.getProperties());
		
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		// Writing the patched cart to the cache lets later reads see the merged properties.
		cartProcess.saveCartToCache(cartEntity);
		ItemPropertiesDomain itemPropertiesDomain = new ItemPropertiesDomain();
		itemPropertiesDomain.setProperties(CartPropertiesHelper.convertCartItemPropertiesEntityListToMap(updatedProperties));
		
		return itemPropertiesDomain;
	}
	
	/**
	 * Updates the Item Properties
	 * @param cartDomain cartDomain
	 * @return ItemPropertiesDomain
	 */
	public ItemPropertiesDomain updateCartItemProperties(CartDomain cartDomain) {
		CartEntity cartEntity = cartProcess.findCartEntity(cartDomain, false);
		ItemEntity cartItemEntity = cartItemProcess.findTheCartItemFromCart(cartEntity, cartDomain.getItems().get(0).getId(), cartDomain.getLocale());
		
		// Update replaces rather than merges: all stored properties are deleted from the
		// repository and cleared from the item before the request map is saved as the new set.
		// Names left out of the request are therefore dropped.
		if(cartItemEntity.getProperties() != null && !cartItemEntity.getProperties().isEmpty()) {
			itemPropertiesRepository.deleteAll(cartItemEntity.getProperties());
			// Removing the list from itself empties it but keeps the same list instance on the
			// item, so the addAll below refills that instance.
			cartItemEntity.getProperties().removeAll(cartItemEntity.getProperties());
		}
		
		List<ItemPropertiesEntity> newCartProperties = CartPropertiesHelper.convertMapToItemPropertiesEntity(cartDomain.getItems().get(0).getCustomProperties(), cartDomain.getItems().get(0).getId());
		List<ItemPropertiesEntity> updatedProperties = itemPropertiesRepository.saveAll(newCartProperties);
		// The saved entities are attached to the item so the in-memory cart matches the
		// repository.
		cartItemEntity.getProperties().addAll(updatedProperties);
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		// Unlike create and patch, the cart is evicted from the cache instead of rewritten.
		cartProcess.deleteCartFromCache(cartEntity);

		ItemPropertiesDomain itemPropertiesDomain = new ItemPropertiesDomain();
		itemPropertiesDomain.setProperties(CartPropertiesHelper.convertCartItemPropertiesEntityListToMap(updatedProperties));
		return itemPropertiesDomain;
	}
	
	/**
	 * Deletes the Item Properties
	 * @param cartDomain cartDomain
	 */
	public void deleteCartItemProperties(CartDomain cartDomain) {
		CartEntity cartEntity = cartProcess.findCartEntity(cartDomain, false);
		ItemEntity cartItemEntity = cartItemProcess.findTheCartItemFromCart(cartEntity, cartDomain.getItems().get(0).getId(), cartDomain.getLocale());
		
		if(cartItemEntity.getProperties() != null && !cartItemEntity.getProperties().isEmpty()) {
			for(ItemPropertiesEntity itemPropertiesEntity: cartItemEntity.getProperties()) {
				// Only the first stored property whose name is a key in the request map is
				// deleted. The method returns right after, so the loop never goes on over the list
				// it has just changed.
				if(cartDomain.getItems().get(0).getCustomProperties().containsKey(itemPropertiesEntity.getName())) {
					itemPropertiesRepository.delete(itemPropertiesEntity);
					cartItemEntity.getProperties().remove(itemPropertiesEntity);
					
					cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
					cartProcess.deleteCartFromCache(cartEntity);
					
					return ;
				}
			}
		}
		
		// Reached when the item has no properties or none matches a requested name.
		throw new ValidateException("CRIPGET0002", 
				new CartServiceResponseCode().getMessage("CRIPGET0002", messageSource, cartDomain.getLocale()));
	}
	
	/**
	 * Finds the Item Properties
	 * @param cartDomain cartDomain
	 * @return ItemPropertiesDomain
	 */
	public ItemPropertiesDomain findCartItemProperties(CartDomain cartDomain) {
		CartEntity cartEntity = cartProcess.findCartEntity(cartDomain, true);
		ItemEntity cartItemEntity = cartItemProcess.findTheCartItemFromCart(cartEntity, cartDomain.getItems().get(0).getId(), cartDomain.getLocale());
		
		// An item with no properties is reported as not found rather than returned as an empty
		// map.
		if(cartItemEntity.getProperties() != null && !cartItemEntity.getProperties().isEmpty()) {
			ItemPropertiesDomain itemPropertiesDomain = new ItemPropertiesDomain(); 
			itemPropertiesDomain.setProperties(CartPropertiesHelper.convertCartItemPropertiesEntityListToMap(cartItemEntity.getProperties()));
			return itemPropertiesDomain;
		}
		
		throw new ValidateException("CRIPGET0002", 
				new CartServiceResponseCode().getMessage("CRIPGET0002", messageSource, cartDomain.getLocale()));
	}

	/**
	 * Patches the Item Properties
	 * @param cartDomain cartDomain
	 * @return ItemPropertiesDomain
	 */
	public ItemPropertiesDomain patchCartItemProperties(CartDomain cartDomain) {
		CartEntity cartEntity = cartProcess.findCartEntity(cartDomain, false);
		ItemEntity cartItemEntity = cartItemProcess.findTheCartItemFromCart(cartEntity, cartDomain.getItems().get(0).getId(), cartDomain.getLocale());
		
		if(cartItemEntity.getProperties() != null && !cartItemEntity.getProperties().isEmpty()) {
			ItemPropertiesEntity itemPropertiesEntity = null;
			for(ItemPropertiesEntity itemPropertyEntity: cartItemEntity.getProperties()) {
				// Every matching property is updated and saved, but only the last saved one stays
				// in itemPropertiesEntity and is returned. Request names with no stored property
				// are ignored, not added.
				if(cartDomain.getItems().get(0).getCustomProperties().containsKey(itemPropertyEntity.getName())) {
					itemPropertyEntity.setValue(cartDomain.getItems().get(0).getCustomProperties().get(itemPropertyEntity.getName()));
					itemPropertiesEntity = itemPropertiesRepository.save(itemPropertyEntity);
				}
			}
			
			// A null here means no request name matched, so nothing was saved.
			if(itemPropertiesEntity == null) {
				throw new ValidateException("CRIPGET0002", 
						new CartServiceResponseCode().getMessage("CRIPGET0002", messageSource, cartDomain.getLocale()));
			}
			
			cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
			cartProcess.saveCartToCache(cartEntity);
			List<ItemPropertiesEntity> updatedProperties = new ArrayList<>();
			updatedProperties.add(itemPropertiesEntity);
			ItemPropertiesDomain itemPropertiesDomain = new ItemPropertiesDomain();
			itemPropertiesDomain.setProperties(CartPropertiesHelper.convertCartItemPropertiesEntityListToMap(updatedProperties));
			return itemPropertiesDomain;
		}
		
		throw new ValidateException("CRIPGET0002", 
				new CartServiceResponseCode().getMessage("CRIPGET0002", messageSource, cartDomain.getLocale()));
	}
}
