/*
 * Binds a LinearLayout-rooted tree with an icon image and four text views (a description and three
 * labels) as final typed fields. inflate builds the tree from the layout resource and delegates to
 * bind. bind checks the five ids one after another and throws a NullPointerException with the
 * resource name of the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MmChatsListActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final TextView labelText;

  /**
   * Four of the five children are TextViews, so their positions are not checked by type; descText,
   * label2Text, label3Text and labelText must be passed in exactly this order.
   */
  private MmChatsListActionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView descText,
      @NonNull ImageView iconImage, @NonNull TextView label2Text, @NonNull TextView label3Text,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.descText = descText;
    this.iconImage = iconImage;
    this.label2Text = label2Text;
    this.label3Text = label3Text;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmChatsListActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmChatsListActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_chats_list_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmChatsListActionItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported.
    int id;
    // The icon is checked first. If imgIcon and txtLabel3 are both missing, the message names
    // imgIcon, because the block is left before later ids are tried.
    missingId: {
      id = R.id.imgIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.txtLabel2;
      TextView label2Text = ViewBindings.findChildViewById(rootView, id);
      if (label2Text == null) {
        break missingId;
      }

      id = R.id.txtLabel3;
      TextView label3Text = ViewBindings.findChildViewById(rootView, id);
      if (label3Text == null) {
        break missingId;
      }

      // The argument order mirrors the constructor, not the lookup order above. Swapping two
      // TextView arguments would still compile and bind each field to the wrong view.
      return new MmChatsListActionItemBinding((LinearLayout) rootView, descText, iconImage,
          label2Text, label3Text, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
