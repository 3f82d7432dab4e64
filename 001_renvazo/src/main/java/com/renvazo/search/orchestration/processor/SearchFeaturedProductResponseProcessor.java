/*
 * Attaches the featured products returned by search to the product page response. It indexes the
 * "plpResponse" products by identifier. It then re-reads, from the first "pdpResponse" product,
 * the id properties the request processor used. With these it fills the product's sub, upsell,
 * cross-sell, bundle and SKU kit lists. The first five lists keep the order in which the ids are
 * listed. Both properties must be set before it runs, and it finishes by setting HTTP 200.
 */
package com.renvazo.search.orchestration.processor;

import com.renvazo.catalog.orchestration.model.PDPResponse;
import com.renvazo.catalog.orchestration.model.PLPResponse;
import com.renvazo.catalog.orchestration.model.SFProduct;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

/**
 * SearchFeaturedProductResponseProcessor Processor for getting featured
 * products response of a product
 *
 */
@Service
public class SearchFeaturedProductResponseProcessor implements Processor {

	private final static Logger LOGGER = LoggerFactory.getLogger(SearchFeaturedProductResponseProcessor.class);

	public void process(Exchange exchange) {
		LOGGER.debug("SearchFeaturedProductResponseProcessor-->process start.");

		PDPResponse pdpResponse = exchange.getProperty("pdpResponse", PDPResponse.class);
		PLPResponse plpResponse = exchange.getProperty("plpResponse", PLPResponse.class);

		// If two products share an identifier, the later one replaces the earlier one.
		Map<String, SFProduct> featuredProductMap = new HashMap<>();
		for (SFProduct featuredProduct : plpResponse.getProduct()) {
			featuredProductMap.put(featuredProduct.getIdentifier(), featuredProduct);
		}

		if (pdpResponse.getProduct() != null && !pdpResponse.getProduct().isEmpty()) {
			SFProduct currentProduct = pdpResponse.getProduct().get(0);

			// Each setter gets null when its property is absent, and a shorter or empty list when
			// listed ids are missing from the search result.
			currentProduct.setSubProducts(getProducts((String) currentProduct.getProperties().get("collectionproductids"), featuredProductMap));
			currentProduct.setUpSellProducts(getProducts((String) currentProduct.getProperties().get("upsellproductids"), featuredProductMap));
			currentProduct.setCrossSellProducts(getProducts((String) currentProduct.getProperties().get("crosssellproductids"), featuredProductMap));
			currentProduct.setBundleMandatoryProducts(getBundleProducts((String) currentProduct.getProperties().get("bundlemandatoryproductids"), featuredProductMap));
			currentProduct.setBundleOptionalProducts(getBundleProducts((String) currentProduct.getProperties().get("bundleoptionalproductids"), featuredProductMap));
			currentProduct.setSkuKit(getSkuProducts((String) currentProduct.getProperties().get("skukits"), featuredProductMap));
		}

		// The 200 status is set whether or not the page had a product.
		exchange.getIn().setHeader(Exchange.HTTP_RESPONSE_CODE, HttpStatus.OK.value());

		LOGGER.debug("SearchFeaturedProductResponseProcessor-->process ends.");
	}

	/**
	 * Splits the comma list and keeps only ids found in the map, in list order. Unknown ids are
	 * dropped without notice, and an id listed twice adds the same product twice.
	 */
	private static List<SFProduct> getProducts(String productIds, Map<String, SFProduct> featuredProductMap) {
		List<SFProduct> featuredProductList = null;
		if (productIds != null) {
			featuredProductList = new ArrayList<>();

			String[] productIdList = productIds.split(",");

			for (String productId : productIdList) {
				if (featuredProductMap.containsKey(productId))
					featuredProductList.add(featuredProductMap.get(productId));
			}
		}
		return featuredProductList;
	}
	
	/**
	 * Works like getProducts, but each entry is "id~qty". The quantity is written into the matched
	 * product's own properties and defaults to "1", e.g. "P1~3,P2" gives P1 quantity "3" and P2
	 * quantity "1".
	 */
	private static List<SFProduct> getBundleProducts(String productIds, Map<String, SFProduct> featuredProductMap) {
		List<SFProduct> featuredProductList = null;
		if (productIds != null) {
			featuredProductList = new ArrayList<>();

			String[] productIdList = productIds.split(",");

			for (String productId : productIdList) {
				String[] info=productId.split("~");
				if (featuredProductMap.containsKey(info[0]))
				{
					final SFProduct prod=featuredProductMap.get(info[0]);
					if(info.length>1)
					{
						prod.getProperties().put("quantity", info[1]);
					}
					else{
						prod.getProperties().put("quantity", "1");
					}
					featuredProductList.add(prod);
				}
			}
		}
		return featuredProductList;
	}
	
	/**
	 * Builds one new product per kit SKU. It first parses "sku~qty" entries into a map, where the
	 * quantity defaults to "1" and a repeated SKU keeps its last quantity. It then scans every
	 * product's SKUs to find which product owns each requested SKU.
	 */
	private static List<SFProduct> getSkuProducts(String skuIds, Map<String, SFProduct> featuredProductMap) {
		List<SFProduct> skuProducts = null;
		if(skuIds==null){
			return skuProducts;
		}

		String[] skuIdList = skuIds.split(",");
		Map<String,String> skuIdAndQty = new HashMap<>();
		for(String skuId : skuIdList){
			String[] ar = skuId.split("~");
			String qty="1";
			if(ar.length>1){
				qty = ar[1];
			}
			skuIdAndQty.put(ar[0], qty);
		}
		
		Map<String,SkuOrchestration> skuMap =new HashMap<>();
		Map<String,String> skuProductMap = new HashMap<>();
		featuredProductMap.forEach((k,v)->{
			if (v.getSku() == null) {
				return;
			}
			for(SkuOrchestration sku : v.getSku()){
				if(skuIdAndQty.containsKey(sku.getIdentifier())){
					// If two products list the same SKU, the one visited last in map iteration
					// order wins.
					skuProductMap.put(sku.getIdentifier(), v.getIdentifier());
					skuMap.put(sku.getIdentifier(), sku);
				}
			}
		});
		
		// The output order follows HashMap iteration over the SKU ids, not their order in the
		// skukits property.
		List<SFProduct> skuKitProduct = new ArrayList<>();
		
		skuIdAndQty.forEach((k,v)->{
			SFProduct product = new SFProduct();
			// For a SKU that no product owns, the inner get yields null, and the outer get on null
			// returns null unless a product was indexed under a null identifier.
			SFProduct productResponse = featuredProductMap.get(skuProductMap.get(k));
			// skip kit skus that were not returned by the search
			if (productResponse == null) {
				return;
			}
			product.setIdentifier(productResponse.getIdentifier());
			// Properties are copied into a new map so the per-SKU quantity stays off the shared
			// product. The SKU list is an immutable single-element list, e.g. product P with SKUs
			// S1 and S2 and kit "S2~4" gives a copy of P with sku [S2] and quantity "4".
			product.setProperties(new HashMap<>(productResponse.getProperties()));
			product.setSku(Collections.singletonList(skuMap.get(k)));
			product.getProperties().put("quantity", skuIdAndQty.get(k));
			skuKitProduct.add(product);
		});
		
		
		return skuKitProduct;
	}

}
