/*
 * Shows a popup for choosing a line, rectangle or ellipse annotation shape. It follows the same
 * show, isShown and dismiss pattern keyed by its class name, but adds a whiteboard flag that picks
 * a different layout and a white, shadowed, rounded popup style. Clicking a shape sends a
 * tool-selected conference command, marks the button for whatever tool the annotation data manager
 * then reports, and closes the tip. On creation the initial tool is sent only outside whiteboard
 * mode, and the marked button comes from the data manager, not from the tool type passed in.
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

public class AnnoShapeTip extends ZMTipFragment implements View.OnClickListener {
   private static final String TAG = "AnnoShapeTip";
   private static final String ARG_ANCHOR_ID = "ANCHORID";
   private static final String TOOLTYPE = "TOOL_TYPE";
   /**
    * Argument key for the whiteboard flag, read back in onCreateTip with a default of false.
    */
   private static final String ARG_IS_WB = "ARG_IS_WB";
   private View mLine;
   private View mRectangle;
   private View mOval;
   /**
    * Corner arc for the whiteboard popup; onCreateTip passes the same value 50 as a literal.
    */
   private static final int DEFAULT_ARCSIZE = 50;

   /**
    * Non-whiteboard form; delegates with isWb set to false.
    */
   public static void show(@Nullable FragmentManager fragmentManager, int anchorId, AnnoToolType toolType) {
      show(fragmentManager, anchorId, toolType, false);
   }

   /**
    * Does nothing for a null manager or when a shape tip is already present under this class-name
    * tag.
    */
   public static void show(@Nullable FragmentManager fragmentManager, int anchorId, AnnoToolType toolType, boolean isWb) {
      if (fragmentManager != null) {
         if (!isShown(fragmentManager)) {
            Bundle args = new Bundle();
            args.putString("TOOL_TYPE", toolType.toString());
            args.putInt("ANCHORID", anchorId);
            args.putBoolean("ARG_IS_WB", isWb);
            AnnoShapeTip shapeTip = new AnnoShapeTip();
            shapeTip.setArguments(args);
            shapeTip.show(fragmentManager, AnnoShapeTip.class.getName());
         }
      }
   }

   public static boolean isShown(@Nullable FragmentManager fragmentManager) {
      if (fragmentManager == null) {
         return false;
      } else {
         AnnoShapeTip tip = (AnnoShapeTip) fragmentManager.findFragmentByTag(AnnoShapeTip.class.getName());
         return tip != null;
      }
   }

   public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
      if (fragmentManager == null) {
         return false;
      } else {
         AnnoShapeTip tip = (AnnoShapeTip) fragmentManager.findFragmentByTag(AnnoShapeTip.class.getName());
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
      int id = v.getId();
      // Maps each button to its auto shape tool; other ids send nothing but still refresh and
      // dismiss.
      if (id == R.id.btnLine) {
         this.onToolSelected(AnnoToolType.ANNO_TOOL_TYPE_AUTO_LINE);
      } else if (id == R.id.btnRectangle) {
         this.onToolSelected(AnnoToolType.ANNO_TOOL_TYPE_AUTO_RECTANGLE);
      } else if (id == R.id.btnOval) {
         this.onToolSelected(AnnoToolType.ANNO_TOOL_TYPE_AUTO_ELLIPSE);
      }

      ZmAnnotationInstance annotationInst = ZmAnnotationMgr.getInstance();
      // Without an annotation instance the method returns early and the tip stays open.
      if (annotationInst == null) {
         return;
      }

      // Marks the button for the manager's current tool instead of the clicked one, then closes.
      this.updateTip(annotationInst.getAnnoDataMgr().getCurToolType());
      this.dismiss();
   }

   @Override
   @Nullable
   public ZMTip onCreateTip(Context context, LayoutInflater inflater, Bundle savedInstanceState) {
      Bundle args = this.getArguments();
      // Without arguments no tip is created; this is the only path that returns null.
      if (args == null) {
         return null;
      } else {
         boolean isWb = args.getBoolean("ARG_IS_WB", false);
         View localView;
         // Both layouts must contain btnLine, btnRectangle and btnOval, since the lookups below
         // dereference them without null checks.
         if (isWb) {
            localView = inflater.inflate(R.layout.zm_anno_wb_shape_tip, null);
         } else {
            localView = inflater.inflate(R.layout.zm_anno_shape_tip, null);
         }

         this.mLine = localView.findViewById(R.id.btnLine);
         this.mRectangle = localView.findViewById(R.id.btnRectangle);
         this.mOval = localView.findViewById(R.id.btnOval);
         this.mLine.setOnClickListener(this);
         this.mRectangle.setOnClickListener(this);
         this.mOval.setOnClickListener(this);
         ZMTip tip = new ZMTip(context);
         tip.addView(localView);
         // Whiteboard style: shadow, light border, white background, rounded corners and forced
         // margin; otherwise the sharing title colour with no border.
         if (isWb) {
            tip.setShadow(4.0F, 0, 0, context.getResources().getColor(R.color.zm_v1_gray_1900));
            tip.setBorderColor(context.getResources().getColor(R.color.zm_v1_white_A100));
            tip.setBackgroundColor(getResources().getColor(R.color.zm_v1_white));
            tip.setCornerArcSize(50);
            tip.setForceEnableMargin(true);
         } else {
            tip.setBackgroundColor(getResources().getColor(R.color.zm_sharing_title_bg));
            tip.setBorderColor(0);
         }

         String toolType = args.getString("TOOL_TYPE");
         // A missing tool type becomes NONE; this value is used only for the command sent outside
         // whiteboard mode.
         AnnoToolType annoToolType = toolType == null ? AnnoToolType.ANNO_TOOL_TYPE_NONE : AnnoToolType.valueOf(toolType);
         int anchorId = args.getInt("ANCHORID", 0);
         // Anchor id 0 skips anchoring; with no activity the tip returns before any command is
         // sent or button marked.
         if (anchorId > 0) {
            if (this.getActivity() == null) {
               return tip;
            }

            View anchoredView = this.getActivity().findViewById(anchorId);
            if (anchoredView != null) {
               tip.setAnchorView(anchoredView, 3);
            }
         }

         // Only the non-whiteboard tip re-sends the passed tool on opening; the whiteboard tip
         // leaves the current selection untouched.
         if (!isWb) {
            this.onToolSelected(annoToolType);
         }

         // With no annotation instance the tip opens with no shape marked.
         ZmAnnotationInstance annotationInst = ZmAnnotationMgr.getInstance();
         if (annotationInst == null) {
            return tip;
         } else {
            this.updateTip(annotationInst.getAnnoDataMgr().getCurToolType());
            return tip;
         }
      }
   }

   /**
    * Same command path as the pen tip: a tool-selected UI command tagged with the conference
    * instance type, sent through the state manager's callback.
    */
   private void onToolSelected(AnnoToolType toolType) {
      ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(new ConfMessageParams(ConfinstTypeProvider.getConfinstType(), ZmConfUICmdType.ANNOTATE_ON_TOOL_SELECTED), toolType));
   }

   private void updateTip(AnnoToolType toolType) {
      // Clears all three first so at most one shape button is selected; any non-shape tool leaves
      // all of them cleared.
      this.resetPen();
      if (toolType == AnnoToolType.ANNO_TOOL_TYPE_AUTO_LINE) {
         this.mLine.setSelected(true);
         AccessibilityUtils.announceText(this.mLine, this.getResources().getString(R.string.zm_btn_autoLine) + this.getResources().getString(R.string.zm_accessibility_icon_item_selected_19247));
      } else if (toolType == AnnoToolType.ANNO_TOOL_TYPE_AUTO_RECTANGLE) {
         this.mRectangle.setSelected(true);
         AccessibilityUtils.announceText(this.mLine, this.getResources().getString(R.string.zm_btn_rectangle) + this.getResources().getString(R.string.zm_accessibility_icon_item_selected_19247));
      } else if (toolType == AnnoToolType.ANNO_TOOL_TYPE_AUTO_ELLIPSE) {
         this.mOval.setSelected(true);
         AccessibilityUtils.announceText(this.mLine, this.getResources().getString(R.string.zm_btn_oval) + this.getResources().getString(R.string.zm_accessibility_icon_item_selected_19247));
      }

   }

   private void resetPen() {
      this.mLine.setSelected(false);
      this.mRectangle.setSelected(false);
      this.mOval.setSelected(false);
   }
}
