/*
 * Dagger factory for WebModel: each get() builds a new instance and then injects sp into it from
 * the provider.
 */
package io.zaltevia.webview.base.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.zaltevia.common.base.BaseModel_MembersInjector;
import io.zaltevia.lib_core.utils.SharePreferencesUtil;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebModel_Factory implements Factory<WebModel> {
  private final Provider<SharePreferencesUtil> spProvider;

  public WebModel_Factory(Provider<SharePreferencesUtil> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public WebModel get() {
    // Injection follows construction, so sp isn't set yet inside the WebModel constructor.
    WebModel instance = newInstance();
    BaseModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static WebModel_Factory create(Provider<SharePreferencesUtil> spProvider) {
    return new WebModel_Factory(spProvider);
  }

  // Builds a bare WebModel with sp not injected.
  public static WebModel newInstance() {
    return new WebModel();
  }
}
