/*
 * Dagger factory for the phone number holder. The factory itself is a lazily created singleton via
 * the holder class, and each get or newInstance returns a new holder with an empty number.
 */
package io.zaltevia.app.login.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PhoneNumInfoEntity_Factory implements Factory<PhoneNumInfoEntity> {
  @Override
  public PhoneNumInfoEntity get() {
    return newInstance();
  }

  public static PhoneNumInfoEntity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumInfoEntity newInstance() {
    return new PhoneNumInfoEntity();
  }

  public static final class InstanceHolder {
    private static final PhoneNumInfoEntity_Factory INSTANCE = new PhoneNumInfoEntity_Factory();

    private InstanceHolder() {
    }
  }
}
