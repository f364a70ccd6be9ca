/*
 * Binds one row of the real-time-access app list to typed fields. The row has ten child views,
 * among them an AvatarView, a ProgressBar and a nested LinearLayout panel, all under a single
 * LinearLayout root. inflate expands R.layout.zm_app_with_real_time_access_item and then defers to
 * bind, so both routes share the same lookups and the same failure message. Each holder references
 * the views of exactly one inflated tree.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class AppRealTimeAccessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icAudio;

  @NonNull
  public final TextView icChat;

  @NonNull
  public final TextView icFiles;

  @NonNull
  public final TextView icVideo;

  @NonNull
  public final AvatarView imgAppIcon;

  @NonNull
  public final ImageButton imgOpenUrl;

  @NonNull
  public final LinearLayout panelUsedBy;

  @NonNull
  public final ProgressBar processbar;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtUsedBy;

  private AppRealTimeAccessItemBinding(@NonNull LinearLayout rootView, @NonNull TextView icAudio,
      @NonNull TextView icChat, @NonNull TextView icFiles, @NonNull TextView icVideo,
      @NonNull AvatarView imgAppIcon, @NonNull ImageButton imgOpenUrl,
      @NonNull LinearLayout panelUsedBy, @NonNull ProgressBar processbar,
      @NonNull TextView txtAppName, @NonNull TextView txtUsedBy) {
    this.rootView = rootView;
    this.icAudio = icAudio;
    this.icChat = icChat;
    this.icFiles = icFiles;
    this.icVideo = icVideo;
    this.imgAppIcon = imgAppIcon;
    this.imgOpenUrl = imgOpenUrl;
    this.panelUsedBy = panelUsedBy;
    this.processbar = processbar;
    this.txtAppName = txtAppName;
    this.txtUsedBy = txtUsedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRealTimeAccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot turn the root's layout_ attributes into layout params.
    // To keep them, pass the eventual container to the three-argument form with attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRealTimeAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params while
    // the return value stays the item root, which bind needs.
    View root = inflater.inflate(R.layout.zm_app_with_real_time_access_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRealTimeAccessItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in field order, icAudio first and txtUsedBy last. Only the first missing view of
    // the ten is reported, so fixing a layout can reveal further missing ids one at a time.
    missingId: {
      id = R.id.icAudio;
      // findChildViewById searches only the root's descendants, so an id placed on the root itself
      // never satisfies any of these checks.
      TextView icAudio = ViewBindings.findChildViewById(rootView, id);
      if (icAudio == null) {
        break missingId;
      }

      id = R.id.icChat;
      TextView icChat = ViewBindings.findChildViewById(rootView, id);
      if (icChat == null) {
        break missingId;
      }

      id = R.id.icFiles;
      TextView icFiles = ViewBindings.findChildViewById(rootView, id);
      if (icFiles == null) {
        break missingId;
      }

      id = R.id.icVideo;
      TextView icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      // The lookup is typed. A view with this id but of another class throws ClassCastException at
      // this assignment instead of taking the missing-id path.
      AvatarView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.imgOpenUrl;
      ImageButton imgOpenUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenUrl == null) {
        break missingId;
      }

      id = R.id.panelUsedBy;
      LinearLayout panelUsedBy = ViewBindings.findChildViewById(rootView, id);
      if (panelUsedBy == null) {
        break missingId;
      }

      id = R.id.processbar;
      ProgressBar processbar = ViewBindings.findChildViewById(rootView, id);
      if (processbar == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtUsedBy;
      TextView txtUsedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedBy == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast of the root to LinearLayout
      // is the one remaining way construction can fail.
      return new AppRealTimeAccessItemBinding((LinearLayout) rootView, icAudio, icChat, icFiles,
          icVideo, imgAppIcon, imgOpenUrl, panelUsedBy, processbar, txtAppName, txtUsedBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
