/*
 * Holds one security question and the customer's answer to it as a JSON-bound model, each field
 * read and written through plain accessors under the names question and answer.
 */
package com.renvazo.user.orchestration.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

/**
 * This model contains security questions and answers of the customer.
 *
 */
@ApiModel(description = "This model contains security questions and answers of the customer.")
public class SecurityQuestionsRequest {

    @ApiModelProperty(value = "Indicates the customer\u2019s answers to the security questions. There is no string validation occurs on the minimum and maximum lengths. This is an optional field", required = false, example = "Company name is examplecorp", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("answer")

    private String answer;

    @ApiModelProperty(value = "Indicates the security question. There is no string validation occurs on the minimum and maximum lengths. This is an optional field.", required = false, example = "What is your company name ?", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
    @Size(min = 0, max = 255)
    @JsonProperty("question")
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(final String answer) {
        this.answer = answer;
    }

    public void setQuestion(final String question) {
        this.question = question;
    }
}
