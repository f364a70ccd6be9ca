/*
 * Binds the R.layout.zm_mm_search_filter_file_type_fragment layout, whose root is a LinearLayout,
 * to twenty-three typed fields: a back button, a title bar and its title text, a right-side view,
 * a ZMSettingsLayout panel, and nine ImageView fields that share suffixes with nine LinearLayout
 * panels. inflate builds the tree detached, optionally adds it to a parent, and hands the root to
 * bind. bind checks every id in declaration order and constructs the binding only when none is
 * missing. The binding keeps only these references and adds no behaviour of its own.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class SearchFilterFileTypeBinding implements ViewBinding {
  /**
   * Private root, returned by getRootLayout as a LinearLayout and by getRoot as a View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is filled from a lookup that bind has checked for null, so none is null
   * once the binding exists.
   */
  @NonNull
  public final ImageButton btnBack;

  /**
   * The img fields and the panel fields pair up by suffix, for example imgDocs and panelDocs, but
   * the binding does not link them. Each is looked up independently by its own id.
   */
  @NonNull
  public final ImageView imgAllType;

  @NonNull
  public final ImageView imgDocs;

  @NonNull
  public final ImageView imgDocument;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageView imgPresentation;

  @NonNull
  public final ImageView imgSpreadSheet;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView imgWhiteboard;

  @NonNull
  public final LinearLayout panelAllType;

  @NonNull
  public final LinearLayout panelDocs;

  @NonNull
  public final LinearLayout panelDocument;

  @NonNull
  public final LinearLayout panelImage;

  @NonNull
  public final LinearLayout panelOther;

  @NonNull
  public final LinearLayout panelPresentation;

  @NonNull
  public final LinearLayout panelSpreadSheet;

  /**
   * Despite the panel prefix this field is a ZMIOSStyleTitlebarLayout, not a LinearLayout. The
   * cast on assignment in bind enforces that type.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Typed as ZMSettingsLayout, so a view of another class under panelTurnOnNotification makes bind
   * throw ClassCastException instead of returning.
   */
  @NonNull
  public final ZMSettingsLayout panelTurnOnNotification;

  @NonNull
  public final LinearLayout panelVideo;

  @NonNull
  public final LinearLayout panelWhiteboard;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Declared as a plain View, so any view class under viewRight is accepted.
   */
  @NonNull
  public final View viewRight;

  /**
   * Private, so only bind can build an instance, and only after all twenty-three lookups succeed.
   * It stores each argument unchanged.
   */
  private SearchFilterFileTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView imgAllType, @NonNull ImageView imgDocs,
      @NonNull ImageView imgDocument, @NonNull ImageView imgImage, @NonNull ImageView imgOther,
      @NonNull ImageView imgPresentation, @NonNull ImageView imgSpreadSheet,
      @NonNull ImageView imgVideo, @NonNull ImageView imgWhiteboard,
      @NonNull LinearLayout panelAllType, @NonNull LinearLayout panelDocs,
      @NonNull LinearLayout panelDocument, @NonNull LinearLayout panelImage,
      @NonNull LinearLayout panelOther, @NonNull LinearLayout panelPresentation,
      @NonNull LinearLayout panelSpreadSheet, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMSettingsLayout panelTurnOnNotification, @NonNull LinearLayout panelVideo,
      @NonNull LinearLayout panelWhiteboard, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgAllType = imgAllType;
    this.imgDocs = imgDocs;
    this.imgDocument = imgDocument;
    this.imgImage = imgImage;
    this.imgOther = imgOther;
    this.imgPresentation = imgPresentation;
    this.imgSpreadSheet = imgSpreadSheet;
    this.imgVideo = imgVideo;
    this.imgWhiteboard = imgWhiteboard;
    this.panelAllType = panelAllType;
    this.panelDocs = panelDocs;
    this.panelDocument = panelDocument;
    this.panelImage = panelImage;
    this.panelOther = panelOther;
    this.panelPresentation = panelPresentation;
    this.panelSpreadSheet = panelSpreadSheet;
    this.panelTitleBar = panelTitleBar;
    this.panelTurnOnNotification = panelTurnOnNotification;
    this.panelVideo = panelVideo;
    this.panelWhiteboard = panelWhiteboard;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same object as getRoot, typed as the LinearLayout root.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Gives callers that hold only the ViewBinding interface access to the root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and without parent
   * LayoutParams.
   */
  @NonNull
  public static SearchFilterFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent. The
    // parent still supplies LayoutParams when it is given.
    View root = inflater.inflate(R.layout.zm_mm_search_filter_file_type_fragment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so a break from the labeled block leaves id naming
   * the first view that was not found. Later ids are never checked once one lookup fails.
   */
  @NonNull
  public static SearchFilterFileTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // findChildViewById returns null when no descendant of rootView carries the id, which
      // triggers the break.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgAllType;
      ImageView imgAllType = ViewBindings.findChildViewById(rootView, id);
      if (imgAllType == null) {
        break missingId;
      }

      id = R.id.imgDocs;
      ImageView imgDocs = ViewBindings.findChildViewById(rootView, id);
      if (imgDocs == null) {
        break missingId;
      }

      id = R.id.imgDocument;
      ImageView imgDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgDocument == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.imgOther;
      ImageView imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.imgPresentation;
      ImageView imgPresentation = ViewBindings.findChildViewById(rootView, id);
      if (imgPresentation == null) {
        break missingId;
      }

      id = R.id.imgSpreadSheet;
      ImageView imgSpreadSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgSpreadSheet == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.imgWhiteboard;
      ImageView imgWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (imgWhiteboard == null) {
        break missingId;
      }

      // The panel lookups begin only after all nine img views have been found, so a missing img
      // view is reported even if a panel is also missing.
      id = R.id.panelAllType;
      LinearLayout panelAllType = ViewBindings.findChildViewById(rootView, id);
      if (panelAllType == null) {
        break missingId;
      }

      id = R.id.panelDocs;
      LinearLayout panelDocs = ViewBindings.findChildViewById(rootView, id);
      if (panelDocs == null) {
        break missingId;
      }

      id = R.id.panelDocument;
      LinearLayout panelDocument = ViewBindings.findChildViewById(rootView, id);
      if (panelDocument == null) {
        break missingId;
      }

      id = R.id.panelImage;
      LinearLayout panelImage = ViewBindings.findChildViewById(rootView, id);
      if (panelImage == null) {
        break missingId;
      }

      id = R.id.panelOther;
      LinearLayout panelOther = ViewBindings.findChildViewById(rootView, id);
      if (panelOther == null) {
        break missingId;
      }

      id = R.id.panelPresentation;
      LinearLayout panelPresentation = ViewBindings.findChildViewById(rootView, id);
      if (panelPresentation == null) {
        break missingId;
      }

      id = R.id.panelSpreadSheet;
      LinearLayout panelSpreadSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelSpreadSheet == null) {
        break missingId;
      }

      // The declared type differs from the other panel lookups. A LinearLayout under this id would
      // pass the null check but fail the cast.
      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTurnOnNotification;
      ZMSettingsLayout panelTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (panelTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.panelVideo;
      LinearLayout panelVideo = ViewBindings.findChildViewById(rootView, id);
      if (panelVideo == null) {
        break missingId;
      }

      id = R.id.panelWhiteboard;
      LinearLayout panelWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (panelWhiteboard == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required view exists.
      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. If rootView is another type,
      // ClassCastException is thrown here rather than the missing-view error.
      return new SearchFilterFileTypeBinding((LinearLayout) rootView, btnBack, imgAllType, imgDocs,
          imgDocument, imgImage, imgOther, imgPresentation, imgSpreadSheet, imgVideo, imgWhiteboard,
          panelAllType, panelDocs, panelDocument, panelImage, panelOther, panelPresentation,
          panelSpreadSheet, panelTitleBar, panelTurnOnNotification, panelVideo, panelWhiteboard,
          txtTitle, viewRight);
    }
    // Reached only after a break. For example, if every lookup through imgWhiteboard succeeds but
    // panelAllType is absent, id was last set to R.id.panelAllType and the message names that
    // entry. No later id, such as panelDocs, is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
