/*
 * Hilt module installed in SingletonComponent that builds RepService by hand from its four
 * dependencies. RepService has no @Inject constructor, so Hilt obtains it through this provider.
 * The provider has no scope annotation, so Dagger builds a new RepService for each injection.
 */
package app.auth

import app.repository.CachedRepository
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.sync.ContactRepository
import app.chat3.RequestQueue2

@Module
@InstallIn(SingletonComponent::class)
object RepServiceModule {
    @Provides
    fun provideRepService(
        requestQueue: RequestQueue2,
        authState: AuthState,
        cacheHandler: CachedRepository,
        personTransactions: ContactRepository
    ) = RepService(
        requestQueue,
        authState,
        cacheHandler,
        personTransactions
    )
}
