package com.belrozo.videobox.provider.navigation

import android.os.Bundle

/**
 * Carries out navigation requests of one kind.
 */
abstract class NavigationHandler {
    abstract fun handle(model: NavigationModel)

    /** A query parameter of the uri goes to the page as a string argument. */
    protected fun putQueryParameter(bundle: Bundle, key: String, value: String) {
        bundle.putString(key, value)
    }
}
