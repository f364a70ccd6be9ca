/*
 * Window-insets listener that delegates each update to
 * DialogHelper.Companion.applySystemBarMargins and returns whatever insets that call returns, so
 * that method decides what is passed on.
 */
package app.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public WindowInsetsHandler() {}

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View p0, WindowInsetsCompat p1) {
        return DialogHelper.Companion.applySystemBarMargins(p0, p1);
    }

    public WindowInsetsHandler(int i) {}
}
