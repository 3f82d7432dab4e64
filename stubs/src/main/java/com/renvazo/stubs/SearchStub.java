/*
 * Stand-in for the search service: product search over the seeded products of a catalog (words, filters, sort,
 * paging, facets), a product by id with its category tree, the category hierarchy and search suggestions by prefix. Products and
 * categories come from the seed file search-catalog.json.
 */
package com.renvazo.stubs;

import static com.renvazo.stubs.StubServer.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.renvazo.stubs.StubServer.Call;
import com.renvazo.stubs.StubServer.Refused;
import com.renvazo.stubs.StubServer.Reply;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

class SearchStub implements StubServer.Service {

	private static final String[] FACETS = { "brand", "color" };
	private static final String[][] SORTS = { { "relevance", "Relevance" }, { "name:asc", "Name A-Z" },
			{ "name:desc", "Name Z-A" }, { "price:asc", "Price low to high" }, { "price:desc", "Price high to low" } };

	private final Map<String, JsonNode> categories = new LinkedHashMap<>();
	private final Map<String, JsonNode> products = new LinkedHashMap<>();

	SearchStub() throws IOException {
		try (InputStream seed = SearchStub.class.getResourceAsStream("/search-catalog.json")) {
			JsonNode catalog = JSON.readTree(seed);
			catalog.path("categories").forEach(category -> categories.put(category.path("identifier").asText(), category));
			catalog.path("products").forEach(product -> products.put(product.path("identifier").asText(), product));
		}
	}

	@Override
	public Reply answer(Call c) {
		if (c.is("GET", "products")) {
			return Reply.ok(search(c));
		} else if (c.is("GET", "products/*")) {
			JsonNode product = products.get(c.path[1]);
			if (product == null || !inCatalog(product, c.query("catalogId"))) {
				throw new Refused(404, "SRCH4041", "Product not found: " + c.path[1]);
			}
			ObjectNode answer = JSON.createObjectNode();
			answer.set("product", toProduct(product, null));
			answer.putArray("categories").add(hierarchy(product.path("category").asText(), true));
			return Reply.ok(answer);
		} else if (c.is("GET", "categories/*")) {
			if (!categories.containsKey(c.path[1])) {
				throw new Refused(404, "SRCH4042", "Category not found: " + c.path[1]);
			}
			return Reply.ok(hierarchy(c.path[1], true));
		} else if (c.is("GET", "suggestions")) {
			return Reply.ok(suggest(c.query("q") == null ? "" : c.query("q").toLowerCase(Locale.ROOT)));
		}
		throw new Refused(404, "SRCH404", "No such search endpoint");
	}

	/** Products with all words of q, in the category (or below it) and matching the filters; sorted, one page */
	private ObjectNode search(Call c) {
		List<EcomFilter> filters = EcomFilter.parse(c.query("filters"));
		String categoryId = c.query("categoryId");
		String[] words = c.query("q") == null ? new String[0] : c.query("q").toLowerCase(Locale.ROOT).split("\\s+");
		List<ObjectNode> hits = new ArrayList<>();
		for (JsonNode product : products.values()) {
			if (!inCatalog(product, c.query("catalogId"))
					|| categoryId != null && !inCategory(product.path("category").asText(), categoryId)) {
				continue;
			}
			String text = text(product);
			if (!Arrays.stream(words).allMatch(text::contains)) {
				continue;
			}
			ObjectNode hit = toProduct(product, filters);
			if (hit != null) {
				hits.add(hit);
			}
		}
		String sort = c.query("sort") == null ? "relevance" : c.query("sort").replace(' ', ':').toLowerCase(Locale.ROOT);
		Comparator<ObjectNode> order = null;
		if (sort.startsWith("name")) {
			order = Comparator.comparing(hit -> property(hit, "name"));
		} else if (sort.startsWith("price")) {
			order = Comparator.comparingDouble(hit -> hit.path("priceRange").path("minPrice").asDouble());
		}
		if (order != null) {
			hits.sort(sort.endsWith("desc") ? order.reversed() : order);
		}
		int page = c.query("page") == null ? 1 : Integer.parseInt(c.query("page"));
		int size = c.query("size") == null ? 20 : Integer.parseInt(c.query("size"));
		List<ObjectNode> shown = hits.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());

		ObjectNode answer = JSON.createObjectNode();
		answer.putArray("products").addAll(shown);
		answer.putObject("pageableInfo").put("page", page).put("size", size).put("count", shown.size())
				.put("totalCount", hits.size());
		ArrayNode facets = answer.putArray("facets");
		for (String facet : FACETS) {
			Map<String, Integer> counts = new TreeMap<>();
			for (ObjectNode hit : hits) {
				new TreeSet<>(values(hit, facet)).forEach(value -> counts.merge(value, 1, Integer::sum));
			}
			ObjectNode node = facets.addObject().put("key", facet).put("name", facet.substring(0, 1).toUpperCase() + facet.substring(1));
			ArrayNode values = node.putArray("values");
			counts.forEach((value, count) -> values.addObject().put("name", value).put("count", count)
					.put("selected", filters.stream().anyMatch(f -> f.field.equals(facet) && f.accepts(value))));
		}
		ArrayNode sortOptions = answer.putArray("sortOptions");
		for (String[] option : SORTS) {
			sortOptions.addObject().put("key", option[0]).put("name", option[1]).put("selected", option[0].equals(sort));
		}
		if (categoryId != null && categories.containsKey(categoryId)) {
			answer.set("categories", hierarchy(categoryId, true));
		}
		return answer;
	}

	/** The product in the search model, with the skus that match the sku filters; null when it does not match */
	private ObjectNode toProduct(JsonNode seed, List<EcomFilter> filters) {
		ObjectNode product = JSON.createObjectNode().put("identifier", seed.path("identifier").asText())
				.put("collectionId", 1).put("currency", "USD").put("status", "ACTIVE");
		ArrayNode properties = product.putArray("properties");
		seed.path("properties").fields().forEachRemaining(p -> properties.addObject().put("attributeId", p.getKey())
				.put("value", p.getValue().asText()));
		properties.addObject().put("attributeId", "categoryId").put("value", seed.path("category").asText());
		product.set("semantics", seed.path("semantics"));
		ArrayNode skus = product.putArray("skus");
		ArrayNode skuIds = product.putArray("skuIds");
		double min = Double.MAX_VALUE;
		double max = 0;
		for (JsonNode sku : seed.path("skus")) {
			if (filters != null && !filters.stream().allMatch(f -> f.matches(seed, sku, this))) {
				continue;
			}
			ObjectNode node = skus.addObject().put("identifier", sku.path("identifier").asText()).put("status", "ACTIVE")
					.put("selected", true);
			ArrayNode skuProperties = node.putArray("properties");
			sku.path("properties").fields().forEachRemaining(p -> skuProperties.addObject().put("attributeId", p.getKey())
					.put("value", p.getValue().asText()));
			double price = sku.path("properties").path("price").asDouble();
			node.putObject("priceFacets").put("price", price < 50 ? "$0-$50" : price < 100 ? "$50-$100" : "$100+");
			skuIds.add(sku.path("identifier").asText());
			min = Math.min(min, price);
			max = Math.max(max, price);
		}
		if (skus.size() == 0) {
			return null;
		}
		product.putObject("priceRange").put("minPrice", min).put("maxPrice", max);
		return product;
	}

	/** The category with its parent chain and (when asked) its sub categories */
	private ObjectNode hierarchy(String id, boolean withChildren) {
		JsonNode seed = categories.get(id);
		if (seed == null) {
			return null;
		}
		ObjectNode category = JSON.createObjectNode().put("identifier", id).put("name", seed.path("name").asText())
				.put("visible", true);
		category.set("properties", seed.path("properties"));
		category.set("semantics", seed.path("semantics"));
		category.putObject("milestone").put("identifier", "m-" + id).put("itemId", id).put("name", seed.path("name").asText())
				.put("type", "CATEGORY").putArray("products").addAll(products.values().stream()
						.filter(p -> inCategory(p.path("category").asText(), id)).map(p -> p.path("identifier"))
						.collect(Collectors.toList()));
		if (seed.hasNonNull("parentId")) {
			category.put("parentId", seed.path("parentId").asText());
			category.set("parent", hierarchy(seed.path("parentId").asText(), false));
		}
		if (withChildren) {
			ArrayNode children = category.putArray("subCategories");
			categories.values().stream().filter(child -> id.equals(child.path("parentId").asText()))
					.forEach(child -> children.add(hierarchy(child.path("identifier").asText(), true)));
		}
		return category;
	}

	/** Whether the product is in the catalog (any catalog when none is asked for) */
	private static boolean inCatalog(JsonNode product, String catalogId) {
		if (catalogId == null) {
			return true;
		}
		for (JsonNode catalog : product.path("catalogs")) {
			if (catalogId.equals(catalog.asText())) {
				return true;
			}
		}
		return false;
	}

	boolean inCategory(String categoryId, String ancestorId) {
		for (String id = categoryId; id != null && categories.containsKey(id);
				id = categories.get(id).hasNonNull("parentId") ? categories.get(id).path("parentId").asText() : null) {
			if (id.equals(ancestorId)) {
				return true;
			}
		}
		return false;
	}

	/** Product names with a word starting with the prefix, category names starting with it, and near words */
	private ObjectNode suggest(String prefix) {
		ObjectNode answer = JSON.createObjectNode().put("searchTerm", prefix);
		TreeSet<String> names = new TreeSet<>();
		TreeSet<String> vocabulary = new TreeSet<>();
		for (JsonNode product : products.values()) {
			String name = product.path("properties").path("name").asText();
			for (String word : name.toLowerCase(Locale.ROOT).split("\\s+")) {
				vocabulary.add(word);
				if (!prefix.isEmpty() && word.startsWith(prefix)) {
					names.add(name);
				}
			}
		}
		answer.putArray("suggestion").addAll(names.stream().map(JSON::valueToTree).map(JsonNode.class::cast)
				.collect(Collectors.toList()));
		ArrayNode category = answer.putArray("category");
		categories.values().stream().map(c -> c.path("name").asText())
				.filter(name -> !prefix.isEmpty() && name.toLowerCase(Locale.ROOT).startsWith(prefix)).forEach(category::add);
		ArrayNode didYouMean = answer.putArray("didYouMean");
		if (names.isEmpty() && !prefix.isEmpty()) {
			vocabulary.stream().filter(word -> distance(word, prefix) <= 2).forEach(didYouMean::add);
		}
		return answer;
	}

	private String text(JsonNode product) {
		StringBuilder text = new StringBuilder(product.path("identifier").asText());
		product.path("properties").forEach(value -> text.append(' ').append(value.asText()));
		product.path("semantics").forEach(value -> text.append(' ').append(value.asText()));
		JsonNode category = categories.get(product.path("category").asText());
		if (category != null) {
			text.append(' ').append(category.path("name").asText());
		}
		return text.toString().toLowerCase(Locale.ROOT);
	}

	private static String property(JsonNode hit, String name) {
		for (JsonNode property : hit.path("properties")) {
			if (name.equals(property.path("attributeId").asText())) {
				return property.path("value").asText();
			}
		}
		return "";
	}

	/** Values of a product or sku property over the product and its skus */
	private static List<String> values(JsonNode hit, String name) {
		List<String> values = new ArrayList<>();
		if (!property(hit, name).isEmpty()) {
			values.add(property(hit, name));
		}
		hit.path("skus").forEach(sku -> {
			if (!property(sku, name).isEmpty()) {
				values.add(property(sku, name));
			}
		});
		return values;
	}

	private static int distance(String a, String b) {
		int[] row = new int[b.length() + 1];
		for (int j = 0; j <= b.length(); j++) {
			row[j] = j;
		}
		for (int i = 1; i <= a.length(); i++) {
			int previous = row[0];
			row[0] = i;
			for (int j = 1; j <= b.length(); j++) {
				int current = row[j];
				row[j] = Math.min(Math.min(row[j] + 1, row[j - 1] + 1), previous + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
				previous = current;
			}
		}
		return row[b.length()];
	}

	/** One filter of the services' filter model {"filters":[{"field","operation","value"}]} */
	static final class EcomFilter {
		final String field;
		final String operation;
		final List<String> values;

		EcomFilter(JsonNode filter) {
			field = filter.path("field").asText();
			operation = filter.path("operation").asText("EQUALS").toUpperCase(Locale.ROOT);
			values = Arrays.asList(filter.path("value").asText().split("\\|\\||,"));
		}

		static List<EcomFilter> parse(String json) {
			List<EcomFilter> filters = new ArrayList<>();
			if (json != null) {
				try {
					for (Iterator<JsonNode> it = JSON.readTree(json).path("filters").elements(); it.hasNext();) {
						filters.add(new EcomFilter(it.next()));
					}
				} catch (IOException e) {
					throw new Refused(400, "STUB400", "Unreadable filters: " + json);
				}
			}
			return filters;
		}

		boolean accepts(String value) {
			boolean found = values.stream().anyMatch(v -> v.trim().equalsIgnoreCase(value));
			return operation.startsWith("NOT") ? !found : found;
		}

		/** The filter on a product and one of its skus: ids, category, then product or sku properties */
		boolean matches(JsonNode product, JsonNode sku, SearchStub search) {
			switch (field) {
			case "index_key_productId":
			case "productId":
				return accepts(product.path("identifier").asText());
			case "index_key_skuId":
			case "skuId":
			case "identifier":
				return accepts(sku.path("identifier").asText());
			case "category":
			case "categoryId":
				boolean found = values.stream().anyMatch(v -> search.inCategory(product.path("category").asText(), v.trim()));
				return operation.startsWith("NOT") ? !found : found;
			default:
				JsonNode value = sku.path("properties").has(field) ? sku.path("properties").path(field)
						: product.path("properties").path(field);
				return accepts(value.asText());
			}
		}
	}
}
