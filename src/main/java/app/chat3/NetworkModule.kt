/*
 * Provides one Volley request queue for the whole app. Hilt installs the module in the singleton
 * component, so every injection point gets the same queue.
 */
package app.chat3

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@[Module InstallIn(SingletonComponent::class)]
object NetworkModule {
    @Provides
    @Singleton
    fun provideRequestQueue(@[ApplicationContext] context: Context): RequestQueue {
        // The queue is built from the application context, so it does not hold on to any one
        // screen.
        return Volley.newRequestQueue(context)
    }
}
