/*
 * Converts a lists API response into the SF response model through nested helper steps. The top
 * method maps the list collection and the paging block, each list maps its own fields, properties
 * and items, and each item maps its fields and properties. Every step returns null for null input,
 * so absence carries through instead of turning into empty objects. Property maps are copied into
 * fresh HashMaps, so the result never shares a map instance with the source.
 */
package com.renvazo.list.orchestration.mapper;

import com.renvazo.list.model.ListItem;
import com.renvazo.list.model.ListsAPIResponse;
import com.renvazo.list.orchestration.model.PageableInfo;
import com.renvazo.list.orchestration.model.SFList;
import com.renvazo.list.orchestration.model.SFListItem;
import com.renvazo.list.orchestration.model.SFListsAPIResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListAllModelMapperImpl implements ListAllModelMapper {

	@Override
    public SFListsAPIResponse listToSFList(ListsAPIResponse list) {
        // A null response yields null, not an empty response object.
        if ( list == null ) {
            return null;
        }

        SFListsAPIResponse sFListsAPIResponse = new SFListsAPIResponse();

        // Lists and paging data are mapped independently, so either one may come out null while
        // the other is filled.
        sFListsAPIResponse.setLists( listListToSFListList( list.getLists() ) );
        sFListsAPIResponse.setPageableInfo( pageableInfoToPageableInfo( list.getPageableInfo() ) );

        return sFListsAPIResponse;
    }

    protected SFListItem listItemToSFListItem(ListItem listItem) {
        // A null item maps to null, so a null element in the source list stays a null element in
        // the result.
        if ( listItem == null ) {
            return null;
        }

        SFListItem sFListItem = new SFListItem();

        sFListItem.setId( listItem.getId() );
        sFListItem.setKey( listItem.getKey() );
        sFListItem.setName( listItem.getName() );
        sFListItem.setItemType( listItem.getItemType() );
        sFListItem.setCreatedTime( listItem.getCreatedTime() );
        sFListItem.setUpdatedTime( listItem.getUpdatedTime() );
        Map<String, String> map = listItem.getProperties();
        if ( map != null ) {
            // Copies the entries into a new map, so later changes on either side do not show up in
            // the other. A null source map is written as null.
            sFListItem.setProperties( new HashMap<String, String>( map ) );
        }
        else {
            sFListItem.setProperties( null );
        }

        return sFListItem;
    }

    protected List<SFListItem> listItemListToSFListItemList(java.util.List<ListItem> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the source and filled in order, so count and position are kept. For example,
        // three source items with a null in the middle give three results with null in the middle.
        List<SFListItem> list1 = new ArrayList<SFListItem>( list.size() );
        for ( ListItem listItem : list ) {
            list1.add( listItemToSFListItem( listItem ) );
        }

        return list1;
    }

    /**
     * Overload of the public listToSFList, chosen by parameter type: this one takes a single list
     * model, the public one a whole response.
     */
    protected SFList listToSFList(com.renvazo.list.model.List list) {
        if ( list == null ) {
            return null;
        }

        SFList sFList = new SFList();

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
            sFList.setProperties( new HashMap<String, String>( map ) );
        }
        else {
            sFList.setProperties( null );
        }
        // Items go through the list helper, so a null item list gives null, not an empty list.
        sFList.setListItems( listItemListToSFListItemList( list.getListItems() ) );

        return sFList;
    }

    protected List<SFList> listListToSFListList(java.util.List<com.renvazo.list.model.List> list) {
        if ( list == null ) {
            return null;
        }

        List<SFList> list1 = new ArrayList<SFList>( list.size() );
        for ( com.renvazo.list.model.List list2 : list ) {
            list1.add( listToSFList( list2 ) );
        }

        return list1;
    }

    protected PageableInfo pageableInfoToPageableInfo(com.renvazo.list.model.PageableInfo pageableInfo) {
        if ( pageableInfo == null ) {
            return null;
        }

        PageableInfo pageableInfo1 = new PageableInfo();

        // Each paging field is set only when its source value is non-null, so a missing count or
        // page leaves the new target's initial value in place instead of writing null.
        if ( pageableInfo.getCount() != null ) {
            pageableInfo1.setCount( pageableInfo.getCount() );
        }
        if ( pageableInfo.getPage() != null ) {
            pageableInfo1.setPage( pageableInfo.getPage() );
        }
        if ( pageableInfo.getSize() != null ) {
            pageableInfo1.setSize( pageableInfo.getSize() );
        }
        if ( pageableInfo.getTotalCount() != null ) {
            pageableInfo1.setTotalCount( pageableInfo.getTotalCount() );
        }

        return pageableInfo1;
    }
}
