/*
 * Dialog that shows the local user's audio status and offers to raise a hand. onCreateDialog reads
 * the target user id from the arguments and builds the content view, which fills the title,
 * message, raise-hand button and connected icon from the current conference's self user. Callers
 * keep it current through refreshAudioStatus and close it through onActiveVideoChanged or
 * dismissIfAudioConnected. Button clicks send the raise-hand command and dismiss.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.conference.helper.AudioForegroundHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.share.base.ShareComponent;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.span.SpanTextBuilder;
import us.zoom.videomeetings.R;

public class ConnectAudioDialog extends BaseDialogFragment implements View.OnClickListener {
    protected static final String ARG_USER_ID = "arg_user_id";

    /**
     * Starts at -1 and is replaced from ARG_USER_ID in onCreateDialog; raiseHand sends the command
     * for this id.
     */
    private long userId = -1;
    private TextView titleView;
    private TextView messageView;
    private Button raiseHandButton;
    private View audioConnectedIcon;


    public ConnectAudioDialog() {
        // The back key can cancel the dialog, while onCreateDialog separately blocks cancelling by
        // touching outside.
        setCancelable(true);
    }

    private void updateAudioStatus(@NonNull CmmUser user) {
        // The branch depends only on the audio type query returning 2. That case uses the
        // not-connected texts and greys the raise-hand button; any other value uses the connected
        // texts, a green title, a bold button and the connected icon.
        if (AudioForegroundHelper.getAudioType(0) == 2) {
            titleView.setText(R.string.zm_title_audio_not_connected_45416);

            // The attendee id is wrapped in '#' so the same substring can be found in the
            // formatted message and styled. For id 123, "#123#" becomes bold, black and 15dp.
            String attendeeId = "#" + user.getAttendeeID() + "#";
            String message = getString(R.string.zm_msg_audio_not_connected_45416, attendeeId);
            SpanTextBuilder b = new SpanTextBuilder(message);
            b.setSpans(attendeeId, new CharacterStyle[]{new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(Color.BLACK), new AbsoluteSizeSpan(15, true)});
            messageView.setText(b);
            raiseHandButton.setTextColor(getResources().getColorStateList(R.color.zm_disable_text_color));
            titleView.setTextColor(getResources().getColor(R.color.zm_black));
            raiseHandButton.setTypeface(null, Typeface.NORMAL);
            audioConnectedIcon.setVisibility(View.GONE);
        } else {
            titleView.setText(R.string.zm_title_audio_connected_45416);
            messageView.setText(R.string.zm_msg_audio_connected_45416);
            raiseHandButton.setTextColor(getResources().getColorStateList(R.color.zm_popitem_btn_color));
            titleView.setTextColor(getResources().getColor(R.color.zm_green));
            raiseHandButton.setTypeface(null, Typeface.BOLD);
            audioConnectedIcon.setVisibility(View.VISIBLE);
        }
    }

    public void onActiveVideoChanged(@NonNull ActiveVideoInfo data) {
        // Closes the dialog once an event about the local user arrives and that user already has a
        // raised hand, since the button no longer applies.
        boolean isMyself = ConfHelper.isMyself(data.getConfInstType(), data.getUserId());
        if (isMyself) {
            CmmUser myself = ConfUserHelper.getMyself();
            if (myself != null && myself.getRaiseHandState()) {
                dismiss();
            }
        }
    }

    @NonNull
    private View createContentView() {
        Context context = new ContextThemeWrapper(getActivity(), R.style.ZMDialog_Material);
        View contentView = View.inflate(context, R.layout.zm_alert_connect_audio, null);

        audioConnectedIcon = contentView.findViewById(R.id.imgAudioConnected);
        titleView = (TextView) contentView.findViewById(R.id.txtTitle);
        messageView = (TextView) contentView.findViewById(R.id.txtMsg);
        raiseHandButton = (Button) contentView.findViewById(R.id.btRaiseHand);
        raiseHandButton.setOnClickListener(this);
        contentView.findViewById(R.id.btCancel).setOnClickListener(this);

        // The status texts are filled in as the view is built, so the dialog opens already showing
        // the current state; with no self user they keep their layout defaults.
        IConfInst conf = ConfInstMgr.getInstance().getCurrentConfInst();
        CmmUser myself = conf.getMyself();
        if (myself != null) {
            updateAudioStatus(myself);
        }
        return contentView;
    }

    private void raiseHand() {
        // 43: raise hand
        if (ConfInstMgr.getInstance().getBaseDefaultConfInst().handleUserCmd(43, userId) && AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
            AccessibilityUtils.announceResource(raiseHandButton, R.string.zm_description_msg_myself_already_raise_hand_17843);
        }
    }

    public void refreshAudioStatus() {
        IConfInst conf = ConfInstMgr.getInstance().getCurrentConfInst();
        IDefaultConfStatus status = ConfInstMgr.getInstance().getDefaultConfStatus();
        // Nothing updates while the default conference status is null, even if a self user exists.
        if (status != null) {
            CmmUser myself = conf.getMyself();
            if (myself != null) {
                updateAudioStatus(myself);
            }
        }
    }

    public void dismissIfAudioConnected() {
        // Dismisses only in silent mode or when the share client is a direct-share client;
        // otherwise it returns and leaves the dialog open.
        if (!ConfHelper.isInSilentMode()
                && !ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()) {
            return;
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btRaiseHand) {
            raiseHand();
            dismiss();
        } else if (id == R.id.btCancel) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ZMActivity activity = (ZMActivity) getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }

        Bundle args = getArguments();
        if (args == null) {
            return createEmptyDialog();
        }
        // Reading the id before the view is built gives later button clicks the right target. A
        // Bundle returns 0 for a missing key.
        userId = args.getLong(ARG_USER_ID);

        View contentView = createContentView();
        if (contentView == null) {
            return createEmptyDialog();
        }

        Dialog dialog = new ZMAlertDialog.Builder(activity)
                .setTheme(R.style.ZMDialog_Material_Transparent)
                .setView(contentView)
                .create();
        // Touching outside does not dismiss, so the user has to choose a button or press back.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
