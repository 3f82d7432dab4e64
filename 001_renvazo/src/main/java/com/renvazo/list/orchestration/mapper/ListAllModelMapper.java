/*
 * MapStruct mapper contract that turns a lists API response, with its lists, items and paging
 * data, into the SF response model.
 */
package com.renvazo.list.orchestration.mapper;

import com.renvazo.list.model.ListsAPIResponse;
import com.renvazo.list.orchestration.model.SFListsAPIResponse;

import org.mapstruct.Mapper;

@Mapper
public interface ListAllModelMapper {

	public SFListsAPIResponse listToSFList(ListsAPIResponse list);
}
