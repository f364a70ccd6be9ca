/*
 * Window-insets listener that passes each view and insets pair to HomeActivity.onApplyInsets for
 * its stored activity, then returns the same insets object, so nothing is consumed here.
 */
package app.ui.contracts;

import com.velmeria.myveeva.shared.HomeActivity;

public final class InsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    public InsetsListener(HomeActivity activity) {
        this.activity = activity;
    }
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view, androidx.core.view.WindowInsetsCompat insets) {
        com.velmeria.myveeva.shared.HomeActivity.onApplyInsets(activity, view, insets);
        return insets;
    }

    public final HomeActivity activity;
}
