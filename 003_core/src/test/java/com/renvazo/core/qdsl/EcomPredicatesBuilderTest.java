/*
 * Feeds filter strings to EcomPredicatesBuilder against the local Item class and checks the
 * Querydsl expression, either by its toString or by the constant on the right of the comparison.
 * The cases cover converting values to the field's type, AND/OR precedence with NOT and
 * parentheses, and rejecting malformed text with error code 0008. They also cover turning JSON
 * EcomFilters into the same text syntax and checking that both routes give equal expressions.
 */
package com.renvazo.core.qdsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.querydsl.core.types.Constant;
import com.querydsl.core.types.Operation;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.renvazo.core.qdsl.filter.EcomFilter;
import com.renvazo.core.qdsl.filter.EcomFilters;
import com.renvazo.core.qdsl.filter.EcomPredicatesBuilder;
import com.renvazo.core.validation.ValidateException;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

public class EcomPredicatesBuilderTest {

	enum Status { ACTIVE, INACTIVE }

	/**
	 * The fields cover a primitive long, Integer, BigDecimal, String, an enum, Date and a
	 * self-reference, which is used for nested paths such as parent.name.
	 */
	static class Item {
		long businessId;
		Integer qty;
		BigDecimal price;
		String name;
		Status status;
		Date createdTime;
		Item parent;
	}

	private static BooleanExpression build(String filter) {
		return new EcomPredicatesBuilder().entity(Item.class).build(filter);
	}

	/**
	 * Assumes a binary operation whose second argument is a constant, and returns that constant so
	 * its converted type can be checked.
	 */
	private static Object constant(BooleanExpression expression) {
		return ((Constant<?>) ((Operation<?>) expression).getArg(1)).getConstant();
	}

	@Test
	public void parsesEachOperatorAndConvertsValues() {
		assertEquals("item.businessId = 5", build("businessId = 5").toString());
		// The quoted "5" becomes the Long 5 because businessId is a long, so quoting does not
		// force a string.
		assertEquals(5L, constant(build("businessId=\"5\"")));
		assertEquals(Status.ACTIVE, constant(build("status= \"ACTIVE\"")));
		assertEquals(new BigDecimal("2.5"), constant(build("price >= 2.5")));
		assertEquals("item.qty > 1", build("qty>1").toString());
		assertEquals("item.qty < 9", build("qty < 9").toString());
		assertEquals("item.price <= 3", build("price <= 3").toString());
		assertEquals("eqIc(item.name,Ab c)", build("name EQUALS_IC \"Ab c\"").toString());
		assertEquals("item.name like a%", build("name LIKE \"a%\"").toString());
		// Inside a quoted IN value, "||" separates the items, and each item is converted to the
		// enum.
		assertEquals("item.status in [ACTIVE, INACTIVE]", build("status IN \"ACTIVE||INACTIVE\"").toString());
		assertEquals("item.parent.name = x", build("parent.name = \"x\"").toString());
		assertEquals(Date.class, constant(build("createdTime > \"2020-01-02 10:00:00\"")).getClass());
	}

	@Test
	public void nestsAndOrNotWithParentheses() {
		// AND binds tighter than OR, so this reads qty = 1 OR (qty = 2 AND name = a). Querydsl
		// prints that without parentheses.
		assertEquals("item.qty = 1 || item.qty = 2 && item.name = a", build("qty = 1 OR qty = 2 AND name = \"a\"").toString());
		assertEquals("(item.qty = 1 || item.qty = 2) && item.businessId = 5",
				build(" ( (qty = 1 OR qty = 2) AND businessId = 5 ) ").toString());
		// NOT covers only the next comparison or parenthesized group, so the AND still joins two
		// negated parts.
		assertEquals("!(item.status = ACTIVE) && !(item.qty = 1 || item.qty = 2)",
				build("NOT status = \"ACTIVE\" AND NOT (qty = 1 OR qty = 2)").toString());
	}

	@Test
	public void malformedFilterThrows() {
		// In order, the cases are: a missing value, an unknown operator, a missing close paren, an
		// extra close paren, an unknown field, a non-number for an Integer, an unknown enum name,
		// an unclosed quote, LIKE on a number, two comparisons with no AND or OR, and a paren
		// where a value belongs.
		for (String filter : Arrays.asList("qty =", "qty ~ 1", "(qty = 1", "qty = 1)", "nope = 1", "qty = abc",
				"status = \"GONE\"", "name = \"open", "qty LIKE \"1\"", "qty = 1 name = \"a\"", "qty = (")) {
			try {
				build(filter);
				fail(filter);
			} catch (ValidateException e) {
				assertEquals("0008", e.getErrorCode());
			}
		}
	}

	@Test
	public void convertsJsonFilters() throws Exception {
		EcomFilters filters = new EcomFilters().setFilters(Arrays.asList(new EcomFilter("status", "EQUALS", "ACTIVE"),
				new EcomFilter("name", "EQUALS_IGNORECASE", "a"), new EcomFilter("qty", "GREATHERTHANEQUAL", "2")));
		String text = EcomPredicatesBuilder.ecomFiltersToString(filters);
		// The JSON operation names map to parser tokens: EQUALS_IGNORECASE becomes EQUALS_IC and
		// GREATHERTHANEQUAL becomes >=. Every value is quoted, even the number 2, and the filters
		// are joined with AND.
		assertEquals("status = \"ACTIVE\" AND name EQUALS_IC \"a\" AND qty >= \"2\"", text);
		assertEquals(build(text), new EcomPredicatesBuilder().entity(Item.class).criteria(filters).build());
		// An EcomFilters with no list converts to null rather than an empty string.
		assertNull(EcomPredicatesBuilder.ecomFiltersToString(new EcomFilters()));
		try {
			// An unknown operation name fails during conversion with an IOException, before any
			// parsing, so no ValidateException is involved.
			EcomPredicatesBuilder.ecomFiltersToString(new EcomFilters().setFilters(Arrays.asList(new EcomFilter("a", "EQ", "1"))));
			fail();
		} catch (java.io.IOException e) {
			assertEquals("Unknown filter operation: EQ", e.getMessage());
		}
	}
}
