/*
 * Declares how search service responses become storefront catalog models for product listing,
 * product page, category, suggestion, product, sku and facet data. MapStruct builds the concrete
 * subclass: the annotations rename fields whose names differ, and the protected helpers handle
 * shapes that differ, such as a single product becoming a list or a list of properties becoming a
 * map. MapStruct picks those helpers by matching parameter and return types, so changing a
 * helper's signature changes which fields it serves. Instances come from Mappers.getMapper, as in
 * ObjectMapperUtil.getModelMapper.
 */
package com.renvazo.search.mapper;

import com.renvazo.catalog.orchestration.model.Category;
import com.renvazo.catalog.orchestration.model.FacetFilter;
import com.renvazo.catalog.orchestration.model.PDPResponse;
import com.renvazo.catalog.orchestration.model.PLPResponse;
import com.renvazo.catalog.orchestration.model.SFProduct;
import com.renvazo.catalog.orchestration.model.SuggestionAPIResponse;
import com.renvazo.orchestration.model.common.SkuOrchestration;
import com.renvazo.search.model.CategoryHierarchyResponse;
import com.renvazo.search.model.CategoryProperty;
import com.renvazo.search.model.Facet;
import com.renvazo.search.model.Product;
import com.renvazo.search.model.ProductLoadResponse;
import com.renvazo.search.model.ProductProperty;
import com.renvazo.search.model.ProductResponse;
import com.renvazo.search.model.Sku;
import com.renvazo.search.model.SkuProperty;
import com.renvazo.search.model.SuggestionResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * Maps the search service responses to the storefront catalog models.
 */
@Mapper
public abstract class AbstractSearchModelMapper {

	/**
	 * Listing fields renamed from the search names: categories, facets, products and sortOptions
	 * fill category, facetFilter, product and sort; fields with equal names are copied without a
	 * mapping line.
	 */
	@Mappings({
			@Mapping(target = "category", source = "categories"),
			@Mapping(target = "facetFilter", source = "facets"),
			@Mapping(target = "product", source = "products"),
			@Mapping(target = "sort", source = "sortOptions") })
	public abstract PLPResponse transformToSFPLPResponse(ProductLoadResponse productLoadResponse);

	/**
	 * On the product page the categories list goes through toSFCategory and the single product
	 * through toSFProductList.
	 */
	@Mappings({
			@Mapping(target = "category", source = "categories"),
			@Mapping(target = "product", source = "product") })
	public abstract PDPResponse transformToSFPDPResponse(ProductResponse productResponse);

	/**
	 * The parent link becomes parentCategories through toSFParentCategories, which calls back into
	 * this method, so the whole parent chain is converted.
	 */
	@Mapping(target = "parentCategories", source = "parent")
	public abstract Category transformToSFCategory(CategoryHierarchyResponse categoryHierarchyResponse);

	public abstract SuggestionAPIResponse transformToSFSuggestionResponse(SuggestionResponse suggestionResponse);

	/**
	 * Skus become the sku list and the price range becomes transactionPrice.
	 */
	@Mappings({
			@Mapping(target = "sku", source = "skus"),
			@Mapping(target = "transactionPrice", source = "priceRange") })
	public abstract SFProduct transformToSFProduct(Product product);

	/**
	 * Used element by element when a product's skus are mapped.
	 */
	public abstract SkuOrchestration transformToSFSku(Sku sku);

	/**
	 * Used element by element when a listing's facets are mapped.
	 */
	public abstract FacetFilter transformToSFFacetFilter(Facet facet);

	/** The storefront response holds the single product of the search response as a list. */
	protected List<SFProduct> toSFProductList(Product product) {
		// A missing product gives null rather than an empty list.
		if (product == null) {
			return null;
		}
		// Always a one-element list when a product is present.
		List<SFProduct> products = new ArrayList<>();
		products.add(transformToSFProduct(product));
		return products;
	}

	/** The first category of the search response is the category of the storefront response. */
	protected Category toSFCategory(List<CategoryHierarchyResponse> categories) {
		// Null and empty lists both give null, which also avoids get(0) failing on an empty list.
		if (categories == null || categories.isEmpty()) {
			return null;
		}
		// Only the first category is kept; any later ones are dropped.
		return transformToSFCategory(categories.get(0));
	}

	/** The parent tree becomes a list of the direct parent, which holds its own parents in turn. */
	protected List<Category> toSFParentCategories(CategoryHierarchyResponse parent) {
		// A category with no parent gets null parentCategories, which ends the walk up the chain.
		if (parent == null) {
			return null;
		}
		// The list holds only the direct parent, e.g. a chain shirt, tops, clothing gives shirt
		// the list [tops], and tops holds [clothing].
		List<Category> parents = new ArrayList<>();
		parents.add(transformToSFCategory(parent));
		return parents;
	}

	/**
	 * Turns product properties into an attribute id to value map; a null list gives null and an
	 * empty list gives an empty map.
	 */
	protected Map<String, String> productPropertiesToMap(List<ProductProperty> properties) {
		if (properties == null) {
			return null;
		}
		Map<String, String> map = new HashMap<>();
		// On a duplicate attribute id the later value replaces the earlier one; a null id is kept
		// as a null key, as HashMap allows.
		properties.forEach(property -> map.put(property.getAttributeId(), property.getValue()));
		return map;
	}

	/**
	 * Same id to value conversion for sku properties, with the same handling of null lists and
	 * duplicate ids.
	 */
	protected Map<String, String> skuPropertiesToMap(List<SkuProperty> properties) {
		if (properties == null) {
			return null;
		}
		Map<String, String> map = new HashMap<>();
		properties.forEach(property -> map.put(property.getAttributeId(), property.getValue()));
		return map;
	}

	/**
	 * Same id to value conversion for category properties, with later duplicates winning.
	 */
	protected Map<String, String> categoryPropertiesToMap(List<CategoryProperty> properties) {
		if (properties == null) {
			return null;
		}
		Map<String, String> map = new HashMap<>();
		properties.forEach(property -> map.put(property.getAttributeId(), property.getValue()));
		return map;
	}
}
