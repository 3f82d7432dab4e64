/*
 * Turns filter criteria into a Querydsl BooleanExpression over paths rooted at the entity. entity
 * must be called first, because it sets the class used to resolve field names and the root path
 * that term builds on. build() maps each EcomFilter operation name to its symbol and joins the
 * terms with AND. build(String) splits the text into tokens and parses them by recursive descent
 * through or, and, not; term turns each FIELD OP VALUE into a comparison, and convert turns the
 * value text into the field's type. Every input error surfaces as a ValidateException with code
 * 0008.
 */
package com.renvazo.core.qdsl.filter;

import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.ComparablePath;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.core.types.dsl.PathBuilder;
import com.querydsl.core.types.dsl.StringPath;
import com.renvazo.core.validation.ValidateException;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.core.convert.ConversionException;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.data.mapping.PropertyPath;
import org.springframework.data.mapping.PropertyReferenceException;
import org.springframework.data.querydsl.SimpleEntityPathResolver;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;

/**
 * Builds a Querydsl predicate on an entity, either from {@link EcomFilters} or from the filter text
 * <code>FIELD OP VALUE</code> (OP one of =, EQUALS_IC, &gt;, &lt;, &gt;=, &lt;=, LIKE, IN with "a||b"),
 * joined by AND, OR, NOT and parentheses.
 */
public class EcomPredicatesBuilder {

	private static final String ERROR_CODE = "0008";
	/**
	 * Each match is optional blanks then one token: a double-quoted string kept with its quotes, a
	 * two-character comparison, a single = < > ( or ), or a run of other non-blank characters, so
	 * name>="a b" gives name, >= and "a b".
	 */
	private static final Pattern TOKEN = Pattern.compile("\\s*(\"[^\"]*\"|>=|<=|[=<>()]|[^\\s=<>()\"]+)");
	private static final Map<String, String> OPERATIONS = new HashMap<>();

	static {
		// Pairs of filter operation name and the operator that term expects; LIKE and IN map to
		// themselves, and the filter text uses the right-hand symbols directly.
		String[] ops = { "EQUALS", "=", "EQUALS_IGNORECASE", "EQUALS_IC", "GREATERTHAN", ">", "LESSTHAN", "<",
				"GREATHERTHANEQUAL", ">=", "LESSTHANEQUAL", "<=", "LIKE", "LIKE", "IN", "IN" };
		for (int i = 0; i < ops.length; i += 2) {
			OPERATIONS.put(ops[i], ops[i + 1]);
		}
	}

	private Class<?> entity;
	private PathBuilder<?> root;
	private EcomFilters criteria;
	/**
	 * Token list and read position shared by the parser methods; each build(String) call resets
	 * both.
	 */
	private List<String> tokens;
	private int pos;

	public EcomPredicatesBuilder entity(Class<?> entity) {
		this.entity = entity;
		String alias;
		try {
			// Takes the alias of the generated Querydsl query class when there is one, otherwise
			// the uncapitalized simple name, e.g. OrderItem gives orderItem.
			alias = SimpleEntityPathResolver.INSTANCE.createPath(entity).getMetadata().getName();
		} catch (IllegalArgumentException noQueryClass) {
			alias = StringUtils.uncapitalize(entity.getSimpleName());
		}
		this.root = new PathBuilder<>(entity, alias);
		return this;
	}

	public EcomPredicatesBuilder criteria(EcomFilters criteria) {
		this.criteria = criteria;
		return this;
	}

	/** The criteria joined with AND; null when there are none */
	public BooleanExpression build() {
		List<BooleanExpression> terms = new ArrayList<>();
		if (criteria != null && criteria.getFilters() != null) {
			for (EcomFilter filter : criteria.getFilters()) {
				// The name is looked up and its symbol goes to term, so GREATERTHAN with value 5
				// becomes field > 5.
				String op = OPERATIONS.get(filter.getOperation());
				if (op == null) {
					throw invalid("unknown operation '" + filter.getOperation() + "'");
				}
				terms.add(term(filter.getField(), op, filter.getValue()));
			}
		}
		return Expressions.allOf(terms.toArray(new BooleanExpression[0]));
	}

	/** Parses the filter text; AND binds tighter than OR */
	public BooleanExpression build(String expression) {
		tokens = new ArrayList<>();
		pos = 0;
		Matcher matcher = TOKEN.matcher(expression);
		int end = 0;
		// Stops at the first place no token pattern can start, such as an unclosed quote; whatever
		// is left is checked next.
		while (matcher.find() && matcher.start() == end) {
			tokens.add(matcher.group(1));
			end = matcher.end();
		}
		// In name = "abc the lone quote fits no token, so "abc is reported here.
		if (!expression.substring(end).trim().isEmpty()) {
			throw invalid("unexpected text '" + expression.substring(end).trim() + "'");
		}
		BooleanExpression result = or();
		// The parser can stop early, as in a = 1 b = 2 with no AND or OR between the terms;
		// keywords must be upper case, so a lowercase and also ends up here.
		if (pos < tokens.size()) {
			throw invalid("unexpected '" + tokens.get(pos) + "'");
		}
		return result;
	}

	/** The JSON filter form as filter text, terms joined with AND; null when there are none */
	public static String ecomFiltersToString(EcomFilters filters) throws IOException {
		if (filters == null || filters.getFilters() == null || filters.getFilters().isEmpty()) {
			return null;
		}
		// Each value is quoted, so build(String) reads it as one token even with blanks or
		// operator characters inside, and strips the quotes before conversion, e.g. price
		// GREATERTHAN 10 gives price > "10".
		StringJoiner text = new StringJoiner(" AND ");
		for (EcomFilter filter : filters.getFilters()) {
			String op = OPERATIONS.get(filter.getOperation());
			if (op == null) {
				throw new IOException("Unknown filter operation: " + filter.getOperation());
			}
			text.add(filter.getField() + " " + op + " \"" + filter.getValue() + "\"");
		}
		return text.toString();
	}

	/**
	 * Lowest precedence and left-associative: a = 1 OR b = 2 AND c = 3 gives a = 1 OR (b = 2 AND c
	 * = 3).
	 */
	private BooleanExpression or() {
		BooleanExpression left = and();
		while (accept("OR")) {
			left = left.or(and());
		}
		return left;
	}

	private BooleanExpression and() {
		BooleanExpression left = not();
		while (accept("AND")) {
			left = left.and(not());
		}
		return left;
	}

	private BooleanExpression not() {
		if (accept("NOT")) {
			// NOT covers only the next single term or parenthesized group, so NOT a = 1 AND b = 2
			// negates just a = 1.
			return not().not();
		}
		if (accept("(")) {
			BooleanExpression inner = or();
			if (!accept(")")) {
				throw invalid("missing ')'");
			}
			return inner;
		}
		// Otherwise exactly three tokens make a term; term checks the field and the operator.
		String field = next();
		String op = next();
		String value = next();
		// A quoted value loses its quotes and may be empty; an unquoted one cannot start with an
		// operator or parenthesis, so a = ) is rejected.
		if (value.startsWith("\"")) {
			value = value.substring(1, value.length() - 1);
		} else if ("()=<>".indexOf(value.charAt(0)) >= 0) {
			throw invalid("value expected after '" + field + " " + op + "', found '" + value + "'");
		}
		return term(field, op, value);
	}

	private boolean accept(String token) {
		if (pos < tokens.size() && tokens.get(pos).equals(token)) {
			pos++;
			return true;
		}
		return false;
	}

	/**
	 * Consumes one token; running out, as in a =, gives 'unexpected end'.
	 */
	private String next() {
		if (pos >= tokens.size()) {
			throw invalid("unexpected end");
		}
		return tokens.get(pos++);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private BooleanExpression term(String field, String op, String value) {
		PropertyPath property;
		try {
			// Resolves the field against the entity, nested paths included; an unknown name
			// becomes a ValidateException.
			property = PropertyPath.from(field, entity);
		} catch (PropertyReferenceException | IllegalArgumentException e) {
			throw new ValidateException(ERROR_CODE, "Invalid filter: unknown field '" + field + "'", e);
		}
		// Primitive leaf types are boxed, e.g. int to Integer, so conversion and the comparable
		// path use the wrapper class.
		Class<?> type = ClassUtils.resolvePrimitiveIfNecessary(property.getLeafProperty().getType());
		String[] names = property.toDotPath().split("\\.");
		PathBuilder<?> parent = root;
		// Walks every segment but the last, so for address.city the parent becomes root.address
		// and the leaf name is city.
		for (int i = 0; i < names.length - 1; i++) {
			parent = parent.get(names[i]);
		}
		String name = names[names.length - 1];
		// Both text operators need a String leaf; LIKE passes the value unchanged, so any
		// wildcards come from the caller.
		if ("LIKE".equals(op) || "EQUALS_IC".equals(op)) {
			if (type != String.class) {
				throw invalid(op + " needs a text field, not '" + field + "'");
			}
			StringPath path = parent.getString(name);
			return "LIKE".equals(op) ? path.like(value) : path.equalsIgnoreCase(value);
		}
		ComparablePath path = parent.getComparable(name, (Class) type);
		switch (op) {
		case "=":
			return path.eq(convert(value, type));
		case ">":
			return path.gt((Comparable) convert(value, type));
		case "<":
			return path.lt((Comparable) convert(value, type));
		case ">=":
			return path.goe((Comparable) convert(value, type));
		case "<=":
			return path.loe((Comparable) convert(value, type));
		case "IN":
			List<Object> values = new ArrayList<>();
			// Splits on a double pipe and converts each part, e.g. 1||2||3 on an Integer field
			// gives in(1, 2, 3).
			for (String item : value.split("\\|\\|")) {
				values.add(convert(item, type));
			}
			return path.in(values);
		default:
			throw invalid("unknown operator '" + op + "'");
		}
	}

	private Object convert(String value, Class<?> type) {
		try {
			// Date fields take yyyy-MM-dd for values up to ten characters and yyyy-MM-dd HH:mm:ss
			// for longer ones; other types go through Spring's shared conversion service, e.g.
			// "42" to Integer 42.
			Object result = Date.class.isAssignableFrom(type)
					? new SimpleDateFormat(value.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(value)
					: DefaultConversionService.getSharedInstance().convert(value, type);
			if (result != null) {
				return result;
			}
		} catch (ParseException | ConversionException e) {
			throw new ValidateException(ERROR_CODE, "Invalid filter: bad " + type.getSimpleName() + " value '" + value + "'", e);
		}
		// Reached when conversion yields null, as for an empty value on a numeric field.
		throw invalid("bad " + type.getSimpleName() + " value '" + value + "'");
	}

	/**
	 * Adds the shared error code and the 'Invalid filter: ' prefix used by every parse error.
	 */
	private static ValidateException invalid(String message) {
		return new ValidateException(ERROR_CODE, "Invalid filter: " + message);
	}
}
