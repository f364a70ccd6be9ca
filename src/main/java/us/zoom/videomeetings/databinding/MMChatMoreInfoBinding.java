/*
 * Binds the zm_mm_chat_more_info layout, whose root must be a LinearLayout, to typed fields for
 * its back button, buddy grid, title bar, title text and right-hand view. Both inflate overloads
 * create the tree and then call bind. bind looks up the five children by ID and throws, naming the
 * ID, if any of them is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.mm.MMChatBuddiesGridView;

public final class MMChatMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final MMChatBuddiesGridView gvBuddies;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final View viewRight;

  private MMChatMoreInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull MMChatBuddiesGridView gvBuddies, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.gvBuddies = gvBuddies;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MMChatMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached, so no parent-derived layout params
    // are applied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MMChatMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving attachment to the step below. Setting attachToParent to true therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.zm_mm_chat_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MMChatMoreInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup tried, so after a break it names the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.gvBuddies;
      MMChatBuddiesGridView gvBuddies = ViewBindings.findChildViewById(rootView, id);
      if (gvBuddies == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a LinearLayout
      // gives a ClassCastException instead of the missing-view message.
      return new MMChatMoreInfoBinding((LinearLayout) rootView, btnBack, gvBuddies, panelTitleBar,
          txtTitle, viewRight);
    }
    // For example, if btnBack is found but gvBuddies is not, id is R.id.gvBuddies here and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
