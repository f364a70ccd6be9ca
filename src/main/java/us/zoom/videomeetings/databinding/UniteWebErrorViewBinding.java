/*
 * Binds an error view made of a refresh button, a tip image and three text views for error code,
 * info and title. It differs from the other bindings here. inflate requires a parent, inflates the
 * layout into it, and binds the parent itself, so the binding's root is the caller's container
 * rather than a view made by inflation. bind looks up the five children by id and throws
 * NullPointerException naming the first missing one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class UniteWebErrorViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnRefresh;

    @NonNull
    public final AppCompatImageView ivTip;

    @NonNull
    public final TextView tvErrorCode;

    @NonNull
    public final TextView tvErrorInfo;

    @NonNull
    public final TextView tvErrorTitle;

    /**
     * The only inflate overload; there is no detached form because the inflated views are placed
     * directly into parent.
     */
    @NonNull
    public static UniteWebErrorViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // Guards the non-null contract so a null parent fails here with a message naming parent
        // rather than inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent; the
        // returned view is not kept, and the lookups below search parent.
        layoutInflater.inflate(R.layout.zm_unite_web_error_view, parent);
        // parent becomes the root, so getRoot returns the caller's container, and the children
        // must be reachable from it.
        return bind(parent);
    }

    @NonNull
    public static UniteWebErrorViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set inside each lookup, so a break leaves it on the first view not found, in the
        // order btnRefresh, ivTip, tvErrorCode, tvErrorInfo, tvErrorTitle.
        missingId: {
            Button btnRefresh = ViewBindings.findChildViewById(rootView, id = R.id.zm_unite_btn_refresh);
            if (btnRefresh == null) {
                break missingId;
            }

            AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id = R.id.zm_unite_iv_tip);
            if (ivTip == null) {
                break missingId;
            }

            TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id = R.id.zm_unite_tv_error_code);
            if (tvErrorCode == null) {
                break missingId;
            }

            TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id = R.id.zm_unite_tv_error_info);
            if (tvErrorInfo == null) {
                break missingId;
            }

            TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id = R.id.zm_unite_tv_error_title);
            if (tvErrorTitle == null) {
                break missingId;
            }

            // The root is kept as a plain View, so unlike the other bindings in this package no
            // typed getRootLayout is offered and no cast can fail here.
            return new UniteWebErrorViewBinding((View) rootView, btnRefresh, ivTip, tvErrorCode,
                    tvErrorInfo, tvErrorTitle);
        }
        // Maps the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private UniteWebErrorViewBinding(@NonNull View rootView, @NonNull Button btnRefresh,
            @NonNull AppCompatImageView ivTip, @NonNull TextView tvErrorCode,
            @NonNull TextView tvErrorInfo, @NonNull TextView tvErrorTitle) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.ivTip = ivTip;
        this.tvErrorCode = tvErrorCode;
        this.tvErrorInfo = tvErrorInfo;
        this.tvErrorTitle = tvErrorTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
