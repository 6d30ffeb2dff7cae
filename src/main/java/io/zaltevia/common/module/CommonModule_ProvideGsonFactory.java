/*
 * Supplies Gson from CommonModule. create() returns one shared factory held by InstanceHolder,
 * which the JVM loads only on first use. get() asks the module every time, and provideGson throws
 * if the module returns null.
 */
package io.zaltevia.common.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommonModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CommonModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideGson());
  }

  public static final class InstanceHolder {
    private static final CommonModule_ProvideGsonFactory INSTANCE = new CommonModule_ProvideGsonFactory();

    private InstanceHolder() {
    }
  }
}
