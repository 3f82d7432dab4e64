package com.renvazo.list.orchestration.mapper;

import com.renvazo.catalog.model.Sku;
import com.renvazo.list.model.List;
import com.renvazo.list.model.ListItem;
import com.renvazo.list.orchestration.model.SFList;
import com.renvazo.list.orchestration.model.SFListItem;
import com.renvazo.list.orchestration.model.request.SFListCommonRequest;
import com.renvazo.list.orchestration.model.request.SFListItemRequest;
import com.renvazo.list.orchestration.model.request.SFListRequest;
import com.renvazo.orchestration.model.common.SkuOrchestration;

import org.mapstruct.IterableMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.NullValueMappingStrategy;

/**
 * Map the bean object from List Service to consumed beans as well as from consumed beans to List Service
 */
@Mapper(nullValueMappingStrategy = NullValueMappingStrategy.RETURN_DEFAULT, uses = SkuPropertiesMapper.class)
public interface ListModelMapper {

	
	/**
	 * Map from list service list object to SFList object
	 * @param list
	 * @return
	 */
	SFList listToSFList(List list);

	/**
	 * Map from SFListRequest object to list service list object
	 * @param list
	 * @return
	 */
	List sFListRequestToList(SFListRequest list);

	/**
	 * Map from SFListCommonRequest object to list service list object
	 * @param list
	 * @return
	 */
	List sFListRequestToList(SFListCommonRequest list);

	/**
	 * Map from list item object to SFList item object
	 * @param listItem
	 * @return
	 */
	SFListItem listItemToSFListItem(ListItem listItem);

	/**
	 * Map from SFListItem request object to list service listItem object
	 * @param listItem
	 * @return
	 */
	ListItem sFListItemRequestToListItem(SFListItemRequest listItem);

	/**
	 * Maps the SFListItem object to list service listItem object
	 * @param listItems
	 * @return
	 */
	@IterableMapping(elementTargetType = ListItem.class)
	java.util.List<ListItem> sfListItemsToListItems(java.util.List<SFListItemRequest> listItems);

	/**
	 * Map from catalog sku object to orchestration sku object
	 * @param catalogSku
	 * @return
	 */
	@Mapping(target = "properties", source = "properties", qualifiedByName = { "PropertyMapper", "ListToMapQualifier" })
	SkuOrchestration catalogSkuToSfCatalogSku(Sku catalogSku);
}
