/*
 * Binds the zm_webinar_chat_buddychoose layout: a LinearLayout root with a title bar holding a
 * back Button, a ZMDynTextSizeTextView title and a plain View, plus a ViewStub. inflate builds the
 * tree and passes it to bind. bind looks up the five children in order and calls the private
 * constructor only when all are present. The stub is bound as a ViewStub, so the binding holds the
 * placeholder, not any view it later inflates. The first missing ID ends with a
 * NullPointerException naming it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class WebinarChatBuddyChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Typed as ZMDynTextSizeTextView rather than TextView, so callers can use that class's own
   * members without a cast.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Typed as plain View, so any view class with this ID passes the lookup.
   */
  @NonNull
  public final View viewRight;

  /**
   * A ViewStub removes itself from its parent when inflated. After that this field still points to
   * the detached stub, and the inflated view must be obtained from the result of inflate().
   */
  @NonNull
  public final ViewStub webinarChatBuddyListView;

  private WebinarChatBuddyChooseBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight, @NonNull ViewStub webinarChatBuddyListView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
    this.webinarChatBuddyListView = webinarChatBuddyListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarChatBuddyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarChatBuddyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build layout params. The view is added to it only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.zm_webinar_chat_buddychoose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarChatBuddyChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, reports its ID.
    int id;
    // For example, if only webinarChatBuddyListView is missing, the four earlier lookups succeed,
    // id ends as R.id.webinarChatBuddyListView, and that ID is reported.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.webinarChatBuddyListView;
      // This lookup and its cast expect the stub to still be in the tree. Once inflated, the stub
      // is no longer a child of the root.
      ViewStub webinarChatBuddyListView = ViewBindings.findChildViewById(rootView, id);
      if (webinarChatBuddyListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new WebinarChatBuddyChooseBinding((LinearLayout) rootView, btnBack, panelTitleBar,
          txtTitle, viewRight, webinarChatBuddyListView);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
