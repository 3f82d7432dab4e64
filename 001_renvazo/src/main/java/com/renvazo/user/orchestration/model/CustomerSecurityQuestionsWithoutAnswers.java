/*
 * Model for a single security question's text with no answer field, described for Swagger and
 * length-bounded by bean validation.
 */
package com.renvazo.user.orchestration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel(description = "This model refers to the security questions of the customer.")
public class CustomerSecurityQuestionsWithoutAnswers {

	/**
	 * The 0 to 255 Size limit is checked only when a validator runs, and a null question passes
	 * it.
	 */
	@ApiModelProperty(value = "Refers to the security question details.", required = false, example = "What is your company name ?", accessMode = ApiModelProperty.AccessMode.READ_WRITE)
	@Size(min = 0, max = 255)
	@JsonProperty("question")
	private String question;

	/**
	 * @return the question
	 */
	public String getQuestion() {
		return question;
	}

	/**
	 * @param question the question to set
	 */
	public void setQuestion(String question) {
		this.question = question;
	}

}
