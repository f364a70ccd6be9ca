package com.belrozo.videobox.conference.module.confinst;

public interface ConfUserChecker {
    // 判断传入的 userid 是否为本地用户
    boolean isMyself(long userId);

    // 判断传入的 userid 是否为主会议的主持人
    boolean isMasterConfHost(long userId);

    /**
     * Compares a user in one instance against a user in another.
     */
    boolean isSameUser(int key, long userId1, int userId2, long hostId2);
}
