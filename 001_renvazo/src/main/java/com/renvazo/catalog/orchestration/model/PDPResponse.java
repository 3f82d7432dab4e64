/*
 * Response body for product detail: a ResponseProperty, a list of SFProduct entries and one
 * Category, each under a JSON key fixed by JsonProperty. Jackson skips unknown fields on input and
 * drops nulls on output, so a response without a category or product list simply omits that key.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel(description = "This model contains product detailed information response.")
public class PDPResponse implements Serializable {

	private static final long serialVersionUID = 6445273612381576981L;

	/**
	 * Same key name Jackson would derive from the getter; the annotation pins it even if the
	 * getter is renamed.
	 */
	@ApiModelProperty(value = "This is the JSON object datatype contains id and value. Ex:{'noOfProducts':'100', 'locale':'fr_FR', 'defaultLocale':'en_US'}")
	@JsonProperty(value = "responseProperty")
	private ResponseProperty responseProperty;

	/**
	 * The singular key product still holds a list, so JSON readers get an array even for one
	 * product.
	 */
	@ApiModelProperty(value = "Holds all the product details, such as productId, properties, associated categories, subproducts, upsell products, and cross-sell products.")
	@JsonProperty(value = "product")
	private List<SFProduct> product;

	@ApiModelProperty(value = "Contains about the category information.")
	@JsonProperty(value = "category")
	private Category category;

	public ResponseProperty getResponseProperty() {
		return responseProperty;
	}

	/**
	 * Returns the stored list itself, so a caller that adds or removes entries changes this
	 * response.
	 */
	public List<SFProduct> getProduct() {
		return product;
	}

	public Category getCategory() {
		return category;
	}

	public void setResponseProperty(ResponseProperty responseProperty) {
		this.responseProperty = responseProperty;
	}

	public void setProduct(List<SFProduct> product) {
		this.product = product;
	}

	public void setCategory(Category category) {
		this.category = category;
	}

}
