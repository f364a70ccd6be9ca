/*
 * Shows fax cover templates in a two-column grid on a screen hosted by SimpleActivity, lets the
 * user select or clear one, preview it, and return the choice to the host activity. onViewCreated
 * reads the starting cover id from the arguments, wires the buttons, builds the adapter and grid,
 * then fills them from PBXFaxManager. The adapter's coverId and selectedCoverId together hold the
 * selection, and saving reads the adapter's copy. Tapping a cover opens a one-entry dropdown whose
 * item swaps the grid for a preview pane; the close button swaps them back.
 */
package com.belrozo.videobox.view.sip.efax.view

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.belrozo.videobox.BundleFactory
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.sip.efax.PBXFaxManager
import com.belrozo.videobox.view.sip.efax.FaxCoverItem
import com.belrozo.videobox.view.sip.efax.adapter.CoverItemClickListener
import com.belrozo.videobox.view.sip.efax.adapter.FaxCoverAdapter
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.common.IconDescriptor
import us.zoom.prism.image.ZMPrismImageButton
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.menu.MenuItem2
import us.zoom.prism.menu.PrismMenu
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.FaxCoverFragmentBinding

class FaxCoverFragment :
  BaseDialogFragment(),
  View.OnClickListener,
  CoverItemClickListener {

  companion object {
    const val TAG = "FaxCoverFragment"
    const val ARG_COVER_ID = "arg_cover_id"

    /**
     * Builds the argument bundle first, then returns without launching anything when fragment is
     * null.
     */
    fun show(
      fragment: Fragment?,
      coverId: String?
    ) {
      val bundle = BundleFactory.create(
        ARG_COVER_ID,
        coverId
      )

      SimpleActivity.show(
        fragment ?: return,
        FaxCoverFragment::class.java.name,
        bundle,
        0
      )
    }
  }

  private lateinit var layoutCovers: ZMPrismConstraintLayout
  private lateinit var titleBar: ZMPrismConstraintLayout
  private lateinit var btnCancel: ZMPrismButton
  private lateinit var btnSave: ZMPrismButton
  private lateinit var rvCover: ZMPrismRecyclerView

  private lateinit var layoutPreview: ZMPrismLinearLayout
  private lateinit var tvPreviewTitle: ZMPrismTextView
  private lateinit var btnClose: ZMPrismImageButton
  private lateinit var imgPreview: ZMPrismImageView

  /**
   * Null until loadCovers runs; saveSelection searches it to turn the adapter's selected id into a
   * result.
   */
  private var covers: List<FaxCoverItem>? = null

  private lateinit var faxCoverAdapter: FaxCoverAdapter

  /**
   * Starts from the launch argument and is copied into the adapter by setupAdapter, so it must be
   * set before resetViews runs.
   */
  private var selectedCoverId: String? = null

  /**
   * Holds the popup that is showing, so a later tap or dismissMenu can close it before another
   * opens.
   */
  private var menu: PrismMenu? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FaxCoverFragmentBinding.inflate(inflater, container, false)

    layoutCovers = binding.layoutCovers
    titleBar = binding.titleBar
    btnCancel = binding.btnCancel
    btnSave = binding.btnSave
    rvCover = binding.rvCover
    layoutPreview = binding.layoutPreview
    tvPreviewTitle = binding.tvPreviewTitle
    btnClose = binding.btnClose
    imgPreview = binding.imgPreview

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Must run before resetViews, because setupAdapter copies selectedCoverId into the adapter to
    // mark the initial cover.
    arguments?.let {
      selectedCoverId = it.getString(ARG_COVER_ID)
    }
    bindClickListeners()
    resetViews()
    loadCovers()
  }

  private fun bindClickListeners() {
    btnCancel.setOnClickListener(this)
    btnSave.setOnClickListener(this)
    btnClose.setOnClickListener(this)
  }

  private fun resetViews() {
    // Save stays disabled until the user taps a cover; onItemPositionClicked enables it even when
    // the tap clears the selection.
    btnSave.isEnabled = false
    layoutCovers.visibility = View.VISIBLE
    layoutPreview.visibility = View.GONE

    setupAdapter()
    setupRecyclerView()
  }

  private fun setupAdapter() {
    faxCoverAdapter = FaxCoverAdapter(requireContext())
    faxCoverAdapter.coverId = selectedCoverId
    faxCoverAdapter.setListener(this)
  }

  private fun setupRecyclerView() {
    val layoutManager = GridLayoutManager(requireContext(), 2)
    rvCover.layoutManager = layoutManager
    rvCover.adapter = faxCoverAdapter
  }

  private fun loadCovers() {
    // When this returns null the adapter keeps its empty item list and the grid shows nothing.
    covers = PBXFaxManager.getAllCoverTemplates()

    covers?.let {
      faxCoverAdapter.items = it
      faxCoverAdapter.notifyDataSetChanged()
    }
  }

  /**
   * Clicking cover item.
   *
   * @param item Cover item.
   */
  override fun onItemClicked(view: View, item: FaxCoverItem) {
    val context = context ?: return

    // Closes any earlier popup so only one menu is open at a time.
    dismissMenu()

    menu = PrismMenu.create(context).apply {
      setItems(listOf(
        MenuItem2(getString(R.string.zm_mm_title_image_send_confirm)).apply {
          trailingIcon = IconDescriptor(R.drawable.zm_fax_cover_icon_preview)
        }
      ))
    }.apply {
      // Drops the reference once the popup closes, so dismissMenu does not act on a closed popup.
      setOnDismissListener { clearMenu() }
      setOnMenuItemClickListener(object : PrismMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(menuItem: MenuItem2) {
          // The menu has a single entry, so any click opens the preview for the cover that was
          // tapped.
          showPreview(item, menuItem)
        }
      })
      showAsDropDown(view)
    }
  }

  private fun clearMenu() {
    menu = null
  }

  private fun showPreview(item: FaxCoverItem, menuItem: MenuItem2) {
    layoutCovers.visibility = View.GONE
    layoutPreview.visibility = View.VISIBLE
    tvPreviewTitle.text = item.title
    // If the file is missing or cannot be decoded, decodeFile yields null and the image view is
    // left empty.
    imgPreview.setImageBitmap(BitmapFactory.decodeFile(item.originalPreviewFilePath))
  }

  override fun onItemPositionClicked(
    view: View,
    position: Int,
    item: FaxCoverItem
  ) {
    val newCoverId = item.coverId

    // Tapping toggles: with cover A selected, tapping B selects B, while tapping A again sets both
    // ids to null.
    if (newCoverId != faxCoverAdapter.coverId) {
      faxCoverAdapter.coverId = newCoverId
      selectedCoverId = newCoverId
    } else {
      faxCoverAdapter.coverId = null
      selectedCoverId = null
    }

    // A full refresh redraws both the newly marked cell and the one that lost its mark.
    faxCoverAdapter.notifyDataSetChanged()
    btnSave.isEnabled = true
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.btnCancel -> {
        finishFragment(true)
      }
      R.id.btnSave -> {
        saveSelection()
      }
      R.id.btnClose -> {
        showCoversView()
      }
    }
  }

  /**
   * Returns to the grid without touching the selection or the Save button.
   */
  private fun showCoversView() {
    layoutCovers.visibility = View.VISIBLE
    layoutPreview.visibility = View.GONE
  }

  private fun saveSelection() {
    activity?.apply {
      val currentCoverId = faxCoverAdapter.coverId
      // With nothing selected, or an id absent from covers, selectedItem is null, and RESULT_OK is
      // still sent with a null extra.
      val selectedItem = covers?.firstOrNull { it.coverId == currentCoverId }
      val data = Intent().apply {
        putExtra("arg_select_cover_id", selectedItem?.coverId)
      }
      setResult(Activity.RESULT_OK, data)
    }

    finishFragment(true)
  }

  private fun dismissMenu() {
    // Skips the popup work while the fragment is not attached to an activity.
    if (!isAdded) return

    menu?.dismiss()
    menu = null
  }

}
