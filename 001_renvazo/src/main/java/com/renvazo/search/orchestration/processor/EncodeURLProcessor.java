/*
 * URL-encodes the filter and sort values from the incoming headers using UTF-8 form encoding, so a
 * value such as "price asc" becomes "price+asc".
 */
package com.renvazo.search.orchestration.processor;

import java.net.URLEncoder;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.springframework.stereotype.Service;

/**
 * This class is used to
 * encode the filter and sort headers
 *
 */
@Service
public class EncodeURLProcessor implements Processor {

	private static final String SET_FILTER_KEY = "filters";
	private static final String FILTER_KEY = "filter";
	private static final String SORT_KEY = "sort";
	
	@Override
	public void process(Exchange exchange) throws Exception {
		String filters = exchange.getIn().getHeader(FILTER_KEY, String.class);
		String sort = exchange.getIn().getHeader(SORT_KEY, String.class);
		if(filters != null){
			// The encoded filter goes into a separate filters header and the raw filter header is
			// kept, whereas sort is overwritten in place.
			exchange.getIn().setHeader(SET_FILTER_KEY, URLEncoder.encode(filters,"UTF-8"));
		}
		if(sort != null){
			exchange.getIn().setHeader(SORT_KEY, URLEncoder.encode(sort,"UTF-8"));
		}
		
		
	}

}
