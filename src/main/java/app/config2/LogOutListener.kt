/*
 * Logout callback taking a context and NavController; account deletion and deeplink default to
 * false and null.
 */
package app.config2

import android.content.Context
import androidx.navigation.NavController
import app.datetime.KeepAnnotation

interface LogOutListener {
    @KeepAnnotation
    fun onLogOut(
        context: Context,
        navController: NavController,
        wasAccountDeleted: Boolean? = false,
        deeplink: String? = null,
    )
}
