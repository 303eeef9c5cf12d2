/*
 * Shows the exercises of one table, lets the user tick rows, and then either copies the ticked
 * rows into another table or sends them to the key-creation screen. Navigation args pick the mode
 * in onViewCreated. populateData keeps the loaded list in dados, and the check-all buttons and
 * each row's checkbox change that list through tipofoto (0 means picked, 50 means unpicked). save
 * reads those flags back, so it finds nothing until rows have loaded. The ad and the binding are
 * released in onDestroyView.
 */
package com.quaronex.academia04.ui.exercises.choose_exercises

import android.content.Context
import android.database.SQLException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.databinding.ChooseTreinoCopyBinding
import com.quaronex.academia04.databinding.FragmentChooseExercisesBinding
import com.quaronex.academia04.ui.commons.ads.FragmentBottomAds
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import java.io.File

class ChooseExercisesFragment : FragmentBottomAds() {

    override var initialLayoutComplete: Boolean = false
    override var adView: AdView? = null
    private var _binding: FragmentChooseExercisesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the view model outlives this fragment; the factory is built with
     * the App's repository on first access.
     */
    private val wViewModel: ChooseExerciseViewModel by activityViewModels {
        val appRepository = (requireActivity().application as App).appRepository
        ChooseExerciseViewModelFactory(appRepository)
    }

    private var groupAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    private val args : ChooseExercisesFragmentArgs by navArgs()
    /**
     * "tabC" marks a missing source table, and onViewCreated checks for it before loading.
     */
    private var tabelaC: String = "tabC"
    private var tabelaP: String = "tabP"
    private var nameU: String? = null
    private var nomeP: String = "nomeP"
    /**
     * Decides whether a successful copy closes only this screen or also the copy screen behind it.
     */
    private var checkGo: Boolean = false
    private var originCopy: Boolean = false
    /**
     * Holds the same Exercise objects the rows wrap, so a flag set here shows on the next bind and
     * is read by save.
     */
    private var dados: List<Exercise> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentChooseExercisesBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Ad
        initializeAds(binding.adViewCp, 1)

        setupRecyclerView()

        // In copy mode the paste table and nomeP are used; otherwise nameU goes to the key screen
        // and the button label changes.
        originCopy = args.origin

        if (originCopy) {
            tabelaC = args.tableCopy ?: "tabC"
            tabelaP = args.tablePaste ?: "tabP"
            nomeP = args.nameu
            checkGo = args.checkGo

        } else {
            tabelaC = args.tableCopy ?: "tabC"
            nameU = args.nameu
            binding.btnCopyCh.text = resources.getString(R.string.tab_text_1)

        }

        // Flags every row as picked and rebinds all rows so the checkboxes follow.
        binding.btnCheckCopyT.setOnClickListener {
            for (i in dados.indices) {
                dados[i].tipofoto = 0
            }
            groupAdapter.notifyDataSetChanged()
        }

        binding.btnUncheckCopyT.setOnClickListener {
            for (i in dados.indices) {
                dados[i].tipofoto = 50
            }
            groupAdapter.notifyDataSetChanged()
        }



        binding.btnCopyCh.setOnClickListener{
            save()
        }

        // With no source table given, an error dialog is shown, and OK leaves the screen.
        if (tabelaC != "tabC") {
            populateData()
        } else {
            alertDialog2(resources.getString(R.string.erro_carr)) {
                findNavController().popBackStack()
            }
        }
    }


    private fun populateData() {

        // On SQLException a dialog offers to run the load again or to leave the screen.
        try {
            // Bound to the view lifecycle; each emission replaces dados and rebuilds the rows, so
            // checks come from the flags on the new objects.
            wViewModel.getAllExercises(tabelaC).observe(viewLifecycleOwner, {
                it?.let {
                    dados = it
                    populateAdapter(it)
                }
            })
        } catch (e: SQLException) {
            alertDialogCatch(resources.getString(R.string.erro_carr) + " : " + e.message, {
                populateData()
            }) {
                findNavController().popBackStack()
            }

        }
    }


    private fun save() {

        val addList: MutableList<Exercise> = ArrayList()

        // Takes rows flagged 0, clears their id, sets namet to the paste table and resets the flag
        // to 50. For example, flags 0,50,0 give a list of 2. These changes are made on the shown
        // objects in both modes.
        for (i in dados.indices) {
            if (dados[i].tipofoto == 0) {
                dados[i].id = 0
                dados[i].namet = tabelaP
                dados[i].tipofoto = 50
                addList.add(dados[i])
            }
        }

        val addNum = addList.size

        if (addNum > 0) {

            if (originCopy) {
                wViewModel.insertExercisesList(addList)

                context?.let {
                    Toast.makeText(
                        it, R.string.sucesso, Toast.LENGTH_SHORT
                    ).show()
                }

                // Sends the target table and name under "CopyW", then pops up to and including
                // nav_copy_exercises.
                if (checkGo) {
                    setFragmentResult(
                        "CopyW",
                        bundleOf(
                            "hasCopy" to true,
                            "namet" to tabelaP,
                            "nameu" to nomeP
                        )
                    )
                    findNavController().popBackStack(R.id.nav_copy_exercises, true)
                } else {
                    findNavController().popBackStack()
                }

            } else {

                // Outside copy mode at most 20 exercises may be chosen; for example, 21 checked
                // rows show the limit message with the count 21 and nothing is sent. The rows stay
                // checked, as the screen still shows them.
                if (addNum > 20) {
                    addList.forEach { it.tipofoto = 0 }
                    val limite =
                        resources.getString(R.string.limit_exerc) + " 20. " + resources.getString(
                            R.string.limit_exerc2
                        ) + " " + addNum + " "
                    showInfo(limite)
                } else {

                    // Falls back to "Exercícios" when no name came in the args.
                    val nomeK: String = nameU ?: "Exercícios"


                    // Passes the picked exercises as an array together with the name and a false
                    // flag.
                    val action = ChooseExercisesFragmentDirections.actionNavChooseExercisesToNavCreateKey(
                        addList.toTypedArray(),nomeK,false)
                    findNavController().navigate(action)

                }
            }

        } else {
            // Reached when no row is flagged 0, including before any data has loaded.
            showInfo(getString(R.string.choose_aviso))
        }
    }


    private fun setupRecyclerView() {

        binding.recChooseCopyT.apply {
            // Declares the list's own size fixed, so adapter changes don't trigger a layout pass
            // for it.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupAdapter
        }
    }

    /**
     * Clearing before adding replaces the rows, so a new emission doesn't append to the old ones.
     */
    private fun populateAdapter(list: List<Exercise>) {
        groupAdapter.clear()
        groupAdapter.addAll(list.toExerciseItem())
    }

    private fun List<Exercise>.toExerciseItem(): List<ChooseExercisesFragment.ExerciseItem> {
        return this.map {
            ExerciseItem(it)
        }
    }


    /**
     * Inner so it can reach dados, context and resources of the fragment.
     */
    private inner class ExerciseItem
        (private val obj: Exercise) :
        BindableItem<ChooseTreinoCopyBinding>() {
        override fun bind(viewBinding: ChooseTreinoCopyBinding, position: Int) {
            if (!obj.nometreino.isNullOrEmpty()) {
                viewBinding.txvNomeCopyT.text = obj.nometreino
            }
            viewBinding.txvTipoCopyT.text = obj.grupo

            // Any value other than 50 shows as checked, but save picks only 0.
            viewBinding.checkBoxCopyT.isChecked = obj.tipofoto != 50
            viewBinding.checkBoxCopyT.setOnClickListener { view: View ->
                val checkBox = view as CheckBox
                // Uses the bind position to index dados. This matches because the rows are mapped
                // from the same list in the same order.
                dados[position].tipofoto = if (checkBox.isChecked) 0 else 50
            }


            context?.let {
                try {
                    // An empty image loads the errorf drawable. A path containing ".jpg" loads as
                    // a file. Any other value is looked up as a drawable name, which gives 0 when
                    // no such drawable exists, and the error drawable covers a failed load.
                    if (obj.imagem.isNullOrEmpty()) {

                        val resId: Int = resources.getIdentifier("errorf", "drawable", it.packageName)
                        Glide.with(it)
                            .load(resId)
                            .centerInside()
                            .error(R.drawable.errorf)
                            .fitCenter()
                            .skipMemoryCache(true)
                            .into(viewBinding.imageViewCopyT)

                    } else if (obj.imagem!!.contains(".jpg")) {

                        Glide.with(it)
                            .load(File(obj.imagem!!))
                            .centerInside()
                            .error(R.drawable.errorf)
                            .fitCenter()
                            .skipMemoryCache(true)
                            .into(viewBinding.imageViewCopyT)

                    } else {
                        val imgName: String = obj.imagem!!
                        val resIdBit: Int = resources.getIdentifier(imgName, "drawable", it.packageName)

                        Glide.with(it)
                            .load(resIdBit)
                            .centerInside()
                            .error(R.drawable.errorf)
                            .fitCenter()
                            .skipMemoryCache(true)
                            .into(viewBinding.imageViewCopyT)

                    }
                } catch (e: Exception) {
                    // A failed image setup is only logged, so the rest of the row still binds.
                    e.printStackTrace()
                }
            }

            // Shows a 1-based row number.
            viewBinding.txvCountCopyT.text = "${position + 1}"
        }

        override fun getLayout(): Int {
            return R.layout.choose_treino_copy
        }

        override fun initializeViewBinding(view: View): ChooseTreinoCopyBinding {
            return ChooseTreinoCopyBinding.bind(view)
        }
    }


    //AlertDialog Padrão
    private fun alertDialogCatch(message: String, funPositive: () -> Unit, funNegative: () -> Unit) {
        // Shows nothing if the fragment is not attached to an activity. OK runs funPositive and
        // Cancel runs funNegative.
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.aviso)
            builder.setIcon(R.drawable.ic_warning)
            builder.setMessage(message)
            builder.setPositiveButton(R.string.ok) { _, _ ->
                funPositive.invoke()
            }
            builder.setNegativeButton(R.string.cancel) { _, _ ->
                funNegative.invoke()
            }
            builder.show()
        }
    }

    //AlertDialog Padrão
    private fun alertDialog2(message: String, funPositive: () -> Unit) {
        // Same dialog with only an OK button.
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.aviso)
            builder.setIcon(R.drawable.ic_warning)
            builder.setMessage(message)
            builder.setPositiveButton(R.string.ok) { _, _ ->
                funPositive.invoke()
            }
            builder.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the ad, and clearing the binding stops the fragment from holding views after
        // they are gone.
        adView?.destroy()
        _binding = null

    }
}
