/*
 * Hilt-created view model with two observable fields: an optional message that starts unset and an
 * enabled flag that starts true. Any holder can write to either field.
 */
package app.viewmodel3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.datetime.KeepAnnotation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@KeepAnnotation
class FormViewModel @Inject constructor() : ViewModel() {

    val message:MutableLiveData<String?> = MutableLiveData<String?>()
    val enabled:MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

}
