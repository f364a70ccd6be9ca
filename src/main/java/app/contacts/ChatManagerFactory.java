/*
 * Builds ChannelListRepository objects from three providers: a UserProfileRepository, an
 * AppContactRepository and a MessagesRepository. The constructor or create stores the providers.
 * get pulls one value from each and passes them to newInstance, which calls the repository
 * constructor.
 */
package app.contacts;

import app.auth.MessagesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatManagerFactory implements Factory<ChannelListRepository> {
  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<AppContactRepository> contactRepositoryProvider;

  public final Provider<MessagesRepository> chatServiceProvider;

  public ChatManagerFactory(Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<AppContactRepository> contactRepositoryProvider,
      Provider<MessagesRepository> chatServiceProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public ChannelListRepository get() {
    // Each call asks all three providers for a value, left to right in constructor-parameter
    // order, and returns a new repository. The factory keeps no instance of its own despite the
    // Singleton scope metadata, so any reuse must come from whatever wraps this factory.
    return newInstance(profileRepositoryProvider.get(), contactRepositoryProvider.get(), chatServiceProvider.get());
  }

  public static ChatManagerFactory create(
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<AppContactRepository> contactRepositoryProvider,
      Provider<MessagesRepository> chatServiceProvider) {
    return new ChatManagerFactory(profileRepositoryProvider, contactRepositoryProvider, chatServiceProvider);
  }

  public static ChannelListRepository newInstance(UserProfileRepository profileRepository,
      AppContactRepository contactRepository, MessagesRepository chatService) {
    return new ChannelListRepository(profileRepository, contactRepository, chatService);
  }
}
