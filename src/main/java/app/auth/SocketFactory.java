/*
 * Dagger factory that wraps a ChatSocketClient from its provider in a new SocketEventRepository.
 * get reads the provider and constructs a repository on every call; the Singleton metadata does
 * not make this factory reuse results.
 */
package app.auth;

import app.chat3.ChatSocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocketFactory implements Factory<SocketEventRepository> {
  public final Provider<ChatSocketClient> socketProvider;

  public SocketFactory(Provider<ChatSocketClient> socketProvider) {
    this.socketProvider = socketProvider;
  }

  @Override
  public SocketEventRepository get() {
    return newInstance(socketProvider.get());
  }

  public static SocketFactory create(Provider<ChatSocketClient> socketProvider) {
    return new SocketFactory(socketProvider);
  }

  // Builds the repository around an existing socket client without going through the provider.
  public static SocketEventRepository newInstance(ChatSocketClient socket) {
    return new SocketEventRepository(socket);
  }
}
