/*
 * Shows a bottom sheet of menu options built from a JSON string passed in its arguments. show()
 * packs the JSON, a parent menu key and a title into the arguments and shows the sheet at once.
 * onCreateView inflates the binding, sets up the divider, cancel button, header and sheet
 * behaviour, then starts parsing. Parsing runs on IO once the view lifecycle is started. Items
 * without text or key are dropped, and each remaining item becomes a SummaryMenuEntry given to
 * OptionAdapter. The binding exists only between onCreateView and onDestroyView.
 */
package us.zoom.zmsg.chatapp.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.core.helper.ZMLog
import us.zoom.prism.bottomsheet.PrismBottomSheetFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAbsActionSheetBinding
import us.zoom.zmsg.util.launchInViewScope
import us.zoom.zmsg.view.adapter.OptionAdapter

class SummaryActionBottomSheetFragment : PrismBottomSheetFragment(), View.OnClickListener {

    private var binding: ZmAbsActionSheetBinding? = null

    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = checkNotNull(binding)

    /**
     * Assigned only after parsing finishes, so reading it earlier throws.
     */
    private lateinit var adapter: OptionAdapter

    private fun initData() {
        // Missing keys give "", but a null arguments bundle gives null here.
        val menuJson = arguments?.getString(MENU_JSON_ARG, "")
        val menuKey = arguments?.getString(MENU_KEY_ARG, "")
        val menus = mutableListOf<SummaryMenuItem>()
        val gson = Gson()
        launchInViewScope {
            // The withStarted block cannot suspend, so it starts a child coroutine with launch.
            viewLifecycleOwner.lifecycle.withStarted {
                launch {
                    try {
                        withContext(Dispatchers.IO) {
                            // SubMenuListType supplies the full List<SubMenu> type, which Gson
                            // needs to know what each element is.
                            val menuList = gson.fromJson<List<SubMenu>>(menuJson, SubMenuListType().type)
                            menuList
                        }!!
                    } catch (e: Exception) {
                        // Any parse failure, including a null result rejected by the !! above, is
                        // logged and gives an empty list, so the sheet shows no options instead of
                        // crashing.
                        ZMLog.e(TAG, "parse json error =>", e.message)
                        emptyList()
                    }.forEach { firstLevelItem ->
                        if (firstLevelItem.text.isNullOrEmpty() || firstLevelItem.key.isNullOrEmpty()) {
                            return@forEach
                        }
                        // Every entry receives the same menuKey, which becomes the parent key in
                        // its action JSON.
                        menus += SummaryMenuEntry(firstLevelItem, gson, menuKey)
                    }

                    adapter = OptionAdapter(menus, this@SummaryActionBottomSheetFragment)
                    requireBinding.rvContent.adapter = adapter
                }
            }
        }
    }

    private fun setupViews() {
        // Uses the custom drawable when it resolves; otherwise the default divider is kept.
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.zm_divider_line_decoration)?.let {
                setDrawable(it)
            }
        }
        requireBinding.rvContent.addItemDecoration(divider)
        requireBinding.btnCancel.setOnClickListener(this@SummaryActionBottomSheetFragment)
        requireBinding.tvHeader.text = arguments?.getString(MENU_TITLE_ARG, "")

        // If there is no dialog yet, the sheet behaviour is left at its defaults.
        dialog?.let {
            it.setHandleVisibility(View.INVISIBLE)
            it.behavior.apply {
                // The sheet opens fully expanded and never rests in the collapsed state.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                // Half the screen height; for example, 2400 px gives a peek height of 1200.
                peekHeight =
                    ((resources.displayMetrics.heightPixels.toDouble() / 2).toInt())
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the cancel button is handled; clicks with any other id do nothing.
        when (v?.id) {
            R.id.btnCancel -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come before setupViews and initData, because both read requireBinding.
        binding = ZmAbsActionSheetBinding.inflate(inflater, container, false)
        setupViews()
        initData()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive.
        binding = null
    }

    companion object {
        private const val TAG = "SummaryActionBottomSheetFragment"
        private const val MENU_JSON_ARG = "menu_json_string"
        private const val MENU_KEY_ARG = "menu_key"
        private const val MENU_TITLE_ARG = "menu_title"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            subMenuString: String,
            menuKey: String,
            menuTitle: String
        ) {
            val fragment = SummaryActionBottomSheetFragment()
            fragment.arguments = bundleOf(
                MENU_JSON_ARG to subMenuString,
                MENU_KEY_ARG to menuKey,
                MENU_TITLE_ARG to menuTitle
            )
            // showNow commits synchronously and throws if the FragmentManager has already saved
            // its state.
            fragment.showNow(fragmentManager, "SummaryActionBottomSheetFragment")
        }
    }

}
