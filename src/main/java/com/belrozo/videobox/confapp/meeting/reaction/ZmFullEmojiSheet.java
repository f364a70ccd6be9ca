/*
 * Full emoji bottom sheet on BaseFullEmojiSheet, shown under a fixed tag; it can close the
 * meeting's more-action sheet.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.conference.ui.reaction.NewMoreActionSheet;

import us.zoom.proguard.BaseFullEmojiSheet;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;

public class ZmFullEmojiSheet extends BaseFullEmojiSheet {

    public static void show(@Nullable FragmentManager fragmentManager) {
        // showNow runs only when shouldShow approves this tag.
        if (BaseBottomSheetFragment.shouldShow(fragmentManager, "ZmBaseFullEmojiSheet", null)) {
            new ZmFullEmojiSheet().showNow(fragmentManager, "ZmBaseFullEmojiSheet");
        }
    }

    @Override
    public void hideMoreActionSheet() {
        // Only a ConfActivity host gets its more-action sheet dismissed.
        if (getActivity() instanceof ConfActivity) {
            NewMoreActionSheet.dismiss(getActivity().getSupportFragmentManager());
        }
    }
}
