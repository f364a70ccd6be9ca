/*
 * Shows a narrow dialog-style screen for a SIP call transfer to the number passed in, first as
 * "transferring" and then as a result. Every status change goes through a Handler as a message
 * code. Code 5 is a timeout posted five seconds after creation and turns into code 3, failure.
 * Failure shows red text and counts down in one-second ticks (code 1) until the screen closes.
 * Code 4 shows success in grey. A call-service listener is registered in onCreate and removed,
 * along with pending messages, in onDestroy.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrozo.videobox.sip.server.ICallServiceListenerUI;

import java.lang.ref.WeakReference;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.resources.R;

/**
 * sip转接界面
 */
public class SipTransferActivity extends ZMActivity {
    private String phoneNumber;
    private TextView resultText;
    private TextView timerText;
    private TextView numberText;

    /**
     * The adapter overrides nothing here; this same instance is added in onCreate and removed in
     * onDestroy, so the field must stay the one registered.
     */
    ICallServiceListenerUI.ICallServiceListenerAdapter callEventListener = new ICallServiceListenerUI.ICallServiceListenerAdapter() {
    };

    /**
     * Routing every update through this handler makes timeout, result and countdown run in queue
     * order rather than overlapping.
     */
    private Handler mHandler = new SipTransferHandler(this);

    private void showTransferFailed() {
        resultText.setText(getString(R.string.zm_sip_transfer_fail_31432));
        resultText.setTextColor(getResources().getColor(R.color.zm_red));
        // Shows 3 at once, then ticks with 2, 1 and 0 one second apart; 0 finishes, so the screen
        // closes about three seconds after a failure.
        showTimer(3);
        scheduleTick(2);
    }

    private void showTransferSuccess() {
        resultText.setText(getString(R.string.zm_sip_transfer_success_31432));
        resultText.setTextColor(getResources().getColor(R.color.zm_grey_text));
    }

    private void startTimeout() {
        // The timeout fires after 5000 ms unless onDestroy removes it first.
        mHandler.sendEmptyMessageDelayed(5, 5000);
    }

    private void triggerTimeout() {
        // Any other queued timeout is dropped so the failure countdown starts only once.
        mHandler.removeMessages(5);
        mHandler.sendEmptyMessage(3);
    }

    private void showTimer(int second){
        timerText.setVisibility(View.VISIBLE);
        timerText.setText(getString(R.string.zm_sip_transfer_timer_26673, second));
    }

    /**
     * arg1 holds the number the next tick will show; the handler shows it and schedules arg1 - 1.
     */
    private void scheduleTick(int second) {
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = second;
        mHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * Static with a weak reference so delayed messages in the queue do not keep a destroyed
     * activity reachable.
     */
    private static class SipTransferHandler extends Handler {

        private WeakReference<SipTransferActivity> activityRef;

        public SipTransferHandler(SipTransferActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SipTransferActivity activity = activityRef.get();
            // A message arriving after the activity was collected is ignored.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1://倒计时
                    // Zero or below ends the countdown by closing the screen.
                    if (msg.arg1 <= 0) {
                        activity.finish();
                    } else {
                        activity.showTimer(msg.arg1);
                        activity.scheduleTick((msg.arg1 - 1));
                    }
                    break;
                case 3://转接失败
                    activity.showTransferFailed();
                    break;
                case 4://转接成功
                    activity.showTransferSuccess();
                    break;
                case 5://超时
                    activity.triggerTimeout();
                    break;
            }
        }
    }

    public static void start(Context context, String phoneNumber) {
        Intent intent = new Intent(context, SipTransferActivity.class);
        // The extra key must match the one read in onCreate.
        intent.putExtra("phone_number", phoneNumber);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneNumber = getIntent().getStringExtra("phone_number");
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The window width is 90% of the screen width; for example, a 1080 px wide screen gives
        // 972 px.
        attributes.width = ((int) (metrics.widthPixels * 0.9f));

        setContentView(R.layout.zm_sip_transfer_activity);
        resultText = findViewById(R.id.tvResult);
        timerText = findViewById(R.id.tvTimer);
        numberText = findViewById(R.id.tvNumber);
        timerText.setVisibility(View.INVISIBLE);
        numberText.setText(phoneNumber);
        resultText.setText(R.string.zm_sip_transferring_31432);
        resultText.setTextColor(getResources().getColor(R.color.zm_grey_text));

        ICallServiceListenerUI.getInstance().addListener(callEventListener);
        startTimeout();
    }

    @Override
    public void onDestroy() {
        ICallServiceListenerUI.getInstance().removeListener(callEventListener);
        // Clearing every code keeps pending ticks, timeouts or results from touching the activity
        // after it is destroyed.
        mHandler.removeMessages(1);
        mHandler.removeMessages(5);
        mHandler.removeMessages(4);
        mHandler.removeMessages(3);
        super.onDestroy();
    }

}
