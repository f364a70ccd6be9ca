/*
 * A Dagger factory that produces ChatListViewModel from a UserProfileRepository provider and a
 * ChannelListRepository provider. Both providers are kept unresolved and are queried only inside
 * get. Each call therefore resolves both dependencies at that moment and builds a new view model
 * through newInstance. create is a static alias for the constructor. newInstance lets callers
 * construct directly from instances they already have.
 */
package app.contactsearch;

import app.contacts.ChannelListRepository;
import app.contacts.UserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelFactory implements Factory<ChatListViewModel> {
  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<ChannelListRepository> chatListRepositoryProvider;

  public ProfileViewModelFactory(Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<ChannelListRepository> chatListRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.chatListRepositoryProvider = chatListRepositoryProvider;
  }

  @Override
  public ChatListViewModel get() {
    // Java evaluates arguments left to right, so the profile repository is fetched before the chat
    // list repository, matching the constructor's parameter order.
    return newInstance(profileRepositoryProvider.get(), chatListRepositoryProvider.get());
  }

  public static ProfileViewModelFactory create(
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<ChannelListRepository> chatListRepositoryProvider) {
    return new ProfileViewModelFactory(profileRepositoryProvider, chatListRepositoryProvider);
  }

  /**
   * A path that needs no providers; the argument order must match the ChatListViewModel
   * constructor.
   */
  public static ChatListViewModel newInstance(UserProfileRepository profileRepository,
      ChannelListRepository chatListRepository) {
    return new ChatListViewModel(profileRepository, chatListRepository);
  }
}
