/*
 * Binds the zm_mm_message_template_select layout, exposing its LinearLayout root with an arrow
 * image, a progress bar and two text views. Either inflate overload inflates the tree and forwards
 * the root to bind. bind resolves the four children by id in a fixed order and builds the binding
 * only if none is missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MessageTemplateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectMessage;

  @NonNull
  public final TextView value;

  /**
   * Called only from bind after every lookup has passed, so all fields are non-null.
   */
  private MessageTemplateSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ProgressBar progressBar, @NonNull TextView selectMessage, @NonNull TextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.progressBar = progressBar;
    this.selectMessage = selectMessage;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTemplateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static MessageTemplateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which is
    // what bind expects to search and cast.
    View root = inflater.inflate(R.layout.zm_mm_message_template_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTemplateSelectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // On a miss, the break leaves id at the failed lookup, and the code after this block turns it
    // into an exception.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so the layout entry is
      // select_message, not selectMessage.
      id = R.id.select_message;
      TextView selectMessage = ViewBindings.findChildViewById(rootView, id);
      if (selectMessage == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new MessageTemplateSelectBinding((LinearLayout) rootView, arrow, progressBar,
          selectMessage, value);
    }
    // Reports the missing view by resource name, so the failure points at the layout entry rather
    // than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
