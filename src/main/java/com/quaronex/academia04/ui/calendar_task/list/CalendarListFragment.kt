/*
 * Shows calendar tasks in a RecyclerView backed by a Groupie adapter, with an ad banner from
 * FragmentBottomAds below it. Task lists come from the activity-scoped CalendarListViewModel's
 * allTasks LiveData. Each update replaces the adapter contents and then restores a scroll position
 * held in the view model's listState. Card taps open the task's exercises, the item menu edits or
 * deletes, the FAB adds a task and the action bar deletes expired tasks; each navigation first
 * saves the position to come back to. Adapter positions double as indexes into itemsList, because
 * tasks sit at the front of the adapter and the footer comes last.
 */
package com.quaronex.academia04.ui.calendar_task.list

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.CalendarTask
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.databinding.FragmentCalendarListBinding
import com.quaronex.academia04.ui.commons.ads.FragmentBottomAds
import com.quaronex.academia04.util.FooterItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalendarListFragment : FragmentBottomAds() {

    private var _binding: FragmentCalendarListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so listState, allTasks and the ad flag survive navigating to the
     * add, edit or exercise screens and back.
     */
    private val viewModel: CalendarListViewModel by activityViewModels {
        CalendarListViewModelFactory((requireActivity().application as App).appRepository)
    }
    private lateinit var linearLayoutManager : LinearLayoutManager
    /**
     * Held by the fragment instance, not the view, so it still holds the previous list while a
     * recreated view waits for the next allTasks update.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Latest list from allTasks; positions passed to settingsClicked and goToEditTask index into
     * it directly.
     */
    private var itemsList : List<CalendarTask> = emptyList()
    override var adView: AdView? = null
    override var initialLayoutComplete = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        _binding = FragmentCalendarListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFragmentResultListener("NewTRegister") { _, bundle ->
            if(bundle.getBoolean("isNew", false)){
                // Stores the last adapter position as the restore target. When there is more than
                // one task, that last position is the footer, which is added after all tasks.
                viewModel.listState.value = groupAdapter.itemCount - 1
            }
        }
        // setupRecyclerView must run before getAllTasksAndObserve, because populateAdapter ends in
        // scrollToPosition, which uses the lateinit linearLayoutManager.
        setupRecyclerView()
        setupBinding()
        setupAdview()
        getAllTasksAndObserve()
        setupViewModel()
    }

    private fun setupAdview() {
        try {
            // onDestroyView sets reloadAd, so a recreated view resets initialLayoutComplete before
            // initializeAds. Clearing reloadAd makes this reset happen once per recreated view.
            if (viewModel.isReloadAd) {
                viewModel.reloadAd.value = false
                initialLayoutComplete = false
            }
            initializeAds(binding.adViewContainerCl, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupViewModel() {
        viewModel.navigateToEdit.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { id -> // Only proceed if the event has never been handled
                val cTask = itemsList[id]
                val action = CalendarListFragmentDirections.actionCalendarListToNavAddCalendarTask(cTask)
                findNavController().navigate(action)
            }
        }
        viewModel.errorResult.observe(viewLifecycleOwner) {  event ->
            event.contentIfNotHandled?.let { res -> // Only proceed if the event has never been handled
                setError(resources.getString(R.string.excluir_dados) + " : $res")
            }
        }
    }

    private fun setupBinding() {
        binding.apply {
            fabCl.setOnClickListener {
                try {
                    // Navigating by action id only works from the destination that defines it, so
                    // this check stops a quick second tap from navigating again after the first
                    // tap has already left the list.
                    if(findNavController().currentDestination?.id == R.id.nav_calendar_list) {
                        // record scrollView current position
                        val index = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        viewModel.listState.value = index
                        findNavController().navigate(R.id.action_calendar_list_to_nav_add_calendar_task)
                    }
                } catch (e: Exception) {
                    setError(resources.getString(R.string.erro_carr))
                }

            }
        }
    }

    private fun getAllTasksAndObserve() {
        viewModel.allTasks.observe(viewLifecycleOwner) { itemList ->
            itemList?.let {
                itemsList = it
                populateAdapter(it)
            }
        }
    }

    private fun populateAdapter(list: List<CalendarTask>) {
        groupAdapter.clear()
        groupAdapter.addAll(list.toTaskItem())
        // The footer is added only when there are at least two tasks, and always after them, so
        // task positions stay equal to itemsList indexes.
        if(list.size > 1)
            groupAdapter.add(FooterItem())
        scrollToPosition()
    }

    private fun List<CalendarTask>.toTaskItem(): List<TaskItem> {
        // The formatter, timestamp and both colours are created once per list build and shared by
        // every TaskItem, so all items in one build get the same current time.
        val sdf = SimpleDateFormat("yyMMdd", Locale.getDefault())
        val currentTime = Date().time
        val normalColor = (Color.parseColor("#2F4562"))
        val expiredColor = (Color.parseColor("#2F3B4B"))
        return this.map { TaskItem(it, sdf, currentTime, normalColor, expiredColor,
            ::settingsClicked
        ) }
    }

    private fun settingsClicked(pView: View, position: Int) {
        try {
            val taskItem = itemsList[position]
            if(pView.id == R.id.cardWorkout){

                //go to task exercises list
                var nametask = taskItem.nametask
                // This fallback only affects the navigation title. The TableNam below still
                // receives the task's own name, which may be null.
                if(nametask == null) nametask = resources.getString(R.string.exerc)

                //record scrollView current position
                viewModel.listState.value = position

                val workout = TableNam(1000, taskItem.tabletask, taskItem.nametask, "#2F4562", "#D7D7D7", null)

                val action = CalendarListFragmentDirections.actionCalendarListToNavExercises(nametask, workout, 2)
                findNavController().navigate(action)

            }else{
                //show menu
                val popup = context?.let { PopupMenu(it, pView) }
                popup?.gravity = Gravity.END
                popup?.inflate(R.menu.menu_item)
                popup?.setOnMenuItemClickListener {item ->
                    when (item.itemId) {
                        R.id.header1 -> goToEditTask(position)
                        R.id.header2 -> confirmDelete(taskItem)
                    }
                    // Returning true marks the click as handled for every menu item, including ids
                    // not listed above.
                    true
                }
                popup?.show()
            }
        } catch (e: Exception) {
            // Any failure here, such as a position that is no longer in itemsList, is shown as a
            // load error instead of crashing.
            setError(resources.getString(R.string.erro_carr))
        }
    }

    private fun goToEditTask(position: Int) {
        viewModel.apply {
            // listState is set first so that, after returning from the edit screen,
            // scrollToPosition can bring this task back into view.
            listState.value = position
            userClicksOnEditButton(position)
        }
    }

    private fun confirmDelete(taskItem: CalendarTask) {
        // With no activity attached, no dialog is shown and nothing is deleted.
        activity?.let {
            val builder: AlertDialog.Builder = AlertDialog.Builder(it)
            builder.apply {
                setPositiveButton(R.string.delete) { _, _ ->
                    viewModel.deleteTask(taskItem)
                }
                setNegativeButton(R.string.cancel) { _, _ ->
                    // User cancelled the dialog
                }
                setTitle(R.string.certeza2)
                setMessage(resources.getString(R.string.confirm_delete_register))

                // Create the AlertDialog object and show it
                builder.create().show()
            }
        }
    }

    private fun scrollToPosition() {
        try {
            val listState2 = viewModel.listStateValue
            // 0 means nothing to restore, so the top item is never restored explicitly; the list
            // starts there anyway. Example: after tapping the card at position 7, the next list
            // build scrolls item 7 to the top with offset 0 and sets listState back to 0, so later
            // updates such as a delete keep the current scroll.
            if(listState2 != 0){
                linearLayoutManager.scrollToPositionWithOffset(listState2,0)
                viewModel.listState.value = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        linearLayoutManager =  LinearLayoutManager(requireContext())
        binding.rcCalendarList.apply {
            // With a fixed size, the RecyclerView can skip re-measuring itself when the adapter
            // contents change.
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = groupAdapter
        }
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_delete, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete -> {
                confirmDeleteExpiredList()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun confirmDeleteExpiredList() {
        // Only a completely empty list shows the info message. A non-empty list with no expired
        // tasks still gets the confirmation dialog.
        if(itemsList.isEmpty()){
            showInfo(resources.getString(R.string.info_expired_items))
        }else{
            activity?.let {
                val builder: AlertDialog.Builder = AlertDialog.Builder(it)
                builder.apply {
                    setPositiveButton(R.string.delete) { _, _ ->
                        viewModel.deleteExpiredTasks()
                    }
                    setNegativeButton(R.string.cancel) { _, _ ->
                        // User cancelled the dialog
                    }
                    setTitle(R.string.delete_records)
                    setMessage(resources.getString(R.string.confirm_delete_expired_registers))

                    // Create the AlertDialog object and show it
                    builder.create().show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adView?.destroy()
        // The view model outlives this view, so the flag carries over and makes setupAdview reset
        // the ad layout state for the next view.
        viewModel.reloadAd.value = true
        // Releases the destroyed view; binding must not be read after this point.
        _binding = null
    }
}
