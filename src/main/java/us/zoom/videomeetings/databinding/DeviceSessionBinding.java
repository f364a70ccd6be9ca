/*
 * Holds typed references to the views of the fragment_device_session layout so callers need not
 * look them up by id again. Both inflate methods inflate the layout and end in bind, and bind can
 * also be called on a root inflated elsewhere. bind finds each required child by its R.id and uses
 * the root itself as the content layout. If any child is absent it throws, so a constructed
 * instance always has every field filled.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class DeviceSessionBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout, so a layout root of any other class makes
   * bind fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final Button signOutAllButton;

  @NonNull
  public final RecyclerView deviceList;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  private DeviceSessionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull ImageButton rightButton, @NonNull Button signOutAllButton,
      @NonNull RecyclerView deviceList, @NonNull ConstraintLayout contentLayout,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ProgressBar progressBar,
      @NonNull ZMDynTextSizeTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rightButton = rightButton;
    this.signOutAllButton = signOutAllButton;
    this.deviceList = deviceList;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it, and attaching is left
    // to the next step; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_device_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSessionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the R.id that
    // failed, and only a run where every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.btn_sign_out_all;
      Button signOutAllButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutAllButton == null) {
        break missingId;
      }

      id = R.id.deviceList;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot trigger the break; it
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DeviceSessionBinding((ConstraintLayout) rootView, backButton, rightButton,
          signOutAllButton, deviceList, contentLayout, titleBar, progressBar, titleText);
    }
    // getResourceName turns the saved id into its full resource name, so a missing back button is
    // reported by the name of R.id.btnBack rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
