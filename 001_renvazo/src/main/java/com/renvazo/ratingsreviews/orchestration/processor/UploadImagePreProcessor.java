/*
 * Builds the multipart body of an image upload. Headers for the user id, API key and optional auth
 * token are set first. Then the image stream in the imageData property and each attachment are
 * read fully into memory and added as parts named files, and the built HttpEntity replaces the
 * message body.
 */
package com.renvazo.ratingsreviews.orchestration.processor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.activation.DataHandler;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.commons.io.IOUtils;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.InputStreamBody;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;

@Service("uploadImagePreProcessor")
public class UploadImagePreProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory.getLogger(UploadImagePreProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("UpdateReviewPreProcessor-->process start.");
		String userId = (String) exchange.getProperty("userPreferenceId");
		exchange.getIn().setHeader("userId", exchange.getProperty("userPreferenceId"));
		exchange.getIn().setHeader("Content-Type", "multipart/form-data");
		exchange.getIn().setHeader("x-api-key", "abc");
		exchange.getIn().setHeader("userId", userId);
		// Without an incoming imgUploadUserToken header, no x-auth-token is sent.
		if(exchange.getIn().getHeader("imgUploadUserToken")!=null){
			exchange.getIn().setHeader("x-auth-token",exchange.getIn().getHeader("imgUploadUserToken"));
		}
		InputStream inputStream = (InputStream) exchange.getProperty("imageData");
		MultipartEntityBuilder multipartEntity = MultipartEntityBuilder.create();
		multipartEntity.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
		try {
			// The stream is read to the end here, so the imageData source cannot be read again. On
			// IOException the error is logged and the upload goes on without this part. The part's
			// file name is the user id plus _rr_upload.jpg, e.g. u42 gives u42_rr_upload.jpg.
			byte[] iStreamInByteArray = IOUtils.toByteArray(inputStream);
			multipartEntity.addPart("files",
					new InputStreamBody(new ByteArrayInputStream(iStreamInByteArray), userId + "_rr_upload.jpg"));
		} catch (IOException e) {
			LOGGER.error("Error on file upload", e);
		}

		@SuppressWarnings("unchecked")
		Map<String, DataHandler> attachments = (Map<String, DataHandler>) exchange.getProperty("attachments");

		if (null != attachments && !attachments.isEmpty()) {
			for (String key : attachments.keySet()) {
				DataHandler dataHandler = attachments.get(key);
				try {
					byte[] iStreamInByteArray = IOUtils.toByteArray(dataHandler.getInputStream());
					// Each attachment becomes another files part named by its map key. One that
					// fails to read is logged and skipped.
					multipartEntity.addPart("files",
							new InputStreamBody(new ByteArrayInputStream(iStreamInByteArray), key));
				} catch (IOException e) {
					LOGGER.error("Error on fileupload ", e);
				}
			}
		}
		// This replaces the multipart/form-data Content-Type set above, so this value is the one
		// that stays on the message.
		exchange.getIn().setHeader("Content-Type", MediaType.APPLICATION_JSON);
		try {
			// If building fails, the error is only logged and the body keeps its previous value.
			exchange.getIn().setBody(multipartEntity.build());
		} catch (Exception e) {
			LOGGER.error("Error on fileupload ", e);
		}
		LOGGER.debug("UpdateReviewPreProcessor-->process end.");
	}

}
