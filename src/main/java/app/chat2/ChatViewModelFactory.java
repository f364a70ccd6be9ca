/*
 * Builds chat view models for Dagger. The factory keeps eight providers, one per constructor
 * dependency. get() resolves each provider at call time and hands the results to newInstance,
 * which calls the ChatViewModel constructor. create() is a static entry point that only wraps the
 * constructor, and newInstance can be used on its own when the dependencies are already in hand.
 * Nothing is cached here, so each get() call builds a new view model; whether a dependency is
 * fresh or shared depends on its provider.
 */
package app.chat2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.auth.ContentService;
import app.auth.MessagesRepository;
import app.auth.SocketEventRepository;
import app.contacts.ChannelListRepository;
import app.contacts.AppContactRepository;
import app.contacts.UserProfileRepository;
import app.prefs.ConfigState;
import app.sync.ChannelMessageRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModelFactory implements Factory<ChatViewModel> {
  /**
   * The provider fields are final and set once in the constructor. Providers are stored rather
   * than resolved, so dependencies are fetched only when get() runs.
   */
  public final Provider<ContentService> contentServiceProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<AppContactRepository> contactRepositoryProvider;

  public final Provider<MessagesRepository> chatServiceProvider;

  public final Provider<SocketEventRepository> chatEventServiceProvider;

  public final Provider<ChannelListRepository> chatListRepositoryProvider;

  public final Provider<ChannelMessageRepository> chatTransactionsProvider;

  public final Provider<ConfigState> frameworkConfigStateProvider;

  /**
   * Stores each provider without calling it and without null checks; create() passes its arguments
   * in this same order.
   */
  public ChatViewModelFactory(Provider<ContentService> contentServiceProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<AppContactRepository> contactRepositoryProvider,
      Provider<MessagesRepository> chatServiceProvider,
      Provider<SocketEventRepository> chatEventServiceProvider,
      Provider<ChannelListRepository> chatListRepositoryProvider,
      Provider<ChannelMessageRepository> chatTransactionsProvider,
      Provider<ConfigState> frameworkConfigStateProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.chatEventServiceProvider = chatEventServiceProvider;
    this.chatListRepositoryProvider = chatListRepositoryProvider;
    this.chatTransactionsProvider = chatTransactionsProvider;
    this.frameworkConfigStateProvider = frameworkConfigStateProvider;
  }

  @Override
  public ChatViewModel get() {
    // Providers are called left to right in constructor-parameter order. If any provider throws,
    // no view model is built and the exception propagates to the caller.
    return newInstance(contentServiceProvider.get(), profileRepositoryProvider.get(), contactRepositoryProvider.get(), chatServiceProvider.get(), chatEventServiceProvider.get(), chatListRepositoryProvider.get(), chatTransactionsProvider.get(), frameworkConfigStateProvider.get());
  }

  public static ChatViewModelFactory create(Provider<ContentService> contentServiceProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<AppContactRepository> contactRepositoryProvider,
      Provider<MessagesRepository> chatServiceProvider,
      Provider<SocketEventRepository> chatEventServiceProvider,
      Provider<ChannelListRepository> chatListRepositoryProvider,
      Provider<ChannelMessageRepository> chatTransactionsProvider,
      Provider<ConfigState> frameworkConfigStateProvider) {
    return new ChatViewModelFactory(contentServiceProvider, profileRepositoryProvider, contactRepositoryProvider, chatServiceProvider, chatEventServiceProvider, chatListRepositoryProvider, chatTransactionsProvider, frameworkConfigStateProvider);
  }

  /**
   * Skips the providers entirely and passes the given objects straight to the constructor in the
   * same parameter order.
   */
  public static ChatViewModel newInstance(ContentService contentService,
      UserProfileRepository profileRepository, AppContactRepository contactRepository,
      MessagesRepository chatService, SocketEventRepository chatEventService,
      ChannelListRepository chatListRepository, ChannelMessageRepository chatTransactions,
      ConfigState frameworkConfigState) {
    return new ChatViewModel(contentService, profileRepository, contactRepository, chatService, chatEventService, chatListRepository, chatTransactions, frameworkConfigState);
  }
}
