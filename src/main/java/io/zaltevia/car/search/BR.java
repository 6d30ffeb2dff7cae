/*
 * Lists binding variable ids; _all is 0, matching DataBinderMapperImpl's lookup.
 */
package io.zaltevia.car.search;

public class BR {
  public static final int _all = 0;
}
