/*
 * Models a parcelable meeting share source as one of three kinds, normal share, whiteboard or
 * docs, each carrying an instance type, a share source id and a presenter id. Every kind bases
 * equality and hashing on instance type and share source id only, so the presenter never affects
 * identity and one kind never equals another. getUser resolves the presenter to a user through the
 * conference instance manager.
 */
package us.zoom.meeting.sharesource.data

import android.os.Parcelable

import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr

import java.util.Objects

import kotlinx.parcelize.Parcelize

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo

@Parcelize
sealed class ShareSource(
    val instanceType: Int,
    val shareSourceId: Long,
    val presenterId: Long
) : Parcelable {

    @Parcelize
    data class NormalShare @JvmOverloads constructor(
        private val _instanceType: Int,
        private val _shareSourceId: Long,
        private val _presenterId: Long = MeetingSdkManager.instance.getMeetingContainer().zoomShare.getShareSourceManager()
            .getShareSourceOwner(_instanceType.toConfInstInfo(), _shareSourceId)
    ) : ShareSource(_instanceType, _shareSourceId, _presenterId) {

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                // The presenter is left out: NormalShare(1, 5, 7) equals NormalShare(1, 5, 9),
                // while WhiteBoard(1, 5, 7) never matches because the type check fails first.
                other is NormalShare -> _instanceType == other.instanceType && _shareSourceId == other.shareSourceId
                else -> false
            }
        }

        override fun hashCode(): Int {
            // Hashes the same two fields that equals compares, so equal shares collide as set
            // members and map keys.
            return Objects.hash(_instanceType, _shareSourceId)
        }
    }

    @Parcelize
    class WhiteBoard(
        private val _instanceType: Int,
        private val _shareSourceId: Long,
        private val _presenterId: Long
    ) : ShareSource(_instanceType, _shareSourceId, _presenterId) {

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                // Matches only WhiteBoard, on instance type and share source id.
                other is WhiteBoard -> _instanceType == other.instanceType && _shareSourceId == other.shareSourceId
                else -> false
            }
        }

        override fun hashCode(): Int {
            return Objects.hash(_instanceType, _shareSourceId)
        }
    }

    @Parcelize
    class Docs(
        private val _instanceType: Int,
        private val _shareSourceId: Long,
        private val _presenterId: Long
    ) : ShareSource(_instanceType, _shareSourceId, _presenterId) {

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                // Matches only Docs, on instance type and share source id.
                other is Docs -> _instanceType == other.instanceType && _shareSourceId == other.shareSourceId
                else -> false
            }
        }

        override fun hashCode(): Int {
            return Objects.hash(_instanceType, _shareSourceId)
        }
    }

    fun getUser(): CmmUser? {
        // Looks up the conference instance for instanceType, then the user by presenterId; the
        // result may be null.
        return ConfInstMgr.getInstance().getConfInst(instanceType).getUserById(presenterId)
    }

    override fun toString(): String {
        // Prints the kind's simple name and all three ids, for example Docs(1, 5, 7).
        return "${this::class.java.simpleName}($instanceType, $shareSourceId, $presenterId)"
    }
}
