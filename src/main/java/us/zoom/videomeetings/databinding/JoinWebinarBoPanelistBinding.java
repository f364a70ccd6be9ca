/*
 * Provides typed access to a LinearLayout-rooted layout with two text views, a selection image and
 * two nested LinearLayouts. inflate creates the tree from the layout resource and passes it to
 * bind. bind finds five children and fails fast with the name of the first absent id; otherwise it
 * stores the results in public final fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class JoinWebinarBoPanelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView boName;

  @NonNull
  public final LinearLayout boRoomView;

  @NonNull
  public final LinearLayout panelistPanel;

  @NonNull
  public final ZMCommonTextView userNum;

  @NonNull
  public final AppCompatImageView userSelect;

  private JoinWebinarBoPanelistBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView boName, @NonNull LinearLayout boRoomView,
      @NonNull LinearLayout panelistPanel, @NonNull ZMCommonTextView userNum,
      @NonNull AppCompatImageView userSelect) {
    this.rootView = rootView;
    this.boName = boName;
    this.boRoomView = boRoomView;
    this.panelistPanel = panelistPanel;
    this.userNum = userNum;
    this.userSelect = userSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinWebinarBoPanelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the result is detached and its root
    // has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinWebinarBoPanelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, or the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_join_webinar_bo_panelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinWebinarBoPanelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    missingId: {
      // Ids and field names differ here: imUserSelect fills userSelect, txBoName fills boName,
      // txUserNum fills userNum, and zmBoRoomView fills boRoomView.
      id = R.id.imUserSelect;
      AppCompatImageView userSelect = ViewBindings.findChildViewById(rootView, id);
      if (userSelect == null) {
        break missingId;
      }

      id = R.id.panelistPanel;
      LinearLayout panelistPanel = ViewBindings.findChildViewById(rootView, id);
      if (panelistPanel == null) {
        break missingId;
      }

      id = R.id.txBoName;
      ZMCommonTextView boName = ViewBindings.findChildViewById(rootView, id);
      if (boName == null) {
        break missingId;
      }

      id = R.id.txUserNum;
      ZMCommonTextView userNum = ViewBindings.findChildViewById(rootView, id);
      if (userNum == null) {
        break missingId;
      }

      id = R.id.zmBoRoomView;
      LinearLayout boRoomView = ViewBindings.findChildViewById(rootView, id);
      if (boRoomView == null) {
        break missingId;
      }

      // The constructor takes its arguments in field order, with boName first, which differs from
      // lookup order. boName and userNum are both ZMCommonTextView, and boRoomView and
      // panelistPanel are both LinearLayout, so swapping either pair would still compile but bind
      // the wrong views.
      return new JoinWebinarBoPanelistBinding((LinearLayout) rootView, boName, boRoomView,
          panelistPanel, userNum, userSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
