/*
 * Callbacks that carry out an environment switch; onSwapCancelled does nothing by default, so
 * implementers may leave it out.
 */
package app.environment2

import com.velmeria.engage.framework.core.utilities.environment.Environment

interface EnvironmentSwapper {
    fun swapEnvironmentWithLink(newDomain: Environment?, link: String?)
    fun swapEnvironment(newDomain: Environment)
    fun onSwapCancelled() {
    }
}
