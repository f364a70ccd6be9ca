/*
 * Binds the zm_fragment_zoomtasks_main layout, a FrameLayout root with a title row, a close
 * button, a title text view, a container frame and a progress bar. The inflate overloads create
 * the root and optionally attach it, then hand it to bind. bind looks up the five children in a
 * fixed order and casts the root only after they are all found. A missing child aborts binding
 * with an exception naming its resource ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * Each field is captured once by bind and never changes, so an instance mirrors one specific view
 * tree.
 */
public final class ZoomTasksMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;
    
    @NonNull
    public final LinearLayout txtTitlesLayout;
    
    @NonNull
    public final AppCompatButton zmTasksBtnClose;
    
    @NonNull
    public final AppCompatTextView zmTasksBtnTitle;
    
    /**
     * Only a reference to an existing FrameLayout child. Nothing in this class adds views to it.
     */
    @NonNull
    public final FrameLayout zoomtasksContainerWebview;
    
    @NonNull
    public final ProgressBar zoomtasksProgress;
    
    /**
     * The parameter order matches the constructor call in bind. Two consecutive parameters share
     * neither type, so a swap would fail to compile rather than bind silently.
     */
    private ZoomTasksMainBinding(@NonNull FrameLayout rootLayout, 
        @NonNull LinearLayout txtTitlesLayout, @NonNull AppCompatButton zmTasksBtnClose, 
        @NonNull AppCompatTextView zmTasksBtnTitle, 
        @NonNull FrameLayout zoomtasksContainerWebview, @NonNull ProgressBar zoomtasksProgress) {
        this.rootLayout = rootLayout;
        this.txtTitlesLayout = txtTitlesLayout;
        this.zmTasksBtnClose = zmTasksBtnClose;
        this.zmTasksBtnTitle = zmTasksBtnTitle;
        this.zoomtasksContainerWebview = zoomtasksContainerWebview;
        this.zoomtasksProgress = zoomtasksProgress;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ZoomTasksMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Detached inflation with a null parent, so no parent-derived layout params are applied to
        // the root.
        return ZoomTasksMainBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZoomTasksMainBinding inflate(@NonNull LayoutInflater layoutInflater, 
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false so the layout root, not the parent, is returned.
        // attachToParent true then adds it by hand and needs a non-null viewGroup.
        View rootView = layoutInflater.inflate(R.layout.zm_fragment_zoomtasks_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return ZoomTasksMainBinding.bind(rootView);
    }

    @NonNull
    public static ZoomTasksMainBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the first missing view.
        // For example, a missing txt_titles_layout stops binding before any other child is
        // checked.
        missingId: {
            // Layout IDs here are snake_case while the fields are camel-cased. Renaming an ID in
            // the layout means updating the matching line in this method.
            id = R.id.txt_titles_layout;
            LinearLayout txtTitlesLayout = ViewBindings.findChildViewById(rootView, id);
            if (txtTitlesLayout == null) {
                break missingId;
            }

            id = R.id.zm_tasks_btn_close;
            // The generic lookup casts to AppCompatButton. A plain Button in the layout would
            // throw ClassCastException here, because Button does not extend AppCompatButton.
            AppCompatButton zmTasksBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (zmTasksBtnClose == null) {
                break missingId;
            }

            id = R.id.zm_tasks_btn_title;
            // The same cast rule applies: the view under this ID must be an AppCompatTextView or a
            // subclass of it.
            AppCompatTextView zmTasksBtnTitle = ViewBindings.findChildViewById(rootView, id);
            if (zmTasksBtnTitle == null) {
                break missingId;
            }

            id = R.id.zoomtasks_container_webview;
            FrameLayout zoomtasksContainerWebview = ViewBindings.findChildViewById(rootView, id);
            if (zoomtasksContainerWebview == null) {
                break missingId;
            }

            id = R.id.zoomtasks_progress;
            // The progress bar is required like the others, so a layout without it cannot be bound
            // at all.
            ProgressBar zoomtasksProgress = ViewBindings.findChildViewById(rootView, id);
            if (zoomtasksProgress == null) {
                break missingId;
            }

            // The FrameLayout cast on the root runs only after all five children are found. A
            // different root class fails with ClassCastException instead of the missing-view
            // message.
            return new ZoomTasksMainBinding((FrameLayout) rootView, txtTitlesLayout, zmTasksBtnClose, 
                zmTasksBtnTitle, zoomtasksContainerWebview, zoomtasksProgress);
        }
        // getResourceName converts the stored ID to a readable name. For example, a missing
        // progress bar reports a name ending in "id/zoomtasks_progress".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
