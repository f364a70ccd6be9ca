package us.zoom.zmsg.navigation2.base

import us.zoom.zmsg.msgapp.MessengerInstance

/**
 * Base of the navigation requests of one route: the route path the page is found by, how the page
 * opens ([navigationMode]) and the messenger the request navigates in.
 * @param routerPath the route path of the page
 */
abstract class BaseNavigationRequest(val routerPath: String) {

    /** How the page opens, as the router reads it; 0 for the router's default. */
    var navigationMode: Int = 0

    /** Runs on the request once it has navigated; cleared after each run. */
    var navigateBlock: ((Any) -> Unit)? = null

    /** The messenger this request navigates in. */
    abstract fun messengerInstance(): MessengerInstance

    /**
     * The block run on the request after it navigated when none was set: requests with follow-up
     * work override this; by default there is none.
     */
    open fun createNavigateBlock(): (Any) -> Unit = { }
}
