/*
 * Binds the zm_pbx_sms_text_item layout: a LinearLayout root with a status image, a new-message
 * text, a text panel, a progress bar, emoji-capable message and screen-name texts, and a title
 * layout. bind finds them in order, stopping at the first absent id and throwing with its resource
 * name; otherwise it builds the binding. contentLayout needs no search because it is the root.
 * Both inflate overloads build the tree detached and then call bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmPbxSmsTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView newMessage;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout textMessagePanel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Must be declared in the layout as a CommonEmojiTextView under txtMessage. A view of another
   * class with that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CommonEmojiTextView messageText;

  @NonNull
  public final ZMSimpleEmojiTextView screenNameText;

  @NonNull
  public final LinearLayout titleLayout;

  private ZmPbxSmsTextItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView statusImage,
      @NonNull TextView newMessage, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout textMessagePanel, @NonNull ProgressBar progressBar,
      @NonNull CommonEmojiTextView messageText, @NonNull ZMSimpleEmojiTextView screenNameText,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.newMessage = newMessage;
    this.contentLayout = contentLayout;
    this.textMessagePanel = textMessagePanel;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.screenNameText = screenNameText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_sms_text_item, parent, false);
    // parent is only used for layout params during inflation. When this flag is true, parent must
    // be non-null, since the view is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsTextItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgStatus;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.newMessage;
      TextView newMessage = ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      // The cast happens after two lookups, so a root that is not a LinearLayout throws
      // ClassCastException here and the later ids are never checked. No id is assigned because
      // nothing is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.panel_textMessage;
      LinearLayout textMessagePanel = ViewBindings.findChildViewById(rootView, id);
      if (textMessagePanel == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      CommonEmojiTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView screenNameText = ViewBindings.findChildViewById(rootView, id);
      if (screenNameText == null) {
        break missingId;
      }

      id = R.id.zm_message_list_item_title_linear;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        // Reached only after all six earlier lookups succeeded, so the thrown message here names
        // zm_message_list_item_title_linear.
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentLayout.
      return new ZmPbxSmsTextItemBinding((LinearLayout) rootView, statusImage, newMessage,
          contentLayout, textMessagePanel, progressBar, messageText, screenNameText, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
