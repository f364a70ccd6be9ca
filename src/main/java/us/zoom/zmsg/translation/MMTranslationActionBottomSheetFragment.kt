/*
 * Shows a bottom sheet with a translation-settings entry followed by one entry per available
 * translation language. onCreateView inflates the binding, sets up the divider, cancel button,
 * header and sheet state, and then builds the list adapter. Picking a language passes its key to
 * the listener set through setOnLanguageSelectedListener. The settings entry opens translation
 * settings through the chat service. The binding exists only between onCreateView and
 * onDestroyView.
 */
package us.zoom.zmsg.translation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belrozo.videobox.ServiceLocator
import us.zoom.module.api.chat.IIMChatService
import us.zoom.prism.bottomsheet.PrismBottomSheetFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAbsActionSheetBinding
import us.zoom.zmsg.MessageContext
import us.zoom.zmsg.model.TranslationMenuItem
import us.zoom.zmsg.repository.TranslationRepositoryProvider
import us.zoom.zmsg.view.adapter.OptionAdapter
import us.zoom.zmsg.viewmodel.ThreadListViewModel
import us.zoom.zmsg.viewmodel.factory.ThreadListViewModelFactory

abstract class MMTranslationActionBottomSheetFragment : PrismBottomSheetFragment(),
    View.OnClickListener, MessageContext {

    fun interface OnLanguageSelectedListener {
        fun onLanguageSelected(targetLanguage: String)
    }

    private var _binding: ZmAbsActionSheetBinding? = null


    /**
     * Throws if read while _binding is null, that is, outside the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so it is shared with other users of that activity's
     * ThreadListViewModel. It is first built in setupLanguageList, from the translation repository
     * for messengerInst and navContext.
     */
    private val translationViewModel: ThreadListViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory = ThreadListViewModelFactory(
                repo = TranslationRepositoryProvider.getRepository(
                    messengerInst,
                    navContext
                )
            )
        ).get(ThreadListViewModel::class.java)
    }

    private lateinit var adapter: OptionAdapter

    /**
     * If no service is found, the settings entry does nothing when selected.
     */
    private val chatService: IIMChatService? = ServiceLocator.getService(IIMChatService::class.java)

    /**
     * With no listener set, choosing a language does nothing.
     */
    private var listener: OnLanguageSelectedListener? = null

    fun setOnLanguageSelectedListener(listener: OnLanguageSelectedListener?) {
        this.listener = listener
    }

    private fun setupLanguageList() {
        adapter = OptionAdapter(
            dataList = buildList {
                // The settings entry is always the first row, above the languages.
                add(object : TranslationMenuItem {
                    override fun getText(): String {
                        return getString(
                            R.string.zm_translation_menu_item_setting_text_915370
                        )
                    }

                    override fun isEnabled(): Boolean {
                        return true
                    }

                    override fun onSelected(fragment: Fragment) {
                        chatService?.navigateToTranslationSetting(fragment)
                    }
                })
                // Adds one row per map entry, in the map's iteration order. The value supplies the
                // shown name, and the key is what the listener receives.
                translationViewModel.getTranslationLanguages().forEach { entry ->
                    add(object : TranslationMenuItem {
                        override fun getText(): String {
                            return entry.value.getDisplayName()
                        }

                        override fun isEnabled(): Boolean {
                            return true
                        }

                        // Language rows are never shown as selected.
                        override fun isSelected(): Boolean {
                            return false
                        }

                        override fun onSelected(fragment: Fragment) {
                            listener?.onLanguageSelected(
                                targetLanguage = entry.key)
                        }
                    })
                }
            },
            attachedFragment = this
        )
        binding.rvContent.adapter = adapter
    }

    private fun setupViews() {
        with(binding.rvContent) {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // If the drawable can't be loaded, the decoration keeps its default divider.
                ContextCompat.getDrawable(requireContext(), R.drawable.zm_divider_line_decoration)?.let {
                    setDrawable(it)
                }
            })
        }

        with(binding.btnCancel) {
            setOnClickListener(this@MMTranslationActionBottomSheetFragment)
        }

        with(binding.tvHeader) {
            text = getString(
                R.string.zm_translation_menu_item_selector_text_915370)
        }
        // Skipped while no dialog exists, leaving the sheet behavior unchanged.
        dialog?.apply {
            setInterceptFlag(4)

            // Opens fully expanded and skips the collapsed state when dragged down. The peek
            // height is half the screen height, e.g. 2400 px gives 1200 px.
            behavior.apply {
                behavior.setSkipCollapsed(true)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                behavior.peekHeight =
                    (resources.displayMetrics.heightPixels / 2.0).toInt()
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the cancel button is handled, and it closes the sheet; other views are ignored.
        when (v?.id) {
            R.id.btnCancel -> dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ZmAbsActionSheetBinding.inflate(inflater, container, false)
        // Both setup steps read binding, so they must run after it is assigned.
        setupViews()
        setupLanguageList()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so it is not held after the view is destroyed.
        this._binding = null
    }
}
