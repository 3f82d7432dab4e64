/*
 * Turns JSON sort lists into Spring Data Sort objects through EcomSortBuilder, checking field
 * names against the local Item class. It also covers rejecting an unknown field or order word with
 * error code 0008.
 */
package com.renvazo.core.qdsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.core.qdsl.sort.EcomSortBuilder;
import com.renvazo.core.qdsl.sort.EcomSorts;
import com.renvazo.core.validation.ValidateException;

import org.junit.Test;
import org.springframework.data.domain.Sort;

public class EcomSortBuilderTest {

	static class Item {
		String name;
		long businessId;
		Item parent;
	}

	private static Sort build(String json) throws Exception {
		return new EcomSortBuilder().entity(Item.class).criteria(new ObjectMapper().readValue(json, EcomSorts.class)).build();
	}

	@Test
	public void buildsOrders() throws Exception {
		// Order words are case-insensitive ("asc" works), a sort with no order is ascending, and
		// the nested path parent.name is accepted as it stands.
		assertEquals(Sort.by(Sort.Order.desc("name"), Sort.Order.asc("businessId"), Sort.Order.asc("parent.name")),
				build("{\"sorts\":[{\"field\":\"name\",\"order\":\"DESC\"},{\"field\":\"businessId\",\"order\":\"asc\"},{\"field\":\"parent.name\"}]}"));
	}

	@Test
	public void rejectsUnknownFieldOrOrder() throws Exception {
		// The first case names a field Item lacks, and the second uses an order word other than
		// ASC or DESC.
		for (String json : new String[] { "{\"sorts\":[{\"field\":\"nope\",\"order\":\"ASC\"}]}",
				"{\"sorts\":[{\"field\":\"name\",\"order\":\"UP\"}]}" }) {
			try {
				build(json);
				fail(json);
			} catch (ValidateException e) {
				assertEquals("0008", e.getErrorCode());
			}
		}
	}
}
