/*
 * Exposes fifteen required child views of the zm_webinar_chat layout, whose root is a
 * LinearLayout. They include a chat list, a message editor with send and emoji buttons, a
 * disabled-alert row, a legal-notice panel and a ViewStub for tips. inflate creates the hierarchy
 * detached, optionally adds it to a parent, and passes the root to bind. bind checks each ID in a
 * fixed order and builds the binding only if all fifteen are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ConfChatListView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.emoji.ZmMeetChatEmojiPanelView;

public final class WebinarChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnEmoji;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final LinearLayout chatBuddyPanel;

  @NonNull
  public final ConfChatListView chatListView;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ZmMeetChatEmojiPanelView emojiPanel;

  @NonNull
  public final LinearLayout inputBox;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout llDisabledAlert;

  @NonNull
  public final ZmLegelNoticeQuestionPanel panelLegelNotice;

  /**
   * A required FrameLayout that must exist under the root, or bind fails. The binding sets no
   * content or behavior on it.
   */
  @NonNull
  public final FrameLayout tipLayerDummy;

  /**
   * Kept as a ViewStub reference. Once the stub is inflated it leaves the hierarchy, so bind must
   * run before that happens or the tipsViewStub lookup fails.
   */
  @NonNull
  public final ViewStub tipsViewStub;

  @NonNull
  public final FrameLayout titlePlaceHolder;

  /**
   * Declared as a Button in the layout, as the typed lookup requires, so callers get Button
   * methods on it.
   */
  @NonNull
  public final Button txtCurrentItem;

  @NonNull
  public final ZMCommonTextView txtDisabledAlert;

  /**
   * Parameters arrive in the same order as bind resolves them. Adding a view means extending this
   * constructor, the field list and the final call in bind together.
   */
  private WebinarChatBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnEmoji,
      @NonNull ImageButton btnSend, @NonNull LinearLayout chatBuddyPanel,
      @NonNull ConfChatListView chatListView, @NonNull EditText edtMessage,
      @NonNull ZmMeetChatEmojiPanelView emojiPanel, @NonNull LinearLayout inputBox,
      @NonNull LinearLayout inputLayout, @NonNull LinearLayout llDisabledAlert,
      @NonNull ZmLegelNoticeQuestionPanel panelLegelNotice,
      @NonNull FrameLayout tipLayerDummy, @NonNull ViewStub tipsViewStub,
      @NonNull FrameLayout titlePlaceHolder, @NonNull Button txtCurrentItem,
      @NonNull ZMCommonTextView txtDisabledAlert) {
    this.rootView = rootView;
    this.btnEmoji = btnEmoji;
    this.btnSend = btnSend;
    this.chatBuddyPanel = chatBuddyPanel;
    this.chatListView = chatListView;
    this.edtMessage = edtMessage;
    this.emojiPanel = emojiPanel;
    this.inputBox = inputBox;
    this.inputLayout = inputLayout;
    this.llDisabledAlert = llDisabledAlert;
    this.panelLegelNotice = panelLegelNotice;
    this.tipLayerDummy = tipLayerDummy;
    this.tipsViewStub = tipsViewStub;
    this.titlePlaceHolder = titlePlaceHolder;
    this.txtCurrentItem = txtCurrentItem;
    this.txtDisabledAlert = txtDisabledAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only after inflation through addView, so a null parent is allowed
    // when the flag is false. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.zm_webinar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarChatBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups share this labeled block. The first null result breaks out with id
    // naming the view that failed, and the later lookups are skipped. If several views are
    // missing, only the earliest one in this order is reported.
    missingId: {
      id = R.id.btnEmoji;
      ImageButton btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chatBuddyPanel;
      LinearLayout chatBuddyPanel = ViewBindings.findChildViewById(rootView, id);
      if (chatBuddyPanel == null) {
        break missingId;
      }

      id = R.id.chatListView;
      ConfChatListView chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.emojiPanel;
      ZmMeetChatEmojiPanelView emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.inputBox;
      LinearLayout inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.llDisabledAlert;
      LinearLayout llDisabledAlert = ViewBindings.findChildViewById(rootView, id);
      if (llDisabledAlert == null) {
        break missingId;
      }

      // The lookup is typed as ZmLegelNoticeQuestionPanel, so the layout must declare that exact
      // view class under this ID. Otherwise the assignment throws ClassCastException instead of
      // reaching the null check.
      id = R.id.panelLegelNotice;
      ZmLegelNoticeQuestionPanel panelLegelNotice = ViewBindings.findChildViewById(rootView, id);
      if (panelLegelNotice == null) {
        break missingId;
      }

      id = R.id.tipLayer_dummy;
      FrameLayout tipLayerDummy = ViewBindings.findChildViewById(rootView, id);
      if (tipLayerDummy == null) {
        break missingId;
      }

      // findChildViewById finds the stub only while it is still in the hierarchy, which is another
      // reason bind must precede inflating it.
      id = R.id.tipsViewStub;
      ViewStub tipsViewStub = ViewBindings.findChildViewById(rootView, id);
      if (tipsViewStub == null) {
        break missingId;
      }

      id = R.id.titlePlaceHolder;
      FrameLayout titlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceHolder == null) {
        break missingId;
      }

      id = R.id.txtCurrentItem;
      Button txtCurrentItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentItem == null) {
        break missingId;
      }

      id = R.id.txtDisabledAlert;
      ZMCommonTextView txtDisabledAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtDisabledAlert == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root. Binding a different view type
      // throws ClassCastException after all lookups have passed.
      return new WebinarChatBinding((LinearLayout) rootView, btnEmoji, btnSend, chatBuddyPanel,
          chatListView, edtMessage, emojiPanel, inputBox, inputLayout, llDisabledAlert,
          panelLegelNotice, tipLayerDummy, tipsViewStub, titlePlaceHolder, txtCurrentItem,
          txtDisabledAlert);
    }
    // getResourceName turns the numeric ID into its resource name for the message. An ID that
    // cannot be resolved makes this call throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
