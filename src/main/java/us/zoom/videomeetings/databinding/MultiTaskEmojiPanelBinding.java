/*
 * Connects the layout R.layout.zm_mm_emoji_common_multi_task_panel, whose root must be a
 * LinearLayout, to seventeen child views held in public final fields. Both inflate overloads
 * create the layout and hand its root to bind. bind looks up each child id in a fixed order and
 * stops at the first one it cannot find, throwing an error that names it; otherwise it builds the
 * binding from all seventeen. Apart from the views, no state is kept, so a binding stays tied to
 * the one view tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MultiTaskEmojiPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView while btnRetry is a Button, so the view under this id may be any TextView
   * for bind to accept it.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView btnStartUse;

  /**
   * This panel and panelEmojiOneUninstall are RelativeLayouts and the other panels LinearLayouts;
   * bind needs each found view to be an instance of its field's type.
   */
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
  public final TextView txtDownloadError;

  @NonNull
  public final TextView txtProcess;

  private MultiTaskEmojiPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull Button btnRetry, @NonNull TextView btnStartUse,
      @NonNull RelativeLayout panelDownloadError, @NonNull LinearLayout panelDownloadIng,
      @NonNull LinearLayout panelEmojiCategories, @NonNull LinearLayout panelEmojiOne,
      @NonNull RelativeLayout panelEmojiOneUninstall, @NonNull RecyclerView panelEmojiRecyclerView,
      @NonNull LinearLayout panelEmojis, @NonNull LinearLayout panelInstall,
      @NonNull LinearLayout panelInstallIng, @NonNull LinearLayout panelNoInstall,
      @NonNull LinearLayout panelZoomEmojis, @NonNull ProgressBar progressBar,
      @NonNull TextView txtDownloadError, @NonNull TextView txtProcess) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.btnStartUse = btnStartUse;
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
    this.txtDownloadError = txtDownloadError;
    this.txtProcess = txtProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTaskEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTaskEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it, and attaching is left to the next lines;
    // there, attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.zm_mm_emoji_common_multi_task_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTaskEmojiPanelBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent; a view of the wrong class throws ClassCastException at this assignment
      // instead of the missing-view error.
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
      // The RecyclerView is only found here; bind gives it no adapter or layout manager, which
      // callers have to set before it can show items.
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
      // bind sets no progress or text on these views, so their starting state is whatever the
      // layout declares.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // root handed to bind is not a LinearLayout.
      return new MultiTaskEmojiPanelBinding((LinearLayout) rootView, btnCancel, btnRetry,
          btnStartUse, panelDownloadError, panelDownloadIng, panelEmojiCategories, panelEmojiOne,
          panelEmojiOneUninstall, panelEmojiRecyclerView, panelEmojis, panelInstall, panelInstallIng,
          panelNoInstall, panelZoomEmojis, progressBar, txtDownloadError, txtProcess);
    }
    // For example, if every view through panelEmojis is found but panelInstall is not, id holds
    // R.id.panelInstall and its full resource name is appended to the message; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
