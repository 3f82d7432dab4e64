package com.renvazo.list.orchestration.utils;

import com.renvazo.catalog.model.Sku;
import com.renvazo.catalog.orchestration.model.SFProduct;
import com.renvazo.catalog.orchestration.util.PriceResponseUtil;
import com.renvazo.catalog.orchestration.util.PriceUtil;
import com.renvazo.list.orchestration.mapper.ListModelMapper;
import com.renvazo.list.orchestration.model.SFListItem;
import com.renvazo.orchestration.model.common.SkuOrchestration;
import com.renvazo.price.model.Price;
import com.renvazo.price.model.PricesAPIResponse;

import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * Static helpers only. The class is final, so the protected constructor cannot serve a subclass.
 */
public final class ListUtils {

	protected ListUtils() {

	}
	
	/**
	 * This method converts the catalogSku to SfCatalogSku, applies the price details and sets it on the item.
	 * @param catalogSku
	 * @param priceResult
	 * @param item
	 * @param currencyCode
	 * @param currencySymbol
	 * @return void
	 */
	public static void convertToSFCatalogSkuAndSet(Sku catalogSku, PricesAPIResponse priceResult, SFListItem item, String currencyCode, String currencySymbol) {
		// A null sku leaves the item's current sku untouched and never touches item. So item only
		// has to be non-null when a sku is given.
		if (catalogSku != null) {
			SkuOrchestration sfCatalogSku = getListMapper().catalogSkuToSfCatalogSku(catalogSku);
			// Prices are applied to the mapped copy before it is attached. If pricing throws, the
			// item keeps its old sku.
			Map<String, List<Price>> priceModel = PriceResponseUtil.convertPriceModelToMap(priceResult);
			PriceUtil.setPriceDetails(sfCatalogSku, priceModel, currencyCode, currencySymbol);
			item.setSku(sfCatalogSku);
		}
	}
	
	/**
	 * This method will be used to set the product field in the SFListItem object.
	 * @param catalogProduct
	 * @param item
	 * @return void
	 */
	public static void convertToSFCatalogProductAndSet(SFProduct catalogProduct, SFListItem item) {		
		// A null product is ignored and the item keeps whatever product it had.
		if (catalogProduct != null) {
			item.setProduct(catalogProduct);
		}
	}
	
	/**
	 * Asks MapStruct for the mapper implementation on every call; nothing here keeps the instance.
	 */
	public static ListModelMapper getListMapper() {
        return Mappers.getMapper(ListModelMapper.class);
    }
}
