package com.belrozo.annotate.popup.menupopup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.popup.BaseToolbarPopup;

import us.zoom.videomeetings.R;

public class MenuMorePopup extends BaseToolbarPopup implements View.OnClickListener {

  private OnMorePopupListener mListener;

  private OnMorePopupSelfListener mPopupSelfListener;

  public MenuMorePopup(Context context) {
    super(context);
    View ret = getContentView();
    // Without a content view no command view is wired, so the popup shows nothing that can be
    // tapped.
    if (ret == null) {
      return;
    }
    View tvCopy = ret.findViewById(R.id.tvCopy);
    // Each lookup is null-checked, so a layout that lacks one of these ids simply leaves that
    // command without a handler.
    if (tvCopy != null) {
      tvCopy.setOnClickListener(this);
    }
    View tvPaste = ret.findViewById(R.id.tvPaste);
    if (tvPaste != null) {
      tvPaste.setOnClickListener(this);
    }
    View tvDuplicate = ret.findViewById(R.id.tvDuplicate);
    if (tvDuplicate != null) {
      tvDuplicate.setOnClickListener(this);
    }
    View tvGroup = ret.findViewById(R.id.tvGroup);
    if (tvGroup != null) {
      tvGroup.setOnClickListener(this);
    }
    View tvBringForward = ret.findViewById(R.id.tvBringForward);
    if (tvBringForward != null) {
      tvBringForward.setOnClickListener(this);
    }
    View tvBringToFront = ret.findViewById(R.id.tvBringToFront);
    if (tvBringToFront != null) {
      tvBringToFront.setOnClickListener(this);
    }
    View tvSendBackward = ret.findViewById(R.id.tvSendBackward);
    if (tvSendBackward != null) {
      tvSendBackward.setOnClickListener(this);
    }
    View tvSendToBack = ret.findViewById(R.id.tvSendToBack);
    if (tvSendToBack != null) {
      tvSendToBack.setOnClickListener(this);
    }
    View tvDelete = ret.findViewById(R.id.tvDelete);
    if (tvDelete != null) {
      tvDelete.setOnClickListener(this);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.zm_whiteboard_menu_popup_more;
  }

  public void setListener(OnMorePopupListener listener) {
    mListener = listener;
  }

  public void setPopupSelfListener(OnMorePopupSelfListener listener) {
    mPopupSelfListener = listener;
  }

  public interface OnMorePopupListener {

    void onClickCopy();

    void onClickPaste();

    void onClickDuplicate();

    void onClickBringForward();

    void onClickBringToFront();

    void onClickSendBackward();

    void onClickSendToBack();

    void onClickDelete();
  }

  /**
   * Callbacks that concern the popup's owner rather than the annotation controller: regrouping the
   * selection and reacting after a delete.
   */
  public interface OnMorePopupSelfListener {
    void onGroupChange();
    void onDelete();
  }

  @Override
  public void onClick(@Nullable View v) {
    if (v == null) {
      return;
    }
    int id = v.getId();
    // The instance is fetched on every tap rather than cached. When it is null, the controller
    // commands are skipped, but the group and delete callbacks and the dismiss still run.
    ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
    if (id == R.id.tvCopy) {
      if (instance != null) {
        instance.getAnnoUIControllerMgr().copy();
      }
    } else if (id == R.id.tvPaste) {
      if (instance != null) {
        instance.getAnnoUIControllerMgr().paste();
      }
    } else if (id == R.id.tvDuplicate) {
      if (instance != null) {
        instance.getAnnoUIControllerMgr().duplicate();
      }
    } else if (id == R.id.tvGroup) {
      // Grouping is never sent to the controller here; the owner decides whether to group or
      // ungroup, guided by the label set in setCurrentGroupState.
      if (mPopupSelfListener != null) {
        mPopupSelfListener.onGroupChange();
      }
    } else if (id == R.id.tvBringForward) {
      if (instance != null) {
        instance.getAnnoUIControllerMgr().bringForward();
      }
    } else if (id == R.id.tvBringToFront) {
      if (instance != null) {
        instance.getAnnoUIControllerMgr().bringToFront();
      }
    } else if (id == R.id.tvSendBackward) {
      if (instance != null) {
        instance.getAnnoUIControllerMgr().sendBackward();
      }
    } else if (id == R.id.tvSendToBack) {
      if (instance != null) {
        instance.getAnnoUIControllerMgr().sendToBack();
      }
    } else if (id == R.id.tvDelete) {
      // Delete runs the controller's delete first and then tells the owner through onDelete, so
      // the owner reacts after the items are already removed.
      if (instance != null) {
        instance.getAnnoUIControllerMgr().delete();
      }
      if (mPopupSelfListener != null) {
        mPopupSelfListener.onDelete();
      }
    }
    // Dismiss runs after every branch, including an id that matches no command.
    dismiss();
  }

  /**
   * Pass true when the current selection is already a group, so the button shows the ungroup text;
   * pass false to show the group text.
   */
  public void setCurrentGroupState(boolean isGroup) {
    View ret = getContentView();
    if (ret == null) {
      return;
    }
    TextView tvGroup = ret.findViewById(R.id.tvGroup);
    if (isGroup) {
      // Unlike the constructor, this lookup has no null check, so the content view is expected to
      // contain tvGroup.
      tvGroup.setText(ret.getContext().getString(R.string.zm_whiteboard_accessibility_ungroup_289013));
    } else {
      tvGroup.setText(ret.getContext().getString(R.string.zm_whiteboard_accessibility_group_289013));
    }
  }

  /**
   * GONE hides the group command and also removes it from the layout, so the items below it close
   * the gap; VISIBLE brings it back.
   */
  public void setMultiState(boolean show) {
    View ret = getContentView();
    if (ret == null) {
      return;
    }
    View tvGroup = ret.findViewById(R.id.tvGroup);
    if (tvGroup == null) {
      return;
    }
    if (show) {
      tvGroup.setVisibility(View.VISIBLE);
    } else {
      tvGroup.setVisibility(View.GONE);
    }
  }
}
