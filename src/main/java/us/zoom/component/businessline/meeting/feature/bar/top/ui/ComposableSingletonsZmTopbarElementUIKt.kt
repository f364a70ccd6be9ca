/*
 * Holds three composable lambdas, each built once when this object is first used and then reused.
 * Each is made by composableLambdaInstance from a fixed integer, the flag false, and one of the
 * closure objects.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts below are unchecked because Function2's type arguments are not checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsZmTopbarElementUIKt {

    /**
     * Each read returns the same instance.
     */
    val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            566060679,
            false,
            ComposableSingletonsZmTopbarElementUIKtClosure
        ) as Function2<Composer, Int, Unit>

    val lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -54896589,
            false,
            ComposableSingletonsZmTopbarElementUIKtClosure2
        ) as Function2<Composer, Int, Unit>

    val lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -475824895,
            false,
            ComposableSingletonsZmTopbarElementUIKtClosure3
        ) as Function2<Composer, Int, Unit>
}
