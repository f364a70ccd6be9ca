/*
 * Shows a small popup with five color swatches for the whiteboard annotation pen and applies the
 * one the user taps. The static show, isShown and dismiss helpers find the popup through the
 * fragment tag "AnnoWbColorTip", so at most one is added through them at a time. onCreateTip
 * inflates the swatch layout, binds the five views, styles and anchors the popup, then marks the
 * current tool color. A tap maps the swatch to a session color index from 0 to 4, passes that
 * color to AnnoUtil.setColor and closes the popup.
 */
package com.belrozo.annotate.tip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.videobox.conference.jni.annotation.AnnotationSession;

import us.zoom.core.helper.ZMLog;
import us.zoom.uicommon.fragment.ZMTipFragment;
import us.zoom.uicommon.widget.view.ZMTip;
import us.zoom.videomeetings.R;

public class AnnoWbColorTip extends ZMTipFragment implements OnClickListener {
  private static final String TAG = "AnnoWbColorTip";
  /**
   * Bundle key for the anchor view id; show writes it and onCreateTip reads it back, so both must
   * use this same constant.
   */
  private static final String ARG_ANCHOR_ID = "ANCHORID";
  /**
   * Corner radius handed to ZMTip.setCornerArcSize when the popup is built.
   */
  private static final int DEFAULT_ARCSIZE = 50;
  /**
   * The five swatch fields are assigned only in onCreateTip, so selection and click handling rely
   * on it having run first.
   */
  private TextView mBlackColor;
  private TextView mRedColor;
  private TextView mYellowColor;
  private TextView mGreenColor;
  private TextView mBlueColor;

  /**
   * Returns true only when a tip with this tag was found and asked to dismiss; a null manager or
   * no such fragment gives false.
   */
  public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
    if (fragmentManager == null) {
      return false;
    }
    // The tag literal must match the one used in show and isShown, or the lookup never finds the
    // popup.
    AnnoWbColorTip f =
        (AnnoWbColorTip) fragmentManager.findFragmentByTag(
            "AnnoWbColorTip");
    if (f != null) {
      f.dismiss();
      return true;
    }
    return false;
  }

  public static void show(@Nullable FragmentManager fragmentManager, int anchorId) {
    if (fragmentManager == null) {
      return;
    }
    // Skips creating a second popup while one with the same tag is already attached.
    if (isShown(fragmentManager)) {
      return;
    }
    AnnoWbColorTip f = new AnnoWbColorTip();
    Bundle bundle = new Bundle();
    // The anchor id travels in the arguments; onCreateTip anchors the popup only when it is
    // greater than 0.
    bundle.putInt(ARG_ANCHOR_ID, anchorId);
    f.setArguments(bundle);
    f.show(fragmentManager,
        "AnnoWbColorTip");
  }

  /**
   * Puts all five swatches into the state given by data, then forces selectedColor on; both
   * callers pass false, so exactly one swatch ends up highlighted, and a null selectedColor leaves
   * all five unselected.
   */
  private void setColorSelected(boolean data, View selectedColor) {
    mBlackColor.setSelected(data);
    mRedColor.setSelected(data);
    mYellowColor.setSelected(data);
    mGreenColor.setSelected(data);
    mBlueColor.setSelected(data);
    if (selectedColor != null) {
        selectedColor.setSelected(true);
    }
  }

  /**
   * True only when the manager is non-null and holds a fragment under this tag.
   */
  public static boolean isShown(@Nullable FragmentManager fragmentManager) {
    return fragmentManager != null && (AnnoWbColorTip) fragmentManager.findFragmentByTag(
        "AnnoWbColorTip") != null;
  }

  @Override
  public void onClick(View v) {
      // The highlight moves before the session is checked, so with no session the tapped swatch
      // still shows as chosen but no color is applied and the popup stays open.
      setColorSelected(false, v);
      AnnotationSession session = AnnoUtil.getAnnoSession();
      if (session == null) {
          ZMLog.i(TAG, "onClick annotationSession is null");
          return;
      }
      // Index 0 is the fallback when the tapped view is none of the swatches; for example, tapping
      // the yellow swatch instead takes index 2.
      int selectedColor = session.getColorByIndex(0);
      if (v == mBlackColor) {
          selectedColor = session.getColorByIndex(0);
      } else if (v == mRedColor) {
          selectedColor = session.getColorByIndex(1);
      } else if (v == mYellowColor) {
          selectedColor = session.getColorByIndex(2);
      } else if (v == mGreenColor) {
          selectedColor = session.getColorByIndex(3);
      } else if (v == mBlueColor) {
          selectedColor = session.getColorByIndex(4);
      }
      AnnoUtil.setColor(selectedColor);
      // Closes the popup only after a color has been passed to AnnoUtil.setColor.
      dismiss();
  }

    /**
     * Marks the swatch whose session color at indexes 0 to 4 equals the current tool color in the
     * annotation data manager; if the session or manager instance is missing, nothing is marked.
     */
    private void updateSelection() {
        AnnotationSession session = AnnoUtil.getAnnoSession();
        if (session == null) {
            ZMLog.i(TAG, "updateSelection annotationSession is null");
            return;
        }
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        if (instance == null) {
            return;
        }
        int selectedColor = instance.getAnnoDataMgr().getCurToolColor();
        View selectedView = null;
        if (selectedColor == session.getColorByIndex(0)) {
            selectedView = mBlackColor;
        } else if (selectedColor == session.getColorByIndex(1)) {
            selectedView = mRedColor;
        } else if (selectedColor == session.getColorByIndex(2)) {
            selectedView = mYellowColor;
        } else if (selectedColor == session.getColorByIndex(3)) {
            selectedView = mGreenColor;
        } else if (selectedColor == session.getColorByIndex(4)) {
            selectedView = mBlueColor;
        }
        // A tool color matching none of the five indexes still highlights the black swatch, so one
        // swatch is always shown as chosen.
        if (selectedView == null) {
            selectedView = mBlackColor;
        }
        setColorSelected(false, selectedView);
    }

  @Nullable
  @Override
  public ZMTip onCreateTip(Context context, LayoutInflater inflater,
                              Bundle savedInstanceState) {
    // Without arguments the popup is not built and the swatch fields stay null.
    Bundle args = getArguments();
    if (args == null) {
      return null;
    }
    int anchorId = 0;
    // Inflated with no parent because the view is added to the ZMTip container below.
    View view = View.inflate(getContext(), R.layout.zm_anno_color_tip, null);

    mBlackColor = (TextView) view.findViewById(R.id.id_wb_black_color_tip);
    mRedColor = (TextView) view.findViewById(R.id.id_wb_red_color_tip);
    mYellowColor = (TextView) view.findViewById(R.id.id_wb_yellow_color_tip);
    mGreenColor = (TextView) view.findViewById(R.id.id_wb_green_color_tip);
    mBlueColor = (TextView) view.findViewById(R.id.id_wb_blue_color_tip);
    mBlackColor.setOnClickListener(this);
    mRedColor.setOnClickListener(this);
    mYellowColor.setOnClickListener(this);
    mGreenColor.setOnClickListener(this);
    mBlueColor.setOnClickListener(this);

    ZMTip tip = new ZMTip(context);
    tip.addView(view);
    tip.setShadow(4f, 0, 0,
        context.getResources().getColor(R.color.zm_v1_gray_1900));
    tip.setBorderColor(context.getResources().getColor(R.color.zm_v1_white_A100));
    tip.setBackgroundColor(getResources().getColor(R.color.zm_v1_white));
    tip.setCornerArcSize(DEFAULT_ARCSIZE);
    tip.setForceEnableMargin(true);
    // A missing key yields 0, which skips anchoring.
    anchorId = args.getInt(ARG_ANCHOR_ID, anchorId);

    if (anchorId > 0) {
      // This early return also skips updateSelection, so a popup built without an activity shows
      // no selected swatch.
      if (getActivity() == null) {
        return tip;
      }
      View anchorView = getActivity().findViewById(anchorId);
      if (anchorView != null) {
        tip.setAnchorView(anchorView, 3);
      }
    }
    // Runs after the swatch fields are bound, since updateSelection dereferences them.
    updateSelection();

    return tip;
  }


}
