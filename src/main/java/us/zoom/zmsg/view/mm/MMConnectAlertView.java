package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The bar above a chat that tells the user the messaging connection is down or goes through a proxy.
 * The messenger's own views (IM, meeting) fill it; the states and modes are shared with the alert holders.
 */
public class MMConnectAlertView extends LinearLayout {

    /** What the alert bar last showed (kept by AlertStateManager). */
    public interface AlertState {
        int DEFAULT = 0;
    }

    /** Why the connection alert is shown; NONE shows nothing. */
    public interface ConnectMode {
        int NONE = 0;
        int CONNECT_PROXY = 1;
        int IN_PROXY = 2;
        int NETWORK_UNAVAILABLE = 3;
        int STREAM_CONFLICT = 4;
        int SERVICE_UNAVAILABLE = 5;
    }

    public MMConnectAlertView(@NonNull Context context) {
        super(context);
    }

    public MMConnectAlertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMConnectAlertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
