/*
 * Shows a short stack of invitations from users who summon the local user to follow them, with new
 * ones on top. When attached, it observes the annotation view model: each summon event prepends
 * its users and trims the list to one row on phones or three on tablets, and the menu end event
 * clears it. A row can be swiped left or right or closed to drop it, or its follow button tapped
 * to follow the inviting user, which also removes it. Observers are registered on attach and
 * released on detach, and only when the view model was found at construction.
 */
package com.belrozo.annotate.follow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZDCUtil;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.share.ZmWhiteboardShareUserItem;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;
import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import us.zoom.proguard.BaseQuickAdapter;
import us.zoom.proguard.BaseViewHolder;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.OnItemChildClickListener;
import us.zoom.proguard.ViewModelUtil;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * invite view, to show the received invite msg.
 */

public class FollowInviteView extends FrameLayout {


    @Nullable
    private RecyclerView rvInvite;
    @Nullable
    private FollowInviteViewAdapter mAdapter;

    @Nullable
    protected ZmAnnoViewModel mViewModel;

    @NonNull
    private final ZmAnnoLiveDataMgr mLiveDataImpl = new ZmAnnoLiveDataMgr();

    public FollowInviteView(Context context) {
        this(context, null);
    }

    public FollowInviteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Reverses the given list in place, puts it before the current rows and cuts to the cap. For
     * example, current [A] and new [B, C] give [C, B, A]; a phone keeps only [C], a tablet all
     * three.
     */
    private void addNewMsg(@NonNull List<AnnotationProtos.AnnoUserInfo> newList) {
        if (mAdapter == null) {
            return;
        }
        List<AnnotationProtos.AnnoUserInfo> oldData = mAdapter.getData();
        List<AnnotationProtos.AnnoUserInfo> finalList = new ArrayList<>();
        Collections.reverse(newList);
        finalList.addAll(newList);
        finalList.addAll(oldData);

        int maxShowCount = getMaxShowCount();
        if (finalList.size() > maxShowCount) {
            // limit the msg count
            mAdapter.setList(finalList.subList(0, maxShowCount));
        } else {
            mAdapter.setList(finalList);
        }
    }

    /**
     * Returns 0 without a context, which empties the list on the next add.
     */
    private int getMaxShowCount() {
        Context context = getContext();
        if (context == null) {
            return 0;
        }
        if (AnnoUtil.isTablet(context)) {
            return MAX_SHOW_ITEM_TABLET;
        } else {
            return MAX_SHOW_ITEM_PHONE;
        }
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.zm_wb_follow_invite_view, this);

        // Lets child rows draw outside this frame's bounds.
        setClipChildren(false);

        rvInvite = findViewById(R.id.rvInvite);

        mAdapter = new FollowInviteViewAdapter(context);

        if (rvInvite != null) {
            // Scrolling is turned off; the list only ever holds the capped number of rows from
            // addNewMsg.
            rvInvite.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvInvite.setAdapter(mAdapter);
            DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
            // Change animations are off, so rebinding a row does not cross-fade, while adds and
            // removals still animate.
            defaultItemAnimator.setSupportsChangeAnimations(false);
            rvInvite.setItemAnimator(defaultItemAnimator);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    // Left and right swipes are enabled in both idle and swipe states. onMove
                    // returns false, so rows cannot be reordered by dragging.
                    return makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT)
                            | makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
                }

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    return false;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                    // The binding adapter position can be NO_POSITION while the item is being
                    // removed; in that case nothing is removed here.
                    int position = viewHolder.getBindingAdapterPosition();
                    if (mAdapter != null && position != RecyclerView.NO_POSITION) {
                        mAdapter.removeAt(position);
                    }
                }
            });
            itemTouchHelper.attachToRecyclerView(rvInvite);
        }
        // The view model is resolved once here; reigisterViewModel later skips registration while
        // it is null.
        initViewModel();
    }

    private void initViewModel() {
        FragmentActivity fragmentActivity = DensityUtil.getFragmentActivity(this);
        if (fragmentActivity instanceof ZMActivity) {
            mViewModel = ViewModelUtil.getAnnoViewModel(fragmentActivity);
        }
    }

    /**
     * Runs on each attach with a new observer map scoped to the hosting activity.
     */
    private void reigisterViewModel() {
        FragmentActivity fragmentActivity = DensityUtil.getFragmentActivity(this);
        if (fragmentActivity == null) {
            return;
        }

        if (mViewModel == null) {
            return;
        }
        HashMap<ZmAnnoLiveDataType, Observer> liveDataTypeObserverHashMap = new HashMap<>();
        liveDataTypeObserverHashMap.put(ZmAnnoLiveDataType.AnnoNewOnUserSummoned, new Observer<List<AnnotationProtos.AnnoUserInfo>>() {
            @Override
            public void onChanged(@Nullable List<AnnotationProtos.AnnoUserInfo> list) {
                // A null summon list is ignored; a non-null one is reversed in place by addNewMsg.
                if (list == null) {
                    return;
                }

                addNewMsg(list);
            }
        });
        liveDataTypeObserverHashMap.put(ZmAnnoLiveDataType.AnnoNewEndWBMenu, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                removeAllMsg();
            }
        });
        mLiveDataImpl.addObservers(fragmentActivity, fragmentActivity, mViewModel, true, liveDataTypeObserverHashMap);
    }

    /**
     * Replaces the data with a new empty list when the whiteboard menu ends.
     */
    private void removeAllMsg() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setList(new ArrayList<AnnotationProtos.AnnoUserInfo>());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        reigisterViewModel();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the observers registered by the matching onAttachedToWindow call on the same
        // manager.
        mLiveDataImpl.unInitLiveDatas();
    }

    /**
     * Row caps per device type, read by getMaxShowCount.
     */
    private static final int MAX_SHOW_ITEM_PHONE = 1;
    private static final int MAX_SHOW_ITEM_TABLET = 3;

    /**
     * Binds one invitation per row. The row layout is chosen once from the tablet check at
     * construction, and taps on the follow and close views are routed by view id.
     */
    public static class FollowInviteViewAdapter extends BaseQuickAdapter<AnnotationProtos.AnnoUserInfo, BaseViewHolder> {

        public FollowInviteViewAdapter(@NonNull Context context) {
            super(AnnoUtil.isTablet(context) ? R.layout.zm_wb_follow_invite_child_view_tablet : R.layout.zm_wb_follow_invite_child_view_phone, new ArrayList<AnnotationProtos.AnnoUserInfo>());
            addChildClickViewIds(R.id.tvFollow, R.id.ivInviteClose);
            setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.tvFollow) {
                        onClickFollow(position);
                    } else if (view.getId() == R.id.ivInviteClose) {
                        onClickClose(position);
                    }
                }
            });
        }

        /**
         * click "follow" on an invitation msg: follow the inviting user and remove the msg.
         */
        private void onClickFollow(int position) {
            // With no item or no controller, the tap is ignored and the row stays.
            AnnotationProtos.AnnoUserInfo oUserInfo = getItem(position);
            if (oUserInfo == null) {
                return;
            }
            final AnnoUIControllerMgr annoUIControllerMgr = AnnoUtil.getAnnoUIControllerMgr();
            if (annoUIControllerMgr == null) {
                return;
            }

            // Follows by the user's index taken from the invitation, then drops that row.
            annoUIControllerMgr.followUser(oUserInfo.getIndex());

            removeAt(position);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable AnnotationProtos.AnnoUserInfo item) {
            if (item == null) {
                return;
            }
            Context context = getContext();
            if (context == null) {
                return;
            }

            ImageView ivAvatar = baseViewHolder.getViewOrNull(R.id.ivAvatar);
            if (ivAvatar != null) {
                // The avatar size uses the same tablet check as the row layout chosen in the
                // constructor, so the image matches that layout.
                int avatarSize = (int) context.getResources().getDimension(AnnoUtil.isTablet(context) ? R.dimen.zm_wb_follow_invite_avatar_size : R.dimen.zm_whiteboard_share_item_avatar_size);
                ZDCUtil.loadAvatar(ivAvatar, new ZmWhiteboardShareUserItem(item), avatarSize);
                // The user's name doubles as the avatar's content description.
                ivAvatar.setContentDescription(item.getName());
            }
            // The text is built with String.format on the localized template with the inviting
            // user's name.
            baseViewHolder.setText(R.id.tvUserName, String.format(context.getString(R.string.zm_wb_follow_mode_who_is_inviting_you_383781), item.getName()));
        }

        /**
         * Closing only removes the row; nothing is sent to the controller.
         */
        private void onClickClose(int position) {
            removeAt(position);
        }
    }
}
