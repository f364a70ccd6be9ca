/*
 * Binds a polling list dropdown item whose ConstraintLayout root also serves as its panel layout.
 * It exposes a correct-answer icon, a popup image button, a question text view and a right barrier
 * found beneath the root. bind casts the root first, then looks up the four children in order,
 * throwing with the first missing id. Otherwise it returns an instance in which rootView and
 * panelLayout are the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final ImageView correctIcon;

  @NonNull
  public final ImageButton popupButton;

  @NonNull
  public final ZMCommonTextView questionText;

  /**
   * A constraint helper that only positions other views and draws nothing, yet it is still a
   * required child that bind must find.
   */
  @NonNull
  public final Barrier rightBarrier;

  private ZmPollingListItemDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelLayout, @NonNull ImageView correctIcon,
      @NonNull ImageButton popupButton, @NonNull ZMCommonTextView questionText,
      @NonNull Barrier rightBarrier) {
    this.rootView = rootView;
    this.panelLayout = panelLayout;
    this.correctIcon = correctIcon;
    this.popupButton = popupButton;
    this.questionText = questionText;
    this.rightBarrier = rightBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPollingListItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPollingListItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the returned root equal to the item; the parent only
    // supplies layout params until addView.
    View root = inflater.inflate(R.layout.zm_polling_list_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPollingListItemDropdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The panel is the root itself, which findChildViewById never returns, so it is cast
      // directly; a root of another type throws ClassCastException before any child lookup runs.
      ConstraintLayout panelLayout = (ConstraintLayout) rootView;

      id = R.id.imgCorrect;
      ImageView correctIcon = ViewBindings.findChildViewById(rootView, id);
      if (correctIcon == null) {
        break missingId;
      }

      id = R.id.popupList;
      ImageButton popupButton = ViewBindings.findChildViewById(rootView, id);
      if (popupButton == null) {
        break missingId;
      }

      id = R.id.questionContent;
      ZMCommonTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.rightBarrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as panelLayout.
      return new ZmPollingListItemDropdownBinding((ConstraintLayout) rootView, panelLayout,
          correctIcon, popupButton, questionText, rightBarrier);
    }
    // Only a null child lookup reaches here; a failed root cast throws earlier and never produces
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
