/*
 * Carries the inputs of a cart request as one mutable object: identifiers, auth token, locale,
 * items, address, shipping, promotions, payments, other charges, paging and sort settings. Callers
 * can use one of the two short constructors, which fill only the identifiers needed to locate a
 * cart or one item in it. Or they can start from the no-argument constructor and chain the
 * setters, since every setter except setFilters returns this. setFilters is the one member with
 * logic: it normalises a JSON filter string through EcomFilters and EcomPredicatesBuilder before
 * storing it, and keeps the raw text when parsing fails.
 */
package com.renvazo.cart.model.datatransferobjects;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.othercharges.model.datatransferobjects.OtherCharges;
import com.renvazo.core.qdsl.filter.EcomFilters;
import com.renvazo.core.qdsl.filter.EcomPredicatesBuilder;
import com.renvazo.core.qdsl.sort.EcomSorts;
import com.renvazo.core.validation.InputModel;

import io.swagger.annotations.ApiModel;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * This is a request payload model for cart operations.
 *
 */
@ApiModel(value = "CartDataRequest", description = "This model contains the details required for fetching the cart details.")
public class CartDataRequest extends InputModel {
	private static final long serialVersionUID = -7170985149554763468L;
	/**
	 * Used only by setFilters, to report a filter string that could not be parsed.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(CartDataRequest.class);

	/**
	 * Held independently of collectionId; setting one never updates the other, so callers that
	 * need both must set both.
	 */
	private  CollectionDomain collection;

	private  long businessId;

	private  long collectionId;

	private  long accountsId;

	private  String authToken;

	private  String locale;

	private  String version;

	/**
	 * Stored as text even though both constructors take a long; they convert it with
	 * String.valueOf, so a storeId of 42 becomes "42".
	 */
	private  String storeId;

	private  String userId;

	/**
	 * cartId and itemId are primitive longs, so an unset id reads as 0, not null; the first
	 * constructor leaves itemId at 0.
	 */
	private  long cartId;

	private  long itemId;

	private  String type;

	private  String action;

	private  String costCentre;

	private  String actionLevel;

	private  List<Item> items;

	/**
	 * The map is kept as the caller's reference, and propertyName and propertyValue are separate
	 * fields that nothing in this class relates to it.
	 */
	private  Map<String,String> properties;

	private  String propertyName;

	private  String propertyValue;

	private String parentOrderId;

	private String orderType;

	private Date effectiveOrderDate;

	private Address address;

	private Shipping shipping;

	private CommunicationPreference communicationPreference;

	private List<Promotion> promotions;

	private List<Payment> payments;

	private List<OtherCharges> otherCharges;

	/**
	 * page and size stay 0 until setPage or setSize is called; the class applies no bounds to
	 * them.
	 */
	private int page;

	private int size;

	/**
	 * Written only through setFilters, so it holds either the builder's normalised form of the
	 * filter JSON or the raw input string.
	 */
	private String filters;

	private EcomSorts sort;

	private String userInfo;

	/**
	 * Builds a request that identifies a cart; itemId, userId and every other field keep their
	 * defaults (0 or null), and storeId 7 is stored as "7".
	 */
	public CartDataRequest(String authToken,long collectionId,long cartId,String locale,long storeId) {
		setCollectionId(collectionId);
    	setAuthToken(authToken);
    	setLocale(locale);
    	setCartId(cartId);
    	setStoreId(String.valueOf(storeId));
	}

	/**
	 * Same as the five-argument constructor plus itemId, for calls that target a single item in
	 * the cart.
	 */
	public CartDataRequest(String authToken,long collectionId,long cartId,long itemId,String locale,long storeId) {
		setCollectionId(collectionId);
    	setAuthToken(authToken);
    	setLocale(locale);
    	setCartId(cartId);
    	setItemId(itemId);
    	setStoreId(String.valueOf(storeId));
	}

	/**
	 * Jackson skips this accessor because of JsonIgnore, and unlike the other setters it returns
	 * void, so it cannot be chained.
	 */
	@JsonIgnore
	public void setFilters(String filters) {
		// Reads the JSON into EcomFilters and renders it back through EcomPredicatesBuilder, so
		// the field holds that builder's format rather than the caller's exact text.
		try {
			// A null argument leaves the current value untouched rather than clearing it.
			if(filters != null) {
				// A new ObjectMapper is created on each call.
				EcomFilters ecomFilters = new ObjectMapper().readValue(filters, EcomFilters.class);
				this.filters = EcomPredicatesBuilder.ecomFiltersToString(ecomFilters);
			}
		}catch(IOException e) {
			LOGGER.debug("Filter parsing exception - {}", e);
			this.filters = filters;
		}
	}

	public CollectionDomain getCollection() {
		return collection;
	}

	public long getCollectionId() {
		return collectionId;
	}

	public long getAccountsId() {
		return accountsId;
	}

	public String getAuthToken() {
		return authToken;
	}

	public String getLocale() {
		return locale;
	}

	public String getVersion() {
		return version;
	}

	public String getStoreId() {
		return storeId;
	}

	public String getUserId() {
		return userId;
	}

	public long getCartId() {
		return cartId;
	}

	public long getItemId() {
		return itemId;
	}

	public String getType() {
		return type;
	}

	public String getAction() {
		return action;
	}

	public String getCostCentre() {
		return costCentre;
	}

	public String getActionLevel() {
		return actionLevel;
	}

	public List<Item> getItems() {
		return items;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public String getPropertyValue() {
		return propertyValue;
	}

	public String getParentOrderId() {
		return parentOrderId;
	}

	public String getOrderType() {
		return orderType;
	}

	public Date getEffectiveOrderDate() {
		return effectiveOrderDate;
	}

	public Address getAddress() {
		return address;
	}

	public Shipping getShipping() {
		return shipping;
	}

	public CommunicationPreference getCommunicationPreference() {
		return communicationPreference;
	}

	public List<Promotion> getPromotions() {
		return promotions;
	}

	public List<Payment> getPayments() {
		return payments;
	}

	public List<OtherCharges> getOtherCharges() {
		return otherCharges;
	}

	public int getPage() {
		return page;
	}

	public int getSize() {
		return size;
	}

	public EcomSorts getSort() {
		return sort;
	}

	public String getUserInfo() {
		return userInfo;
	}

	/**
	 * Returns this so setters can be chained, e.g. new
	 * CartDataRequest().setCartId(5).setLocale("en").
	 */
	public CartDataRequest setCollection(CollectionDomain collection) {
		this.collection = collection;
		return this;
	}

	public CartDataRequest setBusinessId(long businessId) {
		this.businessId = businessId;
		return this;
	}

	public CartDataRequest setCollectionId(long collectionId) {
		this.collectionId = collectionId;
		return this;
	}

	public CartDataRequest setAccountsId(long accountsId) {
		this.accountsId = accountsId;
		return this;
	}

	public CartDataRequest setAuthToken(String authToken) {
		this.authToken = authToken;
		return this;
	}

	public CartDataRequest setLocale(String locale) {
		this.locale = locale;
		return this;
	}

	public CartDataRequest setVersion(String version) {
		this.version = version;
		return this;
	}

	public CartDataRequest setStoreId(String storeId) {
		this.storeId = storeId;
		return this;
	}

	public CartDataRequest setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public CartDataRequest setCartId(long cartId) {
		this.cartId = cartId;
		return this;
	}

	public CartDataRequest setItemId(long itemId) {
		this.itemId = itemId;
		return this;
	}

	public CartDataRequest setType(String type) {
		this.type = type;
		return this;
	}

	public CartDataRequest setAction(String action) {
		this.action = action;
		return this;
	}

	public CartDataRequest setCostCentre(String costCentre) {
		this.costCentre = costCentre;
		return this;
	}

	public CartDataRequest setActionLevel(String actionLevel) {
		this.actionLevel = actionLevel;
		return this;
	}

	public CartDataRequest setItems(List<Item> items) {
		this.items = items;
		return this;
	}

	public CartDataRequest setProperties(Map<String, String> properties) {
		this.properties = properties;
		return this;
	}

	public CartDataRequest setPropertyName(String propertyName) {
		this.propertyName = propertyName;
		return this;
	}

	public CartDataRequest setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
		return this;
	}

	public CartDataRequest setParentOrderId(String parentOrderId) {
		this.parentOrderId = parentOrderId;
		return this;
	}

	public CartDataRequest setOrderType(String orderType) {
		this.orderType = orderType;
		return this;
	}

	/**
	 * The Date is stored by reference, so later changes to the caller's Date object show through
	 * getEffectiveOrderDate.
	 */
	public CartDataRequest setEffectiveOrderDate(Date effectiveOrderDate) {
		this.effectiveOrderDate = effectiveOrderDate;
		return this;
	}

	public CartDataRequest setAddress(Address address) {
		this.address = address;
		return this;
	}

	public CartDataRequest setShipping(Shipping shipping) {
		this.shipping = shipping;
		return this;
	}

	public CartDataRequest setCommunicationPreference(CommunicationPreference communicationPreference) {
		this.communicationPreference = communicationPreference;
		return this;
	}

	public CartDataRequest setPromotions(List<Promotion> promotions) {
		this.promotions = promotions;
		return this;
	}

	public CartDataRequest setPayments(List<Payment> payments) {
		this.payments = payments;
		return this;
	}

	public CartDataRequest setOtherCharges(List<OtherCharges> otherCharges) {
		this.otherCharges = otherCharges;
		return this;
	}

	public CartDataRequest setPage(int page) {
		this.page = page;
		return this;
	}

	public CartDataRequest setSize(int size) {
		this.size = size;
		return this;
	}

	public CartDataRequest setSort(EcomSorts sort) {
		this.sort = sort;
		return this;
	}

	public CartDataRequest setUserInfo(String userInfo) {
		this.userInfo = userInfo;
		return this;
	}

	/**
	 * Leaves every field at its default; intended to be followed by the chained setters.
	 */
	public CartDataRequest() {
		super();
	}

	public long getBusinessId() {
		return businessId;
	}

	/**
	 * Returns the value as stored by setFilters, or null if setFilters was never called with a
	 * non-null argument.
	 */
	public String getFilters() {
		return filters;
	}
}
