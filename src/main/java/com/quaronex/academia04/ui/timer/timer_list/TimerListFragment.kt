/*
 * Lists timer definitions in a RecyclerView through a Groupie adapter, which is rebuilt each time
 * the repository LiveData emits. Tapping a row opens an edit/delete popup or goes straight to
 * edit. An edit goes out as an event on the shared ViewModel, and the observer here turns that
 * event into navigation that carries the selected TimDef. A scroll target is kept in the shared
 * listState. It is set before leaving for the add or edit screen, or set to the last row when a
 * new timer is reported. It is then applied and reset to 0 on the next rebuild.
 */
package com.quaronex.academia04.ui.timer.timer_list

import android.database.SQLException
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
import com.quaronex.academia04.data.models.TimDef
import com.quaronex.academia04.databinding.ExibeTimer2Binding
import com.quaronex.academia04.databinding.FragmentTimerListBinding
import com.quaronex.academia04.ui.commons.ads.FragmentBottomAds
import com.quaronex.academia04.ui.timer.add_timer.AddTimerFragment
import com.quaronex.academia04.util.FooterItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

class TimerListFragment : FragmentBottomAds() {

    private var _binding: FragmentTimerListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView sets _binding to
     * null.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so listState and navigateToEdit outlive this fragment while the
     * add/edit screen is shown.
     */
    private val tViewModel: TimDefViewModel by activityViewModels {
        TimDefViewModelFactory(
            (requireActivity().application as App).appRepository
        )
    }
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Latest emitted list; adapter positions index into it, which works because the footer is only
     * ever added after all timer rows.
     */
    private var listTd: List<TimDef> = emptyList()
    private lateinit var linearLayoutManager: LinearLayoutManager
    override var initialLayoutComplete: Boolean = false
    override var adView: AdView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        setHasOptionsMenu(true)
        _binding = FragmentTimerListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the add screen reports isNew, the target becomes the last adapter index at that
        // moment; for example, 3 timers plus the footer give 4 items and a target of 3.
        setFragmentResultListener(AddTimerFragment.REQUEST_NEW_T) { _, bundle ->
            if (bundle.getBoolean("isNew", false)) {
                tViewModel.listState.value = groupAdapter.itemCount - 1
            }
        }
        initializeAds(binding.adViewContainerTl, 1)
        setupRecyclerView()
        getTimerListAndObserve()
        binding.fabTl.setOnClickListener {
            // Stores the last fully visible row so the list can come back to it after the add
            // screen closes.
            tViewModel.listState.value = linearLayoutManager.findLastCompletelyVisibleItemPosition()
            findNavController().navigate(R.id.action_nav_timer_list_to_nav_add_timer)
        }
        setupViewModel()
    }

    private fun setupViewModel() {
        // contentIfNotHandled gives the position or null, and navigation happens only for a
        // non-null position; an IllegalArgumentException from navigate is caught and ignored.
        tViewModel.navigateToEdit.observe(viewLifecycleOwner) {
            try {
                it.contentIfNotHandled?.let { position ->
                    val selTimer = listTd[position]
                    val action =
                        TimerListFragmentDirections.actionNavTimerListToNavAddTimer(selTimer)
                    findNavController().navigate(action)
                }
            } catch (ex: IllegalArgumentException) {
            }
        }
    }//setupViewModel

    private fun getTimerListAndObserve() {
        try {
            // Each non-null emission replaces listTd and rebuilds all rows.
            tViewModel.allTimDef.observe(viewLifecycleOwner) {
                it?.let {
                    listTd = it
                    populateAdapter(it)
                }
            }
        } catch (ex: SQLException) {
            setError(resources.getString(R.string.erro_carr) + " : " + ex.message)
        }
    }//getTimerListAndObserve

    private fun populateAdapter(list: List<TimDef>) {
        // The adapter is fully rebuilt and then any pending scroll is applied; for example, 4
        // timers give rows 0–3 with the footer at 4, and a single timer gets no footer.
        groupAdapter.clear()
        groupAdapter.addAll(toTimDefItem(list))
        if (list.size > 1) {
            groupAdapter.add(FooterItem())
        }
        scrollToPosition()
    }

    private fun scrollToPosition() {
        try {
            // 0 stands for no pending scroll, so row 0 is never explicitly restored; the value is
            // reset after use so later emissions don't jump again.
            if (tViewModel.listStateValue != 0) {
                linearLayoutManager.scrollToPositionWithOffset(tViewModel.listStateValue, 0)
                tViewModel.listState.value = 0
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Each item calls timerClicked with the position it was bound at.
     */
    private fun toTimDefItem(timDefs: List<TimDef>): List<TimDefItem> = timDefs.map {
        TimDefItem(it) { itemView, position ->
            timerClicked(itemView, position)
        }
    }

    private fun timerClicked(tView: View, position: Int) { //mostrar menu popup para cada item
        val selectedTimDef = listTd[position]
        // Definitions with an id over 20 get a popup offering edit and delete; all others go
        // straight to edit and offer no delete here.
        if (selectedTimDef.id > 20) {
            context?.let {
                val popupMenu = PopupMenu(it, tView)
                popupMenu.setGravity(Gravity.END)
                popupMenu.inflate(R.menu.menu_item3)
                val listener = PopupMenu.OnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.header1 -> editTimer(position)
                        R.id.header2 -> confirmDelete(selectedTimDef)
                    }
                    // Returning true reports the click as consumed for every menu item, matched or
                    // not.
                    true
                }
                popupMenu.setOnMenuItemClickListener(listener)
                popupMenu.show()
            }
        } else {
            editTimer(position)
        }
    }

    private fun editTimer(position: Int) {
        // Saved so the list returns to this row when coming back from the editor.
        tViewModel.listState.value = position
        tViewModel.userClicksOnEditButton(position)
    }

    private fun confirmDelete(timDef: TimDef) {
        activity?.let {
            val confirmDialog = AlertDialog.Builder(it)
            confirmDialog.setPositiveButton(R.string.delete) { _, _ ->
                deleteTimer(timDef)
            }
            confirmDialog.setNegativeButton(R.string.cancel) { _, _ -> }
            confirmDialog.setTitle(R.string.delete_timer)
            confirmDialog.setMessage("${resources.getString(R.string.confirm_del_timer)} ${timDef.namedef}?")
            confirmDialog.create().show()
        }
    }

    private fun deleteTimer(timDef: TimDef) {
        try {
            // delete only launches a coroutine, so the row disappears when allTimDef emits the new
            // list; listState is cleared so that rebuild does not scroll.
            tViewModel.delete(timDef)
            tViewModel.listState.value = 0
        } catch (ex: Exception) {
            setError(resources.getString(R.string.excluir_dados) + " : " + ex.message)
        }
    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(requireContext())

        binding.recyTimerList.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = groupAdapter
        }
    }//setupRecyclerView

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_add_exer, menu)
    }//onCreateOptionsMenu

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_info) {
            showInfo(resources.getString(R.string.msg_info_timer))
            true
        } else
            super.onOptionsItemSelected(item)
    }//onOptionsItemSelected

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad view is destroyed with the view, and the binding is released so no views are held
        // after onDestroyView.
        adView?.destroy()
        _binding = null
    }

    /**
     * One row per TimDef showing its name, its work time and its rest time, each as zero-padded
     * minutes and seconds.
     */
    private class TimDefItem(
        private val obj: TimDef,
        private val timerListener: (View, Int) -> Unit
    ) : BindableItem<ExibeTimer2Binding>() {

        override fun bind(viewBinding: ExibeTimer2Binding, position: Int) {
            viewBinding.apply {
                txvExibeTi.text = obj.namedef

                // For example, tpsermin 1 and tpserseg 5 become "01" and "05", which showTime
                // joins as "01 : 05".
                val setMin = formatTime(obj.tpsermin)
                val setSec = formatTime(obj.tpserseg)
                val restMin = formatTime(obj.tpresmin)
                val restSec = formatTime(obj.tpresseg)

                val exibeOn = showTime(setMin, setSec)
                val exibeOff = showTime(restMin, restSec)

                txvCountTi.text = exibeOn
                txvCountTi2.text = exibeOff
                // The popup anchors on the work-time text, and the position is the one bound here,
                // used later as an index into listTd.
                cardViewCardList.setOnClickListener {
                    timerListener(txvCountTi, position)
                }
            }
        }

        private fun formatTime(value: Int) = String.format(Locale.getDefault(), "%02d", value)

        private fun showTime(min: String, seg: String): String {
            return "$min : $seg"
        }

        override fun getLayout(): Int = R.layout.exibe_timer2

        override fun initializeViewBinding(view: View) = ExibeTimer2Binding.bind(view)
    }
}
