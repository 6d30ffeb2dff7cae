/*
 * Holds the binding id _all, value 0, which DataBinderMapperImpl maps back to its name.
 */
package io.zaltevia.guide;

public class BR {
  public static final int _all = 0;
}
