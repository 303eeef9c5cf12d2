/*
 * Turns a photo, given as a file path or a content Uri, into a JPEG in the app's media folder and
 * returns the new file's path, or null after an error dialog. Images wider than 1200 px are
 * decoded subsampled and density-scaled so the copy is about 800 px wide, and narrower ones are
 * re-encoded as they are. The source's EXIF orientation is then written onto the new file.
 */
package com.quaronex.academia04.ui.commons

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale

abstract class FragmentImages : Fragment() {

    /**
     * True only when every permission in REQUIRED_GALLERY_PERMISSION is granted; with the current
     * one-entry list that means read access to external storage.
     */
    fun galleryPermissionsGranted(ctx: Context): Boolean = REQUIRED_GALLERY_PERMISSION.all {
        ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED
    }

    fun createImageC(imagePath: String): String? {

        var imageFilePath: String? = null
        try {

            /* bitmap for width*/
            val op = BitmapFactory.Options()
            op.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imagePath, op)
            // A file that cannot be decoded reports width -1; it fails here, before any file is made.
            if (op.outWidth <= 0) throw IOException("can't decode image: $imagePath")

            val imageFile : File = createImageFileI()

            val out = FileOutputStream(imageFile)

            if (op.outWidth > 1200) { /* readjust*/
                val options = BitmapFactory.Options()
                options.inScaled = true // Uses Density and inTargetDensity to scale the bitmap
                options.inSampleSize = 4 /* first, shrink to 0.25*/
                // Output width is outWidth / 4 * (3200 / outWidth), about 800 px for any input: a
                // 4000 px photo decodes at 1000 px and is then scaled by 3200/4000 = 0.8.
                options.inDensity = op.outWidth
                options.inTargetDensity = options.inSampleSize * 800
                val uncompressedBitmap = BitmapFactory.decodeFile(imagePath, options)
                uncompressedBitmap?.compress(Bitmap.CompressFormat.JPEG, 80, out)

            } else { /* simple*/
                BitmapFactory.decodeFile(imagePath).compress(Bitmap.CompressFormat.JPEG, 80, out)
            }

            out.flush()
            out.close() /* camera exif*/

            // The path is set before the EXIF steps, so an IOException there still returns the
            // saved file, though the error dialog is shown.
            imageFilePath = imageFile.absolutePath

            // Re-encoding through Bitmap drops the source's EXIF data, so the orientation tag is
            // copied back; a source with no such tag leaves the new file untagged.
            val attribute: String? = ExifInterface(imagePath).getAttribute(ExifInterface.TAG_ORIENTATION)
            if (attribute != null) {
                val exifInterface = ExifInterface(imageFile.absolutePath)
                exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, attribute)
                exifInterface.saveAttributes()
            }
        } catch (ex: IOException) {
            setError(resources.getString(R.string.erro_save) + " : " + ex.message)
        }
        return imageFilePath
    }


    /**
     * photoW is the caller's width of the image at uri and picks the branch; galleryBitmap is
     * written only when photoW is 1200 or less, and the large branch reads uri again instead.
     */
    fun createImageI(photoW: Int, uri: Uri, galleryBitmap: Bitmap): String? {

        var imageFilePath: String? = null
        try {
            val imageFile: File = createImageFileI()
            val out = FileOutputStream(imageFile)

            /* decode bitmap for resolution*/
            if (photoW > 1200) {

                val inputStream: InputStream? = requireActivity().contentResolver.openInputStream(uri)

                val options = BitmapFactory.Options()
                options.inScaled = true // Uses Density and inTargetDensity to scale the bitmap
                options.inSampleSize = 4 /* first, shrink to 0.25*/
                // Same scaling as createImageC, so a 2400 px image decodes at 600 px and comes out
                // 600 * 3200/2400 = 800 px wide.
                options.inDensity = photoW
                options.inTargetDensity = options.inSampleSize * 800
                val uncompressedBitmap = inputStream.use { BitmapFactory.decodeStream(it, null, options) }
                uncompressedBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, out)
            } else {
                val stream = ByteArrayOutputStream()
                galleryBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                out.write(stream.toByteArray())
            }

            out.flush()
            out.close()

            imageFilePath = imageFile.absolutePath

            // Unlike createImageC this always writes a tag: a source without one gets
            // ORIENTATION_NORMAL, and an unopenable uri throws into the catch below.
            val orientation = getExifOrientation(uri) /* get orientation*/
            val exif = ExifInterface(imageFile.absolutePath)
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
            exif.saveAttributes()

        } catch (ex: IOException) {
            setError(resources.getString(R.string.erro_save) + " : " + ex.message)
        }

        return imageFilePath
    }


    /**
     * Reads TAG_ORIENTATION from the content at uri, returning ORIENTATION_NORMAL when the tag is
     * missing; the stream is closed in finally, with close errors ignored so they cannot replace
     * the result or the original exception.
     */
    @Throws(IOException::class)
    private fun getExifOrientation(uri: Uri): Int {
        val contentResolver: ContentResolver = requireActivity().contentResolver
        var inputStream: InputStream? = null
        return try {
            inputStream = contentResolver.openInputStream(uri)
            if (inputStream == null) {
                throw FileNotFoundException("can't open input stream, uri: $uri")
            }
            val exifInterface = ExifInterface(inputStream)
            exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } finally {
            inputStream?.run {
                try {
                    close()
                } catch (ex: IOException) {
                }
            }
        }
    }

    private fun createImageFileI(): File { /*directory*/
        // Names the file by local time to the second, so two images made in the same second share
        // one name and the later replaces the earlier.
        val mediaDir = getOutputDirectory() /*filename I*/
        val timeStamp = SimpleDateFormat(
            "ddMMyyHHmmss", Locale.getDefault()
        ).format(System.currentTimeMillis())

        return File(mediaDir, "$timeStamp.jpg")
    }

    private fun getOutputDirectory(): File {
        // Uses an app-named folder under the first external media directory, falling back to
        // internal filesDir when the list is empty or the folder could not be created.
        val dirs: Array<File> = requireActivity().externalMediaDirs
        val mediaDir: File? = if (dirs.isNotEmpty()) // better saved in an external shared media dir
            File(
                dirs[0],
                this.resources.getString(R.string.app_name)
            ).apply { mkdirs() }
        else
            null

        return if (mediaDir != null && mediaDir.exists())
            mediaDir
        else
            this.requireActivity().filesDir
    }


    public fun getBitmapFromGallery(imageUri: Uri): Bitmap? {
        var imageBitmap: Bitmap?
        try {
            // API 28 and up decode at full size with ImageDecoder; older versions decode at a
            // quarter of each dimension. Any exception yields null and shows the gallery error.
            imageBitmap = if (Build.VERSION.SDK_INT >= 28) {
                val source = ImageDecoder.createSource(requireActivity().contentResolver, imageUri)
                ImageDecoder.decodeBitmap(source)
            } else {
                val options = BitmapFactory.Options()
                options.inSampleSize = 4
                requireActivity().contentResolver.openInputStream(imageUri).use { input ->
                    BitmapFactory.decodeStream(
                        input,
                        null,
                        options
                    )
                }
            }

        } catch (e: Exception) {
            imageBitmap = null
            setError(resources.getString(R.string.msg_erro_galeria) + ": " + e)
        }

        return imageBitmap
    }




    companion object {
        private val REQUIRED_GALLERY_PERMISSION = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

    }

    /**
     * Util
     */
    fun setError(error: String) {
        (activity as MainActivity).showDialog(error)
    }
}
