package us.zoom.uicommon.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the SDK's bottom sheets: one instance per tag; subclasses give their content view.
 */
public class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    /** Whether a sheet with this tag may be shown: none with the tag is in the manager yet. */
    public static boolean shouldShow(@Nullable FragmentManager fragmentManager, @Nullable String tag, @Nullable Bundle args) {
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return false;
        }
        return fragmentManager.findFragmentByTag(tag) == null;
    }

    /** Dismisses the sheet with this tag; whether there was one. */
    public static boolean dismiss(@Nullable FragmentManager fragmentManager, @Nullable String tag) {
        if (fragmentManager == null) {
            return false;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof BaseBottomSheetFragment) {
            ((BaseBottomSheetFragment) fragment).dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    /** Whether the sheet has its draggable top bar; without it the sheet moves only as its content sets its state. */
    public void setTopbar(boolean show) {
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        if (behavior != null) {
            behavior.setDraggable(show);
        }
    }

    /** The sheet's content; subclasses override it. */
    @Nullable
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onGetContentView(inflater, container);
    }

    /** The behaviour of the sheet's dialog, once it exists. */
    @Nullable
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        Dialog dialog = getDialog();
        return dialog instanceof BottomSheetDialog ? ((BottomSheetDialog) dialog).getBehavior() : null;
    }
}
