/*
 * Writes RoomRepository's two @Inject fields in one of two ways. injectMembers works on an
 * existing instance and pulls fresh values from both providers. The static setters are called
 * directly by RoomRepository_Factory with values it already holds.
 */
package io.zaltevia.datase.manager;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomRepository_MembersInjector implements MembersInjector<RoomRepository> {
  private final Provider<AppRoomManager> mAppRoomManagerProvider;

  private final Provider<Application> applicationProvider;

  public RoomRepository_MembersInjector(Provider<AppRoomManager> mAppRoomManagerProvider,
      Provider<Application> applicationProvider) {
    this.mAppRoomManagerProvider = mAppRoomManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RoomRepository> create(
      Provider<AppRoomManager> mAppRoomManagerProvider,
      Provider<Application> applicationProvider) {
    return new RoomRepository_MembersInjector(mAppRoomManagerProvider, applicationProvider);
  }

  /**
   * Both providers are queried on every call, so injecting the same repository twice can replace
   * its fields with different objects if the providers do not reuse them.
   */
  @Override
  public void injectMembers(RoomRepository instance) {
    injectMAppRoomManager(instance, mAppRoomManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, and the plain assignment requires
   * that field to stay non-private.
   */
  @InjectedFieldSignature("io.zaltevia.datase.manager.RoomRepository.mAppRoomManager")
  public static void injectMAppRoomManager(RoomRepository instance,
      AppRoomManager mAppRoomManager) {
    instance.mAppRoomManager = mAppRoomManager;
  }

  @InjectedFieldSignature("io.zaltevia.datase.manager.RoomRepository.application")
  public static void injectApplication(RoomRepository instance, Application application) {
    instance.application = application;
  }
}
