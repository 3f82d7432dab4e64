package com.renvazo.helper;

import com.renvazo.cart.collection.model.domain.CollectionDomain;
import com.renvazo.cart.collection.model.domain.CollectionPropertyDomain;
import com.renvazo.cart.collection.process.CollectionPropertyProcess;
import com.renvazo.cart.constant.CartServiceResponseCode;
import com.renvazo.cart.model.datatransferobjects.CartDataRequest;
import com.renvazo.cart.model.domain.CartDomain;
import com.renvazo.cart.model.domain.ItemDomain;
import com.renvazo.cart.othercharges.model.datatransferobjects.CustomChargeConfiguration;
import com.renvazo.cart.othercharges.model.datatransferobjects.CustomChargeDefinition;
import com.renvazo.cart.othercharges.model.datatransferobjects.CustomCharges;
import com.renvazo.cart.othercharges.model.datatransferobjects.OtherCharges;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;
import com.renvazo.cart.process.CartCommonProcess;
import com.renvazo.cart.repository.OtherChargesRepository;
import com.renvazo.core.validation.ValidateException;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.assertj.core.util.Arrays;
import org.json.JSONArray;
import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * Resolves other-charge, custom-charge and return-window settings stored as named collection
 * properties, and checks request charges against them. Every rejection is a ValidateException
 * carrying a code and its message for the request locale.
 */
@Component
public class OtherChargesHelper {

	@Autowired
	private CartCommonProcess cartCommonProcess;

	@Autowired
	private CollectionPropertyProcess collectionPropertyProcess;

	@Autowired
	private OtherChargesRepository otherChargesRepository;

	@Autowired
	protected MessageSource messageSource;

	protected OtherChargesHelper() {

	}

	/**
	 * This method is used to check whether both the other charges and the
	 * custom charges configurations are present in the current collection.
	 *
	 * @param collectionId
	 * @param locale
	 */
	public boolean processOtherCharges(long collectionId, String locale) {
		// True only when the collection exists and both the other-charge and custom-charge
		// properties are present. A null collection yields false rather than an exception.
		boolean result = false;
		CollectionDomain collection = cartCommonProcess.getCollection(collectionId, locale);
		if (collection != null && collection.getPropertiesMap() != null
				&& collection.getPropertiesMap().get("otherchargesconfiguration") != null
				&& collection.getPropertiesMap().get("customchargesconfiguration") != null) {
			result = true;
		}
		return result;
	}

	/**
	 * This method is used to validate whether a return window other charges
	 * configuration is present in the current collection.
	 *
	 * @param collectionId
	 * @param locale
	 * @return
	 */
	public boolean processReturnWindow(long collectionId, String locale) {
		boolean result = false;
		CollectionDomain collection = cartCommonProcess.getCollection(collectionId, locale);
		if (collection != null && collection.getPropertiesMap() != null
				&& collection.getPropertiesMap().get("returnwindowconfiguration") != null) {
			result = true;
		}
		return result;
	}

	/**
	 * This method is used to get the other charges configuration from the
	 * current collection.
	 *
	 * @param collectionId
	 * @param locale
	 * @return the otherChargesConfiguration fetched from the current collection
	 */
	public CollectionPropertyDomain getOtherChargesConfig(long collectionId, String locale) {
		CollectionDomain collection = cartCommonProcess.getCollection(collectionId, locale);
		// The probe carries collection id, business id and property name. findByName's result
		// replaces it, so the caller gets whatever that lookup returns.
		CollectionPropertyDomain otherChargesConfiguration = new CollectionPropertyDomain();
		otherChargesConfiguration.setCollectionId(collection.getId());
		otherChargesConfiguration.setBusinessId(collection.getBusinessId());
		otherChargesConfiguration.setName("otherchargesconfiguration");
		otherChargesConfiguration = collectionPropertyProcess.findByName(otherChargesConfiguration);
		return otherChargesConfiguration;
	}

	/**
	 * This method is used to fetch the config of a particular other charge from
	 * Collection
	 *
	 * @param otherChargesConfiguration
	 * @param otherChargeName
	 * @return
	 */
	public OtherCharges getDefaultOtherChargeConfig(String otherChargesConfiguration, String otherChargeName) {
		// Returns the first entry whose name matches ignoring case, or null when nothing matches
		// or the parse yields null.
		OtherCharges[] otherChargesConfig = getOtherChargesFromCollectionAttributes(otherChargesConfiguration);
		OtherCharges useConfig = null;
		if (otherChargesConfig != null) {
			for (OtherCharges otherCharges : otherChargesConfig) {
				if (otherCharges.getName().equalsIgnoreCase(otherChargeName)) {
					useConfig = otherCharges;
					break;
				}
			}
		}
		return useConfig;
	}

	/**
	 * This method is used to parse the other charges from the collection attribute value
	 *
	 * @param otherChargesConfiguration
	 * @return
	 */
	public OtherCharges[] getOtherChargesFromCollectionAttributes(String otherChargesConfiguration) {
		return MapperUtil.castTypeFromString(otherChargesConfiguration, com.renvazo.cart.othercharges.model.datatransferobjects.OtherCharges[].class);
	}

	/**
	 * This method is used to fetch all the default other charges from the
	 * collection
	 *
	 * @param cartDomain
	 * @param cartId
	 * @param isReturnItemPresent
	 * @return
	 */
	public List<OtherChargesEntity> getDefaultOtherChargesForNewCart(CartDomain cartDomain, long cartId, boolean isReturnItemPresent, boolean isSaleItemPresent) {
		List<OtherChargesEntity> otherChargesEntities = new ArrayList<>();
		OtherCharges[] dbConfigOtherCharges;
		dbConfigOtherCharges = getOtherChargesFromCollectionAttributes(getOtherChargesConfig(cartDomain.getCollectionId(), cartDomain.getLocale()).getValue());
		// isListValid rejects an empty configuration, so such a cart gets no default charges.
		if (isListValid(Arrays.asList(dbConfigOtherCharges))) {
			OtherChargesEntity otherChargesEntity=null;
			for (OtherCharges configOtherCharges : dbConfigOtherCharges) {
				// Waived-by-default entries never become defaults. Only RETURNS or SALES entries
				// whose matching item kind is in the cart are added; any other chargeAgainst value
				// is skipped.
				if (!configOtherCharges.isWaivedByDefault() && validateDefaultOtherCharges(configOtherCharges.getChargeAgainst(), isReturnItemPresent, isSaleItemPresent)) {
					 // A new entity per configured charge keeps the list elements distinct.
					 otherChargesEntity = new OtherChargesEntity();
					otherChargesEntity.setName(configOtherCharges.getName());
					otherChargesEntity.setCartId(cartId);
					otherChargesEntity.setChargeAgainst(configOtherCharges.getChargeAgainst());
					otherChargesEntity.setChargeSource(configOtherCharges.getChargeSource());
					otherChargesEntity.setChargeValue(configOtherCharges.getChargeValue());
					otherChargesEntity.setChargeType(configOtherCharges.getChargeType());
					otherChargesEntity.setChargeValueOverridable(configOtherCharges.isChargeValueOverridable());
					otherChargesEntity.setDescription(configOtherCharges.getDescription());
					otherChargesEntity.setTaxable(configOtherCharges.isTaxable());
					otherChargesEntity.setType(configOtherCharges.getType());
					otherChargesEntity.setWaivedByDefault(configOtherCharges.isWaivedByDefault());
					otherChargesEntity.setWaiveOverridable(configOtherCharges.isWaiveOverridable());
					otherChargesEntity.setCreatedBy(cartDomain.getUserId());
					otherChargesEntities.add(otherChargesEntity);

				}
			}
		}
		return otherChargesEntities;
	}

	/**
	 * This method is used to validate the other charges of a request and align
	 * them with the configuration of the collection.
	 *
	 * @param cartDataRequest
	 */
	public void validateAndAlignOtherChargesWithConfiguration(CartDataRequest cartDataRequest) {
		CollectionPropertyDomain collectionProperty = getOtherChargesConfig(cartDataRequest.getCollectionId(),
				cartDataRequest.getLocale());
		// A request without other charges is left unchanged. The configuration is still fetched
		// first.
		if (cartDataRequest.getOtherCharges() != null) {
			for (OtherCharges otherCharge : cartDataRequest.getOtherCharges()) {
				setConfigValuesForOtherCharges(cartDataRequest, otherCharge, collectionProperty,
						getCustomChargeConfig(cartDataRequest.getCollectionId(), cartDataRequest.getLocale()));
			}
		}
	}

	/**
	 * This method is used to set up the default configuration of an other
	 * charges.
	 *
	 * @param cartDataRequest
	 * @param otherCharge
	 * @param collectionProperty
	 */
	private void setConfigValuesForOtherCharges(CartDataRequest cartDataRequest, OtherCharges otherCharge,
			CollectionPropertyDomain collectionProperty, CustomCharges customCharges) {
		// For CSRDEFINED charges the custom-charge definition overwrites the request's charge
		// settings, but the request keeps its own type. Other charges must name a configured
		// entry, and that entry overwrites type as well. Client-sent values for these fields never
		// survive.
		if (isCustomCharge(otherCharge.getOtherChargeType())) {
			validateCsrDefinedCharge(cartDataRequest, otherCharge, customCharges);
			otherCharge.setChargeType(customCharges.getDefinition().getChargeType());
			otherCharge.setChargeSource(customCharges.getDefinition().getChargeSource());
			otherCharge.setChargeValueOverridable(customCharges.getDefinition().isChargeValueOverridable());
			otherCharge.setWaiveOverridable(customCharges.getDefinition().isWaiveOverridable());
			otherCharge.setWaivedByDefault(customCharges.getDefinition().isWaivedByDefault());
		} else {
			OtherCharges dbConfig = validateOtherChargeRequest(cartDataRequest, otherCharge, collectionProperty);
			otherCharge.setType(dbConfig.getType());
			otherCharge.setChargeType(dbConfig.getChargeType());
			otherCharge.setChargeSource(dbConfig.getChargeSource());
			otherCharge.setChargeValueOverridable(dbConfig.isChargeValueOverridable());
			otherCharge.setWaiveOverridable(dbConfig.isWaiveOverridable());
			otherCharge.setWaivedByDefault(dbConfig.isWaivedByDefault());

		}
	}

	public void validateCsrDefinedCharge(CartDataRequest cartDataRequest, OtherCharges otherCharge,
			CustomCharges customCharges) {
		// The type check always runs. chargeAgainst is checked only when the request sets one, and
		// only against the first configuration entry named "ChargeAgainst" in any case. Without
		// such an entry it is not checked.
		validateCsrChargeType(cartDataRequest, otherCharge, customCharges.getDefinition());
		if (otherCharge.getChargeAgainst() != null) {
			for (CustomChargeConfiguration customConfig : customCharges.getConfiguration()) {
				if ("ChargeAgainst".equalsIgnoreCase(customConfig.getName())) {
					validateChargeAgainst(cartDataRequest, otherCharge, customConfig);
					break;
				}
			}
		}
	}

	public void validateCsrChargeType(CartDataRequest cartDataRequest, OtherCharges otherCharge,
			CustomChargeDefinition definition) {
		// A type is required. A null definition type allows any type; otherwise the definition
		// must contain the request's type, or CROCVAL0015 is thrown. On CREATE, a CSRDEFINED
		// charge with the same name already on the cart raises CROCVAL0012.
		if (otherCharge.getType() != null && (definition.getType() == null
				|| definition.getType().contains(otherCharge.getType()))) {
			if ("CREATE".equalsIgnoreCase(cartDataRequest.getAction()) && otherChargesRepository
					.countByCartIdAndNameAndOtherChargeType(cartDataRequest.getCartId(), otherCharge.getName(),
							"CSRDEFINED") > 0) {
				throw new ValidateException("CROCVAL0012",
						new CartServiceResponseCode().getMessage(
								"CROCVAL0012", messageSource,
								cartDataRequest.getLocale()));
			}
		} else {
			throw new ValidateException("CROCVAL0015",
					new CartServiceResponseCode().getMessage("CROCVAL0015",
							messageSource, cartDataRequest.getLocale()));
		}
	}

	private void validateChargeAgainst(CartDataRequest cartDataRequest, OtherCharges otherCharge,
			CustomChargeConfiguration customConfig) {
		// A null list of allowed values accepts any chargeAgainst.
		if (customConfig.getValues() != null && !customConfig.getValues().contains(otherCharge.getChargeAgainst())) {
			throw new ValidateException("CROCVAL0010",
					new CartServiceResponseCode().getMessage("CROCVAL0010",
							messageSource, cartDataRequest.getLocale()));
		}
		// Action and chargeAgainst are compared case-sensitively here. A PATCH against ITEM needs
		// an itemId of at least 1.
		if ("PATCH".equals(cartDataRequest.getAction()) && "ITEM".equals(otherCharge.getChargeAgainst())
				&& (otherCharge.getItemId() < 1)) {
			throw new ValidateException("CROCVAL0013",
					new CartServiceResponseCode().getMessage("CROCVAL0013",
							messageSource, cartDataRequest.getLocale()));
		}
	}

	/**
	 * This method is used to validate an other charges of a request against
	 * the configuration and return the matching configuration.
	 *
	 * @param request
	 * @param otherCharges
	 * @param otherChargesConfiguration
	 */
	public OtherCharges validateOtherChargeRequest(CartDataRequest request, OtherCharges otherCharges,
			CollectionPropertyDomain otherChargesConfiguration) {
		// Names come from a raw JSON parse, and an entry without a name contributes "". The
		// contains check is case-sensitive, so a name differing only in case is rejected with
		// CROCVAL0006 even though the later lookup ignores case.
		List<String> otherChargeTitles = getValuesForGivenKey(otherChargesConfiguration.getValue(), "name");
		if (!otherChargeTitles.contains(otherCharges.getName())) {
			throw new ValidateException("CROCVAL0006",
					new CartServiceResponseCode().getMessage("CROCVAL0006",
							messageSource, request.getLocale()));
		}
		OtherCharges dbConfig = getDefaultOtherChargeConfig(otherChargesConfiguration.getValue(),
				otherCharges.getName());
		if ("CREATE".equals(request.getAction())) {
			Long itemId = null;
			// itemId 0 means the charge is not tied to an item. It is passed as null, which a
			// derived Spring Data query turns into an IS NULL match.
			if (otherCharges.getItemId() != 0) {
				itemId = otherCharges.getItemId();
			}
			// On CREATE the request must use the configured chargeAgainst, compared ignoring case.
			if (!dbConfig.getChargeAgainst().equalsIgnoreCase(otherCharges.getChargeAgainst())) {
				throw new ValidateException("CROCVAL0010",
						new CartServiceResponseCode().getMessage("CROCVAL0010",
								messageSource, request.getLocale()));
			}
			// A second charge with the same name on the same cart and item is rejected.
			if (otherChargesRepository.existsByCartIdAndItemIdAndName(request.getCartId(), itemId,
					otherCharges.getName())) {
				throw new ValidateException("CROCGET0001",
						new CartServiceResponseCode().getMessage(
								"CROCGET0001",
								messageSource, request.getLocale()));
			}

		} else if (("PATCH".equals(request.getAction())) && ("ITEM".equals(dbConfig.getChargeAgainst())
				&& (otherCharges.getItemId() < 1))) {
			throw new ValidateException("CROCVAL0013",
					new CartServiceResponseCode().getMessage("CROCVAL0013",
							messageSource, request.getLocale()));
		}
		return dbConfig;
	}

	/**
	 * This method is used to check if the provided other charges type is a
	 * custom charge type.
	 *
	 * @param otherChargeType
	 * @return
	 */
	public static boolean isCustomCharge(String otherChargeType) {
		// Matches "CSRDEFINED" in any case; null is never custom.
		return otherChargeType != null && ("CSRDEFINED".equalsIgnoreCase(otherChargeType));
	}

	/**
	 * This method is used to fetch all the values for a given key from a json
	 * object array.
	 *
	 * @param jsonArrayStr
	 * @param key
	 * @return
	 */
	private static List<String> getValuesForGivenKey(String jsonArrayStr, String key) {
		// The value must be a JSON array of objects. A non-array fails to parse, and a non-object
		// element fails the cast.
		JSONArray jsonArray = new JSONArray(jsonArrayStr);
		return IntStream.range(0, jsonArray.length()).mapToObj(index -> ((JSONObject) jsonArray.get(index)).optString(key)).collect(Collectors.toList());
	}

	public CustomCharges getCustomChargeConfig(long collectionId, String locale) {
		return MapperUtil.castTypeFromString(getConfigFromCollection(collectionId, locale, "customchargesconfiguration").getValue(), CustomCharges.class);
	}

	/**
	 * This method is used to get the config from current collection based on the property name
	 * @param collectionId
	 * @param locale
	 * @param propertyName
	 * @return
	 */
	public CollectionPropertyDomain getConfigFromCollection(long collectionId, String locale, String propertyName) {
		CollectionDomain collection = cartCommonProcess.getCollection(collectionId, locale);
		// The variable name aside, this fetches whichever property is named.
		CollectionPropertyDomain customChargesConfiguration = new CollectionPropertyDomain();
		customChargesConfiguration.setCollectionId(collection.getId());
		customChargesConfiguration.setBusinessId(collection.getBusinessId());
		customChargesConfiguration.setName(propertyName);
		return collectionPropertyProcess.findByName(customChargesConfiguration);
	}

	/**
	 * This method is used to check whether the provided items contain a return item.
	 * @param items
	 * @return
	 */
	public boolean isReturnItemAvailableInCart(List<ItemDomain> items) {
		boolean isReturnItemPresent = false;
		if (isListValid(items)) {
			for (ItemDomain item : items) {
				// A null isReturned counts as not returned.
				if (item.getIsReturned() != null && item.getIsReturned()) {
					isReturnItemPresent = true;
					break;
				}
			}
		}
		return isReturnItemPresent;
	}

	/**
	 * This method is used to check whether the provided items contain a sale item.
	 * @param items
	 * @return
	 */
	public boolean isSaleItemAvailableInCart(List<ItemDomain> items) {
		boolean isSaleItemPresent = false;
		if (isListValid(items)) {
			for (ItemDomain item : items) {
				// Items with a null or false isReturned count as sales, so one cart can hold both
				// kinds.
				if (item.getIsReturned()==null || (item.getIsReturned()!=null && !item.getIsReturned())) {
					isSaleItemPresent = true;
					break;
				}
			}
		}
		return isSaleItemPresent;
	}
	/**
	 * This method is used to validate whether a default charge applies to the cart:
	 * charges against returns need a return item, charges against sales need a sale item.
	 * @param chargeAgainst
	 * @param isReturnItemPresent
	 * @param isSaleItemPresent
	 * @return
	 */
	public boolean validateDefaultOtherCharges(String chargeAgainst, boolean isReturnItemPresent, boolean isSaleItemPresent) {
		boolean result = false;
		// Compared ignoring case. A null or other chargeAgainst gives false.
		if(("RETURNS".equalsIgnoreCase(chargeAgainst) && isReturnItemPresent) ||
				("SALES".equalsIgnoreCase(chargeAgainst)&&isSaleItemPresent)) {
			result = true;
		}
		return result;
	}

	/**
	 * This method is used to throw an exception if an CSR defined charge is
	 * being added to the cart during POST call
	 *
	 * @param otherChargeType
	 * @param locale
	 */
	public void blockCustomChargesOnCartCreation(String otherChargeType, String locale) {
		// Only CSRDEFINED, in any case, is blocked. Every other type passes.
		if (isCustomCharge(otherChargeType)) {
			throw new ValidateException("CROCVAL0016",
					new CartServiceResponseCode().getMessage("CROCVAL0016",
							messageSource, locale));
		}
	}

	public static <T> boolean isListValid(List<T> list) {
		// True only for a non-null, non-empty list.
		return list != null && !list.isEmpty() ? true : false;
	}


}
