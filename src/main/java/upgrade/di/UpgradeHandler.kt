package upgrade.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Opens the store page of the required app version. The URL comes from the upgrade intent and
 * must be set before [startUpgrade].
 */
@Singleton
class UpgradeHandler @Inject constructor() {

    private var upgradeUrl: String = ""

    fun setUpgradeUrl(url: String) {
        upgradeUrl = url
    }

    fun startUpgrade(context: Context, activity: Activity, lifecycleOwner: LifecycleOwner) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(upgradeUrl)))
    }
}
