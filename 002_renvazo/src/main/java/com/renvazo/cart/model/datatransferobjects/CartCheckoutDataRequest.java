/*
 * Bundles a CartCheckout with the action, collection id, auth token, locale, version and optional
 * flags. Both constructors that take arguments stamp the given cart id onto the CartCheckout
 * before storing it. The second constructor reads the checkout and the proration flag from a map.
 */
package com.renvazo.cart.model.datatransferobjects;

import com.renvazo.cart.checkout.model.parent.CartCheckout;
import com.renvazo.core.validation.InputModel;

import io.swagger.annotations.ApiModel;

import java.util.Map;

@ApiModel(description = "This model represents the entire cart of the customer.")
public class CartCheckoutDataRequest extends InputModel {

	private static final long serialVersionUID = -6751240161647726141L;

	private long businessId;
	private long collectionId;
	private String authToken;
	private String locale;
	private CartCheckout cartCheckout;
	private String action;
	private String version;
	private boolean enabledItemLevelProration;
	private String storeId;
	private String userInfo;

	
	/**
	 * The cartId is written into the passed CartCheckout itself, so the caller's object is
	 * changed. With a null checkout the id is dropped. businessId, storeId, userInfo and the
	 * proration flag keep their defaults: 0, null, null and false.
	 */
	public CartCheckoutDataRequest(String action, long collectionId, String authToken, String locale, String cartId,
			String version, CartCheckout cartCheckout) {
		setAction(action);
		setCollectionId(collectionId);
		setAuthToken(authToken);
		setLocale(locale);
		setVersion(version);
		if (cartCheckout != null) {
			cartCheckout.setCartId(cartId);
		}
		setCartCheckout(cartCheckout);
	}

	/**
	 * The map must hold a CartCheckout under "request" and a Boolean under
	 * "enabledItemLevelProration". A missing or null flag makes the unboxing throw
	 * NullPointerException, and a value of another type throws ClassCastException, in both cases
	 * before any field is set. A missing "request" gives a null checkout.
	 */
	public CartCheckoutDataRequest(String action, long collectionId, String authToken, String locale, String cartId,
			String version, Map<String, Object> requestMap) {

		CartCheckout cartCheckoutRequest = (CartCheckout) requestMap.get("request");
		boolean enabledItemLevelProrationRequest = (Boolean) requestMap.get("enabledItemLevelProration");
		
		setAction(action);
		setCollectionId(collectionId);
		setAuthToken(authToken);
		setLocale(locale);
		setVersion(version);
		if (cartCheckoutRequest != null) {
			cartCheckoutRequest.setCartId(cartId);
		}
		
		setCartCheckout(cartCheckoutRequest);
		setEnabledItemLevelProration(enabledItemLevelProrationRequest);
	}
	
	/**
	 * Leaves every field at its default so the request can be filled through setters.
	 */
	public CartCheckoutDataRequest() {

	}

	public long getBusinessId() {
		return businessId;
	}

	public long getCollectionId() {
		return collectionId;
	}

	public String getAuthToken() {
		return authToken;
	}

	public String getLocale() {
		return locale;
	}

	public CartCheckout getCartCheckout() {
		return cartCheckout;
	}

	public String getAction() {
		return action;
	}

	public String getVersion() {
		return version;
	}

	public boolean isEnabledItemLevelProration() {
		return enabledItemLevelProration;
	}

	public String getStoreId() {
		return storeId;
	}

	public String getUserInfo() {
		return userInfo;
	}

	public void setBusinessId(long businessId) {
		this.businessId = businessId;
	}

	public void setCollectionId(long collectionId) {
		this.collectionId = collectionId;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setCartCheckout(CartCheckout cartCheckout) {
		this.cartCheckout = cartCheckout;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setEnabledItemLevelProration(boolean enabledItemLevelProration) {
		this.enabledItemLevelProration = enabledItemLevelProration;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setUserInfo(String userInfo) {
		this.userInfo = userInfo;
	}

}
