/*
 * Wraps R.layout.zm_qa_list_item_action, whose root is a LinearLayout, in typed fields for an
 * answer button, a dropdown image, a name and role layout and a feedback button. inflate builds
 * the layout and defers to bind. bind looks up four children by id and stores the root itself as
 * container. A missing child ends bind with NullPointerException naming its id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.PListNameRoleLayout;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class QaListItemActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextButton btnAnswer;

  @NonNull
  public final ImageView imgDropdown;

  /**
   * Not looked up by id. bind casts the root into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PListNameRoleLayout plMoreFeedback;

  @NonNull
  public final ZMTextButton txtMoreFeedback;

  /**
   * Only bind calls this, after all four lookups succeed, so no argument is null.
   */
  private QaListItemActionBinding(@NonNull LinearLayout rootView, @NonNull ZMTextButton btnAnswer,
      @NonNull ImageView imgDropdown, @NonNull LinearLayout container,
      @NonNull PListNameRoleLayout plMoreFeedback, @NonNull ZMTextButton txtMoreFeedback) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.imgDropdown = imgDropdown;
    this.container = container;
    this.plMoreFeedback = plMoreFeedback;
    this.txtMoreFeedback = txtMoreFeedback;
  }

  /**
   * Returns the same object as getRoot and as container, typed as a LinearLayout.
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
  public static QaListItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout params, while attaching is done by addView only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static QaListItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_qa_list_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaListItemActionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step stores its id before the lookup, so the error after the block reports the exact id
    // that was missing.
    missingId: {
      id = R.id.btnAnswer;
      ZMTextButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.imgDropdown;
      ImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      // The root fills container without a lookup, so this step never breaks out. It runs only
      // after btnAnswer and imgDropdown are found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.plMoreFeedback;
      PListNameRoleLayout plMoreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (plMoreFeedback == null) {
        break missingId;
      }

      id = R.id.txtMoreFeedback;
      ZMTextButton txtMoreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreFeedback == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new QaListItemActionBinding((LinearLayout) rootView, btnAnswer, imgDropdown, container,
          plMoreFeedback, txtMoreFeedback);
    }
    // Reached only from a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
