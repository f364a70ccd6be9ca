/*
 * Models share-info update intents: one case carries a new ShareSourceSelection, and three are
 * singleton signals with no payload, all under ShareSourceIntent.
 */
package us.zoom.meeting.sharesource.intent

import us.zoom.meeting.sharesource.data.ShareSourceSelection

/**
 * 共享信息更新 Intent
 */
sealed class ShareSourceUpdateIntent : ShareSourceIntent {
    /** 更新分享信息 */
    class ShareInfoChanged(val info: ShareSourceSelection) : ShareSourceUpdateIntent()

    object ShareIntentRefreshed : ShareSourceUpdateIntent()

    object ShareIntentReset : ShareSourceUpdateIntent()

    object ShareIntentCleared : ShareSourceUpdateIntent()

    /**
     * Unlike its sibling intent classes, this returns the bare subclass name with no bracketed
     * class prefix.
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }
}
