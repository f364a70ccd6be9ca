/*
 * A Dagger factory for RecipientSearchViewModel, which depends on a profile repository, a brand
 * repository, a messages repository and contact suggestions. The four providers are stored exactly
 * as given. They are resolved only when get runs, in the same order as the view model's
 * constructor parameters, and the results go to newInstance. create is a static alias for the
 * constructor, so both build an equivalent factory.
 */
package app.contactsearch;

import app.auth.MessagesRepository;
import app.contacts.UserProfileRepository;
import app.contacts4.ContactSuggestions;
import app.di.factories.BrandRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelProvider implements Factory<RecipientSearchViewModel> {
  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<BrandRepository> brandPageServiceProvider;

  public final Provider<MessagesRepository> chatServiceProvider;

  public final Provider<ContactSuggestions> addressBookManagerProvider;

  public ProfileViewModelProvider(Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<BrandRepository> brandPageServiceProvider,
      Provider<MessagesRepository> chatServiceProvider,
      Provider<ContactSuggestions> addressBookManagerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.brandPageServiceProvider = brandPageServiceProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.addressBookManagerProvider = addressBookManagerProvider;
  }

  @Override
  public RecipientSearchViewModel get() {
    // Java evaluates these arguments left to right. If one provider throws, the later providers
    // are never queried and no view model is built. A new RecipientSearchViewModel comes back on
    // every call.
    return newInstance(profileRepositoryProvider.get(), brandPageServiceProvider.get(), chatServiceProvider.get(), addressBookManagerProvider.get());
  }

  public static ProfileViewModelProvider create(
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<BrandRepository> brandPageServiceProvider,
      Provider<MessagesRepository> chatServiceProvider,
      Provider<ContactSuggestions> addressBookManagerProvider) {
    return new ProfileViewModelProvider(profileRepositoryProvider, brandPageServiceProvider, chatServiceProvider, addressBookManagerProvider);
  }

  /**
   * A direct construction path with already resolved dependencies, bypassing the providers. The
   * parameter order must stay aligned with the RecipientSearchViewModel constructor and with get
   * above.
   */
  public static RecipientSearchViewModel newInstance(UserProfileRepository profileRepository,
      BrandRepository brandPageService, MessagesRepository chatService,
      ContactSuggestions addressBookManager) {
    return new RecipientSearchViewModel(profileRepository, brandPageService, chatService, addressBookManager);
  }
}
