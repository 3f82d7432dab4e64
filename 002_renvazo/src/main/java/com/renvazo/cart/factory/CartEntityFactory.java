/*
 * Declares the conversions from cart domain models to persistence entities, plus in-place updates
 * of existing entities. The creators for items, promotions, payments, other charges and
 * communication preferences all take a cart id, so the cart's id must be known before these child
 * entities are built. Address and shipping entities are built without a cart id. Update methods
 * return nothing, so any change lands on the entity passed in.
 */
package com.renvazo.cart.factory;

import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.model.domain.AddressDomain;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.CommunicationPreferenceDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.model.domain.PaymentDomain;
import com.renvazo.cart.model.domain.PromotionDomain;
import com.renvazo.cart.model.domain.ShippingDomain;
import com.renvazo.cart.model.entity.AddressEntity;
import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.CommunicationPreferenceEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.model.entity.PaymentEntity;
import com.renvazo.cart.model.entity.PromotionEntity;
import com.renvazo.cart.model.entity.ShippingEntity;
import com.renvazo.cart.othercharges.model.domain.OtherChargesDomain;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;

import java.util.List;

public interface CartEntityFactory {

	/**
	 * This is the only creator here that takes a collection domain alongside the cart.
	 */
	CartEntity createCartEntity(CartDomain cartDomain, CollectionDomain collectionDomain);

	ItemEntity createItemEntity(ItemDomain itemDomain,long cartId);

	List<PromotionEntity> createPromotionEntity(long cartId,List<PromotionDomain> listPromotionDomain);

	/**
	 * The plural payment and other-charge forms take one cart id for the whole domain list.
	 */
	List<PaymentEntity> createPaymentEntities(long cartId,List<PaymentDomain> listPaymentDomain);

	List<OtherChargesEntity> createOtherChargesEntities(long cartId,List<OtherChargesDomain> listOtherChargesDomain);

	PaymentEntity createPaymentEntity(long cartId,PaymentDomain paymentDomain);

	OtherChargesEntity createOtherChargesEntity(long cartId, OtherChargesDomain otherChargesDomain);
	
	AddressEntity createAddressEntity(AddressDomain addressDomain);

	ShippingEntity createShippingEntity(ShippingDomain shippingDomain);

	/**
	 * Unlike the other cart-scoped creators, the cart id comes after the domain here.
	 */
	CommunicationPreferenceEntity createCommunicationPreferenceEntity(CommunicationPreferenceDomain communicationPreferenceDomain,long cartId);

	void updateCartEntity(CartEntity cartEntity, CartDomain cartDomain);

	/**
	 * The argument order differs from the other updates, with the domain first and the entity
	 * second. This is also the only update that takes a modifier name.
	 */
	void updateItemEntity(ItemDomain itemdomain, ItemEntity itemEntity, String modifiedBy);

	void updateAddressEntity(AddressEntity addressEntity, AddressDomain addressDomain);

	void updateShippingEntity(ShippingEntity shippingEntity, ShippingDomain shippingDomain);

	void updateCommunicationPreferenceEntity(CommunicationPreferenceEntity communicationEntity,CommunicationPreferenceDomain communicationDomain);

}
