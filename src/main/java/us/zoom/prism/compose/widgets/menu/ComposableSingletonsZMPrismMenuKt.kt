/*
 * Holds eight composable lambdas as shared singletons. Each is built once by wrapping a closure
 * object in composableLambdaInstance and then cast to a plain function type. Seven of them take
 * only a Composer and change flags, while lambda-7 also takes a ColumnScope receiver. lambda-8
 * draws a button and a menu, and hands lambda-7 to ZMMenu as the menu's content.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

/**
 * The casts from the composableLambdaInstance result to Function2 and Function3 cannot be checked
 * at runtime, so the warning is suppressed for the whole object.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsZMPrismMenuKt {

    internal var `lambda-1`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1295478279, false, ComposableSingletonsZMPrismMenuKtClosure) as Function2<Composer, Int, Unit>

    internal var `lambda-2`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1270726787, false, ComposableSingletonsZMPrismMenuKtClosure2) as Function2<Composer, Int, Unit>

    internal var `lambda-3`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1716264098, false, ComposableSingletonsZMPrismMenuKtClosure3) as Function2<Composer, Int, Unit>

    internal var `lambda-4`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1545424641, false, ComposableSingletonsZMPrismMenuKtClosure4) as Function2<Composer, Int, Unit>

    internal var `lambda-5`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-2133165887, false, ComposableSingletonsZMPrismMenuKtClosure5) as Function2<Composer, Int, Unit>

    internal var `lambda-6`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1990961952, false, ComposableSingletonsZMPrismMenuKtClosure6) as Function2<Composer, Int, Unit>

    /**
     * The ColumnScope receiver matches the content slot that ComposableSingletonsZMPrismMenuKt8
     * fills when it calls ZMMenu.
     */
    internal var `lambda-7`: Function3<ColumnScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-688072433, false, ComposableSingletonsZMPrismMenuKtClosure7) as Function3<ColumnScope, Composer, Int, Unit>

    internal var `lambda-8`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(289772999, false, ComposableSingletonsZMPrismMenuKt8) as Function2<Composer, Int, Unit>
}
