/*
 * Dagger members injector for a PlayListModel that already exists; injectMembers sets only the
 * SharePreferencesUtil dependency, through BaseModel_MembersInjector.
 */
package io.zaltevia.car.playlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayListModel_MembersInjector implements MembersInjector<PlayListModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public PlayListModel_MembersInjector(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<PlayListModel> create(Provider<SharePreferencesUtil> spProvider) {
    return new PlayListModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(PlayListModel instance) {
    // Reads spProvider at the moment of injection, so the instance received depends on how the
    // SharePreferencesUtil binding is scoped.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}
