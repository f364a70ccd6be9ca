/*
 * Carries an error code and a flag for whether the user customized, set either through a
 * constructor or through the setters.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;

public class LeaveCallErrorInfo {
    /**
     * 错误码
     */
    private int errorCode = -1;
    /**
     * 是否用户定制化过
     */
    private boolean customize = false ;
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setCustomize(boolean customize) {
        this.customize = customize;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Repeats the field defaults, -1 and false, so both ways of building give the same starting
     * state.
     */
    public LeaveCallErrorInfo(){
        this.errorCode = -1 ;
        this.customize = false ;
    }
    /**
     * For example, new LeaveCallErrorInfo(5, true) gives getErrorCode 5 and isCustomize true.
     */
    public LeaveCallErrorInfo(int errorCode , boolean customize){
        this.errorCode = errorCode ;
        this.customize = customize ;
    }

    public boolean isCustomize() {
        return customize;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmLeaveCallErrorInfo{" +
                "errorCode=" + errorCode +
                ", customize=" + customize +
                '}';
    }
}
