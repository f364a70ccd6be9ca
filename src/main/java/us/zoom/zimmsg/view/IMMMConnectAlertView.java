package us.zoom.zimmsg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The SDK's plain LinearLayout for the layouts that name IMMMConnectAlertView.
 */
public class IMMMConnectAlertView extends LinearLayout {

    public IMMMConnectAlertView(Context context) {
        super(context);
    }

    public IMMMConnectAlertView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IMMMConnectAlertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IMMMConnectAlertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Shows the bar while the team chat's messenger connection is down, hides it otherwise. */
    public void refreshAlert() {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        setVisibility(zoomMessenger != null && !zoomMessenger.isConnectionGood() ? VISIBLE : GONE);
    }
}
