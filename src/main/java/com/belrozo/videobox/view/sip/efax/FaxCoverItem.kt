/*
 * Holds one cover page's id, its title and three preview file references, all as read-only
 * strings.
 */
package com.belrozo.videobox.view.sip.efax

class FaxCoverItem(val coverId: String,
                   val title: String,
                   val previewFileID: String,
                   val smallPreviewFilePath: String,
                   val originalPreviewFilePath: String) {

}
