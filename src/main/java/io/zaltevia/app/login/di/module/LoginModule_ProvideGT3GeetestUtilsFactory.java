/*
 * Builds the captcha helper for injection. get pulls a context from the supplied provider and
 * passes it to the shared login module's method, while the static method lets callers that already
 * hold a context skip the provider.
 */
package io.zaltevia.app.login.di.module;

import android.content.Context;

import com.geetest.sdk.GT3GeetestUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginModule_ProvideGT3GeetestUtilsFactory implements Factory<GT3GeetestUtils> {
  private final Provider<Context> contextProvider;

  public LoginModule_ProvideGT3GeetestUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GT3GeetestUtils get() {
    return provideGT3GeetestUtils(contextProvider.get());
  }

  public static LoginModule_ProvideGT3GeetestUtilsFactory create(
      Provider<Context> contextProvider) {
    return new LoginModule_ProvideGT3GeetestUtilsFactory(contextProvider);
  }

  public static GT3GeetestUtils provideGT3GeetestUtils(Context context) {
    // A null result from the module throws here, so it never reaches the caller.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideGT3GeetestUtils(context));
  }
}
