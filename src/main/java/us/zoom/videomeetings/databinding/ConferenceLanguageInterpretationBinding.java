/*
 * Inflates or binds the language interpretation layout. Its ConstraintLayout root also fills the
 * rootContainer field, alongside a LinearLayout and three text views. Both inflate overloads reach
 * bind, which casts the root first, then finds each remaining child by ID in order and throws
 * naming the first one absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ConferenceLanguageInterpretationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root; it is not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout selectListeningIn;

  @NonNull
  public final ZMCommonTextView showLan1;

  @NonNull
  public final ZMCommonTextView showLan2;

  @NonNull
  public final ZMCommonTextView txtListeningIn;

  private ConferenceLanguageInterpretationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout selectListeningIn,
      @NonNull ZMCommonTextView showLan1, @NonNull ZMCommonTextView showLan2,
      @NonNull ZMCommonTextView txtListeningIn) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.selectListeningIn = selectListeningIn;
    this.showLan1 = showLan1;
    this.showLan2 = showLan2;
    this.txtListeningIn = txtListeningIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceLanguageInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceLanguageInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; parent is used only for layout parameters, and the
    // attach step, if asked for, follows with addView.
    View root = inflater.inflate(R.layout.zm_dynamic_conf_language_interpretation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceLanguageInterpretationBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    ConstraintLayout rootContainer = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child is present.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so a break leaves id naming the child that was
      // missing.
      id = R.id.selectListeningIn;
      LinearLayout selectListeningIn = ViewBindings.findChildViewById(rootView, id);
      if (selectListeningIn == null) {
        break missingId;
      }

      id = R.id.showLan1;
      ZMCommonTextView showLan1 = ViewBindings.findChildViewById(rootView, id);
      if (showLan1 == null) {
        break missingId;
      }

      id = R.id.showLan2;
      ZMCommonTextView showLan2 = ViewBindings.findChildViewById(rootView, id);
      if (showLan2 == null) {
        break missingId;
      }

      id = R.id.txtListeningIn;
      ZMCommonTextView txtListeningIn = ViewBindings.findChildViewById(rootView, id);
      if (txtListeningIn == null) {
        break missingId;
      }

      // The root is passed twice because it fills both the root and rootContainer fields.
      return new ConferenceLanguageInterpretationBinding(rootContainer, rootContainer,
          selectListeningIn, showLan1, showLan2, txtListeningIn);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
