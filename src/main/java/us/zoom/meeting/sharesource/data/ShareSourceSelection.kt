package us.zoom.meeting.sharesource.data

import android.os.Parcelable

import java.util.Objects

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareSourceSelection(
    val selectedType: ShareSource,
) : Parcelable {

    /**
     * Hashes only the share source, so the hash stays in line with equality on selectedType.
     */
    override fun hashCode(): Int {
        return Objects.hash(selectedType)
    }

    /**
     * Short log form, for example "c: NormalShare(1, 16, 5)".
     */
    override fun toString(): String {
        return "c: $selectedType"
    }
}
