/*
 * Handles a failed environment-manifest load as an RxJava error consumer: it logs the throwable,
 * then still invokes the callback so the caller gets a list.
 */
package com.velmeria.myveeva.shared.viewmodels.splash

import app.auth.LoggingService
import com.velmeria.engage.framework.core.utilities.environment.Environment
import io.reactivex.rxjava3.functions.Consumer

class EnvironmentLoadErrorConsumer(
    private val callback: (List<Environment>) -> Unit,
    private val viewModel: SplashViewModel
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.error("Unable to load environment manifests", it)
        // The callback gets the list from viewModel.environmentState.environments() instead of the
        // failed load's result.
        callback.invoke(viewModel.environmentState.environments())
    }
}
