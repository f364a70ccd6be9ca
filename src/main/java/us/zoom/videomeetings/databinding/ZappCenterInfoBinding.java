/*
 * Binds the single text view of the zm_zapp_text_style_center_info_view layout, inflating the
 * layout into a required parent that then serves as the binding's root. bind finds that text view
 * beneath the root or throws a NullPointerException naming its id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZappCenterInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMTextView singleText;

  /**
   * Only bind calls this, with the text view already checked for null.
   */
  private ZappCenterInfoBinding(@NonNull View rootView, @NonNull ZMTextView singleText) {
    this.rootView = rootView;
    this.singleText = singleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZappCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent, so parent, not a new child, is what bind receives and what
    // getRoot later returns.
    inflater.inflate(R.layout.zm_zapp_text_style_center_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ZappCenterInfoBinding bind(@NonNull View rootView) {
    int id = R.id.zm_zapp_single_text;
    ZMTextView singleText = ViewBindings.findChildViewById(rootView, id);
    if (singleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ZappCenterInfoBinding(rootView, singleText);
  }
}
