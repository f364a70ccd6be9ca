package com.belrozo.videobox.provider.navigation

/**
 * Carries out navigation requests of one kind.
 */
abstract class NavigationHandler {
    abstract fun handle(model: NavigationModel)
}
