/*
 * Builds the Hilt component tree for the application. The application component hands out builders
 * for activity-retained and service components; an activity-retained component hands out activity
 * builders, an activity component hands out fragment and view builders, and a fragment component
 * hands out view-with-fragment builders. Each builder except the activity-retained one must have
 * its Android object bound before build, and a null argument is rejected when it is bound. The
 * component implementations keep no state: their constructors drop their arguments,
 * injectMyApplication does nothing, and both view model factory getters return an empty set.
 */
package com.priretro.mvvm.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public final class DaggerMyApplication_HiltComponents_ApplicationC extends MyApplication_HiltComponents.ApplicationC {
  /**
   * Private, so instances come only from Builder.build or create.
   */
  private DaggerMyApplication_HiltComponents_ApplicationC() {

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shorthand for builder().build(); there are no modules a caller has to supply.
   */
  public static MyApplication_HiltComponents.ApplicationC create() {
    return new Builder().build();
  }

  /**
   * The body is empty, so calling this injects nothing into the application.
   */
  @Override
  public void injectMyApplication(MyApplication application) {
  }

  /**
   * Returns a new builder on every call; builders are not shared or reused.
   */
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * The module is only null-checked and then dropped; build does not use it.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public MyApplication_HiltComponents.ApplicationC build() {
      return new DaggerMyApplication_HiltComponents_ApplicationC();
    }
  }

  /**
   * Needs no bound object, and each build call returns a new ActivityRetainedCImpl.
   */
  private final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    public ActivityRetainedComponent build() {
      return buildComponent();
    }

    public MyApplication_HiltComponents.ActivityRetainedC buildComponent() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * The service field stays null until service or bindService is called, and build fails while it
   * is null.
   */
  private final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    public ServiceComponent build() {
      return buildComponent();
    }

    public ServiceComponentBuilder service(Service service) {
      return bindService(service);
    }

    public MyApplication_HiltComponents.ServiceC buildComponent() {
      // Fails here if no service was bound, so service or bindService must be called first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }

    public ServiceCBuilder bindService(Service service) {
      // checkNotNull throws on a null service, so the field never holds null once it has been
      // bound.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * A non-static inner class, so each instance is tied to the application component that built it.
   */
  private final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Same contract as ServiceCBuilder: activity or bindActivity must run before build, and a null
     * activity is rejected when it is bound.
     */
    private final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      public ActivityComponentBuilder activity(Activity activity) {
        return bindActivity(activity);
      }

      public ActivityComponent build() {
        return buildComponent();
      }

      public ActivityCBuilder bindActivity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      public MyApplication_HiltComponents.ActivityC buildComponent() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * The activity passed in is not stored, so this component holds no state.
     */
    private final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
      private ActivityCImpl(Activity activity) {
      }

      /**
       * Returns a new empty set on every call, so no activity-level view model factories are
       * supplied.
       */
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.<ViewModelProvider.Factory>emptySet();
      }

      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * fragment or bindFragment must run before build, and the bound fragment is handed to a new
       * FragmentCImpl.
       */
      private final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        public FragmentComponent build() {
          return buildComponent();
        }

        public MyApplication_HiltComponents.FragmentC buildComponent() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }

        public FragmentComponentBuilder fragment(Fragment fragment) {
          return bindFragment(fragment);
        }

        public FragmentCBuilder bindFragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }
      }

      private final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
        private FragmentCImpl(Fragment fragment) {
        }

        /**
         * Always empty, as on the activity level.
         */
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.<ViewModelProvider.Factory>emptySet();
        }

        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * view or bindView must run before build; the view is required even though the component
         * ignores it.
         */
        private final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          public ViewWithFragmentComponent build() {
            return buildComponent();
          }

          public MyApplication_HiltComponents.ViewWithFragmentC buildComponent() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }

          public ViewWithFragmentComponentBuilder view(View view) {
            return bindView(view);
          }

          public ViewWithFragmentCBuilder bindView(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }
        }

        private final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {


          }
        }
      }

      /**
       * Built from the activity component, unlike ViewWithFragmentCBuilder, which hangs off a
       * fragment component.
       */
      private final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
        private View view;

        public ViewComponent build() {
          return buildComponent();
        }

        public MyApplication_HiltComponents.ViewC buildComponent() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }

        public ViewComponentBuilder view(View view) {
          return bindView(view);
        }

        public ViewCBuilder bindView(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }
      }

      private final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {


        }
      }
    }
  }

  /**
   * Like the other implementations, it drops the service it is given.
   */
  private final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {


    }
  }
}
