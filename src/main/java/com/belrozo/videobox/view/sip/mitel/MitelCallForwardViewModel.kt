/*
 * Holds the call-forward config and the last submit result as LiveData, fed by a service helper
 * and a service listener. As a lifecycle observer it adds the listener on create and removes it on
 * destroy, so it must be added to a lifecycle to get query, update and submit callbacks.
 * loadConfig uses the helper's cached config when it has one and otherwise starts a query whose
 * answer arrives through onQueryConfig. A successful submit clears the result and queries again.
 */
package com.belrozo.videobox.view.sip.mitel

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.mitel.CmmMitelServiceHelper
import com.belrozo.videobox.sip.mitel.IMitelCallForwardServiceListenerUI
import com.belrozo.videobox.sip.mitel.MitelCallForwardConfigBean as MitelCallForwardConfig
import com.belrozo.videobox.sip.mitel.MitelCallForwardSubmitResultBean as MitelCallForwardSubmitResult

import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class MitelCallForwardViewModel : ViewModel(), DefaultLifecycleObserver {

    private val mutableConfig = MutableLiveData<MitelCallForwardConfig?>()
    val config: LiveData<MitelCallForwardConfig?>
        get() = mutableConfig

    private val mutableResult = MutableLiveData<MitelCallForwardSubmitResult?>()
    val result: LiveData<MitelCallForwardSubmitResult?>
        get() = mutableResult

    /**
     * Set only by prepareConfigString.
     */
    private var configString: String? = null

    /**
     * True only when both the held config and the one the helper returns now are non-null and
     * differ. A missing value on either side counts as no change.
     */
    fun hasPendingChange(): Boolean {
        val old = mutableConfig.value
        val new = CmmMitelServiceHelper.instance.loadCallForwardConfig()

        return old != null && new != null && old != new
    }

    /**
     * Posting means observers see the config later on the main thread, not during this call.
     */
    fun loadConfig() {
        val loadCallForwardConfig = CmmMitelServiceHelper.instance.loadCallForwardConfig()

        if (loadCallForwardConfig == null) {
            refreshConfig()
            return
        }

        mutableConfig.postValue(loadCallForwardConfig)
    }

    fun refreshConfig() {
        CmmMitelServiceHelper.instance.queryCallForwardConfig()
    }

    /**
     * Returns false when no config is held. Otherwise it stores the helper's string for the
     * current config and reports whether that string is non-empty, so null or empty gives false.
     */
    fun prepareConfigString(): Boolean {
        val helper = CmmMitelServiceHelper.instance

        val config = mutableConfig.value ?: return false
        configString = helper.submitConfig(config)
        return !configString.isNullOrEmpty()
    }

    private val serviceListener =
        object : IMitelCallForwardServiceListenerUI.MitelCallForwardListener {
            override fun onQueryConfig(
                retCode: Int,
                reqId: String,
                config: PhoneProtos.MitelCFConfigProto?
            ) {
                // A null proto from the query posts null, which clears any config observers hold.
                val parsedConfig =
                    if (config == null) {
                        null
                    } else {
                        MitelCallForwardConfig.fromProto(config)
                    }

                mutableConfig.postValue(parsedConfig)
            }

            override fun onUpdate(config: PhoneProtos.MitelCFConfigProto) {
                mutableConfig.postValue(MitelCallForwardConfig.fromProto(config))
            }

            override fun onSubmitResult(
                retCode: Int,
                reqId: String,
                submittedConfig: PhoneProtos.MitelCFConfigProto,
                result: PhoneProtos.MitelCFSubmitResultProto
            ) {
                // Zero counts as success: the result becomes null and the config is queried again.
                if (retCode == 0) {
                    mutableResult.postValue(null)
                    refreshConfig()
                } else {
                    val submitResult = MitelCallForwardSubmitResult.fromProto(result)
                    val message =
                        submitResult.message.ifEmpty { getAppContext().getString(R.string.zm_psi_cf_unexpected_error_925320) }
                    ToastUtils.showToast(message)
                    mutableResult.postValue(submitResult)
                }
            }
        }

    private fun getAppContext(): Context {
        return VideoBoxApplication.getNonNullInstance()
    }

    override fun onCreate(owner: LifecycleOwner) {
        IMitelCallForwardServiceListenerUI.instance.addListener(serviceListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        IMitelCallForwardServiceListenerUI.instance.removeListener(serviceListener)
    }
}
