/*
 * Sets the user name and age verification on an SFCart from a user record. Age verification stored
 * as JSON under the cart property "CartAgeVerificationDetails" takes precedence. Otherwise the age
 * in whole years is computed from a dd-MM-yyyy birth date. JSON and date parse failures are only
 * logged at debug level, which leaves the name set and the verification object empty.
 */
package com.renvazo.cart.orchestration.transformation;

import com.renvazo.cart.orchestration.model.CartAgeVerificationDetails;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.orchestration.utils.ObjectMapperUtil;
import com.renvazo.user.model.Users;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.LocalDate;
import org.joda.time.Years;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CartUserTransformation {

	private CartUserTransformation() {

	}

	private static final Logger LOGGER = LoggerFactory.getLogger(CartUserTransformation.class);

	public static void updateUserInfoInSFCart(SFCart sfCart, Users usersResponse) {
		LOGGER.debug("CartUserTransformation-->process start.");
		try {
			// Guest users get the fixed name "Guest" instead of a first name.
			if (usersResponse.getGuest())
				sfCart.setUserName("Guest");
			else
				sfCart.setUserName(usersResponse.getFirstName());

			// A non-null verification object exists before either branch runs, so the birth date
			// branch can fill it in place; it stays empty if neither source gives data.
			if (sfCart.getAgeVerification() == null) {
				sfCart.setAgeVerification(new CartAgeVerificationDetails());
			}
			if (sfCart.getProperties() != null && sfCart.getProperties().get("CartAgeVerificationDetails") != null) {
				String ageProperties = (String) sfCart.getProperties().get("CartAgeVerificationDetails");
				// The stored JSON replaces the whole verification object rather than merging into
				// it.
				CartAgeVerificationDetails cartAgeVerificationDetails = ObjectMapperUtil.getInstance()
						.readValue(ageProperties, CartAgeVerificationDetails.class);
				sfCart.setAgeVerification(cartAgeVerificationDetails);
				return;
			} else {
				String dateOfBirth = usersResponse.getDateOfBirth();
				if (dateOfBirth != null) {
					// SimpleDateFormat is lenient by default, so out-of-range fields such as month
					// 13 roll over instead of failing.
					DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
					Date dob;
					dob = format.parse(dateOfBirth);
					// yearsBetween counts only completed years up to today, so a birthday not yet
					// reached this year is not counted.
					int years = Years.yearsBetween(new LocalDate(dob), new LocalDate()).getYears();

					sfCart.getAgeVerification().setVerifiedLimit(BigDecimal.valueOf(years));
					sfCart.getAgeVerification().setVerifiedUsing("Date of birth");
					// The raw birth date string, not the computed age, is stored as the verifier
					// id number.
					sfCart.getAgeVerification().setVerifierIdNumber(dateOfBirth);
					return;
				}
			}

		} catch (IOException e) {
			LOGGER.debug("User response conversion failed", e);
		} catch (ParseException e) {
			LOGGER.debug("Invalid Date of birth");
		}
		LOGGER.debug("CartUserTransformation-->process end.");
	}
}
