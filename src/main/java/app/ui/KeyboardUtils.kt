package app.ui

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Soft keyboard helpers: show and hide it, and watch its height and a field's focus so a screen
 * can keep the focused field above it.
 */
object KeyboardUtils {

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun focusEditText(editText: EditText) = showKeyboard(editText.context, editText)

    /** The keyboard's height in pixels over [rootView] (0 while hidden), on every layout change. */
    fun keyboardHeights(rootView: View): Observable<Int> = Observable.create<Int> { emitter ->
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(rootView)
            emitter.onNext(insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0)
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        emitter.setCancellable { rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }.distinctUntilChanged()

    /** Whether [view] has focus: now, then on each change. */
    fun focusChanges(view: View): Observable<Boolean> = Observable.create { emitter ->
        emitter.onNext(view.hasFocus())
        view.setOnFocusChangeListener { _, hasFocus -> emitter.onNext(hasFocus) }
        emitter.setCancellable { view.onFocusChangeListener = null }
    }

    /** Passes keyboard heights to [onHeight] only while the latest focus value is true. */
    fun subscribeWhileFocused(
        disposables: CompositeDisposable,
        heights: Observable<Int>,
        focuses: Observable<Boolean>,
        onHeight: (Int) -> Unit
    ) {
        disposables.add(
            focuses.switchMap { focused -> if (focused) heights else Observable.empty() }
                .subscribe { onHeight(it) }
        )
    }
}
