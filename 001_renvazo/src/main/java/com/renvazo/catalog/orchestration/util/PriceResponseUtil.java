/*
 * Groups the prices of a price API response by SKU ID into a map of lists, the shape
 * PriceUtil.setPriceDetails reads.
 */
package com.renvazo.catalog.orchestration.util;

import com.renvazo.price.model.Price;
import com.renvazo.price.model.PricesAPIResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PriceResponseUtil {
    
    private PriceResponseUtil() {}
    
	/**
	 * Returns an empty, mutable map, never null, when the response or its price list is null.
	 */
	public static Map<String, List<Price>> convertPriceModelToMap(PricesAPIResponse priceAndValuesAPIResponse) {
        Map<String, List<Price>> toRet = new HashMap<>();

        if (priceAndValuesAPIResponse != null && priceAndValuesAPIResponse.getPrices() != null) {
        	addPriceModelToMap(toRet, priceAndValuesAPIResponse.getPrices());
        }
        return toRet;
    }
    
    private static void addPriceModelToMap(Map<String, List<Price>> priceModel, List<Price> priceList) {
        for (Price price : priceList) {
            // The list is created on the first price for a SKU and later ones append in input
            // order, so SKUs A, B, A give A with two prices and B with one.
            if (!priceModel.containsKey(price.getSkuId())) {
                priceModel.put(price.getSkuId(), new ArrayList<>());
            }
            priceModel.get(price.getSkuId()).add(price);
        }
    }
}
