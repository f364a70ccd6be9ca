/*
 * Binds the in-meeting whiteboard security settings screen, inflated from
 * zm_fragment_in_meeting_settings_security_whiteboard, to typed public fields for its button,
 * check item, icons, row layouts, title bar, settings categories and text views. Every instance is
 * built through bind. bind resolves each child id beneath the LinearLayout root one at a time and
 * stops at the first one that is missing. The private constructor runs only when all ids are
 * found, so each public field stays non-null for the life of the instance. inflate is a
 * convenience that creates the tree and then calls bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class InMeetingSecurityWhiteboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ZMCheckedTextView chkWhiteboards;

  /**
   * Field names and resource ids do not always match: this field comes from R.id.ivAllCanGrab, and
   * hostCanGrabIcon comes from R.id.iv_host_can_grab. Check the id used in bind before renaming
   * either side.
   */
  @NonNull
  public final ImageView allCanGrabIcon;

  @NonNull
  public final ImageView allCanStartIcon;

  @NonNull
  public final ImageView hostCanGrabIcon;

  @NonNull
  public final ImageView hostCanStartIcon;

  @NonNull
  public final ImageView internalCanStartIcon;

  @NonNull
  public final LinearLayout allCanStartLayout;

  @NonNull
  public final LinearLayout allGrabShareLayout;

  @NonNull
  public final LinearLayout hostCanStartLayout;

  @NonNull
  public final LinearLayout hostGrabShareLayout;

  @NonNull
  public final LinearLayout internalCanStartLayout;

  @NonNull
  public final LinearLayout optionWhiteboards;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMSettingsCategory whoCanGrabPanel;

  @NonNull
  public final ZMSettingsCategory whoCanStartPanel;

  @NonNull
  public final ZMCommonTextView allowParticipantsText;

  @NonNull
  public final ZMCommonTextView titleText;

  @NonNull
  public final ZMCommonTextView whiteboardsText;

  /**
   * Declared as a plain View, so bind accepts whatever widget type carries R.id.viewRight in the
   * layout.
   */
  @NonNull
  public final View rightView;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call in
   * bind. Several parameters share a type (five ImageViews and six LinearLayouts), so swapping two
   * of them still compiles but binds the wrong views.
   */
  private InMeetingSecurityWhiteboardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack, @NonNull ZMCheckedTextView chkWhiteboards,
      @NonNull ImageView allCanGrabIcon, @NonNull ImageView allCanStartIcon,
      @NonNull ImageView hostCanGrabIcon, @NonNull ImageView hostCanStartIcon,
      @NonNull ImageView internalCanStartIcon, @NonNull LinearLayout allCanStartLayout,
      @NonNull LinearLayout allGrabShareLayout, @NonNull LinearLayout hostCanStartLayout,
      @NonNull LinearLayout hostGrabShareLayout, @NonNull LinearLayout internalCanStartLayout,
      @NonNull LinearLayout optionWhiteboards, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull ZMSettingsCategory whoCanGrabPanel, @NonNull ZMSettingsCategory whoCanStartPanel,
      @NonNull ZMCommonTextView allowParticipantsText, @NonNull ZMCommonTextView titleText,
      @NonNull ZMCommonTextView whiteboardsText, @NonNull View rightView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chkWhiteboards = chkWhiteboards;
    this.allCanGrabIcon = allCanGrabIcon;
    this.allCanStartIcon = allCanStartIcon;
    this.hostCanGrabIcon = hostCanGrabIcon;
    this.hostCanStartIcon = hostCanStartIcon;
    this.internalCanStartIcon = internalCanStartIcon;
    this.allCanStartLayout = allCanStartLayout;
    this.allGrabShareLayout = allGrabShareLayout;
    this.hostCanStartLayout = hostCanStartLayout;
    this.hostGrabShareLayout = hostGrabShareLayout;
    this.internalCanStartLayout = internalCanStartLayout;
    this.optionWhiteboards = optionWhiteboards;
    this.titleBar = titleBar;
    this.whoCanGrabPanel = whoCanGrabPanel;
    this.whoCanStartPanel = whoCanStartPanel;
    this.allowParticipantsText = allowParticipantsText;
    this.titleText = titleText;
    this.whiteboardsText = whiteboardsText;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, narrowed from the View return type
    // declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static InMeetingSecurityWhiteboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InMeetingSecurityWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than the parent, and bind needs that root. addView then attaches it, and a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.zm_fragment_in_meeting_settings_security_whiteboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InMeetingSecurityWhiteboardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed sequence, and id always holds the one being checked, so when
      // several views are missing only the first in the sequence is reported. For example, with
      // txtTitle and viewRight both absent, the break happens at txtTitle and the message names
      // it.
      id = R.id.btnBack;
      // findChildViewById searches beneath rootView and casts its result generically. A view with
      // the right id but the wrong class therefore throws ClassCastException at this assignment
      // instead of being treated as missing.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chkWhiteboards;
      ZMCheckedTextView chkWhiteboards = ViewBindings.findChildViewById(rootView, id);
      if (chkWhiteboards == null) {
        break missingId;
      }

      id = R.id.ivAllCanGrab;
      ImageView allCanGrabIcon = ViewBindings.findChildViewById(rootView, id);
      if (allCanGrabIcon == null) {
        break missingId;
      }

      id = R.id.ivAllCanStart;
      ImageView allCanStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (allCanStartIcon == null) {
        break missingId;
      }

      id = R.id.iv_host_can_grab;
      ImageView hostCanGrabIcon = ViewBindings.findChildViewById(rootView, id);
      if (hostCanGrabIcon == null) {
        break missingId;
      }

      id = R.id.ivHostCanStart;
      ImageView hostCanStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (hostCanStartIcon == null) {
        break missingId;
      }

      id = R.id.ivInternalCanStart;
      ImageView internalCanStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (internalCanStartIcon == null) {
        break missingId;
      }

      id = R.id.llAllCanStart;
      LinearLayout allCanStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (allCanStartLayout == null) {
        break missingId;
      }

      id = R.id.llAllGrabShare;
      LinearLayout allGrabShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (allGrabShareLayout == null) {
        break missingId;
      }

      id = R.id.llHostCanStart;
      LinearLayout hostCanStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostCanStartLayout == null) {
        break missingId;
      }

      id = R.id.llHostGrabShare;
      LinearLayout hostGrabShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostGrabShareLayout == null) {
        break missingId;
      }

      id = R.id.llInternalCanStart;
      LinearLayout internalCanStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (internalCanStartLayout == null) {
        break missingId;
      }

      id = R.id.optionWhiteboards;
      LinearLayout optionWhiteboards = ViewBindings.findChildViewById(rootView, id);
      if (optionWhiteboards == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.panelWhoCanGrab;
      ZMSettingsCategory whoCanGrabPanel = ViewBindings.findChildViewById(rootView, id);
      if (whoCanGrabPanel == null) {
        break missingId;
      }

      id = R.id.panelWhoCanStart;
      ZMSettingsCategory whoCanStartPanel = ViewBindings.findChildViewById(rootView, id);
      if (whoCanStartPanel == null) {
        break missingId;
      }

      id = R.id.txtAllowParticipants;
      ZMCommonTextView allowParticipantsText = ViewBindings.findChildViewById(rootView, id);
      if (allowParticipantsText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtWhiteboards;
      ZMCommonTextView whiteboardsText = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardsText == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type in the layout throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new InMeetingSecurityWhiteboardBinding((LinearLayout) rootView, btnBack, chkWhiteboards,
          allCanGrabIcon, allCanStartIcon, hostCanGrabIcon, hostCanStartIcon, internalCanStartIcon,
          allCanStartLayout, allGrabShareLayout, hostCanStartLayout, hostGrabShareLayout,
          internalCanStartLayout, optionWhiteboards, titleBar, whoCanGrabPanel, whoCanStartPanel,
          allowParticipantsText, titleText, whiteboardsText, rightView);
    }
    // Reached only through a break, with id set to the missing view's id. getResourceName converts
    // it to a readable resource name and throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the exception type callers see for an incomplete layout; nothing
    // null is dereferenced here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
