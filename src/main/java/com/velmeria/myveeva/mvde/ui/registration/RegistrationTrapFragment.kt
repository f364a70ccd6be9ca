/*
 * Shows a screen whose layout binding calls back into this fragment for two actions. The primary
 * action searches the device's launcher activities for a package containing ENGAGE_PACKAGE_NAME
 * and starts the first match, or opens the Play Store listing when none matches. The secondary
 * action hands a meeting deep link to this fragment's NavController. The FAQ line is built as HTML
 * with one link and rendered clickable, with taps routed to onLinkClicked. Each user action is
 * logged through LoggingService before it runs, and the binding must exist from onCreateView
 * before onViewCreated sets the FAQ text.
 */
package com.velmeria.myveeva.mvde.ui.registration

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.velmeria.engage.R
import app.auth.LoggingService
import app.config2.HomeConfig
import app.contacts4.SystemIntents
import app.navigation.transitions.navigateToUri
import app.ui.ComposeViewHelper
import app.ui.htmlWithClickableLinks
import app.ui.databinding.RegistrationTrapBinding
import registration.ui.HiltTrapConfigurableFragment
import registration.ui.VerifyActionListener
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lets LSU users open or install the Engage Connect app, or join a meeting.
 */
@AndroidEntryPoint
class RegistrationTrapFragment : HiltTrapConfigurableFragment<ConfigurableFragment.NoConfig>(), VerifyActionListener {
    @Inject
    lateinit var mvConfig: HomeConfig

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RegistrationTrapBinding

    companion object {
        /**
         * Matched as a case-insensitive substring of package names, so any package whose name
         * contains it also matches.
         */
        const val ENGAGE_PACKAGE_NAME = "com.velmeria.myveeva.forlifesciences"
        const val FAQ_URL = "https://veevaengage.com/faq"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        LoggingService.log("Registration Trap screen shown")

        binding = RegistrationTrapBinding.inflate(
            inflater,
            container,
            false
        )
        // Ties binding observers to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout this fragment as its handler variable, through which bound views can
        // reach the primary and secondary actions.
        binding.registrationTrapInterface = this
        // Applies pending bindings at once so the returned root is fully populated.
        binding.executePendingBindings()
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFaqLink()

    }

    private fun setupFaqLink() {
        val faqStringPrefix = getString(R.string.have_questions)
        val faqStringSuffix = getString(R.string.read_faq)
        // Only the suffix becomes link text, with FAQ_URL as its href, while the prefix stays
        // plain text.
        val faqString = "$faqStringPrefix <a href=\"$FAQ_URL\">$faqStringSuffix</a>"
        val listener = ::onLinkClicked

        val semiBoldFont = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)

        htmlWithClickableLinks(faqString, false, semiBoldFont, listener).apply {
            with(binding.readFaq) {
                text = this@apply
                // Without LinkMovementMethod the TextView would not pass taps to the link spans.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Starts the exact launcher activity found by onPrimaryAction, named by both package and
     * class.
     */
    private fun launchEngageApp(packageName: String, name: String) {
        LoggingService.log("LSU Login: Engage Connect app opens")

        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.component = ComponentName(packageName, name)
        // NEW_TASK starts the other app in its own task rather than on this activity's back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // An ActivityNotFoundException thrown here propagates to onPrimaryAction, which shows it
        // as a toast.
        requireActivity().startActivity(intent)
    }


    private fun onLinkClicked(link: String) {
        LoggingService.log("LSU Login: FAQ link tapped")
        val ctx = requireContext()
        SystemIntents.openUrl(ctx, link)
    }

    override fun onPrimaryAction() {
        LoggingService.log("LSU Login: Get Engage Connect tapped")
        try {
            // Check if app is installed
            val mainIntent = Intent(Intent.ACTION_MAIN)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // Lists every launchable activity visible to this app, and the loop below starts only
            // the first match.
            val list = requireActivity().packageManager.queryIntentActivities(mainIntent, 0)
            var appFound = false
            for (info in list) {
                // The true argument makes the comparison ignore case.
                if (info.activityInfo.packageName.contains(ENGAGE_PACKAGE_NAME, true)) {
                    appFound = true
                    launchEngageApp(info.activityInfo.packageName, info.activityInfo.name)
                    break
                }
            }

            // If app isn't installed, launch Google Play Store
            if (!appFound) {
                openPlayStore()
            }
        } catch (e: ActivityNotFoundException) {
            // If no activity could be started, display message
            Toast.makeText(
                requireActivity().applicationContext,
                "There was a problem loading the application: $ENGAGE_PACKAGE_NAME",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onSecondaryAction() {
        LoggingService.log("LSU Login: Join Meeting tapped")

        val deeplinkUri = "veevaengage://engageMeeting"
        findNavController().navigateToUri(deeplinkUri)
    }

    private fun openPlayStore() {
        LoggingService.log("LSU Login: Play Store opens")
        val ctx = requireContext()
        // The web listing URL carries the package id as its query parameter.
        SystemIntents.openUrl(
            ctx,
            "http://play.google.com/store/apps/details?id=$ENGAGE_PACKAGE_NAME"
        )
    }
}
