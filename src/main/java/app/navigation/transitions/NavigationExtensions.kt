/*
 * Adds NavController helpers that check which fragment class is on top of the back stack or just
 * below it. Other helpers navigate by action id with activity intent flags, or by deep-link URI
 * with an AnimationOption and an optional pop-up target. navigateTo hands an empty Bundle to
 * navigateWithArguments.
 */
package app.navigation.transitions

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navOptions
import app.datetime.KeepAnnotation

@KeepAnnotation
fun NavController.isCurrentDestination(vararg classesToCheck: String): Boolean {
    // Matches on the fragment's class name; with no back stack entry the result is false.
    val destination = currentBackStackEntry?.destination as FragmentNavigator.Destination?
    return destination?.let { classesToCheck.contains(it.className) } ?: false
}

@KeepAnnotation
fun NavController.isPreviousDestination(vararg classesToCheck: String): Boolean {
    val destination = previousBackStackEntry?.destination as FragmentNavigator.Destination?
    return destination?.let { classesToCheck.contains(it.className) } ?: false
}

@KeepAnnotation
fun NavController.navigateTo(actionId: Int, flags: Int) {
    navigateWithArguments(actionId, Bundle(), flags)
}

@KeepAnnotation
fun NavController.navigateWithArguments(destination: Int, bundle: Bundle, flags: Int) {
    // Wraps the id and bundle as NavDirections so navigate can also take ActivityNavigator extras;
    // the flags only apply when the target is an activity destination.
    val navDirections = object : NavDirections {
        override val arguments: Bundle
            get() = bundle
        override val actionId: Int
            get() = destination
    }
    navigate(
        navDirections,
        ActivityNavigator.Extras.Builder().addFlags(flags).build()
    )
}

@KeepAnnotation
fun NavController.navigateToUri(
    uri: String,
    animation: AnimationOption = NoAnimation,
    @IdRes popUpToId: Int? = null,
) {
    navigate(
        NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build(),
        navOptions {
            applyAnimationAndPopUp(animation, popUpToId, this)
        }
    )
}

private fun NavOptionsBuilder.applyAnimationAndPopUp(
    animation: AnimationOption,
    popUpTo: Int?,
    builder: NavOptionsBuilder,
) {
    anim(animation.animation)
    // Without a popUpToId, the back stack is left as it is and only the animation is applied.
    popUpTo?.let {
        builder.popUpTo(it) {
            configurePopUpTo(this)
        }
    }
}

private fun configurePopUpTo(builder: PopUpToBuilder) {
    // Inclusive means the popUpTo destination itself is removed as well, not just the entries
    // above it.
    builder.inclusive = true
}
