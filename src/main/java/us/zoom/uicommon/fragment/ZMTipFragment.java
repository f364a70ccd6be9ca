package us.zoom.uicommon.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.HashSet;
import java.util.Set;

import us.zoom.uicommon.widget.view.ZMTip;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

/**
 * A fragment shown either as a tip or as a plain fragment. show() makes it a tip: the ZMTip from
 * onCreateTip goes into the activity's tip layer (R.id.tipLayer), placed below its anchor view when
 * it has one. Placed into an activity's layout instead, it is a plain fragment with its own view.
 * The tags of the tips being shown are kept, so a tip of a kind is not shown twice.
 */
public class ZMTipFragment extends ZMFragment {

    private static final Set<String> shownTipTags = new HashSet<>();

    private boolean showsTip;
    @Nullable
    private ZMTip tip;
    /** Whether the tip takes the focus when it is shown. */
    protected boolean mAutoFocus;

    /** Whether a tip with this tag is being shown. */
    public static boolean isTipShown(@Nullable String tag) {
        return tag != null && shownTipTags.contains(tag);
    }

    /** True when shown as a tip by show(), false when placed into an activity's layout. */
    public boolean getShowsTip() {
        return showsTip;
    }

    /** The tip's frame, once created; null when not shown as a tip. */
    @Nullable
    public ZMTip getTip() {
        return tip;
    }

    /** The activity's tip layer, or null when it has none. */
    @Nullable
    public ZMTipLayer getTipLayer() {
        Activity activity = getActivity();
        View layer = activity == null ? null : activity.findViewById(R.id.tipLayer);
        return layer instanceof ZMTipLayer ? (ZMTipLayer) layer : null;
    }

    /** Builds the tip shown by show(); null shows nothing. */
    @Nullable
    public ZMTip onCreateTip(@NonNull Context context, @NonNull LayoutInflater inflater, @Nullable Bundle savedInstanceState) {
        return null;
    }

    /** Shows this fragment as a tip, under the tag. */
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        showsTip = true;
        if (tag != null) {
            shownTipTags.add(tag);
        }
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    /** Takes the tip (or this fragment) away. */
    public void dismiss() {
        removeTip();
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!showsTip) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        ZMTipLayer layer = getTipLayer();
        tip = onCreateTip(requireContext(), inflater, savedInstanceState);
        if (tip != null && layer != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View anchor = tip.getAnchorView();
            if (anchor != null) {
                int[] anchorLocation = new int[2];
                int[] layerLocation = new int[2];
                anchor.getLocationInWindow(anchorLocation);
                layer.getLocationInWindow(layerLocation);
                params.leftMargin = anchorLocation[0] - layerLocation[0];
                params.topMargin = anchorLocation[1] - layerLocation[1] + anchor.getHeight();
            }
            layer.addView(tip, params);
            if (mAutoFocus) {
                tip.requestFocus();
            }
        }
        // A tip lives in the tip layer, so the fragment itself has no view.
        return null;
    }

    @Override
    public void onDestroyView() {
        removeTip();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shownTipTags.remove(getTag());
    }

    private void removeTip() {
        ZMTip shown = tip;
        if (shown != null && shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
    }

    /** Shows this fragment as a tip, under the tag, and takes it away after the duration in milliseconds (0: stays). */
    public void show(@NonNull FragmentManager manager, @Nullable String tag, long duration) {
        show(manager, tag);
        if (duration > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, duration);
        }
    }
}
