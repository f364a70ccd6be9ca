/*
 * Supplies the ECDatabase to the dependency graph by reading a Context from the injected provider
 * and passing it to DatabaseModule's provideDatabase.
 */
package database;

import android.content.Context;

import com.velmeria.engage.framework.core.data.room.ECDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ECDatabaseFactory implements Factory<ECDatabase> {
    public final Provider<Context> contextProvider;

    public ECDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ECDatabase get() {
        // Calls the module on every get(). This class keeps no instance, so any reuse of a single
        // database must come from whoever holds the factory.
        return provideDatabase(contextProvider.get());
    }

    public static ECDatabaseFactory create(Provider<Context> contextProvider) {
        return new ECDatabaseFactory(contextProvider);
    }

    public static ECDatabase provideDatabase(Context context) {
        // checkNotNullFromProvides throws if the module returns null, instead of passing null on
        // to the graph.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
    }
}
