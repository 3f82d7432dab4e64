/*
 * Builds domain objects for cart items and the records attached to them. It maps SKU lists from
 * either request DTOs or stored entities, and promotion, payment and other-charge lists from
 * entities. Only the SKU mapping is written here; promotion, payment and other-charge conversion
 * is handed to a private CartDomainFactoryImpl. The Page overloads take the content of the current
 * page and reuse the list versions, so only that page's records are converted.
 */
package com.renvazo.cart.factoryimpl;

import com.renvazo.cart.factory.CartItemDomainFactory;
import com.renvazo.cart.model.datatransferobjects.Sku;
import com.renvazo.cart.model.domain.PaymentDomain;
import com.renvazo.cart.model.domain.PromotionDomain;
import com.renvazo.cart.model.domain.SkuDomain;
import com.renvazo.cart.model.entity.PaymentEntity;
import com.renvazo.cart.model.entity.PromotionEntity;
import com.renvazo.cart.model.entity.SkuEntity;
import com.renvazo.cart.othercharges.model.domain.OtherChargesDomain;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.data.domain.Page;
import org.springframework.stereotype.Component;

@Component
public class CartItemDomainFactoryImpl implements CartItemDomainFactory {

	/**
	 * Created with new rather than injected, so Spring does not manage this instance or fill any
	 * of its dependencies.
	 */
	private final CartDomainFactoryImpl cartDomainFactory = new CartDomainFactoryImpl();

	@Override
	public List<SkuDomain> createSkuDomain(List<Sku> skuList) {
		return skuList.stream().map(sku -> {
			SkuDomain skuDomain = new SkuDomain();
			skuDomain.setId(sku.getId());
			skuDomain.setSkuId(sku.getSkuId());
			skuDomain.setProductId(sku.getProductId());
			skuDomain.setBundleSkuType(sku.getBundleSkuType());
			skuDomain.setOptionalSkuQuantity(sku.getOptionalSkuQuantity());
			skuDomain.setPrice(sku.getPrice());
			skuDomain.setSkuQuantity(sku.getSkuQuantity());
			return skuDomain;
		}).collect(Collectors.toList());
	}

	@Override
	public List<SkuDomain> createSKuDomainFromSkuEntity(List<SkuEntity> listSkuEntity) {
		return listSkuEntity.stream().map(sku -> {
			SkuDomain skuDomain = new SkuDomain();
			skuDomain.setId(sku.getId());
			skuDomain.setSkuId(sku.getSkuId());
			skuDomain.setProductId(sku.getProductId());
			skuDomain.setBundleSkuType(sku.getBundleSkuType());
			skuDomain.setOptionalSkuQuantity(sku.getOptionalSkuQuantity());
			skuDomain.setPrice(sku.getPrice());
			skuDomain.setSkuQuantity(sku.getSkuQuantity());
			return skuDomain;
		}).collect(Collectors.toList());
	}

	@Override
	public List<PromotionDomain> getPromotionDomain(List<PromotionEntity> listEntity) {
		return cartDomainFactory.createPromotionDomainFromEntity(listEntity);
	}

	@Override
	public List<PaymentDomain> getPaymentDomain(List<PaymentEntity> listEntity) {
		return listEntity.stream().map(this::getPaymentDomainFromEntity).collect(Collectors.toList());
	}

	@Override
	public List<OtherChargesDomain> getOtherChargesDomain(List<OtherChargesEntity> listEntity) {
		return listEntity.stream().map(this::getOtherChargesDomainFromEntity).collect(Collectors.toList());
	}

	@Override
	public List<PaymentDomain> getPaymentDomain(Page<PaymentEntity> pageEntity) {
		return getPaymentDomain(pageEntity.getContent());
	}

	@Override
	public List<OtherChargesDomain> getOtherChargesDomain(Page<OtherChargesEntity> pageEntity) {
		return getOtherChargesDomain(pageEntity.getContent());
	}

	@Override
	public PaymentDomain getPaymentDomainFromEntity(PaymentEntity entityModel) {
		return cartDomainFactory.createPaymentDomainFromPaymentEntity(entityModel);
	}

	@Override
	public OtherChargesDomain getOtherChargesDomainFromEntity(OtherChargesEntity entityModel) {
		return cartDomainFactory.createOtherChargesDomainFromOtherChargesEntity(entityModel);
	}
}
