/*
 * Registers a Hilt provider in the singleton component, so every injection of ActivityNavigator2
 * shares one instance and one lastClassName history.
 */
package app.di.factories

import app.config2.HomeConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the app-wide ActivityNavigator2 singleton.
 */
@Module
@InstallIn(SingletonComponent::class)
object NavigatorModule {

    @Provides
    @Singleton
    fun provideActivityNavigator(mvConfig: HomeConfig): ActivityNavigator2 {
        return ActivityNavigator2(mvConfig)
    }
}
