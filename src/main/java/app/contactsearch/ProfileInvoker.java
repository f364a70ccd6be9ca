/*
 * Adapts ChatListViewModel.sortChatsByDate to a Kotlin one-argument function. A non-StatefulData
 * argument makes the cast throw ClassCastException.
 */
package app.contactsearch;

import app.repository.CachedRepository;

import kotlin.jvm.functions.Function1;

public final class ProfileInvoker implements Function1 {
  public ProfileInvoker() {
  }

  @Override
  public final Object invoke(Object p0) {
    return ChatListViewModel.sortChatsByDate((CachedRepository.StatefulData)p0);
  }

  public ProfileInvoker(int i) {
  }
}
