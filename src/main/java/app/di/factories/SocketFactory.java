/*
 * Supplies a RealtimeChannel built from a ChatSocketClient. get takes the client from its provider
 * and passes it through provideSocket to
 * RealtimeChannel.ChannelModule.INSTANCE.provideRealtimeChannel. The module is called again on
 * each get.
 */
package app.di.factories;

import app.chat3.ChatSocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({})
@DaggerGenerated
@ScopeMetadata
public final class SocketFactory implements Factory<RealtimeChannel> {
    public final Provider<ChatSocketClient> socketProvider;

    public SocketFactory(Provider<ChatSocketClient> socketProvider) {
        this.socketProvider = socketProvider;
    }

    @Override
    public RealtimeChannel get() {
        return provideSocket(socketProvider.get());
    }

    public static SocketFactory create(Provider<ChatSocketClient> socketProvider) {
        return new SocketFactory(socketProvider);
    }

    public static RealtimeChannel provideSocket(ChatSocketClient socket) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(RealtimeChannel.ChannelModule.INSTANCE.provideRealtimeChannel(socket));
    }
}
