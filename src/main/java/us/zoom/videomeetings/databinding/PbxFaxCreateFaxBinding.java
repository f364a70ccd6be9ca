/*
 * Holds direct references to the views of the zm_pbx_fax_create_fax_fragment layout: title bar
 * buttons, option rows for recipient, cover, number, notes and attachments with their labels,
 * icons and dividers, an attachments list, a directory search list, a scroll container and a
 * keyboard detector. Both inflate methods end in bind, which resolves every id in a fixed order
 * and passes the results to the private constructor. A missing view stops the process with a
 * NullPointerException naming that id. Once built, every public field is final and non-null, and
 * the root is exposed through getRoot and, with its concrete type, through getRootLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.PBXDirectorySearchListView;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

public final class PbxFaxCreateFaxBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so the layout's top element must be a ZMPrismFrameLayout for a
   * binding to be created at all.
   */
  @NonNull
  private final ZMPrismFrameLayout rootView;

  /**
   * Although named like a button, this field is typed as a text view, and bind requires the view
   * with this id to be one; a different class fails the lookup's implicit cast.
   */
  @NonNull
  public final ZMPrismTextView btnAddAttachment;

  @NonNull
  public final ZMPrismButton btnClose;

  @NonNull
  public final ZMPrismButton btnEdit;

  @NonNull
  public final ZMPrismButton btnMore;

  @NonNull
  public final ZMPrismButton btnSend;

  /**
   * Filled from the view whose id is content, not contentLayout; the lookup in bind is the only
   * link between this name and that id, so renaming either side must update bind.
   */
  @NonNull
  public final ZMPrismConstraintLayout contentLayout;

  @NonNull
  public final PBXDirectorySearchListView directoryListView;

  /**
   * The five divider fields are plain View, so any view class in the layout satisfies them; bind
   * checks only that each one exists.
   */
  @NonNull
  public final View dividerAttachment;

  @NonNull
  public final View dividerCover;

  @NonNull
  public final View dividerFrom;

  @NonNull
  public final View dividerNote;

  @NonNull
  public final View dividerTo;

  @NonNull
  public final ZMPrismEditText edtTo;

  @NonNull
  public final ZMPrismEditText etEnterNote;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references, so each of these two fields switches a whole set of views at once.
   */
  @NonNull
  public final Group gpAddAttachmentsList;

  @NonNull
  public final Group gpAddAttachmentsNormal;

  @NonNull
  public final ZMPrismImageView ivAttachment;

  @NonNull
  public final ZMPrismImageView ivCover;

  @NonNull
  public final ZMPrismImageView ivNotes;

  @NonNull
  public final ZMPrismImageView ivNumber;

  @NonNull
  public final ZMPrismImageView ivProfile;

  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  @NonNull
  public final ZMPrismTextView labelAttachments;

  @NonNull
  public final ZMPrismTextView labelCover;

  @NonNull
  public final ZMPrismTextView labelNotes;

  @NonNull
  public final ZMPrismTextView labelNumber;

  @NonNull
  public final ZMPrismTextView labelTo;

  @NonNull
  public final ZMPrismConstraintLayout optionAddAttachment;

  @NonNull
  public final ZMPrismConstraintLayout optionCover;

  @NonNull
  public final ZMPrismConstraintLayout optionMyNumber;

  @NonNull
  public final ZMPrismConstraintLayout optionNotes;

  @NonNull
  public final ZMPrismConstraintLayout optionTo;

  /**
   * Together with the two groups above, this list is part of the attachment area; it is a
   * RecyclerView subtype, so its content comes from an adapter set by the caller, not from this
   * binding.
   */
  @NonNull
  public final ZMPrismRecyclerView rvAttachments;

  /**
   * NestedScrollView allows only one direct child, so the scrollable content sits under a single
   * container inside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ZMPrismConstraintLayout titleBar;

  @NonNull
  public final ZMPrismTextView tvAddAttachment;

  @NonNull
  public final ZMPrismTextView tvSelectCover;

  @NonNull
  public final ZMPrismTextView tvSelectMyNumber;

  @NonNull
  public final ZMPrismTextView tvTitle;

  private PbxFaxCreateFaxBinding(@NonNull ZMPrismFrameLayout rootView,
      @NonNull ZMPrismTextView btnAddAttachment, @NonNull ZMPrismButton btnClose,
      @NonNull ZMPrismButton btnEdit, @NonNull ZMPrismButton btnMore,
      @NonNull ZMPrismButton btnSend, @NonNull ZMPrismConstraintLayout contentLayout,
      @NonNull PBXDirectorySearchListView directoryListView, @NonNull View dividerAttachment,
      @NonNull View dividerCover, @NonNull View dividerFrom, @NonNull View dividerNote,
      @NonNull View dividerTo, @NonNull ZMPrismEditText edtTo,
      @NonNull ZMPrismEditText etEnterNote, @NonNull Group gpAddAttachmentsList,
      @NonNull Group gpAddAttachmentsNormal, @NonNull ZMPrismImageView ivAttachment,
      @NonNull ZMPrismImageView ivCover, @NonNull ZMPrismImageView ivNotes,
      @NonNull ZMPrismImageView ivNumber, @NonNull ZMPrismImageView ivProfile,
      @NonNull ZMKeyboardDetector keyboardDetector, @NonNull ZMPrismTextView labelAttachments,
      @NonNull ZMPrismTextView labelCover, @NonNull ZMPrismTextView labelNotes,
      @NonNull ZMPrismTextView labelNumber, @NonNull ZMPrismTextView labelTo,
      @NonNull ZMPrismConstraintLayout optionAddAttachment,
      @NonNull ZMPrismConstraintLayout optionCover,
      @NonNull ZMPrismConstraintLayout optionMyNumber,
      @NonNull ZMPrismConstraintLayout optionNotes,
      @NonNull ZMPrismConstraintLayout optionTo,
      @NonNull ZMPrismRecyclerView rvAttachments, @NonNull NestedScrollView scrollView,
      @NonNull ZMPrismConstraintLayout titleBar, @NonNull ZMPrismTextView tvAddAttachment,
      @NonNull ZMPrismTextView tvSelectCover, @NonNull ZMPrismTextView tvSelectMyNumber,
      @NonNull ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddAttachment = btnAddAttachment;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.contentLayout = contentLayout;
    this.directoryListView = directoryListView;
    this.dividerAttachment = dividerAttachment;
    this.dividerCover = dividerCover;
    this.dividerFrom = dividerFrom;
    this.dividerNote = dividerNote;
    this.dividerTo = dividerTo;
    this.edtTo = edtTo;
    this.etEnterNote = etEnterNote;
    this.gpAddAttachmentsList = gpAddAttachmentsList;
    this.gpAddAttachmentsNormal = gpAddAttachmentsNormal;
    this.ivAttachment = ivAttachment;
    this.ivCover = ivCover;
    this.ivNotes = ivNotes;
    this.ivNumber = ivNumber;
    this.ivProfile = ivProfile;
    this.keyboardDetector = keyboardDetector;
    this.labelAttachments = labelAttachments;
    this.labelCover = labelCover;
    this.labelNotes = labelNotes;
    this.labelNumber = labelNumber;
    this.labelTo = labelTo;
    this.optionAddAttachment = optionAddAttachment;
    this.optionCover = optionCover;
    this.optionMyNumber = optionMyNumber;
    this.optionNotes = optionNotes;
    this.optionTo = optionTo;
    this.rvAttachments = rvAttachments;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAddAttachment = tvAddAttachment;
    this.tvSelectCover = tvSelectCover;
    this.tvSelectMyNumber = tvSelectMyNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object as getRoot, typed as ZMPrismFrameLayout so callers can reach
   * frame-layout methods without a cast.
   */
  @NonNull
  public ZMPrismFrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxFaxCreateFaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxFaxCreateFaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that root is the inflated layout itself; attaching during
    // inflation would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.zm_pbx_fax_create_fax_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a NullPointerException
      // from addView before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxFaxCreateFaxBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Every path inside this labeled block either breaks out or returns, so the code after it runs
    // only on failure, with id holding the id of the first view not found.
    missingId: {
      // Lookups run in this fixed order; when several views are absent, only the first one in this
      // order is named in the exception.
      id = R.id.btnAddAttachment;
      ZMPrismTextView btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ZMPrismButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ZMPrismButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ZMPrismButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ZMPrismButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The id is content while the local and the field are named contentLayout, so a search for
      // contentLayout in the layout file will not find this view.
      id = R.id.content;
      ZMPrismConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Assigning the generic lookup result to this typed local inserts a cast, so a view that has
      // this id but another class throws ClassCastException instead of breaking out.
      id = R.id.directoryListView;
      PBXDirectorySearchListView directoryListView = ViewBindings.findChildViewById(rootView, id);
      if (directoryListView == null) {
        break missingId;
      }

      // Divider lookups only test presence, since any View subclass fits the declared type.
      id = R.id.dividerAttachment;
      View dividerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (dividerAttachment == null) {
        break missingId;
      }

      id = R.id.dividerCover;
      View dividerCover = ViewBindings.findChildViewById(rootView, id);
      if (dividerCover == null) {
        break missingId;
      }

      id = R.id.dividerFrom;
      View dividerFrom = ViewBindings.findChildViewById(rootView, id);
      if (dividerFrom == null) {
        break missingId;
      }

      id = R.id.dividerNote;
      View dividerNote = ViewBindings.findChildViewById(rootView, id);
      if (dividerNote == null) {
        break missingId;
      }

      id = R.id.dividerTo;
      View dividerTo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTo == null) {
        break missingId;
      }

      id = R.id.edtTo;
      ZMPrismEditText edtTo = ViewBindings.findChildViewById(rootView, id);
      if (edtTo == null) {
        break missingId;
      }

      id = R.id.etEnterNote;
      ZMPrismEditText etEnterNote = ViewBindings.findChildViewById(rootView, id);
      if (etEnterNote == null) {
        break missingId;
      }

      // Groups are found like any other child, so each must carry its id in the layout even though
      // it draws nothing.
      id = R.id.gpAddAttachmentsList;
      Group gpAddAttachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (gpAddAttachmentsList == null) {
        break missingId;
      }

      id = R.id.gpAddAttachmentsNormal;
      Group gpAddAttachmentsNormal = ViewBindings.findChildViewById(rootView, id);
      if (gpAddAttachmentsNormal == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ZMPrismImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ZMPrismImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivNotes;
      ZMPrismImageView ivNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivNotes == null) {
        break missingId;
      }

      id = R.id.ivNumber;
      ZMPrismImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ZMPrismImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // The keyboard detector is required like every other view here; a layout without it cannot
      // be bound.
      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.id.labelAttachments;
      ZMPrismTextView labelAttachments = ViewBindings.findChildViewById(rootView, id);
      if (labelAttachments == null) {
        break missingId;
      }

      id = R.id.labelCover;
      ZMPrismTextView labelCover = ViewBindings.findChildViewById(rootView, id);
      if (labelCover == null) {
        break missingId;
      }

      id = R.id.labelNotes;
      ZMPrismTextView labelNotes = ViewBindings.findChildViewById(rootView, id);
      if (labelNotes == null) {
        break missingId;
      }

      id = R.id.labelNumber;
      ZMPrismTextView labelNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelNumber == null) {
        break missingId;
      }

      id = R.id.labelTo;
      ZMPrismTextView labelTo = ViewBindings.findChildViewById(rootView, id);
      if (labelTo == null) {
        break missingId;
      }

      id = R.id.optionAddAttachment;
      ZMPrismConstraintLayout optionAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (optionAddAttachment == null) {
        break missingId;
      }

      id = R.id.optionCover;
      ZMPrismConstraintLayout optionCover = ViewBindings.findChildViewById(rootView, id);
      if (optionCover == null) {
        break missingId;
      }

      id = R.id.optionMyNumber;
      ZMPrismConstraintLayout optionMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (optionMyNumber == null) {
        break missingId;
      }

      id = R.id.optionNotes;
      ZMPrismConstraintLayout optionNotes = ViewBindings.findChildViewById(rootView, id);
      if (optionNotes == null) {
        break missingId;
      }

      id = R.id.optionTo;
      ZMPrismConstraintLayout optionTo = ViewBindings.findChildViewById(rootView, id);
      if (optionTo == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      ZMPrismRecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ZMPrismConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddAttachment;
      ZMPrismTextView tvAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAttachment == null) {
        break missingId;
      }

      id = R.id.tvSelectCover;
      ZMPrismTextView tvSelectCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCover == null) {
        break missingId;
      }

      id = R.id.tvSelectMyNumber;
      ZMPrismTextView tvSelectMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMyNumber == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id resolved to a non-null
      // view.
      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The binding is built only after every lookup succeeded, so a partly filled binding is
      // never returned. The root cast happens here, after all child lookups, so a wrong root type
      // surfaces as ClassCastException only once the children are known to be present.
      return new PbxFaxCreateFaxBinding((ZMPrismFrameLayout) rootView, btnAddAttachment, btnClose,
          btnEdit, btnMore, btnSend, contentLayout, directoryListView, dividerAttachment,
          dividerCover, dividerFrom, dividerNote, dividerTo, edtTo, etEnterNote,
          gpAddAttachmentsList, gpAddAttachmentsNormal, ivAttachment, ivCover, ivNotes, ivNumber,
          ivProfile, keyboardDetector, labelAttachments, labelCover, labelNotes, labelNumber,
          labelTo, optionAddAttachment, optionCover, optionMyNumber, optionNotes, optionTo,
          rvAttachments, scrollView, titleBar, tvAddAttachment, tvSelectCover, tvSelectMyNumber,
          tvTitle);
    }
    // Example: if the layout lacks btnMore, the first three lookups succeed, id stays at
    // R.id.btnMore, and getResourceName turns it into a name of the form pkg:id/btnMore, giving
    // the message Missing required view with ID: pkg:id/btnMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
