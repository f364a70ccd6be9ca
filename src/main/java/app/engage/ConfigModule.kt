package app.engage

import app.config2.HomeConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the app's HomeConfig; unscoped, so each injection gets a new EngageAppConfig. */
@Module
@InstallIn(SingletonComponent::class)
object ConfigModule {
    @Provides
    fun provideEntry(): HomeConfig = EngageAppConfig()
}
