/*
 * Wraps an inflated audio auto-connect settings screen and gives typed, non-null access to its 23
 * named views. Callers get an instance in one of two ways. The inflate overloads build the layout
 * and pass its top view to bind. Otherwise they call bind directly on a view that already exists.
 * bind looks up each view by resource id in a fixed order and stops at the first one missing. Only
 * when every lookup succeeds does it call the private constructor, which stores the references in
 * final fields that never change afterwards.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Holds view references and has no behaviour of its own. Because the constructor is private, the
 * static bind method is the only way to create an instance.
 */
public final class AutoConnectAudioBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind casts it to LinearLayout, so binding a view
     * of another type fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is non-null, because bind throws before construction if any lookup
     * returned null. Code using these fields therefore needs no null checks.
     */
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final ImageView imgAutoSelect;

    @NonNull
    public final ImageView imgCallMe;

    @NonNull
    public final ImageView imgInternet;

    @NonNull
    public final ImageView imgOff;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final LinearLayout optionMyPhoneNumber;

    @NonNull
    public final ZMSettingsCategory panelAutoConnectAudio;

    @NonNull
    public final ZMSettingsCategory panelAutoConnectMyPhoneNumber;

    @NonNull
    public final LinearLayout panelAutoSelect;

    @NonNull
    public final LinearLayout panelCallMe;

    @NonNull
    public final LinearLayout panelInternet;

    @NonNull
    public final LinearLayout panelOff;

    @NonNull
    public final ScrollView panelOptions;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final TextView txtAutoSelectDescription;

    @NonNull
    public final TextView txtCallMe;

    @NonNull
    public final TextView txtCallMeDescription;

    /**
     * Filled from the id txt_inernet, not from an id matching this field's name, so searching the
     * layout by the field name will not find it.
     */
    @NonNull
    public final TextView txtInternet;

    @NonNull
    public final TextView txtMyPhoneNumber;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Declared as a plain View, so any widget class carrying the viewRight id passes the lookup.
     */
    @NonNull
    public final View viewRight;

    /**
     * Only stores its arguments and checks none of them. Non-null values are guaranteed by bind,
     * its only caller.
     */
    private AutoConnectAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
            @NonNull Button btnClose, @NonNull ImageView imgAutoSelect,
            @NonNull ImageView imgCallMe, @NonNull ImageView imgInternet,
            @NonNull ImageView imgOff, @NonNull FrameLayout leftButton,
            @NonNull LinearLayout optionMyPhoneNumber,
            @NonNull ZMSettingsCategory panelAutoConnectAudio,
            @NonNull ZMSettingsCategory panelAutoConnectMyPhoneNumber,
            @NonNull LinearLayout panelAutoSelect, @NonNull LinearLayout panelCallMe,
            @NonNull LinearLayout panelInternet, @NonNull LinearLayout panelOff,
            @NonNull ScrollView panelOptions, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
            @NonNull TextView txtAutoSelectDescription, @NonNull TextView txtCallMe,
            @NonNull TextView txtCallMeDescription, @NonNull TextView txtInternet,
            @NonNull TextView txtMyPhoneNumber, @NonNull ZMDynTextSizeTextView txtTitle,
            @NonNull View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.imgAutoSelect = imgAutoSelect;
        this.imgCallMe = imgCallMe;
        this.imgInternet = imgInternet;
        this.imgOff = imgOff;
        this.leftButton = leftButton;
        this.optionMyPhoneNumber = optionMyPhoneNumber;
        this.panelAutoConnectAudio = panelAutoConnectAudio;
        this.panelAutoConnectMyPhoneNumber = panelAutoConnectMyPhoneNumber;
        this.panelAutoSelect = panelAutoSelect;
        this.panelCallMe = panelCallMe;
        this.panelInternet = panelInternet;
        this.panelOff = panelOff;
        this.panelOptions = panelOptions;
        this.panelTitleBar = panelTitleBar;
        this.txtAutoSelectDescription = txtAutoSelectDescription;
        this.txtCallMe = txtCallMe;
        this.txtCallMeDescription = txtCallMeDescription;
        this.txtInternet = txtInternet;
        this.txtMyPhoneNumber = txtMyPhoneNumber;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object on every call, namely the view passed to bind.
        return rootView;
    }

    @NonNull
    public static AutoConnectAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build layout params from, so layout
        // attributes on the XML root are dropped until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoConnectAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attachment is always requested as
        // false here and done separately below. If attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_fragment_auto_connect_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches inside root only, so its result does not depend on whether root was just
        // attached to a parent.
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as the view contains all 23 ids and its top
     * view is a LinearLayout.
     */
    @NonNull
    public static AutoConnectAudioBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        // id is assigned before each lookup. When a break happens, id therefore still names the
        // view that failed, and the code after the block reports it.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById searches the descendants of rootView. Its generic result is cast
            // to the declared variable type. A view of the wrong class with this id throws
            // ClassCastException here, while a missing view goes on to the break.
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.img_auto_select;
            ImageView imgAutoSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgAutoSelect == null) {
                break missingId;
            }

            id = R.id.img_call_me;
            ImageView imgCallMe = ViewBindings.findChildViewById(rootView, id);
            if (imgCallMe == null) {
                break missingId;
            }

            id = R.id.img_internet;
            ImageView imgInternet = ViewBindings.findChildViewById(rootView, id);
            if (imgInternet == null) {
                break missingId;
            }

            id = R.id.img_off;
            ImageView imgOff = ViewBindings.findChildViewById(rootView, id);
            if (imgOff == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.option_my_phone_number;
            LinearLayout optionMyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (optionMyPhoneNumber == null) {
                break missingId;
            }

            id = R.id.panel_auto_connect_audio;
            ZMSettingsCategory panelAutoConnectAudio = ViewBindings.findChildViewById(rootView, id);
            if (panelAutoConnectAudio == null) {
                break missingId;
            }

            id = R.id.panel_auto_connect_my_phone_number;
            ZMSettingsCategory panelAutoConnectMyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (panelAutoConnectMyPhoneNumber == null) {
                break missingId;
            }

            id = R.id.panel_auto_select;
            LinearLayout panelAutoSelect = ViewBindings.findChildViewById(rootView, id);
            if (panelAutoSelect == null) {
                break missingId;
            }

            id = R.id.panel_call_me;
            LinearLayout panelCallMe = ViewBindings.findChildViewById(rootView, id);
            if (panelCallMe == null) {
                break missingId;
            }

            id = R.id.panel_internet;
            LinearLayout panelInternet = ViewBindings.findChildViewById(rootView, id);
            if (panelInternet == null) {
                break missingId;
            }

            id = R.id.panel_off;
            LinearLayout panelOff = ViewBindings.findChildViewById(rootView, id);
            if (panelOff == null) {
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

            id = R.id.txt_auto_select_description;
            TextView txtAutoSelectDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtAutoSelectDescription == null) {
                break missingId;
            }

            id = R.id.txt_call_me;
            TextView txtCallMe = ViewBindings.findChildViewById(rootView, id);
            if (txtCallMe == null) {
                break missingId;
            }

            id = R.id.txt_call_me_description;
            TextView txtCallMeDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtCallMeDescription == null) {
                break missingId;
            }

            // The resource id is spelled txt_inernet. Renaming it in the layout without changing
            // this line makes the lookup fail.
            id = R.id.txt_inernet;
            TextView txtInternet = ViewBindings.findChildViewById(rootView, id);
            if (txtInternet == null) {
                break missingId;
            }

            id = R.id.txt_my_phone_number;
            TextView txtMyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtMyPhoneNumber == null) {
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

            // Reached only after all 23 lookups succeed. The order of the arguments must match the
            // constructor's parameter list.
            return new AutoConnectAudioBinding((LinearLayout) rootView, btnBack, btnClose,
                    imgAutoSelect, imgCallMe, imgInternet, imgOff, leftButton, optionMyPhoneNumber,
                    panelAutoConnectAudio, panelAutoConnectMyPhoneNumber, panelAutoSelect, panelCallMe,
                    panelInternet, panelOff, panelOptions, panelTitleBar, txtAutoSelectDescription,
                    txtCallMe, txtCallMeDescription, txtInternet, txtMyPhoneNumber, txtTitle, viewRight);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For example, if
        // btnClose is absent, the message ends in <package>:id/btnClose, because btnBack was found
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
