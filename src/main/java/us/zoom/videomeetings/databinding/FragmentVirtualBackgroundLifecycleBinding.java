/*
 * Gives typed, final references to the views of the zm_fragment_virtual_background_lifecycle
 * layout so callers avoid repeated id lookups. Both inflate methods create the hierarchy and pass
 * its root to bind. bind looks up fourteen child views by id in a fixed order and throws at the
 * first one that is absent. Only when every lookup succeeds does it run the private constructor.
 * The root is exposed twice, as LinearLayout through getRootLayout and as View through getRoot,
 * and both return the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class FragmentVirtualBackgroundLifecycleBinding implements ViewBinding {
    /**
     * The inflated root itself; it is cast from the view given to bind rather than looked up by
     * id, and it is private so callers reach it only through the two getters.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is assigned once in the constructor from a lookup that bind has
     * already null-checked, so none of them is null on a constructed binding.
     */
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final ImageView imgAllMeetings;

    @NonNull
    public final ImageView imgCurrentMeeting;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final LinearLayout panelAllMeetings;

    @NonNull
    public final ZMSettingsCategory panelAutoConnectAudio;

    @NonNull
    public final LinearLayout panelCurrentMeeting;

    @NonNull
    public final ScrollView panelOptions;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final ZMCommonTextView txtOptionDescription;

    @NonNull
    public final ZMCommonTextView txtSubTitle;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    @NonNull
    public final View viewRight;

    /**
     * Private so that bind is the only way in; by the time it runs, each argument has passed a
     * null check and the root has been cast.
     */
    private FragmentVirtualBackgroundLifecycleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull ImageView imgAllMeetings,
            @NonNull ImageView imgCurrentMeeting, @NonNull FrameLayout leftButton,
            @NonNull LinearLayout panelAllMeetings, @NonNull ZMSettingsCategory panelAutoConnectAudio,
            @NonNull LinearLayout panelCurrentMeeting, @NonNull ScrollView panelOptions,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
            @NonNull ZMCommonTextView txtOptionDescription, @NonNull ZMCommonTextView txtSubTitle,
            @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.imgAllMeetings = imgAllMeetings;
        this.imgCurrentMeeting = imgCurrentMeeting;
        this.leftButton = leftButton;
        this.panelAllMeetings = panelAllMeetings;
        this.panelAutoConnectAudio = panelAutoConnectAudio;
        this.panelCurrentMeeting = panelCurrentMeeting;
        this.panelOptions = panelOptions;
        this.panelTitleBar = panelTitleBar;
        this.txtOptionDescription = txtOptionDescription;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentVirtualBackgroundLifecycleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is detached and gets no layout params
        // generated by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVirtualBackgroundLifecycleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the inflater uses parent only to build
        // layout params and attaching is done by hand below; parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_fragment_virtual_background_lifecycle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Also works on a root inflated some other way, as long as it is a LinearLayout containing all
     * fourteen ids; each call returns a new binding over the same views.
     */
    @NonNull
    public static FragmentVirtualBackgroundLifecycleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if btnBack is found but btnClose is not, id still holds R.id.btnClose at
        // the break, so the message names btnClose and the twelve later lookups never run.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view with this id but of an incompatible class throws
            // ClassCastException rather than counting as missing.
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.img_all_meetings;
            ImageView imgAllMeetings = ViewBindings.findChildViewById(rootView, id);
            if (imgAllMeetings == null) {
                break missingId;
            }

            id = R.id.img_current_meeting;
            ImageView imgCurrentMeeting = ViewBindings.findChildViewById(rootView, id);
            if (imgCurrentMeeting == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.panel_all_meetings;
            LinearLayout panelAllMeetings = ViewBindings.findChildViewById(rootView, id);
            if (panelAllMeetings == null) {
                break missingId;
            }

            id = R.id.panel_auto_connect_audio;
            ZMSettingsCategory panelAutoConnectAudio = ViewBindings.findChildViewById(rootView, id);
            if (panelAutoConnectAudio == null) {
                break missingId;
            }

            id = R.id.panel_current_meeting;
            LinearLayout panelCurrentMeeting = ViewBindings.findChildViewById(rootView, id);
            if (panelCurrentMeeting == null) {
                break missingId;
            }

            id = R.id.panelOptions;
            ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
            if (panelOptions == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txt_option_description;
            ZMCommonTextView txtOptionDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtOptionDescription == null) {
                break missingId;
            }

            id = R.id.txt_sub_title;
            ZMCommonTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups; a root that is not a LinearLayout
            // fails with ClassCastException instead of the missing-view message.
            return new FragmentVirtualBackgroundLifecycleBinding((LinearLayout) rootView, btnBack,
                    btnClose, imgAllMeetings, imgCurrentMeeting, leftButton, panelAllMeetings,
                    panelAutoConnectAudio, panelCurrentMeeting, panelOptions, panelTitleBar,
                    txtOptionDescription, txtSubTitle, txtTitle, viewRight);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding with the same root that getRootLayout returns.
        return rootView;
    }
}
