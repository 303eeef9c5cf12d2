/*
 * Shows every workout's summed exercise totals and a grand total above a bottom ad. onViewCreated
 * wires the list and observes workouts; a non-null workout list starts observing exercises, and
 * the first exercise list sets fillFields and runs adjustData. adjustData sums each workout's
 * exercises into nameList, totalList and grandTotal, fills the adapter and writes the total text.
 * onDestroyView clears that state and the flag, so the next view follows the same path again.
 */
package com.quaronex.academia04.ui.total

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.databinding.FragmentGrandTotalBinding
import com.quaronex.academia04.ui.commons.ads.FragmentBottomAds
import com.quaronex.academia04.util.formatThousandSeparator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class GrandTotalFragment : FragmentBottomAds() {
    private var _binding: FragmentGrandTotalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override var adView: AdView? = null
    private var grandTotal = 0
    override var initialLayoutComplete: Boolean = false

    /**
     * Scoped to the activity, so fillFields keeps its value after this view is gone, which is why
     * onDestroyView sets it back.
     */
    private val gViewModel: GrandTotalViewModel by activityViewModels {
        GrandTotalViewModelFactory(
            (requireActivity().application as App).appRepository
        )
    }

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    private var workoutsList = listOf<TableNam>()
    private var exercisesList = listOf<Exercise>()
    private var nameList = mutableListOf<String>()
    private var totalList = mutableListOf<Int>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGrandTotalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeAds(binding.adViewContainerTg, 1)
        binding.rcvTG.setHasFixedSize(true)
        binding.rcvTG.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvTG.adapter = groupAdapter
        getWorkouts()
    }

    private fun getWorkouts() {
        try {
            // Tied to viewLifecycleOwner, so the observer is removed with the view; once
            // fillFields is true, further workout emissions are ignored.
            gViewModel.allWorkouts.observe(viewLifecycleOwner) { wrkt ->
                wrkt?.let {
                    if (!gViewModel.fillFields) {
                        workoutsList = it
                        getExercises()
                    }
                }
            }

        } catch (e: Exception) {
            setError("${resources.getString(R.string.erro_carr)} : ${e.message}")
        }
    }

    private fun getExercises() {
        try {
            gViewModel.allExercises.observe(viewLifecycleOwner) { exrc ->
                exrc?.let {
                    if (!gViewModel.fillFields) {
                        // Set before adjustData so later emissions don't append to nameList and
                        // totalList again or add to grandTotal twice.
                        gViewModel.fillFields = true
                        exercisesList = it
                        adjustData()
                    }
                }
            }

        } catch (e: Exception) {
            setError("${resources.getString(R.string.erro_carr)} : ${e.message}")
        }
    }


    // Pairs each workout name with the total stored at the same position in totalList
    private fun List<String>.toGrandTotalItem(): List<GrandTotalItem> {
        return this.mapIndexed { i: Int, name: String ->
            GrandTotalItem(
                name,
                totalList[i]
            )
        }
    }

    private fun adjustData() {
        try {
            // Workouts with a null namet or nameu are skipped and get no row, so each row goes at
            // the end of the rows made so far.
            workoutsList.forEach { nam: TableNam ->
                val namet: String? = nam.namet
                val nameu: String? = nam.nameu
                if (namet != null && nameu != null) {
                    // nameList.size is the next free position. For example, with two workouts
                    // already listed, the third gets index 2 in both nameList and totalList.
                    getTotalFromWorkout(namet, nameList.size, nameu)
                }
            }
            groupAdapter.apply {
                clear()
                addAll(nameList.toGrandTotalItem())
            }

            val formattedTotal = formatThousandSeparator(grandTotal, true)
            val totalText = resources.getString(R.string.total_geral) + " $formattedTotal"
            binding.txActiTotGeral.text = totalText

        } catch (e: Exception) {
            // A failure here is only printed; the adapter and the total text keep whatever they
            // showed before.
            e.printStackTrace()
        }
    }


    /**
     * Matches exercises by the workout's namet, while the row is labelled with nameu. For example,
     * exercises with namet "A" and totals 10 and 25, plus one with "B" and 5, give "A" a total of
     * 35, and grandTotal grows by 35.
     */
    private fun getTotalFromWorkout(table: String, index: Int, name: String) {
        var wrktTotal = 0
        // nameList and totalList are written at the same index, so toGrandTotalItem can pair them
        // by position.
        nameList.add(index, name)
        for (exrc in exercisesList) {
            // A workout with no matching exercises still gets a row, with a total of 0.
            if (exrc.namet == table) {
                wrktTotal += exrc.total
            }
        }

        grandTotal += wrktTotal
        totalList.add(index, wrktTotal)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adView?.destroy()
        _binding = null
        // Lets the next view of this fragment load and build the list and the total again.
        gViewModel.fillFields = false
        // Without these resets, the next view would add its totals to the old grandTotal and
        // append duplicate rows.
        grandTotal = 0
        nameList.clear()
        totalList.clear()
    }

}
