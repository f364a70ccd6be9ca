/*
 * Each constructor inflates the top bar layout into this view and wires its buttons in init. The
 * subgroup icon calls SubgroupUtils.showSubgroupList with the meeting messenger, close tells every
 * registered sheet listener to change to state 0, and more pops up a list of the current menu
 * items. onBind has the subclass set up its title and supply the menu items, and updateMenuItems
 * copies them, hiding the more button when there are none. A tapped enabled item goes to the
 * subclass's onMenuItemClick, and subgroup actions go to the single listener set through
 * setOnSubgroupActionListener.
 */
package us.zoom.zmeetingmsg.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.interfaces.MenuItem2;
import us.zoom.uicommon.interfaces.MultitaskingBottomSheetListener;
import us.zoom.uicommon.interfaces.MultitaskingBottomSheetTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;

/**
 * Top bar of the meeting chat in the multitasking sheet: a title, a button that shows the subgroup
 * list, a close button and an overflow menu. Subclasses decide the title and the menu entries.
 */
public abstract class ZmChatMultitaskingTopbar extends ConstraintLayout implements MultitaskingBottomSheetTopBar {

    /** Hears the subgroup actions (rename, add members, info) chosen in the menu. */
    public interface OnSubgroupActionListener {
        /**
         * The action value is whatever performSubgroupAction receives; this class does not
         * interpret it.
         */
        void onSubgroupAction(int action);
    }

    @Nullable
    protected TextView titleView;
    @Nullable
    protected View previewButton;
    @Nullable
    protected ImageView subgroupIcon;
    @Nullable
    protected View moreButton;
    /** Whether the subgroup list is expanded. */
    protected boolean bubbleText;

    /**
     * Sheet listeners notified on close; addListener keeps nulls and duplicates out.
     */
    @NonNull
    private final List<MultitaskingBottomSheetListener> listeners = new ArrayList<>();
    /**
     * A copy of the entries last passed to updateMenuItems; popup positions index into it.
     */
    @NonNull
    private final List<MenuItem2> menuItems = new ArrayList<>();
    /**
     * The open popup, or null; dismissMenu clears it so that at most one popup is tracked at a
     * time.
     */
    @Nullable
    private ListPopupWindow menuPopup;
    @Nullable
    private OnSubgroupActionListener subgroupActionListener;

    public ZmChatMultitaskingTopbar(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZmChatMultitaskingTopbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZmChatMultitaskingTopbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ZmChatMultitaskingTopbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.zm_layout_multitasking_topbar, this, true);
        titleView = findViewById(R.id.tv_topbar_top_title);
        // The title view doubles as the preview button, so both fields refer to the same view, or
        // both are null.
        previewButton = titleView;
        subgroupIcon = findViewById(R.id.btn_show_all_groups);
        moreButton = findViewById(R.id.ibtn_topbar_right_more);
        View closeButton = findViewById(R.id.ibtn_topbar_left_close);
        if (subgroupIcon != null) {
            subgroupIcon.setOnClickListener(v -> SubgroupUtils.showSubgroupList(MeetMessengerProvider.getInstance()));
        }
        if (closeButton != null) {
            // State 0 asks the container to close the sheet.
            closeButton.setOnClickListener(v -> {
                // Looping over a copy lets a listener remove itself in onStateChanged without a
                // ConcurrentModificationException.
                for (MultitaskingBottomSheetListener listener : new ArrayList<>(listeners)) {
                    listener.onStateChanged(0);
                }
            });
        }
        if (moreButton != null) {
            moreButton.setOnClickListener(this::showMenu);
        }
    }

    public abstract void setSubgroupInfo(boolean isMainChat, boolean canManage, @Nullable String subgroupId);

    public abstract void setupTitleLayout();

    public abstract void updateTitleDescription(@Nullable String title);

    public abstract void onMenuItemClick(@NonNull MenuItem2 item);

    public abstract void setListExpanded(boolean isExpandList);

    @Nullable
    public abstract List<MenuItem2> getMenuItems();

    public abstract void updateSubgroupIconDescription();

    public abstract void setIsSubgroupSupported(boolean isSupported);

    public abstract void setSubgroupThreadsInitilaized(boolean enabled);

    public void setOnSubgroupActionListener(@Nullable OnSubgroupActionListener listener) {
        this.subgroupActionListener = listener;
    }

    public void setTopBarTitle(@Nullable String title) {
        if (titleView != null) {
            titleView.setText(StringUtils.safeString(title));
        }
    }

    /** The subgroup list can be opened once the subgroup threads are loaded. */
    public void onSubgroupThreadsInitialized(boolean initialized) {
        if (subgroupIcon != null) {
            // A disabled icon ignores taps, so the subgroup list cannot be opened until the
            // threads are reported loaded.
            subgroupIcon.setEnabled(initialized);
        }
    }

    /** Opens the meeting's main group chat. */
    public void onMainChatMenuClick() {
        Context context = getContext();
        // MeetingActionFragment.show needs a ZMActivity; from any other context nothing opens, but
        // the menu is still dismissed.
        if (context instanceof ZMActivity) {
            MeetingActionFragment.show((ZMActivity) context);
        }
        dismissMenu();
    }

    public void performSubgroupAction(int action) {
        // With no listener set, the action is dropped.
        if (subgroupActionListener != null) {
            subgroupActionListener.onSubgroupAction(action);
        }
    }

    @NonNull
    public MenuItem2 createMainChatMenuItem() {
        Context context = getContext();
        return new MenuItem2(2, context != null ? context.getString(R.string.zm_subgroup_mainchat_649291) : null, 0, true);
    }

    /** The subgroup list entry; none while subgroups are off. */
    @Nullable
    public MenuItem2 createMainChatExtraMenuItem() {
        if (SubgroupUtils.isSubgroupDisabled()) {
            return null;
        }
        Context context = getContext();
        return new MenuItem2(1, context != null ? context.getString(R.string.zm_subgroup_show_description_687352) : null, 0, true);
    }

    public void updateMenuItems(@Nullable List<MenuItem2> items) {
        // An open popup lists the old entries, so it is closed before the list changes; a null or
        // empty list hides the more button.
        dismissMenu();
        menuItems.clear();
        if (items != null) {
            menuItems.addAll(items);
        }
        if (moreButton != null) {
            moreButton.setVisibility(menuItems.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public void dismissMenu() {
        if (menuPopup != null) {
            menuPopup.dismiss();
            menuPopup = null;
        }
    }

    private void showMenu(@NonNull View anchor) {
        // Any earlier popup is closed first, so tapping more twice replaces the popup instead of
        // stacking a second one.
        dismissMenu();
        if (menuItems.isEmpty()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        for (MenuItem2 item : menuItems) {
            labels.add(StringUtils.safeString(item.getLabel()));
        }
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(anchor);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            // A position outside the list yields no item, and disabled entries are shown but do
            // nothing when tapped.
            MenuItem2 item = position < menuItems.size() ? menuItems.get(position) : null;
            if (item != null && item.isEnabled()) {
                onMenuItemClick(item);
            }
        });
        menuPopup = popup;
        popup.show();
    }

    @Override
    public void addListener(@Nullable MultitaskingBottomSheetListener listener) {
        // Null and already-registered listeners are ignored, so each listener gets one callback
        // per close.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(@Nullable MultitaskingBottomSheetListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onBind() {
        // The title comes first, then the menu; a null list from getMenuItems leaves the menu
        // empty and the more button hidden.
        setupTitleLayout();
        updateMenuItems(getMenuItems());
    }

    @Override
    public void dispatchEvent() {
        // An event closes any open menu popup; the item list stays for the next tap of more.
        dismissMenu();
    }
}
