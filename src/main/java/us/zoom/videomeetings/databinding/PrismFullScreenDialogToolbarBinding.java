/*
 * Inflates a full-screen dialog toolbar layout and binds its close button, confirm button and
 * title text to final fields next to the ZMPrismConstraintLayout root. inflate delegates to bind,
 * which looks up the three ids in order. bind either builds the holder or throws a
 * NullPointerException naming the first id not found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class PrismFullScreenDialogToolbarBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;
  
  @NonNull
  public final ZMPrismButton btnClose;
  
  @NonNull
  public final ZMPrismButton btnConfirm;
  
  /**
   * Filled from the tvTitle id, so the field name and the layout id differ.
   */
  @NonNull
  public final ZMPrismTextView titleText;
  
  @NonNull
  public ZMPrismConstraintLayout getRootView() {
    return this.rootView;
  }
  
  @NonNull
  public static PrismFullScreenDialogToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are dropped until a caller adds the view
    // somewhere.
    ViewGroup viewGroup = null;
    return inflate(inflater, (ViewGroup)viewGroup, false);
  }
  
  @NonNull
  public static PrismFullScreenDialogToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_prism_full_screen_dialog_toolbar, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static PrismFullScreenDialogToolbarBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.btnClose;
    ZMPrismButton btnClose = (ZMPrismButton)ViewBindings.findChildViewById(rootView, id);
    if (btnClose != null) {
      id = R.id.btnConfirm;
      ZMPrismButton btnConfirm = (ZMPrismButton)ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm != null) {
        id = R.id.tvTitle;
        ZMPrismTextView tvTitle = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null)
          return new PrismFullScreenDialogToolbarBinding((ZMPrismConstraintLayout)rootView, btnClose, btnConfirm, tvTitle); 
      } 
    } 
    // If btnClose and btnConfirm resolve but tvTitle does not, id equals tvTitle and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  private PrismFullScreenDialogToolbarBinding(@NonNull ZMPrismConstraintLayout rootView, @NonNull ZMPrismButton btnClose, @NonNull ZMPrismButton btnConfirm, @NonNull ZMPrismTextView titleText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.titleText = titleText;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
}
