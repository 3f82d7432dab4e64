/*
 * Converts cart domain objects into persistence entities and applies partial updates from domain
 * objects onto entities that already exist. On creation, a cart entity takes its scalar fields
 * from the domain object; its items come from the wired item-merge strategy, and payments, other
 * charges and promotions are built by the list helpers below, all using the cart id. Address,
 * shipping and communication-preference entities are built or updated by inherited helpers. On
 * update, a null or blank domain value leaves the stored entity value alone, and a supplied value
 * overwrites it.
 */
package com.renvazo.cart.factoryimpl;

import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.factory.CartEntityFactory;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.domain.PaymentDomain;
import com.renvazo.cart.model.domain.PromotionDomain;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.model.entity.PaymentEntity;
import com.renvazo.cart.model.entity.PromotionEntity;
import com.renvazo.cart.model.entity.PromotionPK;
import com.renvazo.cart.othercharges.model.domain.OtherChargesDomain;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;
import com.renvazo.cart.service.impl.CartStrategyWiredServices;
import com.renvazo.cart.service.impl.CreateCartItemServiceImpl;
import com.renvazo.helper.CartPropertiesHelper;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring component that implements the cart entity factory contract on top of the inherited
 * address, shipping, SKU and property helpers, which it calls without qualification.
 */
@Component
public class CartEntityFactoryImpl extends CartEntityFactoryExtendedImpl implements CartEntityFactory {
	private static final Logger LOGGER = LoggerFactory.getLogger(CreateCartItemServiceImpl.class);
	/**
	 * Injected by Spring; it supplies the item-merge strategy that createCartEntity uses to turn
	 * domain items into item entities.
	 */
	@Autowired
	public CartStrategyWiredServices cartStrategyWiredServices;

	/**
	 * Builds a new cart entity from the domain object, then attaches child collections only when
	 * the domain side has them. A null or empty list leaves the matching entity field unset. The
	 * id is copied first because every child builder below reads it back through
	 * cartEntity.getId().
	 */
	@Override
	public CartEntity createCartEntity(CartDomain cartDomain, CollectionDomain collection) {
		CartEntity cartEntity = new CartEntity();
		cartEntity.setId(cartDomain.getId());
        cartEntity.setUserId(cartDomain.getUserId());
        cartEntity.setCollectionId(cartDomain.getCollectionId());
        cartEntity.setAccountsId(cartDomain.getAccountsId());
        cartEntity.setStatus(cartDomain.getStatus());
        cartEntity.setType(cartDomain.getType());
        cartEntity.setCreatedBy(cartDomain.getCreatedBy());
        cartEntity.setUpdatedBy(cartDomain.getUpdatedBy());
        cartEntity.setCostCentre(cartDomain.getCostCentre());
        cartEntity.setUpdatedTime(cartDomain.getUpdatedTime());
        cartEntity.setParentOrderId(cartDomain.getParentOrderId());
        cartEntity.setOrderType(cartDomain.getOrderType());
        cartEntity.setEffectiveOrderDate(cartDomain.getEffectiveOrderDate());       
        // Items are not built with createItemEntity here; they go through the merge strategy with
        // no existing entity. Of the map it returns, only the list under the "addItem" key is
        // used, and a missing or empty list leaves the cart without items.
        if(cartDomain.getItems()!=null && !cartDomain.getItems().isEmpty()) {
            Map<String, List<ItemEntity>> itemEntities = cartStrategyWiredServices.getItemsMergeServiceStrategy().itemMerge(null,cartDomain.getItems(),collection,cartDomain.getId(),cartDomain.getLocale()); 
            if(itemEntities.get("addItem")!=null && !itemEntities.get("addItem").isEmpty()) {
            	cartEntity.setItems(itemEntities.get("addItem"));
            }
        }
        // Payments and other charges receive the cart id so that each child row carries its owning
        // cart's key.
        if(cartDomain.getPayments()!=null && !cartDomain.getPayments().isEmpty()) {
        	cartEntity.setPaymentList(createPaymentEntities(cartEntity.getId(),cartDomain.getPayments()));
        }
        if(cartDomain.getOtherCharges()!=null && !cartDomain.getOtherCharges().isEmpty()) {
        	cartEntity.setOtherChargesList(createOtherChargesEntities(cartEntity.getId(),cartDomain.getOtherCharges()));
        }
        if(cartDomain.getAddress()!=null) {
        	cartEntity.setAddress(createAddressEntity(cartDomain.getAddress()));
        }
        if(cartDomain.getShipping()!=null) {
        	cartEntity.setShipping(createShippingEntity(cartDomain.getShipping()));
        }
        // Custom properties are stored as property entities tied to the cart id rather than as a
        // map on the entity.
        if(cartDomain.getCustomProperties()!=null && !cartDomain.getCustomProperties().isEmpty()) {
        	cartEntity.setProperties(CartPropertiesHelper.convertMapToCartPropertiesEntity(cartDomain.getCustomProperties(),cartEntity.getId()));
        }
        if(cartDomain.getPromotions()!=null && !cartDomain.getPromotions().isEmpty()) {
        	cartEntity.setPromotionList(createPromotionEntity(cartEntity.getId(),cartDomain.getPromotions()));
        }           
		LOGGER.debug("Cart entity object created from cart domain object for identifier {}.", cartEntity.getId());
		return cartEntity;
	}

	/**
	 * Maps one domain item to an item entity under the given cart id, copying scalar fields and
	 * then building SKU, property, shipping and address children when present. The item id is set
	 * first because the property conversion reads it back.
	 */
	@Override
	public ItemEntity createItemEntity(ItemDomain itemDomain,long cartId) {
		ItemEntity itemEntity= new ItemEntity();
        itemEntity.setId(itemDomain.getId());
        itemEntity.setCartId(cartId);
        itemEntity.setQuantity(itemDomain.getQuantity());
        itemEntity.setCreatedBy(itemDomain.getCreatedBy());
        itemEntity.setUpdatedBy(itemDomain.getUpdatedBy());
        itemEntity.setStoreId(itemDomain.getStoreId());
        itemEntity.setIsReturned(itemDomain.getIsReturned());
        itemEntity.setParentItemId(itemDomain.getParentItemId());
        itemEntity.setParentOrderId(itemDomain.getParentOrderId());
        itemEntity.setParentLineId(itemDomain.getParentLineId());
        itemEntity.setOrderType(itemDomain.getOrderType());
        // The fulfillment date is a millisecond count wrapped in a java.sql.Date; a value of 0
        // yields the epoch date rather than no date.
        itemEntity.setFulfillmentDate(new Date(itemDomain.getFulfillmentDate()));
        // Unlike properties, SKUs are built for any non-null list, so an empty list still produces
        // an empty SKU set on the entity.
        if(itemDomain.getSkuDomains()!=null) {
        	itemEntity.setSkus(createSkuEntity(itemDomain.getSkuDomains(),itemEntity));
        }        
        if(itemDomain.getCustomProperties()!=null && !itemDomain.getCustomProperties().isEmpty()) {
        	itemEntity.setProperties(CartPropertiesHelper.convertMapToItemPropertiesEntity(itemDomain.getCustomProperties(),itemEntity.getId()));
        }
        if(itemDomain.getShipping()!=null) {
        	itemEntity.setShipping(createShippingEntity(itemDomain.getShipping()));
        }
        if(itemDomain.getAddress()!=null) {
        	itemEntity.setAddress(createAddressEntity(itemDomain.getAddress()));
        }
        
		LOGGER.debug("Cart item entity object created from cart item domain object for identifier {}.", itemEntity.getId());
		return itemEntity;
	}

	/**
	 * Builds one promotion per domain entry, keyed by a composite id made of the cart id and the
	 * promo code. For example, cart 42 with codes "A" and "B" yields keys (42, "A") and (42, "B").
	 * An empty input returns an empty list, and a null input fails at the loop.
	 */
	@Override
	public List<PromotionEntity> createPromotionEntity(long cartId,List<PromotionDomain> domainModel) {
		List<PromotionEntity> promotions=new ArrayList<>();
		for (PromotionDomain domnain : domainModel) {
			PromotionPK promotionPK=new PromotionPK();
			promotionPK.setCartId(cartId);
			promotionPK.setPromoCode(domnain.getPromoCode());
			PromotionEntity promotionEntity=new PromotionEntity();
			promotionEntity.setId(promotionPK);
			promotionEntity.setName(domnain.getName());
			promotionEntity.setCreatedBy(domnain.getCreatedBy());
			promotions.add(promotionEntity);
			LOGGER.debug("Promotion entity object created from promotion domain object with code {} for cart identifier {}.", promotionEntity.getId().getPromoCode(), cartId);
		}
		LOGGER.debug("Total promotion entity objects created for identifier {} is {}.", cartId, promotions.size());
		return promotions;
	}

	/**
	 * Maps each payment through createPaymentEntity with the same cart id and keeps the input
	 * order. The list must be non-null because its size is read before mapping.
	 */
	@Override
	public List<PaymentEntity> createPaymentEntities(long cartId, List<PaymentDomain> payments) {
		LOGGER.debug("Total promotion entity objects created for identifier {} is {}.", cartId, payments.size());
		return payments.stream().map(payment -> createPaymentEntity(cartId, payment)).collect(Collectors.toList());
				
	}

	/**
	 * Copies every payment field across and sets the owning cart id from the argument, not from
	 * the domain object.
	 */
	@Override
	public PaymentEntity createPaymentEntity(long cartId, PaymentDomain paymentDO) {
		PaymentEntity paymentEntity = new PaymentEntity();
		paymentEntity.setAmount(paymentDO.getAmount());
		paymentEntity.setCreatedBy(paymentDO.getCreatedBy());
		paymentEntity.setCurrency(paymentDO.getCurrency());
		paymentEntity.setId(paymentDO.getId());
		paymentEntity.setPaymentId(paymentDO.getPaymentId());
		paymentEntity.setPaymentItemId(paymentDO.getPaymentItemId());
		paymentEntity.setPaymentType(paymentDO.getPaymentType());
		paymentEntity.setTransactionId(paymentDO.getTransactionId());
		paymentEntity.setUpdatedBy(paymentDO.getUpdatedBy());
		paymentEntity.setCartId(cartId);
		LOGGER.debug("Payment entity object created from payment domain object with type {} for cart identifier {}.", paymentEntity.getPaymentType(), cartId);
		return paymentEntity;
	}

	/**
	 * Applies a partial update to an existing cart. The updater is always overwritten, even with
	 * null. Other fields change only when the domain supplies a value, and child objects are
	 * created when the entity has none and updated in place otherwise.
	 */
	@Override
	public void updateCartEntity(CartEntity cartEntity, CartDomain cartDomain) {
		cartEntity.setUpdatedBy(cartDomain.getUpdatedBy());
        // A null cost centre keeps the stored one, so a caller cannot clear it through this path.
        if(cartDomain.getCostCentre()!=null) {
        	cartEntity.setCostCentre(cartDomain.getCostCentre());
		}
		if(cartDomain.getAddress()!=null) {
			if(cartEntity.getAddress()==null) {
				cartEntity.setAddress(createAddressEntity(cartDomain.getAddress()));
			}
			else {
				updateAddressEntity(cartEntity.getAddress(), cartDomain.getAddress());
			}
			// The address version is stamped with the current time whenever an address is
			// supplied, whether the address was just created or updated.
			cartEntity.getAddress().setAddressVersion(new Date(System.currentTimeMillis()));
		}        
		if(cartDomain.getShipping()!=null) {
			if(cartEntity.getShipping()==null) {
				cartEntity.setShipping(createShippingEntity(cartDomain.getShipping()));
			}
			else {
				updateShippingEntity(cartEntity.getShipping(), cartDomain.getShipping());
			}			
		}
        if(cartDomain.getCommunicationPreference()!=null) {
        	if (cartEntity.getCommunicationPreference() != null) {
        		updateCommunicationPreferenceEntity(cartEntity.getCommunicationPreference(), cartDomain.getCommunicationPreference());
			} else {
				cartEntity.setCommunicationPreference(createCommunicationPreferenceEntity(cartDomain.getCommunicationPreference(), cartEntity.getId()));
			}
		}
        // Properties are replaced wholesale: the existing collection is cleared and refilled, so
        // the entity keeps the same collection object. Keys absent from the new map disappear, and
        // an empty map leaves the old properties untouched.
        if(cartDomain.getCustomProperties()!=null && !cartDomain.getCustomProperties().isEmpty()) {
            cartEntity.getProperties().clear();
            cartEntity.getProperties().addAll(CartPropertiesHelper.convertMapToCartPropertiesEntity(cartDomain.getCustomProperties(),cartEntity.getId()));
        }
        // Order fields are applied last through the blank-aware rules below.
        updateCartOrderFields(cartEntity, cartDomain);
		LOGGER.debug("Cart entity object updated with data from cart domain object for cart identifier {}.", cartEntity.getId());				
	}
	
	/**
	 * Copies the order-related fields only when they carry content. A null, empty or
	 * whitespace-only string such as "  " keeps the stored value, because trim() reduces it to
	 * length 0.
	 */
	private static void updateCartOrderFields(CartEntity cartEntity, CartDomain cartDomain) {		
		if (cartDomain.getParentOrderId() != null && !(cartDomain.getParentOrderId().trim().length()<=0)) {
			cartEntity.setParentOrderId(cartDomain.getParentOrderId());
		}
		if (cartDomain.getOrderType() != null && !(cartDomain.getOrderType().trim().length()<=0)) {
			cartEntity.setOrderType(cartDomain.getOrderType());
		}
		if (cartDomain.getEffectiveOrderDate() != null) {
			cartEntity.setEffectiveOrderDate(cartDomain.getEffectiveOrderDate());
		}		
	}

	/**
	 * Partial update of an item entity with the same keep-if-absent rules as the cart. The locale
	 * is passed only to the SKU update.
	 */
	@Override
	public void updateItemEntity(ItemDomain itemDomain, ItemEntity itemEntity, String locale) {
		// A quantity of 0 or a negative number is treated as "not supplied"; for example, -1
		// leaves a stored quantity of 3 unchanged.
		if (itemDomain.getQuantity() > 0){
            itemEntity.setQuantity(itemDomain.getQuantity());
        }
        itemEntity.setUpdatedBy(itemDomain.getUpdatedBy());
        // A blank store id such as " " is ignored because it trims to empty.
        if (itemDomain.getStoreId() != null && !(itemDomain.getStoreId().trim().isEmpty())) {
			itemEntity.setStoreId(itemDomain.getStoreId());
		}

		if (itemDomain.getShipping() != null) {
			if(itemEntity.getShipping()==null) {
				itemEntity.setShipping(createShippingEntity(itemDomain.getShipping()));
			}
			else {
				updateShippingEntity(itemEntity.getShipping(), itemDomain.getShipping());
			}
		}

		if (itemDomain.getAddress() != null) {
			if(itemEntity.getAddress()==null) {
				itemEntity.setAddress(createAddressEntity(itemDomain.getAddress()));
			}
			else {
				updateAddressEntity(itemEntity.getAddress(), itemDomain.getAddress());
			}
		}
		
		// Any non-null SKU list, even an empty one, is handed to the SKU updater along with the
		// item entity.
		if (itemDomain.getSkuDomains()!=null) {
			updateSkuEntity(itemDomain.getSkuDomains(), itemEntity, locale);
		}
		
		// Item properties are replaced by clearing and refilling the entity's collection, built
		// from the map together with this item entity.
		if (itemDomain.getCustomProperties()!=null && !itemDomain.getCustomProperties().isEmpty()) {
			itemEntity.getProperties().clear();
			itemEntity.getProperties().addAll(createItemPropertyEntity(itemDomain.getCustomProperties(), itemEntity));
        }
        updateItemOrderFields(itemDomain, itemEntity);
		LOGGER.debug("Cart item entity object updated with data from cart item domain object for cart identifier {}.", itemEntity.getId());				
	}
	
	/**
	 * Mirrors updateCartOrderFields for item-level order fields: strings must be non-blank after
	 * trimming to overwrite.
	 */
	private static void updateItemOrderFields(ItemDomain itemDomain, ItemEntity itemEntity) {
		if (itemDomain.getParentItemId() != null && !(itemDomain.getParentItemId().trim().length()<=0)) {
			itemEntity.setParentItemId(itemDomain.getParentItemId());
		}
		if (itemDomain.getParentOrderId() != null && !(itemDomain.getParentOrderId().trim().length()<=0)) {
			itemEntity.setParentOrderId(itemDomain.getParentOrderId());
		}
		if (itemDomain.getOrderType() != null && !(itemDomain.getOrderType().trim().length()<=0)) {
			itemEntity.setOrderType(itemDomain.getOrderType());
		}
		// The returned flag is a nullable object, so only null means "not supplied", and an
		// explicit false still overwrites true.
		if (itemDomain.getIsReturned() != null) {
			itemEntity.setIsReturned(itemDomain.getIsReturned());			
		}
		if (itemDomain.getParentLineId() != null && !(itemDomain.getParentLineId().trim().length()<=0)) {
			itemEntity.setParentLineId(itemDomain.getParentLineId());
		}
	}	
	
	/**
	 * Builds one charge entity under the given cart id, copying its flags and values directly.
	 */
	@Override
	public OtherChargesEntity createOtherChargesEntity(long cartId, OtherChargesDomain otherChargesDO) {
		OtherChargesEntity otherChargesEntity = new OtherChargesEntity();
		otherChargesEntity.setId(otherChargesDO.getId());
		otherChargesEntity.setName(otherChargesDO.getName());
		otherChargesEntity.setCartId(cartId);
		// An item id of 0 means the charge belongs to the cart as a whole. Any other id attaches a
		// new item entity that carries only that id, acting as a reference to the item and not a
		// copy of it.
		if(otherChargesDO.getItemId() != 0) {
			ItemEntity item = new ItemEntity();
			item.setId(otherChargesDO.getItemId());
			otherChargesEntity.setItem(item);
		}		
		otherChargesEntity.setChargeAgainst(otherChargesDO.getChargeAgainst());
		otherChargesEntity.setChargeSource(otherChargesDO.getChargeSource());
		otherChargesEntity.setChargeValue(otherChargesDO.getChargeValue());
		otherChargesEntity.setChargeType(otherChargesDO.getChargeType());
		otherChargesEntity.setOtherChargeType(otherChargesDO.getOtherChargeType());
		otherChargesEntity.setChargeValueOverridable(otherChargesDO.isChargeValueOverridable());
		otherChargesEntity.setDescription(otherChargesDO.getDescription());
		otherChargesEntity.setTaxable(otherChargesDO.isTaxable());
		otherChargesEntity.setType(otherChargesDO.getType());
		otherChargesEntity.setWaivedByDefault(otherChargesDO.isWaivedByDefault());
		otherChargesEntity.setWaiveOverridable(otherChargesDO.isWaiveOverridable());
		otherChargesEntity.setCreatedBy(otherChargesDO.getCreatedBy());
		otherChargesEntity.setUpdatedBy(otherChargesDO.getUpdatedBy());        
		LOGGER.debug("OtherCharges entity object created from otherCharges domain object with type {} for cart identifier {}.", otherChargesEntity.getChargeType(), cartId);
		return otherChargesEntity;
	}

	/**
	 * Maps each charge through createOtherChargesEntity with the same cart id, keeping the input
	 * order. The list must be non-null because its size is logged before mapping.
	 */
	@Override
	public List<OtherChargesEntity> createOtherChargesEntities(long cartId, List<OtherChargesDomain> otherCharges) {
		LOGGER.debug("Total other charges entity objects created for identifier {} is {}.", cartId,
				otherCharges.size());
		return otherCharges.stream().map(ocharges -> createOtherChargesEntity(cartId, ocharges))
				.collect(Collectors.toList());
	}
}
