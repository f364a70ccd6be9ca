/*
 * Bottom sheet that shows an emoji reaction panel, sends the chosen reaction by one of several
 * routes, then dismisses. onViewCreated finds the panel; when bullet emoji are allowed it shows it
 * and registers this sheet as its selection listener, otherwise it hides it. A selection goes to
 * dynamic emoji, bullet emoji, non-verbal feedback or a plain reaction, checked in that order. The
 * refresh methods update the panel and dismiss the sheet once it has nothing left to show, and
 * onDestroyView clears the listener.
 */
package com.belrozo.videobox.conference.ui.reaction;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.LiveStreamChannelItem;
import com.belrozo.videobox.confapp.meeting.reaction.DynamicEmojiHelper;
import com.belrozo.videobox.confapp.meeting.reaction.ReactionHelper;
import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionMgr;
import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionSendingPanel;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.utils.meeting.MeetingStringUtils;

import java.util.List;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public abstract class EmojiReactionSheet extends BaseSinkReactionSheet implements ZmEmojiReactionSendingPanel.OnSelectListener{
    @Nullable
    private ZmEmojiReactionSendingPanel mEmojiPanel;
    @Nullable
    private List<LiveStreamChannelItem> liveStreamChannels;
    @NonNull
    private final ReactionHelper reactionHelper = new ReactionHelper();

    @Override
    public void onSelectVideoEmojiReaction(int index, int skinTone, boolean isNonVerbalChevronsItem) {
        if (DynamicEmojiHelper.INSTANCE.getShouldSendDynamicEmojis()) {
            DynamicEmojiHelper.INSTANCE.sendDynamicEmoji(index, skinTone);
        } else if(ConfHelper.isBulletEmojiEnabled()) {
            //bullet emoji
            ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().sendBulletEmoji(index, skinTone);
        } else if (isNonVerbalChevronsItem){
            reactionHelper.sendNonVerbalFeedback(index);
        } else {
            reactionHelper.sendEmojiReaction(index, skinTone);
        }

        dismiss();
    }

    @Override
    public void onSelectVideoEmojiReaction(String emojiStr) {
        if (DynamicEmojiHelper.INSTANCE.getShouldSendDynamicEmojis()) {
            DynamicEmojiHelper.INSTANCE.sendDynamicEmoji(emojiStr);
        } else if(ConfHelper.isBulletEmojiEnabled()){
            //bullet emoji
            ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().sendBulletEmoji(emojiStr,"",1);
        } else {
            reactionHelper.sendEmojiReaction(emojiStr,1);
        }

        dismiss();
    }

    private void toggleBulletEmojiView2(@NonNull ZMActivity context) {
        ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().toggleBulletEmojiView(context);
    }

    private boolean isBulletEmojiAllowed() {
        // Hidden reactions block the panel outright. Otherwise it is allowed when bullet emoji are
        // not restricted, or when the controller reports they are allowed right now.
        if (MeetingUiConfigManager.getInstance().isEmojiReactionHidden()) {
            return false;
        }
        return !MeetingFeatureHelper.isBulletEmojiRestricted() ||
                ZmEmojiReactionMgr.getInstance().getBulletEmojiCtrl().isBulletEmojiAllowdNow();
    }

    @Override
    public int getContentHeight() {
        if (mEmojiPanel == null) {
            return 0;
        }
        // The cast assumes the panel has MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mEmojiPanel.getLayoutParams();
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, View.MeasureSpec.AT_MOST);
        int measureSpecHeight = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE, View.MeasureSpec.AT_MOST);
        // Both specs are AT_MOST with a very large bound, so the panel measures to its wrapped
        // size.
        mEmojiPanel.measure(measuredWidth, measureSpecHeight);
        // For example, a 300 px panel with 8 px top and 16 px bottom margins gives 324.
        return mEmojiPanel.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public void initViews() {
        Context context = getContext();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zm_reaction_action_sheet;
    }

    @Override
    public void updateSheet() {
        super.updateSheet();
        // Button visibility is refreshed before checking whether anything is left to show.
        if (mEmojiPanel != null) {
            mEmojiPanel.refreshBtnVisibility();
        }
        dismissIfNoUiToShow();

    }

    public void dismissIfNoUiToShow() {
        // Dismisses only when a panel exists and reports nothing visible; without a panel the
        // sheet stays open.
        if (mEmojiPanel != null && mEmojiPanel.isNoUItoShow()) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared before the view is torn down, so the panel stops calling back
        // into this sheet.
        if (mEmojiPanel != null) {
            mEmojiPanel.setListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public boolean onRaiseHand(boolean bRaise) {
        // Without an activity, or with one that is not a ZMActivity, the sheet dismisses and
        // returns false.
        if (getActivity() == null) {
            dismiss();
            return false;
        }
        if (!(getActivity() instanceof ZMActivity)) {
            ErrorReporter.logRuntimeException(new ClassCastException("ZmBaseMoreActionSheet-> onRaiseHand: " + getActivity()));
            dismiss();
            return false;
        }

        ZMActivity activity = (ZMActivity) getActivity();
        if (bRaise) {
            // The hand is raised only if the audio status manager does not intercept the action.
            if (!com.belrozo.videobox.conference.module.AudioStatusMgrFactory.getInstance().getAudioStatusMgr().interceptAction(1, activity)) {
                us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper.getInstance().raiseMyHand();
            }
        } else {
            com.belrozo.videobox.confapp.CmmUser myself = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfInst().getMyself();
            // Lowering needs the current user's node id; with no such user nothing is sent, but
            // the sheet still dismisses and returns true.
            if (myself != null) {
                us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper.getInstance().lowerHand(myself.getNodeId());
            }
        }
        dismiss();
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEmojiPanel = view.findViewById(R.id.reaction_emoji_sample_view);

        // The super call may already have marked the sheet for dismissal; the panel is shown and
        // listened to only when bullet emoji are allowed.
        if (mEmojiPanel != null) {
            if (isBulletEmojiAllowed()) {
                mEmojiPanel.setVisibility(View.VISIBLE);
                mEmojiPanel.setListener(this);
            } else {
                mEmojiPanel.setVisibility(View.GONE);
            }
        }
    }

    public void refreshPanelStatus() {
        // Updates only the current status; refreshPanelAll also refreshes button visibility before
        // the same dismiss check.
        if (mEmojiPanel != null) {
            mEmojiPanel.updateCurrentStatus();
        }
        dismissIfNoUiToShow();
    }

    public void refreshPanelAll() {
        if (mEmojiPanel != null) {
            mEmojiPanel.refreshBtnVisibility();
            mEmojiPanel.updateCurrentStatus();
        }
        dismissIfNoUiToShow();
    }
}
