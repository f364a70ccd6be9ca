/*
 * Binds the zm_conf_chat_item_public layout, whose root must be a LinearLayout, to an AvatarView,
 * an inner LinearLayout and three ZMCommonTextView children. Either inflate overload produces a
 * fresh root and hands it to bind. bind finds each required child, throws naming the first ID it
 * cannot find, and otherwise builds the binding through the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ConfChatItemPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ZMCommonTextView txtMessage;

  @NonNull
  public final ZMCommonTextView txtScreenName;

  @NonNull
  public final ZMCommonTextView txtTime;

  private ConfChatItemPublicBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull LinearLayout infoLayout, @NonNull ZMCommonTextView txtMessage,
      @NonNull ZMCommonTextView txtScreenName, @NonNull ZMCommonTextView txtTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.infoLayout = infoLayout;
    this.txtMessage = txtMessage;
    this.txtScreenName = txtScreenName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfChatItemPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfChatItemPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view; attaching happens below only on request. With attachToParent true, parent must not be
    // null or the addView call throws.
    View root = inflater.inflate(R.layout.zm_conf_chat_item_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfChatItemPublicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The infoLayout field is filled from the linearLayout2 ID, not from an ID matching its
      // name, so renaming that ID in the layout means changing this line.
      id = R.id.linearLayout2;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMCommonTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ZMCommonTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type makes this
      // throw ClassCastException after every lookup has already succeeded.
      return new ConfChatItemPublicBinding((LinearLayout) rootView, avatarView, infoLayout,
          txtMessage, txtScreenName, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
