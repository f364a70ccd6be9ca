/*
 * Fills in the rows of the SIP call status popup menu. Each row's label, icon and action text
 * depend on the item's action code. The E2EE verify item shows a verify label. The call summary
 * item can show styled text taken from the item's tag. The billable-time item (36) adds a button
 * that opens the billing details for the current call, and a chronometer driven by
 * BillableHoursManager.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.view.sip.billing.BillableHoursManager;
import com.belrozo.videobox.view.sip.billing.BillableState;
import com.belrozo.videobox.view.sip.billing.BillingDetails;
import com.belrozo.videobox.view.sip.billing.view.BillingDetailsViewFragment;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.adapter.ZMMenuAdapter;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.videomeetings.R;

public class SipIndicatorAdapter extends ZMMenuAdapter<MenuItemModel> {
    /**
     * Kept so the billing-details click can check whether it is a ZMActivity before launching the
     * fragment.
     */
    private final Context context;


    public static final int ACTION_VERIFY_E2EE_CALL = 1;
    public static final int ACTION_CALL_SUMMARY = 2;

    @Override
    public void onBindView(@NonNull View view, @NonNull MenuItemModel data) {
        TextView txtLabel = view.findViewById(R.id.txtLabel);
        ImageView imageView = view.findViewById(R.id.icon);
        imageView.setImageDrawable(data.getIcon());
        TextView tvAction = view.findViewById(R.id.tvAction);
        // Every item hides tvAction here. Action 36 makes it visible again further down.
        if (data.getAction() == ACTION_VERIFY_E2EE_CALL) {
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setText(R.string.zm_e2e_meeting_info_verify_171869);
        } else {
            tvAction.setVisibility(View.GONE);
        }
        if (data.getAction() == ACTION_CALL_SUMMARY) {
            // The summary label uses the tag only when the tag is a SpannableStringBuilder, which
            // keeps its styling. Any other tag falls back to the plain label.
            if (data.getTag() instanceof SpannableStringBuilder) {
                txtLabel.setText(((SpannableStringBuilder) data.getTag()));
            } else {
                txtLabel.setText(data.getLabel());
            }
        } else {
            txtLabel.setText(data.getLabel());
        }

        // 36 is the billable call time item
        if (data.getAction() == 36) {
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setText(R.string.zm_pbx_billable_hours_view_details_827443);
            // The call id is read when the button is clicked, not when the row is bound, so the
            // details open for whichever call is current at that moment.
            tvAction.setOnClickListener(v -> {
                String callId = CmmSIPCallManager.getInstance().getCurrentCallId();
                if (context instanceof ZMActivity) {
                    BillingDetailsViewFragment.Launcher.show((ZMActivity) context, callId);
                }
            });
            // Tells accessibility services to announce the text view as a button.
            ViewCompat.setAccessibilityDelegate(tvAction, new AccessibilityDelegateCompat(){
                @Override
                public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setClassName(Button.class.getName());
                }
            });

            Chronometer chronometer = view.findViewById(R.id.chronometer);
            chronometer.setVisibility(View.VISIBLE);
            // Checked on each tick: when the current call's billing state becomes PAUSE, the
            // chronometer stops and keeps showing the elapsed time it had reached.
            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    String callId = CmmSIPCallManager.getInstance().getCurrentCallId();
                    BillingDetails billableHoursInfo = BillableHoursManager.INSTANCE.getBillableCallInfo(callId);
                    if (billableHoursInfo != null
                            && ObjectsCompat.equals(BillableState.PAUSE, billableHoursInfo.getBillableState())) {
                        chronometer.stop();
                    }

                }
            });
            // Runs after the bind returns. It first stops the chronometer, then sets the base from
            // the billable time so far, and only restarts it for START or RESUME. In any other
            // state the elapsed time is shown frozen.
            view.post(() -> {
                chronometer.stop();
                String callId = CmmSIPCallManager.getInstance().getCurrentCallId();
                BillingDetails billableHoursInfo = BillableHoursManager.INSTANCE.getBillableCallInfo(callId);
                if (billableHoursInfo != null) {

                    Long time = BillableHoursManager.INSTANCE.getBillableHours(callId);
                    if (time != null) {
                        // The base is set back by the billable time so the display shows that time
                        // already elapsed. For example, a time of 90000 gives a base 90000 ms
                        // before now, so the chronometer reads 01:30.
                        chronometer.setBase(SystemClock.elapsedRealtime() - time);
                    }

                    if (ObjectsCompat.equals(BillableState.START, billableHoursInfo.getBillableState())
                            || ObjectsCompat.equals(BillableState.RESUME, billableHoursInfo.getBillableState())) {
                        chronometer.start();
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_sip_call_indicator_status_pop_item;
    }

    /**
     * Selected-status display is turned off because these rows are status entries, not choices.
     */
    public SipIndicatorAdapter(Context context, boolean mRadioEnable) {
        super(context, mRadioEnable);
        this.context = context;
        setShowSelectedStatus(false);
    }
}
