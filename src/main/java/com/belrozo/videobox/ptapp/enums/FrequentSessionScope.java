/*
 * Plain int constants for the frequent session scope: zero covers all, one contacts and two
 * channels.
 */
package com.belrozo.videobox.ptapp.enums;

/** 常用群组范围 */
public interface FrequentSessionScope {
    int FrequentSessionScope_All = 0; // 所有
    int FrequentSessionScope_Contact = 1; // 联系人
    int FrequentSessionScope_Channel = 2; // 频道
}
