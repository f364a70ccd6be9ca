package com.belrozo.annotate.event;

/** The engine's answer to a share-link request: result code, link, its scope and the role it grants. */
public class AsyncRespondShareLinkEvent {
    public int rspCode;
    public String shareURL;
    public int shareScope;
    public int shareRole;

    public AsyncRespondShareLinkEvent(int rspCode, String shareURL, int shareScope, int shareRole) {
        this.rspCode = rspCode;
        this.shareURL = shareURL;
        this.shareScope = shareScope;
        this.shareRole = shareRole;
    }
}
