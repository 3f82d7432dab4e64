package com.renvazo.ratingsreviews.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * One review as returned to clients. Null reference fields are dropped from the JSON, but
 * primitive fields are always written.
 */
@ApiModel(description = "This model contains a rating and review details of an item.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RatingsReviewsResponse implements Serializable {

	/**
	 * The UID is shared with the request and feedback models. The value matters only within this
	 * class's own serialized form.
	 */
	private static final long serialVersionUID = 2065053780297908685L;

	/**
	 * A primitive long, so an unsaved review shows id 0, not an absent id.
	 */
	@ApiModelProperty(value = "Gives the ID of the rating and review. This field is generated automatically.", required = false)
	private long id;

	/**
	 * A primitive long, so it reads 0 when unset, even though the description requires a value
	 * greater than 0.
	 */
	@ApiModelProperty(value = "Indicates the ID of the collection. In all the microservices, the configuration parameters of the APIs are maintained in an entity called collection. You can customize the functionality of the API using the collection properties. It is a mandatory parameter for all the microservices. The value should not be empty or null. It should be greater than 0. There is no specific range applicable for the value.", required = false)
	private long collectionId;

	@ApiModelProperty(value = "Indicates the ID of the customer.", required = false)
	private String userPreferenceId;

	@ApiModelProperty(value = "Indicates the ID of the item.", required = false)
	private String itemId;

	@ApiModelProperty(value = "Indicates a list of comma-separated image URLs of the item.", required = false)
	private List<String> imageUrls;

	/**
	 * A primitive int, so it is 0 when unset. The 1 to 5 range is not enforced here.
	 */
	@ApiModelProperty(value = "Specifies the rating, which is given by the user. The value ranges from 1 to 5.", required = false)
	private int rating;

	@ApiModelProperty(value = "Specifies the review details.", required = false)
	private String review;

	@ApiModelProperty(value = "Indicates the status of the review. The value can be:"
			+ "<ul><li>APPROVED - The admin user or moderator has approved the rating and review of the customer. The approved reviews are displayed on the storefront.</li>"
			+ "<li>PENDING - The admin user or moderator is yet to review the rating and review of the customer.</li>"
			+ "<li>REJECTED - The admin user or moderator has rejected the rating and review of the customer. The rejected reviews are not displayed on the storefront.</li></ul>", required = false)
	private RatingStatus status;

	@ApiModelProperty(value = "Indicates the locale in which the API response and the error messages will be responded. The locale should be mentioned in the <a href=\"http://www.oracle.com/technetwork/java/javase/java8locales-2095355.html\"> Java standard locale </a> format.", required = false)
	private String locale;

	@ApiModelProperty(value = "Indicates a list of custom properties of the rating and review.", required = false)
	private Map<String, String> properties;

	/**
	 * Both timestamps are java.util.Date. How they appear in the JSON depends on the mapper's date
	 * settings, not on the format named here.
	 */
	@ApiModelProperty(value = "Holds the created timestamp of this entry. It is specified using the format: YYYY-MM-DD HH:MM:SS.", required = false)
	private Date createdTime;

	@ApiModelProperty(value = "Holds the last updated timestamp of this entry. It is specified using the format: YYYY-MM-DD HH:MM:SS.", required = false)
	private Date updatedTime;

	@ApiModelProperty(value = "Holds the user identifier who has updated this entry lastly. This is a unique identifier which can be used to identify a user. This data is generated and maintained by the User microservice and logically referred in this microservice.", required = false)
	private String updatedBy;

	@ApiModelProperty(value = "Indicates the title of the review.", required = false)
	private String reviewtitle;

	@ApiModelProperty(value = "Indicates the ID of the user, who has moderated the rating and review.", required = false)
	private String moderatedBy;

	/**
	 * Like and unlike counts are primitive ints. They default to 0 and are always written, so a
	 * review with no votes shows 0 and 0.
	 */
	@ApiModelProperty(value = "Specifies the total number of LIKEs.", required = false)
	private int likeCount;

	@ApiModelProperty(value = "Specifies the total number of UNLIKEs.", required = false)
	private int unlikeCount;

	/**
	 * A plain string map, unlike the typed UserInfo in the request, so the keys present depend
	 * entirely on whoever fills it.
	 */
	@ApiModelProperty(value = "Contains the user information, such as:" + "<ul><li>email ID and first name - If the customer is a registered user.</li>"
			+ "<li>anonymous - If the customer does not want to show the user information.</li></ul>", required = false)
	private Map<String, String> userInfo;
	
	/**
	 * Written to the JSON whenever it is non-null, like every other field.
	 */
	@ApiModelProperty(value = "Specifies an authorization token of a user.", required = false)
	private String userAuthToken;

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the collectionId
	 */
	public long getCollectionId() {
		return collectionId;
	}

	/**
	 * @return the userPreferenceId
	 */
	public String getUserPreferenceId() {
		return userPreferenceId;
	}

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
	 * @return the moderatedBy
	 */
	public String getModeratedBy() {
		return moderatedBy;
	}

	/**
	 * @return the likeCount
	 */
	public int getLikeCount() {
		return likeCount;
	}

	/**
	 * @return the unlikeCount
	 */
	public int getUnlikeCount() {
		return unlikeCount;
	}

	/**
	 * @return the userInfo
	 */
	public Map<String, String> getUserInfo() {
		// Returns the stored map itself. Changes made by a caller alter this response.
		return userInfo;
	}

	/**
	 * @return the userAuthToken
	 */
	public String getUserAuthToken() {
		return userAuthToken;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(final long id) {
		this.id = id;
	}

	/**
	 * @param collectionId the collectionId to set
	 */
	public void setCollectionId(final long collectionId) {
		this.collectionId = collectionId;
	}

	/**
	 * @param userPreferenceId the userPreferenceId to set
	 */
	public void setUserPreferenceId(final String userPreferenceId) {
		this.userPreferenceId = userPreferenceId;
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
	 * @param moderatedBy the moderatedBy to set
	 */
	public void setModeratedBy(final String moderatedBy) {
		this.moderatedBy = moderatedBy;
	}

	/**
	 * @param likeCount the likeCount to set
	 */
	public void setLikeCount(final int likeCount) {
		this.likeCount = likeCount;
	}

	/**
	 * @param unlikeCount the unlikeCount to set
	 */
	public void setUnlikeCount(final int unlikeCount) {
		this.unlikeCount = unlikeCount;
	}

	/**
	 * @param userInfo the userInfo to set
	 */
	public void setUserInfo(final Map<String, String> userInfo) {
		// Keeps the caller's map by reference.
		this.userInfo = userInfo;
	}
	/**
	 * @param userAuthToken the userAuthToken to set
	 */
	public void setUserAuthToken(final String userAuthToken) {
		this.userAuthToken = userAuthToken;
	}

	
}
