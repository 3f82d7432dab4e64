/*
 * Builds the search filter that fetches a product page's related products. It reads the first
 * product of the "pdpResponse" property and joins its upsell, cross-sell, bundle and collection
 * ids into one comma list. For kit products it also gathers the kit SKU ids. It then sets the
 * "featuredProduct" property and the "size" and URL-encoded "filters" headers for the next search
 * call. SearchFeaturedProductResponseProcessor later reads the same property keys to sort the
 * results.
 */
package com.renvazo.search.orchestration.processor;

import com.renvazo.catalog.orchestration.model.PDPResponse;
import com.renvazo.catalog.orchestration.model.SFProduct;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * SearchFeaturedProductRequestProcessor Processor for getting featured products
 * request of a product
 *
 */

@Service
public class SearchFeaturedProductRequestProcessor implements Processor {

	private final static Logger LOGGER = LoggerFactory.getLogger(SearchFeaturedProductRequestProcessor.class);

	@Override
	public void process(Exchange exchange) throws UnsupportedEncodingException {
		LOGGER.debug("SearchFeaturedProductRequestProcessor-->process start.");

		// SearchPDPResponseProcessor sets this property; it must be present before this runs,
		// since it is used without a null check.
		PDPResponse response = exchange.getProperty("pdpResponse", PDPResponse.class);
		// Both builders stay null until something is appended, so null means "no ids of this kind"
		// and the later steps test for null rather than emptiness.
		StringBuilder ids = null;
		StringBuilder sKuIds = null;

		if (response.getProduct() != null && !response.getProduct().isEmpty()) {
			Map<String, String> property = response.getProduct().get(0).getProperties();
			
			ids = concatProductIds(ids, property.get("upsellproductids"));
			ids = concatProductIds(ids, property.get("crosssellproductids"));
			// Bundle entries are "id~qty" pairs, so they go through the helper that strips the
			// quantity.
			ids = concatBundleProductIds(ids, property.get("bundlemandatoryproductids"));
			ids = concatBundleProductIds(ids, property.get("bundleoptionalproductids"));
			ids = concatProductIds(ids, property.get("collectionproductids"));
			
			// Kit SKU ids are gathered only when producttype equals "kit", ignoring case.
			if (property.get("producttype") != null && "kit".equalsIgnoreCase(property.get("producttype"))) {
				sKuIds = concatBundleProductIds(sKuIds, property.get("skukits"));
			}

			List<String> filter = new ArrayList<>();
			if (ids != null) {
				exchange.setProperty("featuredProduct", true);
				// size is the number of comma parts, e.g. "A,B,P1" gives 3.
				exchange.getIn().setHeader("size", ids.toString().split(",").length);
				filter.add("{\"field\":\"index_key_productId\",\"operation\":\"IN\",\"value\":\"" + ids + "\"}");
			}

			if (sKuIds != null) {
				exchange.setProperty("featuredProduct", true);
				// When kit SKUs exist, this overwrites size with the sum of both counts, e.g. 2
				// SKUs plus 3 product ids gives 5.
				exchange.getIn().setHeader("size", sKuIds.toString().split(",").length
						+ (ids != null ? ids.toString().split(",").length : 0));
				filter.add("{\"field\":\"index_key_skuId\",\"operation\":\"IN\",\"value\":\"" + sKuIds + "\"}");
			}

			if (!filter.isEmpty()) {
				// The list's toString joins the entries as a JSON array, which is wrapped in a
				// filters object and URL-encoded as UTF-8; if neither kind of id was found, no
				// filters header is set.
				exchange.getIn().setHeader("filters", URLEncoder.encode("{\"filters\":" + filter.toString() + "}", "UTF-8"));
			}

		}
		LOGGER.debug("SearchFeaturedProductRequestProcessor-->process ends.");
	}

	/**
	 * Adds a separator only when ids already holds text, and creates a builder when ids is null,
	 * so callers must reassign the returned value.
	 */
	private static StringBuilder concatProductIds(StringBuilder ids, String property) {
		if (property != null) {

			if (ids != null)
				ids.append(",");
			else
				ids = new StringBuilder();

			ids.append(property);
		}
		return ids;
	}
	
	/**
	 * Keeps only the part of each comma entry before "~", e.g. "P1~2,P2" becomes "P1,P2", then
	 * appends it the same way as concatProductIds.
	 */
	private static StringBuilder concatBundleProductIds(StringBuilder ids, String property) {
		if (property != null) {
			
			StringBuilder idNew = new StringBuilder();
			for(String ele : property.split(",")){
				idNew.append(ele.split("~")[0]).append(",");
			}
			
			
			if (ids != null)
				ids.append(",");
			else
				ids = new StringBuilder();

			// Removes the trailing comma left by the loop.
			ids.append(idNew.deleteCharAt(idNew.length()-1));
		}
		return ids;
	}

}
