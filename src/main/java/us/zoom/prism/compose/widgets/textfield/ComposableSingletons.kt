/*
 * Holds nine composable lambdas. Each is built once by composableLambdaInstance from a closure
 * object and cast to a function taking a Composer and an Int. Because they are vals of an object,
 * every caller shares the same instance across recompositions instead of creating a new lambda
 * each time.
 */
package us.zoom.prism.compose.widgets.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the text field composables.
object ComposableSingletons {
    /**
     * The integer is the key given to composableLambdaInstance, and false marks the lambda as
     * untracked. The key differs for each of the nine vals.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2145573930, false, ComposableSingletonsZMPrismTextFieldKtClosure) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-122495526, false, ComposableSingletonsZMPrismTextFieldKtClosure2) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1970426034, false, ComposableSingletonsZMPrismTextFieldKtClosure3) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1555098709, false, ComposableSingletonsZMPrismTextFieldKtClosure4) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-189722415, false, ComposableSingletonsZMPrismTextFieldKtClosure5) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1688882425, false, ComposableSingletonsZMPrismTextFieldKtClosure6) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1759365183, false, ComposableSingletonsZMPrismTextFieldKtClosure7) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(788270909, false, ComposableSingletonsZMPrismTextFieldKtClosure8) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(974228837, false, ComposableSingletonsZMPrismTextFieldKtClosure9) as Function2<Composer, Int, Unit>
}
