package us.zoom.zimmsg.view.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.ZoomMessengerUIListenerMgr;
import com.belrozo.videobox.view.mm.MMClassificationLevelAdapter;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The classification levels a chat can be given, fetched from the messenger: the default entry
 * (no level) first, then the account's levels. With only the selected level asked for, the list
 * holds that one entry.
 */
public class ClassificationLevelViewModel extends ViewModel {

    @NonNull
    private final MutableLiveData<List<Object>> classificationList = new MutableLiveData<>();

    /** The level to keep alone in the list, once the fetch answers; null to list them all. */
    @Nullable
    private String onlyId;
    private boolean onlySelected;

    @NonNull
    private final SimpleZoomMessengerUIListener listener = new SimpleZoomMessengerUIListener() {
        @Override
        public void Indicate_FetchChatClassificationsResult(IMProtos.ChatClassificationListInfo info) {
            onClassificationsFetched(info);
        }
    };

    public ClassificationLevelViewModel() {
        ZoomMessengerUIListenerMgr.getInstance().addListener(listener);
    }

    @NonNull
    public LiveData<List<Object>> getClassificationList() {
        return classificationList;
    }

    /** Fetches every level; the list is posted when the messenger answers. */
    public void loadClassifications() {
        onlySelected = false;
        onlyId = null;
        fetch();
    }

    /** Fetches the levels and posts only the one with this id (the default entry for an empty id). */
    public void loadSelectedClassification(@Nullable String selectedId) {
        onlySelected = true;
        onlyId = selectedId;
        fetch();
    }

    private void fetch() {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger != null) {
            zoomMessenger.fetchChatClassifications();
        }
    }

    private void onClassificationsFetched(@Nullable IMProtos.ChatClassificationListInfo info) {
        if (info == null) {
            return;
        }
        MMClassificationLevelAdapter.DefaultItem defaultItem = new MMClassificationLevelAdapter.DefaultItem();
        String defaultId = info.getDefaultClassificationId();
        for (IMProtos.ChatClassificationInfo level : info.getInfosList()) {
            if (!StringUtils.isEmptyOrNull(defaultId) && StringUtils.isSameString(defaultId, level.getId())) {
                defaultItem.title = level.getName();
            }
        }
        List<Object> items = new ArrayList<>();
        if (onlySelected) {
            if (StringUtils.isEmptyOrNull(onlyId)) {
                items.add(defaultItem);
            } else {
                for (IMProtos.ChatClassificationInfo level : info.getInfosList()) {
                    if (StringUtils.isSameString(onlyId, level.getId())) {
                        items.add(level);
                    }
                }
            }
        } else {
            items.add(defaultItem);
            items.addAll(info.getInfosList());
        }
        classificationList.postValue(items);
    }

    @Override
    protected void onCleared() {
        ZoomMessengerUIListenerMgr.getInstance().removeListener(listener);
        super.onCleared();
    }
}
