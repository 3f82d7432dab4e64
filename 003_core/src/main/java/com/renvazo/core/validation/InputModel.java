/*
 * Serializable base type for request models; ValidatorAspect casts the first argument of process
 * to this type.
 */
package com.renvazo.core.validation;

import java.io.Serializable;

public class InputModel implements Serializable {

	private static final long serialVersionUID = 1565282169175618294L;
	
}
