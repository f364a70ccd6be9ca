/*
 * Builds the dialog fragment behind the whiteboard share screens. A flag fixed at construction
 * picks one of two dialog setups. Subclasses supply a layout id and initView. onCreateView
 * inflates that layout and passes it to initView. onViewCreated then adds bottom padding and, when
 * the dialog is an AlertDialog shown as a dialog, installs the view in it. If the annotation
 * manager singleton is gone by that point, the fragment dismisses itself instead.
 */
package com.belrozo.annotate.share;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleObserver;

import com.belrozo.annotate.ZmAnnotationMgr;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.videomeetings.R;

public abstract class ZmBaseWhiteboardShareDialog extends BaseDialogFragment implements LifecycleObserver {

    /**
     * Read in onCreate and onCreateDialog. True selects the dialog built by DialogUtils with ratio
     * 0.7; false selects the no-title style on the base dialog.
     */
    protected boolean isTabletUI;

    public ZmBaseWhiteboardShareDialog() {
        // The framework uses this no-argument constructor when it recreates a fragment, so a
        // recreated instance always has isTabletUI set to true.
        this(true);
    }

    public ZmBaseWhiteboardShareDialog(boolean isTabletUI) {
        this.isTabletUI = isTabletUI;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog runs, for it to apply to the dialog;
        // only the phone path sets it.
        if (!isTabletUI) {
            setStyle(STYLE_NO_TITLE, R.style.ZMDialog_NoTitle);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (isTabletUI) {
            Dialog dialog = DialogUtils.createDialog(requireContext(), 0.7f);
            // Taps outside the tablet dialog do not close it.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View v = inflater.inflate(getLayoutResId(), container, false);
        initView(v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ZmAnnotationMgr.getInstance() == null means the app is releasing; dismiss and don't use this object.
        if (ZmAnnotationMgr.getInstance() == null) {
            dismiss();
            return;
        }
        // 10 dp is converted to pixels for the view's screen density; for example, a density of
        // 3.0 gives 30 px.
        int paddings = DensityUtil.dpToPx(view.getContext(), 10.0f);
        view.setPadding(0, 0, 0, paddings);
        Dialog dialog = getDialog();
        // The content view is only set into the dialog when both checks pass; otherwise the view
        // stays as the plain fragment view.
        if (dialog instanceof AlertDialog && getShowsDialog()) {
            ((AlertDialog) dialog).setView(view);
        }
    }

    public abstract int getLayoutResId();

    /**
     * Called from onCreateView with the freshly inflated view. It therefore runs even when
     * onViewCreated later dismisses the dialog.
     */
    public abstract void initView(@NonNull View view);

}
