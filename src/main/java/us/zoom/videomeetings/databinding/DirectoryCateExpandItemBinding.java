/*
 * Binds the views of the zm_directory_cate_expand_item layout to typed fields so callers need no
 * id lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds six required children by id, reuses the root itself as itemLayout, and throws
 * if any child is absent. The fields are final, so each one points at the same view for the life
 * of the binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class DirectoryCateExpandItemBinding implements ViewBinding {
  /**
   * The inflated RelativeLayout; bind passes the root for both arguments, so itemLayout refers to
   * this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final LinearLayout contactCountLayout;

  @NonNull
  public final ImageView imgCateExpand;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ZMSimpleEmojiTextView txtCateName;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtUnreadCount;

  private DirectoryCateExpandItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRefresh, @NonNull LinearLayout contactCountLayout,
      @NonNull ImageView imgCateExpand, @NonNull RelativeLayout itemLayout,
      @NonNull ZMSimpleEmojiTextView txtCateName, @NonNull TextView txtCount,
      @NonNull TextView txtUnreadCount) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.contactCountLayout = contactCountLayout;
    this.imgCateExpand = imgCateExpand;
    this.itemLayout = itemLayout;
    this.txtCateName = txtCateName;
    this.txtCount = txtCount;
    this.txtUnreadCount = txtUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryCateExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or the addView call fails. The inflater
   * still receives parent while attachToParent is false, so it can build LayoutParams for the
   * root; the root is then added separately by addView.
   */
  @NonNull
  public static DirectoryCateExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_directory_cate_expand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one not found, so only that first
   * missing id appears in the error even when several are absent.
   */
  @NonNull
  public static DirectoryCateExpandItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.contactCountLayout;
      LinearLayout contactCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactCountLayout == null) {
        break missingId;
      }

      id = R.id.imgCateExpand;
      ImageView imgCateExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgCateExpand == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById searches only the
      // root's descendants. If rootView is not a RelativeLayout this throws ClassCastException,
      // but only after the first three lookups have passed.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.txtCateName;
      ZMSimpleEmojiTextView txtCateName = ViewBindings.findChildViewById(rootView, id);
      if (txtCateName == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtUnreadCount;
      TextView txtUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadCount == null) {
        break missingId;
      }

      return new DirectoryCateExpandItemBinding((RelativeLayout) rootView, btnRefresh,
          contactCountLayout, imgCateExpand, itemLayout, txtCateName, txtCount, txtUnreadCount);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry. For example,
    // the name ends in id/txtCount when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
