/*
 * Turns a Camel exchange into an on-demand ScheduleRequest body for the export feed job. It takes
 * the collection ids from exchange properties and the user, business and store ids from message
 * headers. process sets the feedId and jobId headers, then builds the request and collects nine
 * job parameters through the three private helpers. It finishes by copying the generated
 * scheduleId into a header so later route steps can refer to the same schedule. The five
 * collection-id properties and the three id headers should be on the exchange before this runs.
 */
package com.renvazo.feed.orchestration.processor;

import com.renvazo.feed.model.JobParamDTO;
import com.renvazo.feed.model.ScheduleRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Description: Builds the on-demand schedule request for the GDPR user data export feed.
 */

@Service
public class ExportFeedRequestProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(ExportFeedRequestProcessor.class);


	public void process(Exchange exchange) {
		LOGGER.debug("Customer pre processor initiated");
		exchange.getIn().setHeader("feedId", "gdprexport");
		// Joins the customer collection id to the feed id, so property 42 gives "42_gdprexport"; a
		// missing property gives "null_gdprexport" because concatenating a null yields "null".
		exchange.getIn().setHeader("jobId",  exchange.getProperty("customerCollectionId") + "_" + "gdprexport");
		ScheduleRequest scheduleRequest = new ScheduleRequest();
		scheduleRequest.setName("GDPRUserDataExport");
		scheduleRequest.setDescription("GDPR User data export");
		// The suffix is the current time in epoch milliseconds, so two requests built within the
		// same millisecond get the same schedule id.
		scheduleRequest.setScheduleId("GDPRUserDataExport" + "_" + new Date().getTime());
		scheduleRequest.setStatus(ScheduleRequest.StatusEnum.ONDEMAND);
		
		List<JobParamDTO> jobParamDTO = new ArrayList<>();
		// Each collection parameter is named after the property it reads.
		jobParamDTO.add(getJobParamForServiceName(exchange,"customerCollectionId"));
		jobParamDTO.add(getJobParamForServiceName(exchange,"cartcheckoutCollectionId"));
		jobParamDTO.add(getJobParamForServiceName(exchange,"subscriptionCollectionId"));
		jobParamDTO.add(getJobParamForServiceName(exchange,"paymentCollectionId"));
		jobParamDTO.add(getJobParamForServiceName(exchange,"orderCollectionId"));
		jobParamDTO.add(getJobParamForStoreProperties(exchange,"userId","userId"));
		jobParamDTO.add(getJobParamForStoreProperties(exchange,"businessId","businessId"));
		jobParamDTO.add(getJobParamForStoreProperties(exchange,"storeId","storeId"));
		// A fixed parameter rather than one derived from the exchange.
		jobParamDTO.add(getServiceNames());
		scheduleRequest.setParams(jobParamDTO);
		exchange.getIn().setBody(scheduleRequest);
		// Mirrors the id already stored on the request.
		exchange.getIn().setHeader("scheduleId", scheduleRequest.getScheduleId());

		LOGGER.debug("Customer pre processor completed");
	}
	
	private static JobParamDTO getJobParamForServiceName(Exchange exchange, String serviceNameId) {
		JobParamDTO jobParamDTO = new JobParamDTO();
		jobParamDTO.setName(serviceNameId);
		// String.valueOf turns an absent property into the text "null" instead of leaving the
		// value null.
		jobParamDTO.setStringValue(String.valueOf(exchange.getProperties().get(serviceNameId)));
		return jobParamDTO;
	}
	
	private static JobParamDTO getJobParamForStoreProperties(Exchange exchange, String propertyName,String headerName) {
		JobParamDTO jobParamDTO = new JobParamDTO();
		jobParamDTO.setName(propertyName);
		// Camel converts the header to String; an absent header leaves the value null. Every
		// caller passes the same text for the parameter name and the header name.
		jobParamDTO.setStringValue(exchange.getIn().getHeader(headerName, String.class));
		return jobParamDTO;
	}
	
	private static JobParamDTO getServiceNames() {
		JobParamDTO jobParamDTO = new JobParamDTO();
		jobParamDTO.setName("services");
		jobParamDTO.setStringValue("customer,order,payment,subscription");
		return jobParamDTO;
	}
}
