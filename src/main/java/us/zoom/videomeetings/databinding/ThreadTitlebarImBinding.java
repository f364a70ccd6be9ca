/*
 * Binds a title bar layout with a LinearLayout root, giving direct references to its buttons,
 * avatar and presence views, title panels, tab row and several text views. Either inflate overload
 * loads the layout and passes the root to bind. bind looks up 22 children by id in a fixed order,
 * then builds the binding through the private constructor. The rootContainer field is not a
 * looked-up child but the root itself, so it, rootView, getRoot and getRootLayout all refer to one
 * object. All references are final and non-null once a binding exists.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;

public final class ThreadTitlebarImBinding implements ViewBinding {
    /**
     * Held privately and exposed both as a LinearLayout through getRootLayout and as a View
     * through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final AppCompatImageView btnAicPlus;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnJump;

    @NonNull
    public final ImageButton btnPhoneCall;

    @NonNull
    public final ImageButton btnVideoCall;

    @NonNull
    public final ImageButton imageBack;

    @NonNull
    public final IMPresenceStateView imgPresence;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final LinearLayout lyDetail;

    /**
     * Refers to the same LinearLayout as rootView; bind assigns it from the root rather than
     * searching for it.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final ConstraintLayout panelTitleCenter;

    @NonNull
    public final LinearLayout panelTitleRight;

    @NonNull
    public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

    @NonNull
    public final RelativeLayout tabChannel;

    @NonNull
    public final RelativeLayout tabChat;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TextView tabCount;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final ZMSimpleEmojiTextView txtDetail;

    @NonNull
    public final TextView txtNoteBubble;

    @NonNull
    public final ZMDynTextSizeTextView txtPmcMeetingTime;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so the parameters arrive
     * non-null. The argument order in bind must match this parameter list exactly. Several
     * neighbouring parameters share a type, such as btnClose and btnJump or tabChannel and
     * tabChat, so a swap would still compile.
     */
    private ThreadTitlebarImBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
            @NonNull AppCompatImageView btnAicPlus, @NonNull LinearLayout btnBack,
            @NonNull Button btnClose, @NonNull Button btnJump, @NonNull ImageButton btnPhoneCall,
            @NonNull ImageButton btnVideoCall, @NonNull ImageButton imageBack,
            @NonNull IMPresenceStateView imgPresence, @NonNull FrameLayout leftButton,
            @NonNull LinearLayout lyDetail, @NonNull LinearLayout rootContainer,
            @NonNull ConstraintLayout panelTitleCenter, @NonNull LinearLayout panelTitleRight,
            @NonNull ZmSessionBriefInfoTitleView sessionListItemTitleView,
            @NonNull RelativeLayout tabChannel, @NonNull RelativeLayout tabChat,
            @NonNull LinearLayout tabContainer, @NonNull TextView tabCount,
            @NonNull TextView tvChat, @NonNull ZMSimpleEmojiTextView txtDetail,
            @NonNull TextView txtNoteBubble, @NonNull ZMDynTextSizeTextView txtPmcMeetingTime) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.btnAicPlus = btnAicPlus;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnJump = btnJump;
        this.btnPhoneCall = btnPhoneCall;
        this.btnVideoCall = btnVideoCall;
        this.imageBack = imageBack;
        this.imgPresence = imgPresence;
        this.leftButton = leftButton;
        this.lyDetail = lyDetail;
        this.rootContainer = rootContainer;
        this.panelTitleCenter = panelTitleCenter;
        this.panelTitleRight = panelTitleRight;
        this.sessionListItemTitleView = sessionListItemTitleView;
        this.tabChannel = tabChannel;
        this.tabChat = tabChat;
        this.tabContainer = tabContainer;
        this.tabCount = tabCount;
        this.tvChat = tvChat;
        this.txtDetail = txtDetail;
        this.txtNoteBubble = txtNoteBubble;
        this.txtPmcMeetingTime = txtPmcMeetingTime;
    }

    /**
     * Returns the root with its concrete LinearLayout type, so callers can use layout-specific
     * methods without casting; it is the same object getRoot returns.
     */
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
    public static ThreadTitlebarImBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attachment. The root therefore gets
        // no parent-derived layout parameters, and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreadTitlebarImBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so a given parent only sets layout parameters. addView
        // then attaches it when attachToParent is true, which calls for a non-null parent.
        View root = inflater.inflate(R.layout.zm_mm_thread_titlebar_im, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreadTitlebarImBinding bind(@NonNull View rootView) {
        // Breaking out of the block means the view with the current id is missing.
        int id;
        // Each step sets id before searching, so a failed lookup leaves the block with id naming
        // exactly that child. For example, a missing btnJump leaves id equal to R.id.btnJump, and
        // none of the 17 lookups after it run.
        missingId: {
            id = R.id.avatarView;
            // findChildViewById searches below the root without matching the root itself, so every
            // id searched here must belong to a descendant.
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.btnAicPlus;
            AppCompatImageView btnAicPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnAicPlus == null) {
                break missingId;
            }

            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnJump;
            Button btnJump = ViewBindings.findChildViewById(rootView, id);
            if (btnJump == null) {
                break missingId;
            }

            id = R.id.btnPhoneCall;
            ImageButton btnPhoneCall = ViewBindings.findChildViewById(rootView, id);
            if (btnPhoneCall == null) {
                break missingId;
            }

            id = R.id.btnVideoCall;
            ImageButton btnVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoCall == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imgPresence;
            IMPresenceStateView imgPresence = ViewBindings.findChildViewById(rootView, id);
            if (imgPresence == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.lyDetail;
            LinearLayout lyDetail = ViewBindings.findChildViewById(rootView, id);
            if (lyDetail == null) {
                break missingId;
            }

            // The root is taken directly instead of searched for, so no lookup is made for the
            // rootContainer id. The cast throws ClassCastException if the layout root is not a
            // LinearLayout, before the remaining lookups run.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.panelTitleCenter;
            ConstraintLayout panelTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleCenter == null) {
                break missingId;
            }

            id = R.id.panelTitleRight;
            LinearLayout panelTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleRight == null) {
                break missingId;
            }

            id = R.id.sessionListItemTitleView;
            ZmSessionBriefInfoTitleView sessionListItemTitleView = ViewBindings.findChildViewById(rootView, id);
            if (sessionListItemTitleView == null) {
                break missingId;
            }

            id = R.id.tabChannel;
            RelativeLayout tabChannel = ViewBindings.findChildViewById(rootView, id);
            if (tabChannel == null) {
                break missingId;
            }

            id = R.id.tabChat;
            RelativeLayout tabChat = ViewBindings.findChildViewById(rootView, id);
            if (tabChat == null) {
                break missingId;
            }

            id = R.id.tabContainer;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tabCount;
            TextView tabCount = ViewBindings.findChildViewById(rootView, id);
            if (tabCount == null) {
                break missingId;
            }

            id = R.id.tvChat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.txtDetail;
            ZMSimpleEmojiTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtDetail == null) {
                break missingId;
            }

            id = R.id.txtNoteBubble;
            TextView txtNoteBubble = ViewBindings.findChildViewById(rootView, id);
            if (txtNoteBubble == null) {
                break missingId;
            }

            // This is the last lookup; once it succeeds, all 22 searched children plus the root
            // are known to be present.
            id = R.id.txtPmcMeetingTime;
            ZMDynTextSizeTextView txtPmcMeetingTime = ViewBindings.findChildViewById(rootView, id);
            if (txtPmcMeetingTime == null) {
                break missingId;
            }

            // The root is cast a second time here; rootContainer and the first argument are the
            // same object, passed in two separate constructor positions.
            return new ThreadTitlebarImBinding((LinearLayout) rootView, avatarView, btnAicPlus,
                    btnBack, btnClose, btnJump, btnPhoneCall, btnVideoCall, imageBack, imgPresence,
                    leftButton, lyDetail, rootContainer, panelTitleCenter, panelTitleRight,
                    sessionListItemTitleView, tabChannel, tabChat, tabContainer, tabCount, tvChat,
                    txtDetail, txtNoteBubble, txtPmcMeetingTime);
        }
        // Only reached by breaking out of the block. getResourceName renders the failing id in
        // package:type/entry form for the message, and the exception is a NullPointerException
        // rather than a more specific type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
