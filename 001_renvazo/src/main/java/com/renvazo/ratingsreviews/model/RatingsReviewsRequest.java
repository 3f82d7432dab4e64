/*
 * Request body for creating or updating a rating and review of an item. It carries the item id,
 * image URLs, numeric rating, review text and title, moderation status, locale, custom string
 * properties, the last updater's id and a UserInfo describing the author. Null fields are omitted
 * when serializing and unknown JSON properties are ignored on read. The class only holds data, and
 * none of its setters checks ranges or formats.
 */
package com.renvazo.ratingsreviews.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@ApiModel(description = "This model contains the request body to create or update a rating and review.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RatingsReviewsRequest implements Serializable {

	private static final long serialVersionUID = 2065053780297908685L;

	@ApiModelProperty(value = "Indicates the ID of the item.", required = false)
	private String itemId;

	/**
	 * Held as a list, one URL per element.
	 */
	@ApiModelProperty(value = "Indicates a list of comma-separated image URLs of the item.", required = false)
	private List<String> imageUrls;

	/**
	 * A primitive int, so a rating missing from the JSON reads as 0, outside the documented 1 to 5
	 * range, and is always serialized; this class does no range check.
	 */
	@ApiModelProperty(value = "Specifies the rating, which is given by the user. The value ranges from 1 to 5.", required = false)
	private int rating;

	@ApiModelProperty(value = "Specifies the review details.", required = false)
	private String review;

	/**
	 * Jackson binds the JSON string to a RatingStatus constant by name, e.g. "PENDING"; the field
	 * is null when omitted.
	 */
	@ApiModelProperty(value = "Indicates the status of the review. The value can be:"
			+ "<ul><li>APPROVED - The admin user or moderator has approved the rating and review of the customer. The approved reviews are displayed on the storefront.</li>"
			+ "<li>PENDING - The admin user or moderator is yet to review the rating and review of the customer.</li>"
			+ "<li>REJECTED - The admin user or moderator has rejected the rating and review of the customer. The rejected reviews are not displayed on the storefront.</li></ul>", required = false)
	private RatingStatus status;

	/**
	 * Kept as a raw string; nothing here parses it into a Locale.
	 */
	@ApiModelProperty(value = "Indicates the locale in which the API response and the error messages will be responded. The locale should be mentioned in the <a href=\"http://www.oracle.com/technetwork/java/javase/java8locales-2095355.html\"> Java standard locale </a> format.", required = false)
	private String locale;

	@ApiModelProperty(value = "Indicates a list of custom properties of the rating and review.", required = false)
	private Map<String, String> properties;

	@ApiModelProperty(value = "Holds the user identifier who has updated this entry lastly. This is a unique identifier which can be used to identify a user. This data is generated and maintained by the User microservice and logically referred in this microservice.", required = false)
	private String updatedBy;

	/**
	 * The JSON property name follows the getter, so it is "reviewtitle" with a lowercase t.
	 */
	@ApiModelProperty(value = "Indicates the title of the review.", required = false)
	private String reviewtitle;
	
	/**
	 * Typed as UserInfo here, whereas the response model holds user information as a string map.
	 */
	@ApiModelProperty(value = "Contains the user information, such as:"
			+ "<ul><li>email ID and first name - If the customer is a registered user.</li>"
			+ "<li>anonymous - If the customer does not want to show the user information.</li></ul>", required = false)
	private UserInfo userInfo;

	/**
	 * @return the itemId
	 */
	public String getItemId() {
		return itemId;
	}

	/**
	 * @return the imageUrls
	 */
	public List<String> getImageUrls() {
		// Returns the stored list itself, so changes a caller makes are seen by the request.
		return imageUrls;
	}

	/**
	 * @return the rating
	 */
	public int getRating() {
		return rating;
	}

	/**
	 * @return the review
	 */
	public String getReview() {
		return review;
	}

	/**
	 * @return the status
	 */
	public RatingStatus getStatus() {
		return status;
	}

	/**
	 * @return the locale
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * @return the properties
	 */
	public Map<String, String> getProperties() {
		return properties;
	}

	/**
	 * @return the updatedBy
	 */
	public String getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * @return the reviewtitle
	 */
	public String getReviewtitle() {
		return reviewtitle;
	}

	/**
	 * @return the userInfo
	 */
	public UserInfo getUserInfo() {
		return userInfo;
	}

	/**
	 * @param itemId the itemId to set
	 */
	public void setItemId(final String itemId) {
		this.itemId = itemId;
	}

	/**
	 * @param imageUrls the imageUrls to set
	 */
	public void setImageUrls(final List<String> imageUrls) {
		this.imageUrls = imageUrls;
	}

	/**
	 * @param rating the rating to set
	 */
	public void setRating(final int rating) {
		this.rating = rating;
	}

	/**
	 * @param review the review to set
	 */
	public void setReview(final String review) {
		this.review = review;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(final RatingStatus status) {
		this.status = status;
	}

	/**
	 * @param locale the locale to set
	 */
	public void setLocale(final String locale) {
		this.locale = locale;
	}

	/**
	 * @param properties the properties to set
	 */
	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

	/**
	 * @param updatedBy the updatedBy to set
	 */
	public void setUpdatedBy(final String updatedBy) {
		this.updatedBy = updatedBy;
	}

	/**
	 * @param reviewtitle the reviewtitle to set
	 */
	public void setReviewtitle(final String reviewtitle) {
		this.reviewtitle = reviewtitle;
	}

	/**
	 * @param userInfo the userInfo to set
	 */
	public void setUserInfo(final UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
