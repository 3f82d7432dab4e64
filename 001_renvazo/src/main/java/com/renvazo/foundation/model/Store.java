/*
 * Serializable store model bound by Jackson: null fields are left out when written, and unknown
 * JSON fields are ignored when read. The @NotNull marks list the fields that Bean Validation
 * requires; they take effect only where validation is run. Besides plain settings, it carries
 * lists of store properties, associations and per-service properties.
 * GetStoreAssociationsResponseProcessor reads these lists to fill exchange properties such as
 * collection ids, price list, currency and bin name.
 */
package com.renvazo.foundation.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Description: This is domain class that represent store 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Store implements Serializable{

	/**
	 * Fixed at 1; changing fields without changing this lets older serialized stores still
	 * deserialize, with unmatched fields left at defaults.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Copied into the x-store-id header by the association response processor.
	 */
	private Long id;
	/**
	 * Copied into the businessId header by the association response processor.
	 */
	@NotNull
	private Long businessId;
	@NotNull
	private String name;
	private String logoUrl;
	/**
	 * Used as the locale header when a request carries none.
	 */
	@NotNull
	private String defaultLocale;
	/**
	 * Fallback country code when choosing a price list, e.g. when the locale has no country part.
	 */
	@NotNull
	private String defaultShippingRegion;
	@NotNull
	private List<String> locales;
	@NotNull
	private List<String> shippings;
	@NotNull
	private List<String> currencies;
	/**
	 * Used for the currencyCode property only when pricing did not already supply a value.
	 */
	@NotNull
	private String defaultCurrency;
	@NotNull
	private String timeZone;
	private String launchUrl;
	private String previewUrl;
	/**
	 * Boxed, so null (unset) stays distinct from false.
	 */
	private Boolean allowPreview;
	/**
	 * Numeric code; its meanings are not defined here.
	 */
	@NotNull
	private Integer status;
	private String createdBy;
	private String updatedBy;
	/**
	 * The response processor treats type 1 as a B2B store.
	 */
	@NotNull
	private Integer type;
	
	/**
	 * Name/value pairs; the response processor reads the entry named prop_listRedirectUrl,
	 * ignoring case.
	 */
	private List<StoreProperty> properties;
	
	/**
	 * Each association adds a <name>CollectionId exchange property, e.g. "order" with collection 7
	 * gives orderCollectionId = 7.
	 */
	private List<StoreAssociation> associations;
	
	/**
	 * Only entries whose service name is inventory or customer are copied onto the exchange.
	 */
	private List<StoreServiceProperty> storeServiceProperties;
	
	
	public List<StoreServiceProperty> getStoreServiceProperties() {
		return storeServiceProperties;
	}
	public void setStoreServiceProperties(List<StoreServiceProperty> storeServiceProperties) {
		this.storeServiceProperties = storeServiceProperties;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getLogoUrl() {
		return logoUrl;
	}
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}
	public String getDefaultLocale() {
		return defaultLocale;
	}
	public void setDefaultLocale(String defaultLocale) {
		this.defaultLocale = defaultLocale;
	}
	public String getDefaultShippingRegion() {
		return defaultShippingRegion;
	}
	public void setDefaultShippingRegion(String defaultShippingRegion) {
		this.defaultShippingRegion = defaultShippingRegion;
	}
	public List<String> getLocales() {
		return locales;
	}
	public void setLocales(List<String> locales) {
		this.locales = locales;
	}
	public List<String> getShippings() {
		return shippings;
	}
	public void setShippings(List<String> shippings) {
		this.shippings = shippings;
	}
	public List<String> getCurrencies() {
		return currencies;
	}
	public void setCurrencies(List<String> currencies) {
		this.currencies = currencies;
	}
	public String getDefaultCurrency() {
		return defaultCurrency;
	}
	public void setDefaultCurrency(String defaultCurrency) {
		this.defaultCurrency = defaultCurrency;
	}
	public String getTimeZone() {
		return timeZone;
	}
	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}
	public String getPreviewUrl() {
		return previewUrl;
	}
	public void setPreviewUrl(String previewUrl) {
		this.previewUrl = previewUrl;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public String getUpdatedBy() {
		return updatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	public List<StoreProperty> getProperties() {
		return properties;
	}
	public void setProperties(List<StoreProperty> properties) {
		this.properties = properties;
	}
	public Boolean getAllowPreview() {
		return allowPreview;
	}
	public void setAllowPreview(Boolean allowPreview) {
		this.allowPreview = allowPreview;
	}
	public List<StoreAssociation> getAssociations() {
		return associations;
	}
	public void setAssociations(List<StoreAssociation> associations) {
		this.associations = associations;
	}
	public String getLaunchUrl() {
		return launchUrl;
	}
	public void setLaunchUrl(String launchUrl) {
		this.launchUrl = launchUrl;
	}
	public Long getBusinessId() {
		return businessId;
	}
	public void setBusinessId(Long businessId) {
		this.businessId = businessId;
	}
	
}
