/*
 * Binds the layout R.layout.zm_sip_pbx_history_expand_item_new to typed references for its
 * ConstraintLayout root and 38 child views found by id, including tab, seek bar, avatar and audio
 * player views. Callers use one of two routes. They call inflate, which builds the view tree and
 * then hands it to bind, or they call bind on a tree that already exists. bind looks up each child
 * in a fixed order and constructs the binding only when every lookup succeeds. The first missing
 * id stops the chain and is reported in a NullPointerException. The root is held twice, as the
 * private value from getRoot and as the public contentLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.sip.AudioPlayerControllerButton;
import com.belrozo.videobox.view.sip.ZMSeekBar;
import com.belrozo.videobox.view.sip.coverview.PhonePBXListCoverSummaryView;
import com.belrozo.videobox.view.sip.coverview.PhonePBXListCoverTranscriptionView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

/**
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * same view tree; to rebind a different tree, call bind again and use the new object.
 */
public final class PhonePbxHistoryExpandItemBinding implements ViewBinding {
   /**
    * Exposed only through getRoot; it is the same object as contentLayout, because bind passes the
    * root cast as both arguments.
    */
   @NonNull
   private final ConstraintLayout rootLayout;
   /**
    * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
    * references in the layout at once, rather than one view at a time.
    */
   @NonNull
   public final Group audioController;
   @NonNull
   public final AvatarView avatarView;
   @NonNull
   public final Button btnViewBillingDetails;
   @NonNull
   public final AudioPlayerControllerButton btnAudioPlayer;
   @NonNull
   public final ImageView btnMore;
   /**
    * A ConstraintLayout Barrier; it positions itself from the views it references and draws
    * nothing itself, so callers normally only read or leave it.
    */
   @NonNull
   public final Barrier buddyInfoBarrier;
   @NonNull
   public final View divider0;
   @NonNull
   public final View divider1;
   /**
    * Like audioController, a Group whose visibility fans out to the views it references in the
    * layout.
    */
   @NonNull
   public final Group groupZccAccepted;
   @NonNull
   public final Group groupZccTo;
   @NonNull
   public final ImageView icBillingAlert;
   @NonNull
   public final ImageView imgOutCall;
   @NonNull
   public final IMPresenceStateView imgPresence;
   @NonNull
   public final RelativeLayout layoutAvatar;
   @NonNull
   public final LinearLayout layoutViewBillingDetails;
   @NonNull
   public final ZMSeekBar seekAudioPlayer;
   /**
    * Not a separate child: bind casts the root view itself into this field, so changes made
    * through it also change getRoot().
    */
   @NonNull
   public final ConstraintLayout contentLayout;
   /**
    * The TabLayout that hosts tabSummary and tabTranscription; all three are found independently
    * by id in bind.
    */
   @NonNull
   public final TabLayout tabExpand;
   @NonNull
   public final TabItem tabSummary;
   @NonNull
   public final TabItem tabTranscription;
   @NonNull
   public final Barrier tagBarrier;
   /**
    * Typed as a plain View, so only View methods are available on it without a cast.
    */
   @NonNull
   public final View tagPlaceHolder;
   @NonNull
   public final TextView tvAccepted;
   @NonNull
   public final TextView tvAcceptedTag;
   @NonNull
   public final TextView tvDateTag;
   @NonNull
   public final TextView tvRecordingIssue;
   @NonNull
   public final TextView tvTo;
   @NonNull
   public final TextView tvToTag;
   @NonNull
   public final TextView txtAudioPlayerCurrent;
   @NonNull
   public final TextView txtAudioPlayerTotal;
   @NonNull
   public final ZMSimpleEmojiTextView txtBuddyName;
   @NonNull
   public final TextView txtCallNo;
   @NonNull
   public final TextView txtCallback;
   /**
    * Declared as ImageView to match the cast in bind, whatever its name suggests; changing the
    * view type in the layout requires changing this field and that cast together.
    */
   @NonNull
   public final ImageView txtDelete;
   @NonNull
   public final TextView txtRecordStartTime;
   @NonNull
   public final TextView txtSpamInfo;
   @NonNull
   public final TextView txtSpeakerStatus;
   /**
    * Typed to the custom cover summary view class so callers can use its own methods without
    * casting.
    */
   @NonNull
   public final PhonePBXListCoverSummaryView viewSummary;
   @NonNull
   public final PhonePBXListCoverTranscriptionView viewTranscription;

   /**
    * Private, so bind is the only way to build an instance; argument order must match the call in
    * bind exactly, since many arguments share a type and a swap would compile.
    */
   private PhonePbxHistoryExpandItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group audioController, @NonNull AvatarView avatarView, @NonNull Button btViewBillingDetails, @NonNull AudioPlayerControllerButton btnAudioPlayer, @NonNull ImageView btnMore, @NonNull Barrier buddyInfoBarrier, @NonNull View divider0, @NonNull View divider1, @NonNull Group groupZccAccepted, @NonNull Group groupZccTo, @NonNull ImageView imgBillingAlert, @NonNull ImageView imgOutCall, @NonNull IMPresenceStateView imgPresence, @NonNull RelativeLayout layoutAvatar, @NonNull LinearLayout layoutViewBillingDetails, @NonNull ZMSeekBar seekAudioPlayer, @NonNull ConstraintLayout content, @NonNull TabLayout tabExpand, @NonNull TabItem tabSummary, @NonNull TabItem tabTranscription, @NonNull Barrier tagBarrier, @NonNull View tagPlaceHolder, @NonNull TextView tvAccepted, @NonNull TextView tvAcceptedTag, @NonNull TextView tvDateTag, @NonNull TextView tvRecordingIssue, @NonNull TextView tvTo, @NonNull TextView tvToTag, @NonNull TextView txtAudioPlayerCurrent, @NonNull TextView txtAudioPlayerTotal, @NonNull ZMSimpleEmojiTextView txtBuddyName, @NonNull TextView txtCallNo, @NonNull TextView txtCallback, @NonNull ImageView txtDelete, @NonNull TextView txtRecordStartTime, @NonNull TextView txtSpamInfo, @NonNull TextView txtSpeakerStatus, @NonNull PhonePBXListCoverSummaryView viewSummary, @NonNull PhonePBXListCoverTranscriptionView viewTranscription) {
      this.rootLayout = rootView;
      this.audioController = audioController;
      this.avatarView = avatarView;
      // The parameter name follows the bt_view_billing_details resource id while the field uses
      // the btn prefix; both hold the same Button.
      this.btnViewBillingDetails = btViewBillingDetails;
      this.btnAudioPlayer = btnAudioPlayer;
      this.btnMore = btnMore;
      this.buddyInfoBarrier = buddyInfoBarrier;
      this.divider0 = divider0;
      this.divider1 = divider1;
      this.groupZccAccepted = groupZccAccepted;
      this.groupZccTo = groupZccTo;
      // Parameter and field names differ here too; the view comes from R.id.ic_billing_alert.
      this.icBillingAlert = imgBillingAlert;
      this.imgOutCall = imgOutCall;
      this.imgPresence = imgPresence;
      this.layoutAvatar = layoutAvatar;
      this.layoutViewBillingDetails = layoutViewBillingDetails;
      this.seekAudioPlayer = seekAudioPlayer;
      // content is the root view cast by bind, so this assignment makes contentLayout identical to
      // rootLayout.
      this.contentLayout = content;
      this.tabExpand = tabExpand;
      this.tabSummary = tabSummary;
      this.tabTranscription = tabTranscription;
      this.tagBarrier = tagBarrier;
      this.tagPlaceHolder = tagPlaceHolder;
      this.tvAccepted = tvAccepted;
      this.tvAcceptedTag = tvAcceptedTag;
      this.tvDateTag = tvDateTag;
      this.tvRecordingIssue = tvRecordingIssue;
      this.tvTo = tvTo;
      this.tvToTag = tvToTag;
      this.txtAudioPlayerCurrent = txtAudioPlayerCurrent;
      this.txtAudioPlayerTotal = txtAudioPlayerTotal;
      this.txtBuddyName = txtBuddyName;
      this.txtCallNo = txtCallNo;
      this.txtCallback = txtCallback;
      this.txtDelete = txtDelete;
      this.txtRecordStartTime = txtRecordStartTime;
      this.txtSpamInfo = txtSpamInfo;
      this.txtSpeakerStatus = txtSpeakerStatus;
      this.viewSummary = viewSummary;
      this.viewTranscription = viewTranscription;
   }

   /**
    * Returns the ConstraintLayout root required by the ViewBinding interface, narrowed from View
    * so callers need no cast.
    */
   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   /**
    * Convenience form with no parent and no attaching; the root then gets no layout params from a
    * parent until it is added somewhere.
    */
   @NonNull
   public static PhonePbxHistoryExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * attachToParent set to true requires a non-null parent, because parent.addView is called
    * without a null check.
    */
   @NonNull
   public static PhonePbxHistoryExpandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed with attachToRoot false so the inflater can create layout params from
      // the parent without adding the view; inflate then returns the layout root itself, which
      // bind expects.
      View root = inflater.inflate(R.layout.zm_sip_pbx_history_expand_item_new, parent, false);
      // Attaching is done here after inflating, so the returned root stays the inflated layout
      // root even when it is added to the parent.
      if (attachToParent) {
         parent.addView(root);
      }

      // Inflating and then binding means any missing view surfaces here as the
      // NullPointerException from bind.
      return bind(root);
   }

   /**
    * Throws if any of the 38 looked-up ids is absent below rootView, or if rootView is not a
    * ConstraintLayout; callers must pass the root of this layout, not a child.
    */
   @NonNull
   public static PhonePbxHistoryExpandItemBinding bind(@NonNull View rootView) {
      // id is reassigned before every lookup so that, when a lookup fails, it still holds the id
      // that failed; the error path after the chain relies on this.
      int id = R.id.audioController;
      // Searches the views under rootView for this id and returns null when none matches; each
      // later lookup only runs when this and all earlier ones succeed.
      Group audioController = (Group)ViewBindings.findChildViewById(rootView, id);
      // Each nested check skips the remaining lookups on the first null. For example, if both
      // avatarView and btnMore are missing, the chain stops at avatarView and only that id is
      // reported.
      if (audioController != null) {
         id = R.id.avatarView;
         AvatarView avatarView = (AvatarView)ViewBindings.findChildViewById(rootView, id);
         if (avatarView != null) {
            id = R.id.bt_view_billing_details;
            Button btViewBillingDetails = (Button)ViewBindings.findChildViewById(rootView, id);
            if (btViewBillingDetails != null) {
               id = R.id.btnAudioPlayer;
               AudioPlayerControllerButton btnAudioPlayer = (AudioPlayerControllerButton)ViewBindings.findChildViewById(rootView, id);
               if (btnAudioPlayer != null) {
                  id = R.id.btnMore;
                  ImageView btnMore = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (btnMore != null) {
                     id = R.id.buddyInfoBarrier;
                     Barrier buddyInfoBarrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
                     if (buddyInfoBarrier != null) {
                        id = R.id.divider0;
                        View divider0 = ViewBindings.findChildViewById(rootView, id);
                        if (divider0 != null) {
                           id = R.id.divider1;
                           View divider1 = ViewBindings.findChildViewById(rootView, id);
                           if (divider1 != null) {
                              id = R.id.groupZccAccepted;
                              Group groupZccAccepted = (Group)ViewBindings.findChildViewById(rootView, id);
                              if (groupZccAccepted != null) {
                                 id = R.id.groupZccTo;
                                 Group groupZccTo = (Group)ViewBindings.findChildViewById(rootView, id);
                                 if (groupZccTo != null) {
                                    id = R.id.ic_billing_alert;
                                    ImageView imgBillingAlert = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (imgBillingAlert != null) {
                                       id = R.id.imgOutCall;
                                       ImageView imgOutCall = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                       if (imgOutCall != null) {
                                          id = R.id.imgPresence;
                                          IMPresenceStateView imgPresence = (IMPresenceStateView)ViewBindings.findChildViewById(rootView, id);
                                          if (imgPresence != null) {
                                             id = R.id.layoutAvatar;
                                             RelativeLayout layoutAvatar = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                             if (layoutAvatar != null) {
                                                id = R.id.layout_view_billing_details;
                                                LinearLayout layoutViewBillingDetails = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (layoutViewBillingDetails != null) {
                                                   id = R.id.seekAudioPlayer;
                                                   ZMSeekBar seekAudioPlayer = (ZMSeekBar)ViewBindings.findChildViewById(rootView, id);
                                                   if (seekAudioPlayer != null) {
                                                      // Cast without a lookup because contentLayout is the
                                                      // root itself; a root of another type fails here
                                                      // with ClassCastException, but only after the first
                                                      // 16 lookups have succeeded.
                                                      ConstraintLayout content = (ConstraintLayout)rootView;
                                                      id = R.id.tabExpand;
                                                      TabLayout tabExpand = (TabLayout)ViewBindings.findChildViewById(rootView, id);
                                                      if (tabExpand != null) {
                                                         id = R.id.tabSummary;
                                                         TabItem tabSummary = (TabItem)ViewBindings.findChildViewById(rootView, id);
                                                         if (tabSummary != null) {
                                                            id = R.id.tabTranscription;
                                                            TabItem tabTranscription = (TabItem)ViewBindings.findChildViewById(rootView, id);
                                                            if (tabTranscription != null) {
                                                               id = R.id.tagBarrier;
                                                               Barrier tagBarrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
                                                               if (tagBarrier != null) {
                                                                  id = R.id.tagPlaceHolder;
                                                                  View tagPlaceHolder = ViewBindings.findChildViewById(rootView, id);
                                                                  if (tagPlaceHolder != null) {
                                                                     id = R.id.tvAccepted;
                                                                     TextView tvAccepted = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                     if (tvAccepted != null) {
                                                                        id = R.id.tvAcceptedTag;
                                                                        TextView tvAcceptedTag = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvAcceptedTag != null) {
                                                                           id = R.id.tvDateTag;
                                                                           TextView tvDateTag = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                           if (tvDateTag != null) {
                                                                              id = R.id.tvRecordingIssue;
                                                                              TextView tvRecordingIssue = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                              if (tvRecordingIssue != null) {
                                                                                 id = R.id.tvTo;
                                                                                 TextView tvTo = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                 if (tvTo != null) {
                                                                                    id = R.id.tvToTag;
                                                                                    TextView tvToTag = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvToTag != null) {
                                                                                       id = R.id.txtAudioPlayerCurrent;
                                                                                       TextView txtAudioPlayerCurrent = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                       if (txtAudioPlayerCurrent != null) {
                                                                                          id = R.id.txtAudioPlayerTotal;
                                                                                          TextView txtAudioPlayerTotal = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                          if (txtAudioPlayerTotal != null) {
                                                                                             id = R.id.txtBuddyName;
                                                                                             ZMSimpleEmojiTextView txtBuddyName = (ZMSimpleEmojiTextView)ViewBindings.findChildViewById(rootView, id);
                                                                                             if (txtBuddyName != null) {
                                                                                                id = R.id.txtCallNo;
                                                                                                TextView txtCallNo = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (txtCallNo != null) {
                                                                                                   id = R.id.txtCallback;
                                                                                                   TextView txtCallback = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                   if (txtCallback != null) {
                                                                                                      id = R.id.txtDelete;
                                                                                                      ImageView txtDelete = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                                      if (txtDelete != null) {
                                                                                                         id = R.id.txtRecordStartTime;
                                                                                                         TextView txtRecordStartTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                         if (txtRecordStartTime != null) {
                                                                                                            id = R.id.txtSpamInfo;
                                                                                                            TextView txtSpamInfo = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (txtSpamInfo != null) {
                                                                                                               id = R.id.txtSpeakerStatus;
                                                                                                               TextView txtSpeakerStatus = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                               if (txtSpeakerStatus != null) {
                                                                                                                  id = R.id.viewSummary;
                                                                                                                  PhonePBXListCoverSummaryView viewSummary = (PhonePBXListCoverSummaryView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                  if (viewSummary != null) {
                                                                                                                     id = R.id.viewTranscription;
                                                                                                                     PhonePBXListCoverTranscriptionView viewTranscription = (PhonePBXListCoverTranscriptionView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                     if (viewTranscription != null) {
                                                                                                                        // Reached only when every lookup returned a view;
                                                                                                                        // the root is cast again for the rootLayout
                                                                                                                        // argument, and content supplies the same object as
                                                                                                                        // contentLayout.
                                                                                                                        return new PhonePbxHistoryExpandItemBinding((ConstraintLayout)rootView, audioController, avatarView, btViewBillingDetails, btnAudioPlayer, btnMore, buddyInfoBarrier, divider0, divider1, groupZccAccepted, groupZccTo, imgBillingAlert, imgOutCall, imgPresence, layoutAvatar, layoutViewBillingDetails, seekAudioPlayer, content, tabExpand, tabSummary, tabTranscription, tagBarrier, tagPlaceHolder, tvAccepted, tvAcceptedTag, tvDateTag, tvRecordingIssue, tvTo, tvToTag, txtAudioPlayerCurrent, txtAudioPlayerTotal, txtBuddyName, txtCallNo, txtCallback, txtDelete, txtRecordStartTime, txtSpamInfo, txtSpeakerStatus, viewSummary, viewTranscription);
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Runs only after some lookup returned null, with id still holding that lookup's id; for a
      // missing tvTo this yields the full resource name of tvTo.
      String missingId = rootView.getResources().getResourceName(id);
      // Reports a missing required view with NullPointerException rather than a custom exception,
      // so callers catching a broader type must expect it.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
