/*
 * Table of data-binding property ids for this package, with a single entry.
 */
package io.zaltevia.riskcontrol;

public class BR {
  /**
   * Id 0 stands for all bindable properties at once, matching the only entry in InnerBrLookup.
   */
  public static final int _all = 0;
}
