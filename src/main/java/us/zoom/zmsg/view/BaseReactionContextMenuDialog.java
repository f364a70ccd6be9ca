/*
 * Hosts a list menu as a dialog fragment. Callers configure it through setters before showing, and
 * onViewCreated wires the stored adapter, layout manager, scrollbar, divider and optional extra
 * views into the inflated layout. With a host context it builds a bottom sheet that opens fully
 * expanded and cannot be dragged. Without one it builds a plain alert dialog that is dismissed as
 * soon as the fragment starts. Item clicks go to the item click listener and then close the menu
 * unless the item has sub-items, while taps on dialog_view or the cancel button notify the cancel
 * listener and close it; every close path goes through dismiss.
 */
package us.zoom.zmsg.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.prism.recyclerview.ZMPrismLinearLayoutManager;
import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.dialog.ZMBottomSheetDialog;
import us.zoom.uicommon.interfaces.ItemClickListener;
import us.zoom.uicommon.model.FragmentManagerProvider;
import us.zoom.uicommon.model.FragmentManagerType;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.uicommon.model.ZMBaseBottomSheetBehavior;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public abstract class BaseReactionContextMenuDialog extends BottomSheetDialogFragment
    implements SectionHolders.OnItemClickListener, View.OnClickListener, DialogInterface, FragmentManagerProvider {
  public static final String TAG = "BaseReactionContextMenuDialog";

  @Nullable protected Context hostContext;
  @Nullable protected ItemClickListener itemClickListener;
  @Nullable protected ZMRecyclerView recyclerView;
  @Nullable protected FrameLayout extraInfoSlot;
  @Nullable protected FrameLayout bottomExtraInfoSlot;
  @Nullable protected View extraInfoView;
  @Nullable protected View bottomExtraInfoView;
  @Nullable protected View cancelButton;
  @Nullable protected View dialogView;
  @Nullable protected ZMPrismLinearLayoutManager layoutManager;
  @Nullable protected BaseListAdapter<? extends MenuItemModel> adapter;
  @Nullable protected OnCancelListener cancelListener;
  /**
   * Stored so onViewCreated can apply it once the layout manager exists; calling setAutoScroll
   * before then only records the flag.
   */
  protected boolean autoScroll;
  protected boolean showScrollbar;
  /**
   * 0 for phone and 1 for tablet, as set in the constructor; onCreateDialog passes it to the
   * bottom sheet dialog.
   */
  protected int deviceType;
  protected boolean fixedSize;
  protected boolean showDivider;

  /**
   * Set only by createDefaultDialog, so only the fallback dialog is closed by onStart.
   */
  private boolean dismissOnStart;

  public BaseReactionContextMenuDialog() {
    this.dismissOnStart = false;
    deviceType = ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance()) ? 1 : 0;
    // The layout manager is created in onViewCreated; until then updateScrollListener has nothing
    // to attach to and does nothing.
    layoutManager = null;
    autoScroll = false;
  }

  /**
   * 子类可以重载默认Dialog形式
   *
   * @return 默认Dialog（当前类默认弹出是AlertDialog）
   */
  @NonNull
  public Dialog createDefaultDialog() {
    // Flagging this makes onStart dismiss the fragment as soon as it starts, so the fallback
    // dialog does not stay open.
    dismissOnStart = true;
    return new ZMAlertDialog.Builder(getActivity()).create();
  }

  @Nullable
  public BaseListAdapter<? extends MenuItemModel> getAdapter() {
    return this.adapter;
  }

  public void setFixedSize(boolean fixedSize) {
    this.fixedSize = fixedSize;
  }

  public void onBottomSheetSlide(@NonNull View bottomSheet, float slideOffset) {
  }

  public void showDialog(@Nullable FragmentManager fm) {
    this.show(fm, "BaseReactionContextMenuDialog");
  }

  public void updateScrollListener(boolean bAutoScroll) {
    // The listener needs both the layout manager and the adapter, so with either still null the
    // call is ignored; onViewCreated calls this again with the stored flag.
    if (this.layoutManager != null && this.adapter != null) {
      if (bAutoScroll) {
        this.layoutManager.setScrollListener(
            new ZMPrismLinearLayoutManager.ScrollListener(this.layoutManager, this.adapter));
      } else {
        this.layoutManager.setScrollListener(null);
      }
    }
  }

  public int getDeviceType() {
    return this.deviceType;
  }

  public void setHostContext(@Nullable Context hostContext) {
    this.hostContext = hostContext;
  }

  public void setShowDivider(boolean showDivider) {
    this.showDivider = showDivider;
  }

  public void setAdapter(@Nullable BaseListAdapter<? extends MenuItemModel> adapter) {
    this.adapter = adapter;
  }

  public void setExtraInfoView(@Nullable View extraInfoView) {
    this.extraInfoView = extraInfoView;
  }

  public void setItemClickListener(@Nullable ItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public void setDeviceType(int deviceType) {
    this.deviceType = deviceType;

  }

  public void setBottomExtraInfoView(@Nullable View extraInfoView) {
    this.bottomExtraInfoView = extraInfoView;
  }

  public void setAutoScroll(boolean autoScroll) {
    this.autoScroll = autoScroll;
    this.updateScrollListener(autoScroll);
  }

  public void setShowScrollbar(boolean show) {
    this.showScrollbar = show;
  }

  /**
   * Satisfies DialogInterface by closing the menu; unlike the taps handled in onClick, it does not
   * notify the cancel listener.
   */
  @Override
  public void cancel() {
    dismiss();
  }

  public void dismiss() {
    // onPause, onItemClick and onClick can all reach this, so repeated calls must be harmless:
    // once the fragment is removed isAdded is false and later calls do nothing.
    if (this.isAdded() && !this.isStateSaved()) {
      try {
        super.dismissAllowingStateLoss();
      } catch (Exception e) {
        LogHelper.logException(TAG, e, "dismissAllowingStateLoss exception");
      }
    }
  }

  @Nullable
  @Override
  public final FragmentManager getFragmentManagerByType(@FragmentManagerType int type) {
    // Type 1 maps to the parent manager and 2 to the child manager, and any other value gives
    // null. An exception, such as asking while detached, is logged and rethrown.
    try {
      switch (type) {
        case 1:
          return getParentFragmentManager();
        case 2:
          return getChildFragmentManager();
        default:
          return null;
      }
    } catch (Exception e) {
      LogHelper.logException(TAG, e, "getFragmentManagerByType error!");
      throw e;
    }
  }

  public void onClick(View v) {
    // Taps on the dialog_view container and on the cancel button both count as a cancel: the
    // listener is told first, then the dialog closes.
    if (v.getId() == R.id.dialog_view || v.getId() == R.id.btnCancel) {
      if (this.cancelListener != null) {
        this.cancelListener.onCancel(this);
      }

      this.dismiss();
    }
  }

  @NonNull
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // Without a host context the bottom sheet cannot be built, so the fallback dialog is used and
    // closed again in onStart.
    if (this.hostContext == null) {
      return this.createDefaultDialog();
    } else {
      final ZMBottomSheetDialog d = new ZMBottomSheetDialog(this.hostContext, R.style.ZMDialog_Material_Transparent, this.getDeviceType());
      // Behavior settings are applied on show, once the sheet exists; if this fails the error is
      // logged and the sheet keeps its default behavior.
      d.setOnShowListener(new DialogInterface.OnShowListener() {
        public void onShow(DialogInterface dialog) {
          try {
            ZMBottomSheetDialog bottomSheetDialog = (ZMBottomSheetDialog) dialog;
            ZMBaseBottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Skipping the collapsed state and disabling drag leaves the sheet either fully
            // expanded or hidden.
            behavior.setSkipCollapsed(true);
            behavior.setDraggable(false);
            behavior.addBottomSheetCallback(new ZMBaseBottomSheetBehavior.BottomSheetCallback() {
              @Override
              public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // If the sheet still reaches the hidden state, the dialog is dismissed so no
                // invisible dialog stays open.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                  d.dismiss();
                }

              }

              @Override
              public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                BaseReactionContextMenuDialog.this.onBottomSheetSlide(bottomSheet, slideOffset);
              }
            });
          } catch (Exception e) {
            // The exception text is logged through the format string.
            LogHelper.logFormatted(TAG, "onShow exception : %s", e.toString());
          }

        }
      });
      return d;
    }
  }

  /**
   * The listener hears the click first, then the menu closes unless the item has sub-items. For
   * example, an item with two sub-items keeps the menu open, while a leaf item, a position with no
   * item or a missing adapter closes it.
   */
  public void onItemClick(@Nullable View v, int position) {
    if (this.itemClickListener != null) {
      this.itemClickListener.onItemClick(v, position);
    }

    BaseListAdapter<? extends MenuItemModel> adapter = this.adapter;
    MenuItemModel item = adapter == null ? null : (MenuItemModel) adapter.getItem(position);
    if (item == null || CollectionUtils.isEmpty(item.getSubItems())) {
      this.dismiss();
    }

  }

  /**
   * Long clicks are not consumed.
   */
  public boolean onItemLongClick(View v, int position) {
    return false;
  }

  /**
   * The menu is closed whenever the fragment pauses, before the superclass pause runs.
   */
  public void onPause() {
    this.dismiss();
    super.onPause();
  }

  public void onStart() {
    super.onStart();
    if (this.dismissOnStart) {
      this.dismiss();
    }
  }

  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The adapter must be set before the view is created, or its clicks never reach onItemClick.
    if (this.adapter != null) {
      this.adapter.setOnRecyclerViewListener(this);
    }
    // The layout is expected to contain dialog_view and btnCancel; both route their taps to
    // onClick.
    this.dialogView = view.findViewById(R.id.dialog_view);
    this.dialogView.setOnClickListener(this);
    this.cancelButton = view.findViewById(R.id.btnCancel);
    this.cancelButton.setOnClickListener(this);
    this.extraInfoSlot = (FrameLayout) view.findViewById(R.id.extra_info_slot);
    this.bottomExtraInfoSlot = (FrameLayout) view.findViewById(R.id.bottom_extra_info_slot);
    this.recyclerView = (ZMRecyclerView) view.findViewById(R.id.menu_list);
    if (this.recyclerView != null) {
      // A new layout manager is made for each view, so the auto-scroll listener is attached here
      // from the stored flag.
      this.layoutManager = new ZMPrismLinearLayoutManager(
          this.requireContext());
      this.updateScrollListener(this.autoScroll);
      this.recyclerView.setLayoutManager(this.layoutManager);
      this.recyclerView.setAdapter(this.adapter);
      this.recyclerView.setHasFixedSize(this.fixedSize);
      // 16 dp is converted to pixels for the current screen density.
      UiUtils.applyOffset(this.recyclerView, UiUtils.dpToPx(this.getContext(), 16.0F));
      if (this.showScrollbar) {
        this.recyclerView.setVerticalScrollBarEnabled(true);
        // Keeping the scrollbar from fading and setting its thumb drawable use API 29 methods, so
        // older versions get only the default fading scrollbar.
        if (ZmOsUtils.isAtLeastQ()) {
          this.recyclerView.setScrollbarFadingEnabled(false);
          this.recyclerView.setVerticalScrollbarThumbDrawable(this.getResources().getDrawable(
              R.drawable.zm_scrollbar_thumb_default, null));
        }
      }
    }

    // The divider is added only when showDivider is set and a host context is present.
    if (this.showDivider && this.hostContext != null) {
      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.hostContext,
          DividerItemDecoration.VERTICAL);
      dividerItemDecoration.setDrawable(this.getResources().getDrawable(R.drawable.zm_divider_line_decoration));
      this.recyclerView.addItemDecoration(dividerItemDecoration);
    }

    ViewGroup.LayoutParams param;
    if (this.extraInfoView != null) {
      param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      if (this.extraInfoSlot != null) {
        this.extraInfoSlot.setVisibility(View.VISIBLE);
      }

      // A view can have only one parent, and addView throws if it already has one. The extra view
      // is first detached from wherever it sits, so the same view can be added again when this
      // fragment's view is recreated.
      if (this.extraInfoView.getParent() != null) {
        ((ViewGroup) this.extraInfoView.getParent()).removeView(this.extraInfoView);
      }

      this.extraInfoSlot.addView(this.extraInfoView, param);
    } else if (this.extraInfoSlot != null) {
      this.extraInfoSlot.setVisibility(View.GONE);
    }

    if (this.bottomExtraInfoView != null) {
      param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      if (this.bottomExtraInfoSlot != null) {
        this.bottomExtraInfoSlot.setVisibility(View.VISIBLE);
      }

      // Same detach-then-add as the top slot, for the same single-parent rule.
      if (this.bottomExtraInfoView.getParent() != null) {
        ((ViewGroup) this.bottomExtraInfoView.getParent()).removeView(this.bottomExtraInfoView);
      }

      this.bottomExtraInfoSlot.addView(this.bottomExtraInfoView, param);
    } else if (this.bottomExtraInfoSlot != null) {
      this.bottomExtraInfoSlot.setVisibility(View.GONE);
    }

  }

  public void setOnCancelListener(@Nullable OnCancelListener cancelListener) {
    this.cancelListener = cancelListener;

  }

  public void show(@Nullable FragmentManager fm, @NonNull String tag) {
    // Showing is skipped when there is no manager, when either this fragment or the manager has
    // saved state, or when the fragment is already added, so a second show while open does
    // nothing.
    if (fm != null && !this.isStateSaved() && !fm.isStateSaved() && !this.isAdded()) {
      try {
        // showNow commits the transaction at once. A null or empty tag falls back to the class
        // name, and exceptions from showing are ignored.
        this.showNow(fm, StringUtils.isEmptyOrNull(tag) ? "BaseReactionContextMenuDialog" : tag);
      } catch (Exception e) {
      }

    }
  }
}
