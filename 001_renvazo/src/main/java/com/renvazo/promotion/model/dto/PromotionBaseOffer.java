package com.renvazo.promotion.model.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

/**
 * Unknown JSON fields are ignored, so payloads with extra fields still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel (value = "PromotionBaseOffer", description = "Model that contains the offers for the items that matches the specified criteria.")
public class PromotionBaseOffer implements Serializable {

	// Subclasses such as PromotionCartOffer share this serialized form, so changing this UID
	// breaks reading earlier streams.
	private static final long serialVersionUID = -102080636924000740L;

	@ApiModelProperty(value = "Contains the matched rule/promotion id, An unique value for an offer, that can contain any of the following characters ^[a-zA-Z0-9\\-]*$  It is a readonly field")
	private String offerId;

	// ruleType is a primitive int, so an offer without it reads as 0, which is outside the
	// documented 1 to 5 range. PromotionConstants defines codes 3, 4 and 5.
	@ApiModelProperty(value = "Contains the matched rule/promotion type, which can hold the numeric value from 1 to 5; for example \"1\":\"Item Price Rules\". It is a readonly field")
	private int ruleType;

	@ApiModelProperty(value = "Contains the matched rule/promotion name in string format. It is a readonly field")
	private String offerName;

	@ApiModelProperty(value = "Contains promotion details in string format. It is a readonly field")
	private String description;

	@ApiModelProperty(value = "Contains any additional information required to describe the promotion offer. It is a readonly field")
	private String message;

	// codes and code are separate fields, and setting one does not update the other.
	@ApiModelProperty(value = "Contains the promocode, valid characters for the promocode are ^[a-zA-Z0-9_\\-]*$  and the max length is 64 characters. It is a readonly field")
	private Set<String> codes;

	@ApiModelProperty(value = "Contains the promocode, valid characters for the promocode are ^[a-zA-Z0-9_\\-]*$  and the max length is 64 characters. It is a readonly field")
	private String code;

	/**
	 * @return the offerId
	 */
	public String getOfferId() {
		return offerId;
	}

	/**
	 * @param offerId
	 *            the offerId to set
	 */
	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	/**
	 * @return the ruleType
	 */
	public int getRuleType() {
		return ruleType;
	}

	/**
	 * @param ruleType
	 *            the ruleType to set
	 */
	public void setRuleType(int ruleType) {
		this.ruleType = ruleType;
	}

	/**
	 * @return the offerName
	 */
	public String getOfferName() {
		return offerName;
	}

	/**
	 * @param offerName
	 *            the offerName to set
	 */
	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the codes
	 */
	public Set<String> getCodes() {
		return codes;
	}

	/**
	 * @param codes
	 *            the codes to set
	 */
	public void setCodes(Set<String> codes) {
		// The given set is stored itself rather than copied, so the caller's later changes show up
		// here.
		this.codes = codes;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

}
