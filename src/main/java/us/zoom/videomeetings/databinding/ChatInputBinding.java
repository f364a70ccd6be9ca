/*
 * Wraps the chat compose layout so callers reach its 31 named views through typed final fields
 * instead of repeated lookups. Callers either call inflate, which inflates the layout resource and
 * hands the new root to bind, or call bind directly on a root they already hold. bind resolves
 * each view by ID in a fixed order and stops at the first one that is absent, throwing with that
 * ID's resource name. Only when every lookup succeeds does it run the private constructor. The
 * resulting object holds nothing but these references, and rootContainer and getRoot both return
 * the root view itself.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZmChatInputDraggableView;

import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.fragment.textmenu.TextMenusGroupView;

public final class ChatInputBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which the ViewBinding interface requires;
     * it is the same object as rootContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnCancelSchedule;

    @NonNull
    public final ImageButton btnEditMsgCancel;

    @NonNull
    public final ImageButton btnEditMsgDone;

    @NonNull
    public final ImageButton btnEditSchedule;

    @NonNull
    public final ImageButton btnEmoji;

    @NonNull
    public final ImageButton btnMoreOpts;

    @NonNull
    public final ImageButton btnSend;

    @NonNull
    public final ImageButton btnSetModeVoice;

    @NonNull
    public final ZmChatInputDraggableView chatInputDraggableView;

    @NonNull
    public final FrameLayout draggableComposeLayout;

    @NonNull
    public final ConstraintLayout draggableRoot;

    @NonNull
    public final FrameLayout emojiPanel;

    @NonNull
    public final LinearLayout inputBox;

    @NonNull
    public final ZMPrismTextView messageLengthCounterTextView;

    @NonNull
    public final View moreOptionsDivederView;

    /**
     * Not a looked-up child: bind fills this by casting the root, so it always refers to the same
     * ConstraintLayout as getRoot().
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final LinearLayout panelActionsBottom;

    @NonNull
    public final LinearLayout panelActionsTop;

    @NonNull
    public final ConstraintLayout panelSend;

    @NonNull
    public final FrameLayout panelSendLeftButton;

    @NonNull
    public final LinearLayout panelSendText;

    @NonNull
    public final RecyclerView photoHorizontalRecycler;

    @NonNull
    public final LinearLayout previewContainer;

    @NonNull
    public final RecyclerView recyclerViewOpts;

    @NonNull
    public final RecyclerView smartReply;

    /**
     * This and subVoiceTalkView hold ViewStub placeholders; when a stub is inflated the platform
     * swaps it out of the hierarchy for the inflated layout, so the field keeps pointing at the
     * detached stub rather than at the new content.
     */
    @NonNull
    public final ViewStub subCommandEditText;

    @NonNull
    public final ViewStub subVoiceTalkView;

    @NonNull
    public final TextMenusGroupView textMenusGroupView;

    @NonNull
    public final View topPaddingView;

    @NonNull
    public final TextView txtCharatersLeft;

    @NonNull
    public final View upholderView;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null; the constructor just stores the references in declaration order.
     */
    private ChatInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnCancelSchedule, @NonNull ImageButton btnEditMsgCancel,
            @NonNull ImageButton btnEditMsgDone, @NonNull ImageButton btnEditSchedule,
            @NonNull ImageButton btnEmoji, @NonNull ImageButton btnMoreOpts,
            @NonNull ImageButton btnSend, @NonNull ImageButton btnSetModeVoice,
            @NonNull ZmChatInputDraggableView chatInputDraggableView,
            @NonNull FrameLayout draggableComposeLayout, @NonNull ConstraintLayout draggableRoot,
            @NonNull FrameLayout emojiPanel, @NonNull LinearLayout inputBox,
            @NonNull ZMPrismTextView messageLengthCounterTextView,
            @NonNull View moreOptionsDivederView, @NonNull ConstraintLayout rootContainer,
            @NonNull LinearLayout panelActionsBottom, @NonNull LinearLayout panelActionsTop,
            @NonNull ConstraintLayout panelSend, @NonNull FrameLayout panelSendLeftButton,
            @NonNull LinearLayout panelSendText, @NonNull RecyclerView photoHorizontalRecycler,
            @NonNull LinearLayout previewContainer, @NonNull RecyclerView recyclerViewOpts,
            @NonNull RecyclerView smartReply, @NonNull ViewStub subCommandEditText,
            @NonNull ViewStub subVoiceTalkView, @NonNull TextMenusGroupView textMenusGroupView,
            @NonNull View topPaddingView, @NonNull TextView txtCharatersLeft,
            @NonNull View upholderView) {
        this.rootView = rootView;
        this.btnCancelSchedule = btnCancelSchedule;
        this.btnEditMsgCancel = btnEditMsgCancel;
        this.btnEditMsgDone = btnEditMsgDone;
        this.btnEditSchedule = btnEditSchedule;
        this.btnEmoji = btnEmoji;
        this.btnMoreOpts = btnMoreOpts;
        this.btnSend = btnSend;
        this.btnSetModeVoice = btnSetModeVoice;
        this.chatInputDraggableView = chatInputDraggableView;
        this.draggableComposeLayout = draggableComposeLayout;
        this.draggableRoot = draggableRoot;
        this.emojiPanel = emojiPanel;
        this.inputBox = inputBox;
        this.messageLengthCounterTextView = messageLengthCounterTextView;
        this.moreOptionsDivederView = moreOptionsDivederView;
        this.rootContainer = rootContainer;
        this.panelActionsBottom = panelActionsBottom;
        this.panelActionsTop = panelActionsTop;
        this.panelSend = panelSend;
        this.panelSendLeftButton = panelSendLeftButton;
        this.panelSendText = panelSendText;
        this.photoHorizontalRecycler = photoHorizontalRecycler;
        this.previewContainer = previewContainer;
        this.recyclerViewOpts = recyclerViewOpts;
        this.smartReply = smartReply;
        this.subCommandEditText = subCommandEditText;
        this.subVoiceTalkView = subVoiceTalkView;
        this.textMenusGroupView = textMenusGroupView;
        this.topPaddingView = topPaddingView;
        this.txtCharatersLeft = txtCharatersLeft;
        this.upholderView = upholderView;
    }

    /**
     * Satisfies ViewBinding; the return type is narrowed to ConstraintLayout because bind casts
     * the root to that type before constructing.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; with no container the inflater cannot build
     * layout params, so layout_ attributes on the root element of the XML are not applied until
     * the caller adds the view somewhere.
     */
    @NonNull
    public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, since the parent's addView is
     * called directly.
     */
    @NonNull
    public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching is requested so that the inflater returns the layout
        // root rather than the parent; the parent is still given so the root gets layout params
        // matching that container type.
        View root = inflater.inflate(R.layout.zm_chat_input, parent, false);
        // Attaching by hand after inflation keeps the returned root equal to the inflated view,
        // which bind then casts to ConstraintLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a ConstraintLayout, and a NullPointerException
     * naming the first missing ID if any of the 30 lookups fails.
     */
    @NonNull
    public static ChatInputBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID that
        // was being looked up when the search failed.
        int id;
        // Every failed lookup breaks out of this labeled block to the single throw below, while
        // the success path returns from inside the block.
        missingId: {
            // Each step sets id before its lookup, and that order is what lets the error message
            // report the right view. For example, if btnEmoji is absent, id is R.id.btnEmoji at
            // the break and the message ends with that view's resource name.
            id = R.id.btnCancelSchedule;
            // findChildViewById searches only the descendants of rootView, not rootView itself,
            // and returns null when nothing matches or when rootView is not a ViewGroup. Its
            // result type is inferred from the variable, so a view with this ID but a different
            // class fails with ClassCastException here rather than with the missing-ID error.
            ImageButton btnCancelSchedule = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelSchedule == null) {
                break missingId;
            }

            id = R.id.btnEditMsgCancel;
            ImageButton btnEditMsgCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnEditMsgCancel == null) {
                break missingId;
            }

            id = R.id.btnEditMsgDone;
            ImageButton btnEditMsgDone = ViewBindings.findChildViewById(rootView, id);
            if (btnEditMsgDone == null) {
                break missingId;
            }

            id = R.id.btnEditSchedule;
            ImageButton btnEditSchedule = ViewBindings.findChildViewById(rootView, id);
            if (btnEditSchedule == null) {
                break missingId;
            }

            id = R.id.btnEmoji;
            ImageButton btnEmoji = ViewBindings.findChildViewById(rootView, id);
            if (btnEmoji == null) {
                break missingId;
            }

            id = R.id.btnMoreOpts;
            ImageButton btnMoreOpts = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreOpts == null) {
                break missingId;
            }

            id = R.id.btnSend;
            ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btnSetModeVoice;
            ImageButton btnSetModeVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnSetModeVoice == null) {
                break missingId;
            }

            id = R.id.chat_input_draggable_view;
            // The draggable view is found like any other child; the only requirement is that the
            // view under this ID is a ZmChatInputDraggableView or a subclass of it.
            ZmChatInputDraggableView chatInputDraggableView = ViewBindings.findChildViewById(rootView, id);
            if (chatInputDraggableView == null) {
                break missingId;
            }

            id = R.id.draggable_compose_layout;
            FrameLayout draggableComposeLayout = ViewBindings.findChildViewById(rootView, id);
            if (draggableComposeLayout == null) {
                break missingId;
            }

            id = R.id.draggable_root;
            ConstraintLayout draggableRoot = ViewBindings.findChildViewById(rootView, id);
            if (draggableRoot == null) {
                break missingId;
            }

            id = R.id.emojiPanel;
            FrameLayout emojiPanel = ViewBindings.findChildViewById(rootView, id);
            if (emojiPanel == null) {
                break missingId;
            }

            id = R.id.inputBox;
            LinearLayout inputBox = ViewBindings.findChildViewById(rootView, id);
            if (inputBox == null) {
                break missingId;
            }

            id = R.id.message_length_counter_text_view;
            ZMPrismTextView messageLengthCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageLengthCounterTextView == null) {
                break missingId;
            }

            id = R.id.moreOptionsDivederView;
            View moreOptionsDivederView = ViewBindings.findChildViewById(rootView, id);
            if (moreOptionsDivederView == null) {
                break missingId;
            }

            // The root is taken directly instead of being searched for, because findChildViewById
            // never matches the root view itself; the same cast is repeated when constructing the
            // binding.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.panelActionsBottom;
            LinearLayout panelActionsBottom = ViewBindings.findChildViewById(rootView, id);
            if (panelActionsBottom == null) {
                break missingId;
            }

            id = R.id.panelActionsTop;
            LinearLayout panelActionsTop = ViewBindings.findChildViewById(rootView, id);
            if (panelActionsTop == null) {
                break missingId;
            }

            id = R.id.panelSend;
            ConstraintLayout panelSend = ViewBindings.findChildViewById(rootView, id);
            if (panelSend == null) {
                break missingId;
            }

            id = R.id.panelSendLeftButton;
            FrameLayout panelSendLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (panelSendLeftButton == null) {
                break missingId;
            }

            id = R.id.panelSendText;
            LinearLayout panelSendText = ViewBindings.findChildViewById(rootView, id);
            if (panelSendText == null) {
                break missingId;
            }

            id = R.id.photoHorizontalRecycler;
            RecyclerView photoHorizontalRecycler = ViewBindings.findChildViewById(rootView, id);
            if (photoHorizontalRecycler == null) {
                break missingId;
            }

            id = R.id.preview_container;
            LinearLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
            if (previewContainer == null) {
                break missingId;
            }

            id = R.id.recyclerViewOpts;
            RecyclerView recyclerViewOpts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOpts == null) {
                break missingId;
            }

            id = R.id.smart_reply;
            RecyclerView smartReply = ViewBindings.findChildViewById(rootView, id);
            if (smartReply == null) {
                break missingId;
            }

            // Looking up a ViewStub works only while the stub is still in the hierarchy; once
            // either stub has been inflated, binding the same root again would fail at its lookup.
            id = R.id.subCommandEditText;
            ViewStub subCommandEditText = ViewBindings.findChildViewById(rootView, id);
            if (subCommandEditText == null) {
                break missingId;
            }

            id = R.id.subVoiceTalkView;
            ViewStub subVoiceTalkView = ViewBindings.findChildViewById(rootView, id);
            if (subVoiceTalkView == null) {
                break missingId;
            }

            id = R.id.textMenusGroupView;
            TextMenusGroupView textMenusGroupView = ViewBindings.findChildViewById(rootView, id);
            if (textMenusGroupView == null) {
                break missingId;
            }

            id = R.id.top_padding_view;
            View topPaddingView = ViewBindings.findChildViewById(rootView, id);
            if (topPaddingView == null) {
                break missingId;
            }

            id = R.id.txtCharatersLeft;
            TextView txtCharatersLeft = ViewBindings.findChildViewById(rootView, id);
            if (txtCharatersLeft == null) {
                break missingId;
            }

            // Last of the 30 lookups; reaching the return below means every required view was
            // found.
            id = R.id.upholder_view;
            View upholderView = ViewBindings.findChildViewById(rootView, id);
            if (upholderView == null) {
                break missingId;
            }

            // The root is passed twice, once as the private root and once as rootContainer, so
            // both refer to one object.
            return new ChatInputBinding((ConstraintLayout) rootView, btnCancelSchedule,
                    btnEditMsgCancel, btnEditMsgDone, btnEditSchedule, btnEmoji, btnMoreOpts,
                    btnSend, btnSetModeVoice, chatInputDraggableView, draggableComposeLayout,
                    draggableRoot, emojiPanel, inputBox, messageLengthCounterTextView,
                    moreOptionsDivederView, rootContainer, panelActionsBottom, panelActionsTop,
                    panelSend, panelSendLeftButton, panelSendText, photoHorizontalRecycler,
                    previewContainer, recyclerViewOpts, smartReply, subCommandEditText,
                    subVoiceTalkView, textMenusGroupView, topPaddingView, txtCharatersLeft,
                    upholderView);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name, so the
        // message names the view, for example ending in id/upholder_view when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: either all 30 views are bound or this throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
