/*
 * Builds the promotion offer request and sets it as the message body. It reads the product list
 * from productPromotionRequest and an optional category from categoryPromotionRequest. For each
 * product it adds a product entry and one entry per sku to a sku list. That list is paired with an
 * accounts list built from the accountId, accountRep and accountType headers, under the sku and
 * accounts keys of the request items. The rule type is always the single value item.
 */
package com.renvazo.search.orchestration.processor;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.catalog.orchestration.model.Category;
import com.renvazo.catalog.orchestration.model.SFProduct;
import com.renvazo.orchestration.model.common.SkuOrchestration;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.promotion.model.dto.PromotionAccount;
import com.renvazo.promotion.model.request.PromotionOfferRequest;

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
 * This class is used to prepare the Promotion Offer Payload.
 *
 */
@Service
public class PromotionOfferRequestProcessor implements Processor {

	/**
	 * Jackson mapper used to turn the account object into a plain map.
	 */
	private ObjectMapper objectMapper = ObjectMapperUtil.getInstance();
    private static final Logger LOGGER = LoggerFactory.getLogger(PromotionOfferRequestProcessor.class);

    private static final String ATTRIBUTE_ID = "id";
    private static final String ATTRIBUTE_NAME = "name";
    private static final String ATTRIBUTE_PRODUCT_ID = "productId";
    private static final String ATTRIBUTE_QUANTITY = "quantity";
    private static final String ATTRIBUTE_BRAND = "brand";
    private static final String ATTRIBUTE_CATEGORY_IDS = "categoryIds";
    private static final String ATTRIBUTE_SIZE = "size";
    private static final String ATTRIBUTE_COLOR = "color";
    private static final String ATTRIBUTE_UNIT_PRICE = "unitPrice";

    @Override
	public void process(Exchange exchange) {
		LOGGER.debug("SetPromotionOfferRequestProcessor Log");
		@SuppressWarnings("unchecked")
		List<SFProduct> plpResponse = (List<SFProduct>)exchange.getProperty("productPromotionRequest");
		Category category = exchange.getProperty("categoryPromotionRequest", Category.class);
		
		// The body is set even when there are no products; the request then carries only the rule
		// type.
		PromotionOfferRequest requestBody = new PromotionOfferRequest();
		String [] ruleType = {"item"};
		requestBody.setRuleType(ruleType);
		List<Map<String, Object>> skuMapList = new ArrayList<Map<String, Object>>();
		if(plpResponse!=null){
			for (SFProduct sfProduct : plpResponse) {
				Map<String, List<Map<String, Object>>> items = new HashMap<>();
				setSkusDetailsForPromotionRequest(skuMapList, sfProduct, category);
				items.put("sku", skuMapList);
				items.put("accounts", createPromotionAccount(sfProduct, exchange));
				requestBody.setItems(items);
			}
		}
		exchange.getIn().setBody(requestBody);

	}



	/**
	 * Builds the promotion account list from the account headers.
	 */
	public List<Map<String, Object>> createPromotionAccount(SFProduct cart, Exchange exchange){
		// Each call returns a list holding one account map, even when none of the account headers
		// is present.
		List<Map<String, Object>> accountsList = new ArrayList<Map<String,Object>>();
		PromotionAccount accountList = new PromotionAccount();
		if(exchange.getIn().getHeader("accountId")!=null){
			// The accountId header is cast directly, so it must hold a Long; any other type fails
			// with ClassCastException.
			accountList.setId((Long)exchange.getIn().getHeader("accountId"));
		}
		if(exchange.getIn().getHeader("accountRep")!=null){
			accountList.setRep((String)exchange.getIn().getHeader("accountRep"));
		}
		if(exchange.getIn().getHeader("accountType")!=null){
			accountList.setType((String)exchange.getIn().getHeader("accountType"));
		}
		// Jackson converts the account bean into a map from field name to value, so it fits the
		// generic items structure.
		Map<String, Object> accountMap = objectMapper.convertValue(accountList, new TypeReference<Map<String, Object>>() {});
		accountsList.add(accountMap);
		return accountsList;
	}
	 
	/**
	 * Adds one entry for the product and one for each of its skus.
	 */
	private static void setSkusDetailsForPromotionRequest(
			List<Map<String, Object>> skuMapList, SFProduct sfProduct, Category category) {
		// The product entry carries productId while sku entries carry id; the response side relies
		// on this split when it keys promotions.
		Map<String, Object> skuMap=new HashMap<>();
		skuMap.put(ATTRIBUTE_PRODUCT_ID, sfProduct.getIdentifier());
		skuMap.put(ATTRIBUTE_QUANTITY, 1);
		// Only the first price counts as the unit price; with no prices the key is left out.
		if(sfProduct.getPrices()!=null && !sfProduct.getPrices().isEmpty()){
			skuMap.put(ATTRIBUTE_UNIT_PRICE, sfProduct.getPrices().get(0).getPrice());
		}
		if(sfProduct.getProperties()!=null){
			skuMap.put(ATTRIBUTE_NAME, sfProduct.getProperties().get("name"));
			skuMap.put(ATTRIBUTE_BRAND, sfProduct.getProperties().get("brand"));
		}
		// The category set holds only the one category from the exchange, so every product entry
		// in a request gets the same categoryIds.
		if(category!=null){
			Set<String> categorySet= new HashSet<>();
			categorySet.add(category.getIdentifier());
			skuMap.put(ATTRIBUTE_CATEGORY_IDS, categorySet);
		}
		skuMapList.add(skuMap);
		if(sfProduct.getSku()!=null){
			for (SkuOrchestration sku : sfProduct.getSku()) {
				skuMap=new HashMap<>();
				skuMap.put(ATTRIBUTE_ID, sku.getIdentifier());
				skuMap.put(ATTRIBUTE_QUANTITY, 1);
				// Sku price, size and color come from the sku's properties map; a null or empty
				// map yields an entry with only id and quantity.
				if(sku.getProperties()!=null && !sku.getProperties().isEmpty()){
					skuMap.put(ATTRIBUTE_UNIT_PRICE, sku.getProperties().get("price"));
					skuMap.put(ATTRIBUTE_SIZE, sku.getProperties().get("size"));
					skuMap.put(ATTRIBUTE_COLOR, sku.getProperties().get("color"));
				}
				skuMapList.add(skuMap);
			}
		}
	}

}
