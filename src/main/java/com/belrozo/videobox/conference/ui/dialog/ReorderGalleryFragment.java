/*
 * Full-screen dialog that lets the user drag gallery participants into a new order. show() passes
 * the conference instance type as parcelable DialogParams, and onCreate reads it back.
 * onViewCreated copies that instance's normal gallery users into the users list and displays them
 * in a grid whose column count depends on device type and orientation. ReorderTouchCallback moves
 * entries in that list as the user drags and sets orderChanged. onDestroy sends the list to
 * ZmNativeUIMgr and refreshes ZmGalleryDataCache only when that flag is set, so closing or
 * rotating the screen is what commits a reorder.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.adapter.AvatarDisplayPolicy;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ZmNativeUIMgr;
import us.zoom.libtools.utils.ErrorReporter;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache;

import java.util.LinkedList;
import java.util.List;

import audioroute.device.DeviceTextUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ImageUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.telemetry.jni.TelemetryHelper;
import us.zoom.telemetry.jni.entities.ConnectionState;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class ReorderGalleryFragment extends BaseDialogFragment implements View.OnClickListener {

    private static final String TAG = "ZmReorderGalleryFragment";
    /**
     * Grid column counts: a phone gets 2 columns in portrait and 4 in landscape, and a tablet gets
     * 3 in portrait and 4 in landscape.
     */
    private static final int PHONE_PORTRAIT_COLUMNS = 2;
    private static final int PHONE_LANDSCAPE_COLUMNS = 4;
    private static final int TABLET_PORTRAIT_COLUMNS = 3;
    private static final int TABLET_LANDSCAPE_COLUMNS = 4;
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private View btnClose;
    /**
     * Conference instance whose order is read and written. It stays 0 if the arguments or the
     * DialogParams are missing.
     */
    private int confInstType;
    @NonNull
    private ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ReorderTouchCallback());
    @NonNull
    private LinkedList<CmmUser> users = new LinkedList<>();
    /**
     * Set by any successful move. It gates the commit in onDestroy.
     */
    private boolean orderChanged;

    public static void show(@Nullable Activity hostActivity, int instType) {
        LogHelper.e(TAG, "show() called with: activity = [" + hostActivity
                + "], confInstType = [" + instType + "]");
        // A null or non-FragmentActivity host gives no fragment manager, so nothing is shown.
        if (!(hostActivity instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) hostActivity;
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        DialogParams fragmentParameters = new DialogParams(instType);
        // The dialog is created only when shouldShow allows it for this tag. showNow commits the
        // transaction at once, so a later findFragmentByTag(TAG) can find it.
        if (shouldShow(supportFragmentManager, TAG, null)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("dialog_fragment_parameters", fragmentParameters);
            ReorderGalleryFragment fragment = new ReorderGalleryFragment();
            fragment.setArguments(bundle);
            fragment.showNow(supportFragmentManager, TAG);
        }
    }

    /**
     * Finds the dialog by TAG. It does nothing if no fragment has that tag or if the fragment
     * under that tag is another type.
     */
    public static void dismiss(@Nullable FragmentManager fragmentMgr) {
        LogHelper.e(TAG, "dismiss() called with: fragmentMgr = [" + fragmentMgr + "]");
        if (fragmentMgr == null) {
            return;
        }
        Fragment fragment = fragmentMgr.findFragmentByTag(TAG);
        if (fragment instanceof ReorderGalleryFragment) {
            ((ReorderGalleryFragment) fragment).dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnClose) {
            onCloseButtonClicked();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogHelper.e(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        Bundle arguments = getArguments();
        // An early return also skips setStyle, so without valid parameters the dialog keeps its
        // default style as well as instance type 0.
        if (arguments == null) {
            return;
        }
        DialogParams fragmentParameters = arguments.getParcelable("dialog_fragment_parameters");
        if (fragmentParameters == null) {
            return;
        }
        confInstType = fragmentParameters.confInstType;

        setStyle(STYLE_NO_TITLE, R.style.ZmDialogFragmentFullScreen);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogHelper.e(TAG, "onCreateView() called");
        return inflater.inflate(R.layout.zm_fragment_reorder_gallery, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a drag that actually moved an item writes the order back. The full list goes to the
        // native manager, then the gallery cache is told the data changed so galleries rebuild
        // from the new order.
        if (orderChanged) {
            ZmNativeUIMgr.getInstance().setUserOrderList(confInstType, users);
            // need to refresh
            ZmGalleryDataCache.getInstance().onGalleryDataChanged(confInstType);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LogHelper.e(TAG, "onViewCreated() called");
        // Reset on each view creation so that only drags made in this view count as a change.
        orderChanged = false;
        recyclerView = view.findViewById(R.id.recyclerView);
        btnClose = view.findViewById(R.id.btnClose);
        if (recyclerView != null) {
            // The cache's normal gallery users for this instance are appended to users. The
            // boolean argument is passed as given.
            List<CmmUser> list = ZmGalleryDataCache.getInstance().getNormalGalleryUsers(confInstType, true);
            users.addAll(list);
            itemTouchHelper.attachToRecyclerView(recyclerView);
            boolean isLandscape;
            // Orientation comes from the raw display size. For example, 1080x2340 counts as
            // portrait, so a phone gets 2 columns. A null size falls back to portrait.
            Point point = UiUtils.getDisplaySize(VideoBoxApplication.getNonNullInstance());
            if (point != null) {
                isLandscape = point.x > point.y;
            } else {
                isLandscape = false;
            }
            int columns;
            if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
                columns = isLandscape ? TABLET_LANDSCAPE_COLUMNS : TABLET_PORTRAIT_COLUMNS;
            } else {
                columns = isLandscape ? PHONE_LANDSCAPE_COLUMNS : PHONE_PORTRAIT_COLUMNS;
            }
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columns, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            GalleryAdapter adapter = new GalleryAdapter();
            recyclerView.setAdapter(adapter);
        }
        if (btnClose != null) {
            btnClose.setOnClickListener(this);
        }
    }

    private void onCloseButtonClicked() {
        LogHelper.e(TAG, "onClickBtnClose() called");
        dismiss();
    }

    /**
     * Binds one grid cell: the screen name and an avatar picked from the user's own picture or a
     * type-based default.
     */
    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        private ImageView avatarView;
        @Nullable
        private TextView nameView;

        public GalleryViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.imgAvatar);
            nameView = itemView.findViewById(R.id.txtName);
        }

        public void bind(@NonNull CmmUser user, int pos) {
            // If the item layout lacks either view, the cell is left untouched.
            if (avatarView == null || nameView == null) {
                return;
            }
            // Holders are recycled, so the image and text are cleared first. Otherwise a user with
            // no name or no avatar would show the previous occupant's.
            avatarView.setImageResource(R.drawable.zm_transparent);
            nameView.setText("");

            String name = user.getScreenName();
            if (!StringUtils.isEmptyOrNull(name)) {
                nameView.setText(name);
                itemView.setContentDescription(name);
            }

            boolean hasAvatar = false;

            // When the avatar policy allows it, the local picture path is preferred and the small
            // picture path is the fallback. Either one is loaded only if ImageUtils accepts it as
            // a valid image file.
            if (AvatarDisplayPolicy.isEnabled()) {
                String avatarPath = user.getLocalPicPath();
                if (StringUtils.isEmptyOrNull(avatarPath)) {
                    avatarPath = user.getSmallPicPath();
                }
                if (ImageUtils.isValidImageFile(avatarPath)) {
                    Glide.with(VideoBoxApplication.getNonNullInstance())
                            .load(avatarPath)
                            .into(avatarView);
                    hasAvatar = true;
                    LogHelper.e(TAG, "bind(): user = [" + user.getScreenName() + "], use real avatar");
                }
            }

            // The fallback image depends on user type: a pure call-in user gets the phone avatar,
            // an H.323 user gets the H.323 avatar, and anyone else gets the generic no-avatar
            // image.
            if (!hasAvatar) {
                int defaultAvatar = 0;
                if (user.isPureCallInUser()) {
                    defaultAvatar = R.drawable.avatar_phone_green;
                } else {
                    if (user.isH323User()) {
                        defaultAvatar = R.drawable.zm_h323_avatar;
                    } else {
                        defaultAvatar = R.drawable.zm_conf_no_avatar;
                    }
                }
                if (defaultAvatar != 0) {
                    hasAvatar = true;
                    Glide.with(VideoBoxApplication.getNonNullInstance())
                            .load(defaultAvatar)
                            .into(avatarView);
                    LogHelper.e(TAG, "bind(): user = [" + user.getScreenName() + "], use default avatar");
                }
            }
            if (!hasAvatar) {
                LogHelper.e(TAG, "bind(): user = [" + user.getScreenName() + "], use no avatar");
            }
        }
    }

    public class GalleryAdapter extends RecyclerView.Adapter<GalleryViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull GalleryViewHolder holder, int position) {
            // Position and list can disagree while items are being moved. An out-of-range position
            // or a null entry is reported, and that holder is left unbound.
            if (position >= users.size()) {
                ErrorReporter.report("invalid position!");
                return;
            }
            CmmUser user = users.get(position);
            if (user == null) {
                ErrorReporter.report("invalid user!");
                return;
            }
            holder.bind(user, position);
        }

        @NonNull
        @Override
        public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.zm_view_reorder_gallery_item, parent, false);
            return new GalleryViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }

    public class ReorderTouchCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Items can be dragged in all four directions, which a grid needs. The swipe flags are
            // 0, so swiping is disabled.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                              @NonNull RecyclerView.ViewHolder target) {
            int srcPos = source.getBindingAdapterPosition();
            int targetPos = target.getBindingAdapterPosition();
            int curCount = users.size();
            // A holder that is not bound reports a negative position (NO_POSITION). Any position
            // outside the list rejects the move.
            if (srcPos < 0 || srcPos >= curCount || targetPos < 0 || targetPos >= curCount) {
                ErrorReporter.report("invalid drag position!");
                return false;
            }
            if (srcPos == targetPos) {
                return true;
            }
            // For example, with [A,B,C,D] and B moved from 1 to 3, inserting at 4 gives
            // [A,B,C,D,B], and removing index 1 gives [A,C,D,B]. With D moved from 3 to 1,
            // removing index 3 gives [A,B,C], and inserting at 1 gives [A,D,B,C].
            CmmUser srcUser = users.get(srcPos);
            // insert after the target first so the source index stays valid for removal
            if (srcPos < targetPos) {
                users.add(targetPos + 1, srcUser);
                users.remove(srcPos);
            } else {
                users.remove(srcPos);
                users.add(targetPos, srcUser);
            }
            orderChanged = true;
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null) {
                // This reports the same single move made to the list, so RecyclerView animates the
                // shift without rebinding every cell.
                adapter.notifyItemMoved(srcPos, targetPos);
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            LogHelper.e(TAG, DeviceTextUtil.wrapText("onSelectedChanged actionState=", actionState));
            // Telemetry is sent only when a drag begins. The idle state reported on release sends
            // nothing.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                TelemetryHelper.getInstance().sendMeetingInteractWithMeetingPreference(644, new ConnectionState());
            }
        }

    }

}
