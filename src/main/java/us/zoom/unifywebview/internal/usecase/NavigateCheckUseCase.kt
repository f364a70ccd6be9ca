/*
 * Decides whether a navigation URL may be loaded by comparing its host with a domain rule that
 * acts either as an allow list or as a deny list. setDomains replaces the whole rule, and
 * isAllowed reads whatever rule is current. The lifecycle hooks do nothing.
 */
package us.zoom.unifywebview.internal.usecase

import android.net.Uri

import androidx.annotation.WorkerThread
import androidx.compose.runtime.internal.StabilityInferred

import us.zoom.unifywebview.UnifyWebViewController
import us.zoom.unifywebview.UnifyWebViewModels

@StabilityInferred(parameters = 0)
class NavigateCheckUseCase(private val controller: UnifyWebViewController) : UseCaseLifecycle {

    private var domainRule = UnifyWebViewModels.WebResourceAllowDomains.getEmptyDomains()
    private val enabled = false

    override fun onStart2() {
    }

    override fun onStop2() {
    }

    /**
     * Replaces the previous rule entirely rather than merging with it; when the flag is omitted
     * the list is treated as an allow list.
     */
    fun setDomains(domains: List<String>, isAllowDomains: Boolean = true) {
        domainRule = UnifyWebViewModels.WebResourceAllowDomains(domains, isAllowDomains)
    }

    @WorkerThread
    fun isAllowed(url: Uri): Boolean {
        // Short-circuits before any host parsing, so a rule that passes everything costs no URL
        // work.
        if (allowsAll()) {
            return true
        }
        // Matching uses only the host of the scheme-normalized URL; an absent host
        // becomes an empty host.
        val targetHost = url.normalizeScheme().host.orEmpty()
        var isMatched = false
        domainRule.domains.forEach { allowedDomain ->
            if (allowedDomain.startsWith("*.")) {
                // Turns "*.example.com" into "example.com"; replace removes every "*." occurrence,
                // not only the leading one.
                val toCompare = allowedDomain.replace("*.", "")
                // the wildcard only covers the domain itself and its subdomains
                if (targetHost.equals(toCompare, ignoreCase = true) ||
                        targetHost.endsWith(".$toCompare", ignoreCase = true)) {
                    isMatched = true
                    return@forEach
                }
            } else if (allowedDomain.equals(targetHost, ignoreCase = true)) {
                isMatched = true
                return@forEach
            }
        }
        // In deny-list mode the match result is inverted: a matched host is refused and an
        // unmatched one passes.
        return if (domainRule.isAllowDomains) {
            isMatched
        } else {
            !isMatched
        }
    }

    /**
     * An allow list containing "*" passes every URL, and so does an empty deny list. An empty
     * allow list has no "*", so it falls through to matching and refuses every host.
     */
    private fun allowsAll(): Boolean {
        return if (domainRule.isAllowDomains) {
            domainRule.domains.contains("*")
        } else {
            domainRule.domains.isEmpty()
        }
    }

    companion object {
        const val STABILITY_VERSION = 8
        private const val TAG = "UnifyWebViewNavigateCheckUseCase"
    }
}
