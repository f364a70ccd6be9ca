/*
 * Binds a LinearLayout-rooted screen layout to typed fields for its search bar, action buttons,
 * emoji-counts panel, list container and ZmPListRecyclerView. Either inflate overload creates the
 * tree and hands it to bind, the single place where IDs are resolved. The private constructor only
 * stores what bind returns. bind requires all twelve views, checks them one after another and
 * throws on the first one missing, so callers never see a binding with null fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.plist.ZmPListRecyclerView;
import us.zoom.plist.view.ZmPListEmojiReactionCountsPanel;
import us.zoom.videomeetings.R;

public final class MultiPlistScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView despite the btn prefix; the generic lookup in bind returns this type by an
   * unchecked cast, so a layout view of an incompatible class fails with ClassCastException at
   * that assignment.
   */
  @NonNull
  public final ImageView btnClearSearchView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final Button btnMuteAll;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ZmPListEmojiReactionCountsPanel emojiCounts;

  @NonNull
  public final ImageView imgSearch;

  /**
   * A FrameLayout that bind requires like the others; plistView is looked up on its own, not
   * through this container.
   */
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout panelActions;

  @NonNull
  public final LinearLayout panelBottom;

  @NonNull
  public final LinearLayout panelSearchBar;

  @NonNull
  public final ZmPListRecyclerView plistView;

  /**
   * Takes the views in the same order bind resolves them; swapping two same-typed arguments such
   * as panelActions and panelBottom would compile yet bind the wrong views.
   */
  private MultiPlistScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClearSearchView, @NonNull Button btnInvite, @NonNull ImageView btnMore,
      @NonNull Button btnMuteAll, @NonNull EditText edtSearch,
      @NonNull ZmPListEmojiReactionCountsPanel emojiCounts, @NonNull ImageView imgSearch,
      @NonNull FrameLayout listContainer, @NonNull LinearLayout panelActions,
      @NonNull LinearLayout panelBottom, @NonNull LinearLayout panelSearchBar,
      @NonNull ZmPListRecyclerView plistView) {
    this.rootView = rootView;
    this.btnClearSearchView = btnClearSearchView;
    this.btnInvite = btnInvite;
    this.btnMore = btnMore;
    this.btnMuteAll = btnMuteAll;
    this.edtSearch = edtSearch;
    this.emojiCounts = emojiCounts;
    this.imgSearch = imgSearch;
    this.listContainer = listContainer;
    this.panelActions = panelActions;
    this.panelBottom = panelBottom;
    this.panelSearchBar = panelSearchBar;
    this.plistView = plistView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiPlistScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiPlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while attachToRoot false
    // keeps the returned view as the screen root.
    View root = inflater.inflate(R.layout.zm_multi_plist_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiPlistScreenBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Twelve sequential lookups share one id variable; for example, if panelBottom is absent, id
    // holds R.id.panelBottom at the break and the lookups after it never run.
    missingId: {
      id = R.id.btnClearSearchView;
      ImageView btnClearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchView == null) {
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

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emojiCounts;
      ZmPListEmojiReactionCountsPanel emojiCounts = ViewBindings.findChildViewById(rootView, id);
      if (emojiCounts == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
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

      id = R.id.panelBottom;
      LinearLayout panelBottom = ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      LinearLayout panelSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.plistView;
      ZmPListRecyclerView plistView = ViewBindings.findChildViewById(rootView, id);
      if (plistView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root cast fails with
      // ClassCastException if the tree's root is not a LinearLayout.
      return new MultiPlistScreenBinding((LinearLayout) rootView, btnClearSearchView, btnInvite,
          btnMore, btnMuteAll, edtSearch, emojiCounts, imgSearch, listContainer, panelActions,
          panelBottom, panelSearchBar, plistView);
    }
    // Converts the failing int ID to its resource name for the message and then throws, so no
    // partially filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
