/*
 * Holds a schedule's chosen hosts and alternative hosts, a set of selected emails and two extra
 * strings, and parcels all but the email set after the base fields. setHosts copies the host list
 * into the alternative hosts while no alternative list is set, so both fields can point at the
 * same list object. getAlterHostProtos turns the hosts into AlterHost protobuf messages. The user
 * id passed to onUserIdSet is kept as description2.
 */
package com.belrozo.videobox.view.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.utils.meeting.ScheduleHostsUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ZmScheduleHostData extends ScheduleExtraInfo {

    @Nullable
    private List<AlterHostData> hosts;

    /**
     * Not written to the parcel: an instance built from a parcel starts with an empty set, and
     * readFromParcel leaves the current set unchanged.
     */
    private Set<String> selectedEmails = new HashSet<>();

    @Nullable
    private List<AlterHostData> alternativeHosts;
    @Nullable
    private String topic2 = null;
    @Nullable
    private String description2 = null;

    public ZmScheduleHostData() {
    }

    public void setHosts(@Nullable List<AlterHostData> hosts) {
        this.hosts = hosts;
        // Example: with alternativeHosts null, setHosts(A) makes alternativeHosts the same list A;
        // a later setHosts(B) leaves it at A unless A is empty.
        if (shouldSyncAlternativeHosts()) {
            setAlternativeHosts(hosts);
        }
    }

    /** The alternative hosts follow the chosen hosts until a separate alternative list is set. */
    private boolean shouldSyncAlternativeHosts() {
        return alternativeHosts == null || alternativeHosts.isEmpty();
    }

    public void setAlternativeHosts(@Nullable List<AlterHostData> alternativeHosts) {
        this.alternativeHosts = alternativeHosts;
    }

    /**
     * Stores the given user id as description2, which is parcelled last.
     */
    @Override
    public void onUserIdSet(@Nullable String userId) {
        description2 = userId;
    }

    /** The hosts as the option's description line shows them. */
    public void setHostDisplayList(@Nullable String hostDisplayList) {
        setDescription(hostDisplayList);
    }

    public void setSelectedEmails(Set<String> selectedEmails) {
        this.selectedEmails = selectedEmails;
    }

    public ZmScheduleHostData(Parcel in) {
        super(in);
        // Lists are read in the order writeToParcel writes them. A list written as null comes back
        // null, which shouldSyncAlternativeHosts treats as no alternative list.
        hosts = in.createTypedArrayList(AlterHostData.CREATOR);
        alternativeHosts = in.createTypedArrayList(AlterHostData.CREATOR);
        topic2 = in.readString();
        description2 = in.readString();
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        hosts = in.createTypedArrayList(AlterHostData.CREATOR);
        alternativeHosts = in.createTypedArrayList(AlterHostData.CREATOR);
        topic2 = in.readString();
        description2 = in.readString();
    }

    public static final Parcelable.Creator<ZmScheduleHostData> CREATOR = new Parcelable.Creator<ZmScheduleHostData>() {
        @Override
        public ZmScheduleHostData createFromParcel(Parcel in) {
            return new ZmScheduleHostData(in);
        }

        @Override
        public ZmScheduleHostData[] newArray(int size) {
            return new ZmScheduleHostData[size];
        }
    };

    @Nullable
    public List<AlterHostData> getHosts() {
        return hosts;
    }

    @Nullable
    public List<MeetingInfoProtos.AlterHost> getAlterHostProtos() {
        if (hosts == null) {
            return null;
        }

        ArrayList<MeetingInfoProtos.AlterHost> ret = new ArrayList<>();
        // Builds one proto per host in list order; an empty hosts list yields an empty list, not
        // null.
        for (AlterHostData host : hosts) {
            MeetingInfoProtos.AlterHost.Builder builder = MeetingInfoProtos.AlterHost.newBuilder();
            builder.setHostID(host.getHostId());
            builder.setEmail(host.getEmail());
            builder.setFirstName(host.getFirstName());
            builder.setLastName(host.getLastName());
            builder.setPmi(host.getPmi());
            builder.setPicUrl(host.getPicUrl());

            ret.add(builder.build());
        }
        return ret;
    }

    public Set<String> getSelectedEmails() {
        return selectedEmails;
    }

    @Nullable
    public String getDescription2() {
        return description2;
    }

    @Nullable
    public List<AlterHostData> getAlternativeHosts() {
        return alternativeHosts;
    }

    @Nullable
    public String getTopic2() {
        return topic2;
    }

    public boolean hasSameHosts() {
        // Passes the hosts and the alternative hosts to ScheduleHostsUtils.isSameHosts. After
        // setHosts has synced them, both arguments are the same list object.
        return ScheduleHostsUtils.isSameHosts(hosts, alternativeHosts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setTopic2(@Nullable String topic2) {
        this.topic2 = topic2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(hosts);
        dest.writeTypedList(alternativeHosts);
        dest.writeString(topic2);
        dest.writeString(description2);
    }
}
