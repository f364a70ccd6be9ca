/*
 * Fills fourteen HomeActivity fields, one per Provider held here. The constructor or create stores
 * the providers; injectMembers then calls get() on each in a fixed order and passes the result to
 * a public static setter that assigns the matching field directly. Those setters can also be
 * called on their own to set a single field without touching the others. Whether a get() call
 * returns a new or a shared instance is decided by the provider, not by this class.
 */
package app.ui.contracts;

import com.velmeria.myveeva.shared.HomeActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.chat3.RequestQueue2;

import app.auth.SocketEventRepository;
import app.auth.NotificationRepository;
import app.auth.DeeplinkService;
import app.auth.MessagesRepository;

import app.chat4.ChatManager;

import app.contacts4.ContactSuggestions;

import app.config.ConfigManager;
import app.config2.NetworkErrorHandler;
import app.config2.HomeConfig;
import app.config2.NavigationConfig;
import app.di.factories.ActivityNavigator2;
import app.inject.EnvironmentManager;
import app.modal.PushPromptPreferences;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  // Provider fields are named after the HomeActivity field they fill, not after the type they
  // yield, and are never reassigned after construction.
  public final Provider<NotificationRepository> notificationServiceProvider;

  public final Provider<NetworkErrorHandler> apiErrorHandlerProvider;

  public final Provider<RequestQueue2> apiRequestQueueProvider;

  public final Provider<HomeConfig> mvConfigProvider;

  public final Provider<NavigationConfig> navigationConfigProvider;

  // Yields an ActivityNavigator2, which is written to HomeActivity.activityService.
  public final Provider<ActivityNavigator2> activityServiceProvider;

  public final Provider<SocketEventRepository> chatEventServiceProvider;

  public final Provider<MessagesRepository> chatServiceProvider;

  public final Provider<PushPromptPreferences> pushNotificationPermissionsProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public final Provider<ChatManager> engageChatFrameworkProvider;

  public final Provider<ContactSuggestions> addressBookManagerProvider;

  public final Provider<ConfigManager> clientConfigRepositoryProvider;

  public final Provider<DeeplinkService> deeplinkingServiceProvider;

  // Each parameter has a distinct Provider type argument, so passing two providers in the wrong
  // order fails to compile rather than filling the wrong field.
  public HomeActivityMembersInjector(Provider<NotificationRepository> notificationServiceProvider,
      Provider<NetworkErrorHandler> apiErrorHandlerProvider,
      Provider<RequestQueue2> apiRequestQueueProvider, Provider<HomeConfig> mvConfigProvider,
      Provider<NavigationConfig> navigationConfigProvider,
      Provider<ActivityNavigator2> activityServiceProvider,
      Provider<SocketEventRepository> chatEventServiceProvider,
      Provider<MessagesRepository> chatServiceProvider,
      Provider<PushPromptPreferences> pushNotificationPermissionsProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ChatManager> engageChatFrameworkProvider,
      Provider<ContactSuggestions> addressBookManagerProvider,
      Provider<ConfigManager> clientConfigRepositoryProvider,
      Provider<DeeplinkService> deeplinkingServiceProvider) {
    // No null checks: a null provider is stored as is and only fails, with a NullPointerException,
    // when injectMembers calls get() on it.
    this.notificationServiceProvider = notificationServiceProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.apiRequestQueueProvider = apiRequestQueueProvider;
    this.mvConfigProvider = mvConfigProvider;
    this.navigationConfigProvider = navigationConfigProvider;
    this.activityServiceProvider = activityServiceProvider;
    this.chatEventServiceProvider = chatEventServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.pushNotificationPermissionsProvider = pushNotificationPermissionsProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.engageChatFrameworkProvider = engageChatFrameworkProvider;
    this.addressBookManagerProvider = addressBookManagerProvider;
    this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
    this.deeplinkingServiceProvider = deeplinkingServiceProvider;
  }

  // Static factory that only forwards its arguments, in the same order, to the constructor; each
  // call returns a new injector.
  public static MembersInjector<HomeActivity> create(
      Provider<NotificationRepository> notificationServiceProvider,
      Provider<NetworkErrorHandler> apiErrorHandlerProvider,
      Provider<RequestQueue2> apiRequestQueueProvider, Provider<HomeConfig> mvConfigProvider,
      Provider<NavigationConfig> navigationConfigProvider,
      Provider<ActivityNavigator2> activityServiceProvider,
      Provider<SocketEventRepository> chatEventServiceProvider,
      Provider<MessagesRepository> chatServiceProvider,
      Provider<PushPromptPreferences> pushNotificationPermissionsProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ChatManager> engageChatFrameworkProvider,
      Provider<ContactSuggestions> addressBookManagerProvider,
      Provider<ConfigManager> clientConfigRepositoryProvider,
      Provider<DeeplinkService> deeplinkingServiceProvider) {
    return new HomeActivityMembersInjector(notificationServiceProvider, apiErrorHandlerProvider, apiRequestQueueProvider, mvConfigProvider, navigationConfigProvider, activityServiceProvider, chatEventServiceProvider, chatServiceProvider, pushNotificationPermissionsProvider, environmentManagerProvider, engageChatFrameworkProvider, addressBookManagerProvider, clientConfigRepositoryProvider, deeplinkingServiceProvider);
  }

  // Pulls one value per provider and assigns it, in declaration order. Calling it again calls
  // every get() again and overwrites all fourteen fields. If a get() throws, the fields before it
  // keep their new values and the rest keep their old ones; for example, a failure in
  // mvConfigProvider, the fourth, leaves notificationService, apiErrorHandler and apiRequestQueue
  // set and the other ten untouched.
  @Override
  public void injectMembers(HomeActivity instance) {
    injectNotificationService(instance, notificationServiceProvider.get());
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectApiRequestQueue(instance, apiRequestQueueProvider.get());
    injectMvConfig(instance, mvConfigProvider.get());
    injectNavigationConfig(instance, navigationConfigProvider.get());
    injectActivityService(instance, activityServiceProvider.get());
    injectChatEventService(instance, chatEventServiceProvider.get());
    injectChatService(instance, chatServiceProvider.get());
    injectPushNotificationPermissions(instance, pushNotificationPermissionsProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectEngageChatFramework(instance, engageChatFrameworkProvider.get());
    injectAddressBookManager(instance, addressBookManagerProvider.get());
    injectClientConfigRepository(instance, clientConfigRepositoryProvider.get());
    injectDeeplinkingService(instance, deeplinkingServiceProvider.get());
  }

  // Each setter writes the HomeActivity field directly, so those fields must be reachable from
  // this package; the annotation names the exact field written and has to change if that field is
  // renamed.
  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.notificationService")
  public static void injectNotificationService(HomeActivity instance,
      NotificationRepository notificationService) {
    // Stores the value as given, including null; nothing here checks it.
    instance.notificationService = notificationService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.apiErrorHandler")
  public static void injectApiErrorHandler(HomeActivity instance,
      NetworkErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.apiRequestQueue")
  public static void injectApiRequestQueue(HomeActivity instance,
      RequestQueue2 apiRequestQueue) {
    instance.apiRequestQueue = apiRequestQueue;
  }

  // mvConfig receives a HomeConfig; a field of the same name and type is filled on
  // MyVelmeriaApplication by its own injector.
  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.mvConfig")
  public static void injectMvConfig(HomeActivity instance, HomeConfig mvConfig) {
    instance.mvConfig = mvConfig;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.navigationConfig")
  public static void injectNavigationConfig(HomeActivity instance,
      NavigationConfig navigationConfig) {
    instance.navigationConfig = navigationConfig;
  }

  // activityService is filled with an ActivityNavigator2 supplied by activityServiceProvider.
  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.activityService")
  public static void injectActivityService(HomeActivity instance,
      ActivityNavigator2 activityService) {
    instance.activityService = activityService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.chatEventService")
  public static void injectChatEventService(HomeActivity instance,
      SocketEventRepository chatEventService) {
    // chatEventService is filled with a SocketEventRepository, not a type named after events.
    instance.chatEventService = chatEventService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.chatService")
  public static void injectChatService(HomeActivity instance, MessagesRepository chatService) {
    instance.chatService = chatService;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.pushNotificationPermissions")
  public static void injectPushNotificationPermissions(HomeActivity instance,
      PushPromptPreferences pushNotificationPermissions) {
    instance.pushNotificationPermissions = pushNotificationPermissions;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.environmentManager")
  public static void injectEnvironmentManager(HomeActivity instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }

  // engageChatFramework takes a ChatManager; the application injector fills a field of the same
  // name and type.
  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.engageChatFramework")
  public static void injectEngageChatFramework(HomeActivity instance,
      ChatManager engageChatFramework) {
    instance.engageChatFramework = engageChatFramework;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.addressBookManager")
  public static void injectAddressBookManager(HomeActivity instance,
      ContactSuggestions addressBookManager) {
    instance.addressBookManager = addressBookManager;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.clientConfigRepository")
  public static void injectClientConfigRepository(HomeActivity instance,
      ConfigManager clientConfigRepository) {
    // clientConfigRepository gets a ConfigManager; the application injector also sets a field of
    // this name.
    instance.clientConfigRepository = clientConfigRepository;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.HomeActivity.deeplinkingService")
  public static void injectDeeplinkingService(HomeActivity instance,
      DeeplinkService deeplinkingService) {
    // Last assignment in injectMembers, so a throwing provider anywhere earlier in the sequence
    // leaves this field unchanged.
    instance.deeplinkingService = deeplinkingService;
  }
}
