/*
 * Shows a small popup for choosing between the pen and highlighter annotation tools. show stores
 * the tool type and an anchor view id in the fragment arguments and adds the tip under its class
 * name, the same tag that isShown and dismiss look up. onCreateTip inflates the buttons, anchors
 * the popup, re-sends the passed tool as the selection and marks its button. A click sends a
 * tool-selected conference command, reads the current tool back from the annotation data manager
 * to mark the matching button, then closes the tip.
 */
package com.belrozo.annotate.tip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.uicommon.fragment.ZMTipFragment;
import us.zoom.uicommon.widget.view.ZMTip;
import us.zoom.videomeetings.R;

public class AnnoPenTip extends ZMTipFragment implements View.OnClickListener {
   private static final String TAG = "AnnoPenTip";
   /**
    * Argument key for the anchor view id; show and onCreateTip use the same literal string, so a
    * change must be made in every place.
    */
   private static final String ARG_ANCHOR_ID = "ANCHORID";
   private static final String TOOLTYPE = "TOOL_TYPE";
   private View mPenBtn;
   private View mHighLightBtn;

   /**
    * Does nothing for a null manager or when a tip with this tag already exists, so this method
    * adds at most one pen tip per manager.
    */
   public static void show(@Nullable FragmentManager fragmentManager, int anchorId, AnnoToolType toolType) {
      if (fragmentManager != null) {
         if (!isShown(fragmentManager)) {
            Bundle args = new Bundle();
            args.putString("TOOL_TYPE", toolType.toString());
            args.putInt("ANCHORID", anchorId);
            AnnoPenTip penTip = new AnnoPenTip();
            penTip.setArguments(args);
            penTip.show(fragmentManager, AnnoPenTip.class.getName());
         }
      }
   }

   public static boolean isShown(@Nullable FragmentManager fragmentManager) {
      if (fragmentManager == null) {
         return false;
      } else {
         AnnoPenTip tip = (AnnoPenTip)fragmentManager.findFragmentByTag(AnnoPenTip.class.getName());
         return tip != null;
      }
   }

   public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
      if (fragmentManager == null) {
         return false;
      } else {
         AnnoPenTip tip = (AnnoPenTip)fragmentManager.findFragmentByTag(AnnoPenTip.class.getName());
         if (tip != null) {
            tip.dismiss();
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public void onClick(View v) {
      // Any other view id sends no command but still refreshes and dismisses.
      int id = v.getId();
      if (id == R.id.btnPen) {
         this.onToolSelected(AnnoToolType.ANNO_TOOL_TYPE_PEN);
      } else if (id == R.id.btnHighlight) {
         this.onToolSelected(AnnoToolType.ANNO_TOOL_TYPE_HIGHLIGHTER);
      }

      ZmAnnotationInstance annotationInst = ZmAnnotationMgr.getInstance();
      // Without an annotation instance the method returns early and the tip stays open.
      if (annotationInst == null) {
         return;
      }

      // The marked button follows the data manager's current tool rather than assuming the click
      // took effect.
      this.updateTip(annotationInst.getAnnoDataMgr().getCurToolType());
      this.dismiss();
   }

   @Override
   @Nullable
   public ZMTip onCreateTip(Context context, LayoutInflater inflater, Bundle savedInstanceState) {
      // The buttons must be found here because updateTip and resetPen dereference them.
      View localView = inflater.inflate(R.layout.zm_anno_pen_tip, null);
      this.mPenBtn = localView.findViewById(R.id.btnPen);
      this.mHighLightBtn = localView.findViewById(R.id.btnHighlight);
      this.mPenBtn.setOnClickListener(this);
      this.mHighLightBtn.setOnClickListener(this);

      Bundle args = this.getArguments();

      ZMTip tip = new ZMTip(context);
      tip.addView(localView);
      tip.setBackgroundColor(getResources().getColor(R.color.zm_sharing_title_bg));
      tip.setBorderColor(0);
      if (args != null) {
         String toolType = args.getString("TOOL_TYPE");
         // A missing tool type becomes NONE, which updateTip matches to neither button.
         AnnoToolType annoToolType = toolType == null ? AnnoToolType.ANNO_TOOL_TYPE_NONE : AnnoToolType.valueOf(toolType);
         int anchorId = args.getInt("ANCHORID", 0);
         // An anchor id of 0 means no anchor; with no activity the tip is returned before the
         // initial tool is sent or marked.
         if (anchorId > 0) {
            if (this.getActivity() == null) {
               return tip;
            }

            View anchoredView = this.getActivity().findViewById(anchorId);
            if (anchoredView != null) {
               tip.setAnchorView(anchoredView, 3);
            }
         }

         // Re-sends the tool passed to show, so opening the tip also selects it.
         this.onToolSelected(annoToolType);
         this.updateTip(annoToolType);
      }
      return tip;
   }

   private void onToolSelected(AnnoToolType toolType) {
      // Wraps the tool in a tool-selected UI command tagged with the current conference instance
      // type and hands it to the conference state manager's message callback.
      ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(new ConfMessageParams(ConfinstTypeProvider.getConfinstType(), ZmConfUICmdType.ANNOTATE_ON_TOOL_SELECTED), toolType));
   }

   private void updateTip(AnnoToolType toolType) {
      this.resetPen();
      // The multi flat pen also marks the pen button.
      if (toolType == AnnoToolType.ANNO_TOOL_TYPE_MULTI_FLAT_PEN || toolType == AnnoToolType.ANNO_TOOL_TYPE_PEN) {
         this.mPenBtn.setSelected(true);
         AccessibilityUtils.announceText(this.mPenBtn, this.getResources().getString(R.string.zm_btn_pen) + this.getResources().getString(R.string.zm_accessibility_icon_item_selected_19247));
      } else if (toolType == AnnoToolType.ANNO_TOOL_TYPE_HIGHLIGHTER) {
         this.mHighLightBtn.setSelected(true);
         AccessibilityUtils.announceText(this.mHighLightBtn, this.getResources().getString(R.string.zm_btn_highlight) + this.getResources().getString(R.string.zm_accessibility_icon_item_selected_19247));
      }
   }

   private void resetPen() {
      this.mPenBtn.setSelected(false);
      this.mHighLightBtn.setSelected(false);
   }
}
