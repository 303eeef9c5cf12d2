/*
 * Runs the screen that creates or edits a workout. The user types a name and notes, then picks a
 * background color and a text color from a horizontal row of swatches, and a preview card shows
 * the result. onViewCreated fills the fields from the navigation argument when one is given,
 * builds both color lists, sets up the RecyclerView and the listeners, and observes the
 * activity-scoped view model. A save goes through inputCheck, an optional confirmation dialog and
 * insertDataToDatabase into saveOrUpdateData. The view model's success event then pops the back
 * stack. The mutable fields hold the choices between these steps, and backgroundColorSelected
 * decides which list is shown and which color a tap changes.
 */
package com.quaronex.academia04.ui.workouts.add

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.quaronex.academia04.App
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.ColorList
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.databinding.ColorRowBinding
import com.quaronex.academia04.databinding.FragmentAddWorkoutBinding
import com.quaronex.academia04.ui.commons.ads.FragmentTopAds
import com.quaronex.academia04.util.hideSoftKeyboard
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddWorkoutFragment : FragmentTopAds() {

    private var _binding: FragmentAddWorkoutBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView. Reading it at any other
     * time throws, because _binding is null then.
     */
    private val binding get() = _binding!!

    override var mAdView: AdView? = null

    /** by activityViewModels() - the viewmodel lives in the activity's scope */
    private val wViewModel: AddWorkoutViewModel by activityViewModels {
        // The factory runs only when the activity has no instance yet. It reads the repository by
        // casting the application to App.
        AddWorkoutViewModelFactory(
            (requireActivity().application as App).appRepository
        )
    }

    private val args: AddWorkoutFragmentArgs by navArgs()

    //  Item GroupAdapter of RecyclerView
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * A value of -1 marks a new workout. fillFields replaces it with the stored id, and
     * insertDataToDatabase uses it to choose between creating and updating.
     */
    private var workoutId = -1
    /**
     * This flag is true while the background toggle is active. It decides which list the adapter
     * shows and whether a swatch tap sets clFnd or clTxt.
     */
    private var backgroundColorSelected = true
    /**
     * Each ColorList index equals its array index in fundoColor or textColor, so a swatch position
     * maps straight back to its color string.
     */
    private val objList = arrayListOf<ColorList>()
    private val objListText = arrayListOf<ColorList>()

    /**
     * This holds the name error shown in textInputLayout, and an empty string means no error. The
     * text watcher clears it on the next keystroke.
     */
    var errorInput = ""

    //  Array de cores de fundo
    private val fundoColor = arrayOf(
        "#1EB980", "#2962FF", "#E65100",
        "#FF0266", "#FFB303", "#2A3F5E",
        "#D7D7D7", "#000000"
    )

    //  Array de cores do texto
    private val textColor = arrayOf(
        "#00C853", "#05B5DF", "#FF5722",
        "#FF4081", "#FFDE03", "#FF1744",
        "#D7D7D7", "#000000"
    )

    private var tableName = ""
    private var clFnd = "#2A3F5E"
    private var clTxt = "#D7D7D7"
    /**
     * The defaults 5 and 6 are the indexes of "#2A3F5E" in fundoColor and "#D7D7D7" in textColor,
     * which match clFnd and clTxt.
     */
    private var clFndPos = 5
    private var clTxtPos = 6

    companion object {
        /**
         * This is the result key the parent fragment listens on for a newly saved workout.
         */
        const val REQUEST_NEW_W = "NewWRegister"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAddWorkoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // fillFields touches only the binding and the color fields, so it can run before the lists
        // and the adapter exist.
        args.workout?.let { wd ->
            fillFields(wd)
        }

        // 1- GET FUNCTIONAL ADVERT
        initializeAds(
            binding.adViewCadW
        )

        // This must run before setupRecyclerView, which fills the adapter from objList.
        fillColorList()

        setupRecyclerView()

        setupBinding()

        // 2 - GET VIEWMODEL
        setupViewModel()
    }

    private fun setupBinding() {
        binding.btnSaveWokout.setOnClickListener { inputCheck() }

        // With selection required, one button always stays checked. The listener acts only on
        // check events, and the flag guard skips rebuilding the adapter when the mode is
        // unchanged.
        binding.toggleButton.isSelectionRequired = true
        binding.toggleButton.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                if (checkedId == R.id.btnBack) {
                    if (!backgroundColorSelected) {
                        backgroundColorSelected = true
                        populateAdapter(objList)
                    }
                } else {
                    if (backgroundColorSelected) {
                        backgroundColorSelected = false
                        populateAdapter(objListText)
                    }
                }
            }
        }

        //  Update card title with EditText text
        binding.txInputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.txvCardName.text = binding.txInputName.text.toString()
                if (errorInput != "") {
                    errorInput = ""
                    binding.textInputLayout.error = errorInput
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    private fun setupViewModel() {
        wViewModel.successResult.observe(viewLifecycleOwner) { event ->
            binding.btnSaveWokout.isEnabled = true
            event.getContentIfNotHandled()?.let {
                // A content of -1 posts the result before popping, while any other value only pops
                // the back stack.
                if (it == -1) {
                    //  For parent fragment, only return if new data has been entered
                    setFragmentResult(REQUEST_NEW_W, bundleOf("isNew" to true))
                }

                findNavController().popBackStack()
            }
        }

        wViewModel.errorResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                binding.btnSaveWokout.isEnabled = true
                setError("${resources.getString(R.string.erro_save)} : $it")
            }
        }
    }


    //  VERIFICA SE DADOS SAO VALIDOS
    private fun inputCheck() {
        try {
            view?.let { hideSoftKeyboard(it) }

            val name = binding.txInputName.text.toString()

            // isBlank also rejects names made only of whitespace.
            if (name.isBlank()) {
                errorInput = resources.getString(R.string.faltouNomeTable)
                binding.textInputLayout.error = errorInput
            } else {
                // The same index in both arrays means clashing colors, for example 6 and 6 give
                // "#D7D7D7" text on a "#D7D7D7" card, and 7 and 7 give black on black. Index 5 is
                // exempt because it pairs "#2A3F5E" with "#FF1744".
                if (clFndPos == clTxtPos && clFndPos != 5) {
                    alertDialogWithFunction {
                        insertDataToDatabase(name)
                    }
                } else {
                    insertDataToDatabase(name)
                }
            }
        } catch (e: Exception) {
            // Any exception while checking or starting the save shows the generic save error
            // instead of crashing.
            setError(resources.getString(R.string.erro_save))
        }
    }

    private fun insertDataToDatabase(workoutName: String) {
        // The button stays disabled until the view model reports success or an error, which blocks
        // repeated taps.
        binding.btnSaveWokout.isEnabled = false
        val notes = binding.txInputNote.text.toString()
        // A new workout gets a fresh table name. An edit reuses the name that fillFields loaded.
        val table: TableNam = if (workoutId == -1) {
            tableName = createTableName()
            TableNam(namet = tableName, nameu = workoutName, colorf = clFnd, colort = clTxt, notes = notes)
        } else {
            TableNam(workoutId, tableName, workoutName, clFnd, clTxt, notes)
        }

        wViewModel.saveOrUpdateData(table, workoutId)
    }

    private fun createTableName(): String {
        // The pattern gives twelve digits, two each for day, month, year, hour, minute and second.
        // Two names created in the same second would be equal.
        val simpleDateFormat = SimpleDateFormat("ddMMyyHHmmss", Locale.getDefault())
        val date = Date()
        return ("wor${simpleDateFormat.format(date)}")
    }

    /**
     * The callback runs only on the positive button. If the fragment has no activity, no dialog
     * appears and nothing is saved.
     */
    private fun alertDialogWithFunction(function: () -> Unit) {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.aviso)
            builder.setIcon(R.drawable.ic_warning)
            builder.setMessage(R.string.dlg_cores)
            builder.setPositiveButton(R.string.save_yes) { _, _ ->
                function.invoke()
            }
            builder.setNegativeButton(R.string.cancel) { _, _ ->
                //nothing
            }
            builder.show()
        }
    }

    //  onClick color list
    private fun onChooseColor(position: Int) {
        // The position indexes into the array of the current mode, which matches the list the
        // adapter shows.
        if (backgroundColorSelected) {
            clFnd = fundoColor[position]

            //  Draws card with selected color
            binding.cardView.setCardBackgroundColor(Color.parseColor(clFnd))
            // The positions are kept so that inputCheck can compare the two choices.
            clFndPos = position
        } else {
            clTxt = textColor[position]

            //  Sets text color with selected color
            binding.txvCardName.setTextColor(Color.parseColor(clTxt))
            clTxtPos = position
        }
    }

    // 1 - INITIALIZE THE RECYCLERVIEW
    private fun setupRecyclerView() {
        context?.let { ctx ->

            // Specifies the style of the RecyclerView. Horizontal
            val linearLayoutManager = LinearLayoutManager(ctx).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            // RecyclerView layout settings
            binding.recyColors.apply {
                setHasFixedSize(true)
                layoutManager = linearLayoutManager
                itemAnimator = DefaultItemAnimator()
                adapter = groupAdapter
            }

            // The adapter starts with background swatches, matching the initial value of
            // backgroundColorSelected.
            populateAdapter(objList)
        }
    }

    //  Fills Card item with data on Front
    private fun fillFields(
        workout: TableNam,
    ) {

        workoutId = workout.id
        clFnd = workout.colorf.toString()
        clTxt = workout.colort.toString()
        tableName = workout.namet.toString()

        binding.btnSaveWokout.text = resources.getString(R.string.update)
        binding.txvCardName.text = workout.nameu
        binding.txInputName.setText(workout.nameu)
        if (!workout.notes.isNullOrBlank()) binding.txInputNote.setText(workout.notes)
        binding.cardView.setCardBackgroundColor(Color.parseColor(clFnd))
        binding.txvCardName.setTextColor(Color.parseColor(clTxt))

        // If the stored color is not in the array, the position keeps its earlier value, by
        // default 5 or 6.
        for (i in fundoColor.indices) {
            if (fundoColor[i] == clFnd) {
                clFndPos = i
                break
            }
        }

        for (i in textColor.indices) {
            if (textColor[i] == clTxt) {
                clTxtPos = i
                break
            }
        }
    }

    //  fill ArrayList<ColorList> with color list
    private fun fillColorList() {

        var listFnd: ColorList
        for (i in fundoColor.indices) {
            listFnd = ColorList(i, fundoColor[i])
            objList.add(listFnd)
        }
        var listTx: ColorList
        for (i in textColor.indices) {
            listTx = ColorList(i, textColor[i])
            objListText.add(listTx)
        }
    }

    //  Populate the Adapter with the list
    private fun populateAdapter(list: ArrayList<ColorList>) {
        // Clearing first makes the new list replace the swatches rather than being appended to
        // them.
        groupAdapter.clear()
        groupAdapter.addAll(list.toCardColorItem())
    }

    // Transform the list (ArrayList<ColorList>) into a List<CardColorItem> format
    private fun ArrayList<ColorList>.toCardColorItem(): List<CardColorItem> {
        // Each item receives a lambda that routes its bound position to onChooseColor.
        return this.map { colorList ->
            CardColorItem(colorList) { adapterPosition ->
                onChooseColor(adapterPosition)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad view is destroyed here, before the binding that holds it is released.
        mAdView?.destroy()
        _binding = null
    }


    // (Groupie Viewholder) - CONFIGURES THE APPEARANCE OF THE RECYCLERVIEW LIST ITEM
    private inner class CardColorItem(
        private val colorList: ColorList,
        private val clickListener: (position: Int) -> Unit
    ) : BindableItem<ColorRowBinding>() {

        /**
         * The adapter always holds exactly one full array, so the bound position equals the array
         * index that onChooseColor expects.
         */
        override fun bind(viewBinding: ColorRowBinding, position: Int) {
            viewBinding.cardColor.setCardBackgroundColor(Color.parseColor(colorList.color))
            viewBinding.cardColor.setOnClickListener { clickListener.invoke(position) }
        }

        override fun getLayout(): Int = R.layout.color_row

        override fun initializeViewBinding(view: View): ColorRowBinding =
            ColorRowBinding.bind(view)
    }
}
