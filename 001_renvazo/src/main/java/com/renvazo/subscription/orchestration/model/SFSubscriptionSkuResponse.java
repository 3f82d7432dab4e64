package com.renvazo.subscription.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Unknown JSON fields are skipped on read, and null fields are left out on write.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SFSubscriptionSkuResponse  implements   Serializable{
	private static final long serialVersionUID = 1L;

	@NotNull
	@ApiModelProperty(required = true , value = "Indicates the SKU identifier of the SKU in the subscription." +
			" This attribute cannot be changed once the item is added to the subscription." +
			" If this needs to be changed then that item needs to be removed from the cart and new item should be added" +
			" with the correct value. It is a mandatory field. It should not be null or empty." ,example = "110075278")
	@Size(min = 0, max = 255)
	@JsonProperty("id")
	private String id;

	@ApiModelProperty(required = true , value = "Indicates the SKU name of the SKU in the subscription." +
	"It should not be null or empty.", example = "Mate Finish Tier")
	@JsonProperty("name")
	private String name;
	
	/**
	 * Serialized as optionalSkuQuantity, not under the field name. Being an Integer, it is left
	 * out of the JSON when null.
	 */
	@ApiModelProperty(value = "Indicates the quantity for the optional quantity of a bundle. " +
			"When a bundle is added to the subscription, it will be set to the quantity of the bundle. It can be updated." , 
			example = "5.0")
	@JsonProperty("optionalSkuQuantity")
	private Integer optionalQuantity;

	@ApiModelProperty(required = true , value = "Indicates the product identifier of the SKU in the subscription." +
			" This attribute cannot be changed once the item is added to the subscription." +
			" If this needs to be changed then that item needs to be removed from the subscription and new item should be added with the" +
			" correct value. It is a mandatory field. It should not be null or empty." ,example = "214006")
	@Size(min = 0, max = 255)
	@JsonProperty("productId")
	private String productId;
	
	@NotNull
	@ApiModelProperty(value = "Indicates the subtype of the bundle SKU. There are no subtypes for DEFAULT and SKU. " +
			"The following are the subtypes of the bundle SKU:<ul>" +
			"<li>BUNDLE: Indicates a bundle SKU." +
			"<li>MAIN: Indicates the main SKU of a bundle.</li>" +
			"<li>MANDATORY: Indicates the mandatory SKU of a bundle.</li>" +
			"<li>OPTIONAL: Indicates the optional SKU of a bundle. </li>" +
			"</ul><br>" +
			" This attribute cannot be changed once the item is added to the subscription." +
			" If this needs to be changed then that item needs to be removed" +
			" from the cart and a new item should be added with the correct value." ,example = "BUNDLE")
	private TypeEnum type;
	
	
	/**
	 * The subtypes of a SKU.
	 */
	public enum TypeEnum {
	  /**
	   * Jackson reads and writes the other constants by their exact Java names.
	   */
	  DEFAULT,

	  BUNDLE,

	  MAIN,

	  /**
	   * JSON uses MANDATORY for this constant, but name() and toString() still return MANDATIORY.
	   * Only Jackson sees the corrected spelling, and Java code must refer to MANDATIORY.
	   */
	  @JsonProperty("MANDATORY")
	  MANDATIORY,

	  OPTIONAL;
	}
	
	/**
	 * Indicates the SKU identifier of the SKU in the subscription.
	 * This attribute cannot be changed once the item is added to the subscription.
	 * If this needs to be changed then that item needs to be removed from the cart and new item should be added with the correct value. It is a mandatory field. It should not be null or empty.
	 * @return id
   **/
	public String getId() {
		return id;
	}
	
	
	
	/**
	 * Indicates the SKU name of the SKU in the subscription. It is a mandatory field. It should not be null or empty.
	 * @return name
   **/
	public String getName() {
		return name;
	}

	public Integer getOptionalQuantity() {
		return optionalQuantity;
	}

	/**
	 * Indicates the product identifier of the SKU in the subscription.
	 * This attribute cannot be changed once the item is added to the subscription.
	 * If this needs to be changed then that item needs to be removed from the subscription and new item should be added with the correct value. It is a mandatory field. It should not be null or empty.
	 * @return productId
   **/
	public String getProductId() {
		return productId;
	}
	
	/**
	 * Indicates the subtype of the bundle SKU. There are no subtypes for DEFAULT and SKU. The following are the subtypes of the bundle SKU:<ul><li>BUNDLE: Indicates a bundle SKU.<li>MAIN: Indicates the main SKU of a bundle.</li><li>MANDATORY: Indicates the mandatory SKU of a bundle.</li><li>OPTIONAL: Indicates the optional SKU of a bundle.</li></ul><br> This attribute cannot be changed once the item is added to the subscription. 
	 * If this needs to be changed then that item needs to be removed from the cart and a new item should be added with the correct value.
	 * @return type
   **/
	public TypeEnum getType() {
		return type;
	}
	
	/**
	 * Indicates the SKU identifier of the SKU in the subscription.
	 * This attribute cannot be changed once the item is added to the subscription.
	 * If this needs to be changed then that item needs to be removed from the cart and new item should be added with the correct value. It is a mandatory field. It should not be null or empty.
	 * @param id
   **/
	public void setId(final String id) {
		this.id = id;
	}

	/**
	 * Indicates the SKU name of the SKU in the subscription. It is a mandatory field. It should not be null or empty.
	 * @param name
   **/
	public void setName(final String name) {
		this.name = name;
	}

	public void setOptionalQuantity(final Integer optionalQuantity) {
		this.optionalQuantity = optionalQuantity;
	}

	/**
	 * Indicates the product identifier of the SKU in the subscription.
	 * This attribute cannot be changed once the item is added to the subscription.
	 * If this needs to be changed then that item needs to be removed from the subscription and new item should be added with the correct value. It is a mandatory field. It should not be null or empty.
	 * @param productId
   **/
	public void setProductId(final String productId) {
		this.productId = productId;
	}
	
	/**
	 * Indicates the subtype of the bundle SKU. There are no subtypes for DEFAULT and SKU. The following are the subtypes of the bundle SKU:<ul><li>BUNDLE: Indicates a bundle SKU.<li>MAIN: Indicates the main SKU of a bundle.</li><li>MANDATORY: Indicates the mandatory SKU of a bundle.</li><li>OPTIONAL: Indicates the optional SKU of a bundle.</li></ul><br> This attribute cannot be changed once the item is added to the subscription. 
	 * If this needs to be changed then that item needs to be removed from the cart and a new item should be added with the correct value.
	 * @param type
   **/
	public void setType(final TypeEnum type) {
		this.type = type;
	}
}
