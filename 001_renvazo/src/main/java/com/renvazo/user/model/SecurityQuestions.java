/*
 * Pairs a question with its answer as two strings in a Jackson bean; null strings are omitted on
 * write and unknown properties ignored on read.
 */
package com.renvazo.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Security question of a user with its answer.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SecurityQuestions implements Serializable {

	private static final long serialVersionUID = 1L;

	private String question;
	/**
	 * Kept exactly as given; this class does no normalisation or comparison.
	 */
	private String answer;

	public String getQuestion() { return question; }
	public String getAnswer() { return answer; }

	public void setQuestion(final String question) { this.question = question; }
	public void setAnswer(final String answer) { this.answer = answer; }
}
