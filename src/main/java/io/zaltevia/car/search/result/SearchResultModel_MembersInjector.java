/*
 * Fills the SharePreferencesUtil member of a SearchResultModel that already exists, by delegating
 * to BaseModel_MembersInjector.injectSp. Each injectMembers call takes a value from spProvider.
 * create is the static way to obtain an injector.
 */
package io.zaltevia.car.search.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultModel_MembersInjector implements MembersInjector<SearchResultModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public SearchResultModel_MembersInjector(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<SearchResultModel> create(
      Provider<SharePreferencesUtil> spProvider) {
    return new SearchResultModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(SearchResultModel instance) {
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}
