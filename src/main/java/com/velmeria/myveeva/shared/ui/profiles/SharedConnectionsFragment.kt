/*
 * Shows the people linked to a rep whose id comes from the fragment arguments, under a toolbar
 * that uses that rep's image. onCreate starts loading through the view model. onCreateView
 * inflates the binding and observes viewModel.reps, and each emission rebuilds the adapter from a
 * sorted list.
 */
package com.velmeria.myveeva.shared.ui.profiles

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.LoggingService
import app.chatui.ToolbarConfig
import app.contacts3.RepListViewModel
import app.databinding.PersonListBinding
import app.datetime.PersonSorter
import app.ui.profiles.HiltBaseFragment
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.connections.PersonAdapter

@AndroidEntryPoint
class SharedConnectionsFragment:HiltBaseFragment<ConfigurableFragment.NoConfig>() {
   /**
    * Resolved on first access, and throws if the arguments hold no repId string.
    */
   val repId: String by lazy { getRepIdFromArguments(this) }
   val viewModel: RepListViewModel by viewModels()
   
   lateinit var binding: PersonListBinding
   
   override fun createActionBarConfig(context: Context) = ToolbarConfig(
      centerTitle = getString(R.string.shared_connections_title),
      customBackground = viewModel.getRepImage(repId)
   )
   
   fun setupPersonList() {
      val personList = binding.personList
      personList.layoutManager = LinearLayoutManager(context)
      // The observer is bound to the view lifecycle, so it stops with the view, and each emission
      // replaces the adapter.
      viewModel.reps.observe(viewLifecycleOwner, { personList.setPersonAdapter(this, it) })
   }
   
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Loading starts in onCreate, before the view and its observer exist.
      viewModel.loadReps(repId)
   }
   
   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      LoggingService.log("Shared Connections screen shown")
      binding = PersonListBinding.inflate(inflater, container, false)
      binding.lifecycleOwner = viewLifecycleOwner
      binding.executePendingBindings()
      // This must follow the inflate above, because setupPersonList reads the lateinit binding.
      setupPersonList()
      
      return binding.root
   }
   
   companion object {
      fun getRepIdFromArguments(target: SharedConnectionsFragment): String {
         // The !! throws a NullPointerException when the arguments are missing or have no repId.
         return target.arguments?.getString("repId")!!
      }
      
      fun RecyclerView.setPersonAdapter(target: SharedConnectionsFragment, profiles: List<Person>) {
         // Sorting runs again on every emission, so the adapter always gets the people in
         // PersonSorter's order.
         val sorted = PersonSorter.sortPeople(profiles)
         adapter = PersonAdapter(
            personList = sorted,
            personClicked = null,
            product = target.getHomeViewModel().userContext,
         )
      }
   }
}
