/*
 * Binds the zm_meeting_report_issues_content layout, exposing its LinearLayout root and twenty-one
 * child views as final typed fields. These are an EditText, seven FrameLayouts, seven ImageViews
 * with matching tick names, ZMCommonTextViews, a preview FrameLayout, a delete ImageView and a
 * RoundedImageView. The inflate overloads build the tree and hand it to bind. bind searches for
 * each child in ASCII order of the ids, capitalised ones first, and creates the binding only when
 * all are present. The first absent id stops the search and is reported by resource name in a
 * NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class MeetingReportIssuesBinding2 implements ViewBinding {
  /**
   * getRoot and getRootLayout both return this object; getRootLayout keeps the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields carry the same names as their ids, capitalised ZMReport ones included, so an error
   * message names the field directly.
   */
  @NonNull
  public final EditText ZMReportEmail;

  /**
   * The seven issue FrameLayouts are looked up separately from their tick ImageViews; nothing here
   * links a row to its tick beyond the shared naming.
   */
  @NonNull
  public final FrameLayout ZMReportIssueCopyright;

  @NonNull
  public final FrameLayout ZMReportIssueImpersonation;

  @NonNull
  public final FrameLayout ZMReportIssueOffensive;

  @NonNull
  public final FrameLayout ZMReportIssueOther;

  @NonNull
  public final FrameLayout ZMReportIssuePrivateInfo;

  @NonNull
  public final FrameLayout ZMReportIssueSpam;

  @NonNull
  public final FrameLayout ZMReportIssueSuicide;

  @NonNull
  public final ZMCommonTextView ZMReportPrivacyDeclaration;

  /**
   * btnAttachPhoto is a ZMCommonTextView, not a Button, and bind enforces that type through its
   * assignment.
   */
  @NonNull
  public final ZMCommonTextView btnAttachPhoto;

  @NonNull
  public final ImageView copyrightTick;

  @NonNull
  public final ImageView impersonationTick;

  @NonNull
  public final ImageView offensiveTick;

  @NonNull
  public final ImageView otherTick;

  /**
   * previewContainer, previewDelete and previewImage are separate lookups under the root; the
   * binding does not check that the latter two sit inside previewContainer.
   */
  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ImageView previewDelete;

  @NonNull
  public final RoundedImageView previewImage;

  @NonNull
  public final ImageView privateInfoTick;

  @NonNull
  public final ImageView spamTick;

  @NonNull
  public final ImageView suicideTick;

  @NonNull
  public final ZMCommonTextView txtEmailTitle;

  /**
   * Private; bind must pass its arguments in this exact order. Adjacent parameters share types,
   * such as the FrameLayouts and tick ImageViews, so a swap would still compile.
   */
  private MeetingReportIssuesBinding2(@NonNull LinearLayout rootView, @NonNull EditText ZMReportEmail,
      @NonNull FrameLayout ZMReportIssueCopyright, @NonNull FrameLayout ZMReportIssueImpersonation,
      @NonNull FrameLayout ZMReportIssueOffensive, @NonNull FrameLayout ZMReportIssueOther,
      @NonNull FrameLayout ZMReportIssuePrivateInfo, @NonNull FrameLayout ZMReportIssueSpam,
      @NonNull FrameLayout ZMReportIssueSuicide, @NonNull ZMCommonTextView ZMReportPrivacyDeclaration,
      @NonNull ZMCommonTextView btnAttachPhoto, @NonNull ImageView copyrightTick,
      @NonNull ImageView impersonationTick, @NonNull ImageView offensiveTick,
      @NonNull ImageView otherTick, @NonNull FrameLayout previewContainer,
      @NonNull ImageView previewDelete, @NonNull RoundedImageView previewImage,
      @NonNull ImageView privateInfoTick, @NonNull ImageView spamTick, @NonNull ImageView suicideTick,
      @NonNull ZMCommonTextView txtEmailTitle) {
    this.rootView = rootView;
    this.ZMReportEmail = ZMReportEmail;
    this.ZMReportIssueCopyright = ZMReportIssueCopyright;
    this.ZMReportIssueImpersonation = ZMReportIssueImpersonation;
    this.ZMReportIssueOffensive = ZMReportIssueOffensive;
    this.ZMReportIssueOther = ZMReportIssueOther;
    this.ZMReportIssuePrivateInfo = ZMReportIssuePrivateInfo;
    this.ZMReportIssueSpam = ZMReportIssueSpam;
    this.ZMReportIssueSuicide = ZMReportIssueSuicide;
    this.ZMReportPrivacyDeclaration = ZMReportPrivacyDeclaration;
    this.btnAttachPhoto = btnAttachPhoto;
    this.copyrightTick = copyrightTick;
    this.impersonationTick = impersonationTick;
    this.offensiveTick = offensiveTick;
    this.otherTick = otherTick;
    this.previewContainer = previewContainer;
    this.previewDelete = previewDelete;
    this.previewImage = previewImage;
    this.privateInfoTick = privateInfoTick;
    this.spamTick = spamTick;
    this.suicideTick = suicideTick;
    this.txtEmailTitle = txtEmailTitle;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingReportIssuesBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes get no container to build layout params from,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingReportIssuesBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split off so parent can still supply layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.zm_meeting_report_issues_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static MeetingReportIssuesBinding2 bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, and a null result breaks with id still naming that
    // view. For example, a missing previewDelete leaves previewImage and the four views after it
    // unchecked.
    missingId: {
      id = R.id.ZMReportEmail;
      // The generic lookup casts to the declared type, here EditText. A view of a different class
      // under this id throws ClassCastException rather than the missing-view error.
      EditText ZMReportEmail = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportEmail == null) {
        break missingId;
      }

      id = R.id.ZMReportIssueCopyright;
      FrameLayout ZMReportIssueCopyright = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssueCopyright == null) {
        break missingId;
      }

      id = R.id.ZMReportIssueImpersonation;
      FrameLayout ZMReportIssueImpersonation = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssueImpersonation == null) {
        break missingId;
      }

      id = R.id.ZMReportIssueOffensive;
      FrameLayout ZMReportIssueOffensive = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssueOffensive == null) {
        break missingId;
      }

      id = R.id.ZMReportIssueOther;
      FrameLayout ZMReportIssueOther = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssueOther == null) {
        break missingId;
      }

      id = R.id.ZMReportIssuePrivateInfo;
      FrameLayout ZMReportIssuePrivateInfo = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssuePrivateInfo == null) {
        break missingId;
      }

      id = R.id.ZMReportIssueSpam;
      FrameLayout ZMReportIssueSpam = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssueSpam == null) {
        break missingId;
      }

      id = R.id.ZMReportIssueSuicide;
      FrameLayout ZMReportIssueSuicide = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportIssueSuicide == null) {
        break missingId;
      }

      id = R.id.ZMReportPrivacyDeclaration;
      ZMCommonTextView ZMReportPrivacyDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (ZMReportPrivacyDeclaration == null) {
        break missingId;
      }

      id = R.id.btnAttachPhoto;
      ZMCommonTextView btnAttachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachPhoto == null) {
        break missingId;
      }

      id = R.id.copyrightTick;
      ImageView copyrightTick = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTick == null) {
        break missingId;
      }

      id = R.id.impersonationTick;
      ImageView impersonationTick = ViewBindings.findChildViewById(rootView, id);
      if (impersonationTick == null) {
        break missingId;
      }

      id = R.id.offensiveTick;
      ImageView offensiveTick = ViewBindings.findChildViewById(rootView, id);
      if (offensiveTick == null) {
        break missingId;
      }

      id = R.id.otherTick;
      ImageView otherTick = ViewBindings.findChildViewById(rootView, id);
      if (otherTick == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.previewDelete;
      ImageView previewDelete = ViewBindings.findChildViewById(rootView, id);
      if (previewDelete == null) {
        break missingId;
      }

      id = R.id.previewImage;
      // This assignment requires the view under previewImage to be a RoundedImageView from the
      // zmsg package, not a plain ImageView.
      RoundedImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.privateInfoTick;
      ImageView privateInfoTick = ViewBindings.findChildViewById(rootView, id);
      if (privateInfoTick == null) {
        break missingId;
      }

      id = R.id.spamTick;
      ImageView spamTick = ViewBindings.findChildViewById(rootView, id);
      if (spamTick == null) {
        break missingId;
      }

      id = R.id.suicideTick;
      ImageView suicideTick = ViewBindings.findChildViewById(rootView, id);
      if (suicideTick == null) {
        break missingId;
      }

      id = R.id.txtEmailTitle;
      ZMCommonTextView txtEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout even when all twenty-one children were found.
      return new MeetingReportIssuesBinding2((LinearLayout) rootView, ZMReportEmail,
          ZMReportIssueCopyright, ZMReportIssueImpersonation, ZMReportIssueOffensive,
          ZMReportIssueOther, ZMReportIssuePrivateInfo, ZMReportIssueSpam, ZMReportIssueSuicide,
          ZMReportPrivacyDeclaration, btnAttachPhoto, copyrightTick, impersonationTick,
          offensiveTick, otherTick, previewContainer, previewDelete, previewImage, privateInfoTick,
          spamTick, suicideTick, txtEmailTitle);
    }
    // Runs only on failure; getResourceName gives the full package:type/entry form of the id that
    // broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
