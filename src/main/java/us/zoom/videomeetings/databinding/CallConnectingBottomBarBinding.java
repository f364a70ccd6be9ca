/*
 * Binds the call-connecting bottom bar layout, whose root LinearLayout holds two Buttons, an inner
 * LinearLayout and an ImageView divider. The root is also exposed as the public field bottomBar,
 * so bottomBar, getRoot and getRootLayout all return one object. inflate feeds the inflated root
 * to bind, which checks the four children and throws on the first one that is missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class CallConnectingBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEndCall;

  @NonNull
  public final Button btnSpeaker;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout panelBottomBar;

  @NonNull
  public final ImageView speakerDivider;

  private CallConnectingBottomBarBinding(@NonNull LinearLayout rootView, @NonNull Button btnEndCall,
      @NonNull Button btnSpeaker, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout panelBottomBar, @NonNull ImageView speakerDivider) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.btnSpeaker = btnSpeaker;
    this.bottomBar = bottomBar;
    this.panelBottomBar = panelBottomBar;
    this.speakerDivider = speakerDivider;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallConnectingBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallConnectingBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is false here so the call returns the inflated bar rather than parent. Attaching,
    // when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_call_connecting_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallConnectingBottomBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Only the four children are looked up. A missing btnSpeaker, for instance, ends the block
    // with id set to R.id.btnSpeaker before panelBottomBar is tried.
    missingId: {
      id = R.id.btnEndCall;
      Button btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnSpeaker;
      Button btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      // bottomBar needs no lookup and can never take the break, because it is rootView itself,
      // cast. If the root is not a LinearLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout bottomBar = (LinearLayout) rootView;

      id = R.id.panelBottomBar;
      LinearLayout panelBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomBar == null) {
        break missingId;
      }

      id = R.id.speakerDivider;
      ImageView speakerDivider = ViewBindings.findChildViewById(rootView, id);
      if (speakerDivider == null) {
        break missingId;
      }

      return new CallConnectingBottomBarBinding((LinearLayout) rootView, btnEndCall, btnSpeaker,
          bottomBar, panelBottomBar, speakerDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
