/*
 * Dagger factory that makes a RemoteClmNavigator from an ActivityNavigator2 and the Context bound
 * under Hilt's ApplicationContext qualifier. create stores both providers. get resolves them and
 * calls newInstance, which runs the constructor, so every call returns a new navigator.
 */
package app.clm;

import android.content.Context;

import app.di.factories.ActivityNavigator2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RemoteCLMActivityNavigatorFactory implements Factory<RemoteClmNavigator> {
  public final Provider<ActivityNavigator2> activityServiceProvider;

  public final Provider<Context> contextProvider;

  public RemoteCLMActivityNavigatorFactory(
      Provider<ActivityNavigator2> activityServiceProvider, Provider<Context> contextProvider) {
    this.activityServiceProvider = activityServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static RemoteCLMActivityNavigatorFactory create(
      Provider<ActivityNavigator2> activityServiceProvider, Provider<Context> contextProvider) {
    return new RemoteCLMActivityNavigatorFactory(activityServiceProvider, contextProvider);
  }

  public static RemoteClmNavigator newInstance(ActivityNavigator2 activityService,
                                               Context context) {
    return new RemoteClmNavigator(activityService, context);
  }

  @Override
  public RemoteClmNavigator get() {
    // Both providers are resolved on every call, ActivityNavigator2 first, matching the
    // constructor's parameter order.
    return newInstance(activityServiceProvider.get(), contextProvider.get());
  }
}
