/*
 * Binding variable ids for this module; only _all is defined, with id 0.
 */
package io.zaltevia.common;

public class BR {
  public static final int _all = 0;
}
