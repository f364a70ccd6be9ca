package com.belrozo.videobox.conference.ui.share.delegate

import us.zoom.component.sdk.meetingsdk.api.sink.ObservableSink
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener
import us.zoom.component.sdk.meetingsdk.sink.SinkDispatcher

/**
 * The share UI's own set of share listeners: observers register here and each dispatch reaches
 * every one of them.
 */
internal class ShareUiSink : ObservableSink<ShareListener> by SinkDispatcher<ShareListener>("ShareUiSink")
