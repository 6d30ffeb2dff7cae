/*
 * Builds a PlayControlModel with its no-argument constructor. It then sets two fields: BaseModel's
 * shared-preferences helper first, then the model's own MainApi. It calls the shared static
 * injectors rather than the members injector, and each get() returns a new model.
 */
package io.zaltevia.car.view.bottomcontrol;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.car.api.MainApi;
import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayControlModel_Factory implements Factory<PlayControlModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  private final Provider<MainApi> apiProvider;

  public PlayControlModel_Factory(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    this.spProvider = spProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PlayControlModel get() {
    PlayControlModel instance = newInstance();
    // The base-class field goes in before the subclass field. Both are set after construction, so
    // the constructor can use neither.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    PlayControlModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static PlayControlModel_Factory create(Provider<SharePreferencesUtil> spProvider,
      Provider<MainApi> apiProvider) {
    return new PlayControlModel_Factory(spProvider, apiProvider);
  }

  public static PlayControlModel newInstance() {
    // Returns a model with sp and api left unset.
    return new PlayControlModel();
  }
}
