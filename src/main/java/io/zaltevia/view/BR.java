/*
 * Table of data-binding property ids for this package; id 0, named _all, is the only entry.
 */
package io.zaltevia.view;

public class BR {
  public static final int _all = 0;
}
