/*
 * Binds a message row layout whose views are inflated straight into a caller-supplied parent. That
 * parent then becomes the binding's root. bind collects eight required child views, including a
 * ViewStub for the header, in a fixed order. The first lookup that returns null ends the search
 * and raises an exception naming that view's id, so the layout and this class must stay in step
 * when views are renamed or removed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessageCallReceiveBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container the layout was inflated into, or the view
   * passed to bind, not a fixed layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgCallType;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Refers to the unexpanded stub. Once the stub is inflated, its layout replaces it in the
   * hierarchy, so this field no longer points at a displayed view.
   */
  @NonNull
  public final ViewStub messageHeader;

  @NonNull
  public final LinearLayout panelMessage;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final ImageView zmMmStarred;

  private MessageCallReceiveBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView imgCallType, @NonNull ImageView imgStatus,
      @NonNull ViewStub messageHeader, @NonNull LinearLayout panelMessage,
      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull TextView txtMessage,
      @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgCallType = imgCallType;
    this.imgStatus = imgStatus;
    this.messageHeader = messageHeader;
    this.panelMessage = panelMessage;
    this.subMsgMetaView = subMsgMetaView;
    this.txtMessage = txtMessage;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added directly into parent, which then serves as the root, so a null
    // parent is turned into a NullPointerException named parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. The returned view is ignored
    // because bind searches parent itself.
    inflater.inflate(R.layout.zm_message_call_receive, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageCallReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so when a lookup returns null the block exits with
      // id still holding that view's id. For example, if avatarView is found but imgCallType is
      // not, id equals R.id.imgCallType at the break and the message ends with its resource name.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgCallType;
      ImageView imgCallType = ViewBindings.findChildViewById(rootView, id);
      if (imgCallType == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.messageHeader;
      ViewStub messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      LinearLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      return new MessageCallReceiveBinding(rootView, avatarView, imgCallType, imgStatus,
          messageHeader, panelMessage, subMsgMetaView, txtMessage, zmMmStarred);
    }
    // getResourceName turns the numeric id into its package:type/entry string, so the message
    // names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
