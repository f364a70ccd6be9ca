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
}
