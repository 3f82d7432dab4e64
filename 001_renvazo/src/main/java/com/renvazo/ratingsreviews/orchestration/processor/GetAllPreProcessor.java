/*
 * Rewrites the query headers of a list request so that only approved reviews come back. The filter
 * and sort headers first pass through constructFilter, and the filter value is copied to the
 * filters header. Then either the given text filter is ANDed with an approved-status clause in the
 * filter header, or, when no filter header came in, a JSON EcomFilters holding status EQUALS
 * APPROVED is URL-encoded into the filters header.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renvazo.core.qdsl.filter.EcomFilter;
import com.renvazo.core.qdsl.filter.EcomFilters;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getAllPreProcessor")
public class GetAllPreProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(GetAllPreProcessor.class);
	private static final String SET_FILTER_KEY = "filters";
	private static final String GET_FILTER_KEY = "filter";
	private static final String SORT_KEY = "sort";

	@Override
	public void process(Exchange exchange) throws UnsupportedEncodingException, JsonProcessingException {
		LOGGER.debug("GetAllPreProcessor-->process start.");
		ObjectMapper objectMapper = ObjectMapperUtil.getInstance();
		updateFilter(exchange, GET_FILTER_KEY, SET_FILTER_KEY);
		updateFilter(exchange, SORT_KEY, SORT_KEY);
		if (exchange.getIn().getHeader(GET_FILTER_KEY) != null) {
			// Reads the filters header that updateFilter has just written from the filter header,
			// so it holds the constructFilter output rather than the raw value.
			String filter = exchange.getIn().getHeader(SET_FILTER_KEY).toString();
			if (filter.trim().isEmpty()) {
				// An empty or blank filter leaves only the approved-status clause.
				exchange.getIn().setHeader(GET_FILTER_KEY, "status= \"APPROVED\"");
			} else {
				// Rejects input that could close the wrapping parenthesis early. For example, a=1)
				// OR (b=2 would become (a=1) OR (b=2) AND status, which ties the status clause to
				// b=2 alone.
				if (!hasBalancedParentheses(filter)) {
					throw new IllegalArgumentException("Invalid filter expression");
				}
				exchange.getIn().setHeader(GET_FILTER_KEY, "(" + filter + ") AND status= \"APPROVED\"");
			}

		} else {
			EcomFilters ecomFilter = new EcomFilters();
			ecomFilter.setFilters(new ArrayList<>());
			ecomFilter.getFilters().add(new EcomFilter("status", "EQUALS", "APPROVED"));
			exchange.getIn().setHeader(SET_FILTER_KEY,
					URLEncoder.encode(objectMapper.writeValueAsString(ecomFilter), "UTF-8"));
		}

		LOGGER.debug("GetAllPreProcessor-->process end.");
	}

	/**
	 * Scans once, tracking parenthesis depth outside double quotes, and inside quotes a backslash
	 * skips the next character. For (a="(") the quoted ( is ignored and depth goes 1 then 0, so it
	 * passes; a)( fails when depth drops to -1, and an unclosed quote also fails.
	 */
	private boolean hasBalancedParentheses(String filter) {
		int depth = 0;
		boolean quoted = false;
		for (int i = 0; i < filter.length(); i++) {
			char c = filter.charAt(i);
			if (quoted && c == '\\') {
				i++;
			} else if (c == '"') {
				quoted = !quoted;
			} else if (!quoted && c == '(') {
				depth++;
			} else if (!quoted && c == ')' && --depth < 0) {
				return false;
			}
		}
		return depth == 0 && !quoted;
	}

	/**
	 * Copies the getKey header to setKey, passing non-empty values through constructFilter. An
	 * empty value is copied as it is, and nothing happens when the header is absent.
	 */
	private void updateFilter(Exchange exchange, String getKey, String setKey) {
		if (exchange.getIn().getHeader(getKey) != null) {
			String searchResult = exchange.getIn().getHeader(getKey).toString();
			if (searchResult != null && !searchResult.isEmpty()) {
				searchResult = constructFilter(searchResult);
			}
			exchange.getIn().setHeader(setKey, searchResult);
		}
	}

	/**
	 * Applies each name pair in table order with String.replace, which swaps every occurrence of
	 * the first name for the second.
	 */
	public String constructFilter(String filter) {
		String[][] replacements = new String[][] { { "id", "id" }, { "itemId", "itemId" }, { "status", "status" },
				{ "rating", "rating" }, { "likeCount", "likeCount" }, { "unlikeCount", "unlikeCount" } };

		for (String[] replacement : replacements) {
			filter = filter.replace(replacement[0], replacement[1]);
		}
		return filter;
	}

}
