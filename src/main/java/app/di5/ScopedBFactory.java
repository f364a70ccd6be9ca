/*
 * Dagger factory for MeetingScreenState with no dependencies; create() hands out one shared
 * factory instance, while every get() builds a new state object.
 */
package app.di5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScopedBFactory implements Factory {
    public ScopedBFactory() {}

    @Override // javax.inject.Provider
    public Object get() {
        return newInstance();
    }

    public static ScopedBFactory create() {
        // The JVM initialises Holder on its first access, so the shared instance is created lazily
        // and only once.
        return Holder.INSTANCE;
    }

    public static MeetingScreenState newInstance() {
        return new MeetingScreenState();
    }

    public MeetingScreenState createInstance() {
        return new MeetingScreenState();
    }

    public ScopedBFactory(int i) {}

    public static final class Holder {
        public static final ScopedBFactory INSTANCE = new ScopedBFactory(0);
    }
}
