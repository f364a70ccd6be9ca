package us.zoom.proguard

import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.model.ZmFolder
import com.belrozo.videobox.view.mm.MMSessionFilesFragment
import com.belrozo.videobox.auto.BundleUtils

/**
 * On tablets the file list of a session (or of one of its folders) opens as a dialog over the
 * current screen.
 */
object MMFileStorageNavigator {

    @JvmStatic
    fun openFileList(fm: FragmentManager, sessionId: String, fileMode: Int, folder: ZmFolder?, requestCode: Int) {
        val fragment = MMSessionFilesFragment()
        val args = BundleUtils.createBundle(
            MMSessionFilesFragment.SESSION_ID_KEY, sessionId, MMSessionFilesFragment.FILE_MODE_KEY, fileMode
        )
        folder?.let { args.putSerializable(MMSessionFilesFragment.FILE_STORAGE_INFO_KEY, it) }
        args.putInt("requestCode", requestCode)
        fragment.arguments = args
        fragment.show(fm, MMSessionFilesFragment::class.java.name)
    }
}
