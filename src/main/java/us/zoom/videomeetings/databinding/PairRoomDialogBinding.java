/*
 * Wraps an inflated dialog layout in typed references to its root and twelve child views,
 * including a list, an edit field and a custom panel. inflate builds the view tree and passes its
 * root to bind. bind checks each id in a fixed order and creates the instance only once all twelve
 * are found. Callers then reach the child views through the public final fields, and getRoot hands
 * the tree to whatever hosts it.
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
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.zr.view.ZmPairRoomItemPanel;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PairRoomDialogBinding implements ViewBinding {
  /**
   * The layout's root, cast to FrameLayout in bind. Both getRoot and getRootLayout return this
   * same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText input;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public final ZMCommonTextView zmBtnContinue;

  @NonNull
  public final Button zmBtnPair;

  @NonNull
  public final ZMCommonTextView zmBtnShowMore;

  @NonNull
  public final ZmPairRoomItemPanel zmOneZr;

  @NonNull
  public final ZMCommonTextView zmPairRoomTitle;

  @NonNull
  public final ListView zmPanelList;

  @NonNull
  public final LinearLayout zmPanelOneZr;

  @NonNull
  public final LinearLayout zmPanelPair;

  @NonNull
  public final LinearLayout zmPanelRoomList;

  /**
   * Private, so every instance comes from bind, which passes the constructor only non-null views.
   */
  private PairRoomDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull EditText input, @NonNull ZMCommonTextView txtTitle,
      @NonNull ZMCommonTextView zmBtnContinue, @NonNull Button zmBtnPair,
      @NonNull ZMCommonTextView zmBtnShowMore, @NonNull ZmPairRoomItemPanel zmOneZr,
      @NonNull ZMCommonTextView zmPairRoomTitle, @NonNull ListView zmPanelList,
      @NonNull LinearLayout zmPanelOneZr, @NonNull LinearLayout zmPanelPair,
      @NonNull LinearLayout zmPanelRoomList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.input = input;
    this.txtTitle = txtTitle;
    this.zmBtnContinue = zmBtnContinue;
    this.zmBtnPair = zmBtnPair;
    this.zmBtnShowMore = zmBtnShowMore;
    this.zmOneZr = zmOneZr;
    this.zmPairRoomTitle = zmPairRoomTitle;
    this.zmPanelList = zmPanelList;
    this.zmPanelOneZr = zmPanelOneZr;
    this.zmPanelPair = zmPanelPair;
    this.zmPanelRoomList = zmPanelRoomList;
  }

  /**
   * Returns the same view as getRoot, typed as FrameLayout for callers that need the concrete
   * layout class.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no parent and no
   * parent-derived layout params.
   */
  @NonNull
  public static PairRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.zm_pair_room_dialog, parent, false);
    // Attaching happens only after inflation, so root already carries parent's layout params when
    // it is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve ids in the order the fields are declared and stops at the first one that
   * is missing. For example, if both input and zmPanelList are absent, only input is reported,
   * because it is checked earlier.
   */
  @NonNull
  public static PairRoomDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The found view is assigned straight to the declared type. If the view under that id is of
      // another class, the assignment throws ClassCastException rather than reaching the
      // missing-id path.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Resource ids here use snake_case while the fields use camelCase. The error message carries
      // the resource name, not the field name.
      id = R.id.zm_btn_continue;
      ZMCommonTextView zmBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (zmBtnContinue == null) {
        break missingId;
      }

      id = R.id.zm_btn_pair;
      Button zmBtnPair = ViewBindings.findChildViewById(rootView, id);
      if (zmBtnPair == null) {
        break missingId;
      }

      id = R.id.zm_btn_show_more;
      ZMCommonTextView zmBtnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (zmBtnShowMore == null) {
        break missingId;
      }

      // The same type rule applies to the custom panel class: the view under this id must be a
      // ZmPairRoomItemPanel or a subclass.
      id = R.id.zm_one_zr;
      ZmPairRoomItemPanel zmOneZr = ViewBindings.findChildViewById(rootView, id);
      if (zmOneZr == null) {
        break missingId;
      }

      id = R.id.zm_pair_room_title;
      ZMCommonTextView zmPairRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (zmPairRoomTitle == null) {
        break missingId;
      }

      id = R.id.zm_panel_list;
      ListView zmPanelList = ViewBindings.findChildViewById(rootView, id);
      if (zmPanelList == null) {
        break missingId;
      }

      id = R.id.zm_panel_one_zr;
      LinearLayout zmPanelOneZr = ViewBindings.findChildViewById(rootView, id);
      if (zmPanelOneZr == null) {
        break missingId;
      }

      id = R.id.zm_panel_pair;
      LinearLayout zmPanelPair = ViewBindings.findChildViewById(rootView, id);
      if (zmPanelPair == null) {
        break missingId;
      }

      id = R.id.zm_panel_room_list;
      LinearLayout zmPanelRoomList = ViewBindings.findChildViewById(rootView, id);
      if (zmPanelRoomList == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new PairRoomDialogBinding((FrameLayout) rootView, btnBack, input, txtTitle,
          zmBtnContinue, zmBtnPair, zmBtnShowMore, zmOneZr, zmPairRoomTitle, zmPanelList,
          zmPanelOneZr, zmPanelPair, zmPanelRoomList);
    }
    // Resolves the failing numeric id back to its resource name so the message names the view.
    // This runs only when the labeled block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
