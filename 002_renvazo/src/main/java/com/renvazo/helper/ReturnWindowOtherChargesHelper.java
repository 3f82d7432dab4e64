package com.renvazo.helper;

import com.renvazo.cart.model.entity.CartEntity;
import com.renvazo.cart.model.entity.ItemEntity;
import com.renvazo.cart.othercharges.model.datatransferobjects.CustomCharges;
import com.renvazo.cart.othercharges.model.datatransferobjects.ReturnWindowConfiguration;
import com.renvazo.cart.othercharges.model.entity.OtherChargesEntity;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.assertj.core.util.Arrays;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * Adds a per-item late return fee, a CSRDEFINED percentage charge, when the collection defines
 * return windows.
 */
@Component
public class ReturnWindowOtherChargesHelper {

	private static final Logger LOGGER = LoggerFactory.getLogger(ReturnWindowOtherChargesHelper.class);

	@Autowired
	private OtherChargesHelper otherChargesHelper;

	@Autowired
	protected MessageSource messageSource;

	protected ReturnWindowOtherChargesHelper() {

	}

	/**
	 * This method is used to check if the current collection needs a return
	 * window specific charge deduction for any of the returnable item added to
	 * the cart.
	 *
	 * @param cartId
	 * @param otherCharges
	 * @param cartEntity
	 * @param item
	 * @param locale
	 */
	public void processReturnWindowCharges(long cartId, List<OtherChargesEntity> otherCharges, CartEntity cartEntity, ItemEntity item,
			String locale) {
		// A null list or a missing return-window property adds nothing.
		if (otherCharges != null && otherChargesHelper.processReturnWindow(cartEntity.getCollectionId(), locale)) {
			OtherChargesEntity returnWindow = buildReturnWindowOtherCharges(cartId, cartEntity,
					otherChargesHelper.getCustomChargeConfig(cartEntity.getCollectionId(), locale), item, locale);
			if (returnWindow != null) {
				otherCharges.add(returnWindow);
			}
		}
	}

	/**
	 * This method is used to build the other charges specific to the cases
	 * where a return item is added to the cart.
	 *
	 * @param cartId
	 * @param cart
	 * @param customCharges
	 * @param returnItem
	 * @param locale
	 * @return
	 */
	private OtherChargesEntity buildReturnWindowOtherCharges(long cartId, CartEntity cart, CustomCharges customCharges,
			ItemEntity returnItem, String locale) {
		OtherChargesEntity returnWindowCharges = null;
		// Items without a fulfillment date after the epoch get no fee.
		if (returnItem.getFulfillmentDate() != null && returnItem.getFulfillmentDate().getTime() > 0) {
			float chargeValue = setChargeValueForReturnWindow(returnItem.getFulfillmentDate().getTime(),
					cart.getCollectionId(), locale);
			// Only percentages in (0, 100] become charges. A result of 0, which also means no
			// window matched, is logged as invalid.
			if (chargeValue > 0 && chargeValue <= 100) {

				returnWindowCharges = new OtherChargesEntity();
				returnWindowCharges.setCartId(cartId);
				returnWindowCharges.setChargeAgainst("ITEM");
				returnWindowCharges.setChargeSource(customCharges.getDefinition().getChargeSource());
				returnWindowCharges.setChargeType("PERCENTAGE");
				returnWindowCharges.setChargeValue(chargeValue);
				returnWindowCharges.setChargeValueOverridable(customCharges.getDefinition().isChargeValueOverridable());
				returnWindowCharges.setItem(returnItem);
				// The item id suffix keeps names distinct per item, e.g. item 42 gives "Late
				// Return Fee~42".
				returnWindowCharges.setName("Late Return Fee".concat("~").concat(String.valueOf(returnItem.getId())));
				returnWindowCharges.setDescription(returnWindowCharges.getName());
				returnWindowCharges.setOtherChargeType("CSRDEFINED");
				returnWindowCharges.setType("ITEM");
				// Waiving is never overridable for this fee, whatever the definition says.
				returnWindowCharges.setWaiveOverridable(false);
				returnWindowCharges.setWaivedByDefault(customCharges.getDefinition().isWaivedByDefault());
			} else {
				LOGGER.warn("Charge value for this item {} is {}, which is invalid", returnItem.getId(), chargeValue);
			}
		}
		return returnWindowCharges;
	}

	/**
	 * This method is used to set up the return window charge value if a returnable item is present in the cart.
	 * @param fulfillmentDate
	 * @param collectionId
	 * @param locale
	 * @return
	 */
	private float setChargeValueForReturnWindow(long fulfillmentDate, long collectionId, String locale) {
		double result=0;
		ReturnWindowConfiguration[] returnWindowConfig = getReturnWindowConfigFromCollection(collectionId, locale);
		if (OtherChargesHelper.isListValid(Arrays.asList(returnWindowConfig)) && fulfillmentDate > 0) {
			long returnPeriod = calculateItemReturnPeriod(fulfillmentDate);
			for (ReturnWindowConfiguration returnWindow : returnWindowConfig) {
				// Both bounds are inclusive and array order decides overlaps. For example,
				// fulfilled 10.5 days ago gives period 10, which matches a 10–20 window.
				if (returnPeriod >= returnWindow.getStartDuration() && returnPeriod <= returnWindow.getEndDuration()) {
					result = returnWindow.getDeductionPercentage();
					break;
				}
			}
		}
		return (float) result;
	}

	/**
	 * This method is used to fetch the return window configuration from the current collection.
	 * @param collectionId
	 * @param locale
	 * @return
	 */
	private ReturnWindowConfiguration[] getReturnWindowConfigFromCollection(long collectionId, String locale) {

		return MapperUtil.castTypeFromString(
				otherChargesHelper.getConfigFromCollection(collectionId, locale, "returnwindowconfiguration").getValue(),
				ReturnWindowConfiguration[].class);

	}

	/**
	 * This method is used to calculate the return period of each return item in the cart.
	 * @param fulfillmentDate
	 * @return
	 */
	private static long calculateItemReturnPeriod(long fulfillmentDate) {
		final Date now = new Date();
		long days = 1; // default value if the fullfillmentDate is not maintained
		if (fulfillmentDate > 0) {
			final long diff = now.getTime() - fulfillmentDate;
			// Conversion truncates toward zero: 36 hours gives 1 day. A future date gives 0 or a
			// negative count.
			days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
		}
		return days;
	}

}
