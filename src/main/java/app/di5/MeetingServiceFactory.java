/*
 * Dagger factory that builds a MeetingClickHandler: get() takes a MeetingIdClassifier from the
 * stored provider and passes it to MeetingModule's provider method.
 */
package app.di5;

import app.clm.MeetingIdClassifier;
import app.config.MeetingClickHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MeetingServiceFactory implements Factory<MeetingClickHandler> {
    public final Provider<MeetingIdClassifier> meetingIDParserProvider;

    public MeetingServiceFactory(Provider<MeetingIdClassifier> provider) {
        this.meetingIDParserProvider = provider;
    }

    @Override // javax.inject.Provider
    public MeetingClickHandler get() {
        // Each call resolves the provider and asks the module again; nothing is cached in this
        // class.
        return provideMeetingParserService(this.meetingIDParserProvider.get());
    }

    public static MeetingServiceFactory create(Provider<MeetingIdClassifier> provider) {
        return new MeetingServiceFactory(provider);
    }

    public static MeetingClickHandler provideMeetingParserService(MeetingIdClassifier classifier) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null handler.
        return Preconditions.checkNotNullFromProvides(MeetingModule.INSTANCE.provideMeetingClickHandler(classifier));
    }
}
