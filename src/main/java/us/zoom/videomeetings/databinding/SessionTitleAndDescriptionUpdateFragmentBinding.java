/*
 * Binds a layout whose ConstraintLayout root holds twelve required children: three buttons, a
 * FrameLayout, two ZMPrismEditText fields, four ZMPrismTextView views, a title bar layout and a
 * ZMDynTextSizeTextView. inflate builds the tree from the layout resource and hands the root to
 * bind. bind resolves each child by id in a fixed order, throws naming the first missing one, and
 * only then calls the private constructor, so every field of a returned binding is non-null.
 * Callers read the public final fields and use getRoot for the top-level view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SessionTitleAndDescriptionUpdateFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the incoming root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDone;

  /**
   * Declared as ZMPrismEditText, as is channelNameEditText, so the layout elements with these ids
   * must be that class or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final ZMPrismEditText channelDescriptionEditText;

  @NonNull
  public final ZMPrismTextView channelDescriptionTextView;

  @NonNull
  public final ZMPrismEditText channelNameEditText;

  @NonNull
  public final ZMPrismTextView channelNameTextView;

  @NonNull
  public final ZMPrismTextView channelOptionTextView;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMPrismTextView letterCountTextView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Declared as ZMDynTextSizeTextView, so a plain TextView with this id in the layout fails bind
   * with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Argument order must match the call in bind; the four ZMPrismTextView and two ZMPrismEditText
   * parameters share types, so swapping any two compiles but binds the wrong views.
   */
  private SessionTitleAndDescriptionUpdateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull Button btnDone,
      @NonNull ZMPrismEditText channelDescriptionEditText,
      @NonNull ZMPrismTextView channelDescriptionTextView,
      @NonNull ZMPrismEditText channelNameEditText,
      @NonNull ZMPrismTextView channelNameTextView,
      @NonNull ZMPrismTextView channelOptionTextView, @NonNull FrameLayout leftButton,
      @NonNull ZMPrismTextView letterCountTextView,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.channelDescriptionEditText = channelDescriptionEditText;
    this.channelDescriptionTextView = channelDescriptionTextView;
    this.channelNameEditText = channelNameEditText;
    this.channelNameTextView = channelNameTextView;
    this.channelOptionTextView = channelOptionTextView;
    this.leftButton = leftButton;
    this.letterCountTextView = letterCountTextView;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionTitleAndDescriptionUpdateFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionTitleAndDescriptionUpdateFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root instead of parent; parent only
    // supplies layout params. The addView below runs only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_mm_session_title_and_description_update_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionTitleAndDescriptionUpdateFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Lookups follow this fixed order and break at the first null, so with both btnDone and
    // txtTitle absent the exception names btnDone. A present child of the wrong class throws
    // ClassCastException at its assignment instead, since the lookup casts unchecked.
    missingId: {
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

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Ids from here through letter_count_text_view are snake_case while the fields are
      // camelCase; renaming an id in the layout needs the matching reference changed here.
      id = R.id.channel_description_edit_text;
      ZMPrismEditText channelDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (channelDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.channel_description_text_view;
      ZMPrismTextView channelDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.channel_name_edit_text;
      ZMPrismEditText channelNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (channelNameEditText == null) {
        break missingId;
      }

      id = R.id.channel_name_text_view;
      ZMPrismTextView channelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTextView == null) {
        break missingId;
      }

      id = R.id.channel_option_text_view;
      ZMPrismTextView channelOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelOptionTextView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.letter_count_text_view;
      ZMPrismTextView letterCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (letterCountTextView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new SessionTitleAndDescriptionUpdateFragmentBinding((ConstraintLayout) rootView,
          btnBack, btnClose, btnDone, channelDescriptionEditText, channelDescriptionTextView,
          channelNameEditText, channelNameTextView, channelOptionTextView, leftButton,
          letterCountTextView, panelTitleBar, txtTitle);
    }
    // Maps the id of the failed lookup to its resource name so the message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
