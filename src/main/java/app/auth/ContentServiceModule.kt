/*
 * Registers ContentService with Hilt's singleton component, building it from the injected
 * RequestQueue2.
 */
package app.auth

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.chat3.RequestQueue2

/**
 * Dagger module providing the ContentService.
 */
@Module
@InstallIn(SingletonComponent::class)
object ContentServiceModule {
    /**
     * The provider has no scope annotation, so Dagger builds a new ContentService for each
     * injection.
     */
    @Provides
    fun provideContentService(
        requestQueue: RequestQueue2
    ): ContentService = ContentService(requestQueue)
}
