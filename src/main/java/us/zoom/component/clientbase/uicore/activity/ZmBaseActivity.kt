/*
 * Open base for both activities above; its onCreate only forwards to AppCompatActivity.
 */
package us.zoom.component.clientbase.uicore.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class ZmBaseActivity: AppCompatActivity() {
    companion object {
        private const val TAG = "ZmBaseActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
