/*
 * Creates SearchResultModel instances for the dependency graph. get builds a fresh model with
 * newInstance, then sets its SharePreferencesUtil through BaseModel_MembersInjector.injectSp
 * before returning it. newInstance on its own returns a model without that member.
 */
package io.zaltevia.car.search.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultModel_Factory implements Factory<SearchResultModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public SearchResultModel_Factory(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public SearchResultModel get() {
    SearchResultModel instance = newInstance();
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static SearchResultModel_Factory create(Provider<SharePreferencesUtil> spProvider) {
    return new SearchResultModel_Factory(spProvider);
  }

  public static SearchResultModel newInstance() {
    return new SearchResultModel();
  }
}
