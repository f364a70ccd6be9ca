/*
 * Requests the environment list from the open API service at the envs path and parses the JSON
 * reply into Environment objects. Each emitted list is saved to EnvironmentState. Successes and
 * failures are logged with the elapsed time.
 */
package app.auth

import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import app.datetime.KeepAnnotation
import app.json.DossierParser
import app.prefs.EnvironmentState
import com.velmeria.engage.framework.core.utilities.environment.Environment
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Repository for fetching environment metadata and storing it in the environment state.
 */
@KeepAnnotation
class EnvironmentRepository @Inject constructor(
    private val requestQueue: RequestQueue2,
    private val environmentState: EnvironmentState
) {
    companion object {
        const val ENVS_PATH = "envs"
    }

    fun fetchEnvironments(): Observable<List<Environment>> {
        // The start time is taken when this method is called, not when the stream is subscribed.
        // The logged time therefore includes any wait before subscription.
        val startMillis = System.currentTimeMillis()
        return requestQueue.request(
            method = 0,
            service = ServiceEndpoint.OpenApiService,
            apiVersion = 1,
            path = ENVS_PATH
        ).map { jsonString ->
            DossierParser.parseEnvironments(jsonString)
        }.doOnNext { environmentList ->
            val elapsedMillis = System.currentTimeMillis() - startMillis
            LoggingService.info("Environment fetch succeeded after $elapsedMillis milliseconds")
            // The manifest is saved only for lists that parsed successfully. A request or parse
            // error skips this step, reaches doOnError, and is passed on to the subscriber after
            // logging.
            environmentState.saveManifest(environmentList)
        }.doOnError {
            val elapsedMillis = System.currentTimeMillis() - startMillis
            LoggingService.warning("Environment fetch failed after $elapsedMillis milliseconds")
        }
    }
}
