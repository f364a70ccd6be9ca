package com.belrozo.videobox.confapp.meeting;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The password rules shown to the user: the rules a password must meet and those it must not,
 * each under its own header.
 */
public class PRules {
    @Nullable
    private final String mustRuleHeader;
    @Nullable
    private final List<PItem> mMustRuleList;
    @Nullable
    private final String mustNotRuleHeader;
    @Nullable
    private final List<PItem> mMustNotRuleList;

    public PRules(@Nullable String mustRuleHeader, @Nullable List<PItem> mustRuleList,
                  @Nullable String mustNotRuleHeader, @Nullable List<PItem> mustNotRuleList) {
        this.mustRuleHeader = mustRuleHeader;
        this.mMustRuleList = mustRuleList;
        this.mustNotRuleHeader = mustNotRuleHeader;
        this.mMustNotRuleList = mustNotRuleList;
    }

    @Nullable
    public String getMustRuleHeader() {
        return mustRuleHeader;
    }

    @Nullable
    public List<PItem> getmMustRuleList() {
        return mMustRuleList;
    }

    @Nullable
    public String getMustNotRuleHeader() {
        return mustNotRuleHeader;
    }

    @Nullable
    public List<PItem> getmMustNotRuleList() {
        return mMustNotRuleList;
    }
}
