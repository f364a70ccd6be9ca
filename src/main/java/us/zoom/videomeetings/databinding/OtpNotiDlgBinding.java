/*
 * Binds a dialog layout with a LinearLayout root, exposing four ZMTextView children named
 * txtBrowser, txtLoc, txtOS and txtTime. Loading goes through inflate, which defers to bind. bind
 * resolves every child once, in declaration order. It either returns a fully populated binding or
 * throws, so no binding ever holds a null view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class OtpNotiDlgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMTextView txtBrowser;

    @NonNull
    public final ZMTextView txtLoc;

    @NonNull
    public final ZMTextView txtOS;

    @NonNull
    public final ZMTextView txtTime;

    private OtpNotiDlgBinding(@NonNull LinearLayout rootView, @NonNull ZMTextView txtBrowser,
            @NonNull ZMTextView txtLoc, @NonNull ZMTextView txtOS, @NonNull ZMTextView txtTime) {
        this.rootView = rootView;
        this.txtBrowser = txtBrowser;
        this.txtLoc = txtLoc;
        this.txtOS = txtOS;
        this.txtTime = txtTime;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OtpNotiDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpNotiDlgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the parent only contributes layout
        // parameters. addView below attaches on request, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.zm_otp_noti_dlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtpNotiDlgBinding bind(@NonNull View rootView) {
        // Breaking out of the block means the view with the current id is missing.
        int id;
        // The four lookups run in the order txtBrowser, txtLoc, txtOS, txtTime. If txtLoc is
        // missing, id is left at R.id.txtLoc, txtOS and txtTime are not searched, and control
        // falls to the throw after the block.
        missingId: {
            id = R.id.txtBrowser;
            ZMTextView txtBrowser = ViewBindings.findChildViewById(rootView, id);
            if (txtBrowser == null) {
                break missingId;
            }

            id = R.id.txtLoc;
            ZMTextView txtLoc = ViewBindings.findChildViewById(rootView, id);
            if (txtLoc == null) {
                break missingId;
            }

            id = R.id.txtOS;
            ZMTextView txtOS = ViewBindings.findChildViewById(rootView, id);
            if (txtOS == null) {
                break missingId;
            }

            id = R.id.txtTime;
            ZMTextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // Reaching this return means all four lookups succeeded; the root must also be a
            // LinearLayout, or the cast throws.
            return new OtpNotiDlgBinding((LinearLayout) rootView, txtBrowser, txtLoc, txtOS,
                    txtTime);
        }
        // getResourceName renders the failing id in package:type/entry form, so the message names
        // the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
