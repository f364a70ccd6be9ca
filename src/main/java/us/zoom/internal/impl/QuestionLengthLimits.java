/*
 * Value object that reports the minimum and maximum question length together with the error from
 * obtaining them. The values are set once in the constructor and only read afterwards.
 */
package us.zoom.internal.impl;

import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.SDKQuestionCharactersLength;

public class QuestionLengthLimits implements SDKQuestionCharactersLength {

    private int minLen;

    private int maxLen;

    private MobileRTCSDKError error;

    public QuestionLengthLimits(int minLen, int maxLen, MobileRTCSDKError error) {
        this.minLen = minLen;
        this.maxLen = maxLen;

        this.error = error;
    }

    @Override
    public MobileRTCSDKError getError() {
        return error;
    }

    @Override
    public int getMaxLen() {
        return maxLen;
    }

    @Override
    public int getMinLen() {
        return minLen;
    }

    /**
     * Labels the output with the interface name, not this class name.
     */
    @Override
    public String toString() {
        return "SDKQuestionCharactersLength{" +
                "minLen=" + minLen +
                ", maxLen=" + maxLen +
                ", error=" + error +
                '}';
    }
}
