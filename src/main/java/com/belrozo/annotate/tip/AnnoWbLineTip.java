/*
 * Shows a small popup with four line width buttons (2, 4, 8 and 12) for the whiteboard pen and
 * reports the width the user taps. The static show, isShown and dismiss helpers find the popup
 * through the fragment tag "AnnoWbLineTip". onCreateTip binds the buttons, highlights the pen
 * width read from the annotation session, then styles and anchors the popup. A tap sends the width
 * to the conference message callback as a line width change command, then moves the highlight and
 * closes the popup.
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

import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.videobox.conference.jni.annotation.AnnotationSession;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import us.zoom.core.helper.ZMLog;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;

import us.zoom.uicommon.fragment.ZMTipFragment;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import us.zoom.uicommon.widget.view.ZMTip;
import us.zoom.videomeetings.R;

public class AnnoWbLineTip extends ZMTipFragment implements OnClickListener {
    private static final String TAG = "AnnoWbLineTip";
    /**
     * Bundle key shared by show and onCreateTip for the anchor view id.
     */
    private static final String ARG_ANCHOR_ID = "ANCHORID";
    private static final int DEFAULT_ARCSIZE = 50;
    /**
     * Button fields are set in onCreateTip; updateSelection and onClick dereference them, so they
     * need it to have run first.
     */
    private TextView mLine2;
    private TextView mLine4;
    private TextView mLine8;
    private TextView mLine12;

    /**
     * Returns true only when a tip with this tag was found and asked to dismiss.
     */
    public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        AnnoWbLineTip f =
                (AnnoWbLineTip) fragmentManager.findFragmentByTag(
                        "AnnoWbLineTip");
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
        // Prevents adding a second popup while one with this tag is attached.
        if (isShown(fragmentManager)) {
            return;
        }
        AnnoWbLineTip f = new AnnoWbLineTip();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ANCHOR_ID, anchorId);
        f.setArguments(bundle);
        f.show(fragmentManager,
                "AnnoWbLineTip");
    }

    /**
     * True only for a non-null manager that already holds a fragment under this tag.
     */
    public static boolean isShown(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        AnnoWbLineTip f =
                (AnnoWbLineTip) fragmentManager.findFragmentByTag("AnnoWbLineTip");
        if (f != null) {
            return true;
        }
        return false;
    }

    /**
     * With a null argument, syncs the highlight to the session's pen width and keeps the popup
     * open; with a view, highlights that view and dismisses. For example, a pen width of 8 selects
     * mLine8, while a width such as 6 matches no button and leaves every highlight as it was.
     */
    private void updateSelection(View lineSelected) {
        // Only a caller-supplied view closes the popup; the initial sync from onCreateTip clears
        // this flag below.
        boolean dismiss = true;
        if (lineSelected == null) {
            dismiss = false;
            AnnotationSession session = AnnoUtil.getAnnoSession();
            if (session == null) {
                ZMLog.i(TAG, "updateSelection annotationSession is null");
                return;
            }
            int lineType = session.getLineWidth(AnnoToolType.ANNO_TOOL_TYPE_PEN);
            if (2 == lineType) {
                lineSelected = mLine2;
            } else if (4 == lineType) {
                lineSelected = mLine4;
            } else if (8 == lineType) {
                lineSelected = mLine8;
            } else if (12 == lineType) {
                lineSelected = mLine12;
            }
        }

        // Highlights are cleared only when there is a target, so an unmatched width does not blank
        // the row.
        if (lineSelected != null) {
            mLine2.setSelected(false);
            mLine4.setSelected(false);
            mLine8.setSelected(false);
            mLine12.setSelected(false);
            lineSelected.setSelected(true);
        }

        // Any non-null view passed in closes the popup, including a click that set no level.
        if (dismiss) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // 0 means the clicked view is not one of the line width buttons
        int level = 0;
        if (v == mLine2) {
            level = 2;
        } else if (v == mLine4) {
            level = 4;
        } else if (v == mLine8) {
            level = 8;
        } else if (v == mLine12) {
            level = 12;
        }

        // Only the four buttons send a command; tapping mLine12, for example, sends level 12 with
        // ANNOTATE_ON_ANNO_LINE_WIDTH_CHANGED.
        if (level != 0) {
            ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(new ConfMessageParams(ConfinstTypeProvider.getConfinstType(), ZmConfUICmdType.ANNOTATE_ON_ANNO_LINE_WIDTH_CHANGED), level));
        }
        // The highlight and dismissal happen after the command is dispatched.
        updateSelection(v);
    }

    @Nullable
    @Override
    public ZMTip onCreateTip(Context context, LayoutInflater inflater,
                                Bundle savedInstanceState) {
        // Without arguments no popup is built and the button fields stay null.
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        int anchorId = 0;
        View view = View.inflate(getContext(), R.layout.zm_anno_line_tip, null);
        mLine2 = (TextView) view.findViewById(R.id.line2Btn);
        mLine2.setOnClickListener(this);
        mLine4 = (TextView) view.findViewById(R.id.line4Btn);
        mLine4.setOnClickListener(this);
        mLine8 = (TextView) view.findViewById(R.id.line8Btn);
        mLine8.setOnClickListener(this);
        mLine12 = (TextView) view.findViewById(R.id.line12Btn);
        mLine12.setOnClickListener(this);
        // Runs before the popup is anchored, so the current width is highlighted even when the
        // activity is missing and onCreateTip returns early.
        updateSelection(null);

        ZMTip tip = new ZMTip(context);
        tip.addView(view);
        tip.setShadow(4f, 0, 0,
                context.getResources().getColor(R.color.zm_v1_gray_1900));
        tip.setBorderColor(context.getResources().getColor(R.color.zm_v1_white_A100));
        tip.setBackgroundColor(getResources().getColor(R.color.zm_v1_white));
        tip.setCornerArcSize(DEFAULT_ARCSIZE);
        tip.setForceEnableMargin(true);
        // A missing key leaves 0, which skips anchoring.
        anchorId = args.getInt(ARG_ANCHOR_ID, anchorId);

        if (anchorId > 0) {
            if (getActivity() == null) {
                return tip;
            }
            View anchorView = getActivity().findViewById(anchorId);
            if (anchorView != null) {
                tip.setAnchorView(anchorView, 3);
            }
        }

        return tip;
    }


}
