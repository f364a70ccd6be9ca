/*
 * Moves upgrade-prompt details through an Intent in both directions. createUpgradeIntent writes
 * link, label, message and an optional image URL under the companion keys, and the getters read
 * them back on the receiving side. Call hasRequiredExtras before the three non-null getters,
 * because each of them uses !! and throws if its extra is absent.
 */
package app.upgrade2

import android.content.Context
import android.content.Intent
import app.config2.HomeConfig
import app.di.factories.ActivityNavigator2
import com.velmeria.myveeva.mvde.ui.upgrade.UpgradeActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UpgradeLinkHelper @Inject constructor(
    val mvConfig: HomeConfig,
    @ApplicationContext val context: Context,
    val activityService: ActivityNavigator2
) {
    fun hasRequiredExtras(intent: Intent): Boolean =
        intent.getStringExtra(LINK_KEY) != null &&
            intent.getStringExtra(LINK_LABEL_KEY) != null &&
            intent.getStringExtra(MESSAGE_KEY) != null

    /**
     * Throws NullPointerException when the extra is missing.
     */
    fun getLink(intent: Intent): String =
        intent.getStringExtra(LINK_KEY)!!

    fun getLinkLabel(intent: Intent): String =
        intent.getStringExtra(LINK_LABEL_KEY)!!

    fun getMessage(intent: Intent): String =
        intent.getStringExtra(MESSAGE_KEY)!!

    fun getImageUrl(intent: Intent): String? =
        intent.getStringExtra(IMAGE_URL_KEY)

    /**
     * Builds the intent and returns whatever the navigator reports from the transition.
     */
    fun startUpgrade(link: String, linkLabel: String, message: String, imageUrl: String?): Boolean =
        createUpgradeIntent(link, linkLabel, message, imageUrl).let {
            activityService.transitionTo(it, context, true)
        }

    fun createUpgradeIntent(link: String, linkLabel: String, message: String, imageUrl: String?): Intent =
        Intent(context, UpgradeActivity::class.java).apply {
            putExtra(LINK_KEY, link)
            putExtra(LINK_LABEL_KEY, linkLabel)
            putExtra(MESSAGE_KEY, message)
            // The key is left out entirely when imageUrl is null, so getImageUrl then returns
            // null.
            imageUrl?.let { putExtra(IMAGE_URL_KEY, it) }
        }

    companion object {
        const val LINK_KEY = "link"

        const val LINK_LABEL_KEY = "linkLabel"

        const val MESSAGE_KEY = "message"

        const val IMAGE_URL_KEY = "imageUrl"
    }
}
