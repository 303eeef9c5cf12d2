/*
 * Lists the timer definitions from an activity-scoped TimDefViewModel, so this fragment gets the
 * same instance as any other fragment of that activity. Each list the view model emits replaces
 * the rows and is kept in listTd. A tapped row reports only its adapter position, and timerClicked
 * maps that position back to a TimDef, sends its id to the caller and pops this screen. The button
 * opens the add-timer screen instead, and a timer added there shows up here when the observed list
 * emits again.
 */
package com.quaronex.academia04.ui.timer.get_timer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.TimDef
import com.quaronex.academia04.databinding.ExibeTimerBinding
import com.quaronex.academia04.databinding.FragmentGetTimerBinding
import com.quaronex.academia04.ui.commons.ads.FragmentBottomAds
import com.quaronex.academia04.ui.timer.timer_list.TimDefViewModel
import com.quaronex.academia04.ui.timer.timer_list.TimDefViewModelFactory
import com.quaronex.academia04.util.FooterItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

/**
 * Lists the timers so one can be picked for an exercise; the pick goes back to the caller as the
 * "GetTimer" result.
 */
class GetTimerFragment : FragmentBottomAds() {

    companion object {
        const val REQUEST_TIMER = "GetTimer"
    }

    private var _binding: FragmentGetTimerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val tViewModel: TimDefViewModel by activityViewModels {
        TimDefViewModelFactory((requireActivity().application as App).appRepository)
    }
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * This is the list the rows were built from, so a row's adapter position is an index into it.
     */
    private var listTd: List<TimDef> = emptyList()
    override var initialLayoutComplete: Boolean = false
    override var adView: AdView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGetTimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeAds(binding.adViewContainerGt, 1)
        binding.recyFragment.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupAdapter
        }
        // The observer is tied to viewLifecycleOwner, so it stops with the view and receives the
        // current list again when the view is recreated.
        tViewModel.allTimDef.observe(viewLifecycleOwner) {
            it?.let {
                listTd = it
                // Clearing first makes each emission replace the rows instead of appending to
                // them.
                groupAdapter.clear()
                groupAdapter.addAll(it.map { timDef -> TimerItem(timDef, ::timerClicked) })
                // Appended last, so adapter positions stay the indices of listTd.
                if (it.size > 1) groupAdapter.add(FooterItem())
            }
        }
        binding.fabGt.setOnClickListener {
            findNavController().navigate(GetTimerFragmentDirections.actionNavGetTimerToNavAddTimer())
        }
    }

    private fun timerClicked(position: Int) {
        // The result goes to whichever listener is registered under REQUEST_TIMER. "hasId" tells
        // that listener the bundle carries an id.
        setFragmentResult(REQUEST_TIMER, bundleOf("hasId" to true, "id" to listTd[position].id))
        // The result is set before the pop, so the caller receives it once it is started again.
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad view lives in this view hierarchy, so it is destroyed with it. Clearing _binding
        // lets the views be collected.
        adView?.destroy()
        _binding = null
    }

    /**
     * One row per TimDef. The click callback receives the row's position, not the TimDef, so the
     * fragment resolves it through listTd.
     */
    private class TimerItem(
        private val obj: TimDef,
        private val timerListener: (Int) -> Unit
    ) : BindableItem<ExibeTimerBinding>() {

        override fun bind(viewBinding: ExibeTimerBinding, position: Int) {
            viewBinding.apply {
                txvExibeTi.text = obj.namedef
                txvCountTi.text = showTime(obj.tpsermin, obj.tpserseg)
                txvCountTi2.text = showTime(obj.tpresmin, obj.tpresseg)
                // The listener is set again on every bind, so a recycled card reports the position
                // of the row it now shows.
                cardViewCardList.setOnClickListener { timerListener(position) }
            }
        }

        /**
         * For example, 1 and 5 give "01 : 05".
         */
        private fun showTime(min: Int, seg: Int) =
            String.format(Locale.getDefault(), "%02d : %02d", min, seg)

        override fun getLayout(): Int = R.layout.exibe_timer

        override fun initializeViewBinding(view: View) = ExibeTimerBinding.bind(view)
    }
}
