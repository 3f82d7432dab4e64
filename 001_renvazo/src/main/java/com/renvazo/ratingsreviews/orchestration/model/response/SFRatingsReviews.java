/*
 * Describes one customer's rating and review of an item as returned by the orchestration layer,
 * including its text, status, moderation, like counts and reviewer details. It is a plain
 * container: values come in only through setters and go out through getters. Jackson serializes it
 * to JSON in the property order declared on the class. Nothing here checks ranges or links fields
 * together, so rating and likeCount, for example, hold whatever the caller sets.
 */
package com.renvazo.ratingsreviews.orchestration.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.renvazo.ratingsreviews.model.RatingStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Properties named in JsonPropertyOrder are written first, in that order, and the others, such as
 * imageUrls, locale, properties, updatedTime and userInfo, follow after them. NON_NULL omits only
 * null references. The primitives id, collectionId, rating, likeCount and unlikeCount always
 * appear, so an unset rating is written as 0. An empty imageUrls list is written as [] because it
 * is not null.
 */
@ApiModel(description = "This model represents the entire ratings reviews of the customer.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
                "id",
                "collectionId",
                "userPreferenceId",
                "itemId",
                "itemName",
                "itemDescription",
                "imageUrl",
                "rating",
                "review",
                "rawReview",
                "ratingHealth",
                "status",
                "createdTime",
                "updatedBy",
                "itemType",
                "reviewtitle",
                "moderatedBy",
                "likeCount",
                "unlikeCount",
                })
public class SFRatingsReviews implements Serializable {

	// Java serialization uses this constant to check that the class is compatible when a stored or
	// transmitted instance is read back.
	private static final long serialVersionUID = 878781653328920139L;

	@ApiModelProperty(value = "", required = false)
	private long id;
	@ApiModelProperty(value = "", required = false)
	private long collectionId;
	@ApiModelProperty(value = "", required = false)
	private String userPreferenceId;
	@ApiModelProperty(value = "", required = false)
	private String itemId;
	@ApiModelProperty(value = "", required = false)
	private List<String> imageUrls;
	@ApiModelProperty(value = "", required = false)
	private int rating;
	// review and rawReview are kept as separate strings. The class never derives one from the
	// other, so each must be set on its own.
	@ApiModelProperty(value = "", required = false)
	private String review;
	@ApiModelProperty(value = "", required = false)
	private String rawReview;
	@ApiModelProperty(value = "", required = false)
	private RatingStatus status;
	@ApiModelProperty(value = "", required = false)
	private String locale;
	@ApiModelProperty(value = "", required = false)
	private Map<String, String> properties;
	@ApiModelProperty(value = "", required = false)
	private Date createdTime;
	@ApiModelProperty(value = "", required = false)
	private Date updatedTime;
	@ApiModelProperty(value = "", required = false)
	private String updatedBy;
	@ApiModelProperty(value = "", required = false)
	private String reviewtitle;
	@ApiModelProperty(value = "", required = false)
	private String moderatedBy;
	@ApiModelProperty(value = "", required = false)
	private int likeCount;
	@ApiModelProperty(value = "", required = false)
	private int unlikeCount;
	// Reviewer details travel here as a string-to-string map rather than as a typed object, so any
	// key may appear and callers must look values up by name.
	@ApiModelProperty(value = "", required = false)
	private Map<String, String> userInfo;

	public long getId() {
		return id;
	}

	public long getCollectionId() {
		return collectionId;
	}

	public String getUserPreferenceId() {
		return userPreferenceId;
	}

	public String getItemId() {
		return itemId;
	}

	// Returns the stored list itself, so changes a caller makes to it show up in this object.
	public List<String> getImageUrls() {
		return imageUrls;
	}

	public int getRating() {
		return rating;
	}

	public String getReview() {
		return review;
	}

	public String getRawReview() {
		return rawReview;
	}

	public RatingStatus getStatus() {
		return status;
	}

	public String getLocale() {
		return locale;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	// Returns the stored Date itself; because Date is mutable, changing it alters this object's
	// creation time.
	public Date getCreatedTime() {
		return createdTime;
	}

	public Date getUpdatedTime() {
		return updatedTime;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	// Jackson derives the JSON name reviewtitle from this getter, which matches the entry in the
	// property order.
	public String getReviewtitle() {
		return reviewtitle;
	}

	public String getModeratedBy() {
		return moderatedBy;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public int getUnlikeCount() {
		return unlikeCount;
	}

	public Map<String, String> getUserInfo() {
		return userInfo;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public void setCollectionId(final long collectionId) {
		this.collectionId = collectionId;
	}

	public void setUserPreferenceId(final String userPreferenceId) {
		this.userPreferenceId = userPreferenceId;
	}

	public void setItemId(final String itemId) {
		this.itemId = itemId;
	}

	public void setImageUrls(final List<String> imageUrls) {
		this.imageUrls = imageUrls;
	}

	public void setRating(final int rating) {
		this.rating = rating;
	}

	public void setReview(final String review) {
		this.review = review;
	}

	public void setRawReview(final String rawReview) {
		this.rawReview = rawReview;
	}

	public void setStatus(final RatingStatus status) {
		this.status = status;
	}

	public void setLocale(final String locale) {
		this.locale = locale;
	}

	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

	public void setCreatedTime(final Date createdTime) {
		this.createdTime = createdTime;
	}

	public void setUpdatedTime(final Date updatedTime) {
		this.updatedTime = updatedTime;
	}

	public void setUpdatedBy(final String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setReviewtitle(final String reviewtitle) {
		this.reviewtitle = reviewtitle;
	}

	public void setModeratedBy(final String moderatedBy) {
		this.moderatedBy = moderatedBy;
	}

	public void setLikeCount(final int likeCount) {
		this.likeCount = likeCount;
	}

	public void setUnlikeCount(final int unlikeCount) {
		this.unlikeCount = unlikeCount;
	}

	public void setUserInfo(final Map<String, String> userInfo) {
		this.userInfo = userInfo;
	}

}
