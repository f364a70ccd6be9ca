/*
 * Binds the context-menu title layout, exposing its title and sub-info TextViews under a
 * LinearLayout root. inflate builds the tree from R.layout.zm_context_menu_title and hands it to
 * bind. bind fails with a NullPointerException naming the first child ID it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ContextMenuTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contextMenuTitle;

  @NonNull
  public final TextView subInfo;

  private ContextMenuTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contextMenuTitle, @NonNull TextView subInfo) {
    this.rootView = rootView;
    this.contextMenuTitle = contextMenuTitle;
    this.subInfo = subInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, container layout params are not applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and attachToParent is honoured by addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_context_menu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextMenuTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the missing ID. contextMenuTitle
    // is checked before subInfo, so if both are absent only contextMenuTitle is reported.
    missingId: {
      id = R.id.contextMenuTitle;
      TextView contextMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuTitle == null) {
        break missingId;
      }

      id = R.id.subInfo;
      TextView subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ContextMenuTitleBinding((LinearLayout) rootView, contextMenuTitle, subInfo);
    }
    // Reached only through a break; the resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
