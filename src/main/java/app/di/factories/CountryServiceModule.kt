/*
 * Gives Hilt's singleton component an unscoped provider, so each injection builds a new
 * CountryService around the injected RequestQueue2.
 */
package app.di.factories

import app.chat3.RequestQueue2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object CountryServiceModule {

    @Provides
    fun provideCountryService(apiRequestQueue: RequestQueue2) = CountryService(apiRequestQueue)
}
