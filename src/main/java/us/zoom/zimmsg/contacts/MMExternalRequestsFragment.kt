/*
 * Shows a full-screen dialog of tabbed pages, one page fragment per tab type, built from the list
 * the view model delivers. Every rebuild clears and refills the TabLayout and gives the ViewPager
 * a new adapter, and two listeners keep tab selection and the current page matched. On tablets,
 * opening and closing go through fragment results under the route string read from the arguments.
 * On phones, it opens in SimpleActivity and finishes itself. The lifecycle order is: onCreate
 * reads the arguments, onViewCreated binds views and wires the view model, onStart and onStop pair
 * the bus and result-listener registration, and onResume loads tabs while needsRefresh is set.
 */
package us.zoom.zimmsg.contacts

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.belrozo.videobox.BundleFactory
import com.belrozo.videobox.fragment.FragmentRouteHelper
import us.zoom.proguard.MessageFormatter
import com.belrozo.videobox.SimpleActivity
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.eventbus.EventBusManager
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout
import us.zoom.uicommon.widget.view.ZMViewPager
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.viewmodel.ExternalRequestsFragmentViewModel
import us.zoom.zimmsg.viewmodel.ExternalRequestsFragmentViewModel.TabInfo
import us.zoom.zimmsg.viewmodel.ExternalRequestsFragmentViewModel.TabType

/**
 * Implements ExternalRequestsView by returning the bound title bar, tab layout and search bar,
 * which stay null until onViewCreated runs.
 */
class MMExternalRequestsFragment : BaseDialogFragment(), ExternalRequestsView {

    private var titleBar: ZMIOSStyleTitlebarLayout? = null
    /**
     * Starts true so the first onResume loads the tabs, and is cleared after that load. Setting it
     * through setNeedsRefresh(true) makes the next resume load them again.
     */
    private var needsRefresh = true;
    private var titleView: ZMDynTextSizeTextView? = null
    private var backButton: ImageButton? = null
    private var closeButton: Button? = null
    private var backButtonLayout: FrameLayout? = null
    private var selectorLayout: LinearLayout? = null
    private var viewPager: ZMViewPager? = null
    private var tabLayout: TabLayout? = null
    private var searchBar: RelativeLayout? = null;
    /**
     * Tab index selected after each populateTabs, read from the POSITION argument and defaulting
     * to 0 when arguments are missing.
     */
    private var initialPosition: Int = 0
    /**
     * Fragment-result key used to send open and close actions to the type-1 manager. It falls back
     * to "tablet_chats_fragment_route" when the Route argument is absent, and stays null only when
     * there are no arguments at all.
     */
    private var route: String? = null
    private var resumed = false

    private var viewModel: ExternalRequestsFragmentViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialPosition = arguments?.getInt(positionKey) ?: 0
        route = arguments?.getString(routeKey, "tablet_chats_fragment_route")
        // Stops the hosting ZMActivity from being finished by a gesture while this fragment is
        // showing.
        if (activity is ZMActivity) {
            (activity as ZMActivity).disableFinishActivityByGesture(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.mm_external_request_viewpager_fragment,
            container,
            false,
        )
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()

        resumed = true

        // The view model exists by now, because onViewCreated runs before onResume; if it were
        // null, the flag would still be cleared.
        if (needsRefresh) {
            viewModel?.loadTabs(requireContext())
            needsRefresh = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so this fragment receives bus events only while
        // started.
        EventBusManager.getInstance().register(this)
        registerRouteListener()
    }

    override fun onStop() {
        super.onStop()
        EventBusManager.getInstance().unregister(this)

        unregisterRouteListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleBar = view.findViewById(R.id.panelTitleBar)
        titleView = view.findViewById(R.id.txtTitle)
        backButton = view.findViewById(R.id.btnBack)
        closeButton = view.findViewById(R.id.btnClose)
        backButtonLayout = view.findViewById(R.id.back_button_layout)
        selectorLayout = view.findViewById(R.id.viewPagerSelector)
        viewPager = view.findViewById(R.id.tab_viewpager)
        tabLayout = view.findViewById(R.id.tab_layout)
        searchBar = view.findViewById(R.id.panelSearchBar);

        // The view model must exist before registerObservers subscribes to it. setupViews installs
        // the tab listener before any tabs arrive, so selecting initialPosition in populateTabs
        // also moves the pager and clears that tab's badge.
        initViewModel()
        setupViews()
        registerObservers()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (context == null) return

        // Uses the same rule as setupViews: a tablet in landscape shows only the close button, and
        // every other case shows only the back button.
        if (ZmDeviceUtils.isTabletNew(context) && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            backButton?.visibility = View.GONE
            closeButton?.visibility = View.VISIBLE
        } else {
            backButton?.visibility = View.VISIBLE
            closeButton?.visibility = View.GONE
        }
    }

    private fun onBackClicked(view: View) {
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onFragmentResult(requestKey: String, result: Bundle) {
        // Ignores results that arrive after this fragment has been removed.
        if (!isAdded) {
            return
        }

        handleRouteResult(requestKey, result)
    }

    // Forwards an "open" route request to the parent's route listener
    fun handleRouteResult(requestKey: String, result: Bundle) {
        // Only the open action is forwarded, unchanged, under this fragment's route key. Other
        // actions, or a missing route or manager, are dropped.
        if (requestKey == "TABLET_MM_EXTERNAL_REQUEST_FRAGMENT_ROUTE") {
            val routeAction = result.getString("route_action")
            if ("fragment_route_open" == routeAction) {
                val fm = getFragmentManagerByType(1)
                val route = route
                if (route != null && fm != null) {
                    fm.setFragmentResult(route, result)
                }
            }
        }
    }

    /**
     * This clears the listener set in registerRouteListener on the same manager (type 2). It runs
     * in onStop, and the listener is registered again in onStart.
     */
    private fun unregisterRouteListener() {
        val fragmentManager = getFragmentManagerByType(2) ?: return
        fragmentManager.clearFragmentResultListener("TABLET_MM_EXTERNAL_REQUEST_FRAGMENT_ROUTE")
    }

    private fun initViewModel() {
        // NewInstanceFactory builds the view model through its no-argument constructor. Scoping it
        // to this fragment keeps it across configuration changes.
        val viewModelProvider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        viewModel = viewModelProvider.get(ExternalRequestsFragmentViewModel::class.java)
    }

    private fun registerObservers() {
        // Bound to this fragment as lifecycle owner; each emitted list rebuilds all tabs and
        // pages.
        viewModel?.tabs?.subscribe(this, Observer {
            populateTabs(it);
        })
    }

    private fun setupViews() {
        // Tablet styling. In portrait, the buttons keep their layout visibility until
        // onConfigurationChanged runs.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                backButton?.visibility = View.GONE
                closeButton?.visibility = View.VISIBLE
            }

            titleBar?.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.zm_white)
            )

            titleView?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary)
            )
            selectorLayout?.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.zm_white))

            backButton?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.zm_ic_back_tablet))
            tabLayout?.setTabTextColors(ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary), ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary))

            tabLayout?.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary))
        }

        backButton?.setOnClickListener { onBackClicked(it) }

        closeButton?.setOnClickListener { onCloseClicked(it) }

        // A tab is selected by a tap, by populateTabs, or by the page listener below; each case
        // moves the pager to that tab's index.
        tabLayout?.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                if (tab != null) {
                    // Selecting a tab hides its badge, even though populateTabs sets the badge
                    // from the unread state.
                    tab.badge?.setVisible(false)
                    viewPager?.currentItem = tab.getPosition()
                    // Opening the contact request tab marks all pending requests as read
                    if (tab.tag == TabType.CONTACT_REQUEST) {
                        // Marks requests read only when the messenger reports them unread; if
                        // there is no messenger, nothing happens.
                        if (ZmMessengerModule.getInstance().getZoomMessenger()?.getZoomMessengerExternalBuddyGroup()?.isContactRequestUnread() == true) {
                            ZmMessengerModule.getInstance().getZoomMessenger()?.getZoomMessengerExternalBuddyGroup()?.setAllContactRequestReaded()
                        }
                    }
                }
            }

            override fun onTabUnselected(p0: Tab?) {}
            override fun onTabReselected(p0: Tab?) {}
        })

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Swiping to a page selects the tab at the same index, so selection flows both ways
            // between tabs and pages.
            override fun onPageSelected(position: Int) {
                tabLayout?.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun registerRouteListener() {
        val fragmentManager = getFragmentManagerByType(2) ?: return
        // Tied to this fragment's lifecycle, under the same key that unregisterRouteListener
        // clears in onStop.
        fragmentManager.setFragmentResultListener(
            "TABLET_MM_EXTERNAL_REQUEST_FRAGMENT_ROUTE",
            this
        ) { requestKey, result ->
            onFragmentResult(requestKey, result)
        }
    }

    /**
     * Pages are served straight from the list in order, so page N is the fragment built for the
     * Nth tab info.
     */
    class TabPagerAdapter(fragmentManager : FragmentManager, val fragments : List<Fragment>) : FragmentPagerAdapter(fragmentManager) {

        override fun getCount() = fragments.size
        override fun getItem(position: Int) = fragments[position]
    }

    /**
     * Takes effect only at the next onResume.
     */
    fun setNeedsRefresh(value: Boolean) {
        this.needsRefresh = value
    }

    override fun getTitleBar(): View? {
        return this.titleBar
    }

    override fun getTabLayout(): View? {
        return this.tabLayout
    }

    fun isNeedsRefresh(): Boolean {
        return needsRefresh
    }

    /**
     * Every call replaces the tabs in the TabLayout and the pager adapter, so tabs and pages
     * stay in step.
     */
    private fun populateTabs(capacities: List<TabInfo>) {
        // With no manager, neither tabs nor adapter are rebuilt, but the initialPosition selection
        // below still runs against any existing tabs.
        val fm = getFragmentManagerByType(2)

        if (fm != null) {
            val fragments = mutableListOf<Fragment>()
            // Clearing first keeps repeated emissions from stacking duplicate tabs.
            tabLayout?.removeAllTabs()
            for (tabInfo: TabInfo in capacities) {
                when (tabInfo.tabType) {
                    TabType.CONTACT_REQUEST -> {
                        val frag = ContactRequestFragment()
                        // Shares this fragment's own arguments bundle, including the position and
                        // route keys.
                        frag.arguments = arguments
                        fragments.add(frag)
                    }

                    TabType.SENT_CHAT_INVITES -> {
                        fragments.add(SentChatInvitesFragment())
                    }

                    TabType.EXTERNAL_CONTACTS -> {
                        val frag = ExternalContactsFragment()
                        frag.arguments = arguments
                        fragments.add(frag) }
                    else -> {}
                }

                tabLayout?.let {
                    val tab = it.newTab()
                    tab.setText(tabInfo.title)
                    tab.tag = tabInfo.tabType
                    // Every tab gets a red badge, but it is shown only for the contact-request tab
                    // while requests are unread. For example, with unread requests, only that tab
                    // shows a badge until it is selected.
                    val badge = tab.orCreateBadge
                    val contactRequestVisible =
                        tabInfo.tabType == TabType.CONTACT_REQUEST && ZmMessengerModule.getInstance().zoomMessenger?.zoomMessengerExternalBuddyGroup?.isContactRequestUnread == true;
                    badge.setVisible(contactRequestVisible)
                    tab.orCreateBadge.setBackgroundColor(Color.RED)
                    it.addTab(tab)
                }

            }

            // A new adapter per call, so the pages match the list just built.
            viewPager?.adapter = TabPagerAdapter(fm, fragments);
        }

        // For example, when opened for CONTACT_REQUEST, the position is 1 and the second tab is
        // selected. If there are fewer tabs, getTabAt returns null and nothing is selected.
        tabLayout?.getTabAt(initialPosition)?.select()
        tabLayout?.clearFocus()
    }

    override fun dismiss() {
        // On tablets, closing sends the close action to the route's receiver instead of removing
        // this fragment itself. If the manager or route is null, nothing happens.
        if (ZmDeviceUtils.isTabletNew(activity)) {
            val fm = getFragmentManagerByType(1)
            if (fm != null) {
                val result = BundleFactory.create(
                    "route_action",
                    "fragment_route_close"
                )
                val route = route
                if (route != null) {
                    fm.setFragmentResult(route, result)
                }
            }
        } else {
            finishFragment(0)
        }
    }

    override fun getSearchBar(): View? {
        return searchBar
    }

    companion object {
        /**
         * Argument keys shared by showExternalRequests, which writes them, and onCreate, which
         * reads them.
         */
        var positionKey = "POSITION";
        var routeKey = "Route";

      fun showExternalRequests(
            activity: FragmentActivity?,
            fragmentManager: FragmentManager?,
            tabType: TabType,
            dismissRoute: String
        ) {
            val args = Bundle();
            val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger
            var position : Int;
            // The tab order depends on whether the new sidebar tab style is enabled
            if (zoomMessenger != null && zoomMessenger.isEnableSidebarNewTabStyle) {
                // With the new tab style, SENT_CHAT_INVITES maps to 2. Without it, only
                // CONTACT_REQUEST maps to 1, and SENT_CHAT_INVITES falls to 0 like every other
                // type.
                position = when (tabType) {
                    TabType.CONTACT_REQUEST -> 1
                    TabType.SENT_CHAT_INVITES -> 2
                    else -> 0
                }
            } else {
                position =
                    when (tabType) {
                        TabType.CONTACT_REQUEST -> 1
                        else -> 0
                    }
            }

            args.putInt(positionKey, position)
            args.putString(routeKey, dismissRoute)

            // On tablets, the arguments themselves are sent as a result under dismissRoute, asking
            // the receiver to open this class. If fragmentManager is null, nothing is shown.
            if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
                if (fragmentManager != null) {
                    FragmentRouteHelper.putRouteArgs(
                        MMExternalRequestsFragment::class.java,
                        args,
                        "route_classname",
                        "route_action",
                        "fragment_route_open"
                    )
                    args.putBoolean("fragment_route_args_returnable", true)
                    args.putBoolean("fragment_route_args_clear_all_stack", true)
                    fragmentManager.setFragmentResult(dismissRoute, args)
                }
            } else {
                // A null activity also fails this check, so the error is logged and nothing is
                // shown.
                if (activity !is ZMActivity) {
                    ErrorReporter.logThrowable(
                        ClassCastException(
                            MessageFormatter.concat(
                                "BaseReactionContextMenuDialog-> onActivityCreated: ",
                                activity, ""
                            ).toString()
                        )
                    )
                    return
                }

                // On phones, the fragment is hosted in SimpleActivity with the slide-from-bottom
                // animation and the same arguments.
                SimpleActivity.show(
                    activity,
                    MMExternalRequestsFragment::class.java.getName(),
                    args,
                    0,
                    false,
                    SimpleActivity.ANIM_SLIDE_BOTTOM
                )
            }
        }
    }
}
