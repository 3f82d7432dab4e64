/*
 * Carries one product listing page result as a JSON-mapped bean: locale and count metadata, the
 * search term and its suggested spelling, the category, facet filters, the product list, sort
 * options and paging details. Callers fill it through the setters and Jackson writes it out
 * through the getters, and no method does more than read or assign one field. When Jackson reads
 * it, JSON properties the class does not declare are skipped, and when Jackson writes it, null
 * fields are left out.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(Include.NON_NULL)
@ApiModel(description = "This model contains the PLP response.")
public class PLPResponse implements Serializable {

	/**
	 * Fixed version number for Java serialization; changing it makes instances written with the
	 * old value fail to read back with InvalidClassException.
	 */
	private static final long serialVersionUID = -3995012687327282661L;

	@ApiModelProperty("Indicates the JSON object datatype contains ID and value. For example, {’noOfProducts’:’100’, \'locale’:’fr_FR’, \'defaultLocale’:’en_US’}")
	@JsonProperty(value = "responseProperty")
	private ResponseProperty responseProperty;

	@ApiModelProperty(value = "Holds the value to be searched in SOLR. If a searchTerm is given in the request, it will be added into the filter parameter to match the SOLR data. If the searchTerm is not given correctly in the request (for example, Addias instead of Adidas), spellcheck will be done to match the correct word. If there is a matched word in SOLR, the correct word Adidas will be added automatically to the filter to match the SOLR data.", required = false, example = "Addias instead of Adidas")
	@Size(min = 0, max = 255)
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String searchTerm;

	/**
	 * Follows the same inclusion and size rules as searchTerm, and because its JSON name is taken
	 * from the getter it is written as didYoyMean.
	 */
	@ApiModelProperty(value = "Indicates a response parameter for the Find All Indices call. If a user gives an incorrect search term in the request, the correct term will be responded in this param.", required = false, example = "Dres")
	@Size(min = 0, max = 255)
	@JsonInclude(value = Include.NON_EMPTY, content = Include.NON_NULL)
	private String didYoyMean;

	@ApiModelProperty("This model which contains about the category information.")
	@JsonProperty(value = "category")
	private Category category;

	/**
	 * The class-level NON_NULL omits this list only when it is null; an empty list is still
	 * written as [].
	 */
	@ApiModelProperty("Contains the facet filter details.")
	@JsonProperty(value = "facetFilter")
	private List<FacetFilter> facetFilter;

	/**
	 * Each entry is a full SFProduct that may carry its own nested product lists, so the written
	 * JSON can be a tree several levels deep.
	 */
	@ApiModelProperty(value = "Contains a set of product details. The products are grouped based on category, specific properties, or particular term which will be available in the product.")
	@JsonProperty(value = "product")
	private List<SFProduct> product;

	@ApiModelProperty(value = "Contains a set of sort options. The products can be sorted based on the available sort options. For example, a set of products can be sorted based on the price from low to high value.")
	@JsonProperty(value = "sort")
	private List<SortOption> sort;

	@ApiModelProperty(value = "This model contains pageable information.")
	@JsonProperty(value = "pageableInfo")
	private PageableInfo pageableInfo;

	public ResponseProperty getResponseProperty() {
		return responseProperty;
	}

	public String getSearchTerm() {
		return searchTerm;
	}

	public String getDidYoyMean() {
		return didYoyMean;
	}

	public Category getCategory() {
		return category;
	}

	public List<FacetFilter> getFacetFilter() {
		return facetFilter;
	}

	public List<SFProduct> getProduct() {
		return product;
	}

	public List<SortOption> getSort() {
		return sort;
	}

	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	public void setResponseProperty(final ResponseProperty responseProperty) {
		this.responseProperty = responseProperty;
	}

	public void setSearchTerm(final String searchTerm) {
		this.searchTerm = searchTerm;
	}

	public void setDidYoyMean(final String didYoyMean) {
		this.didYoyMean = didYoyMean;
	}

	public void setCategory(final Category category) {
		this.category = category;
	}

	public void setFacetFilter(final List<FacetFilter> facetFilter) {
		this.facetFilter = facetFilter;
	}

	public void setProduct(final List<SFProduct> product) {
		this.product = product;
	}

	public void setSort(final List<SortOption> sort) {
		this.sort = sort;
	}

	public void setPageableInfo(final PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}

}
