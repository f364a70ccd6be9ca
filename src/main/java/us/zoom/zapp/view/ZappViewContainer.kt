/*
 * A FrameLayout that holds a ZappViewManager, which must be assigned before toString is called,
 * because toString reads the manager to list each opened app's web view.
 */
package us.zoom.zapp.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

public class ZappViewContainer : FrameLayout {
	public lateinit var zappViewManager: ZappViewManager

	public constructor(context: Context) : super(context)

	public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

	// Appends every opened app's web view and whether it belongs to the focused app.
	public override fun toString(): String {
		var acc = super.toString()
		// Views without a zappWebView, or whose getWebView returns null, are dropped before the
		// listing.
		val webViews = zappViewManager.allOpenedAppViews()
			.map { it.zappWebView }
			.filterNotNull()
			.map { it.getWebView() }
			.filterNotNull()
		for (web in webViews) {
			// The flag is true when the web view's appId equals the focused app view's appId; with
			// no focused view, the right side is null.
			val isAttached = web.appId == zappViewManager.getFocusedAppView()?.appId
			acc += "\n  $web (attached: $isAttached)"
		}
		return acc
	}
}
