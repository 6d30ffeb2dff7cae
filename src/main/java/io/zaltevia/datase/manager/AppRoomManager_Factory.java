/*
 * Builds AppRoomManager instances for Dagger. The factory itself is created once in a nested
 * holder class when create() first touches it, while get() makes a new manager on every call.
 */
package io.zaltevia.datase.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppRoomManager_Factory implements Factory<AppRoomManager> {
  @Override
  public AppRoomManager get() {
    return newInstance();
  }

  public static AppRoomManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRoomManager newInstance() {
    return new AppRoomManager();
  }

  public static final class InstanceHolder {
    private static final AppRoomManager_Factory INSTANCE = new AppRoomManager_Factory();

    private InstanceHolder() {
    }
  }
}
