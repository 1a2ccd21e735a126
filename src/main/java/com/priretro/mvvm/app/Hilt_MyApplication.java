/*
 * Application base that owns the Hilt component and runs its injection in onCreate before the base
 * class's own setup.
 */
package com.priretro.mvvm.app;

import androidx.annotation.CallSuper;

import com.dravevel.mvvm.base.BaseApplication;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyApplication extends BaseApplication {
  /**
   * The supplier builds a new application component each time it runs; the context module it
   * passes is discarded by the builder.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMyApplication_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this)).build();
    }
  });

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * generatedComponent is what onCreate casts to MyApplication_GeneratedInjector to run injection.
   */
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication(UnsafeCasts.unsafeCast(this));
    // Injection runs before super.onCreate, so the base class's setup starts after it; with the
    // component shown here, the injection call does nothing.
    super.onCreate();
  }
}
