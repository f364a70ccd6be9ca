/*
 * Holds the data for an upgrade screen, read from an Intent through UpgradeLinkHelper. The title,
 * subtitle and image URL are exposed as read-only LiveData, and the link as a privately set
 * string. loadFromIntent changes nothing unless the helper reports the required extras, so the
 * defaults stay as empty strings and no image.
 */
package app.upgrade

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.datetime.KeepAnnotation
import app.upgrade2.UpgradeLinkHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@KeepAnnotation
class UpgradeViewModel @Inject constructor(private val upgradeNavigator: UpgradeLinkHelper) : ViewModel() {

    /**
     * Stays empty until loadFromIntent finds the required extras.
     */
    var upgradeUrl: String = ""
        private set

    private val mutableTitle: MutableLiveData<String> = MutableLiveData("")
    val title: LiveData<String> = mutableTitle
    private val mutableSubtitle: MutableLiveData<String> = MutableLiveData("")
    val subtitle: LiveData<String> = mutableSubtitle
    /**
     * Starts with no value, so observers see null until an image URL is supplied.
     */
    private val mutableImageUrl: MutableLiveData<String?> = MutableLiveData()
    val imageUrl: LiveData<String?> = mutableImageUrl

    /**
     * Assigning LiveData.value must happen on the main thread, so call this from the UI thread.
     */
    fun loadFromIntent(intent: Intent) {
        if (upgradeNavigator.hasRequiredExtras(intent)) {
            upgradeUrl = upgradeNavigator.getLink(intent)
            mutableTitle.value = upgradeNavigator.getLinkLabel(intent)
            mutableSubtitle.value = upgradeNavigator.getMessage(intent)
            // The image URL is optional; a null leaves the previous image URL untouched.
            upgradeNavigator.getImageUrl(intent)?.let { mutableImageUrl.value = it }
        }
    }

}
