package com.renvazo.price.model;

/**
 * This model denotes different status that can be set to the price at any point of time.
 * 
 */

public enum Status {
  /**
   * Jackson reads and writes these constants by name, so renaming one changes the JSON values that
   * are produced and accepted.
   */
  ACTIVE, INACTIVE, DELETED;
}
