/*
 * Lets the user create or edit a named exercise list with an image picked from the gallery or
 * taken with the camera, and saves it through a view model shared with the activity. A passed
 * UserExercise fills the form and sets idExercise, which makes the save an update; with none,
 * idExercise stays -1 and the save inserts. The image state is held in imagemS (current choice),
 * imagemS2 (stored image in edit mode), patternImg (source) and currentImgPath (last file
 * recorded). The gallery launcher, the "TakePhoto" result listener and the save path all read and
 * change that state. Saving validates the form, asks createNewImage for the path to store, deletes
 * the file it replaces, writes the record and pops back.
 */
package com.quaronex.academia04.ui.instructor.user_add_exercise

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.SQLException
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.quaronex.academia04.App
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.UserExerc
import com.quaronex.academia04.data.models.UserExercise
import com.quaronex.academia04.databinding.FragmentAddExerciseListBinding
import com.quaronex.academia04.ui.commons.FragmentImages
import com.quaronex.academia04.util.adapters.NewAdapterDialog
import com.quaronex.academia04.util.hideSoftKeyboard
import java.io.File

class AddExerciseListFragment : FragmentImages() {
    companion object {
        /**
         * Sentinel for "no image chosen": while imagemS equals it, inputCheck refuses to save, and
         * the onViewCreated redraw is skipped.
         */
        private const val EMPTY_IMG = "aviso"
    }

    private var _binding: FragmentAddExerciseListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; use outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so fragments of the same activity get this instance, built once from
     * the application's repository.
     */
    private val viewModel: AddExerciseListViewModel by activityViewModels {
        AddExerciseListViewModelFactory((requireActivity().application as App).appRepository)
    }
    private val args: AddExerciseListFragmentArgs by navArgs()
    private var imagemS = EMPTY_IMG
    /**
     * "path" means no file has been recorded yet, so testCurrentImgPath deletes nothing while it
     * holds this value.
     */
    private var currentImgPath = "path"
    private var table = "tab"
    /**
     * -1 marks add mode; fillFields replaces it with the stored id.
     */
    private var idExercise = -1
    private var groupName = ""

    //verifica se vai Camera ou Galeria Imagem salva quem chamar.
    //0 nenhuma - 1 galeria - 2 camera
    private var patternImg = 0

    //se formulario update verifica se trocou imagem --- ou se ser gravada uma cam ou galeria
    private var imagemS2: String? = null

    //para galeria
    private var galleryUri: Uri? = null
    /**
     * Kept in memory so the image can be redrawn when the view is made again and passed to
     * createImageI on save.
     */
    private var galleryBitmap: Bitmap? = null

    //..................................................................................PERMISSAO GALERIA
    private val requestGalleryPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // The picker opens right after the grant, so the user need not choose the option
                // again.
                getImageFromGallery()
            } else {
                showInfo(resources.getString(R.string.msg_perms_gallery))
            }
        }
    //........................................................................................GALERIA Launcher
    private val mStartGetGalleryImageForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // A cancelled or empty pick leaves every field as it was.
                data?.data?.let {
                    // If decoding fails, nothing changes: the earlier image, its file and its
                    // source stay in use.
                    getBitmapFromGallery(it)?.let { bitmap ->
                        organizeImagesFolder()
                        galleryUri = it
                        imagemS = it.toString()
                        galleryBitmap = bitmap
                        binding.imgCadL.setImageBitmap(galleryBitmap)
                        // With patternImg at 1, createNewImage takes the gallery branch unless a
                        // later capture sets 2.
                        patternImg = 1
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddExerciseListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState) //.......................BUNDLE
        // userExerc is null in add mode, so fillFields runs only when editing.
        args.userExerc?.let {
            table = args.table
            groupName = args.groupName
            fillFields(it) //edit = receive UserExercice that will come in edit mode ou add mode
        }
        // A view made again after the camera shows the image chosen so far.
        if (imagemS != EMPTY_IMG && imagemS != imagemS2) {
            context?.let {
                // A gallery choice is drawn from the bitmap held in memory, and a camera capture
                // from its file path.
                Glide.with(it)
                    .load(if (patternImg == 1) galleryBitmap else File(imagemS))
                    .centerInside()
                    .error(R.drawable.errorf)
                    .fitCenter()
                    .into(binding.imgCadL)
            }
        }
        // In add mode the block above is skipped, so table and group still have to come from the
        // arguments.
        if (idExercise == -1) {
            table = args.table
            groupName = args.groupName
        }
        //............ RESULT LISTENER CAMERA
        setFragmentResultListener("TakePhoto") { _, bundle ->
            val rPath = bundle.getString("path")
            // A missing or empty path leaves the current image untouched.
            if (!rPath.isNullOrEmpty()) {
                imagemS = rPath
                context?.let {
                    Glide.with(it)
                        .load(File(imagemS))
                        .centerInside()//pode ser senao limitar tamanho
                        .error(R.drawable.errorf)
                        .fitCenter()
                        .into(binding.imgCadL)//target
                }
                patternImg = 2 //habilita salvar u img camera
                // Example: a first capture A sets currentImgPath to A; a second capture B deletes
                // A's file and records B.
                testCurrentImgPath()
            }
        } //..........CLICK - SALVAR
        binding.btnSaveExercL.setOnClickListener {
            hideSoftKeyboard(view)
            inputCheck()
        }
        //............. LISTENER CHOOSE PHOTO - entra formulario
        binding.btnChooseImgList.setOnClickListener {
            hideSoftKeyboard(view)
            startChoosePhoto()
        }
    }

    //..................................................................................CHOOSE PHOTO
    //..........................................................................Pergunta se Galeria ou se Foto Camera
    private fun startChoosePhoto() {
        activity?.let { act ->
            val builder = AlertDialog.Builder(act)
            builder.setTitle(R.string.title_choose_photo)
            builder.setNegativeButton(R.string.sair, null)
            builder.setAdapter(
                NewAdapterDialog(act,
                    resources.getStringArray(R.array.take_photo))
            ) { _, which ->
                if (which == 1) {
                    if (galleryPermissionsGranted(act)) {
                        getImageFromGallery()
                    } else {
                        // The answer arrives in requestGalleryPermissionLauncher.
                        requestGalleryPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                } else {
                    val hasCamF = act.packageManager
                        .hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
                    val hasCamAny = act.packageManager.hasSystemFeature((PackageManager.FEATURE_CAMERA_ANY))
                    // A front camera or any camera is enough to open the camera screen.
                    if (hasCamF || hasCamAny) {
                        findNavController().navigate(R.id.action_nav_add_exercise_list_to_nav_camera)
                    } else {
                        showInfo(resources.getString(R.string.av4))
                    }
                }
            }
            builder.show()
        }
    }

    //.................................................................................LAUNCH_GALERIA
    //método acessar galeria
    private fun getImageFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        // Any app that returns image content can answer this intent.
        intent.action = Intent.ACTION_GET_CONTENT
        mStartGetGalleryImageForResult.launch(intent)
    }

    //passo 1 - checa entradas
    private fun inputCheck() {
        // The image is checked before the name, so only one problem is reported at a time.
        if (imagemS == EMPTY_IMG) {
            showInfo(
                resources.getString(R.string.alert_msg_add_user_exerc)
            )
        } else if (binding.txInputLName.text.isNullOrEmpty()) {
            binding.txInputLName.requestFocus()
            binding.txInputLName.error =
                resources.getString(R.string.faltouNome)
        } else {    //...................................................................... acerta e vai gravar
            prepareExerciseList()
        }
    }

    //grava nova LISTA de exercicios
    private fun prepareExerciseList() {
        try {
            // Disabled against a second tap; only the catch blocks enable it again, since a
            // successful save leaves the screen.
            binding.btnSaveExercL.isEnabled = false
            val exercicios = UserExerc()
            //from ui
            exercicios.name = binding.txInputLName.text.toString()
            //change or save new img
            if (idExercise == -1) {
                //add mode
                //TEST CAMERA Galeria
                if (imagemS != EMPTY_IMG) {
                    imagemS = createNewImage() ?: EMPTY_IMG
                    // Removes the previously recorded file when it differs from the new path.
                    testCurrentImgPath()
                    exercicios.image = imagemS
                    saveOrUpdateExerciseList(exercicios)
                } else {
                    setError(
                        resources.getString(R.string.msg_erro_galeria)
                    )
                }
            } else {
                //edit mode
                imagemS2?.let {//test se nao e null check baixo so diferente
                    // A new image file is made only when the choice differs from the stored image;
                    // an unchanged edit keeps the stored path.
                    if (it != imagemS) { //se a img anterior diferente e acerta
                        //TEST CAMERA Galeria
                        imagemS = createNewImage() ?: EMPTY_IMG
                        testCurrentImgPath()
                    }
                }
                exercicios.image = imagemS
                saveOrUpdateExerciseList(exercicios)
            }
        } catch (ser: SQLException) {
            binding.btnSaveExercL.isEnabled = true
            setError("${resources.getString(R.string.erro_save)} : ${ser.message}")
        } catch (ex: Exception) {
            binding.btnSaveExercL.isEnabled = true
            setError("${resources.getString(R.string.erro_save)} : ${ex.message}")
        }
    }

    private fun createNewImage(): String? {
        //imagem save camera ou galeria
        return if (patternImg == 2) {
            createImageC(imagemS) //save camera
        } else if (galleryBitmap != null && galleryUri != null) { //savegaleria
            createImageI(galleryBitmap!!.width, galleryUri!!, galleryBitmap!!)
        } else {
            null
        }
    }
    //GRAVA LISTA
    private fun saveOrUpdateExerciseList(exercises: UserExerc) {
        try {
            if (idExercise == -1) {
                // Id 0 is passed for a new record; table comes from the navigation arguments.
                val userEx = UserExercise(0, table, exercises.name, exercises.image)
                viewModel.insertUserExercise(userEx)
                // Only inserts post "NewUE", letting the previous screen react to a new list.
                setFragmentResult("NewUE", bundleOf("isNew" to true))//add mode
            } else {
                val userEx = UserExercise(idExercise, table, exercises.name, exercises.image)
                viewModel.updateUserExercise(userEx) //updateUserExercise
            }
            // Leaves the form right after handing the record to the view model.
            findNavController().popBackStack()
        } catch (ser: SQLException) {
            binding.btnSaveExercL.isEnabled = true
            setError("${resources.getString(R.string.erro_save)} : ${ser.message}")
        }
    }

    //........................................................................................UTILITS
    //deleta a imagem anterior se foi trocada
    private fun testCurrentImgPath() { //diferente path & diferente imgPath(camera aceita)
        try {
            // Example: currentImgPath "/a.jpg" and imagemS "/b.jpg" deletes /a.jpg and records
            // /b.jpg. When they match or nothing is recorded, only the assignment happens. Both
            // branches record imagemS.
            currentImgPath = if (currentImgPath != "path" && currentImgPath != imagemS) {
                val file = File(currentImgPath)
                if (file.exists()) {
                    file.delete()
                }
                imagemS
            } else {
                imagemS
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    //preenche formulario
    private fun fillFields(userExerc: UserExercise) {
        try {
            // Any id set here switches later steps to edit mode.
            idExercise = userExerc.id
            // Only the first fill takes the stored image; a view made again after the camera
            // keeps the one chosen since.
            if (imagemS2 == null) {
                // imagemS2 keeps the stored path so prepareExerciseList can tell whether the image
                // was changed.
                imagemS = userExerc.image.toString()
                imagemS2 = imagemS
            }
            binding.txInputLName.setText(userExerc.name)
            binding.btnSaveExercL.text =
                resources.getString(R.string.update)
            context?.let {
                Glide.with(it)
                    .load(File(imagemS))
                    .centerInside()//pode ser senao limitar tamanho
                    .error(R.drawable.errorf)
                    .fitCenter()
                    .into(binding.imgCadL)//target
            }

        } catch (ex: Exception) {
            setError("${resources.getString(R.string.erro_carr)} : ${ex.message}")
        }
    }

    //remove imagem da camera da pasta se ainda nao foi salva
    private fun organizeImagesFolder() {
        try {
            // Only paths containing this marker count as camera captures; stored and gallery
            // images are never deleted here.
            if(imagemS.contains("topTreinoCamImg")) {
                val file = File(imagemS)
                if (file.exists()) {
                    file.delete()
                }
                // Reset so no later step uses a path whose file is gone.
                imagemS = EMPTY_IMG
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    //.....................................................................alert dialog
    private fun showInfo(info: String) {
        (activity as MainActivity).showDialog(info, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, so the binding is dropped; later access through binding throws.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // A camera capture still named by imagemS is deleted when the screen goes away. The
        // camera only remakes the view, so a capture chosen before it stays.
        organizeImagesFolder()
    }
}
