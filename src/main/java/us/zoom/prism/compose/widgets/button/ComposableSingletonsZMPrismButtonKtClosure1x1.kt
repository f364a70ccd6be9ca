/*
 * Thirteen singleton Function0 objects whose invoke does nothing, so each can be passed wherever a
 * () -> Unit callback is expected without creating a new lambda at the call site.
 */
package us.zoom.prism.compose.widgets.button

/**
 * No-op click handlers of the buttons ComposableSingletonsZMPrismButtonKtClosure shows, one object per button.
 */
internal object ComposableSingletonsZMPrismButtonKtClosure1x1x1x1 : Function0<Unit> {
    /**
     * Returns Unit with no side effect, so a click routed here changes no state; every object
     * below has the same body.
     */
    override fun invoke() {}
}

/**
 * Each object is its own type and instance, so two of these handlers compare unequal even though
 * both do nothing.
 */
internal object ComposableSingletonsZMPrismButtonKtClosure1x1x1x2 : Function0<Unit> {
    override fun invoke() {}
}

internal object ComposableSingletonsZMPrismButtonKtClosure1x1x1x3 : Function0<Unit> {
    override fun invoke() {}
}

internal object ComposableSingletonsZMPrismButtonKtClosure1x1x2x1 : Function0<Unit> {
    override fun invoke() {}
}

internal object ComposableSingletonsZMPrismButtonKtClosure1x1x2x2 : Function0<Unit> {
    override fun invoke() {}
}

internal object ComposableSingletonsZMPrismButtonKtClosure1x1x2x3 : Function0<Unit> {
    override fun invoke() {}
}

internal object ComposableSingletonsZMPrismButtonKtClosure1x1x3x1 : Function0<Unit> {
    override fun invoke() {}
}

internal object ComposableSingletonsZMPrismButtonKtClosure1x1x3x2 : Function0<Unit> {
    override fun invoke() {}
}

internal object ComposableSingletonsZMPrismButtonKtClosure1x1x3x3 : Function0<Unit> {
    override fun invoke() {}
}

internal object ComposableSingletonsZMPrismButtonKtClosure1x1x4x1 : Function0<Unit> {
    override fun invoke() {}
}

internal object ComposableSingletonsZMPrismButtonKtClosure1x1x4x2 : Function0<Unit> {
    override fun invoke() {}
}

internal object ComposableSingletonsZMPrismButtonKtClosure1x1x4x3 : Function0<Unit> {
    override fun invoke() {}
}

internal object ComposableSingletonsZMPrismButtonKtClosure1x1x5 : Function0<Unit> {
    override fun invoke() {}
}
