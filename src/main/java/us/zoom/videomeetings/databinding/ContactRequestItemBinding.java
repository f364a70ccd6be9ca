/*
 * Binds the zm_contact_request_item layout to typed references: an AvatarView, nine
 * ZMCommonTextView labels, an ImageView, a FrameLayout and two LinearLayouts, all held under a
 * RelativeLayout root. Both inflate overloads end in bind, and callers may also call bind directly
 * on a view they already inflated. bind looks up the fourteen children in a fixed order and builds
 * the object only after every one is found, so a returned instance has no null fields. The first
 * child that cannot be found ends the search with a NullPointerException that names that child's
 * resource.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ContactRequestItemBinding implements ViewBinding {
    @NonNull
    public final AvatarView avatarView;
    /**
     * Not looked up like the other fields: it is the view handed to bind, cast to RelativeLayout,
     * and is reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout systemNotificationBottomBar;
    @NonNull
    public final LinearLayout systemNotificationLinear;
    @NonNull
    public final ZMCommonTextView txtAccept;
    @NonNull
    public final ZMCommonTextView txtDeclined;
    @NonNull
    public final ZMCommonTextView txtDescription;
    @NonNull
    public final ZMCommonTextView txtEmail;
    @NonNull
    public final ZMCommonTextView txtExternalUser;
    /**
     * Typed as ImageView despite the txt prefix, so TextView methods cannot be called on it.
     */
    @NonNull
    public final ImageView txtNext;
    /**
     * Typed as a LinearLayout rather than a text view, and bind casts it to that type.
     */
    @NonNull
    public final LinearLayout txtPendingStatus;
    @NonNull
    public final ZMCommonTextView txtRequestMessage;
    @NonNull
    public final ZMCommonTextView txtScreenName;
    @NonNull
    public final ZMCommonTextView txtStatus;
    @NonNull
    public final ZMCommonTextView txtpending;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view that bind received, so anything done to it acts on the live
        // inflated row.
        return this.rootLayout;
    }

    /**
     * Private, so bind is the only way to get an instance, and bind passes arguments only after
     * each has been found and cast.
     */
    private ContactRequestItemBinding(@NonNull RelativeLayout rootLayout, @NonNull AvatarView avatarView, @NonNull FrameLayout systemNotificationBottomBar, @NonNull LinearLayout systemNotificationLinear, @NonNull ZMCommonTextView txtAccept, @NonNull ZMCommonTextView txtDeclined, @NonNull ZMCommonTextView txtDescription, @NonNull ZMCommonTextView txtEmail, @NonNull ZMCommonTextView txtExternalUser, @NonNull ImageView txtNext, @NonNull LinearLayout txtPendingStatus, @NonNull ZMCommonTextView txtRequestMessage, @NonNull ZMCommonTextView txtScreenName, @NonNull ZMCommonTextView txtStatus, @NonNull ZMCommonTextView txtpending) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.systemNotificationBottomBar = systemNotificationBottomBar;
        this.systemNotificationLinear = systemNotificationLinear;
        this.txtAccept = txtAccept;
        this.txtDeclined = txtDeclined;
        this.txtDescription = txtDescription;
        this.txtEmail = txtEmail;
        this.txtExternalUser = txtExternalUser;
        this.txtNext = txtNext;
        this.txtPendingStatus = txtPendingStatus;
        this.txtRequestMessage = txtRequestMessage;
        this.txtScreenName = txtScreenName;
        this.txtStatus = txtStatus;
        this.txtpending = txtpending;
    }

    @NonNull
    public static ContactRequestItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes from XML are not turned into
        // LayoutParams, and the view stays detached until the caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContactRequestItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when a parent is given. The parent only supplies matching
        // LayoutParams, and inflate returns this layout's own root instead of the parent, which is
        // the view bind needs.
        View view = layoutInflater.inflate(R.layout.zm_contact_request_item, viewGroup, false);
        // When z is true the parent must be non-null, because addView is called on it directly.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ContactRequestItemBinding bind(@NonNull View view) {
        // Left unassigned here. Every path to the throw below sets it, which is why a missing
        // avatar needs its own else branch.
        int id;
        // From the second lookup on, id is set to the view about to be searched, so when a lookup
        // returns null, id names exactly that view.
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatarView);
        if (avatarView != null) {
            id = R.id.systemNotificationBottomBar;
            FrameLayout systemNotificationBottomBar = (FrameLayout) ViewBindings.findChildViewById(view, R.id.systemNotificationBottomBar);
            if (systemNotificationBottomBar != null) {
                id = R.id.systemNotificationLinear;
                LinearLayout systemNotificationLinear = (LinearLayout) ViewBindings.findChildViewById(view, R.id.systemNotificationLinear);
                if (systemNotificationLinear != null) {
                    id = R.id.txtAccept;
                    ZMCommonTextView txtAccept = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.txtAccept);
                    if (txtAccept != null) {
                        id = R.id.txtDeclined;
                        ZMCommonTextView txtDeclined = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.txtDeclined);
                        if (txtDeclined != null) {
                            id = R.id.txtDescription;
                            ZMCommonTextView txtDescription = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.txtDescription);
                            if (txtDescription != null) {
                                id = R.id.txtEmail;
                                ZMCommonTextView txtEmail = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.txtEmail);
                                if (txtEmail != null) {
                                    id = R.id.txtExternalUser;
                                    ZMCommonTextView txtExternalUser = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.txtExternalUser);
                                    if (txtExternalUser != null) {
                                        id = R.id.txtNext;
                                        ImageView txtNext = (ImageView) ViewBindings.findChildViewById(view, R.id.txtNext);
                                        if (txtNext != null) {
                                            id = R.id.txtPendingStatus;
                                            LinearLayout txtPendingStatus = (LinearLayout) ViewBindings.findChildViewById(view, R.id.txtPendingStatus);
                                            if (txtPendingStatus != null) {
                                                id = R.id.txtRequestMessage;
                                                ZMCommonTextView txtRequestMessage = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.txtRequestMessage);
                                                if (txtRequestMessage != null) {
                                                    id = R.id.txtScreenName;
                                                    ZMCommonTextView txtScreenName = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.txtScreenName);
                                                    if (txtScreenName != null) {
                                                        id = R.id.txtStatus;
                                                        ZMCommonTextView txtStatus = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.txtStatus);
                                                        if (txtStatus != null) {
                                                            id = R.id.txtpending;
                                                            ZMCommonTextView txtpending = (ZMCommonTextView) ViewBindings.findChildViewById(view, R.id.txtpending);
                                                            if (txtpending != null) {
                                                                // Reached only after all fourteen lookups succeed.
                                                                // If the root is not a RelativeLayout, this cast
                                                                // throws ClassCastException instead of the
                                                                // missing-view error.
                                                                return new ContactRequestItemBinding((RelativeLayout) view, avatarView, systemNotificationBottomBar, systemNotificationLinear, txtAccept, txtDeclined, txtDescription, txtEmail, txtExternalUser, txtNext, txtPendingStatus, txtRequestMessage, txtScreenName, txtStatus, txtpending);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The avatar lookup failed, so nothing else assigned id. Setting it here satisfies
            // Java's definite-assignment rule for the throw and makes the message name the avatar.
            id = R.id.avatarView;
        }
        // Reached when any lookup returned null. For example, if txtEmail is absent, the chain
        // passes txtDescription, id becomes txtEmail, and the message ends with that resource
        // name. txtExternalUser and the views after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
