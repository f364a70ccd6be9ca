package us.zoom.uicommon.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashSet;
import java.util.Set;

import us.zoom.uicommon.widget.view.ZMTip;

/**
 * A fragment shown either as a tip (show() puts the ZMTip from onCreateTip in its own window) or,
 * when placed into an activity's layout, as a plain fragment with its own view. The tags of the
 * tips being shown are kept, so a tip of a kind is not shown twice.
 */
public class ZMTipFragment extends DialogFragment {

    private static final Set<String> shownTipTags = new HashSet<>();

    @Nullable
    private ZMTip tip;

    /** Whether a tip with this tag is being shown. */
    public static boolean isTipShown(@Nullable String tag) {
        return tag != null && shownTipTags.contains(tag);
    }

    /** True when shown as a tip, false when placed into an activity's layout. */
    public boolean getShowsTip() {
        return getShowsDialog();
    }

    /** The tip's frame, once created; null when not shown as a tip. */
    @Nullable
    public ZMTip getTip() {
        return tip;
    }

    /** Builds the tip shown by show(); null shows nothing. */
    @Nullable
    public ZMTip onCreateTip(@NonNull Context context, @NonNull LayoutInflater inflater, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme());
        tip = onCreateTip(requireContext(), LayoutInflater.from(requireContext()), savedInstanceState);
        if (tip != null) {
            dialog.setContentView(tip);
        }
        return dialog;
    }

    /** A tip with an anchor is placed just below the anchor's left edge. */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View anchor = tip == null ? null : tip.getAnchorView();
        Window window = dialog == null ? null : dialog.getWindow();
        if (anchor != null && window != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = location[0];
            params.y = location[1] + anchor.getHeight();
            window.setAttributes(params);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (tag != null) {
            shownTipTags.add(tag);
        }
        super.show(manager, tag);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        shownTipTags.remove(getTag());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shownTipTags.remove(getTag());
        tip = null;
    }
}
