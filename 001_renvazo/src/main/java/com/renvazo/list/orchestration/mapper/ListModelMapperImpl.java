/*
 * Converts list and list item objects between the list service model and the SF model in both
 * directions, and turns catalog SKUs into orchestration SKUs. Null handling follows a
 * return-default rule: a null input yields a new empty target object, a null collection gives an
 * empty list, and a null property map gives an empty map. Collection methods hand each element to
 * the single-object methods, so null elements become empty objects rather than nulls. The only
 * null that can come out is the SKU property map, when the catalog SKU has no property list.
 */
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ListModelMapperImpl implements ListModelMapper {

	/**
	 * Created directly rather than injected. It has no fields, so one instance serves every call.
	 */
	private final SkuPropertiesMapper skuPropertiesMapper = new SkuPropertiesMapper();
    @Override
    public SFList listToSFList(List list) {
        // Created before the null check, so a null list yields an empty SFList instead of null.
        SFList sFList = new SFList();

        if ( list != null ) {
            sFList.setId( list.getId() );
            sFList.setName( list.getName() );
            sFList.setCollectionId( list.getCollectionId() );
            sFList.setType( list.getType() );
            sFList.setUserId( list.getUserId() );
            sFList.setAccountId( list.getAccountId() );
            sFList.setItemType( list.getItemType() );
            sFList.setAccessType( list.getAccessType() );
            sFList.setCreatedTime( list.getCreatedTime() );
            sFList.setUpdatedTime( list.getUpdatedTime() );
            Map<String, String> map = list.getProperties();
            if ( map != null ) {
                // Properties are copied into a new map, and a null source map becomes an empty one
                // rather than null.
                sFList.setProperties( new HashMap<String, String>( map ) );
            }
            else {
                sFList.setProperties( new HashMap<String, String>() );
            }
            // A null item list becomes an empty list through the helper at the end of the class.
            sFList.setListItems( listItemListToSFListItemList( list.getListItems() ) );
        }

        return sFList;
    }

    @Override
    public List sFListRequestToList(SFListRequest list) {
    	List list2 = new List();

        if ( list != null ) {
            list2.setId( list.getId() );
            list2.setName( list.getName() );
            // The collection id is copied only when present, so a missing id leaves the new List's
            // initial value in place instead of writing null.
            if ( list.getCollectionId() != null ) {
                list2.setCollectionId( list.getCollectionId() );
            }
            list2.setType( list.getType() );
            list2.setUserId( list.getUserId() );
            list2.setAccountId( list.getAccountId() );
            list2.setItemType( list.getItemType() );
            list2.setCreatedTime( list.getCreatedTime() );
            list2.setUpdatedTime( list.getUpdatedTime() );
            list2.setAccessType( list.getAccessType() );
            Map<String, String> map = list.getProperties();
            if ( map != null ) {
                list2.setProperties( new HashMap<String, String>( map ) );
            }
            else {
                list2.setProperties( new HashMap<String, String>() );
            }
            // Items are converted as requests. A null item list gives an empty list, and each null
            // element becomes a ListItem with no fields set.
            list2.setListItems( sfListItemsToListItems( list.getListItems() ) );
        }

        return list2;
    }

    @Override
    public List sFListRequestToList(SFListCommonRequest list) {
    	List list2 = new List();

        if ( list != null ) {
            list2.setName( list.getName() );
            list2.setUserId( list.getUserId() );
            list2.setAccessType( list.getAccessType() );
            Map<String, String> map = list.getProperties();
            if ( map != null ) {
                list2.setProperties( new HashMap<String, String>( map ) );
            }
            else {
                list2.setProperties( new HashMap<String, String>() );
            }
        }

        return list2;
    }

    @Override
    public SFListItem listItemToSFListItem(ListItem listItem) {
    	SFListItem sFListItem = new SFListItem();

        if ( listItem != null ) {
            sFListItem.setId( listItem.getId() );
            sFListItem.setKey( listItem.getKey() );
            sFListItem.setName( listItem.getName() );
            sFListItem.setItemType( listItem.getItemType() );
            sFListItem.setCreatedTime( listItem.getCreatedTime() );
            sFListItem.setUpdatedTime( listItem.getUpdatedTime() );
            Map<String, String> map = listItem.getProperties();
            if ( map != null ) {
                sFListItem.setProperties( new HashMap<String, String>( map ) );
            }
            else {
                sFListItem.setProperties( new HashMap<String, String>() );
            }
        }

        return sFListItem;
    }

    @Override
    public ListItem sFListItemRequestToListItem(SFListItemRequest listItem) {
    	ListItem listItem2 = new ListItem();

        if ( listItem != null ) {
            listItem2.setKey( listItem.getKey() );
            listItem2.setName( listItem.getName() );
            Map<String, String> map = listItem.getProperties();
            if ( map != null ) {
                listItem2.setProperties( new HashMap<String, String>( map ) );
            }
            else {
                listItem2.setProperties( new HashMap<String, String>() );
            }
        }

        return listItem2;
    }

    @Override
    public java.util.List<ListItem> sfListItemsToListItems(java.util.List<SFListItemRequest> listItems) {
        // Returns a fresh empty list, not null, in line with the return-default rule.
        if ( listItems == null ) {
            return new ArrayList<ListItem>();
        }

        // Order and size are kept. For example, two requests with the second null give two
        // ListItems, the second with no fields set.
        java.util.List<ListItem> list = new ArrayList<ListItem>( listItems.size() );
        for ( SFListItemRequest sFListItemRequest : listItems ) {
            list.add( sFListItemRequestToListItem( sFListItemRequest ) );
        }

        return list;
    }

    @Override
    public SkuOrchestration catalogSkuToSfCatalogSku(Sku catalogSku) {
        SkuOrchestration skuOrchestration = new SkuOrchestration();

        if ( catalogSku != null ) {
            // The catalog property list is flattened into a map from attribute id to value. A null
            // property list leaves the SKU properties null.
            skuOrchestration.setProperties( skuPropertiesMapper.map( catalogSku.getProperties() ) );
            skuOrchestration.setIdentifier( catalogSku.getIdentifier() );
        }

        return skuOrchestration;
    }

    /**
     * Used by listToSFList. A null source gives an empty list, and each null element gives an
     * empty SFListItem.
     */
    protected java.util.List<SFListItem> listItemListToSFListItemList(java.util.List<ListItem> list) {
        if ( list == null ) {
            return new ArrayList<SFListItem>();
        }

        java.util.List<SFListItem> list1 = new ArrayList<SFListItem>( list.size() );
        for ( ListItem listItem : list ) {
            list1.add( listItemToSFListItem( listItem ) );
        }

        return list1;
    }
}
