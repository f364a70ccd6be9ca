/*
 * Binds the layout R.layout.zm_sip_diagnostics_type to typed fields: the Button btnBack, a title
 * bar layout, txtTitle, a ScrollView, a ZMSettingsCategory, a tip TextView, and eleven ImageView,
 * LinearLayout and TextView triples sharing the suffixes Calendar through Whiteboard. bind checks
 * all thirty-nine children in a fixed order and builds the binding only when every one is present;
 * otherwise it throws naming the first missing id. The two inflate overloads create the view tree
 * and pass its root to bind, and getRoot returns that LinearLayout root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class SipDiagnosticsTypeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower LinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * The img fields, like the opt and tv groups below, form a set of eleven with matching suffixes;
   * each field is filled by its own lookup in bind, and none is derived from another.
   */
  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgContactCenter;

  @NonNull
  public final ImageView imgDocs;

  @NonNull
  public final ImageView imgMail;

  @NonNull
  public final ImageView imgMeeting;

  @NonNull
  public final ImageView imgNotes;

  @NonNull
  public final ImageView imgOthers;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgWebinar;

  @NonNull
  public final ImageView imgWhiteboard;

  @NonNull
  public final LinearLayout optCalendar;

  @NonNull
  public final LinearLayout optChat;

  @NonNull
  public final LinearLayout optContactCenter;

  @NonNull
  public final LinearLayout optDocs;

  @NonNull
  public final LinearLayout optMail;

  @NonNull
  public final LinearLayout optMeeting;

  @NonNull
  public final LinearLayout optNotes;

  @NonNull
  public final LinearLayout optOthers;

  @NonNull
  public final LinearLayout optPhone;

  @NonNull
  public final LinearLayout optWebinar;

  @NonNull
  public final LinearLayout optWhiteboard;

  /**
   * bind requires these exact classes under panelReason and panelTitleBar; a view of another class
   * under either id fails the typed assignment with ClassCastException.
   */
  @NonNull
  public final ZMSettingsCategory panelReason;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Filled from R.id.sv_content; field names here are camelCase forms of ids such as sv_content
   * and zm_product_tip_view, so search for an id under its own spelling.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvContactCenter;

  @NonNull
  public final TextView tvDocs;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMeeting;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWebinar;

  @NonNull
  public final TextView tvWhiteboard;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView zmProductTipView;

  private SipDiagnosticsTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgChat,
      @NonNull ImageView imgContactCenter, @NonNull ImageView imgDocs,
      @NonNull ImageView imgMail, @NonNull ImageView imgMeeting, @NonNull ImageView imgNotes,
      @NonNull ImageView imgOthers, @NonNull ImageView imgPhone, @NonNull ImageView imgWebinar,
      @NonNull ImageView imgWhiteboard, @NonNull LinearLayout optCalendar,
      @NonNull LinearLayout optChat, @NonNull LinearLayout optContactCenter,
      @NonNull LinearLayout optDocs, @NonNull LinearLayout optMail,
      @NonNull LinearLayout optMeeting, @NonNull LinearLayout optNotes,
      @NonNull LinearLayout optOthers, @NonNull LinearLayout optPhone,
      @NonNull LinearLayout optWebinar, @NonNull LinearLayout optWhiteboard,
      @NonNull ZMSettingsCategory panelReason, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ScrollView svContent, @NonNull TextView tvCalendar, @NonNull TextView tvChat,
      @NonNull TextView tvContactCenter, @NonNull TextView tvDocs, @NonNull TextView tvMail,
      @NonNull TextView tvMeeting, @NonNull TextView tvNotes, @NonNull TextView tvOthers,
      @NonNull TextView tvPhone, @NonNull TextView tvWebinar, @NonNull TextView tvWhiteboard,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull TextView zmProductTipView) {
    // The argument order here must match the call in bind: thirty-nine same-typed neighbours such
    // as imgChat and imgContactCenter would swap silently if either side were reordered.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgCalendar = imgCalendar;
    this.imgChat = imgChat;
    this.imgContactCenter = imgContactCenter;
    this.imgDocs = imgDocs;
    this.imgMail = imgMail;
    this.imgMeeting = imgMeeting;
    this.imgNotes = imgNotes;
    this.imgOthers = imgOthers;
    this.imgPhone = imgPhone;
    this.imgWebinar = imgWebinar;
    this.imgWhiteboard = imgWhiteboard;
    this.optCalendar = optCalendar;
    this.optChat = optChat;
    this.optContactCenter = optContactCenter;
    this.optDocs = optDocs;
    this.optMail = optMail;
    this.optMeeting = optMeeting;
    this.optNotes = optNotes;
    this.optOthers = optOthers;
    this.optPhone = optPhone;
    this.optWebinar = optWebinar;
    this.optWhiteboard = optWhiteboard;
    this.panelReason = panelReason;
    this.panelTitleBar = panelTitleBar;
    this.svContent = svContent;
    this.tvCalendar = tvCalendar;
    this.tvChat = tvChat;
    this.tvContactCenter = tvContactCenter;
    this.tvDocs = tvDocs;
    this.tvMail = tvMail;
    this.tvMeeting = tvMeeting;
    this.tvNotes = tvNotes;
    this.tvOthers = tvOthers;
    this.tvPhone = tvPhone;
    this.tvWebinar = tvWebinar;
    this.tvWhiteboard = tvWhiteboard;
    this.txtTitle = txtTitle;
    this.zmProductTipView = zmProductTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipDiagnosticsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipDiagnosticsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than parent;
    // attaching is then done by addView, so bind receives the inflated view itself.
    View root = inflater.inflate(R.layout.zm_sip_diagnostics_type, parent, false);
    // parent is touched only in this branch, so a null parent works only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipDiagnosticsTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block is the single exit for every failed lookup; lookups run in this order and
    // the first null wins. With both imgChat and tvChat absent, id is R.id.imgChat when the block
    // is left, and tvChat is never searched.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById walks the root's children and their subtrees, so rootView itself never
      // matches; a root that is not a ViewGroup yields null here and bind throws naming btnBack.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgContactCenter;
      ImageView imgContactCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgContactCenter == null) {
        break missingId;
      }

      id = R.id.imgDocs;
      ImageView imgDocs = ViewBindings.findChildViewById(rootView, id);
      if (imgDocs == null) {
        break missingId;
      }

      id = R.id.imgMail;
      ImageView imgMail = ViewBindings.findChildViewById(rootView, id);
      if (imgMail == null) {
        break missingId;
      }

      id = R.id.imgMeeting;
      ImageView imgMeeting = ViewBindings.findChildViewById(rootView, id);
      if (imgMeeting == null) {
        break missingId;
      }

      id = R.id.imgNotes;
      ImageView imgNotes = ViewBindings.findChildViewById(rootView, id);
      if (imgNotes == null) {
        break missingId;
      }

      id = R.id.imgOthers;
      ImageView imgOthers = ViewBindings.findChildViewById(rootView, id);
      if (imgOthers == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.imgWebinar;
      ImageView imgWebinar = ViewBindings.findChildViewById(rootView, id);
      if (imgWebinar == null) {
        break missingId;
      }

      id = R.id.imgWhiteboard;
      ImageView imgWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (imgWhiteboard == null) {
        break missingId;
      }

      // The container lookups start here, after all eleven image lookups, so a layout lacking both
      // imgDocs and optDocs reports imgDocs.
      id = R.id.optCalendar;
      LinearLayout optCalendar = ViewBindings.findChildViewById(rootView, id);
      if (optCalendar == null) {
        break missingId;
      }

      id = R.id.optChat;
      LinearLayout optChat = ViewBindings.findChildViewById(rootView, id);
      if (optChat == null) {
        break missingId;
      }

      id = R.id.optContactCenter;
      LinearLayout optContactCenter = ViewBindings.findChildViewById(rootView, id);
      if (optContactCenter == null) {
        break missingId;
      }

      id = R.id.optDocs;
      LinearLayout optDocs = ViewBindings.findChildViewById(rootView, id);
      if (optDocs == null) {
        break missingId;
      }

      id = R.id.optMail;
      LinearLayout optMail = ViewBindings.findChildViewById(rootView, id);
      if (optMail == null) {
        break missingId;
      }

      id = R.id.optMeeting;
      LinearLayout optMeeting = ViewBindings.findChildViewById(rootView, id);
      if (optMeeting == null) {
        break missingId;
      }

      id = R.id.optNotes;
      LinearLayout optNotes = ViewBindings.findChildViewById(rootView, id);
      if (optNotes == null) {
        break missingId;
      }

      id = R.id.optOthers;
      LinearLayout optOthers = ViewBindings.findChildViewById(rootView, id);
      if (optOthers == null) {
        break missingId;
      }

      id = R.id.optPhone;
      LinearLayout optPhone = ViewBindings.findChildViewById(rootView, id);
      if (optPhone == null) {
        break missingId;
      }

      id = R.id.optWebinar;
      LinearLayout optWebinar = ViewBindings.findChildViewById(rootView, id);
      if (optWebinar == null) {
        break missingId;
      }

      id = R.id.optWhiteboard;
      LinearLayout optWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (optWhiteboard == null) {
        break missingId;
      }

      // panelReason, panelTitleBar and sv_content are checked between the container and text
      // groups; their place in this order only affects which id a failure reports.
      id = R.id.panelReason;
      ZMSettingsCategory panelReason = ViewBindings.findChildViewById(rootView, id);
      if (panelReason == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // The text view lookups follow the same suffix order as the image and container groups, from
      // Calendar to Whiteboard.
      id = R.id.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvContactCenter;
      TextView tvContactCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCenter == null) {
        break missingId;
      }

      id = R.id.tvDocs;
      TextView tvDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvDocs == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvMeeting;
      TextView tvMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvMeeting == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWebinar;
      TextView tvWebinar = ViewBindings.findChildViewById(rootView, id);
      if (tvWebinar == null) {
        break missingId;
      }

      id = R.id.tvWhiteboard;
      TextView tvWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteboard == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means no id was missing, so id is
      // not read again on the success path.
      id = R.id.zm_product_tip_view;
      TextView zmProductTipView = ViewBindings.findChildViewById(rootView, id);
      if (zmProductTipView == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's root is another
      // view type, even after all children were found.
      return new SipDiagnosticsTypeBinding((LinearLayout) rootView, btnBack, imgCalendar, imgChat,
          imgContactCenter, imgDocs, imgMail, imgMeeting, imgNotes, imgOthers, imgPhone, imgWebinar,
          imgWhiteboard, optCalendar, optChat, optContactCenter, optDocs, optMail, optMeeting,
          optNotes, optOthers, optPhone, optWebinar, optWhiteboard, panelReason, panelTitleBar,
          svContent, tvCalendar, tvChat, tvContactCenter, tvDocs, tvMail, tvMeeting, tvNotes,
          tvOthers, tvPhone, tvWebinar, tvWhiteboard, txtTitle, zmProductTipView);
    }
    // Reached only by a break; getResourceName converts the stored int id to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure surfaces as a NullPointerException carrying the id name rather than a null return,
    // so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
