package com.belrozo.videobox.conference.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.videomeetings.databinding.AiCompanionNoticeBottomSheetBinding;

/**
 * The AI Companion notice: what AI Companion features run in this meeting, in a bottom sheet. Its
 * text comes from the engine and is read again whenever the notice changes.
 */
public class DynamicNoticeBottomSheet extends BaseBottomSheetFragment {
    private static final String TAG = "ZmAICompanionNoticeBottomSheet";

    @Nullable
    private AiCompanionNoticeBottomSheetBinding binding;

    public static void show(@Nullable FragmentManager fragmentManager) {
        if (shouldShow(fragmentManager, TAG, null)) {
            new DynamicNoticeBottomSheet().showNow(fragmentManager, TAG);
        }
    }

    /** Whether a notice sheet was there to dismiss. */
    public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
        return BaseBottomSheetFragment.dismiss(fragmentManager, TAG);
    }

    @Nullable
    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = AiCompanionNoticeBottomSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateNotice();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Shows the engine's current notice text. */
    public void updateNotice() {
        if (binding != null) {
            binding.appsDescText.setText(getNoticeTextImpl());
        }
    }

    /** The engine's current notice text. */
    @Nullable
    public static String getNoticeText() {
        return getNoticeTextImpl();
    }

    private static native String getNoticeTextImpl();
}
