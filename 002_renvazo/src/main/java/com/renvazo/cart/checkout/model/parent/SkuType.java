/*
 * Jackson reads and writes these constants by name, so renaming one changes the JSON.
 */
package com.renvazo.cart.checkout.model.parent;

public enum SkuType {
	DEFAULT, BUNDLE, MAIN, MANDATORY, OPTIONAL, SKUKIT,FIXEDBUNDLE;
}
