/*
 * JSON envelope pairing a page of RatingsSummaryResponse entries with its PageableInfo, with the
 * same null-skipping and unknown-property handling as the reviews envelope.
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
public class RatingsSummaryAPIResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when paging details are not set, and then left out of the JSON.
	 */
	@ApiModelProperty("This model contains a list of reviews with its pagination details.")
	private PageableInfo pageableInfo;

	/**
	 * The JSON property name follows the getter, so it is serialized as "ratingsSummarys".
	 */
	@ApiModelProperty("Contains a list rating summaries.")
	private List<RatingsSummaryResponse> ratingsSummarys;

	/**
	 * @return the pageableInfo
	 */
	public PageableInfo getPageableInfo() {
		return pageableInfo;
	}

	/**
	 * @return the ratingsSummarys
	 */
	public List<RatingsSummaryResponse> getRatingsSummarys() {
		return ratingsSummarys;
	}

	/**
	 * @param pageableInfo the pageableInfo to set
	 */
	public void setPageableInfo(final PageableInfo pageableInfo) {
		this.pageableInfo = pageableInfo;
	}

	/**
	 * @param ratingsSummarys the ratingsSummarys to set
	 */
	public void setRatingsSummarys(final List<RatingsSummaryResponse> ratingsSummarys) {
		this.ratingsSummarys = ratingsSummarys;
	}
}
