package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Call park and intercom state of the PBX user: the intercom users the PBX last listed, and whether the PBX user
 * info (which call park needs) has been queried.
 */
public class CallParkManager {

    private static final CallParkManager INSTANCE = new CallParkManager();

    @NonNull
    private List<PhoneProtos.PBXIntercomCallUserProto> intercomCallUsers = Collections.emptyList();

    private boolean pbxUserInfoQueried;

    private CallParkManager() {
    }

    @NonNull
    public static CallParkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void handlePBXUserInfoQueried() {
        pbxUserInfoQueried = true;
    }

    public synchronized boolean isPBXUserInfoQueried() {
        return pbxUserInfoQueried;
    }

    public synchronized void updateIntercomCallUsers(@Nullable List<PhoneProtos.PBXIntercomCallUserProto> users) {
        intercomCallUsers = users == null ? Collections.emptyList() : new ArrayList<>(users);
    }

    @NonNull
    public synchronized List<PhoneProtos.PBXIntercomCallUserProto> getIntercomCallUsers() {
        return intercomCallUsers;
    }
}
