/*
 * Binds the webinar chat title bar, whose root is a ZMIOSStyleTitlebarLayout, to typed fields for
 * a back button, a chat-mute image, a ConstraintLayout, a moderation text and a title text.
 * inflate creates the layout and hands it to bind. bind finds five children by id and reuses the
 * root as titlebar. It either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class WebinarChatTitleBinding implements ViewBinding {
  @NonNull
  private final ZMIOSStyleTitlebarLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView btnChatMute;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout titlebar;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ZMCommonTextView moderationText;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  private WebinarChatTitleBinding(@NonNull ZMIOSStyleTitlebarLayout rootView, @NonNull Button btnBack,
      @NonNull ImageView btnChatMute, @NonNull ZMIOSStyleTitlebarLayout titlebar,
      @NonNull ConstraintLayout title, @NonNull ZMCommonTextView moderationText,
      @NonNull ZMDynTextSizeTextView titleText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChatMute = btnChatMute;
    this.titlebar = titlebar;
    this.title = title;
    this.moderationText = moderationText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ZMIOSStyleTitlebarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarChatTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarChatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params, so the returned binding's root is always the inflated
    // title bar.
    View root = inflater.inflate(R.layout.zm_webinar_chat_title, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarChatTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChatMute;
      ImageView btnChatMute = ViewBindings.findChildViewById(rootView, id);
      if (btnChatMute == null) {
        break missingId;
      }

      // The root is not among the children findChildViewById searches, so it is cast instead; a
      // root of another type throws ClassCastException here, before the remaining three lookups.
      ZMIOSStyleTitlebarLayout titlebar = (ZMIOSStyleTitlebarLayout) rootView;

      // The field named title holds the ConstraintLayout found under R.id.title.
      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // moderationText and titleText come from the ids txtModeration and txtTitle.
      id = R.id.txtModeration;
      ZMCommonTextView moderationText = ViewBindings.findChildViewById(rootView, id);
      if (moderationText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new WebinarChatTitleBinding((ZMIOSStyleTitlebarLayout) rootView, btnBack, btnChatMute,
          titlebar, title, moderationText, titleText);
    }
    // With btnBack found but btnChatMute absent, the break comes before the titlebar cast, and id
    // holds R.id.btnChatMute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
