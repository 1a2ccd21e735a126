/*
 * Declares the abstract component types that the Dagger class extends, one for each scope:
 * application, activity-retained, activity, fragment, view, view-with-fragment and service. Each
 * nested Builder narrows a general Hilt builder interface, so the concrete builders there can be
 * returned wherever that Hilt type is expected. The six builder-module interfaces each declare a
 * bind method that maps a scope's Builder to its general Hilt builder type. ApplicationC adds the
 * injection method through MyApplication_GeneratedInjector, and Hilt_MyApplication casts its
 * component to that interface.
 */
package com.priretro.mvvm.app;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public final class MyApplication_HiltComponents {
  /**
   * A holder for nested types only, so it cannot be instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * The only component here that carries an injection method; the others implement Hilt's
   * component interfaces directly.
   */
  public abstract static class ApplicationC implements MyApplication_GeneratedInjector {
  }

  public abstract static class ActivityRetainedC implements ActivityRetainedComponent {
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  public abstract static class ActivityC implements ActivityComponent {
    interface Builder extends ActivityComponentBuilder {
    }
  }

  public abstract static class FragmentC implements FragmentComponent {
    interface Builder extends FragmentComponentBuilder {
    }
  }

  public abstract static class ViewC implements ViewComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  public abstract static class ServiceC implements ServiceComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each bind method maps a scope-specific Builder to the general Hilt builder type with the same
   * shape as the five that follow.
   */
  interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
