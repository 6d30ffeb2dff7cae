/*
 * Injects the shared-preferences helper and MainApi into a PlayControlModel that already exists.
 * injectApi is public and static, so PlayControlModel_Factory uses the same single assignment when
 * it builds new models.
 */
package io.zaltevia.car.view.bottomcontrol;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayControlModel_MembersInjector implements MembersInjector<PlayControlModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<MainApi> apiProvider;

  public PlayControlModel_MembersInjector(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PlayControlModel> create(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    return new PlayControlModel_MembersInjector(spProvider, apiProvider);
  }

  @Override
  public void injectMembers(PlayControlModel instance) {
    // The BaseModel field goes in before the subclass field, matching the order in
    // PlayControlModel_Factory.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * The annotation names the target field. The direct assignment below needs PlayControlModel.api
   * to be non-private and in this package.
   */
  @InjectedFieldSignature("io.zaltevia.car.view.bottomcontrol.PlayControlModel.api")
  public static void injectApi(PlayControlModel instance, MainApi api) {
    // Overwrites any earlier value. A null api is stored as given.
    instance.api = api;
  }
}
