/*
 * Shows a dialog listing string options received as a navigation argument and reports the user's
 * pick back through the Fragment Result API. onViewCreated attaches a Groupie adapter to the
 * RecyclerView, fills it from args.options, and sizes the dialog window to a share of the screen
 * width over a transparent background. Each OptionsItem calls onClick with its position, which
 * pops the dialog and publishes a bundle under DLG_OPTION carrying hasChoice, pos and the type
 * copied from DialogOptions. Cancel only pops the back stack, so no result is set. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.quaronex.academia04.ui.commons.dialog_options

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.data.models.DialogOptions
import com.quaronex.academia04.databinding.FragmentDialogOptionsBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class OptionsAlertDialogFragment : DialogFragment() {

    private var _binding: FragmentDialogOptionsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Holds DialogOptions.type from populateAdapter so onClick can echo it back in the result; it
     * stays 0 until the adapter is populated.
     */
    private var optionsType = 0
    private val args: OptionsAlertDialogFragmentArgs by navArgs()
    private var groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        populateAdapter(args.options)
        binding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }

        dialog?.let { dialog ->
            dialog.window?.apply {
                // Width is the activity's screen width times WIDTH_PERCENT, truncated; for example
                // 1080 × 0.88 = 950.4, which becomes 950. The height keeps the window's current
                // value.
                setLayout((getScreenWidth() * WIDTH_PERCENT).toInt(), attributes.height)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

    }

    private fun setupRecyclerView() {
        with(binding.rvOptions) {
            setHasFixedSize(true)
            adapter = groupAdapter
        }
    }

    /**
     * Popula o adapter
     */
    private fun populateAdapter(dialogOptions: DialogOptions) {
        binding.titleDlg.text = dialogOptions.title
        optionsType = dialogOptions.type
        // Clearing first makes a repeated call replace the rows instead of appending to them.
        groupAdapter.clear()
        groupAdapter.addAll(dialogOptions.options.toOptions())
    }


    /**
     * Transforma a entrada em uma lista dos Itens do grupoAdapter
     */
    private fun List<String>.toOptions(): List<OptionsItem> {
        return this.map {
            OptionsItem(it) { position ->
                onClick(position)
            }
        }
    }

    /**
     * Ação para o click nos itens.
     */
    private fun onClick(position: Int) {
        findNavController().popBackStack()
        // A listener registered for DLG_OPTION receives pos as the zero-based index into
        // DialogOptions.options, so the caller maps it back to its own list.
        setFragmentResult(
                DLG_OPTION,
                bundleOf(
                        "hasChoice" to true,
                        "pos" to position,
                        "type" to optionsType
                )
        )
    }

    private fun getScreenWidth(): Int {
        // Requires the host activity to be MainActivity; under any other host this cast throws
        // ClassCastException.
        return (activity as MainActivity).screenWidth()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val DLG_OPTION = "dlg_option"
        private const val WIDTH_PERCENT = 0.88
    }

}
