/*
 * Base FrameLayout for annotating shared content. It holds a ShareAnnotationHandle that subclasses
 * create in initAnnotateHandle, and it passes start, stop, layout changes and shutdown to that
 * handle whenever one exists. setEditModel, used by startAnnotation and stopAnnotation, switches
 * edit mode, and each switch and each startup hides the view with id annotatePanel.
 * onAnnotateStartedUp registers this view with AnnotationController before telling the handle.
 * Tool selection, undo, redo and eraseAll do nothing here.
 */
package com.belrozo.videobox.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.ZmAnnotationMgr;

import us.zoom.core.helper.LogHelper;
import us.zoom.videomeetings.R;

/**
 * It is a base view for the annotate
 */
public class BaseAnnotateView extends FrameLayout implements AnnotationTools {
    protected static final String TAG = BaseAnnotateView.class.getSimpleName();
    protected   Context mContext;
    /**
     * Null until a subclass's initAnnotateHandle assigns it; every use below checks for null
     * first.
     */
    protected com.belrozo.videobox.conference.ui.view.share.ShareAnnotationHandle mAnnotationHandle;

    public BaseAnnotateView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BaseAnnotateView(@NonNull Context context,
                            @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseAnnotateView(@NonNull Context context,
                            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BaseAnnotateView(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor stores the context here; subclasses pass it on when attaching annotation
     * support.
     */
    public void init(Context context) {
        mContext = context;
    }

    public void destroy() {
        if (mAnnotationHandle != null) {
            mAnnotationHandle.onAnnotateShutDown();
        }
    }

    /**
     * The base version only hides the panel; overrides create the handle and call this first.
     */
    public void initAnnotateHandle() {
        hideZoomToolBar();
    }

    @Override
    public void setCurAnnoTool(AnnoToolType annoToolType) {}

    @Override
    public void undo() {}

    @Override
    public void redo() {}

    @Override
    public void eraseAll() {}

    public void onAnnoStop() {
        if (mAnnotationHandle != null) {
            mAnnotationHandle.stopEditMode();
        }
    }

    public void onAnnotateShutDown() {
        if (mAnnotationHandle != null) {
            mAnnotationHandle.onAnnotateShutDown();
        }
        // Runs whether or not a handle exists.
        ZmAnnotationMgr.clearInstance(0);
    }

    public void onAnnotateStartedUp(boolean isAnnotateViewer, long shareId) {
        // The handle is created first so that it exists when it is told about startup; the panel
        // is hidden again once the handle has started.
        initAnnotateHandle();
        AnnotationController.getInstance().setAnnotateView(this);
        if (mAnnotationHandle != null) {
            mAnnotationHandle.onAnnotateStartedUp(isAnnotateViewer, shareId);
        }
        hideZoomToolBar();
    }


    public void hideZoomToolBar() {
        // The panel may not be in this hierarchy; in that case nothing changes.
        final View anntTooBar = findViewById(R.id.annotatePanel);
        if (anntTooBar != null) {
            anntTooBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The handle is told only when the bounds actually changed.
        if (changed) {
            if (mAnnotationHandle != null) {
                mAnnotationHandle.onLayoutChanged();
            }
        }
    }

    public void setEditModel(boolean isEditModel) {
        if (mAnnotationHandle != null) {
            if (isEditModel) {
                mAnnotationHandle.startEditMode();
            } else {
                mAnnotationHandle.stopEditMode();
            }
        }

        hideZoomToolBar();
    }


    @Override
    public void startAnnotation() {
        setEditModel(true);
    }

    @Override
    public void stopAnnotation() {
        setEditModel(false);
    }

    /**
     * Only logs the flag; no annotation state changes here.
     */
    public void setAnnotationEnable(boolean enable) {
        LogHelper.debug(TAG, "setAnnotationEnable enable:%b", enable);
    }


}
