/*
 * Dagger factory for TokenRefresher, whose only dependency is a RequestQueue2 supplied through a
 * provider. It carries no scope or qualifier, so each get() yields a fresh TokenRefresher.
 */
package app.chat3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestHandlerFactory implements Factory<TokenRefresher> {
    public final Provider<RequestQueue2> requestQueueProvider;

    public RequestHandlerFactory(Provider<RequestQueue2> provider) {
        this.requestQueueProvider = provider;
    }

    /**
     * The RequestQueue2 is resolved at call time; whether it is shared depends on that provider's
     * own scoping.
     */
    @Override
    public TokenRefresher get() {
        return newInstance(this.requestQueueProvider.get());
    }

    public static RequestHandlerFactory create(Provider<RequestQueue2> provider) {
        return new RequestHandlerFactory(provider);
    }

    public static TokenRefresher newInstance(RequestQueue2 requestQueue2) {
        return new TokenRefresher(requestQueue2);
    }
}
