/*
 * Self-contained list view of users the local user can follow or summon, fed from
 * CloudDocViewModel. init inflates the layout and wires the adapter. onAttachedToWindow registers
 * LiveData observers against the activity's view model and fills the list, and
 * onDetachedFromWindow removes them, so the observers exist only while the view is attached.
 * List-change and loading events reload the list from getShowDCSUserList, while avatar and
 * avatar-visibility events only rebind the current rows. A tap on a row's follow button calls the
 * controller according to the user's capability and then reports that capability to an optional
 * OnItemClickListener.
 */
package com.belrozo.annotate.share.dcs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.data.CloudDocUserData;
import com.belrozo.annotate.data.CloudDocViewModel;
import com.belrozo.annotate.share.ZmWhiteboardShareUserItem;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import us.zoom.proguard.BaseQuickAdapter;
import us.zoom.proguard.ViewModelUtil;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.OnItemChildClickListener;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

public class ZmWhiteboardShareDCSView extends FrameLayout {

    @Nullable
    protected CloudDocViewModel mViewModel;
    /**
     * Holds the observer registrations made in reigisterViewModel; unInitLiveDatas on detach
     * releases them.
     */
    @NonNull
    private final ZmAnnoLiveDataMgr mLiveDataImpl = new ZmAnnoLiveDataMgr();
    @Nullable
    private ZmWhiteboardShareDCSAdapter mShareAdapter;
    @Nullable
    private RecyclerView sharedList;
    @Nullable
    private OnItemClickListener mOnItemClickListener;

    public ZmWhiteboardShareDCSView(Context context) {
        super(context);
        init(context);
    }

    public ZmWhiteboardShareDCSView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZmWhiteboardShareDCSView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ZmWhiteboardShareDCSView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Called by every constructor; if the layout has no sharedList, no adapter is created and
     * showList and refresh become no-ops.
     */
    public void init(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.zm_whiteboard_share_dcs_view, this);
        sharedList = findViewById(R.id.sharedList);
        if (sharedList == null) {
            return;
        }
        // Starts empty, with follow buttons and role labels shown; rows arrive through showList.
        mShareAdapter = new ZmWhiteboardShareDCSAdapter(new ArrayList<>(), true);
        mShareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ZmWhiteboardShareUserItem item = mShareAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                onClickUserItem(item);
            }
        });
        sharedList.setAdapter(mShareAdapter);
        sharedList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view model has to be looked up before showList, which does nothing while mViewModel
        // is null; each attach registers and reloads again.
        reigisterViewModel();
        showList();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mLiveDataImpl.unInitLiveDatas();
    }

    private void onClickUserItem(@NonNull ZmWhiteboardShareUserItem item) {
        AnnoUIControllerMgr annoUIControllerMgr = AnnoUtil.getAnnoUIControllerMgr();
        if (annoUIControllerMgr == null) {
            return;
        }
        // The action depends only on capability and matches the label set by the adapter; for
        // example, a row labelled as following you (2) summons that user by its index, and values
        // without a case make no controller call.
        switch (item.getCapablity()) {
            case 4:
                annoUIControllerMgr.summonAllUsers(true);
                showInviteAllToast();
                break;
            case 0:
                showCannotFollowTip();
                break;
            case 1:
                annoUIControllerMgr.followUser(item.getUserIndex());
                break;
            case 2:
                annoUIControllerMgr.summonUser(item.getUserIndex());
                break;
            default:
                break;
        }
        // The listener is told the capability even when no controller call was made, such as for
        // 0, so the host decides whether to close; it is not reached when no controller exists.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onClickItem(item.getCapablity());
        }
    }

    private void refresh() {
        if (mShareAdapter != null) {
            // Rebinds the current rows without reloading the list from the view model.
            mShareAdapter.notifyDataSetChanged();
        }
    }

    private void reigisterViewModel() {
        // Without a hosting FragmentActivity nothing is registered and mViewModel stays null, so
        // showList does nothing.
        FragmentActivity activity = DensityUtil.getFragmentActivity(this);
        if (activity == null) {
            return;
        }
        mViewModel = ViewModelUtil.getCloudDocViewModel((ViewModelStoreOwner) activity);
        Map<ZmAnnoLiveDataType, Observer> liveDataMap = new HashMap<>();
        liveDataMap.put(ZmAnnoLiveDataType.AnnoNewDCSUserDataListChanged, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Only the presence of a value matters here: false reloads the list just as true
                // does.
                if (value == null) {
                    return;
                }
                showList();
            }
        });
        liveDataMap.put(ZmAnnoLiveDataType.AnnoNewDoLoading, new Observer<Pair<Boolean, Integer>>() {
            @Override
            public void onChanged(@Nullable Pair<Boolean, Integer> value) {
                if (value == null) {
                    return;
                }
                showList();
            }
        });
        liveDataMap.put(ZmAnnoLiveDataType.AnnoNewDcsAvatarChanged, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                if (value == null) {
                    return;
                }
                refresh();
            }
        });
        liveDataMap.put(ZmAnnoLiveDataType.AnnoNewSetProfileAvatarVisible, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                if (value == null) {
                    return;
                }
                refresh();
            }
        });
        mLiveDataImpl.addObservers(activity, activity, mViewModel, true, liveDataMap);
    }

    private void showCannotFollowTip() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        ToastUtils.showToast(R.string.zm_wb_follow_mode_can_not_follow_tip_383781, Toast.LENGTH_SHORT);
    }

    private void showInviteAllToast() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        ToastUtils.showToast(R.string.zm_wb_follow_mode_summon_success_tip_383781, Toast.LENGTH_SHORT);
    }

    private void showList() {
        // The whole adapter list is replaced each time, so the rows always mirror
        // getShowDCSUserList as of the last event.
        if (mShareAdapter != null
                && mViewModel != null) {
            CloudDocUserData data = mViewModel.getAnnoUserData();
            mShareAdapter.setList(data.getShowDCSUserList());
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Callback for the host; receives the tapped user's capability after any controller action has
     * run.
     */
    public interface OnItemClickListener {

        void onClickItem(int capablity);
    }
}
