/*
 * Dagger factory for PlayListModel: get() builds a PlayListModel with its no-argument constructor
 * and then sets its SharePreferencesUtil dependency through BaseModel_MembersInjector.injectSp.
 */
package io.zaltevia.car.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayListModel_Factory implements Factory<PlayListModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public PlayListModel_Factory(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public PlayListModel get() {
    PlayListModel instance = newInstance();
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static PlayListModel_Factory create(Provider<SharePreferencesUtil> spProvider) {
    return new PlayListModel_Factory(spProvider);
  }

  /**
   * Returns a PlayListModel with no injection done; the sp dependency stays unset until injectSp
   * is applied to it.
   */
  public static PlayListModel newInstance() {
    return new PlayListModel();
  }
}
