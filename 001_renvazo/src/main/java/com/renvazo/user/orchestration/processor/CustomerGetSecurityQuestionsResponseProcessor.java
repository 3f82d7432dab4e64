/*
 * Strips answers from the security questions returned by the user service. Each SecurityQuestions
 * entry in the list body is copied into a CustomerSecurityQuestionsWithoutAnswers holding only its
 * question text, and the new list replaces the body. Order is kept, and the body is always a list
 * afterwards, never null.
 */
package com.renvazo.user.orchestration.processor;

import com.renvazo.user.model.SecurityQuestions;
import com.renvazo.user.orchestration.model.CustomerSecurityQuestionsWithoutAnswers;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Processor class for get security questions response transformation
 *
 */

@Service
public class CustomerGetSecurityQuestionsResponseProcessor implements Processor {
    private static final Logger LOGGER = LoggerFactory.getLogger(CustomerGetSecurityQuestionsResponseProcessor.class);

    @SuppressWarnings("unchecked")
    @Override
    public void process(final Exchange exchange) {
        LOGGER.debug("CustomerGetSecurityQuestionsResponseProcessor - process started");
        final List<SecurityQuestions> securityQuestionsList = (List<SecurityQuestions>) exchange.getIn().getBody();
        final List<CustomerSecurityQuestionsWithoutAnswers> customerSecurityQuestionsWithoutAnswersList = new ArrayList<>();
        // A null body produces an empty list rather than null, unlike the address processors,
        // which pass null through.
        if (securityQuestionsList == null) {
            exchange.getIn().setBody(customerSecurityQuestionsWithoutAnswersList);
        } else {
            for (SecurityQuestions securityQuestions : securityQuestionsList) {
                final CustomerSecurityQuestionsWithoutAnswers customerSecurityQuestions = 
                        new CustomerSecurityQuestionsWithoutAnswers();
                // Only the question is copied, so answers never reach the caller; for example,
                // three stored pairs become three entries with question text alone.
                customerSecurityQuestions.setQuestion(securityQuestions.getQuestion());
                customerSecurityQuestionsWithoutAnswersList.add(customerSecurityQuestions);
            }
            exchange.getIn().setBody(customerSecurityQuestionsWithoutAnswersList);
        }
        LOGGER.debug("CustomerGetSecurityQuestionsResponseProcessor - process finished");
    }

}
