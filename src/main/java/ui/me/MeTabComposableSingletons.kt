/*
 * Holds ready-made composable lambdas, each of which builds fixed inputs and passes them
 * positionally to MeTab or MeTabUserCard. The inputs are a placeholder person from
 * Person.Companion.createHcp or createRep, callbacks that do nothing, and, for the MeTab cases, a
 * string resource id, the literal "v2000.0.0 (1) - QA" and the number 2. The lambdas share no
 * state and can be invoked in any order, but they call composables, so they run only inside a
 * composition. The cases come in pairs, and each pair changes one input so the two renderings can
 * be compared.
 */
package ui.me

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R

/**
 * Sample content for [MeTab] and [MeTabUserCard], built with default placeholder people
 * and callbacks that do nothing.
 */
internal object MeTabComposableSingletons {

    /**
     * Every MeTab argument here is positional, and several neighbouring parameters share a type
     * (Boolean, () -> Unit). Reordering MeTab's parameters would compile yet silently rebind these
     * values, so keep this call in step with MeTab's signature. This is the baseline case:
     * loadingVelmeriaId 0, defaultLabel, and every Boolean false.
     */
    val meTabHcp: @Composable () -> Unit = {
        val modifier: Modifier = Modifier
        val user: Person.HCP = Person.Companion.createHcp()
        val loadingVelmeriaId: Int? = 0
        val appVersion: Int = R.string.defaultLabel
        val onProfile: () -> Unit = {}
        val onHelp: () -> Unit = {}
        val onNotices: () -> Unit = {}
        val onSubscriptions: () -> Unit = {}
        val onAccounts: () -> Unit = {}
        val onImprint: () -> Unit = {}
        val onPrivacy: () -> Unit = {}
        val onLogout: () -> Unit = {}
        val onSwitchToRep: () -> Unit = {}
        val onOtherAction: () -> Unit = {}
        MeTab(modifier,
            user,
            2,
            loadingVelmeriaId,
            false,
            false,
            "v2000.0.0 (1) - QA",
            appVersion,
            false,
            onProfile,
            onHelp,
            onNotices,
            onSubscriptions,
            onAccounts,
            onImprint,
            onPrivacy,
            onLogout,
            onSwitchToRep,
            onOtherAction)
    }

    /**
     * Differs from meTabHcp only by loadingVelmeriaId 3 instead of 0, alternateLabel in place of
     * defaultLabel, and true for the fifth and ninth arguments. Keep the other values equal so the
     * comparison isolates those changes.
     */
    val meTabHcpAlternateLabel: @Composable () -> Unit = {
        val modifier: Modifier = Modifier
        val user: Person.HCP = Person.Companion.createHcp()
        val loadingVelmeriaId: Int? = 3
        val appVersion: Int = R.string.alternateLabel
        val onProfile: () -> Unit = {}
        val onHelp: () -> Unit = {}
        val onNotices: () -> Unit = {}
        val onSubscriptions: () -> Unit = {}
        val onAccounts: () -> Unit = {}
        val onImprint: () -> Unit = {}
        val onPrivacy: () -> Unit = {}
        val onLogout: () -> Unit = {}
        val onSwitchToRep: () -> Unit = {}
        val onOtherAction: () -> Unit = {}
        MeTab(modifier,
            user,
            2,
            loadingVelmeriaId,
            true,
            false,
            "v2000.0.0 (1) - QA",
            appVersion,
            true,
            onProfile,
            onHelp,
            onNotices,
            onSubscriptions,
            onAccounts,
            onImprint,
            onPrivacy,
            onLogout,
            onSwitchToRep,
            onOtherAction)
    }

    /**
     * Rep counterpart of meTabHcpAlternateLabel, using createRep. Against meTabRep it changes
     * three things: alternateLabel replaces defaultLabel, the sixth argument becomes true, and the
     * ninth becomes false. loadingVelmeriaId stays 0 and the fifth argument stays false. Because
     * these arguments are positional, the positional-binding caution on meTabHcp applies here as
     * well.
     */
    val meTabRepAlternateLabel: @Composable () -> Unit = {
        val modifier: Modifier = Modifier
        val user: Person.Rep = Person.Companion.createRep()
        val loadingVelmeriaId: Int? = 0
        val appVersion: Int = R.string.alternateLabel
        val onProfile: () -> Unit = {}
        val onHelp: () -> Unit = {}
        val onNotices: () -> Unit = {}
        val onSubscriptions: () -> Unit = {}
        val onAccounts: () -> Unit = {}
        val onImprint: () -> Unit = {}
        val onPrivacy: () -> Unit = {}
        val onLogout: () -> Unit = {}
        val onSwitchToRep: () -> Unit = {}
        val onOtherAction: () -> Unit = {}
        MeTab(modifier,
            user,
            2,
            loadingVelmeriaId,
            false,
            true,
            "v2000.0.0 (1) - QA",
            appVersion,
            false,
            onProfile,
            onHelp,
            onNotices,
            onSubscriptions,
            onAccounts,
            onImprint,
            onPrivacy,
            onLogout,
            onSwitchToRep,
            onOtherAction)
    }

    /**
     * Rep user card with the Boolean second argument set to true. userCardRep is the same call
     * with false, so the two differ only in that flag.
     */
    val userCardRepActive: @Composable () -> Unit = {
        val user: Person.Rep = Person.Companion.createRep()
        val onClick: () -> Unit = {}
        MeTabUserCard(user,
            true,
            onClick)
    }

    /**
     * HCP user card with the second argument false. It is the baseline for userCardHcpActive,
     * which passes true and keeps the same user and no-op click.
     */
    val userCardHcp: @Composable () -> Unit = {
        val user: Person.HCP = Person.Companion.createHcp()
        val onClick: () -> Unit = {}
        MeTabUserCard(user,
            false,
            onClick)
    }

    /**
     * Matches meTabHcp except for two arguments. The user comes from createRep, and the ninth
     * argument is true instead of false. The fifth and sixth stay false, and defaultLabel is still
     * passed as appVersion. Note that appVersion holds a string resource id, while the literal
     * version string goes separately as the seventh argument.
     */
    val meTabRep: @Composable () -> Unit = {
        val modifier: Modifier = Modifier
        val user: Person.Rep = Person.Companion.createRep()
        val loadingVelmeriaId: Int? = 0
        val appVersion: Int = R.string.defaultLabel
        val onProfile: () -> Unit = {}
        val onHelp: () -> Unit = {}
        val onNotices: () -> Unit = {}
        val onSubscriptions: () -> Unit = {}
        val onAccounts: () -> Unit = {}
        val onImprint: () -> Unit = {}
        val onPrivacy: () -> Unit = {}
        val onLogout: () -> Unit = {}
        val onSwitchToRep: () -> Unit = {}
        val onOtherAction: () -> Unit = {}
        MeTab(modifier,
            user,
            2,
            loadingVelmeriaId,
            false,
            false,
            "v2000.0.0 (1) - QA",
            appVersion,
            true,
            onProfile,
            onHelp,
            onNotices,
            onSubscriptions,
            onAccounts,
            onImprint,
            onPrivacy,
            onLogout,
            onSwitchToRep,
            onOtherAction)
    }

    /**
     * HCP card with the flag set to true. It mirrors userCardRepActive, so Rep and HCP cards can
     * be compared in the same state.
     */
    val userCardHcpActive: @Composable () -> Unit = {
        val user: Person.HCP = Person.Companion.createHcp()
        val onClick: () -> Unit = {}
        MeTabUserCard(user,
            true,
            onClick)
    }

    /**
     * Rep card with the flag false. Together with userCardRepActive, userCardHcp and
     * userCardHcpActive, it covers all four combinations of user kind and flag.
     */
    val userCardRep: @Composable () -> Unit = {
        val user: Person.Rep = Person.Companion.createRep()
        val onClick: () -> Unit = {}
        MeTabUserCard(user,
            false,
            onClick)
    }
}
