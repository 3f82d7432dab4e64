/*
 * Carries one feedback entry on a rating review, with its text and its creation and update times,
 * for JSON output through Jackson and for Java serialization.
 */
package com.renvazo.ratingsreviews.orchestration.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * The id is a primitive long, so it is never null and is always written, as 0 when unset. The
 * feedback text and both timestamps are dropped when they are null.
 */
@ApiModel(description = "This model represents the entire ratings reviews feedback of the customer.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
                "id",
                "feedback",
                "createdTime",
                "updatedTime",
                })
public class SFRatingsReviewsFeedback implements Serializable {

	private static final long serialVersionUID = 878781653328920139L;

	@ApiModelProperty(value = "", required = false)
	private long id;
	@ApiModelProperty(value = "", required = false)
	private String feedback;
	@ApiModelProperty(value = "", required = false)
	private Date createdTime;
	@ApiModelProperty(value = "", required = false)
	private Date updatedTime;

	public long getId() {
		return id;
	}

	public String getFeedback() {
		return feedback;
	}

	// Returns the stored Date instance itself, so changing it changes this object's creation time.
	public Date getCreatedTime() {
		return createdTime;
	}

	public Date getUpdatedTime() {
		return updatedTime;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public void setFeedback(final String feedback) {
		this.feedback = feedback;
	}

	public void setCreatedTime(final Date createdTime) {
		this.createdTime = createdTime;
	}

	public void setUpdatedTime(final Date updatedTime) {
		this.updatedTime = updatedTime;
	}
}
