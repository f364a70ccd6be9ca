/*
 * Binds a full screen layout with a title bar, a name entry field, instruction and message texts
 * and three buttons, and exposes each as a typed field. Callers inflate through either inflate
 * overload, or pass an existing view to bind, and every path ends in bind. bind looks up nine
 * children by id in a fixed order and throws, naming the first id that is missing. Only after all
 * nine are found does it cast the root to LinearLayout and build the holder, so a returned binding
 * always has every field set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class VanityUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnApply and btnClose share the Button type, so only the field chosen tells them apart.
   */
  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  /**
   * Text typed by the user lives in this view. The binding itself holds no copy of it.
   */
  @NonNull
  public final EditText edtMeetingRoomName;

  /**
   * A FrameLayout container looked up by its own id, separate from btnBack, which is found as an
   * ImageButton.
   */
  @NonNull
  public final FrameLayout leftButton;

  /**
   * Found by id like every other child, not taken from the root, so it must sit below the root in
   * the layout.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtInstructions;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private VanityUrlBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull EditText edtMeetingRoomName,
      @NonNull FrameLayout leftButton, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView txtInstructions, @NonNull TextView txtMessage,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.edtMeetingRoomName = edtMeetingRoomName;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.txtInstructions = txtInstructions;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root typed as LinearLayout, while getRoot returns the same object as a View.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VanityUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanityUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater size the root for that
    // container. A true attachToParent then adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.zm_vanity_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in field order from btnApply to txtTitle. For example, if edtMeetingRoomName
   * and txtTitle are both missing, id holds R.id.edtMeetingRoomName when the block is left.
   */
  @NonNull
  public static VanityUrlBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edtMeetingRoomName;
      EditText edtMeetingRoomName = ViewBindings.findChildViewById(rootView, id);
      if (edtMeetingRoomName == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      TextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new VanityUrlBinding((LinearLayout) rootView, btnApply, btnBack, btnClose,
          edtMeetingRoomName, leftButton, panelTitleBar, txtInstructions, txtMessage, txtTitle);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
