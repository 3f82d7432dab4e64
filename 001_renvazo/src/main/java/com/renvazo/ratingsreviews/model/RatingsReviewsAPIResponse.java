/*
 * Serializable JSON envelope that pairs a page of RatingsReviewsResponse entries with its
 * PageableInfo paging details. Null fields are left out of the serialized output and unknown
 * incoming properties are ignored, so either part may be missing from the JSON. The getters and
 * setters store and return the given references directly.
 */
package com.renvazo.ratingsreviews.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "This model contains a list of the rating summaries and its pagination information.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RatingsReviewsAPIResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("This model contains a list of reviews with its pagination details.")
	private PageableInfo pageableInfo;

	/**
	 * A null list is omitted from the JSON rather than written as an empty array.
	 */
	@ApiModelProperty("Contains a list of ratings and reviews.")
	private List<RatingsReviewsResponse> ratingReviews;

	/**
	 * @return the pageableInfo
	 */
	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	/**
	 * @return the ratingReviews
	 */
	public List<RatingsReviewsResponse> getRatingReviews() {
		return ratingReviews;
	}

	/**
	 * @param pageableInfo the pageableInfo to set
	 */
	public void setPageableInfo(final PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}

	/**
	 * @param ratingReviews the ratingReviews to set
	 */
	public void setRatingReviews(final List<RatingsReviewsResponse> ratingReviews) {
		this.ratingReviews = ratingReviews;
	}
}
