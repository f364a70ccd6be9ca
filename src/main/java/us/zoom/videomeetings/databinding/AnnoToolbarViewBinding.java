/*
 * Holds the four required child views of the annotation toolbar layout: an entrance button, up and
 * down arrow images and a toolbar list. inflate always attaches the layout directly into the given
 * parent and then binds that parent, so the parent becomes the root and the toolbar children are
 * looked up beneath it. bind fails fast with a NullPointerException naming the first required ID
 * it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class AnnoToolbarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnEntrance;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final RecyclerView rvToolbar;

  private AnnoToolbarViewBinding(@NonNull View rootView, @NonNull ImageButton btnEntrance,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivUp,
      @NonNull RecyclerView rvToolbar) {
    this.rootView = rootView;
    this.btnEntrance = btnEntrance;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.rvToolbar = rvToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnoToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the attach target and the binding root, so a null parent is rejected here
    // with the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is
    // ignored because binding works from the parent.
    inflater.inflate(R.layout.zm_anno_toolbar_view_new, parent);
    return bind(parent);
  }

  @NonNull
  public static AnnoToolbarViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // being searched for, so the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.btnEntrance;
      ImageButton btnEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnEntrance == null) {
        break missingId;
      }

      id = R.id.ivDown;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivUp;
      AppCompatImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.rvToolbar;
      RecyclerView rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      return new AnnoToolbarViewBinding(rootView, btnEntrance, ivDown, ivUp, rvToolbar);
    }
    // getResourceName turns the numeric ID into a package:type/entry string; for example, the
    // message ends in id/ivUp when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
