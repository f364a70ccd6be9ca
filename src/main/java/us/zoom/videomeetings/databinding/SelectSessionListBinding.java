/*
 * Collects the nine child views of a LinearLayout-rooted layout into final fields for direct
 * access. inflate creates the layout, adding it to parent only when attachToParent is set, and
 * passes the new root to bind. bind finds each child by ID in a fixed order, throwing with the
 * resource name of the first one missing, and casts the root to LinearLayout only after all nine
 * are found. getRootView returns that root typed as LinearLayout while getRoot returns it as a
 * plain View.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.session.MMSelectSessionAndBuddyListView;
import us.zoom.zimmsg.chats.session.MMShareInputView;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class SelectSessionListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root; a different root type throws
   * ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton newChatButton;

  @NonNull
  public final Button newGroupButton;

  @NonNull
  public final MMSelectSessionAndBuddyListView chatsListView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final IMMMConnectAlertView connectionAlertPanel;

  @NonNull
  public final ZMSearchBar searchBar;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBarLayout;

  @NonNull
  public final MMShareInputView shareInputView;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  private SelectSessionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton newChatButton, @NonNull Button newGroupButton,
      @NonNull MMSelectSessionAndBuddyListView chatsListView, @NonNull FrameLayout listContainer,
      @NonNull IMMMConnectAlertView connectionAlertPanel, @NonNull ZMSearchBar searchBar,
      @NonNull ZMIOSStyleTitlebarLayout titleBarLayout, @NonNull MMShareInputView shareInputView,
      @NonNull ZMDynTextSizeTextView titleText) {
    this.rootView = rootView;
    this.newChatButton = newChatButton;
    this.newGroupButton = newGroupButton;
    this.chatsListView = chatsListView;
    this.listContainer = listContainer;
    this.connectionAlertPanel = connectionAlertPanel;
    this.searchBar = searchBar;
    this.titleBarLayout = titleBarLayout;
    this.shareInputView = shareInputView;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching happens only through addView below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_mm_select_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSessionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // After a break, id still holds the ID that failed; if btnNewChat and btnNewGroup resolve but
    // chatsListView does not, control jumps to the throw with id equal to R.id.chatsListView.
    missingId: {
      // Field names differ from resource entry names, so a failure reports btnNewChat rather than
      // newChatButton.
      id = R.id.btnNewChat;
      ImageButton newChatButton = ViewBindings.findChildViewById(rootView, id);
      if (newChatButton == null) {
        break missingId;
      }

      id = R.id.btnNewGroup;
      Button newGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (newGroupButton == null) {
        break missingId;
      }

      id = R.id.chatsListView;
      MMSelectSessionAndBuddyListView chatsListView = ViewBindings.findChildViewById(rootView, id);
      if (chatsListView == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.panelConnectionAlert;
      IMMMConnectAlertView connectionAlertPanel = ViewBindings.findChildViewById(rootView, id);
      if (connectionAlertPanel == null) {
        break missingId;
      }

      id = R.id.panelSearch;
      ZMSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.shareInputView;
      MMShareInputView shareInputView = ViewBindings.findChildViewById(rootView, id);
      if (shareInputView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child is found, so a missing child is reported
      // before any type mismatch of the root.
      return new SelectSessionListBinding((LinearLayout) rootView, newChatButton, newGroupButton,
          chatsListView, listContainer, connectionAlertPanel, searchBar, titleBarLayout,
          shareInputView, titleText);
    }
    // getResourceName gives the full package:type/entry name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
