/*
 * Adds whiteboard-canvas behaviour to the shared web whiteboard view: it caches the title view
 * after the base view is built, hides it and applies toolbar padding when the web view is
 * inserted, and shows or dismisses a tip popup. ZMWbCanvasLogic drives the popup and padding
 * calls, showing the tip from onCreateView, dismissing it in onDestroyView and reapplying padding
 * in onResume.
 */
package com.belrozo.videobox.webwb.ui.canvas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.PolicyUtils;
import com.belrozo.videobox.webwb.ui.WebWbViewLogic;
import com.belrozo.videobox.webwb.utils.SwitchOldWbTipHelper;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;
import us.zoom.unite.logic.BaseUniteUi;

public class WbCanvasUI extends WebWbViewLogic<WbCanvasFragment> {

    private static final String TAG = "ZMWbCanvasUI";

    /**
     * Set in createView; stays null before that or if the inflated layout has no clTitle view.
     */
    @Nullable
    private View titleView;

    /**
     * Held so dismissPopup can close the tip later; null when no popup is open.
     */
    @Nullable
    private PopupWindow popupWindow;


    public WbCanvasUI(@NonNull WbCanvasFragment fragment) {
        super(fragment);
    }

    public WbCanvasUI(@NonNull WbCanvasFragment fragment, @NonNull BaseUniteUi.Builder<WbCanvasFragment> builder) {
        super(fragment, builder);
    }

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.createView(inflater, container, savedInstanceState);
        titleView = v.findViewById(R.id.clTitle);
        return v;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }


    public void showPopup() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Nothing is shown while the fragment has no activity, and the field then keeps its
            // earlier value.
            this.popupWindow = SwitchOldWbTipHelper.showTip(activity);
        }
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Cleared after dismissing, so repeated calls do nothing.
            popupWindow = null;
        }
    }

    private void hideTitleView() {
        if (this.titleView != null) {
            this.titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void insertWebViewLayout(@Nullable ZmSafeWebView webWb) {
        super.insertWebViewLayout(webWb);
        // Runs after the base class inserts the web view, so the title is hidden and padding is
        // set once the page content is in place.
        hideTitleView();
        updatePadding();
    }

    public void updatePadding() {
        // container comes from the base class and is null until the view exists, so an early call
        // does nothing.
        if (container == null) {
            return;
        }
        // When the meeting toolbar policy keeps the bars visible, top and bottom padding match the
        // top bar and conference toolbar heights so the canvas sits between them; otherwise all
        // padding is zero.
        if (PolicyUtils.isMeetingToolbarAlwaysShown()) {
            FragmentActivity activity = UiUtils.getFragmentActivity(container);
            container.setPadding(0, MeetingCommonUtils.getTopBarHeight(activity), 0, MeetingCommonUtils.getConfToolbarHeight(activity));
        } else {
            container.setPadding(0, 0, 0, 0);
        }


    }
}
