/*
 * Binds the search filter screen's layout to typed fields: inflate builds the view tree and always
 * finishes in bind, or bind is given an existing root. bind looks up 34 required child views in a
 * fixed sequence and hands them, with the LinearLayout root, to the private constructor. The five
 * filter options FileType, SearchIn, SearchType, SentBy and When each bind the same four views: an
 * option row, a label, a value text and an arrow image. A single missing view aborts binding with
 * an exception naming its ID, so callers never get a binding with null fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class SearchFilterBinding implements ViewBinding {
  /**
   * Returned both by getRootLayout, as a LinearLayout, and by getRoot, as a plain View.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * atMeLayout, atMePanel, chkAtMe and txtAtMe are each looked up on their own. bind does not
   * check how they are nested, only that each ID exists somewhere under the root.
   */
  @NonNull
  public final LinearLayout atMeLayout;

  /**
   * One of six ZMSettingsCategory fields. The other five, fileTypePanel, searchInPanel,
   * searchTypePanel, sentByPanel and whenPanel, are found under snake_case IDs such as
   * file_type_panel, so searching the layout by field name will not find them.
   */
  @NonNull
  public final ZMSettingsCategory atMePanel;

  /**
   * btnApply, btnBack and resetBtn are the three Button fields. Their IDs match their field names
   * exactly.
   */
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ZMCheckedTextView chkAtMe;

  @NonNull
  public final ZMSettingsCategory fileTypePanel;

  /**
   * First of five arrow images, one per filter option. All five are required, so removing any
   * arrow from the layout makes bind throw.
   */
  @NonNull
  public final ImageView imgFileTypeArrow;

  @NonNull
  public final ImageView imgSearchInArrow;

  @NonNull
  public final ImageView imgSearchTypeArrow;

  @NonNull
  public final ImageView imgSentByArrow;

  @NonNull
  public final ImageView imgWhenArrow;

  /**
   * First of five label TextViews paired with the option rows. Each label uses the ID spelled
   * exactly like its field.
   */
  @NonNull
  public final TextView lblFileType;

  @NonNull
  public final TextView lblSearchIn;

  @NonNull
  public final TextView lblSearchType;

  @NonNull
  public final TextView lblSentBy;

  @NonNull
  public final TextView lblWhen;

  /**
   * First of five option rows. Adding a sixth option means adding a field, a constructor parameter
   * and assignment, a lookup in bind and a constructor argument, each in matching position.
   */
  @NonNull
  public final LinearLayout optionFileType;

  @NonNull
  public final LinearLayout optionSearchIn;

  @NonNull
  public final LinearLayout optionSearchType;

  @NonNull
  public final LinearLayout optionSentBy;

  @NonNull
  public final LinearLayout optionWhen;

  /**
   * The only ZMIOSStyleTitlebarLayout in the layout. It is required like every other field, so a
   * layout variant without a title bar cannot use this binding.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final ZMSettingsCategory searchInPanel;

  @NonNull
  public final ZMSettingsCategory searchTypePanel;

  @NonNull
  public final ZMSettingsCategory sentByPanel;

  /**
   * txtAtMe is one of seven txt fields. Unlike the five option texts, it has no matching option
   * row, label or arrow. txtTitle is the only one typed as ZMDynTextSizeTextView rather than
   * TextView.
   */
  @NonNull
  public final TextView txtAtMe;

  @NonNull
  public final TextView txtFileType;

  @NonNull
  public final TextView txtSearchIn;

  @NonNull
  public final TextView txtSearchType;

  @NonNull
  public final TextView txtSentBy;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtWhen;

  @NonNull
  public final ZMSettingsCategory whenPanel;

  /**
   * All 35 arguments are passed by position, and eleven of them are plain TextViews. Swapping two
   * same-typed arguments in bind would still compile but would store each view in the other's
   * field.
   */
  private SearchFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout atMeLayout,
      @NonNull ZMSettingsCategory atMePanel, @NonNull Button btnApply, @NonNull Button btnBack,
      @NonNull ZMCheckedTextView chkAtMe, @NonNull ZMSettingsCategory fileTypePanel,
      @NonNull ImageView imgFileTypeArrow, @NonNull ImageView imgSearchInArrow,
      @NonNull ImageView imgSearchTypeArrow, @NonNull ImageView imgSentByArrow,
      @NonNull ImageView imgWhenArrow, @NonNull TextView lblFileType, @NonNull TextView lblSearchIn,
      @NonNull TextView lblSearchType, @NonNull TextView lblSentBy, @NonNull TextView lblWhen,
      @NonNull LinearLayout optionFileType, @NonNull LinearLayout optionSearchIn,
      @NonNull LinearLayout optionSearchType, @NonNull LinearLayout optionSentBy,
      @NonNull LinearLayout optionWhen, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull Button resetBtn, @NonNull ZMSettingsCategory searchInPanel,
      @NonNull ZMSettingsCategory searchTypePanel, @NonNull ZMSettingsCategory sentByPanel,
      @NonNull TextView txtAtMe, @NonNull TextView txtFileType, @NonNull TextView txtSearchIn,
      @NonNull TextView txtSearchType, @NonNull TextView txtSentBy,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull TextView txtWhen,
      @NonNull ZMSettingsCategory whenPanel) {
    this.rootLayout = rootView;
    this.atMeLayout = atMeLayout;
    this.atMePanel = atMePanel;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.chkAtMe = chkAtMe;
    this.fileTypePanel = fileTypePanel;
    this.imgFileTypeArrow = imgFileTypeArrow;
    this.imgSearchInArrow = imgSearchInArrow;
    this.imgSearchTypeArrow = imgSearchTypeArrow;
    this.imgSentByArrow = imgSentByArrow;
    this.imgWhenArrow = imgWhenArrow;
    this.lblFileType = lblFileType;
    this.lblSearchIn = lblSearchIn;
    this.lblSearchType = lblSearchType;
    this.lblSentBy = lblSentBy;
    this.lblWhen = lblWhen;
    this.optionFileType = optionFileType;
    this.optionSearchIn = optionSearchIn;
    this.optionSearchType = optionSearchType;
    this.optionSentBy = optionSentBy;
    this.optionWhen = optionWhen;
    this.panelTitleBar = panelTitleBar;
    this.resetBtn = resetBtn;
    this.searchInPanel = searchInPanel;
    this.searchTypePanel = searchTypePanel;
    this.sentByPanel = sentByPanel;
    this.txtAtMe = txtAtMe;
    this.txtFileType = txtFileType;
    this.txtSearchIn = txtSearchIn;
    this.txtSearchType = txtSearchType;
    this.txtSentBy = txtSentBy;
    this.txtTitle = txtTitle;
    this.txtWhen = txtWhen;
    this.whenPanel = whenPanel;
  }

  /**
   * Gives callers the root with its concrete LinearLayout type, avoiding the cast that getRoot
   * would need.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut with no parent and no attachment. The root gets no layout params from a parent, so
   * use the three-argument form when they matter.
   */
  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent is only used for layout params, and attachment
    // happens through addView below, which throws a NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.zm_mm_search_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it names the first missing view,
    // because the block stops at the first failed lookup.
    int id;
    missingId: {
      id = R.id.atMeLayout;
      // findChildViewById searches the views beneath rootView and yields null when none has the
      // ID, which is what each null check below catches.
      LinearLayout atMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (atMeLayout == null) {
        break missingId;
      }

      id = R.id.atMePanel;
      ZMSettingsCategory atMePanel = ViewBindings.findChildViewById(rootView, id);
      if (atMePanel == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chkAtMe;
      ZMCheckedTextView chkAtMe = ViewBindings.findChildViewById(rootView, id);
      if (chkAtMe == null) {
        break missingId;
      }

      // The ID is file_type_panel, but the field is fileTypePanel. The same snake_case mapping
      // applies to search_in_panel, search_type_panel, sent_by_panel and when_panel further down.
      id = R.id.file_type_panel;
      ZMSettingsCategory fileTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (fileTypePanel == null) {
        break missingId;
      }

      id = R.id.imgFileTypeArrow;
      ImageView imgFileTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFileTypeArrow == null) {
        break missingId;
      }

      id = R.id.imgSearchInArrow;
      ImageView imgSearchInArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchInArrow == null) {
        break missingId;
      }

      id = R.id.imgSearchTypeArrow;
      ImageView imgSearchTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchTypeArrow == null) {
        break missingId;
      }

      id = R.id.imgSentByArrow;
      ImageView imgSentByArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSentByArrow == null) {
        break missingId;
      }

      id = R.id.imgWhenArrow;
      ImageView imgWhenArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgWhenArrow == null) {
        break missingId;
      }

      id = R.id.lblFileType;
      TextView lblFileType = ViewBindings.findChildViewById(rootView, id);
      if (lblFileType == null) {
        break missingId;
      }

      id = R.id.lblSearchIn;
      TextView lblSearchIn = ViewBindings.findChildViewById(rootView, id);
      if (lblSearchIn == null) {
        break missingId;
      }

      id = R.id.lblSearchType;
      TextView lblSearchType = ViewBindings.findChildViewById(rootView, id);
      if (lblSearchType == null) {
        break missingId;
      }

      id = R.id.lblSentBy;
      TextView lblSentBy = ViewBindings.findChildViewById(rootView, id);
      if (lblSentBy == null) {
        break missingId;
      }

      id = R.id.lblWhen;
      TextView lblWhen = ViewBindings.findChildViewById(rootView, id);
      if (lblWhen == null) {
        break missingId;
      }

      id = R.id.optionFileType;
      LinearLayout optionFileType = ViewBindings.findChildViewById(rootView, id);
      if (optionFileType == null) {
        break missingId;
      }

      id = R.id.optionSearchIn;
      LinearLayout optionSearchIn = ViewBindings.findChildViewById(rootView, id);
      if (optionSearchIn == null) {
        break missingId;
      }

      id = R.id.optionSearchType;
      LinearLayout optionSearchType = ViewBindings.findChildViewById(rootView, id);
      if (optionSearchType == null) {
        break missingId;
      }

      id = R.id.optionSentBy;
      LinearLayout optionSentBy = ViewBindings.findChildViewById(rootView, id);
      if (optionSentBy == null) {
        break missingId;
      }

      id = R.id.optionWhen;
      LinearLayout optionWhen = ViewBindings.findChildViewById(rootView, id);
      if (optionWhen == null) {
        break missingId;
      }

      // Lookups continue alphabetically by resource name, so a missing view is easiest to find by
      // scanning for its ID in this sequence.
      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.search_in_panel;
      ZMSettingsCategory searchInPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchInPanel == null) {
        break missingId;
      }

      id = R.id.search_type_panel;
      ZMSettingsCategory searchTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (searchTypePanel == null) {
        break missingId;
      }

      id = R.id.sent_by_panel;
      ZMSettingsCategory sentByPanel = ViewBindings.findChildViewById(rootView, id);
      if (sentByPanel == null) {
        break missingId;
      }

      id = R.id.txtAtMe;
      TextView txtAtMe = ViewBindings.findChildViewById(rootView, id);
      if (txtAtMe == null) {
        break missingId;
      }

      id = R.id.txtFileType;
      TextView txtFileType = ViewBindings.findChildViewById(rootView, id);
      if (txtFileType == null) {
        break missingId;
      }

      id = R.id.txtSearchIn;
      TextView txtSearchIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchIn == null) {
        break missingId;
      }

      id = R.id.txtSearchType;
      TextView txtSearchType = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchType == null) {
        break missingId;
      }

      id = R.id.txtSentBy;
      TextView txtSentBy = ViewBindings.findChildViewById(rootView, id);
      if (txtSentBy == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWhen;
      TextView txtWhen = ViewBindings.findChildViewById(rootView, id);
      if (txtWhen == null) {
        break missingId;
      }

      id = R.id.when_panel;
      ZMSettingsCategory whenPanel = ViewBindings.findChildViewById(rootView, id);
      if (whenPanel == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout. The argument order must stay in step with the
      // constructor's parameter list.
      return new SearchFilterBinding((LinearLayout) rootView, atMeLayout, atMePanel, btnApply,
          btnBack, chkAtMe, fileTypePanel, imgFileTypeArrow, imgSearchInArrow, imgSearchTypeArrow,
          imgSentByArrow, imgWhenArrow, lblFileType, lblSearchIn, lblSearchType, lblSentBy, lblWhen,
          optionFileType, optionSearchIn, optionSearchType, optionSentBy, optionWhen, panelTitleBar,
          resetBtn, searchInPanel, searchTypePanel, sentByPanel, txtAtMe, txtFileType, txtSearchIn,
          txtSearchType, txtSentBy, txtTitle, txtWhen, whenPanel);
    }
    // getResourceName converts the failing numeric ID into its resource name, so the message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
