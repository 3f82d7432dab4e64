/*
 * Holds the aggregated rating figures for one item so they can be returned as JSON, described in
 * Swagger docs and passed through Java serialization. The fields are private and exposed through
 * plain getters and setters. No method derives one value from another, so the totals, count and
 * distribution agree only if whoever fills the object sets them together.
 */
package com.renvazo.ratingsreviews.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * NON_NULL drops itemId, accumulatedtotal, ratingdistribution and updatedTime when they are null.
 * The primitive long and int fields can never be null, so they are always written; an unset
 * ratingsCount appears as 0. Unknown properties in incoming JSON are skipped instead of failing
 * deserialization.
 */
@ApiModel(description = "This model contains the rating summary.")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RatingsSummaryResponse implements Serializable 
{
    private static final long serialVersionUID = 2065053780297908685L;
	@ApiModelProperty(value="Indicates the ID of the rating summary. This field is generated automatically.", required = false)
	private long id;
	@ApiModelProperty(value="Indicates the ID of the collection. In all the microservices, the configuration parameters of the APIs are maintained in an entity called collection. You can customize the functionality of the API using the collection properties. It is a mandatory parameter for all the microservices. The value should not be empty or null. It should be greater than 0. There is no specific range applicable for the value.", required = false)
	private long collectionId;
	@ApiModelProperty(value="Indicates the item ID.", required = false)
	private String itemId;
	/**
	 * This is a String rather than a number, so any arithmetic on it needs the caller to parse it
	 * first, and a null value is left out of the output.
	 */
	@ApiModelProperty(value="Specifies the accumulated total of the ratings.", required = false)
	private String accumulatedtotal;
	@ApiModelProperty(value="Denotes the maximum rating value of the item.", required = false)
	private int maxRating;
	/**
	 * Keys and values are both strings. For example, "5" mapped to "12" means twelve users gave a
	 * rating of 5, so counts must be parsed before they can be summed.
	 */
	@ApiModelProperty(value="Denotes the rating distribution, which is given as a list of key and value pairs. The key indicates a rating value and the value indicates the number of users, who have given that particular rating. ", required = false)
	private Map<String, String> ratingdistribution;
	@ApiModelProperty(value="Specifies the average value of the accumulated rating value.", required = false)
	private int ratingfinal;
	@ApiModelProperty(value="Indicates the number of users, who have given the rating to the item. ", required = false)
	private int ratingsCount;
	@ApiModelProperty(value="Holds the last updated timestamp of this entry. It is specified using the format: YYYY-MM-DD HH:MM:SS.", required = false)
	private Date updatedTime;
	
	public long getId() {
		return id;
	}
	public long getCollectionId() {
		return collectionId;
	}
	public String getItemId() {
		return itemId;
	}
	public String getAccumulatedtotal() {
		return accumulatedtotal;
	}
	public int getMaxRating() {
		return maxRating;
	}
	/**
	 * Returns the stored map itself, so changes a caller makes to it show up in this object.
	 */
	public Map<String, String> getRatingdistribution() {
		return ratingdistribution;
	}
	public int getRatingfinal() {
		return ratingfinal;
	}
	public int getRatingsCount() {
		return ratingsCount;
	}
	/**
	 * Returns the stored Date instance itself; because Date is mutable, changing it changes this
	 * object's timestamp.
	 */
	public Date getUpdatedTime() {
		return updatedTime;
	}

	public void setId(final long id) {
		this.id = id;
	}
	public void setCollectionId(final long collectionId) {
		this.collectionId = collectionId;
	}
	public void setItemId(final String itemId) {
		this.itemId = itemId;
	} 
	public void setAccumulatedtotal(final String accumulatedtotal) {
		this.accumulatedtotal = accumulatedtotal;
	}
	public void setMaxRating(final int maxRating) {
		this.maxRating = maxRating;
	}
	public void setRatingdistribution(final Map<String, String> ratingdistribution) {
		this.ratingdistribution = ratingdistribution;
	}
	public void setRatingfinal(final int ratingfinal) {
		this.ratingfinal = ratingfinal;
	}
	public void setRatingsCount(final int ratingsCount) {
		this.ratingsCount = ratingsCount;
	}
	
	public void setUpdatedTime(final Date updatedTime) {
		this.updatedTime = updatedTime;
	}
	
}
