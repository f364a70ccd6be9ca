/*
 * Holds sample composable renderings for the connection-invite screen: a header row, several
 * PersonInviteItem variants and several EmailFieldEditor variants. Each rendering is a mutable
 * @JvmField lambda, which Java callers see as a plain static field. Each lambda is paired with a
 * read-only property near the end whose getter returns the lambda stored at that moment. Because
 * the getters read the field on every access, replacing a lambda changes what later reads return.
 * The lambdas share no state, can run in any order, and build their own sample data on each
 * composition.
 */
package app.ui.connect

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R

import app.core.enums.ConnectionStatus
import app.core.enums.EmailInvite
import app.core.enums.EmailInviteInfo
import app.core.enums.UserRef
import app.core.enums.UserType

/** Preview content for the send connection invite screen. */
object SendConnectionInviteComposables {
    /**
     * Lays out an icon and a title side by side, centred vertically in the row; the 10dp end
     * padding on the image keeps it apart from the text.
     */
    @JvmField
    var imageTextRowLambda: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The null content description marks the icon as decorative, so accessibility services
            // skip it and announce only the title.
            Image(
                painterResource(R.drawable.invite_header_icon),
                null,
                Modifier.padding(end = 10.dp)
            )
            Text(
                text = stringResource(R.string.invite_header_title),
                color = colorResource(R.color.invite_header_text),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    /**
     * The PersonInviteItem previews differ only in the person factory used and in the two flags
     * and count passed; this one sets both flags with a count of 3.
     */
    @JvmField
    var hcpPreviewLambda: @Composable () -> Unit = {
        val previewHcp = Person.createHcp()
        PersonInviteItem(previewHcp, true, true, 3)
    }

    /**
     * Uses the same person factory as repPreview, but with the first flag set and a count of 0.
     */
    @JvmField
    var repPreviewAltLambda: @Composable () -> Unit = {
        val previewRep = Person.createRep()
        PersonInviteItem(previewRep, true, false, 0)
    }

    @JvmField
    var repPreviewLambda: @Composable () -> Unit = {
        val previewRep = Person.createRep()
        PersonInviteItem(previewRep, false, false, 3)
    }

    /**
     * Wraps one default invite in a list, so the editor gets info built from a single entry,
     * unlike emailFieldSingle, which uses the no-argument factory.
     */
    @JvmField
    var emailFieldListLambda: @Composable () -> Unit = {
        val inviteListInvite = EmailInvite.createInvite()
        val inviteListValue: List<EmailInvite> = listOf(inviteListInvite)
        val inviteListInfo = EmailInviteInfo.create(inviteListValue)
        EmailFieldEditor("testuser@company.example", false, inviteListInfo)
    }

    @JvmField
    var hcpPreviewAltLambda: @Composable () -> Unit = {
        val previewHcp = Person.createHcp()
        PersonInviteItem(previewHcp, true, false, 0)
    }

    /**
     * Null info with a false flag gives the baseline editor state with no invite data.
     */
    @JvmField
    var emailFieldPlainLambda: @Composable () -> Unit = {
        EmailFieldEditor("sampleuser@gmail.com", false, null)
    }

    /**
     * Uses the same two invites as emailFieldRoles (ids "1" and "2", connected and invited), but
     * with a very long address to show how long text fits beside the invite info.
     */
    @JvmField
    var emailFieldRolesLongLambda: @Composable () -> Unit = {
        val rolesLongInvite1 = EmailInvite.createInvite(UserRef(UserType.REP, "1"),
            ConnectionStatus.CONNECTED)
        val invites2Entry1 = EmailInvite.createInvite(UserRef(UserType.HCP, "2"),
            ConnectionStatus.INVITED)
        val rolesLongList2 = listOf(rolesLongInvite1, invites2Entry1)
        val rolesLongInfo = EmailInviteInfo.create(rolesLongList2)
        EmailFieldEditor("testusertestusertestusertestusertestusertestusertestusertestuser@company.example", false, rolesLongInfo)
    }

    /**
     * This is the only preview that passes true as the second argument; its address has no domain
     * part and it passes no info.
     */
    @JvmField
    var emailFieldErrorLambda: @Composable () -> Unit = {
        EmailFieldEditor("sampleuser", true, null)
    }

    @JvmField
    var repPreviewCheckedLambda: @Composable () -> Unit = {
        val previewRep = Person.createRep()
        PersonInviteItem(previewRep, true, true, 3)
    }

    @JvmField
    var emailFieldSingleLambda: @Composable () -> Unit = {
        val inviteInfo = EmailInviteInfo.create()
        EmailFieldEditor("testuser@company.example", false, inviteInfo)
    }

    @JvmField
    var emailFieldRolesLambda: @Composable () -> Unit = {
        val rolesInvite1 = EmailInvite.createInvite(UserRef(UserType.REP, "1"),
            ConnectionStatus.CONNECTED)
        val rolesInvite2 = EmailInvite.createInvite(UserRef(UserType.HCP, "2"),
            ConnectionStatus.INVITED)
        val rolesList = listOf(rolesInvite1, rolesInvite2)
        val rolesInfo = EmailInviteInfo.create(rolesList)
        EmailFieldEditor("testuser@company.example", false, rolesInfo)
    }

    /**
     * Pairs a long address with info from the no-argument factory.
     */
    @JvmField
    var emailFieldLongLambda: @Composable () -> Unit = {
        EmailFieldEditor("testusertestusertestusertestusertestusertestusertestuser@company.example", false, EmailInviteInfo.create())
    }

    /**
     * These are read-only views of the fields above; each get() returns whatever lambda the field
     * holds when it is read.
     */
    val emailFieldRolesLong: @Composable () -> Unit get() = emailFieldRolesLongLambda
    val emailFieldPlain: @Composable () -> Unit get() = emailFieldPlainLambda
    val emailFieldError: @Composable () -> Unit get() = emailFieldErrorLambda
    val repPreviewChecked: @Composable () -> Unit get() = repPreviewCheckedLambda
    val emailFieldRoles: @Composable () -> Unit get() = emailFieldRolesLambda
    val emailFieldLong: @Composable () -> Unit get() = emailFieldLongLambda
    val imageTextRow: @Composable () -> Unit get() = imageTextRowLambda
    val hcpPreview: @Composable () -> Unit get() = hcpPreviewLambda
    val repPreviewAlt: @Composable () -> Unit get() = repPreviewAltLambda
    val emailFieldSingle: @Composable () -> Unit get() = emailFieldSingleLambda
    val repPreview: @Composable () -> Unit get() = repPreviewLambda
    val emailFieldList: @Composable () -> Unit get() = emailFieldListLambda
    val hcpPreviewAlt: @Composable () -> Unit get() = hcpPreviewAltLambda
}
