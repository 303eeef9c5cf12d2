/*
 * Drives the body-measures screens reached from home's first menu row. It covers adding a record
 * with typed values, a gender, a date and a photo, then listing, editing, comparing two records
 * and deleting one along with its photo. Stored data is checked through the first value of
 * getAllMeasures, and the screen through AppScreen's views and dialog texts. Some tests grant
 * permissions up front through the application's shadow; others answer the app's own request with
 * answerPermission. Dates are compared through sdf, so only the day counts.
 */
package com.quaronex.academia04

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.quaronex.academia04.data.models.Medidas
import com.quaronex.academia04.ui.measures.compare_imgs.CompareImagesFragmentArgs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Locale

/** J13: body measures, from the home menu row 0 (R.array.medidas: 0 new, 1 compare, 2 list). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScreenSurfaceView::class, CameraSensor::class, SensorImage::class])
class MeasuresTest {
    /**
     * New for each test, as JUnit builds a fresh instance per test method.
     */
    private val app = AppScreen()
    /**
     * The dd-MM-yy pattern, which the list, the comparison and the date button show.
     */
    private val sdf = SimpleDateFormat("dd-MM-yy", Locale.getDefault())

    /**
     * A snapshot: the flow's first value, read on the test thread with runBlocking.
     */
    private fun measures() = runBlocking { app.database.appDao().getAllMeasures().first() }
    /**
     * Waits until the current destination is dest.
     */
    private fun at(dest: Int) = app.waitFor { app.nav.currentDestination!!.id == dest }

    /** take_photo: 0 camera, 1 gallery. */
    private fun choosePhoto(item: Int) {
        app.tap(R.id.btnTakePhotoMed)
        app.chooseInDialog(item)
    }

    /** Answers the system's permission screen that the app started. */
    private fun answerPermission(permission: String, granted: Boolean) {
        // The request the app started for a result. It must ask for exactly this one permission.
        val asked = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.intent.action)
        assertEquals(listOf(permission), asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The reply carries the permission and its result under the same extras the request used,
        // with RESULT_OK. Idling lets the app's callback run before the caller checks.
        shadowOf(app.activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(permission))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))
        app.idle()
    }

    private fun save() {
        app.tap(R.id.btnSaveMed)
        // Waits for any destination other than the add screen, so it only suits saves that
        // succeed. Refused saves tap btnSaveMed directly.
        app.waitFor { app.nav.currentDestination!!.id != R.id.nav_add_measures }
    }

    /** Answers the gallery with a picture 1600 px wide; returns the streams the app opens on it. */
    private fun answerWideGallery(): List<FileInputStream> {
        val file = File(app.activity.cacheDir, "wide.jpg")
        // A 1600 x 900 blue JPEG at quality 90, written to the cache for the gallery answer.
        val bitmap = Bitmap.createBitmap(1600, 900, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val opened = mutableListOf<FileInputStream>()
        // Every stream handed to the app for this content URI is recorded, so the test can check
        // later that each one was closed.
        app.answerGalleryWith(Uri.parse("content://gallery.test/images/wide.jpg")) { file.inputStream().also { opened += it } }
        return opened
    }

    /**
     * Presses back through the dispatcher, then idles so the navigation is done before the caller
     * waits.
     */
    private fun back() {
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
    }

    /**
     * True while FLAG_KEEP_SCREEN_ON is set on the activity's window.
     */
    private fun keepsScreenOn() = (app.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0

    @Test
    fun addListEditCompareAndDelete() {
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        app.homeOption(0, 0)
        at(R.id.nav_add_measures)
        app.type(R.id.txInputName, "Ana")
        app.tap(R.id.imgWomanMed)
        app.tap(R.id.btnDate)
        // btnDate opens a date picker, which is set to day(-10).
        app.pickDate(day(-10))
        app.type(R.id.edtPescoso, "35")
        // A comma as the decimal separator: it is stored as 80.5 and shown back later as "80.5".
        app.type(R.id.edtCintura, "80,5")
        choosePhoto(1)
        assertEquals(Intent.ACTION_GET_CONTENT, app.answerGallery("picked.jpg").action)
        // imgClient is shown once a photo is chosen.
        assertTrue(app.view<View>(R.id.imgClient).isShown)
        save()
        app.waitFor { measures().size == 1 }
        val first = measures().single()
        // sexo is 1 after tapping imgWomanMed, and ombros, left empty, is stored as 0.0.
        assertEquals(listOf("Ana", 1, sdf.format(day(-10).time), 35.0, 80.5, 0.0),
            listOf(first.username, first.sexo, sdf.format(first.dia), first.pescoco, first.cintura, first.ombros))
        val photo = File(first.imagem!!)
        // The gallery picture is copied to a new .jpg file, not kept under the picked file's name.
        assertTrue(photo.exists() && photo.name.endsWith(".jpg") && "picked" !in photo.name)

        // The second with a photo from the camera.
        app.addBackCamera()
        app.homeOption(0, 0)
        at(R.id.nav_add_measures)
        app.type(R.id.edtPescoso, "36")
        app.type(R.id.edtCintura, "78")
        choosePhoto(0)
        at(R.id.nav_camera)
        // CAMERA was not granted in this test, so the camera screen asks and the test grants it.
        answerPermission(Manifest.permission.CAMERA, true)
        app.takePhoto()
        at(R.id.nav_add_measures)
        save()
        app.waitFor { measures().size == 2 }
        // The second record is the second value of getAllMeasures, and its photo file comes from
        // the camera.
        val cameraPhoto = File(measures()[1].imagem!!)
        assertTrue(cameraPhoto.exists() && "topTreinoCamImg" !in cameraPhoto.name)

        // The list shows both; edit the first.
        app.homeOption(0, 2)
        at(R.id.nav_measures_list)
        val list = app.view<RecyclerView>(R.id.recyMList)
        // The first list row shows the date followed by the name.
        assertTrue("${sdf.format(day(-10).time)} Ana" in app.rowTexts(list, 0))
        assertTrue(sdf.format(day(0).time) in app.rowTexts(list, 1))
        app.tap(app.row(list, 0).findViewById<View>(R.id.cardMeasures))
        app.popupItem(R.id.header1)
        at(R.id.nav_add_measures)
        assertEquals("80.5", app.view<TextView>(R.id.edtCintura).text.toString())
        app.type(R.id.edtCintura, "79")
        save()
        app.waitFor { measures()[0].cintura == 79.0 }
        // Editing keeps the record's id, photo path and date.
        assertEquals(listOf(first.id, first.imagem, first.dia), measures()[0].let { listOf(it.id, it.imagem, it.dia) })
        back()

        // Compare the two: values, differences, and the photos with their dates.
        app.homeOption(0, 1)
        at(R.id.nav_measures_list)
        val choose = app.view<RecyclerView>(R.id.recyMList)
        app.tap(app.row(choose, 0).findViewById<View>(R.id.cardMeasures))
        // Tapping a second row opens the comparison straight away.
        app.tap(app.row(choose, 1).findViewById<View>(R.id.cardMeasures))
        at(R.id.nav_compare_measures)
        assertEquals(sdf.format(day(-10).time), app.view<TextView>(R.id.txw_data1).text.toString())
        assertEquals(sdf.format(day(0).time), app.view<TextView>(R.id.txw_data2).text.toString())
        // The first column is the first record: its date and its name, Ana.
        assertEquals("Ana", app.view<TextView>(R.id.tx_name1).text.toString())
        val rows = app.view<RecyclerView>(R.id.recy_med_list)
        // Row 4 is the waist: (78 - 79) / 79 = -1.27%, shown rounded to one decimal as -1.3%.
        assertEquals(listOf(app.string(R.string.cintura), "79", "78", "-1.3%"), app.rowTexts(rows, 4))
        app.tap(R.id.btn_show_photos)
        at(R.id.nav_compare_images)
        // The image screen gets both photo paths and their dates as navigation arguments, first
        // record first.
        val shown = CompareImagesFragmentArgs.fromBundle(app.fragment.requireArguments())
        assertEquals(listOf(first.imagem, sdf.format(day(-10).time), cameraPhoto.path, sdf.format(day(0).time)),
            listOf(shown.image1, shown.date1, shown.image2, shown.date2))
        assertEquals(sdf.format(day(-10).time), app.view<TextView>(R.id.txtShowDt1).text.toString())

        // Delete the first: its photo file goes with it.
        app.backTo(R.id.nav_home)
        app.homeOption(0, 2)
        at(R.id.nav_measures_list)
        val list2 = app.view<RecyclerView>(R.id.recyMList)
        app.tap(app.row(list2, 0).findViewById<View>(R.id.cardMeasures))
        app.popupItem(R.id.header2)
        // The confirm dialog starts with confirm_del_m and names the record by its date.
        assertTrue(app.dialogTexts().any { it.startsWith(app.string(R.string.confirm_del_m)) && sdf.format(day(-10).time) in it })
        app.dialogOk()
        app.waitFor { measures().size == 1 && list2.adapter!!.itemCount == 1 }
        // Deleting the record also deletes its photo file.
        assertFalse(photo.exists())
    }

    @Test
    fun aWideGalleryPhotoIsSavedWithItsStreamsClosed() {
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        app.homeOption(0, 0)
        at(R.id.nav_add_measures)
        app.type(R.id.edtCintura, "80")
        choosePhoto(1)
        val opened = answerWideGallery()
        save()
        app.waitFor { measures().size == 1 }
        val photo = File(measures().single().imagem!!)
        assertTrue(photo.exists() && photo.length() > 0)
        assertTrue(opened.size >= 2 && opened.none { it.fd.valid() })
    }

    @Test
    fun compareGoesByDateWhicheverIsTappedFirst() {
        val dir = app.activity.filesDir
        val older = File(dir, "older.jpg").apply { writeText("jpg") }
        val newer = File(dir, "newer.jpg").apply { writeText("jpg") }
        runBlocking {
            // The later record is stored first, so it is the first row of the list.
            app.database.appDao().insertMeasures(Medidas(0, day(0).timeInMillis, pescoco = 42.0, ombros = 100.0,
                peitoral = 95.0, bicepsd = 28.5, sexo = 0, imagem = newer.path, username = "Bia"))
            app.database.appDao().insertMeasures(Medidas(0, day(-30).timeInMillis, pescoco = 40.0, ombros = 100.0,
                peitoral = 0.0, bicepsd = 30.0, sexo = 0, imagem = older.path, username = "Ana"))
        }
        app.homeOption(0, 1)
        at(R.id.nav_measures_list)
        val choose = app.view<RecyclerView>(R.id.recyMList)
        app.waitFor { choose.adapter!!.itemCount == 2 }
        app.tap(app.row(choose, 0).findViewById<View>(R.id.cardMeasures))
        app.tap(app.row(choose, 1).findViewById<View>(R.id.cardMeasures))
        at(R.id.nav_compare_measures)

        // The earlier record is the first column: its name, date, values and photo.
        fun text(id: Int) = app.view<TextView>(id).text.toString()
        assertEquals(listOf("Ana", sdf.format(day(-30).time), "Bia", sdf.format(day(0).time)),
            listOf(text(R.id.tx_name1), text(R.id.txw_data1), text(R.id.tx_name2), text(R.id.txw_data2)))
        val rows = app.view<RecyclerView>(R.id.recy_med_list)
        // Sixteen rows: the measures plus the side titles at positions 6 and 11.
        assertEquals(16, rows.adapter!!.itemCount)
        // Change = (new - old) / old x 100: (42 - 40) / 40 = 5%, (100 - 100) / 100 = 0%, (28.5 -
        // 30) / 30 = -5%. Whole percentages show no decimals.
        assertEquals(listOf(app.string(R.string.pesco_o), "40", "42", "5%"), app.rowTexts(rows, 0))
        assertEquals(listOf(app.string(R.string.ombros), "100", "100", "0%"), app.rowTexts(rows, 1))
        // No earlier value: the change shown is the new value itself.
        assertEquals(listOf(app.string(R.string.peitoral), "0", "95", "95%"), app.rowTexts(rows, 2))
        // Row 6 is a side's title alone, with one text.
        assertEquals(listOf(app.string(R.string.lado_direito)), app.rowTexts(rows, 6))
        assertEquals(listOf(app.string(R.string.biceps_dir), "30", "28.5", "-5%"), app.rowTexts(rows, 7))

        app.tap(R.id.btn_show_photos)
        at(R.id.nav_compare_images)
        val shown = CompareImagesFragmentArgs.fromBundle(app.fragment.requireArguments())
        assertEquals(listOf(older.path, sdf.format(day(-30).time), newer.path, sdf.format(day(0).time)),
            listOf(shown.image1, shown.date1, shown.image2, shown.date2))
        // The photos keep the screen on while they show, and only then.
        assertTrue(keepsScreenOn())
        back()
        at(R.id.nav_compare_measures)
        // Leaving the photos clears the flag again.
        assertFalse(keepsScreenOn())

        // Scrolled on a phone's screen, each row shows as its own kind: a side's title alone, or a measure.
        val orange = Color.parseColor("#FFA033")
        app.scrollThrough(app.view(R.id.recy_med_list)) { position, row ->
            val side = position == 6 || position == 11
            assertEquals(side, row.findViewById<TextView>(R.id.text_muscle).currentTextColor == orange)
            assertEquals(!side, row.findViewById<View>(R.id.img_percent).visibility == View.VISIBLE)
            assertEquals(if (side) 1 else 4, app.texts(row).size)
        }
    }

    @Test
    fun choosingMarksOnlyThePickedRow() {
        // Fifteen records dated day(0) down to day(-14).
        runBlocking { repeat(15) { app.database.appDao().insertMeasures(Medidas(0, day(-it).timeInMillis, sexo = 0)) } }
        app.homeOption(0, 1)
        at(R.id.nav_measures_list)
        val choose = app.view<RecyclerView>(R.id.recyMList)
        app.waitFor { choose.adapter!!.itemCount == 15 }
        app.tap(app.row(choose, 0).findViewById<View>(R.id.cardMeasures))
        // After one tap only that card is #1EB980. Scrolling through all fifteen rows checks that
        // no reused card keeps the color.
        val green = Color.parseColor("#1EB980")
        app.scrollThrough(choose) { position, row ->
            assertEquals(position == 0, (row as MaterialCardView).cardBackgroundColor.defaultColor == green)
        }
    }

    @Test
    fun picksStayOverTheCameraRoundTrip() {
        app.addBackCamera()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        app.homeOption(0, 0)
        at(R.id.nav_add_measures)
        // A new record: woman, a photo, then the camera left without one and a gallery item that cannot be read.
        app.tap(R.id.imgWomanMed)
        choosePhoto(0)
        app.takePhoto()
        at(R.id.nav_add_measures)
        choosePhoto(0)
        at(R.id.nav_camera)
        back()
        at(R.id.nav_add_measures)
        // Backing out of the camera with no new photo keeps the earlier one shown.
        assertTrue(app.view<View>(R.id.imgClient).isShown)
        choosePhoto(1)
        app.answerGalleryUnreadable()
        assertTrue(app.dialogMessage().startsWith(app.string(R.string.msg_erro_galeria)))
        app.dialogOk()
        // captures() counts one after the failed gallery read, and none once the record is saved.
        assertEquals(1, app.captures().size)
        save()
        app.waitFor { measures().size == 1 }
        assertTrue(app.captures().isEmpty())
        val saved = measures().single()
        // sexo is 1, from imgWomanMed.
        assertEquals(1, saved.sexo)
        assertTrue(File(saved.imagem!!).exists())

        // Editing it: another gender and date, then the camera left without a photo.
        app.homeOption(0, 2)
        at(R.id.nav_measures_list)
        app.tap(app.row(app.view(R.id.recyMList), 0).findViewById<View>(R.id.cardMeasures))
        app.popupItem(R.id.header1)
        at(R.id.nav_add_measures)
        app.tap(R.id.imgManMed)
        app.tap(R.id.btnDate)
        app.pickDate(day(-3))
        choosePhoto(0)
        at(R.id.nav_camera)
        back()
        at(R.id.nav_add_measures)
        // The date picked before going to the camera is still on btnDate after coming back.
        assertEquals(sdf.format(day(-3).time), app.view<TextView>(R.id.btnDate).text.toString())
        save()
        app.waitFor { measures().single().sexo == 0 }
        // imgManMed gives sexo 0. The date is day(-3), and imagem is still the first save's photo,
        // since no new one was taken.
        assertEquals(listOf(sdf.format(day(-3).time), saved.imagem), measures().single().let { listOf(sdf.format(it.dia), it.imagem) })
    }

    @Test
    fun checksAndTheCameraRoute() {
        // Compare with fewer than two records: compara_msg, then back home.
        runBlocking { app.database.appDao().insertMeasures(Medidas(0, day(0).timeInMillis, sexo = 0)) }
        app.homeOption(0, 1)
        app.dialogSays(R.string.compara_msg)
        app.dialogOk()
        at(R.id.nav_home)

        // A value that is not a number: av7, nothing stored.
        app.homeOption(0, 0)
        at(R.id.nav_add_measures)
        app.type(R.id.edtOmbros, "1.2.3")
        app.tap(R.id.btnSaveMed)
        // 1.2.3 is not a number, so the av7 dialog shows and the record count stays at the one
        // inserted above.
        assertTrue(app.string(R.string.av7) in app.dialogTexts())
        app.dialogOk()
        assertEquals(R.id.nav_add_measures, app.nav.currentDestination!!.id)
        assertEquals(1, measures().size)

        // Gallery refused: msg_perms_gallery.
        choosePhoto(1)
        // READ_EXTERNAL_STORAGE was never granted in this test, so the app asks, and the test
        // refuses.
        answerPermission(Manifest.permission.READ_EXTERNAL_STORAGE, false)
        assertTrue(app.string(R.string.msg_perms_gallery) in app.dialogTexts())
        app.dialogOk()

        // Camera: none on the device gives av4; with one, nav_camera asks for the permission.
        val pm = shadowOf(app.activity.packageManager)
        // With neither feature, the camera choice gives av4. Turning on FEATURE_CAMERA_ANY alone
        // is enough to reach nav_camera.
        pm.setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, false)
        pm.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false)
        choosePhoto(0)
        assertTrue(app.string(R.string.av4) in app.dialogTexts())
        app.dialogOk()
        pm.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        choosePhoto(0)
        at(R.id.nav_camera)
        // Refusing CAMERA shows msg_perms_camera and returns to the add screen with the typed
        // value kept.
        answerPermission(Manifest.permission.CAMERA, false)
        assertTrue(app.string(R.string.msg_perms_camera) in app.dialogTexts())
        at(R.id.nav_add_measures)
        assertEquals("1.2.3", app.view<TextView>(R.id.edtOmbros).text.toString())
    }
}
