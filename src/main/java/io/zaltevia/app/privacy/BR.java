/*
 * Data binding id table; this module declares only the catch-all id.
 */
package io.zaltevia.app.privacy;

public class BR {
  /**
   * Id 0 is the data binding id meaning every bindable property at once.
   */
  public static final int _all = 0;
}
