/*
 * Answers whether survivability mode is on and shows a bottom sheet that explains it. Both static
 * queries go through the meeting controller's conf-inst status provider with the same instance
 * info. showSurvivabilityDialog is the entry point: it passes the activity's fragment manager to
 * SurvivabilitySheet.show, which adds the sheet only when BaseBottomSheetFragment.shouldShow
 * allows it for the tag. The sheet reads the learn-more link each time its view is built.
 */
package com.belrozo.videobox.survivability;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.MeetingControllerProvider;
import com.belrozo.videobox.utils.BrowserUtils;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.SurvivabilityBottomSheetBinding;

/**
 * Survivability mode: the meeting runs on reduced, locally kept services. The status icon opens a
 * sheet that explains it and links to the engine's learn-more page.
 */
public final class SurvivabilityMgr {

    private SurvivabilityMgr() {
    }

    /** Whether the default meeting instance runs in survivability mode. */
    public static boolean isSurvivabilityModeEnabled() {
        return MeetingControllerProvider.getConfInstStatusProvider(MeetingSdkManager.instance)
                .isSurvivabilityModeEnabled(ConfInstBundleUtils.toConfInstInfo(1));
    }

    @NonNull
    public static String getLearnMoreLink() {
        return MeetingControllerProvider.getConfInstStatusProvider(MeetingSdkManager.instance)
                .getSurvivabilityModeLearnMoreLink(ConfInstBundleUtils.toConfInstInfo(1));
    }

    /**
     * A null activity does nothing, since there is then no fragment manager to show the sheet on.
     */
    public static void showSurvivabilityDialog(@Nullable FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        SurvivabilitySheet.show(activity.getSupportFragmentManager());
    }

    public static class SurvivabilitySheet extends BaseBottomSheetFragment {
        private static final String TAG = "SurvivabilitySheet";

        public static void show(@Nullable FragmentManager fragmentManager) {
            // shouldShow gets this tag. showNow commits the sheet at once, so it is in the
            // fragment manager before this method returns.
            if (BaseBottomSheetFragment.shouldShow(fragmentManager, TAG, null)) {
                new SurvivabilitySheet().showNow(fragmentManager, TAG);
            }
        }

        @Nullable
        @Override
        public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
            SurvivabilityBottomSheetBinding binding =
                    SurvivabilityBottomSheetBinding.inflate(inflater, container, false);
            binding.survivabilityLearnMoreTip.setText(R.string.zm_survivability_mode_tip);
            // The link is read when the view is built. An empty or null link hides the learn-more
            // text, and the sheet then shows only the tip.
            String link = getLearnMoreLink();
            if (StringUtils.isEmptyOrNull(link)) {
                binding.survivabilityLearnMore.setVisibility(View.GONE);
            } else {
                binding.survivabilityLearnMore.setText(R.string.zm_survivability_learn_more);
                binding.survivabilityLearnMore.setOnClickListener(v -> {
                    // Only a ZMActivity host opens the link and dismisses the sheet; with any
                    // other host the click has no effect.
                    if (getActivity() instanceof ZMActivity) {
                        BrowserUtils.openUrlInActivity((ZMActivity) getActivity(), link,
                                getString(R.string.zm_survivability_learn_more));
                        dismiss();
                    }
                });
            }
            return binding.getRoot();
        }
    }
}
