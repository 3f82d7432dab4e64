/*
 * Reads a Store from the message body, spreads its settings over exchange properties and headers
 * for later route steps, then empties the body. process copies the service properties first and
 * derives a country code from the locale header. It then gives each association a
 * <name>CollectionId property and passes catalog, pricing and inventory associations to their
 * helpers. Pricing picks a price list by country and reads the currency code and symbol for that
 * list from JSON maps. Later writes win, so a currencyCode set from the pricing association is
 * kept and the store default only fills a gap.
 */
package com.renvazo.foundation.orchestration.processor;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.cart.orchestration.model.StoreDetails;
import com.renvazo.foundation.model.Store;
import com.renvazo.foundation.model.StoreAssociation;
import com.renvazo.foundation.model.StoreAssociationProperty;
import com.renvazo.foundation.model.StoreJurisdiction;
import com.renvazo.foundation.model.StoreProperty;
import com.renvazo.foundation.model.StoreServiceProperty;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

@Service
public class GetStoreAssociationsResponseProcessor implements Processor{
	
	/**
	 * One mapper shared by all calls, used only to parse the currency JSON maps.
	 */
	private static ObjectMapper mapper = ObjectMapperUtil.getInstance();
	
	public void process(Exchange exchange) throws Exception {
		Store store = exchange.getIn().getBody(Store.class);
		setServiceProperties(exchange,store);
		exchange.setProperty("defaultLocale", store.getDefaultLocale());
		String locale = exchange.getIn().getHeader("locale",String.class);
		if(locale!=null && !locale.isEmpty()){
			// country part of a locale such as "en_us"
			String[] localeParts = locale.split("_");
			// "en_us" becomes country "US"; a locale with no underscore, such as "en", falls back
			// to the default shipping region.
			locale = localeParts.length > 1 ? localeParts[1].toUpperCase(Locale.ENGLISH) : store.getDefaultShippingRegion();
		}else{
			locale = store.getDefaultShippingRegion();
			// Without a locale header, the header becomes the default locale, while matching uses
			// the default shipping region.
			exchange.getIn().setHeader("locale", store.getDefaultLocale());
		}
		for (StoreAssociation storeAssociation : store.getAssociations()) {
			exchange.setProperty(storeAssociation.getName()+"CollectionId", storeAssociation.getCollectionId());
			// The derived country and the default region are both passed so pricing can try one,
			// then the other.
			setPropertyDetails(exchange,storeAssociation,locale,store.getDefaultShippingRegion());
		}
		// Also applies when the pricing association's map had no entry for the chosen price list
		// and so stored null.
		if(exchange.getProperty("currencyCode")==null){
			exchange.setProperty("currencyCode", store.getDefaultCurrency());
		}
		if (store.getType()==1) {
			exchange.setProperty("B2B", true);
		}
		List<StoreProperty> storeProperties = store.getProperties();
		if (storeProperties != null) {
			for (StoreProperty storeProperty : storeProperties) {
				// Matching ignores case; if several entries match, the last one wins.
				if ("prop_listRedirectUrl".equalsIgnoreCase(storeProperty.getName())) {
					exchange.setProperty("listRedirectUrl", storeProperty.getValue());
				}
			}
		}
		exchange.getIn().setHeader("businessId", store.getBusinessId());
		// StoreDetails is built only when the request has a cartType header.
		if(exchange.getIn().getHeader("cartType")!=null){
			StoreDetails storeDetails = new StoreDetails();
			storeDetails.setStoreId(store.getId().toString());
			storeDetails.setName(store.getName());
			storeDetails.setLogoUrl(store.getLogoUrl());
			exchange.setProperty("currentStoreDetails", storeDetails);
		}
		exchange.getIn().setHeader("x-store-id", store.getId());
		// Clearing the body keeps the Store from flowing on as the payload of the next step.
		exchange.getIn().setBody("");
	}

	private static void setServiceProperties(Exchange exchange, Store store) {
		List<StoreServiceProperty> storeServicePropertyList = store.getStoreServiceProperties();
		if (storeServicePropertyList != null && !storeServicePropertyList.isEmpty()) {
			for (StoreServiceProperty storeServicePropertyDTO : storeServicePropertyList) {
				// Both services are copied the same way; if a property name repeats, the later
				// entry overwrites the earlier one.
				if ("inventory".equals(storeServicePropertyDTO.getServiceName())) {
					exchange.setProperty(storeServicePropertyDTO.getName(), storeServicePropertyDTO.getValue());
				}
				if ("customer".equals(storeServicePropertyDTO.getServiceName())) {
					exchange.setProperty(storeServicePropertyDTO.getName(), storeServicePropertyDTO.getValue());
				}
			}
		}
	}
	
	private static void setPropertyDetails(Exchange exchange, StoreAssociation storeAssociation,String locale,String defaultShippingRegion) throws IOException{
		// An association without properties is skipped entirely, so a pricing association without
		// properties sets neither priceListId nor currency.
		if (storeAssociation.getProperties() != null) {
			switch (storeAssociation.getName()) {
			case "catalog":
				setCatalogProperty(exchange,storeAssociation);
				break;
			case "pricing":
				setPricingProperty(exchange,storeAssociation,locale,defaultShippingRegion);
				break;
			case "inventory":
				setInventoryProperty(exchange,storeAssociation);
				break;
			default:
				break;
			}
		}
	}
	
	private static void setCatalogProperty(Exchange exchange, StoreAssociation storeAssociation) {
		for (StoreAssociationProperty storeAssociationProperty : storeAssociation.getProperties()) {
			if (storeAssociationProperty.getName() != null && "catalogId".equals(storeAssociationProperty.getName())) {
				// The property name is built from the association name, giving catalogId; only the
				// first matching entry is used.
				exchange.setProperty(storeAssociation.getName()+"Id", storeAssociationProperty.getValue());
				break;
			}
		}
	}
	
	private static void setPricingProperty(Exchange exchange, StoreAssociation storeAssociation,String locale,String defaultShippingRegion) throws IOException{
		String priceListId = null;
			// First looks for a jurisdiction with the derived country, then for the default
			// shipping region; if neither matches, priceListId is stored as null.
			Optional<StoreJurisdiction> storeJurisdiction = storeAssociation.getJurisdiction().stream().filter(s -> locale.equals(s.getCountryCode())).findFirst();
			if (storeJurisdiction.isPresent()) {
				priceListId = storeJurisdiction.get().getDocumentId();
			} else {
				Optional<StoreJurisdiction> storeJurisdictionlocale = storeAssociation.getJurisdiction().stream().filter(s -> defaultShippingRegion.equals((s.getCountryCode()))).findFirst();
				if (storeJurisdictionlocale.isPresent()) {
					priceListId = storeJurisdictionlocale.get().getDocumentId();
				}
			}
			exchange.setProperty("priceListId", priceListId);
			getCurrencyCodeAndSymbol(exchange,storeAssociation,priceListId);
	}

	private static void getCurrencyCodeAndSymbol(Exchange exchange, StoreAssociation storeAssociation,String priceListId) throws IOException {
		Map<String, String> resultMap = null;
		for (StoreAssociationProperty storeAssociationPropertyDTO : storeAssociation.getProperties()) {
			if ("currencyCode".equals(storeAssociationPropertyDTO.getName())) {
				// The value is a JSON object keyed by price list id, so {"PL1":"EUR"} with
				// priceListId PL1 gives EUR; an unknown id stores null.
				resultMap = mapper.readValue(storeAssociationPropertyDTO.getValue(), new TypeReference<HashMap<String, String>>() {});
				exchange.setProperty("currencyCode", resultMap.get(priceListId));
			} else if ("currencySymbol".equals(storeAssociationPropertyDTO.getName())) {
				resultMap = mapper.readValue(storeAssociationPropertyDTO.getValue(), new TypeReference<HashMap<String, String>>() {});
				exchange.setProperty("currencySymbol", resultMap.get(priceListId));
			}
		}
		
	}

	private static void setInventoryProperty(Exchange exchange,StoreAssociation storeAssociation) {
		for (StoreAssociationProperty storeAssociationProperty : storeAssociation.getProperties()) {
			if (storeAssociationProperty.getName() != null && "binName".equals(storeAssociationProperty.getName())) {
				// Only the first binName entry is used; the loop stops there.
				exchange.setProperty("binName", storeAssociationProperty.getValue());
				break;
			}
		}
	}
}
