/*
 * Builds ChatManager objects for Dagger from thirteen stored providers. Each get call pulls values
 * from twelve of them into the ChatManager constructor through newInstance. It then uses the
 * thirteenth to set the pushNotificationRequest field through EngageChatFrameworkMembersInjector.
 * The static create and newInstance methods let component code build the factory or the object
 * directly; newInstance skips the field step. The Singleton named in ScopeMetadata is only
 * metadata: this class holds no cached instance and builds a new ChatManager on every get.
 */
package app.chat4;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;
import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.contacts.ChannelListRepository;
import app.contacts.UserProfileRepository;

import app.chat3.ChatSocketClient;

import app.auth.SocketEventRepository;
import app.auth.NotificationRepository;
import app.auth.MessagesRepository;

import app.prefs.PermissionsStore;
import app.prefs.DeviceIdStore;

import app.prefs.ConfigState;
import app.prefs.EnvironmentState;

import app.di.KeyStore2;

/**
 * Records Singleton scope and no qualifier as annotation metadata; neither changes what get does
 * in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EngageChatFrameworkFactory implements Factory<ChatManager> {
  /**
   * Each provider field is set once in the constructor and read again on every get, so the
   * ChatManager receives whatever that provider yields at that moment.
   */
  public final Provider<ConfigState> configStateProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<EnvironmentState> environmentStateProvider;

  public final Provider<ChannelListRepository> chatListRepositoryProvider;

  public final Provider<SocketEventRepository> socketChatEventServiceProvider;

  public final Provider<MessagesRepository> chatServiceProvider;

  public final Provider<NotificationRepository> notificationServiceProvider;

  public final Provider<AuthState> authStateProvider;

  public final Provider<KeyStore2> applicationKeyStoreProvider;

  public final Provider<ECDatabase> ecDatabaseProvider;

  public final Provider<ChatSocketClient> socketProvider;

  public final Provider<DeviceIdStore> sessionIdProvider;

  /**
   * Unlike the other twelve, this provider is not passed to the ChatManager constructor; get feeds
   * it to the members injector after construction.
   */
  public final Provider<PermissionsStore> pushNotificationRequestProvider;

  /**
   * Only stores the providers without calling any, so no dependency is created until get runs;
   * callers pass them by position, in the same order that create uses.
   */
  public EngageChatFrameworkFactory(Provider<ConfigState> configStateProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<ChannelListRepository> chatListRepositoryProvider,
      Provider<SocketEventRepository> socketChatEventServiceProvider,
      Provider<MessagesRepository> chatServiceProvider,
      Provider<NotificationRepository> notificationServiceProvider,
      Provider<AuthState> authStateProvider, Provider<KeyStore2> applicationKeyStoreProvider,
      Provider<ECDatabase> ecDatabaseProvider, Provider<ChatSocketClient> socketProvider,
      Provider<DeviceIdStore> sessionIdProvider,
      Provider<PermissionsStore> pushNotificationRequestProvider) {
    this.configStateProvider = configStateProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.environmentStateProvider = environmentStateProvider;
    this.chatListRepositoryProvider = chatListRepositoryProvider;
    this.socketChatEventServiceProvider = socketChatEventServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.authStateProvider = authStateProvider;
    this.applicationKeyStoreProvider = applicationKeyStoreProvider;
    this.ecDatabaseProvider = ecDatabaseProvider;
    this.socketProvider = socketProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.pushNotificationRequestProvider = pushNotificationRequestProvider;
  }

  @Override
  public ChatManager get() {
    // Java evaluates the arguments left to right, so the configState provider is called first and
    // the sessionId provider last; if any provider throws, no ChatManager is built.
    ChatManager instance = newInstance(configStateProvider.get(), profileRepositoryProvider.get(), environmentStateProvider.get(), chatListRepositoryProvider.get(), socketChatEventServiceProvider.get(), chatServiceProvider.get(), notificationServiceProvider.get(), authStateProvider.get(), applicationKeyStoreProvider.get(), ecDatabaseProvider.get(), socketProvider.get(), sessionIdProvider.get());
    // Field injection runs only after the constructor returns, so during the ChatManager
    // constructor this path has not yet set pushNotificationRequest; the PermissionsStore provider
    // is called last.
    EngageChatFrameworkMembersInjector.injectPushNotificationRequest(instance, pushNotificationRequestProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen providers in the same order.
   */
  public static EngageChatFrameworkFactory create(Provider<ConfigState> configStateProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<EnvironmentState> environmentStateProvider,
      Provider<ChannelListRepository> chatListRepositoryProvider,
      Provider<SocketEventRepository> socketChatEventServiceProvider,
      Provider<MessagesRepository> chatServiceProvider,
      Provider<NotificationRepository> notificationServiceProvider,
      Provider<AuthState> authStateProvider, Provider<KeyStore2> applicationKeyStoreProvider,
      Provider<ECDatabase> ecDatabaseProvider, Provider<ChatSocketClient> socketProvider,
      Provider<DeviceIdStore> sessionIdProvider,
      Provider<PermissionsStore> pushNotificationRequestProvider) {
    return new EngageChatFrameworkFactory(configStateProvider, profileRepositoryProvider, environmentStateProvider, chatListRepositoryProvider, socketChatEventServiceProvider, chatServiceProvider, notificationServiceProvider, authStateProvider, applicationKeyStoreProvider, ecDatabaseProvider, socketProvider, sessionIdProvider, pushNotificationRequestProvider);
  }

  /**
   * Builds a ChatManager from already-resolved values and sets no pushNotificationRequest; the
   * field keeps whatever the constructor left unless the members injector runs afterwards.
   */
  public static ChatManager newInstance(ConfigState configState, UserProfileRepository profileRepository,
      EnvironmentState environmentState, ChannelListRepository chatListRepository,
      SocketEventRepository socketChatEventService, MessagesRepository chatService,
      NotificationRepository notificationService, AuthState authState,
      KeyStore2 applicationKeyStore, ECDatabase ecDatabase, ChatSocketClient socket,
      DeviceIdStore sessionId) {
    return new ChatManager(configState, profileRepository, environmentState, chatListRepository, socketChatEventService, chatService, notificationService, authState, applicationKeyStore, ecDatabase, socket, sessionId);
  }
}
