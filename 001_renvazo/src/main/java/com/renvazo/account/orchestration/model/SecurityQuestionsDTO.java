/*
 * Holds one security question with its answer for a buyer, and CredentialsDTO carries a list of
 * these. Both are plain strings with no checks here; null fields are omitted when the object is
 * written to JSON, and unknown properties are ignored when it is read.
 */
package com.renvazo.account.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *  This model contains the buyer's security questions and answers.
 */
@JsonInclude(value=Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
@ApiModel(value="SecurityQuestionsDTO",description="This model contains the buyer's security questions and answers.")
public class SecurityQuestionsDTO {
	
	@ApiModelProperty(value="Indicates the buyer's security answers. "
			+ "There is no string validation occurs on the minimum and maximum lengths.",example="What is your company name ?")
	private String answer;
	@ApiModelProperty(value="Indicates the user's security questions. There is no string validation occurs on the minimum and maximum lengths.")
	private String question;
	
	public String getAnswer() {
		return answer;
	}
	public String getQuestion() {
		return question;
	}
	/**
	 * The answer is stored exactly as given, with no trimming or case change, so any comparison
	 * against it sees the raw text.
	 */
	public void setAnswer(final String answer) {
		this.answer = answer;
	}
	public void setQuestion(final String question) {
		this.question = question;
	}
}
