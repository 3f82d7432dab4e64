/*
 * Request body that carries feedback on a review: an optional id, the feedback text and a string
 * map of custom properties. All three fields are optional. Null ones are omitted when serializing,
 * and unknown JSON properties are ignored on read.
 */
package com.renvazo.ratingsreviews.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

@ApiModel(description = "This request model contains the review feedback details.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RatingsReviewsFeedbackRequest implements Serializable {
	/**
	 * Each class is serialized on its own, so sharing this value with the other models has no
	 * effect across classes.
	 */
	private static final long serialVersionUID = 2065053780297908685L;

	/**
	 * Kept as a string here, while the feedback response carries a primitive long id.
	 */
	@ApiModelProperty(value = "Specifies the ID of the feedback.", required = false)
	private String id;

	@ApiModelProperty(value = "Denotes the feedback details.", required = false)
	private String feedback;

	/**
	 * The getter returns this same map, so a caller's changes to it change the request.
	 */
	@ApiModelProperty(value = "Indicates a list of custom properties of the review feedback.", required = false)
	private Map<String, String> properties;

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the feedback
	 */
	public String getFeedback() {
		return feedback;
	}

	/**
	 * @return the properties
	 */
	public Map<String, String> getProperties() {
		return properties;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(final String id) {
		this.id = id;
	}

	/**
	 * @param feedback the feedback to set
	 */
	public void setFeedback(final String feedback) {
		this.feedback = feedback;
	}

	/**
	 * @param properties the properties to set
	 */
	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

}
