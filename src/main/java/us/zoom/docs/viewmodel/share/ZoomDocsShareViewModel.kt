/*
 * Receives share start and stop notices from the conference docs sink, binding to it in init and
 * unbinding in onCleared. It republishes them as events, each offered both as a SharedFlow and as
 * LiveData. currentUrl decides whether a start is a first share or a switch. shareGeneration lets
 * a stop clear currentUrl only if no newer start came in.
 */
package us.zoom.docs.viewmodel.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import us.zoom.docs.bridge.tojava.ConfZoomDocsSink
import us.zoom.libtools.utils.StringUtils

/**
 * Docs共享Html状态ViewModel
 */
class ZoomDocsShareViewModel : ViewModel(), ShareNotifyListener {

  private var currentUrl: String? = null
  /**
   * Every startShare raises this count, and stopShare compares it to detect a start that arrived
   * while its emits were suspended.
   */
  private var shareGeneration = 0

  // 显示Html共享
  private val shareUrlFlow = MutableSharedFlow<String>()
  val shareUrlSharedFlow: SharedFlow<String> = shareUrlFlow.asSharedFlow()
  val shareUrlLiveData: LiveData<String> = shareUrlFlow.asLiveData()

  // 切换时显示Html共享
  private val altShareUrlFlow = MutableSharedFlow<String>()
  val altShareUrlSharedFlow: SharedFlow<String> = altShareUrlFlow.asSharedFlow()
  val altShareUrlLiveData: LiveData<String> = altShareUrlFlow.asLiveData()

  // 停止Html共享
  private val stopUrlFlow = MutableSharedFlow<String?>()
  val stopUrlSharedFlow: SharedFlow<String?> = stopUrlFlow.asSharedFlow()
  val stopUrlLiveData: LiveData<String?> = stopUrlFlow.asLiveData()

  private val visibleFlow = MutableSharedFlow<Boolean>()
  val visibleSharedFlow: SharedFlow<Boolean> = visibleFlow.asSharedFlow()
  val visibleLiveData: LiveData<Boolean> = visibleFlow.asLiveData()

  private val sharingFlow = MutableSharedFlow<Boolean>()
  val sharingSharedFlow: SharedFlow<Boolean> = sharingFlow.asSharedFlow()
  val sharingLiveData: LiveData<Boolean> = sharingFlow.asLiveData()

  // 共享状态
  private val sharingStateFlow = MutableSharedFlow<Boolean>()
  val sharingStateSharedFlow: SharedFlow<Boolean> = sharingStateFlow.asSharedFlow()
  val sharingStateLiveData: LiveData<Boolean> = sharingStateFlow.asLiveData()

  init {
    ConfZoomDocsSink.Instance.get().bindNotify(this)
  }

  fun currentShareUrl(): String? = currentUrl

  // 开始共享URL
  override fun startShare(url: String) {
    // Example: with no current url, a start of a goes to shareUrlFlow, and a later start of b goes
    // to altShareUrlFlow.
    if (StringUtils.isEmpty(currentUrl)) {
      // first
      viewModelScope.launch {
        shareUrlFlow.emit(url)
        sharingStateFlow.emit(true)
        sharingFlow.emit(true)
      }
    } else {
      // switch share
      viewModelScope.launch {
        altShareUrlFlow.emit(url)
        sharingStateFlow.emit(true)
        sharingFlow.emit(true)
      }
    }
    // Set before the launched emits run, so a start right after this one already counts as a
    // switch.
    currentUrl = url
    shareGeneration++
  }

  // 设置显示状态
  fun docsStatusChange(visible: Boolean) {
    viewModelScope.launch {
      visibleFlow.emit(visible)
    }
  }

  // 停止共享URL
  override fun stopShare() {
    viewModelScope.launch {
      // Example: a stop captures 1, then a start of b raises the count to 2 during the emits, so
      // currentUrl stays b.
      val generation = shareGeneration
      stopUrlFlow.emit(currentUrl)
      sharingStateFlow.emit(false)
      sharingFlow.emit(false)

      if (shareGeneration == generation) currentUrl = null
    }
  }

  override fun onCleared() {
    super.onCleared()
    ConfZoomDocsSink.Instance.get().unbindNotify(this)
  }
}
