package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;

/** One row of the waiting list: a user held in silent mode, known by GUID. */
public class WaitingUser {

    @NonNull
    private CmmUser user;

    public WaitingUser(@NonNull CmmUser user) {
        this.user = user;
    }

    @NonNull
    public CmmUser getUser() {
        return user;
    }

    @Nullable
    public String getGuid() {
        return user.getUserGUID();
    }

    @NonNull
    public String getName() {
        String name = user.getScreenName();
        return name == null ? "" : name;
    }
}
