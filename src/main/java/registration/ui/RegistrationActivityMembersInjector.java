/*
 * Dagger members injector that fills the two injectable fields of a RegistrationActivity from
 * providers. injectMembers takes one value from each provider on every call and writes it through
 * the matching static setter, navigation config first and navigation actions second. The static
 * setters only assign the field, with no null check, and can be called directly when a value is
 * already in hand.
 */
package registration.ui;

import app.navigation.ActivityNavigator2;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationActivity;

import app.config2.NavigationConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationActivityMembersInjector implements MembersInjector<RegistrationActivity> {
   public final Provider<NavigationConfig> navigationConfigProvider;
   public final Provider<ActivityNavigator2> activityNavigationActionsProvider;

   public RegistrationActivityMembersInjector(Provider<NavigationConfig> navigationConfigProvider, Provider<ActivityNavigator2> activityNavigationActionsProvider) {
      this.navigationConfigProvider = navigationConfigProvider;
      this.activityNavigationActionsProvider = activityNavigationActionsProvider;
   }

   /**
    * Factory used in place of the constructor; each call builds a new injector around the two
    * given providers.
    */
   public static MembersInjector<RegistrationActivity> create(Provider<NavigationConfig> navigationConfigProvider, Provider<ActivityNavigator2> activityNavigationActionsProvider) {
      return new RegistrationActivityMembersInjector(navigationConfigProvider, activityNavigationActionsProvider);
   }

   @Override
   public void injectMembers(RegistrationActivity instance) {
      // The providers are queried on every injection, so whether two activities share an instance
      // depends on how each provider is scoped, not on this class.
      injectNavigationConfig(instance, this.navigationConfigProvider.get());
      injectActivityNavigationActions(instance, this.activityNavigationActionsProvider.get());
   }

   @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.registration.RegistrationActivity.navigationConfig")
   public static void injectNavigationConfig(RegistrationActivity instance, NavigationConfig navigationConfig) {
      instance.navigationConfig = navigationConfig;
   }

   @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.registration.RegistrationActivity.activityNavigationActions")
   public static void injectActivityNavigationActions(RegistrationActivity instance, ActivityNavigator2 activityNavigationActions) {
      instance.activityNavigationActions = activityNavigationActions;
   }
}
