/*
 * Binds the conference toolbar layout to typed references. inflate loads the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up twenty-three
 * ToolbarRecycleButton children by id and passes them, with the root, to the private constructor.
 * bind stops at the first id it cannot find and throws a NullPointerException naming that
 * resource, so a binding object exists only when every button was found. The fields are final and
 * set once, so callers read the buttons directly instead of repeating view lookups.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.btrecycle.ToolbarRecycleButton;

import us.zoom.videomeetings.R;

/**
 * Holds the inflated root and one reference per toolbar button; instances come only from bind,
 * because the constructor is private.
 */
public final class ConfToolbarBinding2 implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts the view it is given to LinearLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Each public button field refers to a view beneath rootLayout, and none is null, because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final ToolbarRecycleButton aiButton;

  @NonNull
  public final ToolbarRecycleButton audioButton;

  @NonNull
  public final ToolbarRecycleButton avSettingsButton;

  @NonNull
  public final ToolbarRecycleButton chatButton;

  @NonNull
  public final ToolbarRecycleButton enterGRButton;

  @NonNull
  public final ToolbarRecycleButton enterWebinarButton;

  @NonNull
  public final ToolbarRecycleButton moreButton;

  @NonNull
  public final ToolbarRecycleButton plistButton;

  @NonNull
  public final ToolbarRecycleButton qaButton;

  @NonNull
  public final ToolbarRecycleButton raiseHandButton;

  @NonNull
  public final ToolbarRecycleButton reactionButton;

  @NonNull
  public final ToolbarRecycleButton recordButton;

  @NonNull
  public final ToolbarRecycleButton shareButton;

  @NonNull
  public final ToolbarRecycleButton summaryButton;

  @NonNull
  public final ToolbarRecycleButton translationButton;

  @NonNull
  public final ToolbarRecycleButton unRaiseHandButton;

  @NonNull
  public final ToolbarRecycleButton unShareButton;

  @NonNull
  public final ToolbarRecycleButton videoButton;

  @NonNull
  public final ToolbarRecycleButton whiteboardButton;

  @NonNull
  public final ToolbarRecycleButton zrcButton;

  @NonNull
  public final ToolbarRecycleButton zappButton;

  @NonNull
  public final ToolbarRecycleButton zoomDocsButton;

  @NonNull
  public final ToolbarRecycleButton zoomNotesButton;

  /**
   * Only stores references; it does no lookup or validation and relies on bind to have checked
   * each argument for null first.
   */
  private ConfToolbarBinding2(@NonNull LinearLayout rootView, @NonNull ToolbarRecycleButton aiButton,
      @NonNull ToolbarRecycleButton audioButton, @NonNull ToolbarRecycleButton avSettingsButton,
      @NonNull ToolbarRecycleButton chatButton, @NonNull ToolbarRecycleButton enterGRButton,
      @NonNull ToolbarRecycleButton enterWebinarButton, @NonNull ToolbarRecycleButton moreButton,
      @NonNull ToolbarRecycleButton plistButton, @NonNull ToolbarRecycleButton qaButton,
      @NonNull ToolbarRecycleButton raiseHandButton, @NonNull ToolbarRecycleButton reactionButton,
      @NonNull ToolbarRecycleButton recordButton, @NonNull ToolbarRecycleButton shareButton,
      @NonNull ToolbarRecycleButton summaryButton,
      @NonNull ToolbarRecycleButton translationButton,
      @NonNull ToolbarRecycleButton unRaiseHandButton, @NonNull ToolbarRecycleButton unShareButton,
      @NonNull ToolbarRecycleButton videoButton, @NonNull ToolbarRecycleButton whiteboardButton,
      @NonNull ToolbarRecycleButton zrcButton, @NonNull ToolbarRecycleButton zappButton,
      @NonNull ToolbarRecycleButton zoomDocsButton, @NonNull ToolbarRecycleButton zoomNotesButton) {
    this.rootLayout = rootView;
    this.aiButton = aiButton;
    this.audioButton = audioButton;
    this.avSettingsButton = avSettingsButton;
    this.chatButton = chatButton;
    this.enterGRButton = enterGRButton;
    this.enterWebinarButton = enterWebinarButton;
    this.moreButton = moreButton;
    this.plistButton = plistButton;
    this.qaButton = qaButton;
    this.raiseHandButton = raiseHandButton;
    this.reactionButton = reactionButton;
    this.recordButton = recordButton;
    this.shareButton = shareButton;
    this.summaryButton = summaryButton;
    this.translationButton = translationButton;
    this.unRaiseHandButton = unRaiseHandButton;
    this.unShareButton = unShareButton;
    this.videoButton = videoButton;
    this.whiteboardButton = whiteboardButton;
    this.zrcButton = zrcButton;
    this.zappButton = zappButton;
    this.zoomDocsButton = zoomDocsButton;
    this.zoomNotesButton = zoomNotesButton;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers can use layout-specific
   * methods without a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * The ViewBinding root: the view that was inflated, or the one passed to bind.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ConfToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from that parent, even
   * though the inflater itself never attaches. With attachToParent true, parent must be non-null
   * or addView throws.
   */
  @NonNull
  public static ConfToolbarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false so that inflate returns the layout root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.zm_conf_toolbar_new_id, parent, false);
    // Attaching happens before bind, so the root is already inside parent when the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree already holds the toolbar ids, including one inflated elsewhere.
   * Lookups run in a fixed order, and the first null aborts the rest. Example: if only
   * confRecycleChatButton is absent, the AI, audio and AV settings lookups succeed, the chat
   * lookup returns null, and the exception names the chat id; later buttons go unchecked.
   */
  @NonNull
  public static ConfToolbarBinding2 bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error code after it,
    // instead of repeating the throw for each button.
    missingId: {
      id = R.id.confRecycleAIButton;
      // ViewBindings.findChildViewById searches the children of rootView, so the root itself is
      // never matched, and a root that is not a ViewGroup yields null.
      ToolbarRecycleButton aiButton = ViewBindings.findChildViewById(rootView, id);
      if (aiButton == null) {
        break missingId;
      }

      id = R.id.confRecycleAudioButton;
      ToolbarRecycleButton audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.confRecycleAvSettingsButton;
      ToolbarRecycleButton avSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (avSettingsButton == null) {
        break missingId;
      }

      id = R.id.confRecycleChatButton;
      ToolbarRecycleButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.confRecycleEnterGRButton;
      ToolbarRecycleButton enterGRButton = ViewBindings.findChildViewById(rootView, id);
      if (enterGRButton == null) {
        break missingId;
      }

      id = R.id.confRecycleEnterWebinarButton;
      ToolbarRecycleButton enterWebinarButton = ViewBindings.findChildViewById(rootView, id);
      if (enterWebinarButton == null) {
        break missingId;
      }

      id = R.id.confRecycleMoreButton;
      ToolbarRecycleButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.confRecyclePlistButton;
      ToolbarRecycleButton plistButton = ViewBindings.findChildViewById(rootView, id);
      if (plistButton == null) {
        break missingId;
      }

      id = R.id.confRecycleQAButton;
      ToolbarRecycleButton qaButton = ViewBindings.findChildViewById(rootView, id);
      if (qaButton == null) {
        break missingId;
      }

      // The raise-hand and un-raise-hand buttons are both required at once; the lookup ignores
      // visibility, so a hidden view still satisfies the check.
      id = R.id.confRecycleRaiseHandButton;
      ToolbarRecycleButton raiseHandButton = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandButton == null) {
        break missingId;
      }

      id = R.id.confRecycleReactionButton;
      ToolbarRecycleButton reactionButton = ViewBindings.findChildViewById(rootView, id);
      if (reactionButton == null) {
        break missingId;
      }

      id = R.id.confRecycleRecordButton;
      ToolbarRecycleButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.confRecycleShareButton;
      ToolbarRecycleButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.confRecycleSummaryButton;
      ToolbarRecycleButton summaryButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryButton == null) {
        break missingId;
      }

      id = R.id.confRecycleTranslationButton;
      ToolbarRecycleButton translationButton = ViewBindings.findChildViewById(rootView, id);
      if (translationButton == null) {
        break missingId;
      }

      id = R.id.confRecycleUnRaiseHandButton;
      ToolbarRecycleButton unRaiseHandButton = ViewBindings.findChildViewById(rootView, id);
      if (unRaiseHandButton == null) {
        break missingId;
      }

      id = R.id.confRecycleUnShareButton;
      ToolbarRecycleButton unShareButton = ViewBindings.findChildViewById(rootView, id);
      if (unShareButton == null) {
        break missingId;
      }

      id = R.id.confRecycleVideoButton;
      ToolbarRecycleButton videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = R.id.confRecycleWhiteboardButton;
      ToolbarRecycleButton whiteboardButton = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardButton == null) {
        break missingId;
      }

      id = R.id.confRecycleZRCButton;
      ToolbarRecycleButton zrcButton = ViewBindings.findChildViewById(rootView, id);
      if (zrcButton == null) {
        break missingId;
      }

      id = R.id.confRecycleZapp;
      ToolbarRecycleButton zappButton = ViewBindings.findChildViewById(rootView, id);
      if (zappButton == null) {
        break missingId;
      }

      id = R.id.confRecycleZoomDocsButton;
      ToolbarRecycleButton zoomDocsButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomDocsButton == null) {
        break missingId;
      }

      id = R.id.confRecycleZoomNotesButton;
      ToolbarRecycleButton zoomNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomNotesButton == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The LinearLayout cast runs last, so
      // a wrong root type surfaces as a ClassCastException only after every child was found.
      return new ConfToolbarBinding2((LinearLayout) rootView, aiButton, audioButton,
          avSettingsButton, chatButton, enterGRButton, enterWebinarButton, moreButton, plistButton,
          qaButton, raiseHandButton, reactionButton, recordButton, shareButton, summaryButton,
          translationButton, unRaiseHandButton, unShareButton, videoButton, whiteboardButton,
          zrcButton, zappButton, zoomDocsButton, zoomNotesButton);
    }
    // getResourceName turns the failed integer id into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view produces no partial binding; the caller gets this exception
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
