/*
 * Listener for multi-conference events: joining, switching and leaving sub-conferences, their
 * creation and destruction, disclaimer signing and local state changes. Every method has an empty
 * default body, so an implementer overrides only the events it needs.
 */
package com.belrozo.videobox.confapp.feature;

public interface IZmMultiConfEventCallback {
    default void onPrepareSubConfMaterial(long confContext) {
    }

    default void onBeginJoinSub(long confContext, int subConfId, long beginJoinTs) {
    }

    default void onJoinSub(long confContext, int subConfId) {
    }

    /**
     * Unlike its neighbours, this callback takes join timestamps instead of a conference context,
     * and takes the target sub-conference id as a long.
     */
    default void onBeginSwitchSub(long mainConfJoinTs, long subConfJoinTs, int fromSubConfId, long toSubConfId) {
    }

    default void onSwitchSub(long confContext, int subConfId) {
    }

    default void onBeginLeaveSub(long confContext, int subConfid, long beginLeaveTs) {
    }

    default void onLeaveSub(long confContext, int subConfId) {
    }

    default void onSubConfCreated(boolean nosub, long mainConfJoinTs, long subConfJoinTs) {
    }

    default void onSubConfDestroying(long mainConfJoinTs, long subConfJoinTs) {
    }

    default void onSignDisclaimer(long confContext, int disclaimerType, long jointTs) {
    }

    default void onLocalStateChanged(boolean isSupportMultiConf, int mainHostID, int curID) {
    }
}
