/*
 * Shows the caller of one pushed inbound call and lets the user accept or decline it. Only the
 * call's sid travels in the intent; every lookup asks CmmPSINosManager for the item again, so a
 * call that has gone away reads as null. The activity joins the manager's listeners through
 * addListener3 in onCreate and calls removeListener2 in onDestroy. It closes after accept or
 * decline, when the manager reports the popup finished, or when the manager reports a cancellation
 * carrying this activity's sid.
 */
package com.belrozo.videobox.view.sip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.sip.server.CmmPSINosManager;
import com.belrozo.videobox.sip.server.NosSIPCallItem;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The incoming-call screen of a phone call announced by push: the caller, accept and decline. It
 * closes when the popup is finished or the call is cancelled.
 */
public class SipIncomePopActivity extends ZMActivity implements CmmPSINosManager.NosCallListener {

    private static final String ARG_SID = "sid";
    private static final String ARG_NEED_INIT_MODULE = "needInitModule";

    @Nullable
    private String mSid;

    public static void show(@NonNull Context context, @NonNull NosSIPCallItem item, boolean needInitModule) {
        Intent intent = new Intent(context, SipIncomePopActivity.class);
        intent.putExtra(ARG_SID, item.getSid());
        intent.putExtra(ARG_NEED_INIT_MODULE, needInitModule);
        // NEW_TASK lets a non-activity context, such as a service handling the push, start the
        // screen. SINGLE_TOP reuses an instance already on top instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zm_sip_income_pop);
        mSid = getIntent().getStringExtra(ARG_SID);
        // The listener is added before the item check. onDestroy still runs after the early
        // finish() below, so removeListener2 is reached on every path.
        CmmPSINosManager.getInstance().addListener3(this);
        // The module is prepared only when the starter asked for it; a missing extra counts as
        // false.
        if (getIntent().getBooleanExtra(ARG_NEED_INIT_MODULE, false)) {
            CmmPSINosManager.getInstance().prepareSipCall();
        }
        NosSIPCallItem item = getCallItem();
        // There is no call for this sid, so the screen closes before any view is wired. The return
        // stops the rest of setup.
        if (item == null) {
            finish();
            return;
        }
        TextView buddyName = findViewById(R.id.tvBuddyName);
        if (buddyName != null) {
            // Uses the caller's name, falling back to the raw from value when the name is empty or
            // null.
            buddyName.setText(StringUtils.isEmptyOrNull(item.getFromName()) ? item.getFrom() : item.getFromName());
        }
        View accept = findViewById(R.id.btnAcceptCall);
        if (accept != null) {
            accept.setOnClickListener(v -> onClickAccept());
        }
        View decline = findViewById(R.id.btnEndCall);
        if (decline != null) {
            decline.setOnClickListener(v -> onClickDecline());
        }
    }

    @Override
    protected void onDestroy() {
        CmmPSINosManager.getInstance().removeListener2(this);
        super.onDestroy();
    }

    @Nullable
    private NosSIPCallItem getCallItem() {
        return CmmPSINosManager.getInstance().getCallItem(mSid);
    }

    private void onClickAccept() {
        // The item is looked up fresh at click time and passed along even if the manager no longer
        // has it. The screen closes whatever the pickup does.
        CmmPSINosManager.getInstance().inboundCallPushPickup(getCallItem(), 0);
        finish();
    }

    private void onClickDecline() {
        CmmPSINosManager.getInstance().declineInboundCall(getCallItem());
        finish();
    }

    @Override
    public void onSipIncomePopFinished() {
        finish();
    }

    @Override
    public void onNosSipCallCanceled(String sid) {
        // Cancellations for other calls are ignored, so a second call's cancel does not close this
        // popup.
        if (StringUtils.isSameString(sid, mSid)) {
            finish();
        }
    }
}
