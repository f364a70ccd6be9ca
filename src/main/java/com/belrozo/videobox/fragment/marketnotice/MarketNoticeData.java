package com.belrozo.videobox.fragment.marketnotice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PTAppProtos;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;

/**
 * A marketing notice as the web sends it (the notice's JSON details): its id, the time it stays valid
 * until (ms) and its pages. A notice without readable details has no id, no deadline (-1) and no pages.
 */
public class MarketNoticeData {

    private static final String TAG = "MarketNoticeData";

    @Nullable
    @SerializedName("notice_id")
    private String noticeId;

    @SerializedName("deadline")
    private long deadlineTimeMillis = -1;

    @Nullable
    @SerializedName("data_list")
    private List<MarketNoticeDataList> dataList;

    private MarketNoticeData() {
    }

    public MarketNoticeData(@NonNull PTAppProtos.ClientMarketingNoticeV2 notice) {
        if (!notice.hasNoticeInfo()) {
            return;
        }
        try {
            MarketNoticeData parsed = new Gson().fromJson(notice.getNoticeInfo(), MarketNoticeData.class);
            if (parsed != null) {
                noticeId = parsed.noticeId;
                deadlineTimeMillis = parsed.deadlineTimeMillis;
                dataList = parsed.dataList;
            }
        } catch (JsonParseException e) {
            LogHelper.e(TAG, "MarketNoticeData parse failed " + e);
        }
    }

    @Nullable
    public String getMarketPromptNoticeId() {
        return noticeId;
    }

    public long getDeadlineTimeMillis() {
        return deadlineTimeMillis;
    }

    @NonNull
    public List<MarketNoticeDataList> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    @NonNull
    public String toJson() {
        return new Gson().toJson(this);
    }
}
