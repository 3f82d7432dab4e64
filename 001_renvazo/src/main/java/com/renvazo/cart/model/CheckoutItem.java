package com.renvazo.cart.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * Class to store checkout item details.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckoutItem implements Serializable {

	/**
	 * Java serialization checks this identifier. Keep it while stored copies must still read back.
	 * Null fields are omitted from the JSON, and unknown incoming properties are ignored.
	 */
	private static final long serialVersionUID = 1L;

	private AlternateCurrency alternateCurrency;

	private String currency;

	private DeliveryDetails deliveryDetails;

	private String errorCode;

	private String errorMessage;

	/**
	 * itemId is a Long while sourceItemId is a BigDecimal. The two are never converted or compared
	 * in this class.
	 */
	private Long itemId;

	/**
	 * The list is stored and returned as given, so callers share it with this object.
	 */
	private List<String> notificationMessages;

	private PromotionDetails promotionDetails;

	private Map<String, String> properties;

	/**
	 * NotNull takes effect only when Bean Validation runs on this object. The setter accepts null,
	 * and nothing here rejects zero or negative quantities.
	 */
	@NotNull
	private Integer quantity;

	/**
	 * properties and removeProperties are independent maps. This class never merges them or
	 * applies one to the other.
	 */
	private Map<String, String> removeProperties;

	private List<CheckoutSku> skus;

	private BigDecimal sourceItemId;

	private StoreDetails storeDetails;

	private TaxationDetails taxationDetails;

	/**
	 * totalValue and unitValue are separate ItemMath objects. This class does not multiply by
	 * quantity or keep the two in step.
	 */
	private ItemMath totalValue;

	private ItemMath unitValue;

	/**
	 * This is a boxed Boolean, so null is possible alongside true and false. Unboxing it in a
	 * condition throws NullPointerException.
	 */
	private Boolean valid;

	/**
	 * This is a nullable BigDecimal that is left out of the JSON when unset. Compare it with
	 * compareTo, because equals also checks scale.
	 */
	private BigDecimal variablePriceOpted;

	/**
	 * @return the alternateCurrency
	 */
	public AlternateCurrency getAlternateCurrency() {
		return alternateCurrency;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @return the deliveryDetails
	 */
	public DeliveryDetails getDeliveryDetails() {
		return deliveryDetails;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @return the itemId
	 */
	public Long getItemId() {
		return itemId;
	}

	/**
	 * @return the notificationMessages
	 */
	public List<String> getNotificationMessages() {
		return notificationMessages;
	}

	/**
	 * @return the promotionDetails
	 */
	public PromotionDetails getPromotionDetails() {
		return promotionDetails;
	}

	/**
	 * @return the properties
	 */
	public Map<String, String> getProperties() {
		return properties;
	}

	/**
	 * @return the quantity
	 */
	public Integer getQuantity() {
		return quantity;
	}

	/**
	 * @return the removeProperties
	 */
	public Map<String, String> getRemoveProperties() {
		return removeProperties;
	}

	/**
	 * @return the skus
	 */
	public List<CheckoutSku> getSkus() {
		return skus;
	}

	/**
	 * @return the sourceItemId
	 */
	public BigDecimal getSourceItemId() {
		return sourceItemId;
	}

	/**
	 * @return the storeDetails
	 */
	public StoreDetails getStoreDetails() {
		return storeDetails;
	}

	/**
	 * @return the taxationDetails
	 */
	public TaxationDetails getTaxationDetails() {
		return taxationDetails;
	}

	/**
	 * @return the totalValue
	 */
	public ItemMath getTotalValue() {
		return totalValue;
	}

	/**
	 * @return the unitValue
	 */
	public ItemMath getUnitValue() {
		return unitValue;
	}

	/**
	 * @return the valid
	 */
	public Boolean getValid() {
		return valid;
	}

	/**
	 * @return the variablePriceOpted
	 */
	public BigDecimal getVariablePriceOpted() {
		return variablePriceOpted;
	}

	/**
	 * @param alternateCurrency the alternateCurrency to set
	 */
	public void setAlternateCurrency(final AlternateCurrency alternateCurrency) {
		this.alternateCurrency = alternateCurrency;
	}

	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(final String currency) {
		this.currency = currency;
	}

	/**
	 * @param deliveryDetails the deliveryDetails to set
	 */
	public void setDeliveryDetails(final DeliveryDetails deliveryDetails) {
		this.deliveryDetails = deliveryDetails;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(final String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param errorMessage the errorMessage to set
	 */
	public void setErrorMessage(final String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * @param itemId the itemId to set
	 */
	public void setItemId(final Long itemId) {
		this.itemId = itemId;
	}

	/**
	 * @param notificationMessages the notificationMessages to set
	 */
	public void setNotificationMessages(final List<String> notificationMessages) {
		this.notificationMessages = notificationMessages;
	}

	/**
	 * @param promotionDetails the promotionDetails to set
	 */
	public void setPromotionDetails(final PromotionDetails promotionDetails) {
		this.promotionDetails = promotionDetails;
	}

	/**
	 * @param properties the properties to set
	 */
	public void setProperties(final Map<String, String> properties) {
		this.properties = properties;
	}

	/**
	 * @param quantity the quantity to set
	 */
	public void setQuantity(final Integer quantity) {
		this.quantity = quantity;
	}

	/**
	 * @param removeProperties the removeProperties to set
	 */
	public void setRemoveProperties(final Map<String, String> removeProperties) {
		this.removeProperties = removeProperties;
	}

	/**
	 * @param skus the skus to set
	 */
	public void setSkus(final List<CheckoutSku> skus) {
		this.skus = skus;
	}

	/**
	 * @param sourceItemId the sourceItemId to set
	 */
	public void setSourceItemId(final BigDecimal sourceItemId) {
		this.sourceItemId = sourceItemId;
	}

	/**
	 * @param storeDetails the storeDetails to set
	 */
	public void setStoreDetails(final StoreDetails storeDetails) {
		this.storeDetails = storeDetails;
	}

	/**
	 * @param taxationDetails the taxationDetails to set
	 */
	public void setTaxationDetails(final TaxationDetails taxationDetails) {
		this.taxationDetails = taxationDetails;
	}

	/**
	 * @param totalValue the totalValue to set
	 */
	public void setTotalValue(final ItemMath totalValue) {
		this.totalValue = totalValue;
	}

	/**
	 * @param unitValue the unitValue to set
	 */
	public void setUnitValue(final ItemMath unitValue) {
		this.unitValue = unitValue;
	}

	/**
	 * @param valid the valid to set
	 */
	public void setValid(final Boolean valid) {
		this.valid = valid;
	}

	/**
	 * @param variablePriceOpted the variablePriceOpted to set
	 */
	public void setVariablePriceOpted(final BigDecimal variablePriceOpted) {
		this.variablePriceOpted = variablePriceOpted;
	}

}
