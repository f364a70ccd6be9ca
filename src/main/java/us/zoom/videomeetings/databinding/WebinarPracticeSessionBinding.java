/*
 * Binds a card layout whose CardView root holds a start button, a start area, a tips text view and
 * a progress bar. bind resolves all four as descendants and fails on the first one missing. The
 * lookup order in bind starts with the progress bar, unlike the constructor's parameter order, so
 * the arguments in the final call are rearranged by name and not by lookup position. inflate
 * builds the tree and always goes through bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class WebinarPracticeSessionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZMTextButton zmBtnStartWebinar;

  @NonNull
  public final LinearLayout zmStartArea;

  @NonNull
  public final TextView zmStartWebinarTips;

  @NonNull
  public final ProgressBar progressBarBroadcasting;

  /**
   * The progress bar comes last here but is looked up first in bind. Each parameter has a distinct
   * type, so a misordered argument fails to compile instead of binding the wrong view.
   */
  private WebinarPracticeSessionBinding(@NonNull CardView rootView,
      @NonNull ZMTextButton zmBtnStartWebinar, @NonNull LinearLayout zmStartArea,
      @NonNull TextView zmStartWebinarTips, @NonNull ProgressBar progressBarBroadcasting) {
    this.rootView = rootView;
    this.zmBtnStartWebinar = zmBtnStartWebinar;
    this.zmStartArea = zmStartArea;
    this.zmStartWebinarTips = zmStartWebinarTips;
    this.progressBarBroadcasting = progressBarBroadcasting;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarPracticeSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarPracticeSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_cardview_webinar_practice_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarPracticeSessionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This view is checked first, so a layout lacking both the progress bar and the start button
      // reports progressBarBroadcasting.
      id = R.id.progressBarBroadcasting;
      ProgressBar progressBarBroadcasting = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBroadcasting == null) {
        break missingId;
      }

      id = R.id.zmBtnStartWebinar;
      ZMTextButton zmBtnStartWebinar = ViewBindings.findChildViewById(rootView, id);
      if (zmBtnStartWebinar == null) {
        break missingId;
      }

      id = R.id.zmStartArea;
      LinearLayout zmStartArea = ViewBindings.findChildViewById(rootView, id);
      if (zmStartArea == null) {
        break missingId;
      }

      id = R.id.zmStartWebinarTips;
      TextView zmStartWebinarTips = ViewBindings.findChildViewById(rootView, id);
      if (zmStartWebinarTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, which happens only after all four
      // children were found.
      return new WebinarPracticeSessionBinding((CardView) rootView, zmBtnStartWebinar, zmStartArea,
          zmStartWebinarTips, progressBarBroadcasting);
    }
    // For example, if only zmStartWebinarTips is absent, id holds R.id.zmStartWebinarTips and the
    // message ends in ":id/zmStartWebinarTips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
