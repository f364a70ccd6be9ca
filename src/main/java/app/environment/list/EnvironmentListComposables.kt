/*
 * Four preview lambdas call environmentList with one or two environments, a shared instance or
 * null as the second argument, and an empty callback.
 */
package app.environment.list

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.utilities.environment.Environment

/**
 * Preview content for the environment list; the selection callbacks do nothing.
 */
object EnvironmentListComposables {
    val singleEnvironmentPreviewLambda: @Composable () -> Unit = {
        environmentList(
            listOf(Environment.qa()),
            null,
            {}
        )
    }

    val twoEnvironmentsPreviewLambda: @Composable () -> Unit = {
      environmentList(
          listOf(Environment.qa(), Environment.staging()),
          null,
          {}
      )
    }

    /**
     * The same qa instance is passed both inside the list and as the second argument.
     */
    val singleEnvironmentCallbackPreviewLambda: @Composable () -> Unit = {
        val environment = Environment.qa()
        environmentList(
            listOf(environment),
            environment,
            {}
        )
    }

    /**
     * Uses the same inputs as twoEnvironmentsPreviewLambda, but passes the empty callback as a
     * trailing lambda rather than as a third argument.
     */
    val twoEnvironmentsCallbackPreviewLambda: @Composable () -> Unit = {
        environmentList(
            listOf(Environment.qa(), Environment.staging()),
            null
        ){}
    }
}
