/*
 * Flattens a list of SKU properties into a map keyed by attribute id, under MapStruct names that
 * let other mappers select it for property fields.
 */
package com.renvazo.list.orchestration.mapper;

import com.renvazo.catalog.model.SkuProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.Named;

@Named(value = "PropertyMapper")
public class SkuPropertiesMapper {
	
	@Named("ListToMapQualifier")
	public Map<String, String> map(List<SkuProperty> skuProperties) {
		// A null input returns null, not an empty map.
		if (skuProperties == null) {
			return null;
		}

		// maps each attribute id to its value
		Map<String, String> originalToMapped = new HashMap<>();
		
		// Duplicate attribute ids keep the last value: entries a=1 then a=2 give a map of a=2.
		skuProperties.forEach(item -> {
			originalToMapped.put(item.getAttributeId(), item.getValue());
		});
		
		return originalToMapped;
	}

}
