package com.quaronex.academia04

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.core.view.children
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/*
 * A stand-in for the phone's camera and screen, the device that Robolectric's camera2 shadows leave
 * empty. CameraX itself runs unchanged over them: the screen gives PreviewView's SurfaceView a surface
 * of the size it asks for, the sensor answers each still capture with one JPEG picture (plain green)
 * in the capture's surfaces and its capture result, stamped with the same sensor time. A test class
 * that takes photos lists these three shadows in its @Config.
 */

/** The screen: a SurfaceView's surface exists once the view has asked for its size. */
@Implements(SurfaceView::class)
class ScreenSurfaceView : ShadowSurfaceView() {
    private val screen = object : SurfaceHolder {
        val callbacks = mutableSetOf<SurfaceHolder.Callback>()
        var frame = Rect()
        var output: Surface? = null
        override fun addCallback(callback: SurfaceHolder.Callback) { callbacks += callback }
        override fun removeCallback(callback: SurfaceHolder.Callback) { callbacks -= callback }
        override fun setFixedSize(width: Int, height: Int) {
            frame = Rect(0, 0, width, height)
            output = ImageReader.newInstance(width, height, ImageFormat.YUV_420_888, 2).surface
            Handler(Looper.getMainLooper()).post {
                callbacks.toList().forEach {
                    it.surfaceCreated(this)
                    it.surfaceChanged(this, ImageFormat.YUV_420_888, width, height)
                }
            }
        }
        override fun getSurface() = output
        override fun getSurfaceFrame() = frame
        override fun isCreating() = false
        @Deprecated("Ignored by Android too") override fun setType(type: Int) {}
        override fun setSizeFromLayout() {}
        override fun setFormat(format: Int) {}
        override fun setKeepScreenOn(screenOn: Boolean) {}
        override fun lockCanvas(): Canvas? = null
        override fun lockCanvas(dirty: Rect?): Canvas? = null
        override fun unlockCanvasAndPost(canvas: Canvas) {}
    }

    @Implementation override fun getHolder(): SurfaceHolder = screen
}

/** The sensor: a still capture exposes one picture into each of its surfaces, then reports its result. */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
class CameraSensor : ShadowCameraCaptureSessionImpl() {
    @RealObject private lateinit var session: CameraCaptureSession

    companion object {
        /** The sensor time of the last exposure into each surface; the image it made there carries it too. */
        val exposures = ConcurrentHashMap<Surface, Long>()
        val picture: ByteArray by lazy {
            val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        }
    }

    @Implementation
    fun captureBurstRequests(requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback) =
        expose(requests, executor, callback)

    /** The first frame of a repeating request, which is all that a preview here needs. */
    @Implementation
    override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback) =
        expose(listOf(request), executor, callback)

    private fun expose(requests: List<CaptureRequest>, executor: Executor, callback: CameraCaptureSession.CaptureCallback): Int {
        executor.execute {
            for (request in requests) {
                val exposure = System.nanoTime()
                callback.onCaptureStarted(session, request, exposure, exposure)
                for (target in request.targets) {
                    exposures[target] = exposure
                    target.unlockCanvasAndPost(target.lockCanvas(null))
                }
                val result = TotalCaptureResultBuilder.newBuilder().set(CaptureResult.SENSOR_TIMESTAMP, exposure).build()
                ReflectionHelpers.setField(result, "mRequest", request)
                callback.onCaptureCompleted(session, request, result)
            }
        }
        return 1
    }
}

/** An image the sensor made: its timestamp is the exposure's, its one plane the JPEG picture. */
@Implements(className = "android.media.ImageReader\$SurfaceImage")
class SensorImage : ShadowImageReader.ShadowSurfaceImage() {
    @RealObject private lateinit var image: Image

    override fun setTimeStamp(timestamp: Long) {
        val reader = ReflectionHelpers.callInstanceMethod<ImageReader>(image, "getReader")
        super.setTimeStamp(CameraSensor.exposures.getValue(reader.surface))
    }

    @Implementation
    fun getPlanes(): Array<Image.Plane> = arrayOf(object : Image.Plane() {
        override fun getRowStride() = 0
        override fun getPixelStride() = 0
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(CameraSensor.picture)
    })
}

/** Puts a back camera in the phone, with the sizes the screen's preview and a capture use. */
fun AppScreen.addBackCamera() {
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
    shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
        CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
    shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
    // The formats as the camera HAL names them: BLOB (JPEG) and IMPLEMENTATION_DEFINED (preview).
    shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
        StreamConfigurationMapBuilder.newBuilder().addOutputSize(0x21, Size(320, 240)).addOutputSize(0x22, Size(320, 240)).build())
    shadowOf(activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", characteristics)
    shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
}

/** On the camera screen: taps the capture button once the preview shows, then waits for the screen to close. */
fun AppScreen.takePhoto() {
    waitFor("the camera preview") { view<ViewGroup>(R.id.viewFinder).children.any { it is SurfaceView } }
    tap(R.id.camera_capture_button)
    waitFor("the photo") { nav.currentDestination!!.id != R.id.nav_camera }
}
