/*
 * Wraps the zm_new_plist layout in an object that never changes, exposing eleven typed child views
 * plus its LinearLayout root. Callers either inflate, which builds the view tree and then binds
 * it, or call bind on a tree they already hold. bind walks the ids from btnBack to txtTitle in
 * order and stops at the first one it can't find, throwing with that id's resource name. So an
 * instance exists only when every view is present, and no field is ever null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.plist.ZmPListRecyclerView;
import us.zoom.plist.view.ZmPListEmojiReactionCountsPanel;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class NewPlistBinding implements ViewBinding {
  /**
   * Top view of the layout. It is kept private and returned through getRoot, while the child views
   * are public final fields that callers read directly.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnInvite;

  /**
   * Typed as ImageView, not Button, unlike the other btn fields, so callers get only the ImageView
   * API for it.
   */
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final Button btnMuteAll;

  @NonNull
  public final ZmPListEmojiReactionCountsPanel emojiCounts;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout panelActions;

  @NonNull
  public final FrameLayout panelForBtnChatWithAllOnTitleBar;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZmPListRecyclerView plistView;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup succeeded;
   * the argument order here must match the call at the end of bind.
   */
  private NewPlistBinding(@NonNull LinearLayout root, @NonNull Button btnBack,
      @NonNull Button btnInvite, @NonNull ImageView btnMore, @NonNull Button btnMuteAll,
      @NonNull ZmPListEmojiReactionCountsPanel emojiCounts, @NonNull FrameLayout listContainer,
      @NonNull LinearLayout panelActions, @NonNull FrameLayout panelForBtnChatWithAllOnTitleBar,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZmPListRecyclerView plistView,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnInvite = btnInvite;
    this.btnMore = btnMore;
    this.btnMuteAll = btnMuteAll;
    this.emojiCounts = emojiCounts;
    this.listContainer = listContainer;
    this.panelActions = panelActions;
    this.panelForBtnChatWithAllOnTitleBar = panelForBtnChatWithAllOnTitleBar;
    this.panelTitleBar = panelTitleBar;
    this.plistView = plistView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewPlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Adding happens just below, and only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_new_plist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPlistBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Labeled block: any break jumps past the return to the throw, with id still holding the
    // lookup that found nothing.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById hands back the view as the declared variable type; if the layout holds a
      // different class under this id, the assignment throws ClassCastException instead of taking
      // the break path.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnMuteAll;
      Button btnMuteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteAll == null) {
        break missingId;
      }

      id = R.id.emojiCounts;
      ZmPListEmojiReactionCountsPanel emojiCounts = ViewBindings.findChildViewById(rootView, id);
      if (emojiCounts == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.panelActions;
      LinearLayout panelActions = ViewBindings.findChildViewById(rootView, id);
      if (panelActions == null) {
        break missingId;
      }

      id = R.id.panelForBtnChatWithAllOnTitleBar;
      FrameLayout panelForBtnChatWithAllOnTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelForBtnChatWithAllOnTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.plistView;
      ZmPListRecyclerView plistView = ViewBindings.findChildViewById(rootView, id);
      if (plistView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast needs the layout root to be
      // a LinearLayout.
      return new NewPlistBinding((LinearLayout) rootView, btnBack, btnInvite, btnMore, btnMuteAll,
          emojiCounts, listContainer, panelActions, panelForBtnChatWithAllOnTitleBar, panelTitleBar,
          plistView, txtTitle);
    }
    // For example, if plistView is missing, the ten lookups before it succeeded and the message
    // carries the resource name of R.id.plistView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
