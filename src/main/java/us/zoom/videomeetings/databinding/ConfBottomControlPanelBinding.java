/*
 * Binds the bottom meeting control panel layout to typed fields. Either inflate overload loads the
 * layout and hands its root to bind, or a caller passes bind a view it already inflated. bind
 * looks up sixteen required child buttons by ID and gives them, with the root cast to
 * ZMToolbarLayout, to the private constructor. Three buttons are PListButton and thirteen are
 * ToolbarButton. The instance only holds references and configures none of the buttons, so callers
 * do that through the public fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ToolbarButton;

import us.zoom.plist.view.PListButton;
import us.zoom.uicommon.widget.view.ZMToolbarLayout;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, which returns only after every lookup succeeded, so each field is
 * non-null once construction finishes.
 */
public final class ConfBottomControlPanelBinding implements ViewBinding {
  /**
   * The inflated layout root, reached from outside only through getRoot.
   */
  @NonNull
  private final ZMToolbarLayout rootView;

  @NonNull
  public final ToolbarButton btnAVSettings;

  @NonNull
  public final ToolbarButton btnAudio;

  /**
   * btnChats, btnMore and btnPList are typed as PListButton and the rest as ToolbarButton. If the
   * layout changes the view class behind one of these IDs, this field type must change with it, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PListButton btnChats;

  @NonNull
  public final ToolbarButton btnEnterGr;

  @NonNull
  public final ToolbarButton btnEnterWebinar;

  @NonNull
  public final ToolbarButton btnLowerHand;

  @NonNull
  public final PListButton btnMore;

  @NonNull
  public final PListButton btnPList;

  @NonNull
  public final ToolbarButton btnRaiseHand;

  @NonNull
  public final ToolbarButton btnReactions;

  @NonNull
  public final ToolbarButton btnShare;

  @NonNull
  public final ToolbarButton btnStopShare;

  @NonNull
  public final ToolbarButton btnSwitchCompanionMode;

  @NonNull
  public final ToolbarButton btnVideo;

  @NonNull
  public final ToolbarButton btnZRC;

  @NonNull
  public final ToolbarButton tlbtnQA;

  /**
   * Parameters arrive in the order bind passes them and are stored without checks, because bind
   * has already rejected any null.
   */
  private ConfBottomControlPanelBinding(@NonNull ZMToolbarLayout rootView,
      @NonNull ToolbarButton btnAVSettings, @NonNull ToolbarButton btnAudio,
      @NonNull PListButton btnChats, @NonNull ToolbarButton btnEnterGr,
      @NonNull ToolbarButton btnEnterWebinar, @NonNull ToolbarButton btnLowerHand,
      @NonNull PListButton btnMore, @NonNull PListButton btnPList,
      @NonNull ToolbarButton btnRaiseHand, @NonNull ToolbarButton btnReactions,
      @NonNull ToolbarButton btnShare, @NonNull ToolbarButton btnStopShare,
      @NonNull ToolbarButton btnSwitchCompanionMode, @NonNull ToolbarButton btnVideo,
      @NonNull ToolbarButton btnZRC, @NonNull ToolbarButton tlbtnQA) {
    this.rootView = rootView;
    this.btnAVSettings = btnAVSettings;
    this.btnAudio = btnAudio;
    this.btnChats = btnChats;
    this.btnEnterGr = btnEnterGr;
    this.btnEnterWebinar = btnEnterWebinar;
    this.btnLowerHand = btnLowerHand;
    this.btnMore = btnMore;
    this.btnPList = btnPList;
    this.btnRaiseHand = btnRaiseHand;
    this.btnReactions = btnReactions;
    this.btnShare = btnShare;
    this.btnStopShare = btnStopShare;
    this.btnSwitchCompanionMode = btnSwitchCompanionMode;
    this.btnVideo = btnVideo;
    this.btnZRC = btnZRC;
    this.tlbtnQA = tlbtnQA;
  }

  @Override
  @NonNull
  public ZMToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfBottomControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfBottomControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout parameters suited to parent
    // without attaching the view. Attaching happens on the next lines only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.zm_conf_meeting_bottom_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so a layout missing a view fails here at once.
    return bind(root);
  }

  @NonNull
  public static ConfBottomControlPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path after it, so
    // reaching the return inside means all sixteen views were found. Lookups run in the order
    // shown, so only the first missing ID is reported. For example, if btnAVSettings is found and
    // btnAudio is not, id holds R.id.btnAudio at the break, and no later ID is looked up.
    missingId: {
      id = R.id.btnAVSettings;
      // findChildViewById searches the views under rootView, not rootView itself.
      ToolbarButton btnAVSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnAVSettings == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      ToolbarButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btnChats;
      PListButton btnChats = ViewBindings.findChildViewById(rootView, id);
      if (btnChats == null) {
        break missingId;
      }

      id = R.id.btnEnterGr;
      ToolbarButton btnEnterGr = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterGr == null) {
        break missingId;
      }

      id = R.id.btnEnterWebinar;
      ToolbarButton btnEnterWebinar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterWebinar == null) {
        break missingId;
      }

      id = R.id.btnLowerHand;
      ToolbarButton btnLowerHand = ViewBindings.findChildViewById(rootView, id);
      if (btnLowerHand == null) {
        break missingId;
      }

      id = R.id.btnMore;
      PListButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnPList;
      PListButton btnPList = ViewBindings.findChildViewById(rootView, id);
      if (btnPList == null) {
        break missingId;
      }

      id = R.id.btnRaiseHand;
      ToolbarButton btnRaiseHand = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseHand == null) {
        break missingId;
      }

      id = R.id.btnReactions;
      ToolbarButton btnReactions = ViewBindings.findChildViewById(rootView, id);
      if (btnReactions == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ToolbarButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnStopShare;
      ToolbarButton btnStopShare = ViewBindings.findChildViewById(rootView, id);
      if (btnStopShare == null) {
        break missingId;
      }

      id = R.id.btnSwitchCompanionMode;
      ToolbarButton btnSwitchCompanionMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCompanionMode == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      ToolbarButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btnZRC;
      ToolbarButton btnZRC = ViewBindings.findChildViewById(rootView, id);
      if (btnZRC == null) {
        break missingId;
      }

      id = R.id.tlbtnQA;
      ToolbarButton tlbtnQA = ViewBindings.findChildViewById(rootView, id);
      if (tlbtnQA == null) {
        break missingId;
      }

      // Finding all sixteen children is not enough: a layout whose root is not a ZMToolbarLayout
      // still fails this cast with a ClassCastException.
      return new ConfBottomControlPanelBinding((ZMToolbarLayout) rootView, btnAVSettings, btnAudio,
          btnChats, btnEnterGr, btnEnterWebinar, btnLowerHand, btnMore, btnPList, btnRaiseHand,
          btnReactions, btnShare, btnStopShare, btnSwitchCompanionMode, btnVideo, btnZRC, tlbtnQA);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view becomes a NullPointerException at bind time, before any field can be
    // read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
