/*
 * Callback carrying a share instance type and a share source id.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.handler;

public interface ShareDataSizeListener {

    void updateShareDataSize(int shareInstanceType, long shareSourceId);
}
