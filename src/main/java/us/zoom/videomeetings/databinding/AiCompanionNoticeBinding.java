/*
 * Wraps an inflated bottom-sheet layout that holds a turn-off button, a recycler list and two text
 * views, and exposes each of them as a non-null field. Both inflate overloads end in bind. bind
 * resolves every child before it builds the object, so a caller either gets a binding that holds
 * all four views or gets an exception.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class AiCompanionNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView turnOffButton;

  @NonNull
  public final ZMRecyclerView recyclerView;

  @NonNull
  public final ZMCommonTextView descriptionText;

  @NonNull
  public final ZMCommonTextView learnMoreText;

  /**
   * Private, so bind is the only place that creates instances, and it does so only after every
   * lookup has succeeded.
   */
  private AiCompanionNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView turnOffButton, @NonNull ZMRecyclerView recyclerView,
      @NonNull ZMCommonTextView descriptionText, @NonNull ZMCommonTextView learnMoreText) {
    this.rootView = rootView;
    this.turnOffButton = turnOffButton;
    this.recyclerView = recyclerView;
    this.descriptionText = descriptionText;
    this.learnMoreText = learnMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiCompanionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params, so the
    // caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCompanionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so that the parent still supplies
    // layout params while the returned View stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.zm_voice_recorder_ai_companion_notice_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCompanionNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the id of the
    // lookup that just failed.
    missingId: {
      id = R.id.btnTurnOffAI;
      ZMCommonTextView turnOffButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOffButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewAIs;
      ZMRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAppsDesc;
      ZMCommonTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txtAppsLearnMore;
      ZMCommonTextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AiCompanionNoticeBinding((LinearLayout) rootView, turnOffButton, recyclerView,
          descriptionText, learnMoreText);
    }
    // For example, if txtAppsDesc is absent, the first two lookups succeed and id ends as
    // R.id.txtAppsDesc, so the message names that resource. Only the first missing view is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
