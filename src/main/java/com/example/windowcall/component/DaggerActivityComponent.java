/*
 * Connects the three screens to their presenters. Builder takes the AppComponent, and initialize
 * builds one provider chain from it. Each inject overload passes the activity to the matching
 * members injector. The SourceManager provider asks the AppComponent on every get, and all three
 * presenter factories take that provider, so they share whatever SourceManager the AppComponent
 * hands out.
 */
package com.example.windowcall.component;

import com.example.windowcall.activity.IndexActivity;
import com.example.windowcall.activity.IndexActivity_MembersInjector;
import com.example.windowcall.activity.IndexPresenter;
import com.example.windowcall.activity.IndexPresenter_Factory;
import com.example.windowcall.activity.LoginActivity;
import com.example.windowcall.activity.LoginActivity_MembersInjector;
import com.example.windowcall.activity.LoginPresenter;
import com.example.windowcall.activity.LoginPresenter_Factory;
import com.example.windowcall.activity.SetActivity;
import com.example.windowcall.activity.SetActivity_MembersInjector;
import com.example.windowcall.activity.SetPresenter;
import com.example.windowcall.activity.SetPresenter_Factory;
import com.example.windowcall.source.SourceManager;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of ActivityComponent; built through Builder, which requires the
 * AppComponent that supplies SourceManager.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerActivityComponent implements ActivityComponent {
  // Adapter that calls AppComponent.getSourceManager on each get; it is the one instance passed to
  // all three presenter factories.
  private Provider<SourceManager> getSourceManagerProvider;

  private Provider<IndexPresenter> indexPresenterProvider;

  private MembersInjector<IndexActivity> indexActivityMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<SetPresenter> setPresenterProvider;

  private MembersInjector<SetActivity> setActivityMembersInjector;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order matters: each statement reads the field set by the one before it. The
    // SourceManager provider must exist before the presenter factories, and each factory before
    // its injector, or a null provider would be passed on.
    this.getSourceManagerProvider =
        new com_example_windowcall_component_AppComponent_getSourceManager(builder.appComponent);
    // The presenters need nothing filled in after construction, so each factory gets a no-op
    // members injector.
    this.indexPresenterProvider =
        IndexPresenter_Factory.create(
            MembersInjectors.<IndexPresenter>noOp(), getSourceManagerProvider);
    this.indexActivityMembersInjector = IndexActivity_MembersInjector.create(indexPresenterProvider);
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), getSourceManagerProvider);
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
    this.setPresenterProvider =
        SetPresenter_Factory.create(MembersInjectors.<SetPresenter>noOp(), getSourceManagerProvider);
    this.setActivityMembersInjector = SetActivity_MembersInjector.create(setPresenterProvider);
  }

  @Override
  public void inject(IndexActivity activity) {
    indexActivityMembersInjector.injectMembers(activity);
  }

  // A null LoginActivity reaches the injector's null check and throws NullPointerException.
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SetActivity activity) {
    setActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * If appComponent was never called, this throws IllegalStateException naming AppComponent,
     * because every provider above depends on it.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * checkNotNull rejects null here, so a component that builds always holds a non-null
     * AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // If getSourceManager returns null, get throws a NullPointerException with the message below, so
  // the null never reaches a presenter.
  private static class com_example_windowcall_component_AppComponent_getSourceManager
      implements Provider<SourceManager> {
    private final AppComponent appComponent;

    com_example_windowcall_component_AppComponent_getSourceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SourceManager get() {
      return Preconditions.checkNotNull(
          appComponent.getSourceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
