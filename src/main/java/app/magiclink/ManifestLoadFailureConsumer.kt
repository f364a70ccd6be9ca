/*
 * Consumer for manifest load failures: logs a warning, then continues with the already available
 * environments.
 */
package app.magiclink

import app.auth.LoggingService
import com.velmeria.engage.framework.core.utilities.environment.Environment
import io.reactivex.rxjava3.functions.Consumer

class ManifestLoadFailureConsumer<T : Any>(val onLoaded: (List<Environment>) -> Unit, val viewModel: MagicLinkViewModel) : Consumer<T> {
    /**
     * Casts the emitted value to Throwable. onLoaded then gets the view model's current
     * environment list in place of the manifests.
     */
    override fun accept(t: T) = onLoadError(t as Throwable)

    fun onLoadError(e: Throwable) {
        LoggingService.warning("Unable to load environment manifests", e)
        onLoaded(viewModel.environmentState.availableEnvironmentList)
    }
}
