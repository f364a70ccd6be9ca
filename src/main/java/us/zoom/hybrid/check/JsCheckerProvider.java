/*
 * Lazily creates one JsPingChecker on the first get and hands back that same instance until remove
 * clears it. remove ignores its argument and always drops the held checker, so the next get builds
 * a new one.
 */
package us.zoom.hybrid.check;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.ReusableSlot;

public class JsCheckerProvider implements ReusableSlot<JsRequestChecker> {
    @Nullable
    private JsRequestChecker checker;

    @NonNull
    @Override
    public JsRequestChecker get() {
        if (null == checker) {
            checker = new JsPingChecker();
        }
        return checker;
    }

    @Override
    public void remove(@NonNull JsRequestChecker requestChecker) {
        checker = null;
    }
}
