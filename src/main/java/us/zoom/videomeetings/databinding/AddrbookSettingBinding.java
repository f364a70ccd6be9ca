/*
 * Holds typed references to the root LinearLayout and fifteen child views of the
 * zm_addrbook_setting layout. The inflate overloads build the view tree from that layout and pass
 * it to bind. bind looks up each child by id in a fixed order and calls the private constructor
 * only after all of them are found, so an instance exists only when every view is present. A
 * missing view stops bind with a NullPointerException naming the first absent id. All fields are
 * final, so the references never change after binding.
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

public final class AddrbookSettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and returned through getRoot with its concrete
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnDisable;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final Button btnEnable;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final ScrollView panelOptions;

    @NonNull
    public final ZMSettingsCategory panelPhoneNumber;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtPhoneNumber;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    @NonNull
    public final TextView txtTitleEnable;

    /**
     * Typed as plain View, so any view class with this id in the layout satisfies bind without a
     * cast, and callers must cast it themselves to use subclass methods.
     */
    @NonNull
    public final View viewRight;

    /**
     * Receives views that bind has already checked for null; being private, the only way to get an
     * instance is through bind or inflate.
     */
    private AddrbookSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
            @NonNull Button btnClose, @NonNull Button btnDisable, @NonNull Button btnDone,
            @NonNull Button btnEnable, @NonNull ImageView imgIcon,
            @NonNull FrameLayout leftButton, @NonNull ScrollView panelOptions,
            @NonNull ZMSettingsCategory panelPhoneNumber,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtMessage,
            @NonNull TextView txtPhoneNumber, @NonNull ZMDynTextSizeTextView txtTitle,
            @NonNull TextView txtTitleEnable, @NonNull View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnDisable = btnDisable;
        this.btnDone = btnDone;
        this.btnEnable = btnEnable;
        this.imgIcon = imgIcon;
        this.leftButton = leftButton;
        this.panelOptions = panelOptions;
        this.panelPhoneNumber = panelPhoneNumber;
        this.panelTitleBar = panelTitleBar;
        this.txtMessage = txtMessage;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtTitle = txtTitle;
        this.txtTitleEnable = txtTitleEnable;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout the constructor received; callers add this to a window or
        // container to show the layout.
        return rootView;
    }

    @NonNull
    public static AddrbookSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent, so the root gets no
        // container-derived layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddrbookSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it, but
        // false keeps the root detached; attaching happens below only when requested.
        View root = inflater.inflate(R.layout.zm_addrbook_setting, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a child is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static AddrbookSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Example: if btnBack, btnClose and btnDisable are found but btnDone is not, the block
        // exits with id equal to R.id.btnDone, and the message names btnDone even if later views
        // are missing too.
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnDisable;
            Button btnDisable = ViewBindings.findChildViewById(rootView, id);
            if (btnDisable == null) {
                break missingId;
            }

            id = R.id.btnDone;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btnEnable;
            Button btnEnable = ViewBindings.findChildViewById(rootView, id);
            if (btnEnable == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.panelOptions;
            ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
            if (panelOptions == null) {
                break missingId;
            }

            id = R.id.panelPhoneNumber;
            ZMSettingsCategory panelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (panelPhoneNumber == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtPhoneNumber;
            TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumber == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTitleEnable;
            TextView txtTitleEnable = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleEnable == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after every lookup succeeds, so a root of another
            // type throws ClassCastException here rather than the missing-view error.
            return new AddrbookSettingBinding((LinearLayout) rootView, btnBack, btnClose, btnDisable,
                    btnDone, btnEnable, imgIcon, leftButton, panelOptions, panelPhoneNumber,
                    panelTitleBar, txtMessage, txtPhoneNumber, txtTitle, txtTitleEnable, viewRight);
        }
        // getResourceName turns the int id into its full resource name, so the message identifies
        // the view by name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
