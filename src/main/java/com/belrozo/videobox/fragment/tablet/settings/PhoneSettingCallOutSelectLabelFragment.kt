/*
 * Runs a settings screen for choosing a call-out label type (none, mobile, home, office, other)
 * and, for "other", a custom label text. The starting type and label come from the fragment
 * arguments. Radio clicks and LabelSelectedEvent posts write into the view model, and its LiveData
 * observers check the matching radio button, show or hide the custom-label section and display the
 * text. The fields labelType and label keep the current choice, which onDestroy posts as a
 * LabelChangedEvent. The companion puts the arguments in a bundle and opens the screen through a
 * fragment host, a fragment manager or SimpleActivity.
 */
package com.belrozo.videobox.fragment.tablet.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.common.eventbus.Subscribe
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.eventbus.LabelChangedEvent
import com.belrozo.videobox.eventbus.LabelSelectedEvent
import com.belrozo.videobox.viewmodel.phone.PhoneSelectLabelCallOutViewModel
import us.zoom.libtools.eventbus.EventBusManager
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.fragment.FragmentHost
import us.zoom.uicommon.widget.view.ZMSettingsCategory

@StabilityInferred(parameters = 0)
class PhoneSettingCallOutSelectLabelFragment : ZmBaseSettingFragment() {
   private var callOutTypeGroup: RadioGroup? = null
   private var noneRadio: RadioButton? = null
   private var mobileRadio: RadioButton? = null
   private var homeRadio: RadioButton? = null
   private var officeRadio: RadioButton? = null
   private var otherRadio: RadioButton? = null
   private var labelTargetCategory: ZMSettingsCategory? = null
   private var noSetTipView: View? = null
   private var stateText: TextView? = null
   /**
    * Mirrors the last type seen by the call-out-type observer, or starts from the arguments; 0
    * means none, and this is the value reported in onDestroy.
    */
   private var labelType = 0
   private val viewModel: PhoneSelectLabelCallOutViewModel by viewModels<PhoneSelectLabelCallOutViewModel>()
   /**
    * Custom label text, set only from the arguments and from LabelSelectedEvent, never from the
    * view model's text observer.
    */
   private var label = ""

   // Types 0-3 hide the custom label target; type 4 (other) shows it.
   private fun applyLabelType(labelType: Int?) {
      // A null type or one outside 0..4, such as 7, matches neither branch, so the section keeps
      // whatever visibility it had.
      if (labelType != null && labelType in 0 until 4) {
         labelTargetCategory?.visibility = View.GONE
      } else if (labelType != null && labelType == 4) {
         labelTargetCategory?.visibility = View.VISIBLE
         // Pushes the stored label back through the view model so the state text shows it again
         // when "other" is chosen.
         this.viewModel.setCalloutText(this.label)
      }
   }

   private fun handleLabelEvent(event: LabelSelectedEvent) {
      this.label = event.label
      this.viewModel.setCallOutType(event.labelType)
      this.viewModel.setCalloutText(event.label)
   }

   /**
    * Delivered only while registered, from onViewCreated until onDestroy unregisters this
    * fragment.
    */
   @Subscribe
   fun onLabelEvent(event: LabelSelectedEvent) {
      this.handleLabelEvent(event)
   }

   private fun bindClickListeners() {
      noneRadio?.setOnClickListener(this)
      mobileRadio?.setOnClickListener(this)
      homeRadio?.setOnClickListener(this)
      officeRadio?.setOnClickListener(this)
      otherRadio?.setOnClickListener(this)
      // The fragment itself is the listener for all six views, and onClick tells them apart by
      // view id.
      noSetTipView?.setOnClickListener(this)
   }

   private fun observeViewModel() {
      this.viewModel.getCallOutType().observe(viewLifecycleOwner) { labelTypeEvent ->
         val type = labelTypeEvent.getContent()
         // Maps the type to a radio id; for example 3 checks office, while null or any value
         // outside 1..4 checks none.
         callOutTypeGroup?.check(
            when (type) {
               1 -> us.zoom.videomeetings.R.id.radioCallOutMobile
               2 -> us.zoom.videomeetings.R.id.radioCallOutHome
               3 -> us.zoom.videomeetings.R.id.radioCallOutOffice
               4 -> us.zoom.videomeetings.R.id.radioCallOutOther
               else -> us.zoom.videomeetings.R.id.radioCallOutNone
            }
         )
         applyLabelType(
            type.also {
               // Stores null as 0 for onDestroy, but applyLabelType still receives the raw value,
               // so a null type leaves the visibility unchanged.
               labelType = it ?: 0
            }
         )
      }
      this.viewModel.getCalloutText().observe(viewLifecycleOwner) { labelEvent ->
         var givenLabel = labelEvent.getContent()
         // Empty or null text is ignored, so the previous label stays on screen instead of being
         // blanked.
         if (!StringUtils.isEmptyOrNull(givenLabel)) {
            stateText?.text = givenLabel
         }
      }
   }

   private fun restoreState() {
      // Setting the type again makes the observer run with the current value, which checks the
      // radio button and sets the section visibility.
      this.viewModel.setCallOutType(labelType)
      applyLabelType(labelType)
   }

   override fun updateTitle() {
      val titleView = this.titleView ?: return
      titleView.text = context?.getString(us.zoom.videomeetings.R.string.zm_pbx_call_out_label_text_title_553196)
   }

   override fun onClick(v: View?) {
      super.onClick(v)
      when (v?.id) {
         // Clicks only update the view model; labelType and the section visibility change later,
         // when the type observer fires.
         us.zoom.videomeetings.R.id.radioCallOutNone -> this.viewModel.setCallOutType(0)
         us.zoom.videomeetings.R.id.radioCallOutMobile -> this.viewModel.setCallOutType(1)
         us.zoom.videomeetings.R.id.radioCallOutHome -> this.viewModel.setCallOutType(2)
         us.zoom.videomeetings.R.id.radioCallOutOffice -> this.viewModel.setCallOutType(3)
         us.zoom.videomeetings.R.id.radioCallOutOther -> this.viewModel.setCallOutType(4)
         // Opens the label editor with the current label, as a dialog on tablets and inside a
         // separate activity on other devices.
         us.zoom.videomeetings.R.id.optionCallOutLabelTargetNoSetTip ->
             if (ZmDeviceUtils.isTabletNew(context)) {
               PhoneLabelDialogHelper.dialogHelper.showDialog(parentFragmentManager, label)
            } else {
               PhoneLabelDialogHelper.dialogHelper.showInActivity(this, label)
            }
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // A missing argument falls back to 0, which is the none type.
      labelType = arguments?.getInt("result_call_out_label_type") ?: 0
      label = arguments?.getString("result_call_out_label").toString()
   }

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      return inflater.inflate(us.zoom.videomeetings.R.layout.zm_fragment_pbx_setting_callout_select_label, container, false)
   }

   override fun onDestroy() {
      super.onDestroy()
      // Posts the final type and label so that whoever listens for LabelChangedEvent gets the
      // choice when this screen closes.
      EventBusManager.getInstance().unregister(this)
      EventBusManager.getInstance().post(LabelChangedEvent(this.label, this.labelType))
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      callOutTypeGroup = view.findViewById(us.zoom.videomeetings.R.id.radioGroupCallOutType)
      noneRadio = view.findViewById(us.zoom.videomeetings.R.id.radioCallOutNone)
      mobileRadio = view.findViewById(us.zoom.videomeetings.R.id.radioCallOutMobile)
      homeRadio = view.findViewById(us.zoom.videomeetings.R.id.radioCallOutHome)
      officeRadio = view.findViewById(us.zoom.videomeetings.R.id.radioCallOutOffice)
      otherRadio = view.findViewById(us.zoom.videomeetings.R.id.radioCallOutOther)
      labelTargetCategory = view.findViewById(us.zoom.videomeetings.R.id.catCallOutLabelTarget)
      noSetTipView = view.findViewById(us.zoom.videomeetings.R.id.optionCallOutLabelTargetNoSetTip)
      stateText = view.findViewById(us.zoom.videomeetings.R.id.txtLabelState)
      // Registration has to come before the observers and restoreState so that label events sent
      // while the view exists reach onLabelEvent.
      EventBusManager.getInstance().register(this)
      observeViewModel()
      bindClickListeners()
      lifecycle.addObserver(this.viewModel)
      // This runs after observeViewModel, so the current type (first from the arguments) reaches the
      // observer and checks the right radio button on first display.
      restoreState()
   }

   companion object {
      private const val TAG = "PhoneSettingCallOutSelectLabelFragment"
      /**
       * These keys match the literal strings used in onCreate and in the three show methods, so
       * renaming one means changing all of them.
       */
      const val RESULT_LABEL_TYPE = "result_call_out_label_type"
      const val RESULT_LABEL = "result_call_out_label"

      @JvmStatic
      fun showForManager(manager: FragmentManager?, labelType: Int, label: String) {
         val args = Bundle()
         args.putInt("result_call_out_label_type", labelType)
         args.putString("result_call_out_label", label)
         FragmentHost.showFragment(manager, PhoneSettingCallOutSelectLabelFragment::class.java.name, args)
      }

      @JvmStatic
      fun showForFragment(hostFragment: Fragment?, labelType: Int, label: String) {
         // A FragmentHost gets the new fragment pushed onto its own stack; otherwise the child
         // fragment manager is used, and it is null when hostFragment is null.
         if (hostFragment is FragmentHost) {
            val f = PhoneSettingCallOutSelectLabelFragment()
            val args = Bundle()
            args.putInt("result_call_out_label_type", labelType)
            args.putString("result_call_out_label", label)
            f.arguments = args
            hostFragment.pushFragment(f)
         } else {
            showForManager(
               if (hostFragment != null) hostFragment.childFragmentManager else null as FragmentManager?,
               labelType,
               label
            )
         }
      }

      @JvmStatic
      fun showInSimpleActivity(hostFragment: Fragment?, labelType: Int, label: String) {
         val args = Bundle()
         args.putInt("result_call_out_label_type", labelType)
         args.putString("result_call_out_label", label)
         SimpleActivity.show(hostFragment, PhoneSettingCallOutSelectLabelFragment::class.java.name, args, 0, 2)
      }
   }
}
