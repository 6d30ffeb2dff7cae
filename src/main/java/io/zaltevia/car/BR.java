/*
 * Data binding id table holding only _all, id 0, meaning every property.
 */
package io.zaltevia.car;

public class BR {
  public static final int _all = 0;
}
