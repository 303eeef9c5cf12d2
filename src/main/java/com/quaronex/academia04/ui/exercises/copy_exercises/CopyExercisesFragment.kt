/*
 * Lets the user copy the exercises of one workout into another. The activity-scoped view model's
 * workout list fills two number pickers with each workout's nameu label. On Copy, the code checks
 * that source and target positions differ and that the source has exercises. A dialog then either
 * inserts every source exercise under the target's namet, or navigates to a selection screen with
 * both names. Callbacks share state through the fields: dados, the namet and nameu arrays read by
 * picker position, copyD and pasteIn, the loaded exercises and fragmentIsFinished.
 */
package com.quaronex.academia04.ui.exercises.copy_exercises

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdView
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.databinding.FragmentCopyExercisesBinding
import com.quaronex.academia04.ui.commons.ads.FragmentTopAds
import com.quaronex.academia04.util.adapters.NewAdapterDialog

class CopyExercisesFragment : FragmentTopAds() {
    /**
     * Scoped to the activity, so this view model and its LiveData outlive a single view of this
     * fragment; the factory hands it the application's repository.
     */
    private val wViewModel: CopyExerciseViewModel by activityViewModels {
        CopyExerciseViewModelFactory(
            (requireActivity().application as App).appRepository
        )
    }

    private var _binding: FragmentCopyExercisesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var dados = listOf<TableNam>()
    /**
     * Picker positions for source and target; both start at 0, so they are equal until a picker is
     * moved.
     */
    private  var copyD = 0
    private  var pasteIn = 0
    /**
     * Assigned only in showWorkouts; the picker listeners read it only when dados has more than
     * one entry, which is the case in which showWorkouts runs.
     */
    private lateinit var nameu: Array<String?>
    private var namet: ArrayList<String>? = null
    private var exercises = listOf<Exercise>()
    private var nametToChoose = ""
    /**
     * Reset to false on each Copy click and set to true after copying or navigating away, so a
     * later emission of the exercises observer does not open the choice dialog again.
     */
    private var fragmentIsFinished: Boolean = false
    override var mAdView: AdView? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCopyExercisesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adViewCopy = binding.adViewCopy
        initializeAds(adViewCopy)

        setupBinding()
        getWorkouts()
        setupViewModel()
    }

    private fun setupBinding() {
        // Stores the chosen index and mirrors that workout's label into the text field below the
        // picker.
        binding.npCopy.setOnValueChangedListener { _, _, newVal ->
            if (dados.size>1) {
                copyD = newVal
                val txt = nameu[copyD]
                binding.txInputCopy.setText(txt)
            }
        }

        binding.npPaste.setOnValueChangedListener { _, _, newVal ->
            if (dados.size>1) {
                pasteIn = newVal
                val txt = nameu[pasteIn]
                binding.txInputPaste.setText(txt)
            }
        }

        binding.buttonCopy.setOnClickListener {
            fragmentIsFinished = false
            testCopy()
        }

        binding.btnInfoCp.setOnClickListener {
            infoDialogCopy()
        }
    }

    private fun setupViewModel() {
        wViewModel.navigateGoBack.observe(viewLifecycleOwner, Observer{
            it.getContentIfNotHandled()?.let {  findNavController().popBackStack() }
        })
    }

    private fun getWorkouts(){
        // The catch covers only registering the observer, not failures inside it; the dialog's OK
        // retries by calling getWorkouts again and Cancel leaves the screen.
        try {
            wViewModel.allWorkouts.observe(viewLifecycleOwner, Observer { listSets ->
                listSets?.let {
                    dados = it
                    testWorkoutListSize()
                }
            })

        }catch (e: Exception){
            alertDialogCatch(resources.getString(R.string.erro_carr) + " : " + e.message,
                    {getWorkouts()},
                    { findNavController().popBackStack() })
        }
    }

    private fun testWorkoutListSize() {
        // A copy needs two workouts, a source and another target; with fewer, a warning is shown
        // and OK hands the click to the view model instead of navigating here.
        if (dados.size > 1) {
            showWorkouts()
        } else {
            activity?.let {
                val info = resources.getString(R.string.copy_msg)
                try {
                    val builder = AlertDialog.Builder(it)
                    builder.setTitle(R.string.aviso)
                    builder.setIcon(R.drawable.ic_warning)
                    builder.setMessage(info)
                    builder.setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        wViewModel.userClicksOnButton(true)
                    }
                    builder.show()
                } catch (e: Exception) {
                    showInfo(info)
                }
            }
        }
    }

    private fun showWorkouts() {
        try {
            // Rebuilt on every emission of the workout list; namet gets only non-null values,
            // while nameu keeps one slot per workout, null included.
            namet = ArrayList(dados.size)
            nameu = arrayOfNulls(dados.size)

            dados.forEachIndexed { index, nam ->
                nam.namet?.let {
                    namet?.add(it)
                }
                nameu[index] = nam.nameu
            }

            // Clearing the labels first lets maxValue change while an older label array is set;
            // for example, growing from 2 to 3 workouts would otherwise leave a 2-entry array for
            // a range of 3 positions.
            binding.npCopy.displayedValues = null
            binding.npPaste.displayedValues = null
            binding.npCopy.minValue = 0
            binding.npCopy.wrapSelectorWheel = true
            binding.npPaste.minValue = 0
            binding.npPaste.wrapSelectorWheel = true
            // The range is 0 to size minus 1, so with 4 workouts positions 0 to 3 map directly
            // onto nameu indexes.
            binding.npCopy.maxValue = nameu.size - 1
            binding.npPaste.maxValue = nameu.size - 1
            binding.npCopy.displayedValues = nameu
            binding.npPaste.displayedValues = nameu
            binding.txInputCopy.setText(nameu[0])
            binding.txInputPaste.setText(nameu[0])

        } catch (e: Exception) {
            alertDialogCatch(resources.getString(R.string.erro_carr) + " : " + e.message,
                    { getWorkouts() },
                    { findNavController().popBackStack() })
        }

    }

    private fun testCopy(){
        // Because both positions default to 0, pressing Copy without moving a picker lands here.
        if (copyD == pasteIn) {
            val info = resources.getString(R.string.regIgual)
            showInfo(info)
        } else {
            getExercises()
        }
    }

    private fun getExercises() {
        try {
            // Source key picked by picker position, for example copyD 2 reads the third namet
            // entry; a null namet throws and is reported through setError.
            nametToChoose = namet!![copyD]
            // Each call registers another observer, and every emission it receives runs
            // testExercisesListSize.
            wViewModel.getAllExercises(nametToChoose).observe(viewLifecycleOwner, Observer { listT ->
                listT?.let {
                    exercises = it
                    testExercisesListSize()
                }
            })
        } catch (e: Exception) {
            setError(resources.getString(R.string.erro_carr) + " : " + e.message)
        }
    }

    private fun testExercisesListSize() {

        if (exercises.isNotEmpty()) {
            startDialog()
        } else {
            val info = resources.getString(R.string.noReg)
            showInfo(info)
        }
    }

    private fun startDialog(){
        context?.let {

            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.escolha2)

            builder.setNegativeButton(R.string.sair, null)
            // The dialog lists the entries of choose_t; only the position clicked matters below.
            val values = resources.getStringArray(R.array.choose_t)

            // First option copies all exercises, any other lets the user pick them
            builder.setAdapter(NewAdapterDialog(it, values)) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                if (which == 0) {
                    copyExercises()
                } else {
                    startChooseExercises()
                }
            }
            // Skips the dialog once this screen has already copied or navigated on.
            if (!fragmentIsFinished){
                builder.show()
            }
        }
    }

    private fun copyExercises(){
        try {
            // Each exercise object is changed in place, so the objects in the exercises list now
            // hold id 0 and the target namet.
            val targetNamet = namet!![pasteIn]
            // Reset ids so the copies are inserted as new rows of the target workout
            exercises.forEach {
                it.id = 0
                it.namet = targetNamet
            }
            wViewModel.insertExercisesList(exercises)
            // Only when the box is checked is a result published under REQUEST_COPY with the
            // target's namet and nameu; unchecked, nothing is sent.
            if (binding.checkBoxGo.isChecked) {
                val res = bundleOf("hasCopy" to true, "namet" to namet!![pasteIn], "nameu" to nameu[pasteIn])
                setFragmentResult(REQUEST_COPY, res)
            }

            context?.let {
                Toast.makeText(it, R.string.sucesso, Toast.LENGTH_SHORT).show()
            }
            // Set before popping so a repeated emission cannot reopen the choice dialog.
            fragmentIsFinished = true
            findNavController().popBackStack()
        } catch (e: Exception) {
            setError(resources.getString(R.string.erro_save) + " : " + e.message)
        }
    }

    private fun startChooseExercises() {
        val goExe = binding.checkBoxGo.isChecked
        // Falls back to a fixed label when the target workout has no nameu.
        val nameString = nameu[pasteIn] ?: "Exercícios"
        // Passes the source namet, target namet, the flag true, the target label and the checkbox
        // state to the selection screen.
        val action = CopyExercisesFragmentDirections.actionNavCopyExercisesToNavChooseExercises(
                nametToChoose,
                namet!![pasteIn],
                true,
                nameString,
                goExe
                )
        findNavController().navigate(action)
        // Marked finished after navigating, the same way as copyExercises does.
        fragmentIsFinished = true
    }

    private fun infoDialogCopy(){
        activity?.let {

                val alertDialog = AlertDialog.Builder(it)
                alertDialog.setTitle(R.string.info)
                alertDialog.setIcon(R.drawable.ic_info_exe)
                alertDialog.setView(layoutInflater.inflate(R.layout.info_copy_layout, null))
                alertDialog.setPositiveButton(R.string.understand) { dialog, _ ->
                    dialog.cancel()
                }
                alertDialog.show()
        }
    }

    /**
     * Runs function on OK and function2 on Cancel; no dialog appears when the fragment is not
     * attached to an activity.
     */
    private fun alertDialogCatch(message: String, function: () -> Unit, function2: () -> Unit){
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.aviso)
            builder.setIcon(R.drawable.ic_warning)
            builder.setMessage(message)
            builder.setPositiveButton(R.string.ok){ _, _ ->
                function.invoke()
            }
            builder.setNegativeButton(R.string.cancel){_, _ ->
                function2.invoke()
            }
            builder.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad is destroyed before the binding that holds its view is released.
        mAdView?.destroy()
        _binding = null
    }

    companion object{
        /**
         * Key under which copyExercises publishes its fragment result.
         */
        const val REQUEST_COPY = "CopyW"
    }
}
