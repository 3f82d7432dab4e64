/*
 * Camel step that turns a checkout cart (an SFCart in the message body) into a SubscriptionRequest
 * and replaces the body with it. Cart properties are split first: keys in a fixed list become
 * top-level request fields and the rest stay as request properties. Items with their SKUs, then
 * address, shipping and payment are copied in turn. The shipping step reads and removes
 * expectedDaysForDelivery from the properties the first step produced, so that order must be kept.
 * With a null body nothing is changed and the body stays as it was.
 */
package com.renvazo.subscription.orchestration.processor;

import com.renvazo.cart.orchestration.model.DeliveryDetails;
import com.renvazo.cart.orchestration.model.DeliveryMethod;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFItem;
import com.renvazo.orchestration.model.common.PaymentItemOrchestration;
import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.orchestration.model.common.SkuOrchestration;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.subscription.helper.SubscriptionUtil;
import com.renvazo.subscription.mapper.SubscriptionModelMapper;
import com.renvazo.subscription.model.AddressRequest;
import com.renvazo.subscription.model.ItemRequest;
import com.renvazo.subscription.model.ShippingRequest;
import com.renvazo.subscription.model.SkuRequest;
import com.renvazo.subscription.model.SubscriptionRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The Class CreateSubscriptionRequestProcessor.
 */
@Service
public class CreateSubscriptionRequestProcessor implements Processor {

	/** The Constant LOGGER. */
	private static final Logger LOGGER = LoggerFactory.getLogger(CreateSubscriptionRequestProcessor.class);

	/** The Constant ACCOUNTID. */
	private static final String ACCOUNTID = "accountId";

	/** The Constant STATUS. */
	private static final String STATUS = "status";

	/** The Constant TYPE. */
	private static final String TYPE = "type";

	/** The Constant FREQUENCYTYPE. */
	private static final String FREQUENCYTYPE = "frequencyType";

	/** The Constant FREQUENCYPERIOD. */
	private static final String FREQUENCYPERIOD = "frequencyPeriod";

	/** The Constant FREQUENCYSTARTDATE. */
	private static final String FREQUENCYSTARTDATE = "frequencyStartDate";

	/** The Constant FREQUENCYENDTYPE. */
	private static final String FREQUENCYENDTYPE = "frequencyEndType";

	/** The Constant FIRSTDELIVERYDATE. */
	private static final String FIRSTDELIVERYDATE = "firstDeliveryDate";
	
	/** The Constant REVISEDDELIVERYDATE. */
	private static final String REVISEDDELIVERYDATE = "revisedDeliveryDate";

	/** The Constant FREQUENCYENDDATE. */
	private static final String FREQUENCYENDDATE = "frequencyEndDate";

	/** The Constant PREPARATIONPERIOD. */
	private static final String PREPARATIONPERIOD = "preparationPeriod";

	/** The Constant PAYMENTID. */
	private static final String PAYMENTID = "paymentId";

	/** The Constant PAYMENTITEMID. */
	private static final String PAYMENTITEMID = "paymentItemId";

	/** The Constant PAYMENTTYPE. */
	private static final String PAYMENTTYPE = "paymentType";

	/** The key expected days for delivery. */
	private static final String KEY_EXPECTED_DAYS_FOR_DELIVERY = "expectedDaysForDelivery";

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.camel.Processor#process(org.apache.camel.Exchange)
	 */
	@Override
	public void process(Exchange exchange) throws Exception {
		LOGGER.debug("CreateSubscriptionRequestProcessor-->process start.");
		List<String> subscriptionCustomPropertyList = Arrays.asList(ACCOUNTID, STATUS, TYPE, FREQUENCYTYPE,
				FREQUENCYPERIOD, FREQUENCYSTARTDATE, FREQUENCYENDTYPE, FIRSTDELIVERYDATE, REVISEDDELIVERYDATE,
				FREQUENCYENDDATE);
		SubscriptionRequest subscriptionRequest = new SubscriptionRequest();
		// Stays empty when the cart has no store details, and that empty value is still passed to
		// the address step.
		String storeId = "";
		SFCart sfCart = exchange.getIn().getBody(SFCart.class);
		if (sfCart != null) {
			if (sfCart.getStoreDetails() != null) {
				storeId = sfCart.getStoreDetails().getStoreId();
				subscriptionRequest.setStoreId(storeId);
			}
			// Besides setting the request properties, this sets accountId, status, type, the
			// frequency fields and firstDeliveryDate on the request from matching cart properties.
			removeCustomPropertiesFromSubscriptionProperties(sfCart, subscriptionCustomPropertyList,
					subscriptionRequest);
			setItemInfoFromSFCart(sfCart, subscriptionRequest);
			setAddressInfoFromSFCart(sfCart, subscriptionRequest, storeId);
			setShippingInfoFromSFCart(sfCart, subscriptionRequest);
			setPaymentInfoFromSFCart(sfCart, subscriptionRequest);

			// After this the cart is no longer reachable from the message body, only the built
			// request.
			exchange.getIn().setBody(subscriptionRequest, SubscriptionRequest.class);

			LOGGER.debug("CreateSubscriptionRequestProcessor-->process end.");
		}
	}

	/**
	 * Sets the payment info from SF cart.
	 *
	 * @param sfCart               the s f cart
	 * @param subscriptionRequest  the subscription request
	 */
	private static void setPaymentInfoFromSFCart(SFCart sfCart, SubscriptionRequest subscriptionRequest) {
		// Only the first payment and its first payment item are used. With no payments,
		// paymentInfo is never set on the request; with a first payment that has no items, an
		// empty map is set.
		Map<String, String> paymentInfo = null;
		if (sfCart.getPayments() != null && !sfCart.getPayments().isEmpty()) {
			paymentInfo = new HashMap<>();
			if (sfCart.getPayments().get(0).getPaymentItems() != null
					&& !sfCart.getPayments().get(0).getPaymentItems().isEmpty()) {
				paymentInfo.put(PAYMENTID, sfCart.getPayments().get(0).getPaymentItems().get(0).getPaymentRefId());
				paymentInfo.put(PAYMENTITEMID, sfCart.getPayments().get(0).getPaymentItems().get(0).getPaymentItemId());
				paymentInfo.put(PAYMENTTYPE, sfCart.getPayments().get(0).getType());
			}
			subscriptionRequest.setPaymentInfo(paymentInfo);
		}
	}

	/**
	 * Sets the shipping info from SF cart.
	 *
	 * @param sfCart              the s f cart
	 * @param subscriptionRequest the subscription request
	 */
	private static void setShippingInfoFromSFCart(SFCart sfCart, SubscriptionRequest subscriptionRequest) {
		// shippingInfo is always assigned by this method, and is null when the cart has no
		// delivery details.
		ShippingRequest shippingRequest = null;
		if (sfCart.getDeliveryDetails() != null) {
			shippingRequest = new ShippingRequest();
			DeliveryDetails deliveryDetails = sfCart.getDeliveryDetails();
			shippingRequest.setInstruction(deliveryDetails.getDeliveryInstructions());
			if (deliveryDetails.getMethods() != null && !deliveryDetails.getMethods().isEmpty()) {
				// Only the first delivery method is used, and its id becomes the shipping method.
				DeliveryMethod deliveryMethod = deliveryDetails.getMethods().get(0);
				shippingRequest.setMethod(deliveryMethod.getId());
			}
			shippingRequest.setType(deliveryDetails.getDeliveryType().toString());
			// expectedDaysForDelivery moves from the generic properties into deliveryPeriod; for
			// example "3" gives deliveryPeriod 3 and the key disappears from the request
			// properties. A non-numeric value makes Long.parseLong throw NumberFormatException.
			if(subscriptionRequest.getProperties()!=null && subscriptionRequest.getProperties().get(KEY_EXPECTED_DAYS_FOR_DELIVERY)!=null) {
				shippingRequest.setDeliveryPeriod(Long.parseLong(subscriptionRequest.getProperties().get(KEY_EXPECTED_DAYS_FOR_DELIVERY)));
				subscriptionRequest.getProperties().remove(KEY_EXPECTED_DAYS_FOR_DELIVERY);
			}
		}
		subscriptionRequest.setShippingInfo(shippingRequest);
	}

	/**
	 * Sets the address info from SF cart.
	 *
	 * @param sfCart              the s f cart
	 * @param subscriptionRequest the subscription request
	 * @param storeId             the store id
	 */
	private static void setAddressInfoFromSFCart(SFCart sfCart, SubscriptionRequest subscriptionRequest,
			String storeId) {
		AddressRequest addressRequest = null;
		// The cart address is mapped through SubscriptionModelMapper and given the cart's store
		// id; without delivery details or an address, addressInfo is set to null.
		if (sfCart.getDeliveryDetails() != null && sfCart.getDeliveryDetails().getAddress() != null) {
			addressRequest = ObjectMapperUtil.getModelMapper(SubscriptionModelMapper.class)
					.addressOrchestrationToAddressInfo(sfCart.getDeliveryDetails().getAddress());
			addressRequest.setStoreId(storeId);
		}
		subscriptionRequest.setAddressInfo(addressRequest);
	}

	/**
	 * Sets the item info from SF cart.
	 *
	 * @param sfCart              the s f cart
	 * @param subscriptionRequest the subscription request
	 */
	private static void setItemInfoFromSFCart(SFCart sfCart, SubscriptionRequest subscriptionRequest) {
		ItemRequest item = null;
		List<ItemRequest> items = new ArrayList<>();
		// One ItemRequest per cart item, in cart order; an empty cart still sets an empty item
		// list on the request.
		for (SFItem sfItem : sfCart.getItems()) {
			item = new ItemRequest();
			if (sfItem.getProperties() != null && sfItem.getProperties().get(PREPARATIONPERIOD) != null) {
				Map<String, String> properties = sfItem.getProperties();
				int period = SubscriptionUtil.parseInt(properties.get(PREPARATIONPERIOD));
				// Only positive periods are copied, so "0" or "-2" leaves the item's
				// preparationPeriod unset.
				if (period > 0) {
					item.setPreparationPeriod(period);
				}
			}
			item.setQuantity(sfItem.getQuantity());
			getSkuFromSFItem(sfItem, item);
			if (sfItem.getTotalValue() != null) {
				// The price is taken from the item's total value after markdown; with no total
				// value the price is not set.
				item.setPrice(SubscriptionUtil.parseFloat(sfItem.getTotalValue().getPriceAfterMarkdown()));
			}
			items.add(item);
		}
		subscriptionRequest.setItemInfo(items);
	}

	/**
	 * Gets the sku from SF item.
	 *
	 * @param sfItem the sf item
	 * @param item   the item
	 */
	private static void getSkuFromSFItem(SFItem sfItem, ItemRequest item) {
		List<SkuRequest> skus = null;
		// When the cart item has no SKUs, the item's skus stay unset rather than becoming an empty
		// list.
		if (sfItem.getSkus() != null && !sfItem.getSkus().isEmpty()) {
			skus = new ArrayList<>();
			SkuRequest sku = null;
			for (SkuOrchestration sfSku : sfItem.getSkus()) {
				sku = new SkuRequest();
				sku.setId(sfSku.getSkuId());
				sku.setName(sfSku.getTitle());
				if (sfSku.getOptionalSkuQuantity() != null) {
					sku.setOptionalQuantity(
							SubscriptionUtil.parseInt(sfSku.getOptionalSkuQuantity().toString()));
				}
				sku.setProductId(sfSku.getProductId());
				if (sfSku.getType() != null) {
					// The SKU type is passed on in its string form and left unset when absent.
					sku.setType(sfSku.getType().toString());
				}
				// Each SKU that carries properties overwrites the item's properties, so with
				// several such SKUs the last one's map wins; SKU maps are not merged.
				if(sfSku.getSkuProperties()!=null) {
					item.setProperties(sfSku.getSkuProperties());
				}
				skus.add(sku);
			}
			item.setSkus(skus);
		}
	}
	
	/**
	 * Removes the custom properties from subscription properties.
	 *
	 * @param sfCart                         the s f cart
	 * @param subscriptionCustomPropertyList the subscription custom property list
	 * @param subscriptionRequest            the subscription request
	 */
	private static void removeCustomPropertiesFromSubscriptionProperties(SFCart sfCart,
			List<String> subscriptionCustomPropertyList, SubscriptionRequest subscriptionRequest) {
		Map<String, String> afterRemovedCustomProperties = null;
		// With null or empty cart properties, the request properties are set to null.
		if (sfCart.getProperties() != null && !sfCart.getProperties().isEmpty()) {
			Map<String, String> properties = sfCart.getProperties();
			// The filter both routes listed keys into request fields and drops them from the
			// result. Example: {accountId="77", frequencyPeriod="2", giftNote="x"} sets accountId
			// "77" and frequencyPeriod 2 and leaves properties {giftNote="x"}.
			afterRemovedCustomProperties = properties.entrySet().stream().filter(map -> {
				if (subscriptionCustomPropertyList.contains(map.getKey())) {
					addCustomPropertiesToSubscription(map.getKey(), map.getValue(), subscriptionRequest);
					return false;
				}
				return true;
			}).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
		}
		subscriptionRequest.setProperties(afterRemovedCustomProperties);
	}

	/**
	 * Adds the custom properties to subscription.
	 *
	 * @param key                 the key
	 * @param value               the value
	 * @param subscriptionRequest the subscription request
	 */
	private static void addCustomPropertiesToSubscription(String key, String value,
			SubscriptionRequest subscriptionRequest) {
		// Entries with a null key or value are skipped here, though the filter has already removed
		// listed keys from the properties. Numeric fields are parsed with SubscriptionUtil; the
		// others are copied as strings.
		if (key != null && value != null)
			switch (key) {
			case ACCOUNTID:
				subscriptionRequest.setAccountId(value);
				break;
			case STATUS:
				subscriptionRequest.setStatus(value);
				break;
			case TYPE:
				subscriptionRequest.setType(value);
				break;
			case FREQUENCYTYPE:
				subscriptionRequest.setFrequencyType(value);
				break;
			case FREQUENCYPERIOD:
				subscriptionRequest.setFrequencyPeriod(SubscriptionUtil.parseInt(value));
				break;
			case FREQUENCYSTARTDATE:
				subscriptionRequest.setFrequencyStartDate(SubscriptionUtil.parseLong(value));
				break;
			case FREQUENCYENDDATE:
				subscriptionRequest.setFrequencyEndDate(SubscriptionUtil.parseLong(value));
				break;
			case FIRSTDELIVERYDATE:
				subscriptionRequest.setFirstDeliveryDate(SubscriptionUtil.parseLong(value));
				break;
			case FREQUENCYENDTYPE:
				subscriptionRequest.setFrequencyEndType(value);
				break;
			// Listed keys without a case here, such as revisedDeliveryDate, end up neither in a
			// request field nor in the properties.
			default:
				break;
			}
	}
}
