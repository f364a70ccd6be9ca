/*
 * Holds typed references to the views of a chat list row whose root must be a LinearLayout. Both
 * inflate overloads create the row from its layout and hand the new root to bind. bind looks up
 * thirteen required children by ID in a fixed order and throws, naming the first one that is
 * missing. Two of those children are ViewStub placeholders, so their fields point at the stubs
 * rather than at the content they may later inflate. getRoot and getRootLayout return the same
 * LinearLayout; getRootLayout keeps its concrete type.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;

public final class MmChatsListItemBinding implements ViewBinding {
    @NonNull
    public final TextView atText;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ImageView bellImage;
    @NonNull
    public final ImageView e2eFlagImage;
    @NonNull
    public final ImageView errorMessageImage;
    @NonNull
    public final TextView noteBubbleText;
    /**
     * This is the same object returned by getRoot and getRootLayout. It is stored as a
     * LinearLayout because bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ZmSessionBriefInfoTitleView sessionListItemTitleView;
    @NonNull
    public final TextView sharedSpaceText;
    @NonNull
    public final LinearLayout sharedSpaceLayer;
    /**
     * Like subPresenceStateStub, this holds the ViewStub itself. ViewStub.inflate replaces the
     * stub in its parent, so after inflation this reference no longer points at a view inside the
     * row.
     */
    @NonNull
    public final ViewStub subMessageStub;
    @NonNull
    public final ViewStub subPresenceStateStub;
    @NonNull
    public final TextView timeText;
    /**
     * Typed as a plain View because bind looks it up without any cast.
     */
    @NonNull
    public final View unreadBubble;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static MmChatsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the layout's root-level layout_ attributes are not turned into
        // LayoutParams. Use the three-argument form with a parent when those attributes matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmChatsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies LayoutParams, then adds the
        // view itself when asked. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.zm_mm_chats_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmChatsListItemBinding bind(@NonNull View rootView) {
        // Lookups run in this order and stop at the first null. id always holds the last ID tried,
        // which is the one reported in the exception.
        int id = R.id.avatarView;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = R.id.imgBell;
            ImageView bellImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bellImage != null) {
                id = R.id.imgE2EFlag;
                ImageView e2eFlagImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (e2eFlagImage != null) {
                    id = R.id.imgErrorMessage;
                    ImageView errorMessageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (errorMessageImage != null) {
                        id = R.id.sessionListItemTitleView;
                        ZmSessionBriefInfoTitleView sessionListItemTitleView = (ZmSessionBriefInfoTitleView) ViewBindings.findChildViewById(rootView, id);
                        if (sessionListItemTitleView != null) {
                            id = R.id.shared_space;
                            TextView sharedSpaceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (sharedSpaceText != null) {
                                id = R.id.shared_space_layer;
                                LinearLayout sharedSpaceLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (sharedSpaceLayer != null) {
                                    id = R.id.subPresenceStateView;
                                    ViewStub subPresenceStateStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                    if (subPresenceStateStub != null) {
                                        id = R.id.subtxtMessage;
                                        ViewStub subMessageStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                        if (subMessageStub != null) {
                                            id = R.id.txtAt;
                                            TextView atText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (atText != null) {
                                                id = R.id.txtNoteBubble;
                                                TextView noteBubbleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (noteBubbleText != null) {
                                                    id = R.id.txtTime;
                                                    TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (timeText != null) {
                                                        id = R.id.unreadBubble;
                                                        // There is no cast here, so a view of any type with
                                                        // this ID satisfies the lookup.
                                                        View unreadBubble = ViewBindings.findChildViewById(rootView, id);
                                                        if (unreadBubble != null) {
                                                            // Casting rootView to LinearLayout throws
                                                            // ClassCastException if bind receives a root of
                                                            // another type, even when every child is found.
                                                            return new MmChatsListItemBinding((LinearLayout) rootView, avatarView, bellImage, e2eFlagImage, errorMessageImage, sessionListItemTitleView, sharedSpaceText, sharedSpaceLayer, subPresenceStateStub, subMessageStub, atText, noteBubbleText, timeText, unreadBubble);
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
        // Reached only when some lookup returned null. For example, a missing txtTime leaves id at
        // R.id.txtTime, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private MmChatsListItemBinding(@NonNull LinearLayout rootLayout2, @NonNull AvatarView avatarView2, @NonNull ImageView bellImage2, @NonNull ImageView e2eFlagImage2, @NonNull ImageView errorMessageImage2, @NonNull ZmSessionBriefInfoTitleView sessionListItemTitleView2, @NonNull TextView sharedSpaceText2, @NonNull LinearLayout sharedSpaceLayer2, @NonNull ViewStub subPresenceStateStub2, @NonNull ViewStub subMessageStub2, @NonNull TextView atText2, @NonNull TextView noteBubbleText2, @NonNull TextView timeText2, @NonNull View unreadBubble2) {
        this.rootLayout = rootLayout2;
        this.avatarView = avatarView2;
        this.bellImage = bellImage2;
        this.e2eFlagImage = e2eFlagImage2;
        this.errorMessageImage = errorMessageImage2;
        this.sessionListItemTitleView = sessionListItemTitleView2;
        this.sharedSpaceText = sharedSpaceText2;
        this.sharedSpaceLayer = sharedSpaceLayer2;
        this.subPresenceStateStub = subPresenceStateStub2;
        this.subMessageStub = subMessageStub2;
        this.atText = atText2;
        this.noteBubbleText = noteBubbleText2;
        this.timeText = timeText2;
        this.unreadBubble = unreadBubble2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
