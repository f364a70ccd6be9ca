/*
 * Focus listener that forwards each focus change, with its view and new focus state, to
 * TintedEditText.applyTint.
 */
package app.ui.dialog;

import android.view.View;

public final class FocusChangeDelegate implements View.OnFocusChangeListener {
    public FocusChangeDelegate() {
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TintedEditText.applyTint(view, hasFocus);
    }

    public FocusChangeDelegate(int i) {
    }
}
