/*
 * Shows a confirmation tip once an invitation flow returns to the activity. onActivityResult picks
 * out a successful result for request code 3001 and passes its Intent to handleInvitationResult.
 * That method reads the sent count and either shows the plural message at once or queues it on a
 * Handler. The queued work is dropped in onActivityDestroy so it cannot run after the activity is
 * gone.
 */
package com.belrozo.videobox.conference.context.uisession;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.BaseUISession;
import com.belrozo.videobox.conference.model.uievent.ConfInnerMsgNode;
import com.belrozo.videobox.conference.state.ConfUIEventsNode;
import com.belrozo.videobox.utils.InvitationTipUtils;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class InviteResultSession extends BaseUISession {

    /**
     * Created on the thread that constructs the session; it holds only the delayed toast runnable,
     * which onActivityDestroy clears.
     */
    @NonNull
    private Handler handler = new Handler();

    public InviteResultSession(@Nullable ConfUIEventsNode node, @Nullable ConfInnerMsgNode uiEvent) {
        super(node, uiEvent);
    }

    /**
     * Returns true only when it consumed the result itself; any other result goes to the base
     * class and false is returned. With no activity attached, false is returned and the base class
     * is not called.
     */
    @Override
    public boolean onActivityResult(@NonNull ZMActivity ctx, int requestCode, int resultCode, @Nullable Intent data) {
        if (mActivity == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 3001) {
            handleInvitationResult(data);
            return true;
        }
        super.onActivityResult(ctx, requestCode, resultCode, data);
        return false;
    }

    @Override
    public void onActivityDestroy(@NonNull ZMActivity activity) {
        handler.removeCallbacksAndMessages(null);
        super.onActivityDestroy(activity);
    }

    private void handleInvitationResult(@Nullable Intent data) {
        if (mActivity == null || data == null) {
            return;
        }
        // A missing extra counts as 0, so the plural message is still shown, using the zero form.
        final int invitationsCount = data.getIntExtra("invitations_count", 0);
        // With an accessibility service on, the tip is shown 1000 ms later instead of at once.
        boolean isTalkBackEnable = AccessibilityUtils.isAccessibilityServiceEnabled(mActivity);
        if (!isTalkBackEnable) {
            showInvitationsSentToast(invitationsCount);
            return;
        }
        // For scenes enable talkback
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInvitationsSentToast(invitationsCount);
            }
        }, 1000);
    }

    private void showInvitationsSentToast(int invitationsCount) {
        if (mActivity == null) {
            return;
        }
        // The count is passed both as the quantity that picks the plural form and as the format
        // argument, so 3 gives the "many" wording filled with 3.
        String message = mActivity.getResources().getQuantityString(R.plurals.zm_msg_invitations_sent_439129,
                invitationsCount, invitationsCount);
        InvitationTipUtils.showInvitationSentTip(mActivity.getSupportFragmentManager(), message);
    }
}
