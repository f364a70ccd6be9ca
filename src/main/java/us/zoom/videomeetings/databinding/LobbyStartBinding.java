/*
 * Binds a card layout holding a progress bar, a tips text and two areas, each containing a button.
 * Both inflate overloads inflate the card unattached and finish in bind. bind checks six required
 * children in a fixed order and throws naming the first missing ID, so a returned binding has
 * every field set.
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

public final class LobbyStartBinding implements ViewBinding {
  /**
   * Kept private; callers reach the card through getRoot(), which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled from the view whose ID is progressBarBroadcasting; the field name does not match that
   * ID.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ZMTextButton zmBtnNotNow;

  @NonNull
  public final ZMTextButton zmBtnStart;

  @NonNull
  public final LinearLayout zmNotnowArea;

  @NonNull
  public final LinearLayout zmStartArea;

  private LobbyStartBinding(@NonNull CardView rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tips, @NonNull ZMTextButton zmBtnNotNow, @NonNull ZMTextButton zmBtnStart,
      @NonNull LinearLayout zmNotnowArea, @NonNull LinearLayout zmStartArea) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tips = tips;
    this.zmBtnNotNow = zmBtnNotNow;
    this.zmBtnStart = zmBtnStart;
    this.zmNotnowArea = zmNotnowArea;
    this.zmStartArea = zmStartArea;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. The card is added to parent on the next step
    // when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.zm_cardview_lobby_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbyStartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a break jumps past the return, leaving id on the view that was
    // missing.
    missingId: {
      id = R.id.progressBarBroadcasting;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.zm_btn_not_now;
      ZMTextButton zmBtnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (zmBtnNotNow == null) {
        break missingId;
      }

      id = R.id.zm_btn_start;
      ZMTextButton zmBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (zmBtnStart == null) {
        break missingId;
      }

      id = R.id.zmNotnowArea;
      LinearLayout zmNotnowArea = ViewBindings.findChildViewById(rootView, id);
      if (zmNotnowArea == null) {
        break missingId;
      }

      id = R.id.zmStartArea;
      LinearLayout zmStartArea = ViewBindings.findChildViewById(rootView, id);
      if (zmStartArea == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LobbyStartBinding((CardView) rootView, progressBar, tips, zmBtnNotNow, zmBtnStart,
          zmNotnowArea, zmStartArea);
    }
    // The integer ID is resolved to its resource name, so the exception message identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
