/*
 * Binds the greeting-player screen: a ConstraintLayout root that also serves as rootContainer, an
 * end-call image, a refresh button, a SipInGreetingPlayerPanelView and a name text. Both inflate
 * overloads inflate unattached and end in bind, which checks four child IDs in order and throws
 * naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.videomail.SipInGreetingPlayerPanelView;

import us.zoom.videomeetings.R;

public final class SipGreetingPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnEndCall;

  @NonNull
  public final ImageButton btnRefresh;

  /**
   * Same object as the root, so rootContainer and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final SipInGreetingPlayerPanelView panelInCall;

  @NonNull
  public final TextView txtOneBuddyName;

  private SipGreetingPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnEndCall, @NonNull ImageButton btnRefresh,
      @NonNull ConstraintLayout rootContainer, @NonNull SipInGreetingPlayerPanelView panelInCall,
      @NonNull TextView txtOneBuddyName) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.btnRefresh = btnRefresh;
    this.rootContainer = rootContainer;
    this.panelInCall = panelInCall;
    this.txtOneBuddyName = txtOneBuddyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipGreetingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipGreetingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; the view is added on the next step when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sip_greeting_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipGreetingPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the absent view.
    missingId: {
      id = R.id.btnEndCall;
      AppCompatImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // Taken by casting the root rather than by ID, so it can never be the reported missing view.
      // Because the cast follows the first two lookups, a root lacking btnEndCall reports that ID
      // before a wrong root type could throw ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.panelInCall;
      SipInGreetingPlayerPanelView panelInCall = ViewBindings.findChildViewById(rootView, id);
      if (panelInCall == null) {
        break missingId;
      }

      id = R.id.txtOneBuddyName;
      TextView txtOneBuddyName = ViewBindings.findChildViewById(rootView, id);
      if (txtOneBuddyName == null) {
        break missingId;
      }

      return new SipGreetingPlayerBinding((ConstraintLayout) rootView, btnEndCall, btnRefresh,
          rootContainer, panelInCall, txtOneBuddyName);
    }
    // Only a break reaches this; the message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
