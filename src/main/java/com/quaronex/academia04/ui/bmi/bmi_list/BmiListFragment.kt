/*
 * Shows the stored BMI records as a scrolling list with a banner ad below. Once the view exists,
 * it sets up the ads and the RecyclerView and then observes the activity-scoped view model's list.
 * Each list it receives is kept in imcList and turned into BmiItem rows, and each row is given the
 * BMI of the entry before it. A row's settings button opens a popup menu. Choosing delete there
 * asks for confirmation and then passes the record to the view model.
 */
package com.quaronex.academia04.ui.bmi.bmi_list

import android.database.SQLException
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdView
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.ImcO
import com.quaronex.academia04.databinding.FragmentBmiListBinding
import com.quaronex.academia04.ui.commons.ads.FragmentBottomAds
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class BmiListFragment : FragmentBottomAds() {

    private var _binding: FragmentBmiListBinding? = null
    /**
     * This can only be read between onCreateView and onDestroyView. Outside that window the
     * backing field is null and the !! throws.
     */
    private val binding get() = _binding!!

    override var adView: AdView? = null
    override var initialLayoutComplete: Boolean = false

    /**
     * The ViewModel is scoped to the activity, so it outlives this fragment's view. The factory
     * hands it the repository held by the App instance.
     */
    private val iViewModel: BmiListViewModel by activityViewModels {
        BmiListViewModelFactory((requireActivity().application as App).appRepository)
    }

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * This holds the most recently observed list. toBmiItem looks up each entry's predecessor
     * here.
     */
    private var imcList = emptyList<ImcO>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBmiListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val intAdView = binding.adViewContainerIm
        initializeAds(intAdView, bannerIdPosition = 1)

        setupRecyclerView()
        getRegistersAndObserve()

    }

    /**
     * Obtém a lista de IMC da base de dados e atualiza a UI
     */
    private fun getRegistersAndObserve() {
        iViewModel.allImc.observe(viewLifecycleOwner) { imc ->
            if (imc != null) {
                // imcList must be updated before the adapter is rebuilt, because toBmiItem reads
                // the previous BMI values from it.
                this.imcList = imc
                populateAdapter(imc)
            }
        }
    }

    /**
     * Define uma adaptador no recyclerview do UI
     */
    private fun setupRecyclerView() {
        binding.recyImcList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupAdapter
        }
    }

    private fun populateAdapter(imcO: List<ImcO>) {
        groupAdapter.apply {
            // Clearing first makes each emission replace the rows completely instead of adding to
            // them.
            clear()
            addAll(toBmiItem(imcO))
        }
    }

    private fun toBmiItem(list: List<ImcO>): List<BmiItem> {
        // All rows share one pair of formatters. The pattern "#.#" shows at most one decimal
        // digit, so 24.56 is shown as 24.6.
        val sdf = SimpleDateFormat("dd-MM-yy", Locale.getDefault())
        val df = DecimalFormat("#.#")
        return list.mapIndexed { index, imcO ->
            val previousImc = if (index == 0) 0.0 else imcList[index-1].imc
            BmiItem(imcO, previousImc, sdf, df, ::settingsClicked)
        }
    }

    /**
     * Apresenta submenu com as opções para gerenciar dados
     */
    private fun settingsClicked(view: View, obj: ImcO) {
        // The context is null when the fragment is not attached, and then no menu is shown.
        val popup = context?.let { PopupMenu(it, view) }
        if (popup != null) {
            popup.gravity = Gravity.END
            popup.inflate(R.menu.menu_item5)
            popup.setOnMenuItemClickListener {
                if (it != null) {
                    when (it.itemId) {
                        R.id.header1 -> confirmDelete(obj)
                    }
                }
                // Returning true marks every menu click as handled, including items other than the
                // delete entry.
                true
            }
            popup.show()
        }
    }

    /**
     * Apresenta uma confirmação de exclusão de resultado
     */
    private fun confirmDelete(imcO: ImcO) {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.apply {
                setPositiveButton(R.string.delete) { _, _ -> deleteImc(imcO) }
                setNegativeButton(R.string.cancel) { _, _ -> }
                setTitle(R.string.certeza2)
            }
            builder.create().show()
        }
    }

    /**
     * Executa a exclusão do resultado na base de dados
     */
    private fun deleteImc(imcO: ImcO) {
        // A SQLException caught here is shown through setError, with the localized delete message
        // followed by the exception text.
        try {
            iViewModel.delete(imcO)
        } catch (e: SQLException) {
            setError(
                getResources().getString(R.string.excluir_dados) + " : " + e.message
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The banner is destroyed and the binding is dropped together with the view, so neither is
        // kept beyond the view's lifetime.
        adView?.destroy()
        _binding = null
    }
}
