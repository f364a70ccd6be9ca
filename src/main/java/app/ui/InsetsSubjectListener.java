/*
 * Window-insets listener that hands each inset update, together with its view, to
 * KeyboardUtils.publishInsets for the stored BehaviorSubject.
 */
package app.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class InsetsSubjectListener implements OnApplyWindowInsetsListener {
    public final BehaviorSubject subject;

    public InsetsSubjectListener(BehaviorSubject behaviorSubject) {
        this.subject = behaviorSubject;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View p0, WindowInsetsCompat p1) {
        KeyboardUtils.publishInsets(this.subject, p0, p1);
        // Returns the incoming insets unchanged, so this listener consumes none of them itself.
        return p1;
    }
}
