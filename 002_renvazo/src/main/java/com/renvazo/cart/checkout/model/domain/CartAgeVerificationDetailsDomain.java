/*
 * Domain form of cart age verification details, identical to its parent apart from the Swagger
 * description.
 */
package com.renvazo.cart.checkout.model.domain;

import com.renvazo.cart.checkout.model.parent.CartAgeVerificationDetails;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "This model contains the age verification details.")
public class CartAgeVerificationDetailsDomain extends CartAgeVerificationDetails {
	
	private static final long serialVersionUID = 8712930015542353556L;
	
}
