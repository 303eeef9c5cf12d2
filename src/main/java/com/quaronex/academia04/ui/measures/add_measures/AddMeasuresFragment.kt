/*
 * Lets the user enter or edit one set of body measurements with a gender, a date, an optional
 * photo and a name, then inserts or updates it through the shared view model. A record passed in
 * the navigation arguments is loaded by fillFields and switches the screen to update mode through
 * measuresId; without one a new record is built. Image state is spread over a few fields: imagemS
 * holds the image chosen now, imagemS2 the one loaded for editing, currentImgPath the last file
 * produced here, and treinoPadrao the source, 1 for the gallery and 2 for the camera screen. On
 * save, prepareMeasure parses every field, copies the chosen image through createNewImage, and
 * deletes superseded files before handing the record to saveOrUpdateMeasure.
 */
package com.quaronex.academia04.ui.measures.add_measures

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.SQLException
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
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
import com.quaronex.academia04.data.models.Medidas
import com.quaronex.academia04.databinding.FragmentAddMeasuresBinding
import com.quaronex.academia04.ui.commons.FragmentImages
import com.quaronex.academia04.util.DatePickerDialogFragment
import com.quaronex.academia04.util.adapters.NewAdapterDialog
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddMeasuresFragment() : FragmentImages() {

    companion object {
        /**
         * Key in the "gender" preferences file; the value is 0 or 1 as written by saveGender.
         */
        const val GENDER = "GENDER"
    }

    /**
     * Scoped to the activity, so it is built once by the factory from the App repository and
     * shared; every insert and update goes through it.
     */
    private val mViewModel: AddMeasuresViewModel by activityViewModels {
        AddMeasuresViewModelFactory((requireActivity().application as App).appRepository)
    }

    /**
     * measure is nullable; when it is present the screen edits that record instead of creating
     * one.
     */
    private val args: AddMeasuresFragmentArgs by navArgs()

    private lateinit var prefs: SharedPreferences

    private var mAdView: AdView? = null

    private var _binding: FragmentAddMeasuresBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * -1 means a new record. fillFields sets it to the stored id, and both prepareMeasure and
     * saveOrUpdateMeasure pick the edit or insert path by it.
     */
    private var measuresId = -1
    /**
     * True means man and is saved as sex 0; false means woman and is saved as 1.
     */
    private var selected = false
    /**
     * Reset to true at the start of each save; testText clears it on any field that fails to
     * parse, which stops the save.
     */
    private var parseTest = false
    /**
     * "aviso" is the marker for no image; any other value is a file path, or a content uri after a
     * gallery pick.
     */
    private var imagemS = "aviso"
    /**
     * Day, month and year, two digits each, used for the date button label.
     */
    private var sdf = SimpleDateFormat("dd-MM-yy", Locale.getDefault())
    /**
     * Date of a new record. editDate is the date used when editing; setMeasuresDate sets both.
     */
    private var newDate = Date().time
    private var editDate = Date().time
    /**
     * Image of the record being edited, fixed on the first view; it stays null for a new record.
     */
    private var imagemS2: String? = null
    /**
     * "path" means no file has been produced yet; testCurrentImgPath deletes this file when a
     * different image replaces it.
     */
    private var currentImgPath = "path"
    /**
     * 1 after a gallery pick, 2 after a camera capture; createNewImage picks its copy method by
     * this value.
     */
    private var treinoPadrao = 2
    private var haveImg = false
    /**
     * True until the first view is set up. A view made again after the camera keeps the date,
     * gender and image picked so far instead of reading them from the record or the preferences.
     */
    private var isFirstView = true

    /**
     * Kept so that a view made again can redraw the gallery image and a save can copy it.
     */
    private var galleryUri: Uri? = null
    private var galleryBitmap: Bitmap? = null

    /**
     * Only a RESULT_OK result whose uri decodes to a bitmap changes any state.
     */
    private val mStartGetGalleryImageForResult2 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result?.let { it ->
                it.data?.let { intent ->
                    intent.data?.let { uri ->
                        getBitmapFromGallery(uri)?.let { bitmap ->
                            organizeImagesFolder()
                            galleryUri = uri
                            // A uri string, not a file path, which is why createNewImage uses
                            // galleryBitmap and galleryUri for this source.
                            imagemS = galleryUri.toString()
                            galleryBitmap = bitmap
                            binding.imgClient.visibility = View.VISIBLE
                            binding.imgClient.setImageBitmap(galleryBitmap)
                            // Taken only when the bitmap decoded, so a failed decode leaves the
                            // earlier image, its file and its source in use.
                            treinoPadrao = 1
                        }
                    }
                }
            }
        }
    }

    /**
     * A grant opens the picker straight away; a refusal only shows a message.
     */
    private val requestGalleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                getImageFromGallery()
            } else {
                showInfo(getString(R.string.msg_perms_gallery))
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        _binding = FragmentAddMeasuresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Private preferences file that holds the last gender saved, used to preselect it for the
        // next new record.
        prefs = requireActivity().getSharedPreferences("gender", Context.MODE_PRIVATE)

        // Ads are set up only while the fragment has a context.
        context?.let {
            MobileAds.initialize(it) {}
            mAdView = binding.adViewCadM
            val adRequest = AdRequest.Builder().build()
            mAdView?.loadAd(adRequest)
        }

        // The camera screen returns the captured file path under "TakePhoto"; a missing or empty
        // path is ignored.
        setFragmentResultListener("TakePhoto") { _, bundle ->
            bundle.getString("path")?.let { result ->
                if (result.isNotEmpty()) {
                    imagemS = result
                    binding.imgClient.visibility = View.VISIBLE
                    context?.let {
                        Glide.with(it)
                            .load(File(imagemS)).centerInside()
                            .error(R.drawable.errorf).fitCenter()
                            .into(binding.imgClient)
                    }
                    treinoPadrao = 2
                    // Deletes the earlier capture when one exists and differs, then records this
                    // one. Example: capture A makes A current; a second capture B deletes A and
                    // makes B current.
                    testCurrentImgPath()
                }
            }
        }

        // Runs before setupBinding so measuresId is already set and the new-record defaults there
        // are skipped.
        args.measure?.let { measure ->
            fillFields(measure)
        }

        setupBinding()

        // A view made again after the camera shows the image picked so far.
        if (imagemS != "aviso" && imagemS != imagemS2) {
            binding.imgClient.visibility = View.VISIBLE
            context?.let {
                Glide.with(it)
                    .load(if (treinoPadrao == 1) galleryBitmap else File(imagemS)).centerInside()
                    .error(R.drawable.errorf).fitCenter()
                    .into(binding.imgClient)
            }
        }
        // From here on a remade view keeps the state picked on this screen.
        isFirstView = false
    }

    private fun setupBinding() {
        binding.apply {

            // Only a new record takes its defaults here; an edited record has its gender and date
            // set in fillFields.
            if (measuresId == -1) {
                // No saved gender reads as 0, so man is preselected on first use. A view made
                // again after the camera keeps the gender picked since.
                if (isFirstView) selected = getSavedGender() == 0
                if (selected) {
                    imgWomanMed.setImageResource(R.drawable.ic_sex_woman2)
                    imgSexCad.setImageResource(R.drawable.manmed)
                    imgManMed.setImageResource(R.drawable.ic_sex_mans2)
                    selected = true
                } else {
                    imgWomanMed.setImageResource(R.drawable.ic_sex_womans2)
                    imgSexCad.setImageResource(R.drawable.womanmed)
                    imgManMed.setImageResource(R.drawable.ic_sex_man)
                    selected = false
                }
                // newDate is the time the fragment was made unless a date was picked.
                val str = sdf.format(newDate).toString()
                btnDate.text = str
            }

            // Each tap switches the icons only when the gender changes; tapping the one already
            // chosen does nothing.
            imgManMed.setOnClickListener {
                if (!selected) {
                    imgWomanMed.setImageResource(R.drawable.ic_sex_woman2)
                    imgSexCad.setImageResource(R.drawable.manmed)
                    imgManMed.setImageResource(R.drawable.ic_sex_mans2)
                    selected = true
                }
            }
            imgWomanMed.setOnClickListener {
                if (selected) {
                    imgWomanMed.setImageResource(R.drawable.ic_sex_womans2)
                    imgSexCad.setImageResource(R.drawable.womanmed)
                    imgManMed.setImageResource(R.drawable.ic_sex_man)
                    selected = false
                }
            }
            btnTakePhotoMed.setOnClickListener {
                startChoosePhoto()
            }
            btnDate.setOnClickListener {
                showDatePickerDialog()
            }

            btnSaveMed.setOnClickListener {
                prepareMeasure()
            }
        }
    }

    private fun prepareMeasure() {
        binding.apply {

            try {
                parseTest = true

                // All fourteen fields are read and parsed before parseTest is checked, so each bad
                // field shows its message and asks for focus, and the last bad one keeps it.
                val pescoco = getTextFromEditText(edtPescoso)
                val ombros = getTextFromEditText(edtOmbros)
                val peito = getTextFromEditText(edtPeito)
                val abdomen = getTextFromEditText(edtAbdomen)
                val brd = getTextFromEditText(edtBicepsDir)
                val brt = getTextFromEditText(edtBicepsEsq)
                val adr = getTextFromEditText(edtAnteDir)
                val adt = getTextFromEditText(edtAnteEsq)
                val cintura = getTextFromEditText(edtCintura)
                val quadril = getTextFromEditText(edtQuadril)
                val coxaDir = getTextFromEditText(edtCoxaDir)
                val coxaEsq = getTextFromEditText(edtCoxaEsq)
                val panturilhaDir = getTextFromEditText(edtPantDir)
                val panturilhaEsq = getTextFromEditText(edtPantEsq)

                val pescocoD = testText(pescoco, edtPescoso)
                val ombrosD = testText(ombros, edtOmbros)
                val peitoD = testText(peito, edtPeito)
                val abdomenD = testText(abdomen, edtAbdomen)
                val brdD = testText(brd, edtBicepsDir)
                val brtD = testText(brt, edtBicepsEsq)
                val adrD = testText(adr, edtAnteDir)
                val adtD = testText(adt, edtAnteEsq)
                val cinturaD = testText(cintura, edtCintura)
                val quadrilD = testText(quadril, edtQuadril)
                val coxaDirD = testText(coxaDir, edtCoxaDir)
                val coxaEsqD = testText(coxaEsq, edtCoxaEsq)
                val panturilhaDirD = testText(panturilhaDir, edtPantDir)
                val panturilhaEsqD = testText(panturilhaEsq, edtPantEsq)

                // After any failed parse nothing is saved and the typed values stay for
                // correction.
                if (parseTest) {

                    val medidas = Medidas()
                    medidas.pescoco = pescocoD
                    medidas.ombros = ombrosD
                    medidas.peitoral = peitoD
                    medidas.abdomen = abdomenD
                    medidas.bicepsd = brdD
                    medidas.bicepse = brtD
                    medidas.antedir = adrD
                    medidas.anteesq = adtD
                    medidas.cintura = cinturaD
                    medidas.quadril = quadrilD
                    medidas.coxadir = coxaDirD
                    medidas.coxaesq = coxaEsqD
                    medidas.pantdir = panturilhaDirD
                    medidas.pantesq = panturilhaEsqD


                    val sex = if (selected) 0 else 1
                    medidas.sexo = sex
                    // Stored so the next new record starts with this gender.
                    saveGender(sex)

                    var newImage: String? = null

                    // A new record always gets a fresh copy of the image. If the copy returns
                    // null, imagemS falls back to the marker and the record stores "aviso".
                    if (measuresId == -1) {
                        if (imagemS != "aviso") {
                            newImage = createNewImage()
                            imagemS = newImage ?: "aviso"
                            // Once the copy exists it becomes current, so the capture it came from
                            // is deleted. Example: capture at A copied to B deletes A and leaves B
                            // current.
                            testCurrentImgPath()
                            medidas.imagem = imagemS
                        }
                        // A new record takes newDate, an edited one editDate; setMeasuresDate
                        // keeps both equal after a pick.
                        medidas.dia = newDate
                    } else {
                        if (imagemS != "aviso") {
                            // When editing, a new file is made only if the image differs from the
                            // one loaded. An unchanged image, or one whose file could not be made,
                            // keeps its stored path.
                            if (imagemS2 != null && imagemS2 != imagemS) {
                                newImage = createNewImage()
                                imagemS = newImage ?: imagemS2!!
                                testCurrentImgPath()
                            }
                            medidas.imagem = imagemS
                        }
                        medidas.dia = editDate
                    }

                    // The name is stored as typed and may be empty.
                    medidas.username = txInputName.text.toString()

                    // Errors thrown while building the record are caught below and shown with the
                    // save error text.
                    saveOrUpdateMeasure(medidas)
                }
            } catch (e: Exception) {
                parseTest = false
                setError(resources.getString(R.string.erro_save) + " : " + e.message)
            }
        }
    }

    /**
     * Copies the chosen image and returns the new path: a camera file through createImageC, a
     * gallery image through createImageI with the bitmap width, uri and bitmap. It returns null
     * when the gallery bitmap or uri is null, or when the helper returns null.
     */
    private fun createNewImage(): String? {
        var newImage: String? = null

        if (treinoPadrao == 2) {
            newImage = createImageC(imagemS)
        } else {
            galleryBitmap?.let { bitmap ->
                galleryUri?.let { uri ->
                    newImage = createImageI(bitmap.width, uri, bitmap)
                }
            }
        }

        return newImage
    }

    /**
     * When editing, the stored image file is deleted before the update call if the record now
     * points elsewhere; only paths containing ".jpg" are deleted. On success a toast shows and the
     * screen pops back. Only SQLException is caught here.
     */
    private fun saveOrUpdateMeasure(measures: Medidas) {
        try {
            if (measuresId != -1) {
                imagemS2?.let {
                    if (it != imagemS) {
                        if (it.contains(".jpg")) {
                            val file2 = File(it)
                            if (file2.exists()) {
                                file2.delete()
                            }
                        }
                    }
                }
                measures.id = measuresId
                mViewModel.update(measures)
            } else {
                mViewModel.insert(measures)
            }
            context?.let { Toast.makeText(it, R.string.sucesso, Toast.LENGTH_SHORT).show() }
            findNavController().popBackStack()
        } catch (e: SQLException) {
            parseTest = false
            setError(resources.getString(R.string.erro_save) + " : " + e.message)
        }
    }

    /**
     * An empty field reads as "0", and commas become dots so "72,5" parses as 72.5.
     */
    private fun getTextFromEditText(editText: EditText): String {
        return if (!TextUtils.isEmpty(editText.text.toString())) editText.text.toString()
            .replace(",", ".") else "0"
    }

    /**
     * Returns 0.0 and clears parseTest when the text does not parse; for example "7.2.1" fails,
     * shows the notice and focuses that field.
     */
    private fun testText(string: String, editText: EditText): Double {
        var result = 0.0
        try {
            result = string.toDouble()
        } catch (e: NumberFormatException) {
            showInfo(getString(R.string.av7))
            editText.requestFocus()
            parseTest = false
        }
        return result

    }

    /**
     * Loads a stored record into the form and switches the button to update mode. The sex is read
     * with !!, so a record without one throws as well.
     */
    private fun fillFields(measures: Medidas) {
        binding.apply {
            edtPescoso.requestFocus()
            btnSaveMed.text = resources.getString(R.string.update)

            measuresId = measures.id
            // Throws if the stored record has no date. A view made again after the camera keeps
            // the date, gender and image picked since.
            if (isFirstView) editDate = measures.dia!!
            btnDate.text = sdf.format(editDate).toString()

            //set measures value
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.decimalSeparator = '.'
            val df = DecimalFormat("#.#", symbols)

            edtPescoso.setText(df.format(measures.pescoco))
            edtOmbros.setText(df.format(measures.ombros))
            edtPeito.setText(df.format(measures.peitoral))
            edtAbdomen.setText(df.format(measures.abdomen))
            edtBicepsDir.setText(df.format(measures.bicepsd))
            edtBicepsEsq.setText(df.format(measures.bicepse))
            edtAnteDir.setText(df.format(measures.antedir))
            edtAnteEsq.setText(df.format(measures.anteesq))
            edtCintura.setText(df.format(measures.cintura))
            edtQuadril.setText(df.format(measures.quadril))
            edtCoxaDir.setText(df.format(measures.coxadir))
            edtCoxaEsq.setText(df.format(measures.coxaesq))
            edtPantDir.setText(df.format(measures.pantdir))
            edtPantEsq.setText(df.format(measures.pantesq))

            // Sex 0 maps to man, the same mapping that prepareMeasure writes.
            if (isFirstView) selected = measures.sexo!! == 0
            val sex: Boolean = when (selected) {
                true -> {
                    imgWomanMed.setImageResource(R.drawable.ic_sex_woman2)
                    imgSexCad.setImageResource(R.drawable.manmed)
                    imgManMed.setImageResource(R.drawable.ic_sex_mans2)
                    true
                }
                else -> {
                    imgWomanMed.setImageResource(R.drawable.ic_sex_womans2)
                    imgSexCad.setImageResource(R.drawable.womanmed)
                    imgManMed.setImageResource(R.drawable.ic_sex_man)
                    false
                }
            }
            selected = sex

            // The stored image replaces imagemS only on the first view; a null or "aviso" image
            // leaves the marker.
            if (isFirstView && measures.imagem != null && measures.imagem != "aviso") {
                imagemS = measures.imagem!!
            }

            // Captured once, so later comparisons tell whether the user changed the image.
            if (isFirstView) imagemS2 = imagemS
            if (imagemS2 != "aviso") {
                imagemS2?.let { image ->
                    if (image.contains(".jpg")) {
                        binding.imgClient.visibility = View.VISIBLE

                        context?.let {
                            Glide.with(it)
                                .load(File(imagemS2!!)).centerInside()
                                .error(R.drawable.errorf).fitCenter()
                                .into(binding.imgClient)
                        }
                        haveImg = true
                    }
                }
            }

            // A null or blank name leaves the field as it is.
            measures.username?.let { username ->
                if (username.isNotBlank()) {
                    txInputName.setText(measures.username)

                }
            }
        }
    }

    /**
     * apply writes in the background; the value is still read back at once through the same
     * preferences object.
     */
    private fun saveGender(gender: Int) {
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putInt(GENDER, gender)
        editor.apply()

    }

    /**
     * Returns 0 when nothing was saved yet, which selects man.
     */
    private fun getSavedGender(): Int {
        return prefs.getInt(GENDER, 0)
    }

    private fun testCurrentImgPath() {
        try {
            // Nothing is deleted when no file was produced yet, or when the current file is the
            // image now in use.
            if (currentImgPath != "path" && currentImgPath != imagemS) {
                val file = File(currentImgPath)
                if (file.exists()) {
                    file.delete()
                }
            }
            currentImgPath = imagemS
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Offers a choice: item 1 opens the gallery, asking for permission first if needed, and any
     * other item opens the camera screen. The camera is used only on a device that reports a front
     * or any camera.
     */
    private fun startChoosePhoto() {

        activity?.let { a ->
            val builder: AlertDialog.Builder? = activity?.let {
                AlertDialog.Builder(a)
            }
            builder?.let { b ->
                b.setTitle(R.string.title_choose_photo)
                b.setNegativeButton(R.string.sair, null)
                val items = resources.getStringArray(R.array.take_photo)
                val adapter = NewAdapterDialog(a, items)
                b.setAdapter(adapter) { _, item ->
                    if (item == 1) {
                        context?.let { context ->
                            if (galleryPermissionsGranted(context)) {
                                getImageFromGallery()
                            } else {
                                // Storage read permission; the launcher result opens the picker or
                                // shows a notice.
                                requestGalleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                        }
                    } else {
                        val pm = a.packageManager
                        val hasFrontCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
                        val hasAnyCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                        if (hasFrontCamera || hasAnyCamera) {
                            val dest = findNavController().currentDestination?.id
                            dest?.let { destination ->
                                if (destination == R.id.nav_add_measures) {
                                    findNavController().navigate(R.id.action_nav_add_measures_to_nav_camera)
                                }
                            }
                        } else {
                            showInfo(getString(R.string.av4))
                        }
                    }
                }
                b.show()
            }
        }
    }

    private fun getImageFromGallery() {
        // Any content provider may supply an image of any type; the result goes to the gallery
        // handler above.
        val getIntent = Intent(Intent.ACTION_GET_CONTENT)
        getIntent.type = "image/*"
        mStartGetGalleryImageForResult2.launch(getIntent)
    }

    private fun showDatePickerDialog() {
        // The picked date comes back through setMeasuresDate; the child fragment manager ties the
        // dialog to this fragment.
        val datePicker = DatePickerDialogFragment { setMeasuresDate(it) }
        datePicker.show(childFragmentManager, "datePicker")
    }

    private fun setMeasuresDate(date: Date) {
        newDate = date.time
        editDate = newDate
        // Shows the picked date in the same format as the rest of the screen.
        binding.btnDate.text = sdf.format(newDate)
    }

    private fun organizeImagesFolder() {
        try {
            // Only paths containing "topTreinoCamImg" are treated as a temporary capture, deleted
            // and reset to the marker; any other image is left alone.
            if (imagemS.contains("topTreinoCamImg")) {
                val file = File(imagemS)
                if (file.exists()) {
                    file.delete()
                }
                imagemS = "aviso"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The host must be a MainActivity, since the cast is unchecked.
     */
    private fun showInfo(info: String) {
        (activity as MainActivity).showDialog(info, false)
    }

    override fun onPause() {
        super.onPause()
        // The ad view follows the fragment's pause and resume.
        mAdView?.pause()
    }

    override fun onResume() {
        super.onResume()
        mAdView?.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad view is destroyed with the view and the binding is cleared so the view can be
        // freed; any later binding access throws.
        mAdView?.destroy()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen discards a temporary capture still held in imagemS. The camera only
        // remakes the view, so a capture picked before it stays.
        organizeImagesFolder()
    }
}
