/*
 * Copies the prices a SKU-keyed map holds for one SKU onto that SKU as price models tagged with
 * the given currency code and symbol; getPrice pulls one named value from a price's value list.
 */
package com.renvazo.catalog.orchestration.util;

import com.renvazo.catalog.orchestration.model.PriceModel;
import com.renvazo.orchestration.model.common.SkuOrchestration;
import com.renvazo.price.model.Price;
import com.renvazo.price.model.PriceValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PriceUtil {
	
	private PriceUtil() {}

    public static void setPriceDetails(SkuOrchestration sku, Map<String, List<Price>> priceModels, String currencyCode, String currencySymbol) {

        // With a null map or no entry for this SKU the existing prices stay untouched; otherwise
        // they are replaced by a fresh list.
        if(priceModels != null && priceModels.containsKey(sku.getIdentifier())){
        	sku.setPrices(new ArrayList<>());
            Price price;
            int size = priceModels.get(sku.getIdentifier()).size();
            for (int idx=0; idx < size; idx++) {
            	price = priceModels.get(sku.getIdentifier()).get(idx);
                PriceModel priceModel = new PriceModel();
                
                // Price, min and max all take the transactional price, so 20.0 yields 20.0, 20.0,
                // 20.0, with type left null.
                priceModel.setType(null);
                priceModel.setPrice(price.getTransactionalPrice());
                priceModel.setCurrency(currencyCode);
                priceModel.setCurrencySymbol(currencySymbol);
                priceModel.setMinPrice(price.getTransactionalPrice());
                priceModel.setMaxPrice(price.getTransactionalPrice());
                priceModel.setRegularPrice(getPrice(price.getValues(), "regularPrice"));
                
                sku.getPrices().add(priceModel);
            }
        }
    }
    
    /**
     * Returns the first value whose facet name equals priceName, or null when values is null or
     * nothing matches; priceName must be non-null because equals is called on it.
     */
    public static Double getPrice(List<PriceValue> values, String priceName) {
        if (values != null) {
            for (PriceValue priceValue : values) {
                if (priceName.equals(priceValue.getPriceFacetName())) {
                	return priceValue.getValue();
                }
            }
        }
        return null;
    }

}
