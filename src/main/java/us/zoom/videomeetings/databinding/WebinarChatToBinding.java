/*
 * Binds the zm_webinar_chat_to layout, a ConstraintLayout holding an AvatarView, a LinearLayout,
 * two FrameLayout containers and three text views. inflate creates the tree, attaches it only when
 * asked, and hands it to bind. bind searches for the seven children in alphabetical order of field
 * name, with each step nested in the previous success. The first missing child stops the search
 * and is named in a NullPointerException; otherwise the private constructor stores all seven along
 * with the root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class WebinarChatToBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final LinearLayout layoutMsgHead;

    /**
     * txtMsgContainer and zappMsgContainer are both FrameLayout. Since the constructor takes them
     * positionally, swapping them in bind's call would still compile and bind each field to the
     * other view.
     */
    @NonNull
    public final FrameLayout txtMsgContainer;

    /**
     * txtMsgLabel and txtPrivateStatus share the type ZMCommonTextView, while txtMsgValue is
     * declared as ZMTextView.
     */
    @NonNull
    public final ZMCommonTextView txtMsgLabel;

    @NonNull
    public final ZMTextView txtMsgValue;

    @NonNull
    public final ZMCommonTextView txtPrivateStatus;

    @NonNull
    public final FrameLayout zappMsgContainer;

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static WebinarChatToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; when it is true, addView is called on
     * parent.
     */
    @NonNull
    public static WebinarChatToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it; the addView below does that.
        View root = inflater.inflate(R.layout.zm_webinar_chat_to, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WebinarChatToBinding bind(@NonNull View rootView) {
        // id is left at the first failed lookup. Example: if avatar and layoutMsgHead are found
        // but txtMsgContainer is not, id stays at R.id.txtMsgContainer. The four later lookups are
        // skipped, and the message names txtMsgContainer.
        int id;
        id = R.id.avatar;
        AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R.id.layoutMsgHead;
            LinearLayout layoutMsgHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutMsgHead != null) {
                id = R.id.txtMsgContainer;
                FrameLayout txtMsgContainer = ViewBindings.findChildViewById(rootView, id);
                if (txtMsgContainer != null) {
                    id = R.id.txtMsgLabel;
                    ZMCommonTextView txtMsgLabel = ViewBindings.findChildViewById(rootView, id);
                    if (txtMsgLabel != null) {
                        id = R.id.txtMsgValue;
                        ZMTextView txtMsgValue = ViewBindings.findChildViewById(rootView, id);
                        if (txtMsgValue != null) {
                            id = R.id.txtPrivateStatus;
                            ZMCommonTextView txtPrivateStatus = ViewBindings.findChildViewById(rootView, id);
                            if (txtPrivateStatus != null) {
                                id = R.id.zappMsgContainer;
                                FrameLayout zappMsgContainer = ViewBindings.findChildViewById(rootView, id);
                                // The ConstraintLayout cast runs only after all seven lookups
                                // succeed; a root of another type throws ClassCastException rather
                                // than the missing-view error.
                                if (zappMsgContainer != null)
                                    return new WebinarChatToBinding((ConstraintLayout)rootView, avatar, layoutMsgHead, txtMsgContainer, txtMsgLabel, txtMsgValue, txtPrivateStatus, zappMsgContainer);
                            } 
                        } 
                    } 
                } 
            } 
        } 
        // Reached only on a failed lookup, because the one success path returns inside the
        // nesting.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private WebinarChatToBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar, @NonNull LinearLayout layoutMsgHead, @NonNull FrameLayout txtMsgContainer, @NonNull ZMCommonTextView txtMsgLabel, @NonNull ZMTextView txtMsgValue, @NonNull ZMCommonTextView txtPrivateStatus, @NonNull FrameLayout zappMsgContainer) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.layoutMsgHead = layoutMsgHead;
        this.txtMsgContainer = txtMsgContainer;
        this.txtMsgLabel = txtMsgLabel;
        this.txtMsgValue = txtMsgValue;
        this.txtPrivateStatus = txtPrivateStatus;
        this.zappMsgContainer = zappMsgContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout as getRootView, widened to View for the ViewBinding
        // interface.
        return (View)this.rootView;
    }
}
