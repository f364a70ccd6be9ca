/*
 * Binds the zm_recyclerview_load_more layout to non-null fields. Its FrameLayout root holds four
 * containers whose ids name the complete, end, fail and loading states, plus a progress bar and
 * two TextViews. inflate creates the views and passes the root to bind, which looks up seven ids
 * in order and throws on the first absent one. Which container is visible is not decided here;
 * callers set that through the fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class LoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names keep the layout ids' snake_case while bind uses camelCase locals. The constructor
   * maps them by position, so the argument order in bind must match the parameter list.
   */
  @NonNull
  public final FrameLayout load_more_load_complete_view;

  @NonNull
  public final FrameLayout load_more_load_end_view;

  @NonNull
  public final FrameLayout load_more_load_fail_view;

  @NonNull
  public final LinearLayout load_more_loading_view;

  @NonNull
  public final ProgressBar loading_progress;

  @NonNull
  public final TextView loading_text;

  @NonNull
  public final TextView tv_prompt;

  /**
   * Private, reached only from bind once all seven views are found.
   */
  private LoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout load_more_load_complete_view,
      @NonNull FrameLayout load_more_load_end_view,
      @NonNull FrameLayout load_more_load_fail_view,
      @NonNull LinearLayout load_more_loading_view, @NonNull ProgressBar loading_progress,
      @NonNull TextView loading_text, @NonNull TextView tv_prompt) {
    this.rootView = rootView;
    this.load_more_load_complete_view = load_more_load_complete_view;
    this.load_more_load_end_view = load_more_load_end_view;
    this.load_more_load_fail_view = load_more_load_fail_view;
    this.load_more_loading_view = load_more_loading_view;
    this.loading_progress = loading_progress;
    this.loading_text = loading_text;
    this.tv_prompt = tv_prompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the FrameLayout's own layout_ attributes produce no LayoutParams.
    // Inside a RecyclerView, the other overload with the parent and false keeps those attributes
    // and still lets the RecyclerView add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the FrameLayout itself comes back to be bound.
    View root = inflater.inflate(R.layout.zm_recyclerview_load_more, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.load_more_load_complete_view;
      // Example: if the layout lacks load_more_load_fail_view, the first two lookups pass, the
      // third breaks out, and the message names load_more_load_fail_view.
      FrameLayout loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      return new LoadMoreBinding((FrameLayout) rootView, loadMoreLoadCompleteView,
          loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, loadingProgress, loadingText,
          tvPrompt);
    }
    // id is the first id, in lookup order, whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
