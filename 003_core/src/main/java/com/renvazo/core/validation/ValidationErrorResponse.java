/*
 * Response type that carries a ValidationErrorModel on top of ResponseModel. Lombok generates its
 * accessors and an equals/hashCode that also compares the superclass fields.
 */
package com.renvazo.core.validation;

import com.renvazo.core.ResponseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class ValidationErrorResponse extends ResponseModel {
	
	private static final long serialVersionUID = -4074424525367593318L;
	private ValidationErrorModel validationErrors;
		
}
