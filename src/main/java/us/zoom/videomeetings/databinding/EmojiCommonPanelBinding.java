/*
 * Wraps the view tree of the zm_mm_emoji_common_panel layout in an object with one typed, final
 * field per required child view. Both inflate methods end in bind, and bind can also be handed a
 * root that was inflated elsewhere. bind looks up each child by id in declaration order and builds
 * the object only when all of them are present. Otherwise it throws a NullPointerException naming
 * the first id that was not found. A built instance holds no other state, and getRoot returns the
 * LinearLayout under which every child was found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.videomeetings.R;

/**
 * Instances can only come from bind, because the constructor is private; every field is final, so
 * a binding keeps pointing at the views it found even if the tree is later changed.
 */
public final class EmojiCommonPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below references the view found under rootView with the matching R.id, and
   * none is null once constructed, because bind stops at the first null lookup.
   */
  @NonNull
  public final FrameLayout anchorView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView btnStartUse;

  @NonNull
  public final ImageButton emojiSearchClear;

  @NonNull
  public final ZMEditText emojiSearchEditText;

  @NonNull
  public final RelativeLayout panelDownloadError;

  @NonNull
  public final LinearLayout panelDownloadIng;

  @NonNull
  public final LinearLayout panelEmojiCategories;

  @NonNull
  public final LinearLayout panelEmojiOne;

  @NonNull
  public final RelativeLayout panelEmojiOneUninstall;

  @NonNull
  public final RecyclerView panelEmojiRecyclerView;

  @NonNull
  public final LinearLayout panelEmojis;

  @NonNull
  public final LinearLayout panelInstall;

  @NonNull
  public final LinearLayout panelInstallIng;

  @NonNull
  public final LinearLayout panelNoInstall;

  @NonNull
  public final LinearLayout panelZoomEmojis;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlEmojiSearch;

  @NonNull
  public final TextView txtDownloadError;

  @NonNull
  public final TextView txtProcess;

  /**
   * Checks nothing itself: it relies on bind having already rejected any null view, and the
   * argument order must match the order in which bind passes the views.
   */
  private EmojiCommonPanelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout anchorView, @NonNull TextView btnCancel, @NonNull Button btnRetry,
      @NonNull TextView btnStartUse, @NonNull ImageButton emojiSearchClear,
      @NonNull ZMEditText emojiSearchEditText, @NonNull RelativeLayout panelDownloadError,
      @NonNull LinearLayout panelDownloadIng, @NonNull LinearLayout panelEmojiCategories,
      @NonNull LinearLayout panelEmojiOne, @NonNull RelativeLayout panelEmojiOneUninstall,
      @NonNull RecyclerView panelEmojiRecyclerView, @NonNull LinearLayout panelEmojis,
      @NonNull LinearLayout panelInstall, @NonNull LinearLayout panelInstallIng,
      @NonNull LinearLayout panelNoInstall, @NonNull LinearLayout panelZoomEmojis,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlEmojiSearch,
      @NonNull TextView txtDownloadError, @NonNull TextView txtProcess) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.btnStartUse = btnStartUse;
    this.emojiSearchClear = emojiSearchClear;
    this.emojiSearchEditText = emojiSearchEditText;
    this.panelDownloadError = panelDownloadError;
    this.panelDownloadIng = panelDownloadIng;
    this.panelEmojiCategories = panelEmojiCategories;
    this.panelEmojiOne = panelEmojiOne;
    this.panelEmojiOneUninstall = panelEmojiOneUninstall;
    this.panelEmojiRecyclerView = panelEmojiRecyclerView;
    this.panelEmojis = panelEmojis;
    this.panelInstall = panelInstall;
    this.panelInstallIng = panelInstallIng;
    this.panelNoInstall = panelNoInstall;
    this.panelZoomEmojis = panelZoomEmojis;
    this.progressBar = progressBar;
    this.rlEmojiSearch = rlEmojiSearch;
    this.txtDownloadError = txtDownloadError;
    this.txtProcess = txtProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiCommonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiCommonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root, and attaching by addView below keeps the
    // returned view as the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.zm_mm_emoji_common_panel, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a child view throws with its root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static EmojiCommonPanelBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so when a break leaves this labeled block it still holds the
    // id that came back null. For example, if btnRetry is missing, id equals R.id.btnRetry and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.anchorView;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a root
      // carrying one of these ids does not satisfy the lookup.
      FrameLayout anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnStartUse;
      TextView btnStartUse = ViewBindings.findChildViewById(rootView, id);
      if (btnStartUse == null) {
        break missingId;
      }

      id = R.id.emoji_search_clear;
      ImageButton emojiSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchClear == null) {
        break missingId;
      }

      id = R.id.emoji_search_edit_text;
      ZMEditText emojiSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchEditText == null) {
        break missingId;
      }

      id = R.id.panelDownloadError;
      RelativeLayout panelDownloadError = ViewBindings.findChildViewById(rootView, id);
      if (panelDownloadError == null) {
        break missingId;
      }

      id = R.id.panelDownloadIng;
      LinearLayout panelDownloadIng = ViewBindings.findChildViewById(rootView, id);
      if (panelDownloadIng == null) {
        break missingId;
      }

      id = R.id.panelEmojiCategories;
      LinearLayout panelEmojiCategories = ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiCategories == null) {
        break missingId;
      }

      id = R.id.panelEmojiOne;
      LinearLayout panelEmojiOne = ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiOne == null) {
        break missingId;
      }

      id = R.id.panelEmojiOneUninstall;
      RelativeLayout panelEmojiOneUninstall = ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiOneUninstall == null) {
        break missingId;
      }

      id = R.id.panelEmojiRecyclerView;
      RecyclerView panelEmojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiRecyclerView == null) {
        break missingId;
      }

      id = R.id.panelEmojis;
      LinearLayout panelEmojis = ViewBindings.findChildViewById(rootView, id);
      if (panelEmojis == null) {
        break missingId;
      }

      id = R.id.panelInstall;
      LinearLayout panelInstall = ViewBindings.findChildViewById(rootView, id);
      if (panelInstall == null) {
        break missingId;
      }

      id = R.id.panelInstallIng;
      LinearLayout panelInstallIng = ViewBindings.findChildViewById(rootView, id);
      if (panelInstallIng == null) {
        break missingId;
      }

      id = R.id.panelNoInstall;
      LinearLayout panelNoInstall = ViewBindings.findChildViewById(rootView, id);
      if (panelNoInstall == null) {
        break missingId;
      }

      id = R.id.panelZoomEmojis;
      LinearLayout panelZoomEmojis = ViewBindings.findChildViewById(rootView, id);
      if (panelZoomEmojis == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_emoji_search;
      RelativeLayout rlEmojiSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlEmojiSearch == null) {
        break missingId;
      }

      id = R.id.txtDownloadError;
      TextView txtDownloadError = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadError == null) {
        break missingId;
      }

      id = R.id.txtProcess;
      TextView txtProcess = ViewBindings.findChildViewById(rootView, id);
      if (txtProcess == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new EmojiCommonPanelBinding((LinearLayout) rootView, anchorView, btnCancel, btnRetry,
          btnStartUse, emojiSearchClear, emojiSearchEditText, panelDownloadError, panelDownloadIng,
          panelEmojiCategories, panelEmojiOne, panelEmojiOneUninstall, panelEmojiRecyclerView,
          panelEmojis, panelInstall, panelInstallIng, panelNoInstall, panelZoomEmojis, progressBar,
          rlEmojiSearch, txtDownloadError, txtProcess);
    }
    // Turns the numeric id into its package:type/name form, such as package:id/txtProcess, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used here, so a caller catching that type also catches a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
