package us.zoom.zmsg.view.threadsview;

import androidx.annotation.Nullable;

/**
 * Per-session alert state shared by the thread alert holders: the E2E hint state
 * (0 none, 1 key timed out, 2 can decrypt later, 3 dismissed) and the text of the
 * current message alert, if any.
 */
public class AlertCallback {
    public int e2eHintState = 0;

    @Nullable
    public String alertMessage;
}
