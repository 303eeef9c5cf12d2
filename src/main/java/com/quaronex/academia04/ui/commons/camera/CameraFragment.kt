/*
 * Shows a camera preview and saves one still as a JPEG file. When the view is created it asks for
 * the camera permission if needed, and startCamera binds the preview and imageCapture to the
 * view's lifecycle once the provider is ready. The button calls takePhoto, which writes the file
 * and, on success, posts its absolute path under the key "path" and pops back. Errors go to
 * MainActivity's dialog, and a refused permission also pops back. imageCapture and the binding are
 * cleared in onDestroyView.
 */
package com.quaronex.academia04.ui.commons.camera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.R
import com.quaronex.academia04.databinding.FragmentCameraBinding
import java.io.File

/**
 * Takes one photo with CameraX and hands its path back as the "TakePhoto" result. The file name
 * holds "topTreinoCamImg", which tells the callers it is a capture they may delete once copied.
 */
class CameraFragment : Fragment() {

    companion object {
        const val REQUEST_PHOTO = "TakePhoto"
    }

    private var _binding: FragmentCameraBinding? = null
    /**
     * The binding exists only between onCreateView and onDestroyView; callbacks that can run later
     * read _binding instead.
     */
    private val binding get() = _binding!!

    private var imageCapture: ImageCapture? = null

    /**
     * Registered as the fragment is constructed, because the result API requires registration
     * before the fragment is created.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startCamera()
            } else {
                setError(getString(R.string.msg_perms_camera))
                findNavController().popBackStack()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cameraCaptureButton.setOnClickListener { takePhoto() }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            // The view may be gone by the time the provider is ready.
            val b = _binding ?: return@addListener
            try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(b.viewFinder.surfaceProvider)
                imageCapture = ImageCapture.Builder().build()
                // The callers also open this screen on a device with only a front camera.
                val selector = if (provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA))
                    CameraSelector.DEFAULT_BACK_CAMERA
                else
                    CameraSelector.DEFAULT_FRONT_CAMERA
                // Removes earlier bindings, such as those from a previous startCamera call, before
                // binding the preview and capture together.
                provider.unbindAll()
                // Binding to the view's lifecycle makes the camera close when the view is
                // destroyed.
                provider.bindToLifecycle(viewLifecycleOwner, selector, preview, imageCapture)
            } catch (e: Exception) {
                // get() rethrows provider failures and bindToLifecycle throws when the use cases
                // cannot be bound. Either way the screen stays open with the dialog shown and
                // nothing to capture with.
                setError(getString(R.string.erro_carr) + " : " + e.message)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        // imageCapture is null until startCamera binds it and again after onDestroyView, so a tap
        // in either window does nothing.
        val capture = imageCapture ?: return
        // Falls back to internal storage when the external files directory is unavailable.
        val dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: requireContext().filesDir
        // The millisecond timestamp gives each capture its own name, in the form
        // topTreinoCamImg<millis>.jpg.
        val photoFile = File(dir, "topTreinoCamImg${System.currentTimeMillis()}.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // One capture at a time; the button comes back only if this one fails.
        binding.cameraCaptureButton.isEnabled = false
        capture.takePicture(options, ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // If the fragment was removed while the photo was saving, no result is posted
                    // and the file is left in place.
                    if (!isAdded) return
                    setFragmentResult(REQUEST_PHOTO, bundleOf("path" to photoFile.absolutePath))
                    findNavController().popBackStack()
                }

                override fun onError(exception: ImageCaptureException) {
                    // Uses the nullable binding, because the view may already be destroyed when
                    // the error arrives.
                    _binding?.cameraCaptureButton?.isEnabled = true
                    if (isAdded) setError(getString(R.string.erro_save) + " : " + exception.message)
                }
            })
    }

    /**
     * Casts to MainActivity, so the fragment must be hosted there; under any other activity the
     * cast throws.
     */
    private fun setError(error: String) {
        (activity as MainActivity).showDialog(error)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are dropped together with the view, so a tap or callback after destruction finds no
        // capture and no binding.
        imageCapture = null
        _binding = null
    }
}
