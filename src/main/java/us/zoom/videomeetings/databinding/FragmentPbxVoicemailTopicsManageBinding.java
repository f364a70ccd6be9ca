/*
 * Ties the voicemail topics management screen layout to ten typed view references: four buttons, a
 * settings category, a RecyclerView, a title bar and three text views. Both inflate overloads
 * expand the layout and hand its root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when every lookup succeeds. All fields are final and set once in the
 * private constructor, so a binding always holds exactly the views found at bind time. getRoot
 * returns the LinearLayout root that hosts the screen.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class FragmentPbxVoicemailTopicsManageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the LinearLayout type rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddTopic;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnTurnOff;

  @NonNull
  public final ZMSettingsCategory catTopics;

  @NonNull
  public final RecyclerView listTopics;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final ZMCommonTextView txtTopicTitle;

  /**
   * Private, so bind is the only place a binding is built, and only after every view has been
   * found.
   */
  private FragmentPbxVoicemailTopicsManageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddTopic, @NonNull Button btnCancel, @NonNull Button btnDone,
      @NonNull Button btnTurnOff, @NonNull ZMSettingsCategory catTopics,
      @NonNull RecyclerView listTopics, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull TextView txtDesc, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull ZMCommonTextView txtTopicTitle) {
    this.rootView = rootView;
    this.btnAddTopic = btnAddTopic;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnTurnOff = btnTurnOff;
    this.catTopics = catTopics;
    this.listTopics = listTopics;
    this.panelTitleBar = panelTitleBar;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.txtTopicTitle = txtTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPbxVoicemailTopicsManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbxVoicemailTopicsManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_voicemail_topics_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPbxVoicemailTopicsManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run from btnAddTopic to txtTopicTitle in this order. When several views are missing,
    // the exception names only the first one reached. For example, if both btnDone and txtDesc are
    // absent, the message names btnDone.
    missingId: {
      id = R.id.btnAddTopic;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches.
      Button btnAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTopic == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnTurnOff;
      Button btnTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOff == null) {
        break missingId;
      }

      id = R.id.catTopics;
      ZMSettingsCategory catTopics = ViewBindings.findChildViewById(rootView, id);
      if (catTopics == null) {
        break missingId;
      }

      id = R.id.listTopics;
      RecyclerView listTopics = ViewBindings.findChildViewById(rootView, id);
      if (listTopics == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTopicTitle;
      ZMCommonTextView txtTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentPbxVoicemailTopicsManageBinding((LinearLayout) rootView, btnAddTopic,
          btnCancel, btnDone, btnTurnOff, catTopics, listTopics, panelTitleBar, txtDesc, txtTitle,
          txtTopicTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
