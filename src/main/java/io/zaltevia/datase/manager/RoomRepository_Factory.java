/*
 * Creates RoomRepository objects for Dagger: get() builds one with its empty constructor, then
 * fills its two injected fields from the providers through RoomRepository_MembersInjector.
 */
package io.zaltevia.datase.manager;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomRepository_Factory implements Factory<RoomRepository> {
  private final Provider<AppRoomManager> mAppRoomManagerProvider;

  private final Provider<Application> applicationProvider;

  public RoomRepository_Factory(Provider<AppRoomManager> mAppRoomManagerProvider,
      Provider<Application> applicationProvider) {
    this.mAppRoomManagerProvider = mAppRoomManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here, so each get() yields a new repository and asks both providers again.
   * The fields must be set before the instance is returned, since the repository's getters
   * dereference them.
   */
  @Override
  public RoomRepository get() {
    RoomRepository instance = newInstance();
    RoomRepository_MembersInjector.injectMAppRoomManager(instance, mAppRoomManagerProvider.get());
    RoomRepository_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RoomRepository_Factory create(
      Provider<AppRoomManager> mAppRoomManagerProvider,
      Provider<Application> applicationProvider) {
    return new RoomRepository_Factory(mAppRoomManagerProvider, applicationProvider);
  }

  public static RoomRepository newInstance() {
    return new RoomRepository();
  }
}
