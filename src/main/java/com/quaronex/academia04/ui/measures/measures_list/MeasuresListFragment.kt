/*
 * Lists the saved Medidas records in a RecyclerView, refilled from the activity-scoped view
 * model's allMeasures LiveData, and works in one of two modes set by the isForChoose navigation
 * argument. In normal mode a tap opens a popup menu to edit the record or to delete it after
 * confirmation. In choose mode the first tap stores a position, and a second, different tap
 * navigates to the comparison screen with both records. With fewer than two records in choose
 * mode, a warning dialog's OK calls userClicksOnButton(true), and the navigateGoBack event
 * observed in setupViewModel pops the back stack.
 */
package com.quaronex.academia04.ui.measures.measures_list

import android.database.SQLException
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.google.android.material.color.MaterialColors
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.Medidas
import com.quaronex.academia04.databinding.DialogListMed2Binding
import com.quaronex.academia04.databinding.FragmentMeasuresListBinding
import com.quaronex.academia04.ui.commons.ads.FragmentBottomAds
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class MeasuresListFragment : FragmentBottomAds() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; the
     * factory is built from the App repository on first access.
     */
    private val mViewModel: MeasuresViewModel by activityViewModels {
        MeasuresViewModelFactory(
            (requireActivity().application as App).appRepository
        )
    }
    private val args: MeasuresListFragmentArgs by navArgs()
    private var _binding: FragmentMeasuresListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    // adapter do recycler
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Latest list from allMeasures; row positions index into it, and populateAdapter is always fed
     * this same list, so positions and records line up.
     */
    private var listMeasures = emptyList<Medidas>()
    private val sdf = SimpleDateFormat("dd-MM-yy", Locale.getDefault())
    /**
     * -1 means no record has been picked yet in choose mode.
     */
    private var selectedPosition = -1
    private var isForChoose = false

    override var adView: AdView? = null
    override var initialLayoutComplete: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMeasuresListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeAds(binding.adViewContainerMl, 1)

        isForChoose = args.isForChoose
        if (isForChoose) binding.txvMsg.visibility = View.VISIBLE

        // Reset on every view creation, so a pick made before leaving and coming back does not
        // carry over.
        selectedPosition = -1
        setupRecyclerView()
        getAllMeasuresAndObserve()
        setupViewModel()
    }

    private fun setupViewModel() {
        mViewModel.navigateGoBack.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().popBackStack()
            }
        }
    }

    private fun getAllMeasuresAndObserve() {
        // A null emission is ignored; every non-null one rebuilds all rows.
        mViewModel.allMeasures.observe(viewLifecycleOwner) { measures ->
            measures?.let {
                listMeasures = it
                if (isForChoose) {
                    // A comparison needs two records, so with zero or one the screen shows the
                    // warning instead of the list.
                    if (listMeasures.size >= 2) {
                        populateAdapter(listMeasures)
                    } else {
                        goBack()
                    }
                } else {
                    populateAdapter(it)
                }
            }
        }
    }

    /**
     * If building or showing the dialog throws, the same message goes to showInfo, and no back
     * navigation is started.
     */
    private fun goBack() {
        val msg = resources.getString(R.string.compara_msg)
        activity?.let { parent ->
            try {
                val builder: AlertDialog.Builder = AlertDialog.Builder(parent)
                builder.setTitle(R.string.aviso)
                builder.setIcon(R.drawable.ic_warning)
                builder.setMessage(msg)
                builder.setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    mViewModel.userClicksOnButton(true)
                }
                builder.show()
            } catch (e: Exception) {
                showInfo(msg)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyMList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupAdapter
        }
    }

    /**
     * navigate to CompareMeasures
     */
    private fun load(firstPosition: Int, secondPosition: Int) {
        val measures1 = listMeasures[firstPosition]
        val measures2 = listMeasures[secondPosition]
        val action =
            MeasuresListFragmentDirections.actionNavMeasuresListToNavCompareMeasures(measures1, measures2)
        findNavController().navigate(action)
    }

    private fun populateAdapter(list: List<Medidas>) {
        // Rows are replaced, not diffed; selectedPosition is left as it is.
        groupAdapter.clear()
        groupAdapter.addAll(list.toMeasureItem())
    }

    private fun List<Medidas>.toMeasureItem(): List<MeasureItem> {
        return this.map {
            // The lambda receives the row's icon view and the position it was bound at.
            MeasureItem(it) { view, position ->
                cellClicked(view, position)
            }
        }
    }

    private fun cellClicked(view: View, position: Int) {
        try {
            val navController = findNavController()
            val currentDestination = navController.currentDestination

            // Taps are handled only while this list is the current destination, so a tap arriving
            // after navigation has started does not fire an action from another screen.
            if (currentDestination != null && currentDestination.id == R.id.nav_measures_list) {
                if (isForChoose) {
                    // First tap stores the position; a tap on the same row is ignored; a different
                    // row compares the pair, e.g. 3 then 3 does nothing, then 7 calls load(3, 7).
                    if (selectedPosition == -1) {
                        selectedPosition = position
                    } else {
                        if (position != selectedPosition) {
                            load(selectedPosition, position)
                        }
                    }
                } else {
                    val msrs = listMeasures[position]

                    context?.let {
                        // The menu is anchored to the row's icon rather than the whole card.
                        val popupMenu = PopupMenu(it, view)
                        popupMenu.gravity = Gravity.END
                        popupMenu.inflate(R.menu.menu_item3)
                        popupMenu.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                R.id.header1 -> {
                                    val action =
                                        MeasuresListFragmentDirections.actionNavMeasuresListToNavAddMeasures(msrs)
                                    findNavController().navigate(action)
                                }
                                R.id.header2 -> delete(msrs)
                            }
                            // Returning true marks every menu click as handled.
                            true
                        }
                        popupMenu.show()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception here, including a bad index or navigation failure, shows the loading
            // error.
            setError(resources.getString(R.string.erro_carr))
        }
    }

    private fun delete(measures: Medidas) {
        activity?.let { parent ->
            val builder = AlertDialog.Builder(parent)
            builder.setPositiveButton(R.string.delete) { _, _ ->
                deleteMeasures(measures)
            }
            builder.setNegativeButton(R.string.cancel) { _, _ -> }
            builder.setTitle(R.string.certeza2)
            // The prompt ends with the record's date in dd-MM-yy form.
            val msg = resources.getString(R.string.confirm_del_m) + " " + sdf.format(measures.dia) + "?"
            builder.setMessage(msg)
            builder.create().show()
        }
    }

    /**
     * Operação de exclusão
     */
    private fun deleteMeasures(measures: Medidas) {
        try {
            // Only paths containing ".jpg" that exist on disk are removed, and the file goes
            // before the database row; only an SQLException from the delete is caught and shown.
            val foto = measures.imagem
            foto?.let { f ->
                if (f.contains(".jpg")) {
                    val fdel = File(f)
                    if (fdel.exists()) {
                        fdel.delete()
                    }
                }
            }
            mViewModel.delete(measures)
        } catch (e: SQLException) {
            setError(resources.getString(R.string.excluir_dados) + " : " + e.message)
        }
    }


    /**
     * Inner, so binding reads the fragment's sdf, isForChoose and selectedPosition.
     */
    private inner class MeasureItem(
        private val obj: Medidas,
        private val cardListener: (View, Int) -> Unit
    ) : BindableItem<DialogListMed2Binding>() {

        private val greenColor = "#1EB980"

        override fun bind(viewBinding: DialogListMed2Binding, position: Int) {
            // Null or blank username shows the date alone; otherwise the date is followed by the
            // username.
            obj.username?.let {
                if (it.isNotBlank()) {
                    val fulldate = sdf.format(obj.dia) + " " + obj.username
                    viewBinding.textViewMed7.text = fulldate
                } else {
                    val userDate = sdf.format(obj.dia).toString()
                    viewBinding.textViewMed7.text = userDate
                }
            } ?: run {
                val noUserDate = sdf.format(obj.dia).toString()
                viewBinding.textViewMed7.text = noUserDate

            }
            // The icon that anchors the edit/delete menu is hidden in choose mode.
            viewBinding.imageViewMed5.visibility = if (isForChoose) {
                View.GONE

            } else {
                View.VISIBLE
            }

            // In choose mode only the picked row is green, whatever row this view showed before.
            if (isForChoose) viewBinding.cardMeasures.setCardBackgroundColor(
                if (position == selectedPosition) Color.parseColor(greenColor)
                else MaterialColors.getColor(viewBinding.cardMeasures, R.attr.colorSurface)
            )

            // Clicking colors the card at once and reports the position captured at bind time.
            viewBinding.cardMeasures.setOnClickListener {
                // Marks the card as picked.
                if (isForChoose) viewBinding.cardMeasures.setCardBackgroundColor(
                    Color.parseColor(greenColor)
                )
                cardListener(viewBinding.imageViewMed5, position)
            }
        }

        override fun getLayout() = R.layout.dialog_list_med2

        override fun initializeViewBinding(view: View): DialogListMed2Binding {
            return DialogListMed2Binding.bind(view)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad view is destroyed before the binding is released.
        adView?.destroy()
        _binding = null
    }
}
