package com.renvazo.orchestration.processor;

import com.renvazo.orchestration.model.error.ErrorResponseModel;
import com.renvazo.orchestration.processor.exception.ErrorModelProducer;
import com.renvazo.orchestration.processor.exception.impl.DefaultExceptionProducerImpl;
import com.renvazo.orchestration.processor.exception.impl.ValidationExceptionProducerImpl;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.camel.util.ExchangeHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * This processor consumes the caught exception of the exchange and maps it to the common error response model.
 * 
 * Validation exceptions are handled by the validation producer, all others by the default producer.
 *
 */
@Component("customGlobalExceptionProcessor")
public class CustomGlobalExceptionProcessor implements Processor {

    /** Logger to gather deb details. */
    private static final Logger LOGGER = LoggerFactory.getLogger(CustomGlobalExceptionProcessor.class);

    /** Constant to detect input model type. */
    private static final String CUSTOM_EXCEPTION = "ValidationException";

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.camel.Processor#process(org.apache.camel.Exchange)
     */
    @Override
    public void process(Exchange exchange) throws Exception {
        // The exception that Camel's exception handling stored on the exchange.
        Exception caught = exchange.getProperty(Exchange.EXCEPTION_CAUGHT, Exception.class);
        LOGGER.error("All Exceptions overridden using custom exception policy", caught);

        // Validation exceptions get the validation producer, anything else the default one.
        ErrorModelProducer errFactory = null;
        // toString begins with the class name followed by the message, so a match in either one
        // selects the validation producer.
        if (caught.toString().contains(CUSTOM_EXCEPTION)) {
            errFactory = new ValidationExceptionProducerImpl();
        } else {
            errFactory = new DefaultExceptionProducerImpl();
        }

        ErrorResponseModel errModel = errFactory.buildWrappedErrorModel(caught).getErrModel();
        // The HTTP status comes from the producer's wrapped model, alongside the error body.
        int responseCode = errFactory.buildWrappedErrorModel(caught).getStatus().value();

        // Stops further routing so this error body is the final reply.
        exchange.setProperty(Exchange.ROUTE_STOP, Boolean.TRUE);
        exchange.getIn().setBody(ObjectMapperUtil.getInstance().writeValueAsString(errModel));
        exchange.getIn().setHeader(Exchange.HTTP_RESPONSE_CODE, responseCode);
        // Marking the failure handled and removing the caught exception keeps Camel from
        // rethrowing it after this processor.
        ExchangeHelper.setFailureHandled(exchange);
        exchange.removeProperty(Exchange.EXCEPTION_CAUGHT);
    }
}
