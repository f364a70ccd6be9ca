/*
 * Asks a spotlighted user to unmute, or to join audio when the audio status is unknown or reports
 * type 2. The dialog's view carries a check box whose state is kept in a field. Whichever button
 * is pressed, that state is passed to the video session manager's
 * disableAskToUnmuteWhenSpotlighted. After that, the unmute button calls the subclass's
 * onUnmuteConfirmed, while Later ends there.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;

import us.zoom.biz_wrraper.audio.utils.MeetingAudioUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public abstract class SpotlightUnmuteDialog extends BaseDialogFragment {
    /**
     * Mirrors the check box. It stays false until the box is checked, and it is not saved when the
     * dialog is recreated.
     */
    private boolean dontAskAgain;

    public SpotlightUnmuteDialog() {
        // The dialog can be cancelled, for example with Back, without pressing either button; in
        // that case no preference is passed on.
        setCancelable(true);
    }

    private void onCheckChanged(CompoundButton compoundButton, boolean isChecked) {
        this.dontAskAgain = isChecked;
    }

    @NonNull
    private View buildTitleView() {
        // Inflating through a themed context gives the view the dialog's material style instead of
        // the activity theme.
        final View view = View.inflate(new ContextThemeWrapper(getActivity(), R.style.ZMDialog_MaterialComponents),
                R.layout.zm_dailog_spotlight_title_view, null);
        // If the layout lacks the check box, the view is still returned and dontAskAgain stays
        // false.
        CheckBox checkBox = view.findViewById(R.id.checkBox);
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(this::onCheckChanged);
            checkBox.setVisibility(View.VISIBLE);
        }
        return view;
    }

    public abstract void onUnmuteConfirmed();

    private void onLaterSelected() {
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        // Defaults are the unmute title and button; the check below switches both to the
        // join-audio pair.
        int mTitleId = R.string.zm_title_host_spotlight_unmute_744062, mBtnUnMuteId = R.string.zm_btn_unmute;
        final ConfAppProtos.CmmAudioStatus audioStatus =
                MeetingAudioUtils.getAudioStatus(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
        // audio type 2 means the user has not joined audio
        if (audioStatus == null || audioStatus.getAudiotype() == 2L) {
            mTitleId = R.string.zm_title_host_spotlight_join_audio_744062;
            mBtnUnMuteId = R.string.zm_btn_join_audio_98431;
        }
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(getActivity())
                .setTitleResource(mTitleId)
                .setShowDivider(true)
                .setPositiveButton(mBtnUnMuteId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Read at click time, so the value passed on reflects the last state of
                        // the check box.
                        final boolean askAgain = dontAskAgain;
                        final VideoSessionMgr videoSessionMgr = ZmVideoMultiInstHelper.getVideoSessionMgr();
                        if (videoSessionMgr != null) {
                            videoSessionMgr.disableAskToUnmuteWhenSpotlighted(askAgain);
                        }
                        onUnmuteConfirmed();
                    }
                }).setNegativeButton(R.string.zm_btn_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final boolean askAgain = dontAskAgain;
                        final VideoSessionMgr videoSessionMgr = ZmVideoMultiInstHelper.getVideoSessionMgr();
                        if (videoSessionMgr != null) {
                            videoSessionMgr.disableAskToUnmuteWhenSpotlighted(askAgain);
                        }
                        onLaterSelected();
                    }
                });
        // The inflated check box view is placed in the dialog body through setView.
        builder.setView(buildTitleView());
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
