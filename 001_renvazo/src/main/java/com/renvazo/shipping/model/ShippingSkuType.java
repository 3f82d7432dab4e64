/*
 * SKU kinds held by the shipping ItemsSKU, exchanged in JSON by constant name.
 */
package com.renvazo.shipping.model;

public enum ShippingSkuType {
	DEFAULT, BUNDLE, FIXEDBUNDLE, SKUKIT, MAIN, MANDATORY, OPTIONAL
}
