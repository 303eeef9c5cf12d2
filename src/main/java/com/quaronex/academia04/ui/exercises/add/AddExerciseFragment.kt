/*
 * Lets the user create or edit one exercise: a picture, a name and group, up to five rows of
 * weight, repetitions and series, a note and an optional timer. The finished Exercise goes to an
 * activity-scoped view model to be stored. Pictures, preset exercises, timers and camera shots are
 * chosen on other destinations, which answer through fragment results keyed "TakePhoto", "GetImg",
 * "GetTimer" and "GetUE", or through the gallery launcher, and each answer is written into the
 * view model. Before leaving for such a destination, fillObj copies the typed text into
 * currentExercise, and when the view is rebuilt fillFields reads it back. The treinoPadrao value
 * records where the picture came from, and it decides how the picture is shown and how
 * saveNewImage stores it.
 */
package com.quaronex.academia04.ui.exercises.add

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.quaronex.academia04.App
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.TimDef
import com.quaronex.academia04.databinding.FragmentAddExerciseBinding
import com.quaronex.academia04.ui.commons.FragmentImages
import com.quaronex.academia04.util.adapters.NewAdapterDialog
import com.quaronex.academia04.util.adapters.NewAdapterDialog2
import com.quaronex.academia04.util.hideSoftKeyboard
import java.io.File
import java.util.Locale

/**
 * Keeps little state of its own. Almost everything that must outlive a rebuilt view lives in the
 * view model, because the view is destroyed each time the user goes to the camera, timer or
 * exercise picker.
 */
class AddExerciseFragment : FragmentImages() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws.
     */
    private var _binding: FragmentAddExerciseBinding? = null
    private val binding get() = _binding!!
    private var mAdView: AdView? = null

    /**
     * Set from the type dialog as the chosen position plus one, then used by loadNew as an index
     * into R.array.grupos. It starts at 0 and is not saved, so a rebuilt fragment instance starts
     * again from 0.
     */
    private var partialPosition: Int =0

    /**
     * Scoped to the activity, so the same instance and its values are still there when this
     * fragment's view is recreated after returning from another destination.
     */
    private val eViewModel: AddExerciseViewModel by activityViewModels {
        AddExerciseViewModelFactory((requireActivity().application as App).appRepository)
    }

    private val args by navArgs<AddExerciseFragmentArgs>()
    /**
     * Latest list from allTimDef. testTimer searches it for the selected timer id.
     */
    private var timerList = listOf<TimDef>()

    /**
     * Clears the view model when the fragment attaches, not when only its view is recreated. This
     * way a fresh screen does not inherit an earlier exercise, but a screen coming back from the
     * camera keeps its input.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        eViewModel.clearViewModelValues()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        _binding = FragmentAddExerciseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The table name comes from the navigation arguments and is copied into every saved
        // Exercise as namet.
        eViewModel.tableName.value = args.table
        // isToFillFields lets the argument exercise be copied only once. Later view rebuilds use
        // the edited currentExercise instead of overwriting it with the original.
        if(args.exercise != null && eViewModel.isToFillFields){
            eViewModel.isToFillFields = false
            eViewModel.currentExercise = args.exercise!!
        }
        fillFields(eViewModel.currentExercise)

        setFragmentResultListener("TakePhoto"){_, bundle ->
            val path = bundle.getString("path")
            // A missing or empty path means no photo was taken, so the current picture and
            // treinoPadrao stay as they were.
            if(path.isNullOrEmpty()){
                return@setFragmentResultListener
            }
            eViewModel.imagemS.value = path
            // Setting 2 marks a camera picture, which saveNewImage later turns into a stored image
            // through createImageC.
            eViewModel.treinoPadrao.value = 2
            eViewModel.testCurrentImgPath()
        }

        setFragmentResultListener("GetImg"){_, bundle ->
            val path = bundle.getString("imgResId", EMPTY_IMG)
            val name = bundle.getString("name","name")
            // Picking a preset exercise fills both name and group, so any earlier "missing" errors
            // on those fields are cleared.
            if(binding.txInputEName.error != null) binding.txInputEName.error = null
            if(binding.txInputEGroup.error != null) binding.txInputEGroup.error = null
            eViewModel.treinoPadrao.value = 0
            loadNew(path,  name)
        }

        setFragmentResultListener("GetTimer"){_, bundle ->
            if(bundle.getBoolean("hasId", false)){
                val id = bundle.getInt("id")
                eViewModel.idTimer.value = id
            }
        }

        setFragmentResultListener("GetUE"){ _, bundle ->
            val group = bundle.getString("group_name")
            val exe = bundle.getString("exercise_name")
            val img = bundle.getString("img_path")
            // The exercise name is not checked here. If group and image are present but
            // exercise_name is missing, exe!! throws.
            if(group != null && img != null){
                eViewModel.treinoPadrao.value = 3
                populateByUserExercise(group, exe!!, img)
            }else{
                setError(resources.getString(R.string.msg_erro_galeria))
            }

        }

        // Ads are set up only while a context is available. The AdView is then paused, resumed and
        // destroyed together with this fragment's lifecycle.
        context?.let {
            MobileAds.initialize(it) {}
            mAdView = binding.adViewCad
            val adRequest = AdRequest.Builder().build()
            mAdView?.loadAd(adRequest)
        }

        binding.btnTimer.setOnClickListener {
            try {
                // Compares the current destination with this screen so that a second tap after
                // navigating away does not call navigate again. An action that does not exist from
                // the new destination would throw.
                val destinationId = findNavController().currentDestination?.id
                if (destinationId == R.id.nav_add_exercise) {
                    fillObj()
                    // Clearing isToDeleteImg keeps a camera image from being deleted by
                    // organizeImagesFolder when onDestroyView runs because of this navigation.
                    eViewModel.isToDeleteImg = false
                    mAdView?.pause()
                    hideSoftKeyboard(view)
                    val directions = AddExerciseFragmentDirections.actionNavAddExerciseToNavGetTimer()
                    findNavController().navigate(directions)
                }
            } catch (e: Exception) {
                setError(resources.getString(R.string.erro_carr))
            }
        }
        // Passing true also resets idTimer to 0, so the exercise is saved without a timer.
        binding.btnClearT.setOnClickListener { clearTimer(true) }

        binding.btnSaveExercise.setOnClickListener {
            hideSoftKeyboard(view)
            inputCheck()
        }
        binding.btnDialog.setOnClickListener {
            hideSoftKeyboard(view)
            mAdView?.pause()
            dialogTypes()
        }
        binding.btnDialog2.setOnClickListener {
            hideSoftKeyboard(view)
            startChoosePhoto()
        }

        setupViewModel()
    }

    /**
     * All observers use viewLifecycleOwner, so they are removed with the view and added again on
     * each onViewCreated without piling up.
     */
    private fun setupViewModel(){
        with(eViewModel){
            allTimDef.observe(viewLifecycleOwner){ tList ->
                if(tList != null){
                    timerList = tList
                    // Passing false clears only the timer labels when the id is not found, and
                    // keeps idTimer as it is.
                    testTimer(false)
                }
            }
            successResult.observe(viewLifecycleOwner){ event ->
                val result = event.contentIfNotHandled ?: return@observe
                if(result == -1){ //if -1 is a new register
                    // The parent screen receives REQUEST_NEW only for new records. After an update
                    // it is just popped back to.
                    setFragmentResult(REQUEST_NEW, bundleOf("isNew" to true))
                }
                findNavController().popBackStack()
            }
            errorResult.observe(viewLifecycleOwner){ event ->
                binding.btnSaveExercise.isEnabled = true
                val errMsg = event.contentIfNotHandled ?: return@observe
                setError(resources.getString(R.string.erro_save)  + " : " + errMsg)
            }
            imagemS.observe(viewLifecycleOwner){ img ->
                if(treinoPadraoValue == 4) return@observe
                if (img != EMPTY_IMG) showImg(img)
            }
        }
    }

    /**
     * Only timer ids above 10 are looked up. Smaller ids leave both the labels and idTimer
     * unchanged. If the id is missing from timerList, clearTimer runs, and setZero decides whether
     * idTimer is reset too.
     */
    private fun testTimer(setZero: Boolean){
        if(eViewModel.idTimerValue > 10){
            var isToClear = true
            for (timDef in timerList) {
                if (timDef.id == eViewModel.idTimerValue) {
                    isToClear = false
                    fillTimerFields(timDef)
                    break
                }
            }
            if (isToClear) clearTimer(setZero)
        }
    }

    /**
     * Strings containing ".jpg" are loaded as files. Any other string is looked up as a drawable
     * resource name, and getIdentifier returns 0 when no such name exists. Glide shows
     * R.drawable.errorf when a load fails.
     */
    private fun showImg(currentImg: String){
        try {
            context?.let {
                if (currentImg.contains(".jpg")) {
                    Glide.with(it).load(File(currentImg))
                        .centerInside().error(R.drawable.errorf).fitCenter().into(binding.imgCad)
                } else {
                    val id = resources.getIdentifier(currentImg, "drawable", it.packageName)
                    Glide.with(it).load(id).centerInside().error(R.drawable.errorf).fitCenter()
                        .into(binding.imgCad)
                }
            }
        }catch (e: Exception){
            setError(resources.getString(R.string.msg_erro_galeria))
        }
    }

    /**
     * Setting imagemS triggers its observer, which shows the image because treinoPadrao was set to
     * 3 just before.
     */
    private fun populateByUserExercise(group: String, exe: String, img: String){
        binding.txInputEGroup.setText(group)
        binding.txInputEName.setText(exe)
        eViewModel.imagemS.value = img
    }

    private fun loadNew(imgResId: String, nameT: String) {
        eViewModel.imagemS.value = imgResId
        // partialPosition must already be set by dialogTypes. For example, choosing row 2 there
        // makes this line use grupos[3].
        binding.txInputEGroup.setText(resources.getStringArray(R.array.grupos)[partialPosition])
        binding.txInputEName.setText(nameT)
    }

    private fun startChoosePhoto(){
        activity?.let{ act ->
            val builder: AlertDialog.Builder = AlertDialog.Builder(act)
            builder.setTitle(R.string.title_choose_photo)
            builder.setNegativeButton(R.string.sair, null)
            val dialogLayoutItens = resources.getStringArray(R.array.take_photo)
            val dialogAdapter = NewAdapterDialog(act, dialogLayoutItens)
            builder.setAdapter(dialogAdapter) { _, which ->
                if( which == 1 ) {
                    if (galleryPermissionsGranted(act)) {
                        getImageFromGallery()
                    }
                    else {
                        // The gallery opens only after permission is granted, through
                        // requestGalleryPermissionLauncher's callback.
                        requestGalleryPermissionLauncher.launch(
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                }else{
                    val hasFrontCamera = act.packageManager
                        .hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
                    val hasAnyCamera = act.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                    // Either feature is enough. Without any camera, the user sees a message and
                    // stays on this screen.
                    if(hasFrontCamera || hasAnyCamera) {
                        // Flag and fillObj come before navigating, for the same reasons as in the
                        // timer button.
                        eViewModel.isToDeleteImg = false
                        fillObj()
                        findNavController()
                            .navigate(R.id.action_nav_add_exercise_to_nav_camera)
                    }else{
                        showInfo(resources.getString(R.string.av4))
                    }
                }
            }
            builder.show()
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val requestGalleryPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()) {
                isGranted ->
            if(isGranted) getImageFromGallery()
            else showInfo(resources.getString(R.string.msg_perms_gallery))
        }

    private fun getImageFromGallery(){
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        mStartGetGalleryImageForResult.launch(intent)
    }

    private var mStartGetGalleryImageForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
            result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = result.data ?: return@registerForActivityResult
        val uri: Uri? = data.data
        uri?.apply {
            // Nothing is changed unless getBitmapFromGallery returns a bitmap.
            getBitmapFromGallery(this)?.let{
                // Runs while imagemS still holds the previous picture, so an earlier camera file
                // can be deleted before the gallery URI replaces it.
                organizeImagesFolder()
                eViewModel.galleryUri.value = this
                // Set before imagemS, so its observer leaves the URI alone and the bitmap stays shown.
                eViewModel.treinoPadrao.value = 4
                eViewModel.imagemS.value = this.toString()
                eViewModel.galleryBitmap.value  = it
                binding.imgCad.setImageBitmap(it)
            }
        }
    }

    /**
     * Shows R.array.tipos. Position 8 opens the instructor list, and any other position opens the
     * exercise picker for that position. Any exception while building the dialog is reported
     * through setError.
     */
    private fun dialogTypes() {
        try {
            activity?.let { act ->
                val builder: AlertDialog.Builder = AlertDialog.Builder(act)
                builder.setTitle(R.string.escolha)
                builder.setNegativeButton(R.string.sair, null)
                val dialogLayoutItens = resources.getStringArray(R.array.tipos)
                val dialogAdapter = NewAdapterDialog2(act, dialogLayoutItens)
                builder.setAdapter(dialogAdapter) {_, which ->
                    val destinationId = findNavController().currentDestination?.id
                    if (destinationId == R.id.nav_add_exercise) {
                        if(which != 8){
                            partialPosition = (which + 1)
                            // The picker receives the screen height and 95% of the screen width.
                            // For example, a 1080 px wide screen gives (1080 * 0.95).toInt() =
                            // 1026.
                            val deviceHeight = requireActivity().resources.displayMetrics.heightPixels
                            val deviceWidth = requireActivity().resources.displayMetrics.widthPixels
                            val dWidth: Int = (deviceWidth * 0.95).toInt()
                            val directions =
                                AddExerciseFragmentDirections.actionNavAddExerciseToNavGetExercise(
                                    which, deviceHeight, dWidth)
                            findNavController().navigate(directions)
                        }else{
                            findNavController()
                                .navigate(R.id.action_nav_add_exercise_to_nav_instructor_list)
                        }
                    }
                }
                builder.show()
            }
        } catch (e: Exception) {
            setError(resources.getString(R.string.erro_carr))
        }
    }

    /**
     * Checks run in order, picture, name, then group, and stop at the first failure, so only one
     * problem is reported at a time.
     */
    private fun inputCheck() {
        if(eViewModel.imagemSValue == EMPTY_IMG){
            showInfo(resources.getString(R.string.faltou_exerc))
            return
        }
        if(binding.txInputEName.text.isNullOrEmpty()){
            binding.txInputEName.requestFocus()
            binding.txInputEName.error = resources.getString(R.string.faltouNome)
            return
        }
        if(binding.txInputEGroup.text.isNullOrEmpty()){
            binding.txInputEGroup.error = resources.getString(R.string.faltouTipo)
            return
        }
        prepareExercise()
    }

    /**
     * Reads all fifteen numeric fields as text. It sums weight × reps × series for each of the
     * five rows, builds a fresh Exercise, stores any new picture, and then asks the view model to
     * save. A NumberFormatException from non-numeric input ends in the catch block, which enables
     * the button again.
     */
    private fun prepareExercise() {
        try {
            // Passing true resets idTimer to 0 if the chosen timer no longer exists, so the value
            // saved as tipotreino refers to a known timer or is 0.
            testTimer(true)
            // Disabled so the same exercise cannot be sent twice. errorResult or the catch below
            // enable it again.
            binding.btnSaveExercise.isEnabled = false
            var serie1: String?
            val serie01Data = binding.editText11.text.toString()
            var serie2: String?
            val serie02Data = binding.editText12.text.toString()
            var serie3: String?
            val serie03Data = binding.editText13.text.toString()
            var serie4: String?
            val serie04Data = binding.editText14.text.toString()
            var serie5: String?
            val serie05Data = binding.editText15.text.toString()
            val peso01Data = binding.editText1.text.toString()
            val peso02Data = binding.editText2.text.toString()
            val peso03Data = binding.editText3.text.toString()
            val peso04Data = binding.editText4.text.toString()
            val peso05Data = binding.editText5.text.toString()
            val repet01Data = binding.editText6.text.toString()
            val repet02Data = binding.editText7.text.toString()
            val repet03Data = binding.editText8.text.toString()
            val repet04Data = binding.editText9.text.toString()
            val repet05Data = binding.editText10.text.toString()
            // Slots 0 to 4 hold weights, 5 to 9 repetitions (later multiplied by series), and 10
            // the grand total.
            val tot = IntArray(11)
            var finalTotal = 0
            val seriesCount1 = seriesToInt(serie01Data)
            val seriesCount2 = seriesToInt(serie02Data)
            val seriesCount3 = seriesToInt(serie03Data)
            val seriesCount4 = seriesToInt(serie04Data)
            val seriesCount5 = seriesToInt(serie05Data)
            serie1 = testSeriesInput(serie01Data, repet01Data)
            serie2 = testSeriesInput(serie02Data, repet02Data)
            serie3 = testSeriesInput(serie03Data, repet03Data)
            serie4 = testSeriesInput(serie04Data, repet04Data)
            serie5 = testSeriesInput(serie05Data, repet05Data)
            val pesoArray = arrayOf(
                peso01Data,
                peso02Data,
                peso03Data,
                peso04Data,
                peso05Data,
                repet01Data,
                repet02Data,
                repet03Data,
                repet04Data,
                repet05Data
            )
            for (a in pesoArray.indices) {
                // Empty fields count as 0.
                tot[a] = if (pesoArray[a].isNullOrEmpty())  0 else pesoArray[a]!!.toInt()
            }
            // Empty series count as 1 (from seriesToInt). For example, weight 20, reps 10 and
            // series 3 give 30 in tot[5] and add 600 to tot[10].
            tot[5] = seriesCount1 * tot[5]
            tot[6] = seriesCount2 * tot[6]
            tot[7] = seriesCount3 * tot[7]
            tot[8] = seriesCount4 * tot[8]
            tot[9] = seriesCount5 * tot[9]
            tot[10] = ((tot[5] * tot[0]) + (tot[6] * tot[1]) + (tot[7] * tot[2]) + (tot[8] * tot[3]) + (tot[9] * tot[4]))
            finalTotal = tot[10]
            val exercise = Exercise()
            exercise.namet = eViewModel.tableNameValue
            exercise.peso01 = peso01Data
            exercise.peso02 = peso02Data
            exercise.peso03 = peso03Data
            exercise.peso04 = peso04Data
            exercise.peso05 = peso05Data
            exercise.repet01 = repet01Data
            exercise.repet02 = repet02Data
            exercise.repet03 = repet03Data
            exercise.repet04 = repet04Data
            exercise.repet05 = repet05Data
            exercise.serie01 = serie1
            exercise.serie02 = serie2
            exercise.serie03 = serie3
            exercise.serie04 = serie4
            exercise.serie05 = serie5
            exercise.anota = binding.txInputENote.text.toString()
            // Always saved as 50, whatever the picture source.
            exercise.tipofoto = 50
            exercise.tipotreino = eViewModel.idTimerValue
            exercise.grupo = binding.txInputEGroup.text.toString()
            exercise.total = finalTotal
            exercise.nometreino = binding.txInputEName.text.toString()
            // Stores 0 only when treinoPadrao is 0, meaning a preset picture chosen through
            // "GetImg"; every other source stores 1.
            exercise.padrao = if(eViewModel.treinoPadraoValue != 0 ) 1 else eViewModel.treinoPadraoValue
            // An id of -1 marks a record that does not exist yet.
            if (eViewModel.currentExercise.id == -1) {  //New register
                // Repeats the image check from inputCheck. setError is reached only if imagemS
                // changed in between.
                if (eViewModel.imagemSValue != EMPTY_IMG) {
                    saveNewImage()
                    exercise.imagem = eViewModel.imagemSValue
                    saveOrUpdateExercise(exercise)
                } else {
                   setError(resources.getString(R.string.msg_erro_galeria))
                }
            } else {  //Updating
                // On update, saveNewImage runs only when the current picture differs from the one
                // the record was loaded with. An unchanged picture keeps its stored path.
                if (eViewModel.getImagemS2() != null && eViewModel.getImagemS2() != eViewModel.imagemSValue) {
                    saveNewImage()
                }
                exercise.imagem = eViewModel.imagemSValue
                saveOrUpdateExercise(exercise)
            }
        }catch (e: Exception){
            binding.btnSaveExercise.isEnabled = true
            setError(resources.getString(R.string.erro_save) + " : " + e.message)
        }
    }

    /**
     * Converts a newly taken or picked picture into the stored form and writes the result back to
     * imagemS. Camera pictures (2) go through createImageC, and gallery pictures (4) go through
     * createImageI, which needs both bitmap and URI. Other sources, or a gallery pick missing
     * either value, leave imagemS as it was.
     */
    private fun saveNewImage(){
        val mBitmapRotated: Bitmap?
        val imgRes : String?
        if(eViewModel.treinoPadraoValue == 2) {
            imgRes = createImageC(eViewModel.imagemSValue)
            eViewModel.imagemS.value = imgRes
        } else if (eViewModel.treinoPadraoValue == 4 ) {
            if(eViewModel.galleryBitmapValue != null && eViewModel.galleryUriValue != null ){
                mBitmapRotated = eViewModel.galleryBitmapValue
                val width = mBitmapRotated!!.width
                val uri = eViewModel.galleryUriValue
                imgRes = createImageI(width, uri!!, mBitmapRotated)
                eViewModel.imagemS.value = imgRes
            }
        }
        eViewModel.testCurrentImgPath()
    }

    private fun saveOrUpdateExercise(exercise: Exercise) {
        eViewModel.saveOrUpdateData(exercise)
    }

    /**
     * Fills in series "1" when repetitions were typed without series, so the saved record matches
     * the total, which also counts an empty series as 1.
     */
    private fun testSeriesInput(series: String, repet: String) : String {
        var serie = series
        if(repet.isNotEmpty() && series.isEmpty()) serie = "1"
        return serie
    }
    /**
     * An empty string gives 1. Any other non-numeric text throws.
     */
    private fun seriesToInt(series: String): Int {
        var s = 1
        if(series.isNotEmpty()) s = series.toInt()
        return s
    }

    /**
     * Saves each field's text into currentExercise so the text can be restored after navigation.
     * Empty fields are stored as null so that fillFields skips them.
     */
    private fun fillObj() {
        val exerciseInput = eViewModel.currentExercise
        exerciseInput.peso01 = testValueToFillObj(binding.editText1)
        exerciseInput.peso02 = testValueToFillObj(binding.editText2)
        exerciseInput.peso03 = testValueToFillObj(binding.editText3)
        exerciseInput.peso04 = testValueToFillObj(binding.editText4)
        exerciseInput.peso05 = testValueToFillObj(binding.editText5)
        exerciseInput.repet01 = testValueToFillObj(binding.editText6)
        exerciseInput.repet02 = testValueToFillObj(binding.editText7)
        exerciseInput.repet03 = testValueToFillObj(binding.editText8)
        exerciseInput.repet04 = testValueToFillObj(binding.editText9)
        exerciseInput.repet05 = testValueToFillObj(binding.editText10)
        exerciseInput.serie01 = testValueToFillObj(binding.editText11)
        exerciseInput.serie02 = testValueToFillObj(binding.editText12)
        exerciseInput.serie03 = testValueToFillObj(binding.editText13)
        exerciseInput.serie04 = testValueToFillObj(binding.editText14)
        exerciseInput.serie05 = testValueToFillObj(binding.editText15)
        exerciseInput.nometreino = testValueToFillObj(binding.txInputEName)
        exerciseInput.grupo = testValueToFillObj(binding.txInputEGroup)
        exerciseInput.anota = testValueToFillObj(binding.txInputENote)
        eViewModel.currentExercise = exerciseInput
    }

    private fun testValueToFillObj(editText: EditText): String? {
        val str = editText.text
        return if (str.isNullOrEmpty()) null else str.toString()
    }

    /**
     * Restores the form from an exercise. It sets imagemS and the comparison image only when no
     * picture has been chosen in this session yet, so a newer pick is not replaced by the stored
     * one. treinoPadrao and idTimer are taken from the record only while they are still 0.
     */
    private fun fillFields(exercise: Exercise) {
        if (exercise.id != -1) binding.btnSaveExercise.text = resources.getString(R.string.update)
            testValueToEditTextField(binding.editText1, exercise.peso01)
            testValueToEditTextField(binding.editText2, exercise.peso02)
            testValueToEditTextField(binding.editText3, exercise.peso03)
            testValueToEditTextField(binding.editText4, exercise.peso04)
            testValueToEditTextField(binding.editText5, exercise.peso05)
            testValueToEditTextField(binding.editText6, exercise.repet01)
            testValueToEditTextField(binding.editText7, exercise.repet02)
            testValueToEditTextField(binding.editText8, exercise.repet03)
            testValueToEditTextField(binding.editText9, exercise.repet04)
            testValueToEditTextField(binding.editText10, exercise.repet05)
            // testSerie shows series 1 wherever repetitions exist without series, mirroring
            // testSeriesInput.
            binding.editText11.setText(testSerie(exercise.serie01, exercise.repet01))
            binding.editText12.setText(testSerie(exercise.serie02, exercise.repet02))
            binding.editText13.setText(testSerie(exercise.serie03, exercise.repet03))
            binding.editText14.setText(testSerie(exercise.serie04, exercise.repet04))
            binding.editText15.setText(testSerie(exercise.serie05, exercise.repet05))
            if (!exercise.anota.isNullOrBlank()) binding.txInputENote.setText(exercise.anota)
            if(eViewModel.treinoPadraoValue == 0) eViewModel.treinoPadrao.value = exercise.padrao
            if (!exercise.imagem.isNullOrEmpty()){
                if(eViewModel.imagemSValue == EMPTY_IMG   ){
                    exercise.imagem?.apply {
                        eViewModel.imagemS.value = this
                        eViewModel.setImagemS2(this)
                    }
                }
            }else{
                // A record with no image gets this marker as its comparison image. Any picture
                // chosen later differs from it, so prepareExercise stores it.
                eViewModel.setImagemS2("notnull")
            }
            if (eViewModel.imagemSValue != EMPTY_IMG) {
                // A gallery picture is shown from the bitmap kept in the view model, since imagemS
                // then holds a URI string.
                if(eViewModel.treinoPadraoValue == 4) {
                    if(eViewModel.galleryBitmapValue != null){
                        binding.imgCad.setImageBitmap(eViewModel.galleryBitmapValue)
                    }
                }else{
                    showImg(eViewModel.imagemSValue)
                }
            }
            binding.txInputEGroup.setText(exercise.grupo)
            binding.txInputEName.setText(exercise.nometreino)
            if (eViewModel.idTimerValue == 0) eViewModel.idTimer.value = exercise.tipotreino
    }


    private fun testValueToEditTextField(editText: EditText, string: String?) {
        if (!string.isNullOrEmpty()) editText.setText(string)
    }

    /**
     * Shows the timer name plus the series and rest times as "mm : ss". For example, tpsermin 1
     * and tpserseg 30 become "01 : 30".
     */
    private fun fillTimerFields(timDef: TimDef) {
        binding.textViewTimer.text = timDef.namedef
        val serMinSTStr = formatTime(timDef.tpsermin)
        val serSegSTStr = formatTime(timDef.tpserseg)
        val resMinRTStr = formatTime(timDef.tpresmin)
        val resSegRTStr = formatTime(timDef.tpresseg)
        val serSTTime = adjustTime(serMinSTStr, serSegSTStr)
        val resRTTime = adjustTime(resMinRTStr, resSegRTStr)
        binding.textViewSTS.text = serSTTime
        binding.textViewRT.text = resRTTime
    }

    private fun formatTime(value: Int): String {
        return String.format(Locale.getDefault(), "%02d", value)
    }

    private fun adjustTime(min: String, seg: String): String{
        return "$min : $seg"
    }

    /**
     * With setZero false only the labels are emptied, and idTimer keeps its value.
     */
    private fun clearTimer(setZero: Boolean) {
        if (setZero)eViewModel.idTimer.value = 0
        binding.textViewTimer.text = ""
        binding.textViewSTS.text = ""
        binding.textViewRT.text = ""
    }

    /**
     * Empty series with repetitions gives "1", and empty series without repetitions gives "".
     * Otherwise the series is returned unchanged.
     */
    private fun testSerie(serie: String?, repet: String?): String? {
        return if (serie.isNullOrEmpty()) if (!repet.isNullOrEmpty()) "1" else "" else serie
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_add_exer, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_info) {
            dialogInfo()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The ad is paused here but is not resumed when the dialog closes. It resumes on the next
     * onResume.
     */
    private fun dialogInfo() {
        mAdView?.pause()
        activity?.let{ act ->
            val builder = AlertDialog.Builder(act)
            builder.setTitle(R.string.info)
            builder.setIcon(R.drawable.ic_info_exe)
            builder.setView(layoutInflater.inflate(R.layout.info_cad_layout, null))
            builder.setPositiveButton(R.string.understand, null)
            builder.show()
        }
    }

    /**
     * Assumes the host activity is MainActivity. The cast throws if it is not, or if the fragment
     * is detached.
     */
    private fun showInfo(info: String){
        (activity as MainActivity).showDialog(info, false)
    }

    /**
     * Works as a one-time skip. If isToDeleteImg is false, the flag is only set to true and
     * nothing is deleted. Otherwise a picture whose path contains "topTreinoCamImg" is deleted
     * from disk, and imagemS goes back to EMPTY_IMG. Failures are only printed.
     */
    private fun organizeImagesFolder() {
        try {
            if (eViewModel.isToDeleteImg == false) {
                eViewModel.isToDeleteImg = true
            } else {
                if(eViewModel.imagemSValue.contains("topTreinoCamImg")){
                    val file = File(eViewModel.imagemSValue)
                    if (file.exists()) file.delete()
                    eViewModel.imagemS.value = EMPTY_IMG
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        mAdView?.pause()
    }

    override fun onResume() {
        super.onResume()
        mAdView?.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The image cleanup runs before _binding is cleared. Navigation that set isToDeleteImg to
        // false keeps the picture this time.
        organizeImagesFolder()
        mAdView?.destroy()
        _binding = null
    }
    companion object{
        /**
         * Marker meaning no picture has been chosen. inputCheck, the imagemS observer and
         * fillFields compare against it.
         */
        const val EMPTY_IMG = "aviso"
        /**
         * Fragment result key the parent screen listens to after a new exercise has been saved.
         */
        const val REQUEST_NEW = "NewRegister"
    }
}
