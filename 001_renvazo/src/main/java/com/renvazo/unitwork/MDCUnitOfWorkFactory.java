/*
 * Gives Camel a UnitOfWorkForMDC for each exchange, so each exchange snapshots and restores its
 * own MDC values.
 */
package com.renvazo.unitwork;

import org.apache.camel.Exchange;
import org.apache.camel.spi.UnitOfWork;
import org.apache.camel.spi.UnitOfWorkFactory;
import org.springframework.stereotype.Component;

@Component
public class MDCUnitOfWorkFactory implements UnitOfWorkFactory {

	@Override
	public UnitOfWork createUnitOfWork(Exchange exchange) {
		
		return new UnitOfWorkForMDC(exchange);
	}

}
