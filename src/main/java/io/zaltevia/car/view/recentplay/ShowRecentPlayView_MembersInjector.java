/*
 * Fills the api field of a ShowRecentPlayView with a MainApi from a provider. injectMembers asks
 * the provider for a value on each call and hands it to injectApi.
 */
package io.zaltevia.car.view.recentplay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.zaltevia.car.api.MainApi;

import javax.inject.Provider;

@DaggerGenerated
public final class ShowRecentPlayView_MembersInjector implements MembersInjector<ShowRecentPlayView> {
  private final Provider<MainApi> apiProvider;

  public ShowRecentPlayView_MembersInjector(Provider<MainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ShowRecentPlayView> create(Provider<MainApi> apiProvider) {
    return new ShowRecentPlayView_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ShowRecentPlayView instance) {
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("io.zaltevia.car.view.recentplay.ShowRecentPlayView.api")
  public static void injectApi(ShowRecentPlayView instance, MainApi api) {
    // Writes the field directly, so api has to be reachable from this package. injectApi can also
    // be called on its own, without a provider.
    instance.api = api;
  }
}
