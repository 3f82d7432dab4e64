/*
 * Turns the cart held on a Camel exchange into a promotion offer request and puts that request in
 * the message body. process delegates to createPromotionRequest, which copies the "ruleType"
 * exchange property. When the "sfcart" property is present, it also fills the items map with one
 * list per group, each built by a create method. Each create method fills a typed promotion DTO
 * from the cart and converts it through the shared ObjectMapper into a plain field map, so the
 * request carries generic maps rather than typed objects. The private static helpers copy shipping
 * cost, method and address only when their sources are non-null.
 */
package com.renvazo.promotion.orchestration.processor;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.cart.orchestration.model.CartMath;
import com.renvazo.cart.orchestration.model.DeliveryDetails;
import com.renvazo.cart.orchestration.model.ItemMath;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.orchestration.model.common.SkuOrchestration;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.promotion.model.dto.PromotionAccount;
import com.renvazo.promotion.model.dto.PromotionCart;
import com.renvazo.promotion.model.dto.PromotionCoupon;
import com.renvazo.promotion.model.dto.PromotionPayment;
import com.renvazo.promotion.model.dto.PromotionSku;
import com.renvazo.promotion.model.dto.PromotionUser;
import com.renvazo.promotion.model.request.PromotionOfferRequest;
import com.renvazo.promotion.orchestration.utils.PromotionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promotionRequestProcessor")
public class PromotionRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(PromotionRequestProcessor.class);

	/**
	 * Shared mapper from ObjectMapperUtil; every create method uses it to turn a DTO into a
	 * Map<String, Object>.
	 */
	private ObjectMapper objectMapper = ObjectMapperUtil.getInstance();

	@Override
	public void process(Exchange exchange) throws Exception {
		exchange.getIn().setBody(createPromotionRequest(exchange));

	}

	public PromotionOfferRequest createPromotionRequest(Exchange exchange) throws IOException {
		LOGGER.debug("inside the method - createPromotionRequest");
		PromotionOfferRequest requestBody = new PromotionOfferRequest();
		// Read as a String array; the response processor later branches on its first element, so
		// the order of the rule types matters.
		String[] ruleType = exchange.getProperty("ruleType", String[].class);
		requestBody.setRuleType(ruleType);
		Map<String, List<Map<String, Object>>> items = new HashMap<>();
		SFCart sfCart = exchange.getProperty("sfcart", null, SFCart.class);
		// Without a cart the items map stays empty, so the request goes out with only the rule
		// types.
		if (sfCart != null) {
			items.put("sku", createPromotionSkus(sfCart));
			items.put("cart", createPromotionCart(sfCart));
			items.put("user", createPromotionUser(sfCart));			
			items.put("payment", createPromotionPayment(sfCart));
			items.put("coupon", createPromotionCoupon(sfCart));
			// The accounts group also reads the accountRep and accountType headers, which is why
			// the exchange is passed in.
			items.put("accounts", createPromotionAccount(sfCart,exchange));
		}
		requestBody.setItems(items);
		return requestBody;
	}

	/**
	 * Builds one map per cart item from the item's first SKU, its after-discount unit price, its
	 * quantity and its shipping data.
	 */
	public List<Map<String, Object>> createPromotionSkus(SFCart cart) {
		List<Map<String, Object>> skuLists = new ArrayList<>();
		SkuOrchestration sku = null;
		SFItem item;
		PromotionSku skuList;
		if (cart.getItems() != null) {
			for (Iterator<SFItem> iterator = cart.getItems().iterator(); iterator.hasNext();) {
				item = iterator.next();
				// An item with no SKUs ends the loop: the maps built so far are returned and any
				// later items are left out.
				if (PromotionUtils.isEmpty(item.getSkus())) {
					return skuLists;
				}
				// Only the first SKU of the item is used; its id, product id and title become the
				// SKU entry's id, product id and name.
				sku = (SkuOrchestration) item.getSkus().get(0);
				skuList = new PromotionSku();
				skuList.setId(sku.getSkuId());
				skuList.setProductId(sku.getProductId());
				skuList.setName(sku.getTitle());
				skuList.setItemId(item.getItemId());				
				// The unit price is the item's after-discount unit value, turned from BigDecimal
				// into double.
				skuList.setUnitPrice(item.getUnitValue().getPriceAfterDiscount().doubleValue());
				skuList.setQuantity(item.getQuantity());
				// Size is copied as its string form only when the fulfilment properties, the size
				// and its value are all present.
				if (sku.getFulfilmentProperties() != null && sku.getFulfilmentProperties().getSkuSize() != null
						&& sku.getFulfilmentProperties().getSkuSize().getValue() != null) {
					skuList.setSize(sku.getFulfilmentProperties().getSkuSize().getValue().toString());
				}
				DeliveryDetails itemDetail = item.getDeliveryDetails();
				ItemMath totalValue = item.getTotalValue();
				// Shipping cost comes from the item's after-discount delivery charge; method and
				// address come from the item's own delivery details, not the cart's.
				setSkuShippingCost(skuList, totalValue);
				setSkuShippingMethod(skuList, itemDetail);
				setSkuShippingAddress(skuList, itemDetail);
				skuList.setProperty(sku.getSkuProperties());
				// The anonymous TypeReference subclass keeps the generic Map<String, Object> type
				// visible to Jackson at run time.
				Map<String, Object> skuMap = objectMapper.convertValue(skuList, new TypeReference<Map<String, Object>>() {});
				skuLists.add(skuMap);
			}
			return skuLists;
		}
		return skuLists;

	}
	
	/**
	 * The cart shipping total comes from the cart's total delivery charge and stays unset when the
	 * math or the charge is null.
	 */
	private static void setCartShippingCost(PromotionCart cartObj, CartMath item) {
		if(item!=null && item.getTotalDeliveryCharge() !=null) {
			cartObj.setTotalShippingPrice(item.getTotalDeliveryCharge().doubleValue());
		}		
	}
	private static void setCartShippingAddress(PromotionCart cartObj, DeliveryDetails item) {
		if(item !=null && item.getAddress()!=null) {
			cartObj.setShippingPostalCode(item.getAddress().getZip());
			cartObj.setShippingCountry(item.getAddress().getCountry());
			cartObj.setShippingCity(item.getAddress().getCity());
			cartObj.setShippingState(item.getAddress().getState());
		} 
	}
	
	/**
	 * Takes the name of the first delivery method only; an empty list or a null first entry leaves
	 * the method unset.
	 */
	private static void setCartShippingMethod(PromotionCart cartObj, DeliveryDetails item) {
		if(item !=null && item.getMethods()!=null && !item.getMethods().isEmpty() && item.getMethods().get(0)!= null) {
			cartObj.setShippingMethod(item.getMethods().get(0).getName());
		} 
	}

	private static void setSkuShippingCost(PromotionSku skuList, ItemMath item) {
		if(item!=null && item.getDeliveryChargeAfterDiscount() !=null) {
			skuList.setShippingCost(item.getDeliveryChargeAfterDiscount().doubleValue());
		}		
	}
	private static void setSkuShippingAddress(PromotionSku skuList, DeliveryDetails item) {
		if(item !=null && item.getAddress()!=null) {
			skuList.setShippingPostalCode(item.getAddress().getZip());
			skuList.setShippingCountry(item.getAddress().getCountry());
			skuList.setShippingCity(item.getAddress().getCity());
			skuList.setShippingState(item.getAddress().getState());
		} 
	}
	
	/**
	 * Same as the cart version, but without the check for a null first entry.
	 */
	private static void setSkuShippingMethod(PromotionSku skuList, DeliveryDetails item) {
		if(item !=null && item.getMethods()!=null && !item.getMethods().isEmpty()) {
			skuList.setShippingMethod(item.getMethods().get(0).getName());
		} 
	}

	
	/**
	 * Always returns a one-element list: a single cart entry with shipping data, the
	 * after-discount total price, a trade-in value of zero and the cart's properties.
	 */
	public List<Map<String, Object>> createPromotionCart(SFCart cart) {
		List<Map<String, Object>> cartsList = new ArrayList<>();

		PromotionCart cartList = new PromotionCart();

		DeliveryDetails cartDetails = cart.getDeliveryDetails();
		CartMath cartMath = cart.getValue();
		
		setCartShippingCost(cartList, cartMath);
		setCartShippingMethod(cartList, cartDetails);
		setCartShippingAddress(cartList, cartDetails);
		
		if(cart.getValue() !=null && cart.getValue().getPriceAfterDiscount()!=null) {
			cartList.setTotalPrice(cart.getValue().getPriceAfterDiscount().doubleValue());
		} 			
		cartList.setTradeInValue(0.00);
		cartList.setProperty(cart.getProperties());
		Map<String, Object> cartMap = objectMapper.convertValue(cartList, new TypeReference<Map<String, Object>>() {});
		cartsList.add(cartMap);

		return cartsList;

	}

	/**
	 * Returns an empty list when the cart has no user id; otherwise the list holds one user entry.
	 */
	public List<Map<String, Object>> createPromotionUser(SFCart cart) {
		List<Map<String, Object>> usersList = new ArrayList<>();
		PromotionUser userList;
		if (cart.getUserId() != null) {
			userList = new PromotionUser();
			// Customer representative and gender are fixed values; only email, the guest flag and
			// the id come from the cart.
			userList.setCustomerRepresentative(false);
			if (cart.getDeliveryDetails() != null && cart.getDeliveryDetails().getAddress() != null
					&& cart.getDeliveryDetails().getAddress().getEmail() != null) {

				userList.setEmail(cart.getDeliveryDetails().getAddress().getEmail());
			}

			userList.setGender("M");
			// Guest is true only when the user name is exactly "Guest", compared case-sensitively.
			userList.setGuest("Guest".equals(cart.getUserName()) ? true : false);
			// Long.valueOf throws NumberFormatException when the user id is not a decimal long.
			userList.setId(Long.valueOf(cart.getUserId()));
			Map<String, Object> userMap = objectMapper.convertValue(userList, new TypeReference<Map<String, Object>>() {});
			usersList.add(userMap);
		}
		return usersList;
	}
	
	/**
	 * Adds one account entry when the cart has a user id. Id, rep and type are filled only when an
	 * accounts id exists; otherwise the entry holds just the DTO's defaults.
	 */
	public List<Map<String, Object>> createPromotionAccount(SFCart cart, Exchange exchange) {
		List<Map<String, Object>> accountsList = new ArrayList<>();
		PromotionAccount accountList;
		if (cart.getUserId() != null) {
		accountList = new PromotionAccount();
		if(cart.getAccountsId()!=null) {
		accountList.setId(Long.valueOf(cart.getAccountsId()));
		// Header values are cast to String, so a header of another type fails with
		// ClassCastException.
		if(exchange.getIn().getHeader("accountRep")!=null) {
			accountList.setRep((String) exchange.getIn().getHeader("accountRep"));
		}
		if(exchange.getIn().getHeader("accountType")!=null) {
			accountList.setType((String) exchange.getIn().getHeader("accountType"));
		}
		}
		Map<String, Object> accountMap = objectMapper.convertValue(accountList, new TypeReference<Map<String, Object>>() {});
		accountsList.add(accountMap);
		}
		return accountsList;
	}

	public List<Map<String, Object>> createPromotionPayment(SFCart cart) {
		List<Map<String, Object>> paymentsList = new ArrayList<>();
		// One PromotionPayment instance is reused for every payment and converted into a fresh map
		// on each pass, so a payment whose value type is null carries over the previous payment's
		// type.
		PromotionPayment paymentList = new PromotionPayment();
		if (cart.getPayments() != null) {

			cart.getPayments().forEach(payment -> {
				if(payment.getValueType()!=null) {
					paymentList.setPaymentType(payment.getValueType());
				}
				
				paymentList.setCardType(payment.getType());
				paymentList.setProperty(payment.getProperties());
				Map<String, Object> paymentMap = objectMapper.convertValue(paymentList, new TypeReference<Map<String, Object>>() {});
				paymentsList.add(paymentMap);
			});
		}
		return paymentsList;
	}

	public List<Map<String, Object>> createPromotionCoupon(SFCart cart) {
		List<Map<String, Object>> couponsList = new ArrayList<>();
		// One coupon DTO is reused and only its code changes; converting it on every pass gives
		// one map per promotion code, so codes A and B give two maps.
		PromotionCoupon couponList = new PromotionCoupon();

		if (cart.getPromotionDetails() != null && cart.getPromotionDetails().getCodes() != null) {
			cart.getPromotionDetails().getCodes().forEach(code -> {
				couponList.setCode(code.getCode());
				Map<String, Object> couponMap = objectMapper.convertValue(couponList,
						new TypeReference<Map<String, Object>>() {});
				couponsList.add(couponMap);
			});
		}
		return couponsList;
	}

}
