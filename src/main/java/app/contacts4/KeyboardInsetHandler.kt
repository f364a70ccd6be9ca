/*
 * Keeps a focused child view visible above the soft keyboard by padding and scrolling a root view,
 * and can hide a bottom navigation while the keyboard is open. One keyboard height stream is
 * shared by the constructor's navigation subscription and by every bindFocusSource call, and all
 * subscriptions go into disposables obtained from the lifecycle owner. Height changes for a
 * focused child reach adjustForKeyboard through applyKeyboardInsetOnMain.
 */
package app.contacts4

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.datetime.KeepAnnotation
import app.datetime.compositeDisposableFor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import app.ui.KeyboardUtils

@KeepAnnotation
class KeyboardInsetHandler(
    private val rootView: View,
    lifecycleOwner: LifecycleOwner,
    private val navHider: BottomNavVisibility? = null,
    private val bottomPaddingPx: Int = 0
) {
    /**
     * Declared before init, like keyboardHeights, so both are set when the init block subscribes.
     */
    private val disposables = lifecycleOwner.compositeDisposableFor()
    private val keyboardHeights = KeyboardUtils.keyboardHeights(rootView)
    init {
        // Don't hide/show the BottomNavBar if not necessary
        if (navHider != null) {
            // Errors go to IgnoreErrorConsumer, so a failing height stream does not reach RxJava's
            // global error handler.
            keyboardHeights.subscribe({
                if (it > 0) {
                    navHider.hide()
                } else {
                    navHider.show()
                    // The bottom padding is restored to bottomPaddingPx only when the height is
                    // zero or less.
                    rootView.setPadding(
                        rootView.paddingLeft,
                        rootView.paddingTop,
                        rootView.paddingRight,
                        bottomPaddingPx
                    )
                }
            }, IgnoreErrorConsumer.IGNORE).addTo(disposables)
        }
    }

    private class IgnoreErrorConsumer : Consumer<Throwable> {
        companion object {
            val IGNORE = IgnoreErrorConsumer()
        }
        override fun accept(t: Throwable) {
            ignoreError(t)
        }

        private fun ignoreError(throwable: Throwable) {
            // Errors of the keyboard height stream are ignored.
        }
    }

    private fun adjustForKeyboard(child: View, keyboardHeight: Int) {
        val targetY = child.bottom
        val screenY = rootView.measuredHeight
        rootView.setPadding(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, bottomPaddingPx + keyboardHeight)
        // Scrolls so the child's bottom sits at the keyboard top: a child bottom of 1500, a
        // keyboard of 800 and a root height of 2000 give a scroll of 300.
        rootView.scrollTo(0, targetY + keyboardHeight - screenY)
    }

    /**
     * Scrolls [child] into view above the keyboard, driven by the keyboard height and by
     * [focusSourceOverride] or, if that is null, the focus changes of [child].
     */
    fun bindFocusSource(child: View, focusSourceOverride: Observable<Boolean>? = null) {
        val focuses = focusSourceOverride ?: KeyboardUtils.focusChanges(child)
        KeyboardUtils.subscribeWhileFocused(disposables, keyboardHeights, focuses) { keyboardHeight ->
            applyKeyboardInsetOnMain(child, keyboardHeight)
        }
    }

    private fun applyKeyboardInsetOnMain(child: View, keyboardHeight: Int) {
        if (navHider == null) {
            adjustForKeyboard(child, keyboardHeight)
        } else { // With a navHider, the adjustment is posted to the main looper
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                adjustForKeyboard(child, keyboardHeight)
            }
        }
    }
}
