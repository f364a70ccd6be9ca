/*
 * Provides the whiteboard's bottom bar with zoom out, zoom in and a percentage label that resets
 * the scale. Construction inflates the layout, looks up the activity's annotation view model and
 * shows 100%. While attached to a window, it observes show and hide events, which toggle its
 * visibility when the value is 3, and scale factor updates, which rewrite the label. Detaching
 * hands cleanup to the same live data manager. Each click first signals any text note edit to
 * finish, then forwards the zoom action to the annotation instance's UI controller manager, if an
 * instance exists.
 */
package com.belrozo.annotate.whiteboard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;
import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;

import java.util.HashMap;
import java.util.Map;

import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.ViewModelUtil;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZmCloudWhiteBoardBottombar extends ConstraintLayout implements View.OnClickListener {

    /**
     * Collects the observers registered in reigisterViewModel, so onDetachedFromWindow can call
     * unInitLiveDatas on the same manager.
     */
    @NonNull
    private final ZmAnnoLiveDataMgr mLiveDataImpl = new ZmAnnoLiveDataMgr();

    @Nullable
    private TextView tvPercentage;

    /**
     * Set only when the host activity is a ZMActivity. Otherwise it stays null and
     * reigisterViewModel registers nothing.
     */
    @Nullable
    protected ZmAnnoViewModel mViewModel;

    public ZmCloudWhiteBoardBottombar(@NonNull Context context) {
        this(context, null);
    }

    public ZmCloudWhiteBoardBottombar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZmCloudWhiteBoardBottombar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ZmCloudWhiteBoardBottombar(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Order matters here: the layout must be inflated before findViewById, and tvPercentage must
     * be assigned before updateScale(100) can show the starting label.
     */
    private void initView(@Nullable Context context) {
        if (context == null) {
            return;
        }
        inflate(context, R.layout.zm_whiteboard_bottombar, this);
        setBackground(ContextCompat.getDrawable(context, R.drawable.zm_whiteboard_common_toolbar_bg));
        initViewModel();
        View zoomoutView = findViewById(R.id.zoomout);
        if (zoomoutView != null) {
            zoomoutView.setOnClickListener(this);
        }
        View zoominView = findViewById(R.id.zoomin);
        if (zoominView != null) {
            zoominView.setOnClickListener(this);
        }
        tvPercentage = findViewById(R.id.percentage);
        if (tvPercentage != null) {
            tvPercentage.setOnClickListener(this);
        }

        // Shows the starting value until the first scale factor update arrives, so 100 becomes
        // "100%".
        updateScale(100);
    }

    private void initViewModel() {
        FragmentActivity fragmentActivity = DensityUtil.getActivity(this);
        if (fragmentActivity instanceof ZMActivity) {
            mViewModel = ViewModelUtil.getAnnoViewModel((ViewModelStoreOwner) fragmentActivity);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observers are registered again on every attach, which pairs with the cleanup call made
        // on each detach.
        reigisterViewModel();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mLiveDataImpl.unInitLiveDatas();
    }

    /**
     * Maps each live data type to its observer and passes the map to mLiveDataImpl, with the
     * activity as both the first and second argument. It returns without registering if there is
     * no activity or no view model.
     */
    private void reigisterViewModel() {
        FragmentActivity fragmentActivity = DensityUtil.getActivity(this);
        if (fragmentActivity == null || mViewModel == null) {
            return;
        }
        Map<ZmAnnoLiveDataType, Observer> liveDatas = new HashMap<>();

        Observer<Integer> showWnd = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == null) {
                    return;
                }
                // Only value 3 affects this bar. Other values from show or hide events are
                // ignored.
                if (integer.equals(3)) {
                    onShowHideScaleMenu(true);
                }
            }
        };
        liveDatas.put(ZmAnnoLiveDataType.AnnoNewShowWnd, showWnd);

        Observer<Integer> hideWnd = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == null) {
                    return;
                }
                if (integer.equals(3)) {
                    onShowHideScaleMenu(false);
                }
            }
        };
        liveDatas.put(ZmAnnoLiveDataType.AnnoNewHideWnd, hideWnd);

        Observer<Integer> updateScaleFactor = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == null) {
                    return;
                }
                onUpdateScaleFactor(integer);
            }
        };
        liveDatas.put(ZmAnnoLiveDataType.AnnoNewUpdateScaleFactor, updateScaleFactor);

        mLiveDataImpl.addObservers(fragmentActivity, fragmentActivity, mViewModel, true, liveDatas);
    }

    private void onShowHideScaleMenu(boolean isShow) {
        if (getContext() == null) {
            return;
        }
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }
        // If there is no instance, a click still finishes the text edit but changes no zoom.
        ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
        int id = v.getId();
        if (id == R.id.zoomout) {
            toFinishEdit();
            if (instance != null) {
                instance.getAnnoUIControllerMgr().zoomOut();
            }
        } else if (id == R.id.zoomin) {
            toFinishEdit();
            if (instance != null) {
                instance.getAnnoUIControllerMgr().zoomIn();
            }
        } else if (id == R.id.percentage) {
            toFinishEdit();
            if (instance != null) {
                instance.getAnnoUIControllerMgr().resetScale();
            }
        }
    }

    /**
     * Sets a (true, true) pair on the finish text note edit live data. The view model comes from
     * AnnoUtil rather than mViewModel, so this does not depend on initViewModel having found a
     * ZMActivity.
     */
    private void toFinishEdit() {
        ZmAnnoViewModel viewModel = AnnoUtil.getViewModel();
        if (viewModel != null) {
            ZmMutableLiveData<Pair<Boolean, Boolean>> liveData = viewModel.getAnnoNewFinishTextNoteEdit();
            if (liveData != null) {
                liveData.setValue(new Pair<>(true, true));
            }
        }
    }

    private void onUpdateScaleFactor(int scale) {
        updateScale(scale);
    }

    private void updateScale(int scale) {
        if (tvPercentage != null) {
            // %s formats the int and %% adds a literal percent sign, so a scale of 150 shows
            // "150%". The value is shown as received, without clamping.
            tvPercentage.setText(String.format("%s%%", scale));
        }
    }

}
