/*
 * Supplies CfViewModel instances, which take no dependencies. get and newInstance both call the
 * no-argument constructor, so each call returns a new view model, while create always returns the
 * one factory held in InstanceHolder.
 */
package io.zaltevia.car.classification.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CfViewModel_Factory implements Factory<CfViewModel> {
  @Override
  public CfViewModel get() {
    return newInstance();
  }

  public static CfViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CfViewModel newInstance() {
    return new CfViewModel();
  }

  // The nested holder defers creating the single factory until create first reads INSTANCE,
  // through Java's lazy class initialization.
  public static final class InstanceHolder {
    private static final CfViewModel_Factory INSTANCE = new CfViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
