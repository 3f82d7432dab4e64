/*
 * Keeps four SLF4J MDC logging keys in step with the session, user, business and store id headers
 * of a Camel exchange. The constructor first saves what those keys held on the current thread,
 * then overwrites them with any header that is present. afterRoute applies the headers again, and
 * clear puts the saved values back. An absent header never removes a key, so an earlier value
 * stays visible until clear runs.
 */
package com.renvazo.unitwork;

import org.apache.camel.Exchange;
import org.apache.camel.Route;
import org.apache.camel.impl.MDCUnitOfWork;
import org.apache.camel.spi.UnitOfWork;
import org.slf4j.MDC;

public class UnitOfWorkForMDC extends MDCUnitOfWork implements UnitOfWork {
	/**
	 * MDC key names; the matching headers are the lowercase names read below, e.g. header
	 * "sessionid" feeds key "skSessionId".
	 */
	public static final String MDC_SK_SESSION_ID = "skSessionId";
	public static final String MDC_USER_ID = "userId";
	public static final String MDC_BUSINESS_ID = "businessId";	
	public static final String MDC_STORE_ID = "storeId";
		
	/**
	 * Values the keys held before this unit of work; null means the key was absent and is removed
	 * on clear.
	 */
	private final String originalSkSessionId;
	private final String originalUserId;
	private final String originalBusinessId;
	private final String originalStoreId;	

	public UnitOfWorkForMDC(Exchange exchange) {
		super(exchange);

		// The snapshot must come before the puts below, or clear would restore this exchange's
		// values instead of the earlier ones.
		this.originalSkSessionId = MDC.get(MDC_SK_SESSION_ID);
		this.originalUserId = MDC.get(MDC_USER_ID);
		this.originalBusinessId = MDC.get(MDC_BUSINESS_ID);
		this.originalStoreId = MDC.get(MDC_STORE_ID);

		String skSessionIdLocal = exchange.getIn().getHeader("sessionid", String.class);
		if (null != skSessionIdLocal) {
			MDC.put(MDC_SK_SESSION_ID, skSessionIdLocal);
		}
		
		String userIdLocal = exchange.getIn().getHeader("userid", String.class);
		if (null != userIdLocal) {
			MDC.put(MDC_USER_ID, userIdLocal);
		}
		
		String businessIdLocal = exchange.getIn().getHeader("businessid", String.class);
		if (null != businessIdLocal) {
			MDC.put(MDC_BUSINESS_ID, businessIdLocal);
		}
		
		String storeIdLocal = exchange.getIn().getHeader("storeid", String.class);
		if (null != storeIdLocal) {
			MDC.put(MDC_STORE_ID, storeIdLocal);
		}
	}

	@Override
	public void afterRoute(Exchange exchange, Route route) {
		// Headers are read again after the parent's handling, so ids set during the route show up
		// in later log lines.
		super.afterRoute(exchange, route);
		
		String skSessionIdLocal = exchange.getIn().getHeader("sessionid", String.class);
		String userIdLocal = exchange.getIn().getHeader("userid", String.class);
		String businessIdLocal = exchange.getIn().getHeader("businessid", String.class);
		String storeIdLocal = exchange.getIn().getHeader("storeid", String.class);
		
		if (null != skSessionIdLocal) {
			MDC.put(MDC_SK_SESSION_ID, skSessionIdLocal);
		}
		
		if (null != userIdLocal) {
			MDC.put(MDC_USER_ID, userIdLocal);
		}
		
		if (null != businessIdLocal) {
			MDC.put(MDC_BUSINESS_ID, businessIdLocal);
		}
		
		if (null != storeIdLocal) {
			MDC.put(MDC_STORE_ID, storeIdLocal);
		}
	}

	@Override
	public UnitOfWork newInstance(Exchange exchange) {
		return new UnitOfWorkForMDC(exchange);
	}

	@Override
	public void clear() {
		super.clear();
		
		if (null != this.originalSkSessionId) {
			MDC.put(MDC_SK_SESSION_ID, this.originalSkSessionId);
		} else {
			MDC.remove(MDC_SK_SESSION_ID);
		}
		
		if (null != this.originalUserId) {
			MDC.put(MDC_USER_ID, this.originalUserId);
		} else {
			MDC.remove(MDC_USER_ID);
		}
		
		if (null != this.originalBusinessId) {
			MDC.put(MDC_BUSINESS_ID, this.originalBusinessId);
		} else {
			MDC.remove(MDC_BUSINESS_ID);
		}
	
		if (null != this.originalStoreId) {
			MDC.put(MDC_STORE_ID, this.originalStoreId);
		} else {
			MDC.remove(MDC_STORE_ID);
		}
	}
}
