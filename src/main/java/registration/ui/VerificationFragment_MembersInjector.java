/*
 * Dagger members injector for VerificationFragment that fills its single activityService field
 * with an ActivityNavigator2. injectMembers takes a value from the provider at injection time and
 * passes it to the public static setter, which other generated code may call directly.
 */
package registration.ui;

import app.di.factories.ActivityNavigator2;

import com.velmeria.myveeva.mvde.ui.registration.VerificationFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerificationFragment_MembersInjector implements MembersInjector<VerificationFragment> {
  public final Provider<ActivityNavigator2> activityServiceProvider;

  public VerificationFragment_MembersInjector(
      Provider<ActivityNavigator2> activityServiceProvider) {
    this.activityServiceProvider = activityServiceProvider;
  }

  public static MembersInjector<VerificationFragment> create(
      Provider<ActivityNavigator2> activityServiceProvider) {
    // No check of the provider here. A null provider fails only when injectMembers runs.
    return new VerificationFragment_MembersInjector(activityServiceProvider);
  }

  @Override
  public void injectMembers(VerificationFragment instance) {
    injectActivityService(instance, activityServiceProvider.get());
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.registration.VerificationFragment.activityService")
  public static void injectActivityService(VerificationFragment instance,
      ActivityNavigator2 activityService) {
    // Direct field write, so activityService must be visible to this package. A null value is
    // stored unchanged.
    instance.activityService = activityService;
  }
}
