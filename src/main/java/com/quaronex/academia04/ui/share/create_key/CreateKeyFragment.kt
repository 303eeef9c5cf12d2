/*
 * Uploads a workout, passed in through navigation arguments, to Firestore and shows the user a key
 * that locates it. Each exercise's local .jpg photo is first turned into an orientation-prefixed
 * Base64 string off the main thread. The workout is then written under a path built from a random,
 * month-based collection name and a random document name. The key joins those two names and can be
 * shared through a chooser or copied to the clipboard. When there is no connection, isToShare
 * flips the share button into a retry button, each successful upload lowers a send counter kept in
 * shared preferences, and originSend decides where back navigation lands.
 */
package com.quaronex.academia04.ui.share.create_key

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.ads.AdView
import com.google.firebase.firestore.FirebaseFirestore
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.WorkoutFirebase
import com.quaronex.academia04.databinding.FragmentCreateKeyBinding
import com.quaronex.academia04.ui.commons.ads.FragmentTopAds
import com.quaronex.academia04.util.InternetInfo

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.SecureRandom
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateKeyFragment: FragmentTopAds() {

    private var _binding: FragmentCreateKeyBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so the Firestore callbacks check _binding
     * instead of using this getter.
     */
    private val binding get() = _binding!!
    private lateinit var firebaseInstance: FirebaseFirestore

    override var mAdView: AdView? = null

    private val args by navArgs<CreateKeyFragmentArgs>()

    /**
     * Filled once from the arguments; changeImgTo64 changes these same Exercise objects in place
     * before saveData uploads them.
     */
    private var exerciseList = mutableListOf<Exercise>()
    private var nameU = "nameU"
    /**
     * Stays false when the arguments carry no list, which leads to the error dialog instead of an
     * upload.
     */
    private var hasList = false
    /**
     * Null until saveData builds it, and saveData sets it before the upload is sent; the share and
     * copy buttons ignore taps while it is null.
     */
    private var keyGet: String? = null
    /**
     * Set to false by a failed connectivity check, after which the share button reruns sendWorkout
     * instead of sharing.
     */
    private var isToShare: Boolean = true
    /**
     * Read only by goBack(false), which is the system back path.
     */
    private var originSend = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)

        _binding = FragmentCreateKeyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseInstance = FirebaseFirestore.getInstance()


        // A null objList leaves hasList false and the other arguments unread.
        args.objList?.let { obj  ->
            hasList = true
            exerciseList.addAll(obj)
            nameU = args.nameu
            originSend = args.originSend
        }

        initializeAds(binding.adviewSendKey)


        if (hasList) {
            sendWorkout()
        }
        else {
            binding.progressBar.visibility = View.GONE
            context?.let {
                alertDialog2(resources.getString(R.string.erro_carr)){
                    findNavController().popBackStack()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            goBack(false)
        }



        binding.btnShareKey.setOnClickListener {
            if (isToShare) {
                if (keyGet != null) {
                    shareKey()
                }
            }
            else {
                sendWorkout()
            }
        }

        binding.btnCopyKey.setOnClickListener {
            if (keyGet != null) {
                copyKey()
            }
        }

        binding.btnGoHome.setOnClickListener {
            this.goBack(true)
        }


    }


    private fun sendWorkout(){

        if (InternetInfo.isInternetAvailable(requireContext())) {
            // On a retry this puts back the loading state that the offline branch replaced.
            if (!isToShare) {
                isToShare = true
                binding.textLblKey.text = resources.getString(R.string.prep_st)
                binding.progressBar.visibility = View.VISIBLE
                binding.btnShareKey.text = resources.getString(R.string.share)
                binding.btnShareKey.visibility = View.GONE
            }
            changeImgTo64()
        }
        else {
            // The retry button reuses btnShareKey with another label until the connection returns.
            isToShare = false
            binding.btnShareKey.visibility = View.VISIBLE
            binding.btnShareKey.text = resources.getString(R.string.tab_text_1)
            binding.progressBar.visibility = View.GONE
            binding.textLblKey.text = resources.getString(R.string.conex_to_send)

            dlgWithoutConnection()
        }

    }

    private fun changeImgTo64(){
        try {
            // The coroutine is tied to the view lifecycle, so leaving the screen cancels it before
            // saveData runs.
            viewLifecycleOwner.lifecycleScope.launch {
                // The photos are decoded and compressed off the main thread; the upload and the
                // screen go on back on it.
                withContext(Dispatchers.IO) {
                    for (exercise in exerciseList) {

                        if (exercise.imagem != null) {
                            // Only paths containing ".jpg" are converted; any other image value is
                            // uploaded unchanged.
                            if (exercise.imagem!!.contains(".jpg")) {
                                exercise.imagem = convertImg(exercise.imagem!!)
                                // "aviso" is the value convertImg returns when the photo could not
                                // be decoded, and padrao is then set to 0.
                                if (exercise.imagem == "aviso") {
                                    exercise.padrao = 0
                                }
                            }
                        }

                        // Every exercise gets these two values, whether or not its photo was
                        // converted.
                        exercise.tipotreino = 0
                        exercise.tipofoto = 50

                    }
                }

                saveData()
            }

        }
        catch (e: Exception){
            alertDialog2(resources.getString(R.string.erro_carr)){
                findNavController().popBackStack()
            }

        }

    }

    private fun saveData() {
        try {

            val dataColName = collectionName()
            // For month 7, week 3 and random digit 5, collectionName gives "0735", so month is
            // "07".
            val month = dataColName.substring(0, 2)
            val docName = createDocName()
            // With the example above and document "OP0123456789", the key is "0735TOP0123456789".
            keyGet = keyToSend(dataColName, docName)
            // Day of year plus 3, with no wrap at the year end; day 364 gives 367.
            val data = createDate(3)
            val year = getYear()

            val firebaseTreinosToSend =
                WorkoutFirebase(
                    "1",
                    exerciseList,
                    data,
                    year,
                    nameU
                )

            firebaseInstance.collection("temporary").document(month).collection(dataColName).document(
                docName
            ).collection("treinos")
                .add(firebaseTreinosToSend as Any)
                .addOnSuccessListener {
                    // The user may have left the screen before the answer came.
                    if (_binding == null) return@addOnSuccessListener
                    binding.editKey.setText(keyGet)
                    binding.btnShareKey.visibility = View.VISIBLE
                    binding.btnCopyKey.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.textLblKey.text = resources.getString(R.string.create_key)


                    // The send counter changes only after a confirmed write.
                    saveSendTimes()

                }
                .addOnFailureListener {
                    if (_binding == null) return@addOnFailureListener
                    binding.textLblKey.text = resources.getString(R.string.issue_key)
                    binding.progressBar.visibility = View.GONE
                }

        } catch (e: Exception) {
            // Covers only failures while the request is built and sent; write errors arrive in the
            // failure listener.
            setError(resources.getString(R.string.erro_save) + " : " + e.message)
        }
    }

    private fun shareKey(){
        val appName = resources.getString(R.string.app_name)
        val shareF1 = resources.getString(R.string.share_f1)
        val shareF2 = resources.getString(R.string.share_f2)
        val shareF3 = resources.getString(R.string.share_f3)
        val shareF4 = resources.getString(R.string.share_f4)
        val shareF5 = resources.getString(R.string.share_f5)
        val shareF6 = resources.getString(R.string.share)

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, appName)
            // Lines of text from resources, with the key on the second line and the store link
            // before the last line.
            putExtra(
                Intent.EXTRA_TEXT,
                " "+ shareF1 + "\n " + shareF2 + " " + keyGet + "\n " + shareF3 + "\n " +  shareF4+ "\n https://play.google.com/store/apps/details?id=com.quaronex.academia04\n " + shareF5
            )
        }

        startActivity(Intent.createChooser(sendIntent, shareF6))
    }

    private fun copyKey(){
        context?.let {
            val clipboard: ClipboardManager =  it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val copyText = ClipData.newPlainText(resources.getString(R.string.key), keyGet)
            clipboard.setPrimaryClip(copyText)

            Toast.makeText(it, R.string.key_copied, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Counts down from a default of 10 on every successful upload and always records today's day
     * of year; when the count reaches 0, for example 1 becoming 0, it stores tomorrow's day and
     * the current year as control values and resets the count to 10.
     */
    private fun saveSendTimes(){
        val sharedPref: SharedPreferences = requireActivity().getSharedPreferences("MyPrefsSend", Context.MODE_PRIVATE)
        val sendTimes = sharedPref.getInt("sendTimes", 10)
        var sendingTimes = sendTimes - 1

        val editor = sharedPref.edit()
        editor.putInt("data_ultimo_envio", createDate(0))

        if (sendingTimes == 0) {
            editor.putInt("dateControl", createDate(1))
            editor.putInt("yearControl", getYear())
            editor.putInt("sendTimes", 10)
        }
        else {
            editor.putInt("sendTimes", sendingTimes)
        }
        editor.apply()
    }





    private fun getYear(): Int{
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    /**
     * Both branches give the day of year plus diference, so createDate(0) is simply today's day of
     * year.
     */
    private fun createDate(diference: Int): Int {
        val curDate = Calendar.getInstance()
        val date = if (diference == 0) curDate.get(Calendar.DAY_OF_YEAR)
        else diference + curDate.get(Calendar.DAY_OF_YEAR)

        return date
    }

    private fun keyToSend(name: String, code: String): String {
        return "${name}T${code}"

    }

    /**
     * "OP" followed by 10 random digits, which may start with zeros, giving 10^10 possible names.
     */
    private fun createDocName(): String {
        val srand = SecureRandom()
        val code = (1..10).joinToString("") { srand.nextInt(10).toString() }

        return "OP${code}"
    }

    /**
     * The random digit is 1 to 6. Months below 10 are padded to two characters, so month 11, week
     * 2 and digit 4 give "1124".
     */
    private fun collectionName(): String{
        val srand = SecureRandom()
        val num = srand.nextInt(6) +1

        val cal = Calendar.getInstance()
        val month: Int = cal.get(Calendar.MONTH) +1
        val week: Int = cal.get(Calendar.WEEK_OF_MONTH)

        val monthStr = month.toString()
        val weekStr = week.toString()
        return if(monthStr.length < 2) "0${monthStr}${weekStr}${num}" else "${monthStr}${weekStr}${num}"
    }

    /**
     * Returns "orientation-base64", with the image re-encoded as JPEG at quality 70, or "aviso" if
     * decoding fails or any exception is thrown. Base64.DEFAULT inserts line breaks into the
     * encoded text.
     */
    private fun convertImg(path: String): String {


        var orientation: String? = null

        var imgToSend = "aviso"

        try {
            // An unreadable EXIF block is handled on its own, so the image is still encoded
            // without an orientation.
            orientation = try {
                ExifInterface(path).getAttribute(ExifInterface.TAG_ORIENTATION)
            }
            catch (e: IOException) {
                e.printStackTrace()
                null
            }

            val byteArrayOutputStream = ByteArrayOutputStream()
            // decodeFile returns null for a missing or undecodable file, which leaves the "aviso"
            // result.
            val bitmap: Bitmap? = BitmapFactory.decodeFile(path)
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream)

                val byteArray = byteArrayOutputStream.toByteArray()

                // "9999" stands in when the EXIF read failed or the file has no orientation tag.
                orientation = orientation ?: "9999"

                imgToSend =  "${orientation}-${Base64.encodeToString(byteArray, Base64.DEFAULT)}"
            }

        }
        catch (e: Exception){

        }

        return imgToSend
    }

    /**Toolbar*/
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_send, menu)

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home action leaves the whole send flow, like btnGoHome.
            R.id.home -> {
                this.goBack(true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * With inclusive set, pops back past nav_send_workout, removing it as well. Otherwise it pops
     * one screen when originSend is true, or back past nav_choose_exercises when it is false.
     */
    private fun goBack(inclusive: Boolean) {
        if (inclusive) {
            findNavController().popBackStack(R.id.nav_send_workout, true)
        }
        else {
            if (originSend) {
                findNavController().popBackStack()
            }
            else {
                findNavController().popBackStack(R.id.nav_choose_exercises, true)
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity; the callback runs only when OK is pressed.
     */
    private fun alertDialog2(msg: String, function: () -> Unit) {
        activity?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.aviso)
                .setIcon(R.drawable.ic_warning)
                .setMessage(msg)
                .setPositiveButton(R.string.ok) { _, _ -> function() }
                .show()
        }
    }


    private fun dlgWithoutConnection(){
        (activity as MainActivity).alertDialogWithoutConnection()
    }



    /**
     * Once _binding is cleared, Firestore callbacks that arrive later return without touching
     * views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mAdView?.destroy()
        _binding = null
    }
}
