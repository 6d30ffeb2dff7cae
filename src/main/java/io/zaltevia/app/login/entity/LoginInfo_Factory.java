/*
 * Dagger factory for the login state holder: create returns one shared factory, while get and
 * newInstance build a fresh holder on every call, so no state is shared through it.
 */
package io.zaltevia.app.login.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LoginInfo_Factory implements Factory<LoginInfo> {
  @Override
  public LoginInfo get() {
    return newInstance();
  }

  public static LoginInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginInfo newInstance() {
    return new LoginInfo();
  }

  public static final class InstanceHolder {
    private static final LoginInfo_Factory INSTANCE = new LoginInfo_Factory();

    private InstanceHolder() {
    }
  }
}
