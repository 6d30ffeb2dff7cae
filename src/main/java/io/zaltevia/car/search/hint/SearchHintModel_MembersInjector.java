/*
 * Fills the SharePreferencesUtil member of a SearchHintModel that already exists, by delegating to
 * BaseModel_MembersInjector.injectSp. Each injectMembers call takes a value from the provider.
 * create is the static way to obtain an injector.
 */
package io.zaltevia.car.search.hint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchHintModel_MembersInjector implements MembersInjector<SearchHintModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public SearchHintModel_MembersInjector(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<SearchHintModel> create(Provider<SharePreferencesUtil> spProvider) {
    return new SearchHintModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(SearchHintModel instance) {
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}
