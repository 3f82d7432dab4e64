/*
 * Four constants without fields or methods; declaration order fixes each ordinal.
 */
package com.renvazo.oms.orchestration.model;

public enum TypeEnum {

	DIGITAL, PHYSICAL, INSTORE, RETURN;

}
