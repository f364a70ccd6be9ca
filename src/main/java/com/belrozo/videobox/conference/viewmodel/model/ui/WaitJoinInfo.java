/*
 * Carries the data for a waiting-to-join view: topic, meeting id, start time, flags for the date,
 * time and scheduler rows, a message resource id, a panel position, a waiting message and free
 * time text. The show flags default to true, messageId and panelPosition default to -1, startTime
 * defaults to 0, and the strings default to null.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WaitJoinInfo {

    private @Nullable
    String topic;
    private @Nullable
    String meetingId;

    /**
     * 是否显示日期
     */
    private boolean showDate = true;

    /**
     * 是否显示时间
     */
    private boolean showTime = true;

    /**
     * 等待加入会议文案的 id，默认为 -1
     */
    private int messageId = -1;

    /**
     * 是否显示 scheduler tip
     */
    private boolean showScheduler = true;

    /**
     * Starts at -1 and changes only through setPanelPosition.
     */
    @Nullable
    private int panelPosition = -1;


    private @Nullable
    String waitingMessage;

    /**
     * Free text the time row shows when there is no start time (the date row is hidden then).
     */
    private @Nullable
    String timeText;

    /**
     * Starts at 0; setStartTime does not change showDate or timeText, so each of those is set on
     * its own.
     */
    private long startTime;

    @Nullable
    public String getMeetingId() {
        return meetingId;
    }

    public void setWaitingMessage(@Nullable String waitingMessage) {
        this.waitingMessage = waitingMessage;
    }

    @Nullable
    public String getWaitingMessage() {
        return waitingMessage;
    }


    @Nullable
    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(@Nullable String timeText) {
        this.timeText = timeText;
    }

    public void setMeetingId(@Nullable String meetingId) {
        this.meetingId = meetingId;
    }


    public long getStartTime() {
        return startTime;
    }

    public void setTopic(@Nullable String topic) {
        this.topic = topic;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setShowScheduler(boolean showScheduler) {
        this.showScheduler = showScheduler;
    }

    public void setPanelPosition(int panelPosition) {
        this.panelPosition = panelPosition;
    }

    @Nullable
    public String getTopic() {
        return topic;
    }

    public int getPanelPosition() {
        return panelPosition;
    }

    public int getMessageId() {
        return messageId;
    }

    public boolean isShowDate() {
        return showDate;
    }

    public boolean isShowScheduler() {
        return showScheduler;
    }

    public boolean isShowTime() {
        return showTime;
    }

    /**
     * Prints topic, meeting id, the three show flags, start time and message id; waitingMessage,
     * timeText and panelPosition are not included.
     */
    @NonNull
    @Override
    public String toString() {
        return "ZmWaitJoinInfo{" +
                "mTopic='" + topic + '\'' +
                ", mMeetingId='" + meetingId + '\'' +
                ", isShowPanelDate=" + showDate +
                ", isShowPanelTime=" + showTime +
                ", mStartTime=" + startTime +
                ", mTxtWaitingMessageId=" + messageId +
                ", isShowPanelForScheduler=" + showScheduler +
                '}';
    }
}
