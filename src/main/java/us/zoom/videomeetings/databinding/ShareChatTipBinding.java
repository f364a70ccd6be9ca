/*
 * Inflates or binds the share chat tip layout, a CardView holding an ImageView and a ZMTextView,
 * and exposes them as final fields. Both inflate overloads end in bind, which finds the two
 * children by ID and throws naming whichever is missing first.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ShareChatTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView shareChatIcon;

  @NonNull
  public final ZMTextView shareChatMsg;

  private ShareChatTipBinding(@NonNull CardView rootView, @NonNull ImageView shareChatIcon,
      @NonNull ZMTextView shareChatMsg) {
    this.rootView = rootView;
    this.shareChatIcon = shareChatIcon;
    this.shareChatMsg = shareChatMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareChatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the addView below does the attaching when it is
    // asked for.
    View root = inflater.inflate(R.layout.zm_share_chat_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareChatTipBinding bind(@NonNull View rootView) {
    int id;
    // The field names differ from the resource IDs used here. id holds the ID looked up last, so a
    // break reports the absent one.
    missingId: {
      id = R.id.zm_share_chat_icon;
      ImageView shareChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareChatIcon == null) {
        break missingId;
      }

      id = R.id.zm_share_chat_msg;
      ZMTextView shareChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (shareChatMsg == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws.
      return new ShareChatTipBinding((CardView) rootView, shareChatIcon, shareChatMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
