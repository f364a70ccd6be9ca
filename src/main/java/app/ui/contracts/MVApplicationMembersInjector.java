/*
 * Fills MyVelmeriaApplication fields the same way the HomeActivity injector fills its own: the
 * constructor or create stores one provider per field, and injectMembers calls each get() in turn
 * and passes the result to a static setter. The migrator is fetched and set first and the error
 * handler last, so a throwing provider leaves every field after it unchanged.
 */
package app.ui.contracts;

import com.velmeria.myveeva.shared.MyVelmeriaApplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.auth.EnvironmentRepository;

import app.chat4.ChatManager;

import app.config.ConfigManager;
import app.config2.NetworkErrorHandler;
import app.config2.HomeConfig;

import app.inject.PreFrameworkMigrator;

/**
 * Sets six MyVelmeriaApplication fields from providers. Several dependency types also appear in the
 * HomeActivity injector, and the application and activity share an instance only where the binding
 * is scoped.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MVApplicationMembersInjector implements MembersInjector<MyVelmeriaApplication> {
  // Provider names follow the target field, not the type: envServiceProvider yields an
  // EnvironmentRepository and migrateStateToFrameworkProvider a PreFrameworkMigrator.
  public final Provider<PreFrameworkMigrator> migrateStateToFrameworkProvider;

  public final Provider<ConfigManager> clientConfigRepositoryProvider;

  public final Provider<HomeConfig> mvConfigProvider;

  public final Provider<EnvironmentRepository> envServiceProvider;

  public final Provider<ChatManager> engageChatFrameworkProvider;

  public final Provider<NetworkErrorHandler> apiErrorHandlerProvider;

  // Providers are stored without null checks; a null one fails only when injectMembers calls get()
  // on it.
  public MVApplicationMembersInjector(
      Provider<PreFrameworkMigrator> migrateStateToFrameworkProvider,
      Provider<ConfigManager> clientConfigRepositoryProvider,
      Provider<HomeConfig> mvConfigProvider, Provider<EnvironmentRepository> envServiceProvider,
      Provider<ChatManager> engageChatFrameworkProvider,
      Provider<NetworkErrorHandler> apiErrorHandlerProvider) {
    this.migrateStateToFrameworkProvider = migrateStateToFrameworkProvider;
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
    this.mvConfigProvider = mvConfigProvider;
    this.envServiceProvider = envServiceProvider;
    this.engageChatFrameworkProvider = engageChatFrameworkProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  // Forwards all six providers to the constructor in the same order; the distinct type arguments
  // make a misordering a compile error.
  public static MembersInjector<MyVelmeriaApplication> create(
      Provider<PreFrameworkMigrator> migrateStateToFrameworkProvider,
      Provider<ConfigManager> clientConfigRepositoryProvider,
      Provider<HomeConfig> mvConfigProvider, Provider<EnvironmentRepository> envServiceProvider,
      Provider<ChatManager> engageChatFrameworkProvider,
      Provider<NetworkErrorHandler> apiErrorHandlerProvider) {
    return new MVApplicationMembersInjector(migrateStateToFrameworkProvider, clientConfigRepositoryProvider, mvConfigProvider, envServiceProvider, engageChatFrameworkProvider, apiErrorHandlerProvider);
  }

  // Each call fetches values from all six providers again and overwrites the fields; whether those
  // are new instances depends on each provider.
  @Override
  public void injectMembers(MyVelmeriaApplication instance) {
    // The migrator is the first dependency fetched, so its provider runs before any of the other
    // five.
    injectMigrateStateToFramework(instance, migrateStateToFrameworkProvider.get());
    injectClientConfigRepository(instance, clientConfigRepositoryProvider.get());
    injectMvConfig(instance, mvConfigProvider.get());
    injectEnvService(instance, envServiceProvider.get());
    injectEngageChatFramework(instance, engageChatFrameworkProvider.get());
    // Last step; if any earlier get() throws, apiErrorHandler is not assigned.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
  }

  // The signature string must stay in step with the assigned MyVelmeriaApplication field name, and the
  // field must be non-private.
  @InjectedFieldSignature("com.velmeria.myveeva.shared.MyVelmeriaApplication.migrateStateToFramework")
  public static void injectMigrateStateToFramework(MyVelmeriaApplication instance,
      PreFrameworkMigrator migrateStateToFramework) {
    instance.migrateStateToFramework = migrateStateToFramework;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.MyVelmeriaApplication.clientConfigRepository")
  public static void injectClientConfigRepository(MyVelmeriaApplication instance,
      ConfigManager clientConfigRepository) {
    // Stored as given, null included.
    instance.clientConfigRepository = clientConfigRepository;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.MyVelmeriaApplication.mvConfig")
  public static void injectMvConfig(MyVelmeriaApplication instance, HomeConfig mvConfig) {
    instance.mvConfig = mvConfig;
  }

  // envService receives an EnvironmentRepository, a type the HomeActivity injector does not
  // supply.
  @InjectedFieldSignature("com.velmeria.myveeva.shared.MyVelmeriaApplication.envService")
  public static void injectEnvService(MyVelmeriaApplication instance,
      EnvironmentRepository envService) {
    instance.envService = envService;
  }

  // Same field name and ChatManager type as in the HomeActivity injector.
  @InjectedFieldSignature("com.velmeria.myveeva.shared.MyVelmeriaApplication.engageChatFramework")
  public static void injectEngageChatFramework(MyVelmeriaApplication instance,
      ChatManager engageChatFramework) {
    instance.engageChatFramework = engageChatFramework;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.MyVelmeriaApplication.apiErrorHandler")
  public static void injectApiErrorHandler(MyVelmeriaApplication instance,
      NetworkErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }
}
