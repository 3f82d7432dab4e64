package com.renvazo.ratingsreviews.constants;

/**
 * <code>RatingsReviewsProperty </code>implements constants for the property
 * file
 */
public final class RatingsReviewsProperty {

	// Private Constructor to prevent instance creation.
	private RatingsReviewsProperty() {
	}

	/**
	 * Keys looked up in the property file.
	 */
	public static final String SFRATINGSREVIEWS = "sfratingsreviews";
	public static final String SFRATINGSREVIEWSFEEDBACK = "sfratingsreviewsfeedback";
	public static final String RATINGSREVIEWS_RESPONSE_PAYLOAD = "ratingsreviewsResponsePayload";

}
