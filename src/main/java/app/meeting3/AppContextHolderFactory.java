/*
 * Dagger factory that builds the meeting manager from a single application Context provider. get()
 * resolves the context and forwards it to newInstance, which calls the constructor. create() just
 * wraps the provider.
 */
package app.meeting3;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope metadata is not applied by this class: each get() call resolves the context
 * again and constructs a new manager.
 */
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
public final class AppContextHolderFactory implements Factory<ZoomMeetingManager> {
    public final Provider<Context> contextProvider;

    public AppContextHolderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ZoomMeetingManager get() {
        return newInstance(contextProvider.get());
    }

    public static AppContextHolderFactory create(Provider<Context> contextProvider) {
        return new AppContextHolderFactory(contextProvider);
    }

    public static ZoomMeetingManager newInstance(Context context) {
        return new ZoomMeetingManager(context);
    }
}
