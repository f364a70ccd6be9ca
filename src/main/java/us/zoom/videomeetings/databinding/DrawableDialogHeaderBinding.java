/*
 * Binds a dialog header whose LinearLayout root holds an app icon ImageView and a ZMCommonTextView
 * name. inflate creates the tree from the layout resource and delegates to bind, which looks up
 * both children by id and then wraps them with the root. The first child not found ends bind with
 * a NullPointerException naming its resource id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class DrawableDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ZMCommonTextView nameText;

  private DrawableDialogHeaderBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView appIcon,
      @NonNull ZMCommonTextView nameText) {
    this.rootLayout = rootLayout;
    this.appIcon = appIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DrawableDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawableDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.zm_drawable_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawableDialogHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.appIcon;
      // findChildViewById returns null when no view below rootView carries the id.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.txtName;
      ZMCommonTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new DrawableDialogHeaderBinding((LinearLayout) rootView, appIcon, nameText);
    }
    // Reached only through a break, with id holding the failed lookup, e.g. txtName when the icon
    // was found but the text was not; getResourceName turns it into the full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
