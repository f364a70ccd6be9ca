package us.zoom.zmsg.dataflow.viewbean

import com.belrozo.videobox.view.AvatarView

/** The avatar of a row: the options it is drawn from and whether it is an external user. */
class AvatarViewBean(flag: Long) : MMViewBean<AvatarView>(flag) {
    var options: AvatarView.AvatarOptions? = null
        private set
    var isExternalUser: Boolean = false
        private set

    /** Key telling whether the avatar source changed (options hold no equality of their own). */
    private var sourceKey: String? = null

    fun update(sourceKey: String?, options: AvatarView.AvatarOptions?, isExternalUser: Boolean): Boolean {
        if (this.sourceKey == sourceKey && this.isExternalUser == isExternalUser && this.options != null) {
            return false
        }
        this.sourceKey = sourceKey
        this.options = options
        this.isExternalUser = isExternalUser
        return true
    }

    override fun bindView(view: AvatarView) {
        view.setIsExternalUser(isExternalUser)
        view.show(options)
    }
}
