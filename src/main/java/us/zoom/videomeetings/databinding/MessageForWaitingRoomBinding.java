/*
 * Exposes a LinearLayout-rooted tree containing a back button, a custom chat list, a custom title
 * bar layout, a custom title text view and an untyped view. Creation runs from inflate into bind.
 * bind resolves five ids in a fixed order and reports the first absent one by resource name in a
 * NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ConfChatListViewForWaitingRoom;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class MessageForWaitingRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ConfChatListViewForWaitingRoom chatListView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  /**
   * Typed only as View, so any widget carrying the viewRight id satisfies the lookup.
   */
  @NonNull
  public final View rightView;

  private MessageForWaitingRoomBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull ConfChatListViewForWaitingRoom chatListView,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ZMDynTextSizeTextView titleText,
      @NonNull View rightView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chatListView = chatListView;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageForWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageForWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind casts to
    // LinearLayout; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.zm_message_for_waiting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageForWaitingRoomBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // A view with this id but of another class fails the assignment with ClassCastException, not
      // with the missing-id message.
      id = R.id.chatListView;
      ConfChatListViewForWaitingRoom chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The binding only stores references to the live views found above; it copies nothing.
      return new MessageForWaitingRoomBinding((LinearLayout) rootView, backButton, chatListView,
          titleBar, titleText, rightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
