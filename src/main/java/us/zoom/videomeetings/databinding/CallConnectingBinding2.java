/*
 * Holds typed references to the views of the call-connecting layout: the end-call and minimize
 * buttons, the bottom bar, the video preview and two text views. Callers get these without doing
 * their own lookups. A binding comes from inflate, which builds the layout and passes its root to
 * bind, or from bind called directly on a view that already holds this layout. bind resolves each
 * child by id and either returns a complete binding or throws, so every field of a returned
 * instance is set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.newcalling.ZmCallOutPreview;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/** View binding for {@code zm_new_conf_state_call_connecting}. */
public final class CallConnectingBinding2 implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEndCall;

  @NonNull
  public final AppCompatImageView btnMinimize;

  /**
   * Set to the same object as the root, not to a separately found child.
   */
  @NonNull
  public final ConstraintLayout ctrlRootPanel;

  @NonNull
  public final LinearLayout panelBottomBar;

  @NonNull
  public final ZmCallOutPreview panelVideoContainer;

  @NonNull
  public final ZMCommonTextView txtMsgCalling;

  @NonNull
  public final ZMCommonTextView txtScreenName;

  private CallConnectingBinding2(@NonNull ConstraintLayout rootView, @NonNull Button btnEndCall,
      @NonNull AppCompatImageView btnMinimize, @NonNull ConstraintLayout ctrlRootPanel,
      @NonNull LinearLayout panelBottomBar, @NonNull ZmCallOutPreview panelVideoContainer,
      @NonNull ZMCommonTextView txtMsgCalling, @NonNull ZMCommonTextView txtScreenName) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.btnMinimize = btnMinimize;
    this.ctrlRootPanel = ctrlRootPanel;
    this.panelBottomBar = panelBottomBar;
    this.panelVideoContainer = panelVideoContainer;
    this.txtMsgCalling = txtMsgCalling;
    this.txtScreenName = txtScreenName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallConnectingBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new views are not attached and get no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallConnectingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; the parent, if any, still supplies layout params. attachToParent true needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.zm_new_conf_state_call_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallConnectingBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // A lookup that finds nothing breaks out of this labeled block to the error path below, with
    // id still holding the id that failed. Lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.btnEndCall;
      Button btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnMinimize;
      AppCompatImageView btnMinimize = ViewBindings.findChildViewById(rootView, id);
      if (btnMinimize == null) {
        break missingId;
      }

      // No lookup here: the panel is the root itself, so this cast throws ClassCastException if
      // the root is any other view type.
      ConstraintLayout ctrlRootPanel = (ConstraintLayout) rootView;

      id = R.id.panelBottomBar;
      LinearLayout panelBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomBar == null) {
        break missingId;
      }

      id = R.id.panelVideoContainer;
      ZmCallOutPreview panelVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelVideoContainer == null) {
        break missingId;
      }

      id = R.id.txtMsgCalling;
      ZMCommonTextView txtMsgCalling = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgCalling == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new CallConnectingBinding2((ConstraintLayout) rootView, btnEndCall, btnMinimize,
          ctrlRootPanel, panelBottomBar, panelVideoContainer, txtMsgCalling, txtScreenName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, for example ending in id/txtScreenName when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
