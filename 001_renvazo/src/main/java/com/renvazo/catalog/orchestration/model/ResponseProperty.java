/*
 * Carries the listing metadata of a response: a product count and the requested and default
 * locales. When Jackson writes it, null locales are left out, and when Jackson reads it, unknown
 * JSON properties are ignored.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(description = "This model uses the JSON object datatype containing ID and value. For example, <font face=\"courier\">{’noOfProducts’:’100’, \'locale’:’fr_FR’, \'defaultLocale’:’en_US’}</font>")

public class ResponseProperty implements Serializable {

	private static final long serialVersionUID = 5239130967839448221L;

	/**
	 * NON_DEFAULT on a primitive long drops the type's default value, so a count of 0 is omitted
	 * while 100 is written as 100. When the JSON has no count, the field stays 0.
	 */
	@ApiModelProperty(value = "Refers to the number of products in the category. It holds a long value.", example = "100")
	@JsonInclude(value = Include.NON_DEFAULT)
	private long noOfProducts;

	@ApiModelProperty(value = "Holds the locale value for the text. It must be a valid locale. It is an optional field. The locale needs to be mentioned as per the Java standard locale format. <a href=\"http://www.oracle.com/technetwork/java/javase/java8locales-2095355.html\">For example, en_Us, en_IN.", example = "en_US")
	@Size(min = 0, max = 255)
	private String locale;

	@ApiModelProperty(value = "Refers to the default value of the locale.", example = "en_US")
	@Size(min = 0, max = 255)
	private String defaultLocale;

	public long getNoOfProducts() {
		return noOfProducts;
	}

	public String getLocale() {
		return locale;
	}

	public String getDefaultLocale() {
		return defaultLocale;
	}

	public void setNoOfProducts(final long noOfProducts) {
		this.noOfProducts = noOfProducts;
	}

	public void setLocale(final String locale) {
		this.locale = locale;
	}

	public void setDefaultLocale(final String defaultLocale) {
		this.defaultLocale = defaultLocale;
	}
	
}
