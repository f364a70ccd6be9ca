package com.belrozo.videobox.view.tips;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;

import us.zoom.uicommon.utils.TipDialogUtils;

/**
 * In-meeting tips looked up, shown and dismissed by their tag in a fragment manager. Plain text
 * tips are shown as a NormalMessageTip under the TIP_NORMAL_MSG tag.
 */
public class TipsManager {

    /** Whether a tip with this tag is in the manager (shown or hidden). */
    public static boolean isTipShown(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        return fragmentManager != null && tag != null && fragmentManager.findFragmentByTag(tag) != null;
    }

    /** Whether the tip with this tag is on screen. */
    public static boolean isTipShowing(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        if (fragmentManager == null || tag == null) {
            return false;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        return fragment != null && fragment.isVisible();
    }

    /** Whether any tip is on screen. */
    public static boolean isTipShowing(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (isTip(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** Dismisses every tip in the manager; whether there was one. */
    public static boolean dismissAllTips(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        boolean dismissed = false;
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (isTip(fragment)) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
                dismissed = true;
            }
        }
        return dismissed;
    }

    /** Shows a tip built by the caller; the tag names the tip the params are for. */
    public static void showTip(@Nullable FragmentManager fragmentManager, @NonNull TipParams tipParams, @Nullable String tag) {
        NormalMessageTip.show(fragmentManager, tipParams);
    }

    /** Shows a plain text tip for durationMs; fullScreen and the flag after the text do not change it. */
    public static void showTextTip(@Nullable FragmentManager fragmentManager, boolean fullScreen, @NonNull String text,
                                   boolean flag, long durationMs) {
        TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_NORMAL_MSG.name(), durationMs)
                .setMessageAndAccText(text).build();
        NormalMessageTip.show(fragmentManager, tipParams);
    }

    /** As showTextTip. */
    public static void show(@Nullable FragmentManager fragmentManager, boolean fullScreen, @NonNull String text,
                            boolean flag, int durationMs) {
        showTextTip(fragmentManager, fullScreen, text, flag, durationMs);
    }

    /** The waiting-to-join text tip (a duration of 0 keeps it until dismissed). */
    public static void showWaitingToJoinTip(@Nullable FragmentManager fragmentManager, boolean fullScreen,
                                            @NonNull String text, boolean flag, long durationMs) {
        showTextTip(fragmentManager, fullScreen, text, flag, durationMs);
    }

    /** As showTextTip: a plain text tip for durationMs. */
    public static void showTip(@Nullable FragmentManager fragmentManager, boolean fullScreen, @NonNull String text,
                               boolean flag, long durationMs) {
        showTextTip(fragmentManager, fullScreen, text, flag, durationMs);
    }

    /** Shows the tip with this tag again if it is in the manager but hidden; whether it is now shown. */
    public static boolean tryShowTip(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        return TipDialogUtils.show(fragmentManager, tag);
    }

    /** Shows the tip of this tag pointing at the anchor view. */
    public static void showTip(@Nullable FragmentManager fragmentManager, int anchorId, @NonNull String tag) {
        TipParams tipParams = new TipParams.TipParamsBuilder(tag).setAnchor(anchorId).build();
        showTip(fragmentManager, tipParams, tag);
    }

    /** Shows the tip of this tag inside the container view (not as a floating window). */
    public static void showTipInContainer(@Nullable FragmentManager fragmentManager, int containerId, @NonNull String tag) {
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        TipParams tipParams = new TipParams.TipParamsBuilder(tag).build();
        NormalMessageTip tip = new NormalMessageTip();
        tip.setArguments(tipParams.getExtras());
        fragmentManager.beginTransaction().add(containerId, tip, tag).commitAllowingStateLoss();
    }

    /**
     * Shows a chat message as a tip for durationMs (0 keeps it until dismissed); a null title or
     * text falls back to the sender's name and the message's content.
     */
    public static void showChatTip(@Nullable FragmentManager fragmentManager, long durationMs,
                                   @Nullable ChatMessage message, @Nullable String title, @Nullable String text) {
        if (message == null) {
            return;
        }
        String tipTitle = title != null ? title : message.getSenderName();
        String tipText = text != null ? text : message.getContent();
        TipParams.TipParamsBuilder builder = new TipParams.TipParamsBuilder(TipType.TIP_CHAT.name(), durationMs)
                .setMessageAndAccText(tipText != null ? tipText : "")
                .setMessageId(String.valueOf(message.getMessageId()))
                .setSessionId(message.getSessionId());
        if (tipTitle != null) {
            builder.setTitle(tipTitle);
        }
        NormalMessageTip.show(fragmentManager, builder.build());
    }

    /** Shows again the tips the manager holds hidden. */
    public static void showTip(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (isTip(fragment) && fragment.isHidden()) {
                fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            }
        }
    }

    /** Shows the tip of this tag pointing at the view anchorId; with no anchor (0) it is shown unanchored. */
    public static void showTipWithId(@Nullable FragmentManager fragmentManager, int anchorId, @NonNull String tag) {
        if (anchorId == 0) {
            showTip(fragmentManager, new TipParams.TipParamsBuilder(tag).build(), tag);
        } else {
            showTip(fragmentManager, anchorId, tag);
        }
    }

    private static boolean isTip(@Nullable Fragment fragment) {
        return fragment instanceof NormalMessageTip;
    }

    /** Shows the host's tip that participants have raised their hands, with how many. */
    public static void showRaisedHandsTip(@Nullable FragmentManager fragmentManager) {
        int count = com.belrozo.videobox.utils.meeting.MeetingStringUtils.getRaisedHandCount();
        if (fragmentManager == null || count <= 0) {
            return;
        }
        String message = com.belrozo.videobox.VideoBoxApplication.getNonNullInstance()
                .getString(us.zoom.videomeetings.R.string.zm_msg_raised_hands_tip, count);
        TipParams tipParams = new TipParams.TipParamsBuilder(TipType.TIP_NEW_RAISE_HAND.name())
                .setMessageAndAccText(message).build();
        NormalMessageTip.show(fragmentManager, tipParams);
    }
}
