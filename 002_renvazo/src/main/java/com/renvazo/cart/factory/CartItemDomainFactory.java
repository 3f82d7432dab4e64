/*
 * Declares conversions into domain models for SKUs, promotions, payments and other charges,
 * reading transfer objects, entity lists, Spring Data pages or single entities. Payment and
 * other-charge conversions are overloaded on List versus Page, so the argument's static type
 * chooses which one runs.
 */
package com.renvazo.cart.factory;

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

import org.springframework.data.domain.Page;

public interface CartItemDomainFactory {
	
	List<SkuDomain> createSkuDomain(List<Sku> skuList);

	List<SkuDomain> createSKuDomainFromSkuEntity(List<SkuEntity> listSkuEntity);

	List<PromotionDomain> getPromotionDomain(List<PromotionEntity> listEntity);

	List<PaymentDomain> getPaymentDomain(List<PaymentEntity> listEntity);

	List<OtherChargesDomain> getOtherChargesDomain(List<OtherChargesEntity> listEntity);

	/**
	 * A Page argument picks this overload, and the result is still a plain list.
	 */
	List<PaymentDomain> getPaymentDomain(Page<PaymentEntity> pageEntity);

	List<OtherChargesDomain> getOtherChargesDomain(Page<OtherChargesEntity> pageEntity);

	PaymentDomain getPaymentDomainFromEntity(PaymentEntity entityModel);
	
	OtherChargesDomain getOtherChargesDomainFromEntity(OtherChargesEntity entityModel);

}
