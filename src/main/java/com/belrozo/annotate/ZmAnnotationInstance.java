package com.belrozo.annotate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;

/**
 * One annotation instance (the annotation state of the current share), got from ZmAnnotationMgr.
 */
public class ZmAnnotationInstance {
    /** A part of the annotation instance (an event sink or a view model) that holds resources until released. */
    public interface IAnnoModule {
        void release();
    }

    @NonNull
    private final AnnoViewMgr annoViewMgr = new AnnoViewMgr();
    @NonNull
    private final AnnoDataMgr annoDataMgr = new AnnoDataMgr();
    @NonNull
    private final AnnoUIControllerMgr annoUIControllerMgr = new AnnoUIControllerMgr();
    @NonNull
    private final AnnoWindow annoWindow = new AnnoWindow();

    @NonNull
    public AnnoViewMgr getAnnoViewMgr() {
        return annoViewMgr;
    }

    @NonNull
    public AnnoDataMgr getAnnoDataMgr() {
        return annoDataMgr;
    }

    @NonNull
    public AnnoUIControllerMgr getAnnoUIControllerMgr() {
        return annoUIControllerMgr;
    }

    @NonNull
    public AnnoWindow getAnnoWindow() {
        return annoWindow;
    }

    /** The view model the whiteboard views of this instance observe; null until one is set. */
    @Nullable
    private ZmAnnoViewModel viewModel;

    @Nullable
    public ZmAnnoViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable ZmAnnoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Told when a page export is done; null until the whiteboard view that started the annotation sets one. */
    @Nullable
    private ZmAnnoListener zmAnnoListener;
    /** Receives the annotation's events; null until one is set. */
    @Nullable
    private ZmAnnoEventListener zmAnnoEventListener;
    /** The view-only tip for phones was shown for this instance. */
    private boolean hadShowMobileTip;

    @Nullable
    public ZmAnnoListener getZmAnnoListener() {
        return zmAnnoListener;
    }

    public void setZmAnnoListener(@Nullable ZmAnnoListener zmAnnoListener) {
        this.zmAnnoListener = zmAnnoListener;
    }

    @Nullable
    public ZmAnnoEventListener getZmAnnoEventListener() {
        return zmAnnoEventListener;
    }

    public void setZmAnnoEventListener(@Nullable ZmAnnoEventListener zmAnnoEventListener) {
        this.zmAnnoEventListener = zmAnnoEventListener;
    }

    public boolean isHadShowMobileTip() {
        return hadShowMobileTip;
    }

    public void setHadShowMobileTip(boolean hadShowMobileTip) {
        this.hadShowMobileTip = hadShowMobileTip;
    }

    /** The renderer of the annotation content layer; made on first use. */
    @Nullable
    private AnnoRenderEventSink contentRenderEventSink;

    @NonNull
    public synchronized AnnoRenderEventSink getContentRenderEventSink() {
        if (contentRenderEventSink == null) {
            contentRenderEventSink = new AnnoRenderEventSink(AnnoLayerType.ANNO_LAYER_CONTENT);
        }
        return contentRenderEventSink;
    }
}
