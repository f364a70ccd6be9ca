/*
 * Shows a small draggable overlay window with the current SIP call's elapsed time, and opens the
 * in-call screen when it is tapped. onCreate builds and attaches the overlay through
 * initFloatView, wires click and touch listeners, registers a call listener with the notifier and
 * starts a once-per-second timer loop if the current call is in progress, ringing or on hold. The
 * timer, the drag handling and onDestroy all share the window manager, layout params and view
 * fields set in initFloatView. onDestroy detaches the overlay, unregisters the listener and
 * cancels pending timer messages.
 */
package com.belrozo.videobox.sip;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.SipCall;
import com.belrozo.videobox.view.sip.SipInCallActivity;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.resources.R;

/**
 * 悬浮窗服务
 */

public class FloatWindowService extends Service {

    View floatView;
    ImageView imageView;
    TextView timeView;

    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    /**
     * Stays -1 when the platform status_bar_height dimen is not found.
     */
    int statusBarHeight = -1;
    /**
     * Overlay size in dp; converted to pixels for the window, and the halves are used to center
     * the window under the finger while dragging.
     */
    private final float floatWidthDp = 55;
    private final float floatHeightDp = 80;

    private SipCallEventNotifier.CallEventListener callListener = new SipCallEventNotifier.CallEventListener() {

    };

    private static final int MSG_UPDATE_TIME = 1;
    /**
     * Each MSG_UPDATE_TIME reposts itself 1000 ms later, so once started the label refreshes every
     * second until onDestroy removes the pending message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE_TIME) {
                CmmSIPCallManager manager = CmmSIPCallManager.getInstance();
                long duration = manager.getCallDuration(manager.getCurrentCallId());
                // A duration of zero or less clears the label instead of showing a zero time.
                if (duration > 0) {
                    String callTimeString = DateTimeFormatter2.formatDuration(duration);
                    timeView.setText(callTimeString);
                } else {
                    timeView.setText("");
                }
                mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
            }
        }
    };

    private void initFloatView() {
        layoutParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);
        // Overlays need TYPE_APPLICATION_OVERLAY from API 26 on; older releases use
        // TYPE_SYSTEM_ALERT.
        if (ZmOsUtils.isAtLeastO()) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the windows behind the overlay.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With left/top gravity, x and y are pixel offsets from the top-left corner, which the
        // drag code sets directly.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = DensityUtil.dip2px(ZmBaseApplication.getAppContext(), floatWidthDp);
        layoutParams.height = DensityUtil.dip2px(ZmBaseApplication.getAppContext(), floatHeightDp);

        floatView = LayoutInflater.from(getApplication()).inflate(R.layout.zm_sip_float_window, null);

        windowManager.addView(floatView, layoutParams);

        floatView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The status bar height is subtracted during drags to turn the raw screen y into a window
        // y.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resId);
        }
        imageView = (ImageView) floatView.findViewById(R.id.ivUIState);
        timeView = (TextView) floatView.findViewById(R.id.time);

    }
        private void startTimerIfInCall(){
        CmmSIPCallManager manager = CmmSIPCallManager.getInstance();
        SipCall call = manager.getCallItemByCallId(manager.getCurrentCallId());
        if (call != null) {
            boolean isStartTimer = false;
            // Only these three call states start the timer; otherwise the label keeps its inflated
            // content.
            if (manager.isCallInProgress(call) || manager.isCallRinging(call) || manager.isCallOnHold(call)) {
                isStartTimer = true;
            }
            if (isStartTimer) {
                mHandler.sendEmptyMessage(MSG_UPDATE_TIME);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initFloatView();
        floatView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SipInCallActivity.show(FloatWindowService.this);
                // Stopping the service runs onDestroy, which removes the overlay.
                stopSelf();
            }
        });

        floatView.setOnTouchListener(new View.OnTouchListener() {

            private long startTime = 0;
            private long endTime = 0;

            private boolean consumed = false;
            int downX;
            int downY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The return value decides whether a click fires: down returns false and moves
                // return true, while up returns true when the press lasted over 100 ms, which
                // suppresses the click. A short tap returns false, so the click listener runs.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    consumed = false;
                    startTime = System.currentTimeMillis();
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();

                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    consumed = true;
                    // Centers the window on the finger; at density 2 the halves are about 55 and
                    // 80 px, so a finger at raw (300, 500) with a 50 px status bar puts the window
                    // at about (245, 370).
                    layoutParams.x = (int) event.getRawX() - DensityUtil.dip2px(ZmBaseApplication.getAppContext(), floatWidthDp / 2);
                    layoutParams.y = (int) event.getRawY() - DensityUtil.dip2px(ZmBaseApplication.getAppContext(), floatHeightDp / 2) - statusBarHeight;
                    windowManager.updateViewLayout(floatView, layoutParams);

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    endTime = System.currentTimeMillis();
                    if ((endTime - startTime) > 100) {
                        consumed = true;
                    } else {
                        consumed = false;
                    }
                }

                return consumed;
            }
        });
        SipCallEventNotifier.getInstance().addListener(callListener);
        startTimerIfInCall();
    }

    @Override
    public void onDestroy() {
        // imageView is only assigned after addView has returned, so a non-null value means the
        // overlay was attached.
        if (imageView != null) {
            windowManager.removeView(floatView);
        }
        SipCallEventNotifier.getInstance().removeListener(callListener);
        // Cancels the pending tick so the loop no longer updates the removed view.
        mHandler.removeMessages(MSG_UPDATE_TIME);
        super.onDestroy();
    }


}
