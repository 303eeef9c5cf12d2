/*
 * Imports a shared workout into the local database from the key the user types. A tap on the
 * button or the keyboard's Done goes to validate, which checks the key against three pattern
 * resources. managerLoadData then splits the key and picks a loader from its second part. Each
 * loader reads the matching Firestore documents, skips expired ones, gives the exercises a new
 * table name, turns their sent images into JPEG files, inserts them through the view model and
 * deletes each document. setReceiveResult then hands the names to the previous screen or shows
 * success, and until that or showAlertMessage runs, the button and progress bar stay in their busy
 * state.
 */
package com.quaronex.academia04.ui.share.receive_workout

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdView
import com.google.firebase.firestore.FirebaseFirestore
import com.quaronex.academia04.App
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.Tre
import com.quaronex.academia04.data.models.Treino
import com.quaronex.academia04.data.models.WorkoutFirebase
import com.quaronex.academia04.databinding.FragmentReceiveWorkoutBinding
import com.quaronex.academia04.ui.commons.ads.FragmentTopAds
import com.quaronex.academia04.util.ExerciseUtils
import com.quaronex.academia04.util.InternetInfo
import com.quaronex.academia04.util.hideSoftKeyboard
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import com.quaronex.academia04.data.models.TableNam

/**************** IMPORT OF MANUAL REGISTRATION TABLE *******************/
class ReceiveWorkoutFragment : FragmentTopAds() {

    /**
     * Null from onDestroyView until the next onCreateView, so the Firestore callbacks test this
     * field before touching any view.
     */
    private var _binding: FragmentReceiveWorkoutBinding? = null
    /**
     * Throws if read while the view is destroyed.
     */
    private val binding get() = _binding!!
    /**
     * Destroyed in onDestroyView together with the binding.
     */
    override var mAdView : AdView? = null


    /**
     * Set in onViewCreated, before any click listener that leads to a loader can fire.
     */
    private lateinit var firebaseInstance : FirebaseFirestore
    /**
     * Scoped to the activity, so the same view model outlives this fragment; the factory receives
     * the application's repository.
     */
    private val wViewModel : ReceiveWorkoutViewModel by activityViewModels {
        ReceiveWorkoutViewModelFactory( (requireActivity().application as App).appRepository)
    }

    /**
     * Holds the exercises of the document being imported; changeToJpg rewrites them in place
     * before the list goes to insertExercisesList.
     */
    private var exerciseList : MutableList<Exercise> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReceiveWorkoutBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseInstance = FirebaseFirestore.getInstance()
        initializeAds(binding.adViewReceive)

        binding.btnInfoRd.setOnClickListener {
            infDlgReceive()
        }
        // Connectivity is checked on each tap; without it the host activity shows its own dialog
        // instead of a lookup.
        binding.btnFragReceive.setOnClickListener {
            context?.let {
                if(InternetInfo.isInternetAvailable(it)){
                    validate()
                }else{
                    dlgWithoutConnection()
                }
            }
        }
        // Returns true only for Done, so the keyboard action is consumed; any other action is left
        // to the default handling.
        binding.edtCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // While a request is in flight the button is disabled, and Done waits as it does.
                context?.takeIf { binding.btnFragReceive.isEnabled }?.let {
                    if(InternetInfo.isInternetAvailable(it)){
                        validate()
                    }else{
                        dlgWithoutConnection()
                    }
                }
                true
            } else false
        }

    }

    private fun validate(){

        view?.let {
            hideSoftKeyboard(it)
        }

        // The predicate trims every character up to the space, so control characters are stripped
        // as well as blanks.
        val key = binding.edtCode.text.toString().trim { it <= ' ' }

        // Thanks to the short circuit, an empty key is never matched against the patterns.
        val keyV = key.isNotEmpty() && (Pattern.matches(resources.getString(R.string.regex_key),key) ||
                Pattern.matches(resources.getString(R.string.regex_key3),key) ||
                Pattern.matches(resources.getString(R.string.regex_key4),key))

        // The empty case is reported first, so a blank field shows the missing-key error rather
        // than the bad-pattern one.
        if ( TextUtils.isEmpty(key)) {
            binding.edtCode.error = resources.getString(R.string.error_faltou_chave)
            binding.edtCode.requestFocus()
        } else if( !keyV ) {
            binding.edtCode.error = resources.getString(R.string.error_chave_p)
            binding.edtCode.requestFocus()
        } else {
            // From here the UI stays busy until showAlertMessage, the unknown-version branch below
            // or navigation in setReceiveResult restores it.
            binding.progressBarRc.visibility = View.VISIBLE
            binding.textLblKey2.text = resources.getString(R.string.prep_st2)
            binding.btnFragReceive.isEnabled = false
            managerLoadData(key)
        }
    }

    private fun managerLoadData(keyGet: String){
        // A new list for each receive, so one key's exercises never join another's.
        exerciseList = mutableListOf()
        // For a key such as "abcdT12OP" this gives "abcd" and "12OP"; any pieces after the second
        // are ignored, and a key with no "T" would fail on the next index, so validate must have
        // accepted it.
        val keyParts : List<String> = keyGet.split("T")
        val keyNameT = keyParts[0]
        val keyNameU = keyParts[1]
        // "OP" is tested first, so a second part containing both markers goes to ultimateLoadData.
        when {
            keyNameU.contains("OP") -> {
                ultimateLoadData(keyNameT, keyNameU)
            }
            keyNameU.contains("PW") -> {
                newLoadData(keyNameT, keyNameU)
            }
            else -> {
                // No loader runs for this key, so the busy state is undone here directly.
                val string = resources.getString(R.string.key_not_found_version)
                showInfo(string)
                binding.progressBarRc.visibility = View.INVISIBLE
                binding.btnFragReceive.isEnabled = true
            }
        }
    }

    private fun ultimateLoadData(keyNameT: String, keyNameU: String){

        // The first two characters of the first key part name the top-level document; a part
        // shorter than two characters would throw here.
        val keyNameD = keyNameT.substring(0,2)

        // For the key above the path is temporary/ab/abcd/12OP/treinos.
        val reference = firebaseInstance.collection("temporary").document(keyNameD).collection(keyNameT)
        reference.document(keyNameU).collection("treinos").get()
            .addOnSuccessListener { result ->
                // The user may have left the screen before the answer came: the key stays unused.
                if (_binding == null) return@addOnSuccessListener
                // Not-found keeps the typed key so the user can correct it.
                if (result.isEmpty) {
                    showAlertMessage(MessageType.NOT_FOUND,clearEditText = false)
                } else {
                    var nameT = ""
                    var nameU = ""
                    var receiveResult = false
                        // Every document is handled on its own; an expired or failed one shows its
                        // message and the loop goes on to the next.
                        for (document in result){
                            // Here the documents already carry Exercise objects, unlike
                            // newLoadData, whose Treino entries must be converted.
                            val workoutNew = document.toObject(WorkoutFirebase::class.java)
                            if (!(expiredDate(workoutNew.expDay,workoutNew.expYear))){
                                val list = workoutNew.tre
                                // Each document is a workout of its own.
                                exerciseList = mutableListOf()
                                exerciseList.addAll(list)
                                if (exerciseList.isNotEmpty()) {
                                    // Runs in the view's lifecycle scope, so it is cancelled once
                                    // the view is destroyed.
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        nameT = createTableName()
                                        if (changeToJpg(nameT)){
                                            nameU = workoutNew.nameU
                                            val tableNam = TableNam(0, nameT, nameU, COLOR_F, COLOR_T)
                                            wViewModel.insertWorkout(tableNam)
                                            wViewModel.insertExercisesList(exerciseList)
                                            receiveResult = true
                                        }else{
                                            showAlertMessage(MessageType.ERROR)
                                        }
                                    }
                                }else{
                                    showAlertMessage(MessageType.ERROR)
                                }
                            }else{
                                showAlertMessage(MessageType.EXPIRED)
                            }

                            // The document is deleted whether it was imported, expired or failed,
                            // so a key can be used only once.
                            val reference2 = firebaseInstance.collection("temporary").document(keyNameD)
                            reference2.collection(keyNameT).document(keyNameU).collection("treinos").document(document.id).delete()

                            // setReceiveResult runs only once the launched block has set
                            // receiveResult to true.
                            if (receiveResult){
                                setReceiveResult(nameT,nameU)
                            }
                        }

                }

            }
            .addOnFailureListener { 
                // A failed query is reported as not found and, by default, clears the typed key.
                if (_binding == null) return@addOnFailureListener
                showAlertMessage(MessageType.NOT_FOUND)
            }
    }

    /**
     * This hides the progress bar and re-enables the button after validate disabled them (as
     * managerLoadData does for a key of an unknown version).
     */
    private fun showAlertMessage(messageType: MessageType, clearEditText : Boolean = true){
        // NOT_FOUND from an empty result and SUCCESS pass false, keeping the key in the field.
        if(clearEditText){
            binding.edtCode.text?.clear()
        }
        binding.progressBarRc.visibility = View.INVISIBLE
        binding.btnFragReceive.isEnabled = true
        when(messageType){
            MessageType.NOT_FOUND -> {
                val string = resources.getString(R.string.no_find_key)
                showInfo(string)
                binding.textLblKey2.text = resources.getString(R.string.no_find_key)
            }
            MessageType.EXPIRED -> {
                val string = resources.getString(R.string.msg_expi)
                showInfo(string)
                binding.textLblKey2.text = resources.getString(R.string.msg_expi2)
            }
            MessageType.ERROR -> {
                val string = resources.getString(R.string.error_receive)
                showInfo(string)
                binding.textLblKey2.text = ""
            }
            // No toast here; setReceiveResult shows it for success.
            MessageType.SUCCESS -> binding.textLblKey2.text = resources.getString(R.string.msg_receive)
        }

    }

    /**
     * Like ultimateLoadData, but the documents hold Treino entries, which are turned into Exercise
     * objects carrying the new table name.
     */
    private fun newLoadData(keyNameT: String, keyNameU: String){

        val keyNameD = keyNameT.substring(0,2)

        val reference = firebaseInstance.collection("temporary").document(keyNameD).collection(keyNameT)
        reference.document(keyNameU).collection("treinos").get()
            .addOnSuccessListener { result ->
                // The user may have left the screen before the answer came: the key stays unused.
                if (_binding == null) return@addOnSuccessListener
                if (result.isEmpty) {
                    showAlertMessage(MessageType.NOT_FOUND, false)
                } else {
                    var nameT = ""
                    var nameU = ""
                    var receiveResult = false
                    for (document in result){
                        val workoutNew = document.toObject(Tre::class.java)
                        if (!(expiredDate(workoutNew.expDay, workoutNew.expYear))){

                            // Made before the conversion so populateExerciseObject can stamp it on
                            // each exercise; changeToJpg later sets the same name again.
                            nameT = createTableName()

                            exerciseList = mutableListOf()
                            for(treino : Treino in workoutNew.tre){
                                exerciseList.add(ExerciseUtils.populateExerciseObject(treino,nameT))
                            }
                            if (exerciseList.isNotEmpty()) {
                                viewLifecycleOwner.lifecycleScope.launch {
                                    if (changeToJpg(nameT)){
                                        nameU = workoutNew.nameU
                                        val tableNam = TableNam(0, nameT, nameU, COLOR_F, COLOR_T)
                                        wViewModel.insertWorkout(tableNam)
                                        wViewModel.insertExercisesList(exerciseList)
                                        receiveResult = true
                                    }else{
                                        showAlertMessage(MessageType.ERROR)
                                    }
                                }
                            }else{
                                showAlertMessage(MessageType.ERROR)
                            }

                        }else{
                            showAlertMessage(MessageType.EXPIRED)
                        }

                        // Same one-time deletion as in ultimateLoadData, whatever the outcome.
                        val reference2 = firebaseInstance.collection("temporary").document(keyNameD)
                        reference2.collection(keyNameT).document(keyNameU).collection("treinos").document(document.id).delete()

                        if (receiveResult){
                            setReceiveResult(nameT,nameU)
                        }

                    }
                }
            }
            .addOnFailureListener {
                if (_binding == null) return@addOnFailureListener
                showAlertMessage(MessageType.NOT_FOUND)
            }
    }

    private fun setReceiveResult(nameT: String, nameU: String){
        // When checked, the names go back under the result key "CopyW" with hasCopy, namet and
        // nameu, and the screen pops; otherwise it stays and shows success.
        if (binding.checkBoxGoR.isChecked){
            setFragmentResult("CopyW",
                bundleOf("hasCopy" to true, "namet" to nameT, "nameu" to nameU))
            findNavController().popBackStack()
        }else{
            showAlertMessage(MessageType.SUCCESS, false)
            context?.let {
                Toast.makeText(it, R.string.msg_receive,Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun createTableName() : String {
        // Gives "wor" followed by twelve digits for day, month, two-digit year, hour, minute and
        // second, so names are unique only to the second.
        return "wor"+SimpleDateFormat("ddMMyyHHmmss", Locale.getDefault()).format(Date())
    }

    private fun changeToJpg(nameT : String) : Boolean{
        try {

            // Every exercise gets the new table name; only those with getPadrao() == 1 have their
            // image converted.
            for (i in exerciseList.indices) {

                //change nameT for a new nameT in the exercises
                exerciseList[i].setNamet(nameT)

                if (exerciseList[i].getPadrao()==1) {
                    //change the sent image from base64 to jpg only for additional exercises

                    val imagem = exerciseList[i].getImagem()
                    if (imagem != null){
                        // The sent image reads as orientation, "-", base64. For "6-xyz" the
                        // orientation is "6"; a value with no "-" has only one element, so index 1
                        // throws and the catch below returns false.
                        val mySplittedStringArray = imagem.split("-").toTypedArray()
                        val orientation = mySplittedStringArray[0]
                        val img = mySplittedStringArray[1] /*base64 code*/
                        // A picture that could not be written fails the import.
                        val mImage = createImageI(img, orientation) ?: return false

                        // From here the exercise's image holds the path of the written file
                        // instead of the base64 text.
                        exerciseList[i].setImagem(mImage)
                    }

                }

            }
            return true

        } catch (ae : ArrayIndexOutOfBoundsException) {
            return false
        }
    }

    /**
     * Returns the written file's absolute path, or null after an IOException, which makes
     * changeToJpg fail the import.
     */
    private fun createImageI(imageBase64: String, exif: String?):String?{
        var path: String? = null

        try {
            val image = createImageFileI()
            val bos = FileOutputStream(image)
            val bytes: ByteArray = Base64.decode(imageBase64, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.size)
            // Compressed as JPEG at quality 80 into the new file.
            bitmap.compress(Bitmap.CompressFormat.JPEG,80,bos)
            bos.close()
            path = image.absolutePath
            // A null orientation or the string "9999" leaves the orientation tag unset.
            if (exif != null && exif!="9999") {
                //use the orientation of the file from the owner table
                val ei = ExifInterface(path)
                ei.setAttribute(ExifInterface.TAG_ORIENTATION,exif)
                ei.saveAttributes()
            }
        } catch (e: IOException) {
                e.printStackTrace()
        }
        return path
    }

    /**
     * Callers see the IOException; createImageI catches it.
     */
    @Throws(IOException::class)
    private fun createImageFileI(): File {
        // Create an image file name

        val timeStamp: String = SimpleDateFormat("ddMMyyHHmmssSS", Locale.getDefault()).format(Date())
        // Saved in the app's own external Pictures folder.
        return File("${requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)}${File.separator}$timeStamp.jpg")

    }

    /**
     * This returns true once today is past day `day` of `year`. With day = 100, day 100 is still
     * valid and day 101 is expired; any later year is past it, any earlier one is not. The sender
     * counts the days on without wrapping at the year's end, so day 367 of a 365-day year is the
     * 2nd of January of the next: the calendar carries it over.
     */
    private fun expiredDate(day : Int, year : Int): Boolean{
        val expiry = Calendar.getInstance()
        expiry.set(year, Calendar.JANUARY, 1)
        expiry.add(Calendar.DAY_OF_YEAR, day - 1)
        return if (getYear() == expiry.get(Calendar.YEAR) ){
            if (createDate() > expiry.get(Calendar.DAY_OF_YEAR) ){
                return true
            }
            false
        }else{
            getYear() > expiry.get(Calendar.YEAR)
        }
    }

    /**
     * Today's day of the year, from 1 to 366, compared with the expiry day in expiredDate.
     */
    private fun createDate() : Int{
        val cal = Calendar.getInstance()
        return cal.get(Calendar.DAY_OF_YEAR)
    }
    private fun getYear() : Int {
        val cal = Calendar.getInstance()
        return cal.get(Calendar.YEAR)
    }

    /**
     * Shows a fixed info layout; the only button closes the dialog.
     */
    private fun infDlgReceive() {
        activity?.let{
            val builder = AlertDialog.Builder(it)

            builder.setTitle(R.string.info)
            builder.setIcon(R.drawable.ic_info_exe)

            builder.setView(layoutInflater.inflate(R.layout.info_receive_layout,null))
            builder.setPositiveButton(R.string.understand) { dialog, _ ->
                dialog.cancel()
            }
            builder.show()
        }
    }

    /**
     * The cast requires the host activity to be MainActivity.
     */
    private fun dlgWithoutConnection(){
        (activity as MainActivity).alertDialogWithoutConnection()
    }

    /**
     * Nulling the binding makes the Firestore callbacks that arrive later return early.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mAdView?.destroy()
        _binding = null
    }
    companion object {

        /**
         * The two colours are stored in each imported TableNam.
         */
        private const val COLOR_F = "#334E61"
        private const val COLOR_T = "#D7D7D7"

    }

    /**
     * Chooses the toast and label text in showAlertMessage.
     */
    private enum class MessageType{
        NOT_FOUND, EXPIRED, ERROR, SUCCESS
    }
}
