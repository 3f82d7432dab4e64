/*
 * Declares the MapStruct conversions between the subscription service's request and response
 * models and the orchestration models; SubscriptionModelMapperImpl in this package implements
 * them.
 */
package com.renvazo.subscription.mapper;

import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.subscription.model.AddressRequest;
import com.renvazo.subscription.model.SkuResponse;
import com.renvazo.subscription.model.SubscriptionRequest;
import com.renvazo.subscription.model.SubscriptionResponse;
import com.renvazo.subscription.orchestration.model.SFSubscription;
import com.renvazo.subscription.orchestration.model.SFSubscriptionSkuResponse;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * This class is responsible for transforming one to another. Uses generated
 * implementation {@link SubscriptionModelMapperImpl}
 */
@Mapper
public interface SubscriptionModelMapper {

	SFSubscription subscriptionToSFSubscription(SubscriptionResponse subscription);

	AddressRequest addressOrchestrationToAddressInfo(AddressOrchestration address);

	SubscriptionRequest sFSubscriptionToSubscriptionRequest(SFSubscription sFSubscription);

	/**
	 * Converts a SKU response list element by element; the implementation keeps the order and
	 * returns null for a null list.
	 */
	List<SFSubscriptionSkuResponse> skuToSFSku(List<SkuResponse> sku);

}
