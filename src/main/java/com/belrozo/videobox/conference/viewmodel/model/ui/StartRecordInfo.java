/*
 * Mutable pair of an optional user name and a show flag; show starts false and userName starts
 * null. toString prints both, writing a null name as the text null inside the quotes.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StartRecordInfo {
    @Nullable
    private String userName;
    private boolean show;
    
    @Nullable
    public String getUserName() {
        return userName;
    }
    
    public void setUserName(@Nullable String userName) {
        this.userName = userName;
    }
    
    public void setShow(boolean show) {
        this.show = show;
    }
    
    public boolean isShow() {
        return show;
    }
    
    @NonNull
    @Override
    public String toString() {
        return "ZmStartRecordInfo{"
                + "userName='" + userName + '\''
                + ", isShow=" + show
                + '}';
    }
}
