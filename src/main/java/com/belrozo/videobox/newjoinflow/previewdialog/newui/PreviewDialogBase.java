/*
 * Abstract join-preview dialog on top of VideoPreviewDialog that wires conference events to its
 * preview hooks. When the view is created it registers three observer maps: join-confirm
 * START_PREVIEW starts the preview, UI commands report DOWNLOAD_TEMP_VB_STATUS and setting
 * changes, and conference data reports own-video rotation changes. The observers are removed in
 * onDestroyView before the base teardown runs. On tablets the dialog window is resized in onStart,
 * and onBeforePreviewStart prepares the render view as a join preview.
 */
package com.belrozo.videobox.newjoinflow.previewdialog.newui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.ui.dialog.VideoPreviewDialog;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmJoinConfirmMLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.AnnotationLiveData;
import com.belrozo.videobox.view.video.VideoRenderer;

import java.util.HashMap;

import us.zoom.common.render.views.ZmAbsRenderView;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ErrorReporter;

public abstract class PreviewDialogBase extends VideoPreviewDialog {

    @NonNull
    protected AnnotationLiveData joinConfirmLiveData = new AnnotationLiveData();

    @NonNull
    protected AddOrRemoveConfLiveData confLiveData = new AddOrRemoveConfLiveData();

    /**
     * These static forwarders let the anonymous observers call the dialog's hooks through
     * PreviewDialogBase.this.
     */
    private static void triggerStartPreview(PreviewDialogBase previewDialogBase) {
        previewDialogBase.startPreview();
    }

    private static void notifySettingStatusChanged(PreviewDialogBase previewDialogBase) {
        previewDialogBase.onSettingStatusChanged();
    }

    private static void notifyTempVBDownloadStatus(PreviewDialogBase previewDialogBase, int status) {
        previewDialogBase.onDownLoadTempVBStatus(status);
    }

    private static void notifyRotationChanged(PreviewDialogBase previewDialogBase, int status) {
        previewDialogBase.onVideoRotationChanged(status);
    }

    private void bindConfLiveData() {
        HashMap<ZmConfLiveDataType, Observer> hashMap = new HashMap();
        hashMap.put(ZmConfLiveDataType.MY_VIDEO_ROTATION_CHANGED, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer rotation) {
                // A null rotation is reported and dropped, so the hook only receives a real int.
                if (rotation == null) {
                    ErrorReporter.logNullPointer("MY_VIDEO_ROTATION_CHANGED");
                    return;
                }
                notifyRotationChanged(PreviewDialogBase.this, rotation);
            }
        });
        // Registered with the activity and the owner from getViewLifecycleOwnerSafe, the same pair
        // the other two binders use.
        this.confLiveData.addObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), hashMap);
    }

    private void bindUICmdObservers() {
        HashMap<ZmConfUICmdType, Observer> hashMap = new HashMap();
        hashMap.put(ZmConfUICmdType.DOWNLOAD_TEMP_VB_STATUS, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                if (status == null) {
                    ErrorReporter.logNullPointer("DOWNLOAD_TEMP_VB_STATUS");
                    return;
                }
                notifyTempVBDownloadStatus(PreviewDialogBase.this, status);
            }
        });
        hashMap.put(ZmConfUICmdType.SETTING_STATUS_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean status) {
                if (status == null) {
                    ErrorReporter.logNullPointer("SETTING_STATUS_CHANGED");
                    return;
                }
                // Only nullness is checked, and the Boolean is not passed on, so true and false
                // both call the same hook.
                notifySettingStatusChanged(PreviewDialogBase.this);
            }
        });
        this.confLiveData.addUICmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), hashMap);
    }

    private void bindJoinConfirmObservers() {
        HashMap<ZmJoinConfirmMLiveDataType, Observer> hashMap = new HashMap();
        hashMap.put(ZmJoinConfirmMLiveDataType.START_PREVIEW, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                triggerStartPreview(PreviewDialogBase.this);
            }
        });
        this.joinConfirmLiveData.observeJoinConfirm(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), hashMap);
    }

    /**
     * On tablets only, resizes the dialog to 90% of the smallest-width-based size, with height 90%
     * of that width. For example, n = 900 px gives 900 x 810. It dims the background fully
     * (FLAG_DIM_BEHIND enables dim) and centres it with Gravity.CENTER.
     */
    private void adjustTabletDialogWindow() {
        Context context = this.getContext();
        if (context != null && ZmDeviceUtils.isTabletNew(context)) {
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                // Without a window the attributes cannot be set, so nothing changes.
                if (window == null) {
                    return;
                }
                int n = UiUtils.smallestWidthToPx(context, 0.9F);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 1.0F;
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                // Height is cast from a double, so the fraction is dropped: n = 1001 gives 900.
                layoutParams.height = (int) (0.9 * (double) n);
                layoutParams.width = n;
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);
            }

        }
    }

    @Override
    public void onBeforePreviewStart() {
        ZmAbsRenderView previewVideoView = this.previewVideoView;
        if (previewVideoView == null) {
            return;
        }
        // The render view is initialised with the application instance rather than the dialog's
        // context; with no render view, this step is skipped.
        previewVideoView.init(VideoBoxApplication.getNonNullInstance(), VideoRenderer.Type.JoinPreview, true);
    }

    @Override
    public void onDestroyView() {
        // Both sources are cleared here, matching the three binds in onViewCreated.
        this.joinConfirmLiveData.removeObservers();
        this.confLiveData.removeObservers();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing runs after the base onStart, and it runs again each time the dialog starts.
        this.adjustTabletDialogWindow();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding happens here because the view lifecycle owner that the observers use exists only
        // once the view has been created.
        this.bindJoinConfirmObservers();
        this.bindUICmdObservers();
        this.bindConfLiveData();
    }

}
