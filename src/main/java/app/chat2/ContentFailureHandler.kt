/*
 * On any error, posts FAILED to the given message state; postValue allows this to run off the main
 * thread.
 */
package app.chat2

import androidx.lifecycle.MutableLiveData
import app.message.MessageState
import io.reactivex.rxjava3.functions.Consumer

internal class ContentFailureHandler(private val state: MutableLiveData<MessageState>) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        state.postValue(MessageState.FAILED)
    }
}
