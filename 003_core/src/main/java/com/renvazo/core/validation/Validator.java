/*
 * Marker interface that declares no methods.
 */
package com.renvazo.core.validation;

public interface Validator {

}
