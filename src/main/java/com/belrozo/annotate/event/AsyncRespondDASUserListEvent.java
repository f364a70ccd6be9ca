package com.belrozo.annotate.event;

import java.util.List;

import com.belrozo.annotate.protos.AnnotationProtos;

/** The engine's answer to a document-access user list request: result code, the users and the account name. */
public class AsyncRespondDASUserListEvent {
    public int rspCode;
    public List<AnnotationProtos.AnnoUserInfo> userInfoList;
    public String accountName;

    public AsyncRespondDASUserListEvent(int rspCode, List<AnnotationProtos.AnnoUserInfo> userInfoList, String accountName) {
        this.rspCode = rspCode;
        this.userInfoList = userInfoList;
        this.accountName = accountName;
    }
}
