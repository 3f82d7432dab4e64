/*
 * Response model for one review feedback entry: a numeric id, the feedback text, and created and
 * updated timestamps. Null fields are skipped in JSON. The id is a primitive long, so it is always
 * written, as 0 when it was never set.
 */
package com.renvazo.ratingsreviews.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(description = "This response model contains the review feedback details.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RatingsReviewsFeedbackResponse implements Serializable {

	private static final long serialVersionUID = 2065053780297908685L;

	@ApiModelProperty(value = "Specifies the ID of the feedback.", required = false)
	private long id;

	@ApiModelProperty(value = "Denotes the feedback details.", required = false)
	private String feedback;

	/**
	 * The documented format is given only in the API description; no date formatting annotation is
	 * applied in this class.
	 */
	@ApiModelProperty(value = "Holds the created timestamp of this entry. It is specified using the format: YYYY-MM-DD HH:MM:SS.", required = false)
	private Date createdTime;

	@ApiModelProperty(value = "Holds the last updated timestamp of this entry. It is specified using the format: YYYY-MM-DD HH:MM:SS.", required = false)
	private Date updatedTime;

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the feedback
	 */
	public String getFeedback() {
		return feedback;
	}

	/**
	 * @return the createdTime
	 */
	public Date getCreatedTime() {
		return createdTime;
	}

	/**
	 * @return the updatedTime
	 */
	public Date getUpdatedTime() {
		return updatedTime;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(final long id) {
		this.id = id;
	}

	/**
	 * @param feedback the feedback to set
	 */
	public void setFeedback(final String feedback) {
		this.feedback = feedback;
	}

	/**
	 * @param createdTime the createdTime to set
	 */
	public void setCreatedTime(final Date createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * @param updatedTime the updatedTime to set
	 */
	public void setUpdatedTime(final Date updatedTime) {
		this.updatedTime = updatedTime;
	}

}
