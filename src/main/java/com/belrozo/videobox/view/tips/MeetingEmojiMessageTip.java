/*
 * Shows a bubble tip that holds a message, an optional icon, emoji text and an optional custom
 * emoji image, pointing at a view in the host activity. show() stores the BubbleTip's bundle as
 * the fragment arguments, and both onCreateTip and onResume rebuild the BubbleTip from those
 * arguments. onCreateTip fills the inflated layout, wraps it in a ZMTip and adds
 * viewLayoutListener to the anchor view, so the tip is laid out again whenever the anchor's bounds
 * change. dismiss and onDestroyView both remove that listener from the tip's anchor. onResume
 * reads the accessibility text aloud when an accessibility service is enabled.
 */
package com.belrozo.videobox.view.tips;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrozo.videobox.conference.viewmodel.model.ui.BubbleTip;

import java.io.File;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.ZMTipFragment;
import us.zoom.uicommon.widget.view.ZMTip;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public class MeetingEmojiMessageTip extends ZMTipFragment {
   public static String TAG = "MeetingEmojiMessageTip";

   /**
    * Added to the anchor view in onCreateTip and removed in removeAnchorViewLayoutListener, so the
    * tip keeps pointing at the anchor while it moves or resizes.
    */
   @NonNull
   View.OnLayoutChangeListener viewLayoutListener = new View.OnLayoutChangeListener() {
      public void onLayoutChange(@Nullable View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
         LogHelper.e("NormalMessageTip", "onLayoutChange");
         // A relayout runs only when at least one edge moved. For example, a pass where left goes
         // from 10 to 20 triggers it, while a pass with the same four bounds as before does
         // nothing.
         if (view != null && (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) && view.getContext() != null) {
            ZMTipLayer tipLayer = MeetingEmojiMessageTip.this.getTipLayer();
            if (tipLayer == null) {
               // A missing tip layer is reported and skipped rather than thrown, so the tip simply
               // keeps its old position.
               ErrorReporter.logNullPointer("cannot find a ZPTipLayer width id: " + R.class.getName() + ".id.tipLayer");
            } else {
               ZMTip tip = MeetingEmojiMessageTip.this.getTip();
               if (tip != null) {
                  tip.relayout(tipLayer);
               }
            }
         }

      }
   };

   /**
    * Finds the anchor through the tip itself. If getTip() or its anchor is already null, nothing
    * is removed.
    */
   private void removeAnchorViewLayoutListener() {
      ZMTip tip = this.getTip();
      if (tip != null) {
         View anchor = tip.getAnchorView();
         if (anchor != null) {
            View.OnLayoutChangeListener listener = this.viewLayoutListener;
            anchor.removeOnLayoutChangeListener(listener);
         }
      }

   }

   /**
    * A null manager means nothing is shown. The arguments bundle is what later lets onCreateTip
    * and onResume rebuild the same BubbleTip.
    */
   public static void show(@Nullable FragmentManager manager, @NonNull BubbleTip bubbleTip) {
      if (manager != null) {
         MeetingEmojiMessageTip tip = new MeetingEmojiMessageTip();
         Bundle args = bubbleTip.getArgs();
         tip.setArguments(args);
         String message = bubbleTip.getMessage();
         long duration = bubbleTip.getDuration();
         tip.show(manager, message, duration);
      }
   }

   /**
    * The listener is removed before the parent dismissal, while the tip and its anchor can still
    * be reached.
    */
   public void dismiss() {
      this.removeAnchorViewLayoutListener();
      super.dismiss();
   }

   /**
    * Builds the tip view from the BubbleTip in the arguments. If there are no arguments, it falls
    * back to a default BubbleTip keyed by the fragment tag, which is the empty string when the tag
    * is null.
    */
   public ZMTip onCreateTip(@NonNull Context context, @NonNull LayoutInflater inflater, Bundle savedInstanceState) {
      Bundle arguments = this.getArguments();
      BubbleTip bubbleTip;
      if (arguments != null) {
         bubbleTip = BubbleTip.fromBundle(arguments, StringUtils.safeString(this.getTag()));
      } else {
         BubbleTip.BubbleTipBuilder builder = new BubbleTip.BubbleTipBuilder(StringUtils.safeString(this.getTag()));
         bubbleTip = new BubbleTip(builder);
      }

      boolean autoFocus = bubbleTip.isAutoFocus();
      this.mAutoFocus = autoFocus;
      // Inflated without a parent because the ZMTip created below becomes its container.
      View contentView = inflater.inflate(R.layout.zm_meeting_emoji_message_tip, null);
      TextView messageView = (TextView)contentView.findViewById(R.id.txtMessage);
      ImageView iconView = (ImageView)contentView.findViewById(R.id.imgIcon);
      TextView emojiView = (TextView)contentView.findViewById(R.id.txtEmoji);
      ImageView customEmojiView = (ImageView)contentView.findViewById(R.id.imgCustomEmoji);
      messageView.setFocusable(false);
      int alignment = bubbleTip.getAlignment();
      messageView.setGravity(alignment);
      String messageText = bubbleTip.getIdentifier();
      messageView.setText(messageText);
      int iconResId = bubbleTip.getIconResId();
      // Only a positive resource id shows the icon. A width or height of 0 or less keeps the size
      // from the layout. For example, width 48 and height 0 gives a 48-pixel wide icon with the
      // layout's own height.
      if (iconResId > 0) {
         iconView.setImageResource(iconResId);
         ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
         if (layoutParams != null) {
            int size = bubbleTip.getIconWidth();
            if (size > 0) {
               layoutParams.width = size;
            }

            size = bubbleTip.getIconHeight();
            if (size > 0) {
               layoutParams.height = size;
            }
         }
      } else {
         // The hidden icon takes no space.
         iconView.setVisibility(View.GONE);
      }

      boolean isCustomEmojiCategory = bubbleTip.isCustomEmojiCategory();
      String customEmojiPath = bubbleTip.getCustomEmojiPath();
      // The custom emoji is loaded only when the path is non-empty and the file exists. Otherwise
      // imgCustomEmoji keeps whatever visibility the layout gives it.
      if (!StringUtils.isEmptyOrNull(customEmojiPath)) {
         File customEmojiFile = new File(customEmojiPath);
         if (customEmojiFile.exists()) {
            // The category flag chooses between decoding the file as an animated GIF and decoding
            // it as a still bitmap.
            if (isCustomEmojiCategory) {
               Glide.with(context).asGif().load(customEmojiFile).into(new CustomTarget<GifDrawable>() {
                  private GifDrawable gifDrawable;

                  // The GIF is stopped before its drawable is swapped for the placeholder, and the
                  // view is hidden.
                  public void onLoadCleared(@Nullable Drawable placeholder) {
                     GifDrawable drawable = this.gifDrawable;
                     if (drawable != null) {
                        drawable.stop();
                     }

                     ImageView target = customEmojiView;
                     if (target != null) {
                        target.setImageDrawable(placeholder);
                        customEmojiView.setVisibility(View.GONE);
                     }

                  }

                  // The drawable is kept in a field so onLoadCleared can stop the same animation
                  // later.
                  public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                     this.gifDrawable = resource;
                     ImageView target = customEmojiView;
                     if (target != null) {
                        target.setVisibility(View.VISIBLE);
                        customEmojiView.setImageDrawable(this.gifDrawable);
                        GifDrawable drawable = this.gifDrawable;
                        if (drawable != null) {
                           drawable.start();
                        }
                     }

                  }
               });
            } else {
               // The image view is shown only once the bitmap arrives and is hidden again when
               // Glide clears the load.
               Glide.with(context).asBitmap().load(customEmojiFile).into(new CustomTarget<Bitmap>() {
                  public void onLoadCleared(@Nullable Drawable placeholder) {
                     ImageView target = customEmojiView;
                     if (target != null) {
                        target.setImageDrawable(placeholder);
                        customEmojiView.setVisibility(View.GONE);
                     }

                  }

                  public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                     ImageView target = customEmojiView;
                     if (target != null) {
                        target.setVisibility(View.VISIBLE);
                        customEmojiView.setImageBitmap(resource);
                     }

                  }
               });
            }
         }
      }

      // Blank emoji text, such as only spaces, hides the view, so an empty emoji slot takes no
      // space.
      if (emojiView != null) {
         boolean noEmojiText = StringUtils.isEmptyOrBlank(bubbleTip.getEmojiText());
         if (noEmojiText) {
            emojiView.setVisibility(View.GONE);
         } else {
            CharSequence emojiText = bubbleTip.getEmojiText();
            emojiView.setText(emojiText);
            emojiView.setVisibility(View.VISIBLE);
         }
      }

      ZMTip tip = new ZMTip(context);
      tip.addView(contentView);
      contentView.setFocusable(false);
      Activity activity = this.getActivity();
      if (activity != null) {
         // The anchor is looked up by id in the activity's whole view tree. If nothing matches, no
         // listener is added, but setAnchorView is still called with the null anchor. When there
         // is no activity, no anchor is set at all.
         View anchorView = activity.findViewById(bubbleTip.getAnchorId());
         if (anchorView != null) {
            anchorView.addOnLayoutChangeListener(this.viewLayoutListener);
         }

         int arrowDirection = bubbleTip.getArrowDirection();
         tip.setAnchorView(anchorView, arrowDirection);
      }

      tip.setFocusable(false);
      int color = context.getResources().getColor(R.color.zm_message_tip_background);
      tip.setBackgroundColor(color);
      color = context.getResources().getColor(R.color.zm_message_normal_tip_border);
      tip.setBorderColor(color);
      color = context.getResources().getColor(R.color.zm_message_tip_shadow);
      // A shadow radius of 4 with zero x and y offsets draws the shadow evenly on all sides.
      tip.setShadow(4.0F, 0, 0, color);
      return tip;
   }

   /**
    * Also removes the listener when the view is torn down without going through dismiss(). This
    * works only if getTip() still returns the tip at that point.
    */
   public void onDestroyView() {
      super.onDestroyView();
      this.removeAnchorViewLayoutListener();
   }

   /**
    * The announcement repeats on every resume while an accessibility service is on. The BubbleTip
    * is rebuilt from the arguments in the same way as in onCreateTip.
    */
   public void onResume() {
      super.onResume();
      Context context = this.getContext();
      boolean accessibilityEnabled = AccessibilityUtils.isAccessibilityServiceEnabled(context);
      if (accessibilityEnabled) {
         Activity activity = this.getActivity();
         if (activity != null) {
            Bundle arguments = this.getArguments();
            BubbleTip bubbleTip;
            if (arguments != null) {
               bubbleTip = BubbleTip.fromBundle(arguments, StringUtils.safeString(this.getTag()));
            } else {
               BubbleTip.BubbleTipBuilder builder = new BubbleTip.BubbleTipBuilder(StringUtils.safeString(this.getTag()));
               bubbleTip = new BubbleTip(builder);
            }

            String accessibilityText = bubbleTip.getAccessibilityText();
            Window window = activity.getWindow();
            if (window != null) {
               View decorView = window.getDecorView();
               AccessibilityUtils.announceTextWithMode(decorView, accessibilityText, true);
            } else {
               // Without a window there is no decor view to announce from, so the announcement is
               // skipped and only logged.
               ErrorReporter.logNullPointer("announceForAccessibilityCompat");
            }
         }

      }
   }
}
