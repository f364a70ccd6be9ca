/*
 * Binds the views of the zm_plist_item row layout to typed final fields, so the code that fills
 * each row sets icons, labels and counters without repeated lookups. Instances come only from
 * inflate or bind: inflate builds the tree from the layout, and bind resolves thirty required
 * descendants one by one, in the same order as the fields, before calling the private constructor.
 * Any absent ID stops binding with a NullPointerException naming the first missing resource. A
 * layout edit that drops or renames one of these IDs therefore fails on the first bind, rather
 * than leaving a null field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.PListNameRoleLayout;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class PlistItemBinding implements ViewBinding {
/**
 * The row's top-level LinearLayout, returned by both getRootLayout and getRoot. It is not looked
 * up by ID, only cast in bind.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout actionStatusPanel;

@NonNull
public final AvatarView avatarView;

/**
 * Declared as a plain View, so bind accepts any view class under this ID and callers get only View
 * methods.
 */
@NonNull
public final View expandAxView;

@NonNull
public final ImageView imgArchive;

@NonNull
public final ImageView imgAttention;

@NonNull
public final ImageView imgAudio;

@NonNull
public final ImageView imgCMRRecording;

@NonNull
public final ImageView imgCc;

@NonNull
public final ImageView imgEmoji;

@NonNull
public final ImageView imgExpand;

@NonNull
public final ImageView imgIdp;

/**
 * Despite its name this holds a ZMCommonTextView, and the lookup in bind is typed to match, so it
 * is handled as a text view rather than an ImageView.
 */
@NonNull
public final ZMCommonTextView imgLan;

@NonNull
public final AppCompatImageView imgLocalLive;

@NonNull
public final ImageView imgNVF;

@NonNull
public final ImageView imgPureAudio;

@NonNull
public final ImageView imgRecording;

@NonNull
public final AppCompatImageView imgShare;

@NonNull
public final AppCompatImageView imgSimuliveVolume;

@NonNull
public final ImageView imgVideo;

/**
 * Filled from the ID imgpair; the field name and the ID differ only in letter case.
 */
@NonNull
public final AppCompatImageView imgPair;

@NonNull
public final PListNameRoleLayout llExpand;

@NonNull
public final CommonEmojiTextView txtEmoji;

@NonNull
public final ZMTextView txtInBo;

@NonNull
public final ZMCommonTextView txtLeftCount;

@NonNull
public final ZMCommonTextView txtPronouns;

@NonNull
public final ZMCommonTextView txtRole;

@NonNull
public final ZMCommonTextView txtScreenName;

@NonNull
public final ZMCommonTextView txtUnreadMessageCount;

@NonNull
public final LinearLayout vUserItemLeftSpace;

@NonNull
public final AppCompatImageView zeSwitchCompanionModeImg;

/**
 * Each parameter is assigned to the field of the same name. Many parameters share a type, such as
 * the twelve ImageView ones, so swapping two arguments still compiles but wires a field to the
 * wrong view. The parameter order must therefore stay in step with the call at the end of bind.
 */
private PlistItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionStatusPanel,
        @NonNull AvatarView avatarView, @NonNull View expandAxView,
        @NonNull ImageView imgArchive, @NonNull ImageView imgAttention, @NonNull ImageView imgAudio,
        @NonNull ImageView imgCMRRecording, @NonNull ImageView imgCc, @NonNull ImageView imgEmoji,
        @NonNull ImageView imgExpand, @NonNull ImageView imgIdp,
        @NonNull ZMCommonTextView imgLan, @NonNull AppCompatImageView imgLocalLive,
        @NonNull ImageView imgNVF, @NonNull ImageView imgPureAudio,
        @NonNull ImageView imgRecording, @NonNull AppCompatImageView imgShare,
        @NonNull AppCompatImageView imgSimuliveVolume, @NonNull ImageView imgVideo,
        @NonNull AppCompatImageView imgPair, @NonNull PListNameRoleLayout llExpand,
        @NonNull CommonEmojiTextView txtEmoji, @NonNull ZMTextView txtInBo,
        @NonNull ZMCommonTextView txtLeftCount, @NonNull ZMCommonTextView txtPronouns,
        @NonNull ZMCommonTextView txtRole, @NonNull ZMCommonTextView txtScreenName,
        @NonNull ZMCommonTextView txtUnreadMessageCount, @NonNull LinearLayout vUserItemLeftSpace,
        @NonNull AppCompatImageView zeSwitchCompanionModeImg) {
    this.rootView = rootView;
    this.actionStatusPanel = actionStatusPanel;
    this.avatarView = avatarView;
    this.expandAxView = expandAxView;
    this.imgArchive = imgArchive;
    this.imgAttention = imgAttention;
    this.imgAudio = imgAudio;
    this.imgCMRRecording = imgCMRRecording;
    this.imgCc = imgCc;
    this.imgEmoji = imgEmoji;
    this.imgExpand = imgExpand;
    this.imgIdp = imgIdp;
    this.imgLan = imgLan;
    this.imgLocalLive = imgLocalLive;
    this.imgNVF = imgNVF;
    this.imgPureAudio = imgPureAudio;
    this.imgRecording = imgRecording;
    this.imgShare = imgShare;
    this.imgSimuliveVolume = imgSimuliveVolume;
    this.imgVideo = imgVideo;
    this.imgPair = imgPair;
    this.llExpand = llExpand;
    this.txtEmoji = txtEmoji;
    this.txtInBo = txtInBo;
    this.txtLeftCount = txtLeftCount;
    this.txtPronouns = txtPronouns;
    this.txtRole = txtRole;
    this.txtScreenName = txtScreenName;
    this.txtUnreadMessageCount = txtUnreadMessageCount;
    this.vUserItemLeftSpace = vUserItemLeftSpace;
    this.zeSwitchCompanionModeImg = zeSwitchCompanionModeImg;
}

/**
 * Returns the same object as getRoot, typed as LinearLayout so callers can use layout methods
 * without a cast.
 */
@NonNull
public LinearLayout getRootLayout() {
    return rootView;
}

@Override
@NonNull
public View getRoot() {
    return rootView;
}

/**
 * Inflates with no parent, so the inflater builds no layout parameters for the root from its
 * layout attributes. The caller must supply them when adding the row to a container.
 */
@NonNull
public static PlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static PlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // Attaching happens separately on the next line, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_plist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static PlistItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labelled block leaves id
    // naming the view that was not found. Nothing after the first failure is looked up.
    missingId: {
      // The ID and this local are spelled actionStatuspanel, while the field they fill is
      // actionStatusPanel.
      id = R.id.actionStatuspanel;
      LinearLayout actionStatuspanel = ViewBindings.findChildViewById(rootView, id);
      if (actionStatuspanel == null) {
        break missingId;
      }

      id = R.id.avatarView;
      // findChildViewById returns a generic type, so a view of the wrong class under this ID fails
      // here with a ClassCastException, not with the missing-view exception below.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.expandAxView;
      View expandAxView = ViewBindings.findChildViewById(rootView, id);
      if (expandAxView == null) {
        break missingId;
      }

      id = R.id.imgArchive;
      ImageView imgArchive = ViewBindings.findChildViewById(rootView, id);
      if (imgArchive == null) {
        break missingId;
      }

      id = R.id.imgAttention;
      ImageView imgAttention = ViewBindings.findChildViewById(rootView, id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.imgAudio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.imgCMRRecording;
      ImageView imgCMRRecording = ViewBindings.findChildViewById(rootView, id);
      if (imgCMRRecording == null) {
        break missingId;
      }

      id = R.id.imgCc;
      ImageView imgCc = ViewBindings.findChildViewById(rootView, id);
      if (imgCc == null) {
        break missingId;
      }

      id = R.id.imgEmoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgIdp;
      ImageView imgIdp = ViewBindings.findChildViewById(rootView, id);
      if (imgIdp == null) {
        break missingId;
      }

      id = R.id.imgLan;
      ZMCommonTextView imgLan = ViewBindings.findChildViewById(rootView, id);
      if (imgLan == null) {
        break missingId;
      }

      id = R.id.imgLocalLive;
      AppCompatImageView imgLocalLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalLive == null) {
        break missingId;
      }

      id = R.id.imgNVF;
      ImageView imgNVF = ViewBindings.findChildViewById(rootView, id);
      if (imgNVF == null) {
        break missingId;
      }

      id = R.id.imgPureAudio;
      ImageView imgPureAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgPureAudio == null) {
        break missingId;
      }

      id = R.id.imgRecording;
      ImageView imgRecording = ViewBindings.findChildViewById(rootView, id);
      if (imgRecording == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgSimuliveVolume;
      AppCompatImageView imgSimuliveVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgSimuliveVolume == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.imgpair;
      AppCompatImageView imgpair = ViewBindings.findChildViewById(rootView, id);
      if (imgpair == null) {
        break missingId;
      }

      id = R.id.llExpand;
      // The view under llExpand must be a PListNameRoleLayout or a subclass, or this assignment
      // throws ClassCastException.
      PListNameRoleLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.txtEmoji;
      CommonEmojiTextView txtEmoji = ViewBindings.findChildViewById(rootView, id);
      if (txtEmoji == null) {
        break missingId;
      }

      id = R.id.txtInBo;
      ZMTextView txtInBo = ViewBindings.findChildViewById(rootView, id);
      if (txtInBo == null) {
        break missingId;
      }

      id = R.id.txtLeftCount;
      ZMCommonTextView txtLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCount == null) {
        break missingId;
      }

      id = R.id.txtPronouns;
      ZMCommonTextView txtPronouns = ViewBindings.findChildViewById(rootView, id);
      if (txtPronouns == null) {
        break missingId;
      }

      id = R.id.txtRole;
      ZMCommonTextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.txtUnreadMessageCount;
      ZMCommonTextView txtUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadMessageCount == null) {
        break missingId;
      }

      id = R.id.vUserItemLeftSpace;
      LinearLayout vUserItemLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (vUserItemLeftSpace == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all thirty views were found.
      id = R.id.ze_switch_companion_mode_img;
      AppCompatImageView zeSwitchCompanionModeImg = ViewBindings.findChildViewById(rootView, id);
      if (zeSwitchCompanionModeImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type throws ClassCastException
      // even when every child was found. The arguments follow the constructor's parameter order.
      return new PlistItemBinding((LinearLayout) rootView, actionStatuspanel, avatarView,
          expandAxView, imgArchive, imgAttention, imgAudio, imgCMRRecording, imgCc, imgEmoji,
          imgExpand, imgIdp, imgLan, imgLocalLive, imgNVF, imgPureAudio, imgRecording, imgShare,
          imgSimuliveVolume, imgVideo, imgpair, llExpand, txtEmoji, txtInBo, txtLeftCount,
          txtPronouns, txtRole, txtScreenName, txtUnreadMessageCount, vUserItemLeftSpace,
          zeSwitchCompanionModeImg);
    }
    // Reached only through a break. getResourceName turns the stored ID into its resource name for
    // the message. For example, if txtRole alone is absent, the first twenty-five lookups succeed
    // and the message names txtRole.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
