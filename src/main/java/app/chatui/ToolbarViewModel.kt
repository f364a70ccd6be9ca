/*
 * Holds toolbar state as LiveData and fills it from a ToolbarConfig on the main thread.
 * applyConfig sets each value directly, and then either binds a live background through an Rx
 * subscription or sets a fixed one.
 */
package app.chatui

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import app.datetime.toObservable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

class ToolbarViewModel {
    val leftTitle: MutableLiveData<String?> = MutableLiveData()
    val centerTitle: MutableLiveData<String?> = MutableLiveData()
    val elevation: MutableLiveData<Float> = MutableLiveData()
    val background: MutableLiveData<Drawable> = MutableLiveData()
    /**
     * True when the config supplies a custom view inflater; the inflater itself is not kept here.
     */
    val hasCustomView: MutableLiveData<Boolean?> = MutableLiveData()
    val hidden: MutableLiveData<Boolean> = MutableLiveData()
    val hiddenIncludingStatusBar: MutableLiveData<Boolean> = MutableLiveData()
    val companyLogo: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds the live-background subscription; applyConfig clears it rather than disposing it, so
     * the container stays usable.
     */
    private var disposables = CompositeDisposable()

    @MainThread
    fun applyConfig(config: ToolbarConfig) {
        val disposables = this.disposables
        // Clearing before rebinding stops an earlier config's live background from overwriting
        // this one's.
        disposables.clear()
        leftTitle.setValue(config.leftTitle)
        centerTitle.setValue(config.centerTitle)
        elevation.setValue(config.elevation)
        hasCustomView.setValue(config.inflateCustomView != null)
        hidden.setValue(config.hidden)
        hiddenIncludingStatusBar.setValue(config.hiddenIncludingStatusBar)
        companyLogo.setValue(config.companyLogo)

        val liveBackground = config.liveBackground
        if (liveBackground != null) {
            // postValue accepts emissions from any thread; errors are swallowed, so the last
            // background stays in place.
            liveBackground.toObservable()
                .subscribe(
                    background::postValue,
                    IgnoreErrorConsumer
                )
                .addTo(disposables)
        } else {
            // Without a live source, the custom drawable or the default one is set at once.
            background.setValue(config.background)
        }
    }

    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            // Errors from the live background are ignored.
        }
    }
}
