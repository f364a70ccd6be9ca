/*
 * Shows a view sub-menu holding back and a cursor-indicator toggle. `initView` reads whether the
 * indicator is visible into `mIsCheckedCursor` and shows or collapses the check mark to match. A
 * cursor click writes back the opposite state through `ZmAnnoUtils` and dismisses. `show` and
 * `dismissDialog` pair through `TAG_NAME`, in the same way as the main actions dialog.
 */
package com.belrozo.annotate.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.data.ZmAnnoUtils;

import us.zoom.core.helper.ZMLog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class ZmWhiteboardMoreActionsViewFragment extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG_NAME = ZmWhiteboardMoreActionsViewFragment.class.getCanonicalName();
    /**
     * Log tag; it is separate from `TAG_NAME`, which is used for fragment lookup.
     */
    private static final String TAG = "WhiteboardMoreActionsViewFragment";

    /**
     * Holds the indicator state read in `initView`. It stays false when no instance is found, so a
     * click then asks to show the indicator.
     */
    private boolean mIsCheckedCursor = false;

    public static void dismissDialog(@NonNull FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG_NAME);
        if (fragment instanceof ZmWhiteboardMoreActionsViewFragment) {
            ((ZmWhiteboardMoreActionsViewFragment) fragment).dismiss();
        }
    }

    private void initView(@NonNull View view) {
        View vBtnBack = view.findViewById(R.id.btnBack);
        if (vBtnBack != null) {
            vBtnBack.setOnClickListener(this);
        }

        View cursorView = view.findViewById(R.id.llCursor);
        if (cursorView != null) {
            cursorView.setOnClickListener(this);
        }

        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance != null) {
            // Reads the state once, at view creation; a change made elsewhere while the dialog is
            // open is not reflected.
            mIsCheckedCursor = instance.getAnnoUIControllerMgr().isIndicatorVisible();
        }
        ZMLog.d(TAG, "initView: mIsCheckedCursor:" + mIsCheckedCursor);

        View ivCursor = view.findViewById(R.id.ivCursor);
        if (ivCursor != null) {
            // `GONE` collapses the check mark entirely when the indicator is hidden.
            ivCursor.setVisibility(mIsCheckedCursor ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btnBack) {
            dismiss();
        } else if (id == R.id.llCursor) {
            onClickCursor();
        }
    }

    private void onClickCursor() {
        // Inverts the cached state: when the indicator is visible (true), the click passes false
        // and hides it.
        ZmAnnoUtils.setIndicatorVisibility(!mIsCheckedCursor);
        dismiss();
    }

    public static void show(@Nullable FragmentManager fragmentManager) {
        Bundle args = new Bundle();
        // Adds the dialog only when `shouldShow` allows it; `showNow` then makes it findable by
        // tag right away.
        if (BaseDialogFragment.shouldShow(fragmentManager, TAG_NAME, args)) {
            ZmWhiteboardMoreActionsViewFragment fragment = new ZmWhiteboardMoreActionsViewFragment();
            fragment.setArguments(args);
            fragment.showNow(fragmentManager, TAG_NAME);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ZMDialog_NoTitle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no annotation instance the dialog closes before any row is wired.
        ZmAnnotationInstance inst = ZmAnnotationMgr.getInstance();
        if (inst == null) {
            dismiss();
            return;
        }

        initView(view);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_whiteboard_more_actions_view_fragment, container, false);
    }
}
