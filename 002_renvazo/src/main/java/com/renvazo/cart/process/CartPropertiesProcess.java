/*
 * Maintains a cart's named custom properties. It can merge new names and values into the stored
 * set, replace the whole set, delete entries by name, change values of names already stored, or
 * read the set. Each write loads the cart through CartProcess and changes the cart's property list
 * and the property repository together. It then stamps the cart's update time and either stores
 * the cart in the cache or evicts it. When properties are missing, it throws CRCPGET0002 with a
 * message localized through MessageSource.
 */
package com.renvazo.cart.process;

import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.CartPropertiesDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.CartPropertiesEntity;
import com.renvazo.cart.repository.CartPropertiesRepository;
import com.renvazo.core.validation.ValidateException;
import com.renvazo.helper.CartPropertiesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public class CartPropertiesProcess 
{
	
	@Autowired
	private CartProcess	cartProcess; 
	
	@Autowired
	private CartPropertiesRepository 	cartPropertiesRepository;
	
	@Autowired
	private	MessageSource				messageSource;
	
	/**
	 * Merges the request's map into the stored properties. Names already present get the new
	 * value, unknown names are appended, and stored names absent from the request stay as they
	 * are. For example, stored {color=red, size=M} plus request {color=blue, gift=yes} saves
	 * color=blue, size=M and gift=yes, and all three come back in the response.
	 */
	public CartPropertiesDomain createCartProperties(CartDomain cart)
	{
		CartEntity cartEntity = cartProcess.findCartEntity(cart, false);
		if(cartEntity.getProperties() != null && !cartEntity.getProperties().isEmpty()) {
			for(CartPropertiesEntity property : cartEntity.getProperties()) {
				if(cart.getCustomProperties().containsKey(property.getName()))
					property.setValue(cart.getCustomProperties().get(property.getName()));
			}
		}
		
		// Builds an entity for every request entry, but only those whose name matches no stored
		// property are added below, so existing names never get a second row.
		List<CartPropertiesEntity> newCartProperties = CartPropertiesHelper.convertMapToCartPropertiesEntity(cart.getCustomProperties(), cart.getId());		
		for(CartPropertiesEntity newProperty: newCartProperties) {
			if(cartEntity.getProperties().stream().noneMatch(p -> Objects.equals(p.getName(), newProperty.getName()))) {
				cartEntity.getProperties().add(newProperty);
			}
		}
		
		// Saves the whole list, unchanged rows included, and the response map is built from what
		// the repository returns.
		List<CartPropertiesEntity> updatedProperties = cartPropertiesRepository.saveAll(cartEntity.getProperties());
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.saveCartToCache(cartEntity);
		
		CartPropertiesDomain cartPropertiesDomain = new CartPropertiesDomain();
		cartPropertiesDomain.setProperties(CartPropertiesHelper.convertCartPropertiesEntityListToMap(updatedProperties));
		return cartPropertiesDomain;		
	}

	/**
	 * Replaces the full set: stored {color, size} with request {gift=yes} leaves only gift. Old
	 * rows are deleted before new ones are saved, and the cart is evicted from the cache rather
	 * than re-cached.
	 */
	public CartPropertiesDomain updateCartProperties(CartDomain cart)
	{
		CartEntity	cartEntity = cartProcess.findCartEntity(cart, false);
		if(cartEntity.getProperties() != null && !cartEntity.getProperties().isEmpty()) {
			cartPropertiesRepository.deleteAll(cartEntity.getProperties());
			// Passing the list to its own removeAll empties it, keeping the in-memory cart in step
			// with the rows just deleted.
			cartEntity.getProperties().removeAll(cartEntity.getProperties());
		}
		List<CartPropertiesEntity> newCartProperties = CartPropertiesHelper.convertMapToCartPropertiesEntity(cart.getCustomProperties(), cart.getId());
		List<CartPropertiesEntity> updatedProperties = cartPropertiesRepository.saveAll(newCartProperties);
		cartEntity.getProperties().addAll(updatedProperties);
		
		cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
		cartProcess.deleteCartFromCache(cartEntity);
		
		CartPropertiesDomain cartPropertiesDomain = new CartPropertiesDomain();
		cartPropertiesDomain.setProperties(CartPropertiesHelper.convertCartPropertiesEntityListToMap(updatedProperties));
		return cartPropertiesDomain;
	}

	/**
	 * Only the request's map keys matter and values are ignored. If no stored name matches, or the
	 * cart has no properties, nothing is deleted and CRCPGET0002 is thrown; for example, stored
	 * {color, size} with request {gift=x} throws.
	 */
	public void deleteCartProperties(CartDomain cart)
	{
		CartEntity	cartEntity	= 	cartProcess.findCartEntity(cart,false);
		
		if(cartEntity.getProperties() != null && !cartEntity.getProperties().isEmpty()) {
			List<CartPropertiesEntity> matchedProperties = new ArrayList<>();
			for(CartPropertiesEntity property : cartEntity.getProperties()) {
				if(cart.getCustomProperties().containsKey(property.getName()))
					matchedProperties.add(property);
			}
			if(!matchedProperties.isEmpty()) {
				cartPropertiesRepository.deleteAll(matchedProperties);
				cartEntity.getProperties().removeAll(matchedProperties);
				cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
				cartProcess.deleteCartFromCache(cartEntity);
				return ;
			}
			throw new ValidateException("CRCPGET0002",
					new CartServiceResponseCode().getMessage("CRCPGET0002", messageSource, cart.getLocale()));
			
		} else 
			throw new ValidateException("CRCPGET0002",
					new CartServiceResponseCode().getMessage("CRCPGET0002", messageSource, cart.getLocale()));
	}

	public CartPropertiesDomain findCartProperties(CartDomain cart)
	{
		// Passes true to findCartEntity, unlike the write methods here. An absent or empty list is
		// an error, not an empty result.
		CartEntity	cartEntity	= cartProcess.findCartEntity(cart,true);
		if(cartEntity.getProperties() != null && !cartEntity.getProperties().isEmpty()) {
			CartPropertiesDomain cartPropertiesDomain = new CartPropertiesDomain();
			cartPropertiesDomain.setProperties(CartPropertiesHelper.convertCartPropertiesEntityListToMap(cartEntity.getProperties()));
			return cartPropertiesDomain;
		}	else
			throw new ValidateException("CRCPGET0002",
					new CartServiceResponseCode().getMessage("CRCPGET0002", messageSource, cart.getLocale()));
	}
	
	/**
	 * Changes values only for names already stored and never adds new ones; each match is saved on
	 * its own.
	 */
	public CartPropertiesDomain patchCartProperties(CartDomain cart)
	{
		CartEntity						cartEntity				= cartProcess.findCartEntity(cart,false);
		CartPropertiesDomain 			cartPropertiesDomain	= null; 
		CartPropertiesEntity			cartPropertiesEntity	= null;
		List<CartPropertiesEntity>		updatedProperties		= null;
		
		if(cartEntity.getProperties() != null && !cartEntity.getProperties().isEmpty()) {
			for(CartPropertiesEntity property : cartEntity.getProperties()) {
				if(cart.getCustomProperties().containsKey(property.getName())) {
					property.setValue(cart.getCustomProperties().get(property.getName()));
					// Keeps only the last saved match. With request {color, size}, both are
					// updated, but the response holds just whichever comes later in the cart's
					// list.
					cartPropertiesEntity = cartPropertiesRepository.save(property);
				}
			}
			// Still null means no request name matched a stored property.
			if(cartPropertiesEntity == null)
				throw new ValidateException("CRCPGET0002",
						new CartServiceResponseCode().getMessage("CRCPGET0002", messageSource, cart.getLocale()));
			
			cartEntity = cartProcess.patchCartUpdatedTime(cartEntity);
			cartProcess.saveCartToCache(cartEntity);
			updatedProperties	=	new ArrayList<>();
			updatedProperties.add(cartPropertiesEntity);
			cartPropertiesDomain	=	new CartPropertiesDomain();
			cartPropertiesDomain.setProperties(CartPropertiesHelper.convertCartPropertiesEntityListToMap(updatedProperties));
			return cartPropertiesDomain; 
		}
		else 
			throw new ValidateException("CRCPGET0002",
					new CartServiceResponseCode().getMessage("CRCPGET0002", messageSource, cart.getLocale()));
	}
}
