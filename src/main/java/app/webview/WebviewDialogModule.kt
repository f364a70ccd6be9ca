/*
 * Tells Hilt to supply the web dialog factory interface as a new WebviewDialogProvider on each
 * injection, since it has no scope.
 */
package app.webview

import ui.webview.WebviewDialogProvider as WebviewDialogFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object WebviewDialogModule {

    @Provides
    fun provideWebviewDialogFactory(): WebviewDialogFactory = WebviewDialogProvider()
}
