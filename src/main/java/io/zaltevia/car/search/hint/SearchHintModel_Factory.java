/*
 * Creates SearchHintModel instances for the dependency graph. get builds a fresh model with
 * newInstance, then sets its SharePreferencesUtil through BaseModel_MembersInjector.injectSp, so
 * the model is returned only after that member is filled. newInstance on its own skips the
 * injection.
 */
package io.zaltevia.car.search.hint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchHintModel_Factory implements Factory<SearchHintModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public SearchHintModel_Factory(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public SearchHintModel get() {
    SearchHintModel instance = newInstance();
    // Draws from spProvider on each get, so whether models share one SharePreferencesUtil depends
    // on that provider.
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static SearchHintModel_Factory create(Provider<SharePreferencesUtil> spProvider) {
    return new SearchHintModel_Factory(spProvider);
  }

  public static SearchHintModel newInstance() {
    return new SearchHintModel();
  }
}
