/*
 * Binds the views of the zm_giphy_preview layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up ten child views by resource id in a fixed order and passes them, with the root, to
 * the private constructor. Every field is final and set once, so each binding describes one
 * inflated tree. If any required view is missing, no binding is made and a NullPointerException
 * names the first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class GiphyPreviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, held as a ConstraintLayout because bind casts the root to that type;
   * it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final LinearLayout previewLinear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ZMCommonTextView previewText;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * found, non-null view.
   */
  private GiphyPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton clearButton,
      @NonNull ImageButton sendButton, @NonNull TextView cancelButton,
      @NonNull RecyclerView gridView, @NonNull LinearLayout previewLinear,
      @NonNull ProgressBar progressBar, @NonNull EditText searchBar,
      @NonNull ZMCommonTextView previewText, @NonNull LinearLayout panel,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.sendButton = sendButton;
    this.cancelButton = cancelButton;
    this.gridView = gridView;
    this.previewLinear = previewLinear;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.previewText = previewText;
    this.panel = panel;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static GiphyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiphyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so the parent can supply layout params
    // while this method controls attachment. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.zm_giphy_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiphyPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the view that was not found,
    // so the code after the block can report it. Lookups stop at the first miss. For example, if
    // btnClear exists but btnSend does not, id is R.id.btnSend and only that name appears in the
    // message.
    missingId: {
      id = R.id.btnClear;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.giphy_preview_gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.giphy_preview_linear;
      LinearLayout previewLinear = ViewBindings.findChildViewById(rootView, id);
      if (previewLinear == null) {
        break missingId;
      }

      id = R.id.giphy_preview_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.giphy_preview_search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.giphy_preview_text;
      ZMCommonTextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.panel2;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new GiphyPreviewBinding((ConstraintLayout) rootView, clearButton, sendButton,
          cancelButton, gridView, previewLinear, progressBar, searchBar, previewText, panel,
          titleLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
