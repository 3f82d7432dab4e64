/*
 * Applies the promotion offer reply in the catalogPromotionResponse property to the products in
 * productPromotionRequest. The reply's sku items are converted to PromotionSku objects and keyed
 * by product id, or by sku id when the product id is absent, so one map serves both product and
 * sku lookups. Each sku receives an SFPromotion for every offer on its matching entry. Each
 * product receives a filtered, deduplicated list built from the offers of its own entry.
 */
package com.renvazo.search.orchestration.processor;

import com.fasterxml.jackson.core.type.TypeReference;
import com.renvazo.catalog.orchestration.model.SFProduct;
import com.renvazo.catalog.orchestration.model.SFPromotion;
import com.renvazo.orchestration.model.common.SkuOrchestration;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.promotion.model.dto.PromotionOffer;
import com.renvazo.promotion.model.dto.PromotionSku;
import com.renvazo.promotion.model.response.PromotionOfferResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 *
 * This class is used to Map the Promotion Offer response to SFProduct model.
 *
 */
@Service
public class PromotionOfferResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PromotionOfferResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("SetPromotionOfferRequestProcessor Log");

		@SuppressWarnings("unchecked")
		List<SFProduct> productPLPResponse =  (List<SFProduct>)exchange.getProperty("productPromotionRequest");
		PromotionOfferResponse promotionOfferResponse = exchange.getProperty("catalogPromotionResponse", PromotionOfferResponse.class);
		// A missing reply yields an empty map. Skus are then left with an empty promotion list and
		// products are left unchanged.
		Map<String, PromotionSku> promotionSku = getPromotion(promotionOfferResponse);
		for (SFProduct sfProduct : productPLPResponse) {
			if(sfProduct.getSku()!=null){
				for(SkuOrchestration sku:sfProduct.getSku()){
					setPromotionOffers(sku, promotionSku);
				}
			}
			setProductPromotion(promotionSku, sfProduct);
		}
	}

	/**
	 * @param promotionOffer
	 * @return promotion skus keyed by product id, or by sku id when there is no product id
	 */
	private static Map<String, PromotionSku> getPromotion(
			PromotionOfferResponse promotionOffer) {
		Map<String, PromotionSku> promotionSku=new HashMap<>();
		if(promotionOffer==null){
			return promotionSku;
		}
		List<Map<String, Object>> promotionSkus = promotionOffer.getItems().get("sku");
		List<PromotionSku> promotionSkuList = null;
		try {
			// The untyped maps are written to JSON and read back as a typed list. If either step
			// throws, the error is logged and the empty map is returned, because no entries are
			// added before the conversion finishes.
			promotionSkuList= ObjectMapperUtil.getInstance().readValue(ObjectMapperUtil.getInstance().writeValueAsString(promotionSkus), new TypeReference<List<PromotionSku>>() {});
			for(PromotionSku promotionSku1 : promotionSkuList){
				// Entries that share a key overwrite each other, so the last one in the reply
				// wins.
				if(promotionSku1.getProductId()!=null){
					promotionSku.put(promotionSku1.getProductId(), promotionSku1);
				}else{
					promotionSku.put(promotionSku1.getId(), promotionSku1);
				}
			}
		} catch (IOException e) {
			LOGGER.error("Exception occurred during model conversion",e);
		}
		return promotionSku;
	}

	/**
	 * Adds the offers of the matching promotion sku to the sku.
	 */
	private static void setPromotionOffers(SkuOrchestration sku, Map<String, PromotionSku> promotionSkus) {
		PromotionSku promotionSku = promotionSkus.get(sku.getIdentifier());
		// Every visited sku ends with a non-null promotion list. Offers are appended, so
		// promotions already on the sku are kept.
		if(sku.getPromotion()==null)
			sku.setPromotion(new ArrayList<SFPromotion>());
		if(promotionSku!=null){
			List<PromotionOffer> offerArr = promotionSku.getOffers();
			if(offerArr!=null && !offerArr.isEmpty()){
				for(PromotionOffer offer : promotionSku.getOffers()){
					SFPromotion sFPromotion= new SFPromotion();
					sFPromotion.setDiscount(getDiscount(offer));
					sFPromotion.setMessage(offer.getMessage());
					sFPromotion.setDescription(offer.getDescription());
					sFPromotion.setOfferId(offer.getOfferId());
					sku.getPromotion().add(sFPromotion);
				}
			}
		}
	}

	/**
	 * @param offer
	 * @return the discount of the first quantity entry, or 0
	 */
	private static double getDiscount(PromotionOffer offer) {
		// The discount comes from the first quantity tier. Example: tiers with discounts 5.0 and
		// then 10.0 give 5.0, and no tiers give 0.
		double toRet=0;
		if(offer.getQuantity()!=null && !offer.getQuantity().isEmpty()){
			toRet = offer.getQuantity().get(0).getDiscount();
		}
		return toRet;
	}

	/**
	 * Sets the product level promotions from the promotion sku of the product.
	 */
	private static void setProductPromotion(Map<String, PromotionSku> promotionSku, SFProduct product) {
		if(promotionSku!=null){
			List<SFPromotion> productLevelPromotionList=new ArrayList<SFPromotion>();
			// The offer id set is new for each product, so duplicate offers are filtered only
			// within one product's list.
			Set<String> offerIds= new HashSet<String>();
			// The product's promotion list is replaced only when an entry is keyed by the
			// product's id; otherwise any existing promotions stay.
			PromotionSku promotionSku1 = promotionSku.get(product.getIdentifier());
			if(promotionSku1!=null){
				List<PromotionOffer> offers = promotionSku1.getOffers();
				getProductLevelPromotionList(product, productLevelPromotionList, offerIds, promotionSku1, offers);
				product.setPromotion(productLevelPromotionList);
			}
		}
	}

	/**
	 * Adds each valid offer once to the product level promotion list.
	 */
	private static void getProductLevelPromotionList(SFProduct product,
			List<SFPromotion> productLevelPromotionList, Set<String> offerIdsSet,
			PromotionSku promotionSku, List<PromotionOffer> offersArr) {
		if(offersArr!=null && !offersArr.isEmpty()){
			for(PromotionOffer offer : offersArr){
				SFPromotion sFPromotion = new SFPromotion();
				sFPromotion.setDescription(offer.getDescription());
				sFPromotion.setDiscount(getDiscount(offer));
				sFPromotion.setOfferId(offer.getOfferId());
				sFPromotion.setMessage(offer.getMessage());
			    // The promotion is built before the check and is discarded if the offer fails it.
			    // The offer id is recorded only after the promotion is accepted, so an offer id
			    // repeated in the list is added once.
			    if(isValidPromotion(product, offerIdsSet, promotionSku, offer)){
					productLevelPromotionList.add(sFPromotion);
					offerIdsSet.add(offer.getOfferId());
				}
			}
		}
	}

	/**
	 * An offer is valid if it is not yet added, matches the product's category or id,
	 * and the product price equals the promotion unit price.
	 */
	private static boolean isValidPromotion(SFProduct product, Set<String> offerIds, PromotionSku promotionSku, PromotionOffer offer) {
		boolean isValidPromotion;
		boolean isPriceEquals;
		boolean isCategoryAvailable;
		// Only the product's first category is compared with the entry's category ids.
		boolean isProductCategoryAvailable = product.getCategory()!=null && !product.getCategory().isEmpty();
		isCategoryAvailable = promotionSku.getCategoryIds()!=null && isProductCategoryAvailable && promotionSku.getCategoryIds().contains(product.getCategory().get(0).getIdentifier());
		// An offer applies when the entry's category ids contain that category, or when the
		// entry's product id matches the product id ignoring case. The entry must carry at least
		// one of the two.
		isValidPromotion = (promotionSku.getCategoryIds()!=null || promotionSku.getProductId()!=null) && (isCategoryAvailable || (promotionSku.getProductId()!=null && promotionSku.getProductId().equalsIgnoreCase(product.getIdentifier())));
		// The product's first price must also equal the entry's unit price by equals. Example:
		// product P1 in category C1, priced 20, with an entry holding categoryIds [C1], unitPrice
		// 20 and an unseen offer id, is valid; a unitPrice of 25 rejects it.
		isPriceEquals = product.getPrices()!=null && !product.getPrices().isEmpty() && product.getPrices().get(0).getPrice().equals(promotionSku.getUnitPrice());
		return !offerIds.contains(offer.getOfferId()) && isValidPromotion && isPriceEquals;
	}

}
