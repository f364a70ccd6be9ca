/*
 * Hosts the annotation surface for a shared cloud document and ties it to the view's window
 * attachment. Attaching marks the cloud view as shown in ZmAnnoCloudStateMgr, wires the input and
 * content views into a new AnnoViewMgr and starts annotation over the display size. If that start
 * fails, everything is torn down again and the cloud document UI is hidden. Subclasses supply
 * checkVideoState and restoreVideoState, and detaching clears the shown flag and calls
 * restoreVideoState only when the muted-by-annotation flag was set.
 */
package com.belrozo.annotate.newannoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.AnnoContentView;
import com.belrozo.annotate.AnnoInputView;
import com.belrozo.annotate.AnnoViewMgr;
import com.belrozo.videobox.confapp.CmmCloudDocumentMgr;
import com.belrozo.videobox.confapp.ZmCloudDocMgr;
import com.belrozo.videobox.conference.helper.ConfSessionHelper;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.ZmAnnoCloudDocMgr;
import us.zoom.proguard.ZmAnnoCloudStateMgr;
import us.zoom.videomeetings.R;

/**
 * The annotation view for cloud document sharing
 */
public abstract class ZmCmmAnnoCloudView extends ZmBaseAnnoCloudView {
    private static final String TAG = "ZmCmmAnnoCloudView";

    public ZmCmmAnnoCloudView(@NonNull Context context) {
        super(context);
    }

    public ZmCmmAnnoCloudView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmCmmAnnoCloudView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ZMLog.d(TAG, "showCloudDocumentUI");
        // The shown flag is set before the context check, so it is true even when setup returns
        // early; onDetachedFromWindow resets it.
        ZmAnnoCloudStateMgr.getInstance().setCloudViewShown(true);
        Context context = getContext();
        if (context == null) {
            return;
        }
        AnnoInputView annoInputView = findViewById(R.id.annoInputView);
        AnnoContentView annoContentView = findViewById(R.id.annoContentView);
        mAnnoViewMgr = new AnnoViewMgr(annoInputView, annoContentView);

        // Annotation spans from 0,0 to the display width and height reported by DensityUtil for
        // this context.
        boolean success = ZmAnnoCloudDocMgr.startAnnotation(mAnnoViewMgr, mViewModel, mAnnoListener, 0, 0,
                DensityUtil.getDisplayWidth(context), DensityUtil.getDisplayHeight(context));
        if (success) {
            if (ZmAnnoCloudDocMgr.needCheckVideoState()) {
                checkVideoState();
            }
            ZmAnnoCloudDocMgr.onAnnotationStarted();
        } else {
            // On failure, teardown runs in reverse order of setup: the view manager first, then
            // the annotation session, then the cloud document UI.
            mAnnoViewMgr.onAnnoStop();
            ZmAnnoCloudDocMgr.stopAnnotation();
            ConfSessionHelper.hideCloudDocumentUi();
        }
    }

    public abstract void checkVideoState();

    public abstract void restoreVideoState();

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ZmAnnoCloudStateMgr.getInstance().setCloudViewShown(false);
        // restore the video muted while the cloud view was shown
        if (ZmAnnoCloudStateMgr.getInstance().isVideoMutedByAnno()) {
            // The flag is cleared before restoring, so a later detach will not restore the video a
            // second time.
            ZmAnnoCloudStateMgr.getInstance().setVideoMutedByAnno(false);
            restoreVideoState();
        }
        ZmAnnoCloudDocMgr.releaseView();
        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        if (activity != null) {
            ZmAnnoCloudDocMgr.handleDetach(activity);
        }
    }

    @Override
    public void updateDisplayWindowSize(int width, int height) {
        CmmCloudDocumentMgr cloudDocumentMgr = ZmCloudDocMgr.getInstance().getCloudDocumentMgr();
        if (cloudDocumentMgr != null) {
            // The display window is always anchored at 0,0 and only its size follows the
            // arguments; nothing happens when no cloud document manager exists.
            cloudDocumentMgr.setDisplayWnd(0, 0, width, height);
        }
    }
}
