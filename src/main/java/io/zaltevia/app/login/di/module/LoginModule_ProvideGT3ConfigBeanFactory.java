/*
 * Supplies the captcha configuration object for injection by asking the shared login module for
 * it. With no inputs it is a stateless singleton returned by create, and every get repeats the
 * module call.
 */
package io.zaltevia.app.login.di.module;

import com.geetest.sdk.GT3ConfigBean;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LoginModule_ProvideGT3ConfigBeanFactory implements Factory<GT3ConfigBean> {
  @Override
  public GT3ConfigBean get() {
    return provideGT3ConfigBean();
  }

  public static LoginModule_ProvideGT3ConfigBeanFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GT3ConfigBean provideGT3ConfigBean() {
    // A null from the module throws here, at injection.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideGT3ConfigBean());
  }

  public static final class InstanceHolder {
    private static final LoginModule_ProvideGT3ConfigBeanFactory INSTANCE = new LoginModule_ProvideGT3ConfigBeanFactory();

    private InstanceHolder() {
    }
  }
}
