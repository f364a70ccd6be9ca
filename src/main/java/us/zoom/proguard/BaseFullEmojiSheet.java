package us.zoom.proguard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.videomeetings.databinding.FullEmojiFragmentBinding;

/**
 * The sheet with all emojis (the full emoji panel), opened from the meeting's more-actions sheet;
 * once it is shown that sheet is hidden, which the subclass does for its host.
 */
public abstract class BaseFullEmojiSheet extends BaseBottomSheetFragment {

    /** Hides the more-actions sheet this sheet was opened from. */
    public abstract void hideMoreActionSheet();

    @Nullable
    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FullEmojiFragmentBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideMoreActionSheet();
    }
}
