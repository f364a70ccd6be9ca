/*
 * Supplies ContactRepository objects built from a ConnectionService and an InviteService. get
 * reads both providers and hands the values to newInstance, which calls the repository
 * constructor. create is the static way to build the factory from the two providers.
 */
package app.contacts;

import service.ConnectionService;
import app.auth.InviteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContactRepositoryFactory implements Factory<ContactRepository> {
  public final Provider<ConnectionService> connectionServiceProvider;

  public final Provider<InviteService> inviteServiceProvider;

  public ContactRepositoryFactory(Provider<ConnectionService> connectionServiceProvider,
      Provider<InviteService> inviteServiceProvider) {
    this.connectionServiceProvider = connectionServiceProvider;
    this.inviteServiceProvider = inviteServiceProvider;
  }

  @Override
  public ContactRepository get() {
    // Builds a fresh repository on every call, reading the connection provider before the invite
    // provider. No caching for the Singleton scope happens here.
    return newInstance(connectionServiceProvider.get(), inviteServiceProvider.get());
  }

  public static ContactRepositoryFactory create(
      Provider<ConnectionService> connectionServiceProvider,
      Provider<InviteService> inviteServiceProvider) {
    return new ContactRepositoryFactory(connectionServiceProvider, inviteServiceProvider);
  }

  public static ContactRepository newInstance(
      ConnectionService connectionService, InviteService inviteService) {
    return new ContactRepository(connectionService, inviteService);
  }
}
