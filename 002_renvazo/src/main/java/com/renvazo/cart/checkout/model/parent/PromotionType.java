package com.renvazo.cart.checkout.model.parent;

/**
 * Renaming a constant changes its name and any stored or serialized form.
 */
public enum PromotionType {

  // Indicates that the promotion is applied at the item level.
  ITEM,

  // Indicates that the promotion is applied at the cart level.
  CART,

  // Indicates that the promotion is of the type appeasement.
  APPEASEMENT

}
