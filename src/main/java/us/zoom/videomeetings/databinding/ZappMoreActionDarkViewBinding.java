/*
 * Binds the dark more-action strip with three ZMImageButtons by inflating its layout straight into
 * a caller-supplied parent. That parent becomes the binding's root. inflate attaches the content
 * and then calls bind on the parent. bind checks the aic, more and send buttons in that order and
 * throws a separate exception for each one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.videomeetings.R;

public final class ZappMoreActionDarkViewBinding implements ViewBinding {
    @NonNull
    public final ZMImageButton aicButton;
    @NonNull
    public final ZMImageButton moreButton;
    @NonNull
    public final ZMImageButton sendButton;
    @NonNull
    private final View rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZappMoreActionDarkViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // @NonNull is not enforced at runtime, so this check makes a null parent fail immediately
        // with the message "parent".
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, inflate adds the layout's content under
        // viewGroup, and the binding is then built over viewGroup itself.
        layoutInflater.inflate(R.layout.zm_zapp_multi_operation_style_more_action_dark_view, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static ZappMoreActionDarkViewBinding bind(@NonNull View view) {
        // Each lookup here has its own throw with a literal ID rather than a shared id variable.
        // The generic findChildViewById infers ZMImageButton, so no cast is written. For example,
        // if the aic and more buttons are found but the send button is not, the message names
        // zm_zapp_send_button.
        ZMImageButton aicButtonView = ViewBindings.findChildViewById(view, R.id.zm_zapp_aic_button);
        if (aicButtonView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.zm_zapp_aic_button)));
        }
        ZMImageButton moreButtonView = ViewBindings.findChildViewById(view, R.id.zm_zapp_more_button);
        if (moreButtonView != null) {
            ZMImageButton sendButtonView = ViewBindings.findChildViewById(view, R.id.zm_zapp_send_button);
            if (sendButtonView != null) {
                // The root is stored as a plain View with no cast, so any parent type is accepted.
                return new ZappMoreActionDarkViewBinding(view, aicButtonView, moreButtonView, sendButtonView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.zm_zapp_send_button)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.zm_zapp_more_button)));
    }

    private ZappMoreActionDarkViewBinding(@NonNull View rootView, @NonNull ZMImageButton aicButton, @NonNull ZMImageButton moreButton, @NonNull ZMImageButton sendButton) {
        this.rootView = rootView;
        this.aicButton = aicButton;
        this.moreButton = moreButton;
        this.sendButton = sendButton;
    }
}
