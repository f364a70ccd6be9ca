/*
 * Adapts ChatListViewModel.extractChatList to a Kotlin one-argument function. The argument must be
 * a CachedRepository.StatefulData, or the cast throws ClassCastException.
 */
package app.contactsearch;

import app.repository.CachedRepository;

import kotlin.jvm.functions.Function1;

public final class ChatInvoker implements Function1 {
  public ChatInvoker() {
  }

  @Override
  public final Object invoke(Object p0) {
    return ChatListViewModel.extractChatList((CachedRepository.StatefulData)p0);
  }

  public ChatInvoker(int i) {
  }
}
