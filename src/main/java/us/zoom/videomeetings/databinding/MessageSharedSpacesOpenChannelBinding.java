/*
 * Binds the views of a shared spaces open-channel message layout: avatar, status and starred
 * icons, an indicator card, a text panel, a progress bar, a title, a description and an action
 * button. Unlike a self-contained layout, the only inflate overload adds the layout's views
 * straight into a caller-supplied parent. It then binds that parent, so the parent becomes the
 * binding's root. bind may also be called on any view that already contains these nine ids.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import us.zoom.videomeetings.R;

public final class MessageSharedSpacesOpenChannelBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received; after inflate it is the
   * caller's parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final MaterialCardView indicatorLineView;

  @NonNull
  public final LinearLayout panelTextMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sharedSpaceOpenChannelBtn;

  @NonNull
  public final TextView sharedSpaceOpenChannelDesc;

  @NonNull
  public final TextView sharedSpaceOpenChannelTitle;

  @NonNull
  public final ImageView zmMmStarred;

  private MessageSharedSpacesOpenChannelBinding(@NonNull View rootView,
      @NonNull ImageView avatarView, @NonNull ImageView imgStatus,
      @NonNull MaterialCardView indicatorLineView, @NonNull LinearLayout panelTextMessage,
      @NonNull ProgressBar progressBar, @NonNull Button sharedSpaceOpenChannelBtn,
      @NonNull TextView sharedSpaceOpenChannelDesc, @NonNull TextView sharedSpaceOpenChannelTitle,
      @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgStatus = imgStatus;
    this.indicatorLineView = indicatorLineView;
    this.panelTextMessage = panelTextMessage;
    this.progressBar = progressBar;
    this.sharedSpaceOpenChannelBtn = sharedSpaceOpenChannelBtn;
    this.sharedSpaceOpenChannelDesc = sharedSpaceOpenChannelDesc;
    this.sharedSpaceOpenChannelTitle = sharedSpaceOpenChannelTitle;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSharedSpacesOpenChannelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Although the parameter is marked @NonNull, a null parent is turned into a
    // NullPointerException with message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. Its return value is ignored
    // because the children are then looked up from parent itself.
    inflater.inflate(R.layout.zm_message_shared_spaces_open_channel, parent);
    // Binding parent makes getRoot() return the caller's container rather than a view created
    // here.
    return bind(parent);
  }

  @NonNull
  public static MessageSharedSpacesOpenChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups follow a fixed order and stop at the first null. Note that the field progressBar is
    // filled from id progressBar1, so that id must stay in the layout.
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.indicatorLineView;
      MaterialCardView indicatorLineView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLineView == null) {
        break missingId;
      }

      id = R.id.panel_textMessage;
      LinearLayout panelTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelTextMessage == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sharedSpaceOpenChannelBtn;
      Button sharedSpaceOpenChannelBtn = ViewBindings.findChildViewById(rootView, id);
      if (sharedSpaceOpenChannelBtn == null) {
        break missingId;
      }

      id = R.id.sharedSpaceOpenChannelDesc;
      TextView sharedSpaceOpenChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (sharedSpaceOpenChannelDesc == null) {
        break missingId;
      }

      id = R.id.sharedSpaceOpenChannelTitle;
      TextView sharedSpaceOpenChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedSpaceOpenChannelTitle == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // No cast is applied, so a root of any View type is accepted as long as the nine children
      // are found below it.
      return new MessageSharedSpacesOpenChannelBinding(rootView, avatarView, imgStatus,
          indicatorLineView, panelTextMessage, progressBar, sharedSpaceOpenChannelBtn,
          sharedSpaceOpenChannelDesc, sharedSpaceOpenChannelTitle, zmMmStarred);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
