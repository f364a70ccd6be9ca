/*
 * Binds the layout from R.layout.zm_classification_level: a root LinearLayout with nine required
 * children. These are a RecyclerView, a LinearLayout panel with two text views, a title bar with
 * its title text, and cancel, close and left controls. The two inflate overloads create the view
 * tree and hand its root to bind. bind resolves every child ID in sequence and either returns a
 * fully populated binding or throws for the first ID absent from the tree. Every public field is
 * non-null once constructed, because bind returns only after all nine lookups succeed.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ClassificationLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final RecyclerView classificationList;

  @NonNull
  public final LinearLayout emptyPanel;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyTitleText;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  private ClassificationLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cancelButton, @NonNull Button closeButton,
      @NonNull FrameLayout leftButton, @NonNull RecyclerView classificationList,
      @NonNull LinearLayout emptyPanel, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull TextView emptyText, @NonNull TextView emptyTitleText,
      @NonNull ZMDynTextSizeTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.leftButton = leftButton;
    this.classificationList = classificationList;
    this.emptyPanel = emptyPanel;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    this.emptyTitleText = emptyTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The manual addView keeps root as the
    // inflated layout root for bind, whereas attaching during inflation would make the inflater
    // return the parent.
    View root = inflater.inflate(R.layout.zm_classification_level, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and the parent argument must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationLevelBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code with id
    // already set, instead of repeating the throw nine times.
    missingId: {
      id = R.id.btnCancel;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.list_view_classification;
      RecyclerView classificationList = ViewBindings.findChildViewById(rootView, id);
      if (classificationList == null) {
        break missingId;
      }

      id = R.id.panelEmptyView;
      LinearLayout emptyPanel = ViewBindings.findChildViewById(rootView, id);
      if (emptyPanel == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Order matters only for the error: if both empty texts are missing, the message names
      // txtEmptyView because it is tried first.
      id = R.id.txtEmptyView;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.txtEmptyViewTitle;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, so every public field is set. The
      // root must be a LinearLayout or the cast throws.
      return new ClassificationLevelBinding((LinearLayout) rootView, cancelButton, closeButton,
          leftButton, classificationList, emptyPanel, titleBar, emptyText, emptyTitleText,
          titleText);
    }
    // For example, if only panelTitleBar is missing, the five earlier lookups pass and id is
    // R.id.panelTitleBar. getResourceName then turns it into the full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
