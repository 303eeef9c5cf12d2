/*
 * Exercises sending a workout to the cloud store and receiving it back by key, on the send and
 * receive screens opened from the home share dialog. Each test seeds workouts into Room through
 * the dao, drives the UI through AppScreen, and reads the Firestore collections directly to see
 * what was uploaded or consumed. storeKey writes under temporary/<first two chars>/<four
 * chars>/<code>/treinos and returns "<four chars>T<code>"; storeDocs splits a key on "T" to read
 * that same path back, so the two must change together. online() switches the network the screens
 * see, and the tests expect a no_conex_net dialog when it is off.
 */
package com.quaronex.academia04

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import androidx.room.withTransaction
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.quaronex.academia04.data.models.Exercise
import com.quaronex.academia04.data.models.TableNam
import com.quaronex.academia04.data.models.Tre
import com.quaronex.academia04.data.models.Treino
import com.quaronex.academia04.data.models.WorkoutFirebase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class ShareWorkoutTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own AppScreen.
     */
    private val app = AppScreen()
    /**
     * A getter, so the dao is asked of the database on each use rather than kept in a field.
     */
    private val dao get() = app.database.appDao()
    /**
     * Day of year and year as this instance is built; expiry asserts compare against them, for
     * example a send made today must carry expDay today + 3.
     */
    private val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    @Test
    fun sendsAWorkoutChosenInThePickerAndSharesItsKey() {
        online(true)
        val name = unique("Legs")
        val photo = photo()
        // The first exercise uses the EXIF-rotated photo file with padrao 1. The second uses the
        // plain image name "abd" with padrao 0, which the assert below expects to travel
        // unchanged.
        addWorkout(name, exercise("Squat", photo, padrao = 1), exercise("Calf raise", "abd", padrao = 0))

        openShare(0)
        val picker = app.view<NumberPicker>(R.id.npSend)
        app.waitFor("the workouts in the picker") { name in picker.displayedValues }
        // Picks by the name's index in displayedValues, since the picker may list other workouts
        // as well.
        app.pick(picker, picker.displayedValues.indexOf(name))
        app.tap(R.id.btnSend)
        // Option 0 after Send uploads the whole workout; option 1, used in the receive test, opens
        // the exercise chooser instead.
        app.chooseInDialog(0)

        val key = waitForKey()
        assertTrue(key.matches(Regex(app.string(R.string.regex_key4))))
        // single() fails unless exactly one document is stored under the key.
        val sent = storeDocs(key).single()
        assertEquals(name, sent.nameU)
        assertEquals(today + 3, sent.expDay)
        assertEquals(year, sent.expYear)
        assertEquals(listOf("Squat", "Calf raise"), sent.tre.map { it.nometreino })
        assertEquals("abd", sent.tre[1].imagem)
        // The photo travels as text: its EXIF orientation, then the JPEG in base64.
        val (orientation, base64) = sent.tre[0].imagem!!.split("-")
        assertEquals("6", orientation)
        assertTrue(Regex("[A-Za-z0-9+/=\\n]+").matches(base64))

        app.tap(R.id.btn_copy_key)
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(key, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.string(R.string.key_copied), app.toast())
        app.tap(R.id.btn_share_key)
        val shared = shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(key))
        // The local exercise still points at the original file after the send.
        assertEquals(photo, app.exercises(namet(name))[0].imagem)

        // Back on the send screen, each workout is listed once.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the send screen") { app.nav.currentDestination!!.id == R.id.nav_send_workout }
        val again = app.view<NumberPicker>(R.id.npSend)
        app.waitFor("the workouts in the picker") { name in again.displayedValues }
        // The list equals its distinct() only if no workout name appears twice after coming back.
        assertEquals(again.displayedValues.distinct(), again.displayedValues.toList())
    }

    @Test
    fun receivesChosenExercisesByKeyAndOpensThem() {
        online(true)
        val name = unique("Arms")
        val photo = photo()
        addWorkout(name, exercise("Curl", photo, padrao = 1), exercise("Dips", "abd", padrao = 0),
            exercise("Skip me", "abdw", padrao = 0))
        openShare(0)
        pickBySearch(name)
        // Option 1 opens the chooser of single exercises instead of sending them all.
        app.chooseInDialog(1)
        val choose = app.view<RecyclerView>(R.id.recChooseCopyT)
        app.waitFor("the exercises to choose") { choose.adapter!!.itemCount == 3 }
        // Only the first two rows are checked, so "Skip me" stays out of the upload.
        for (i in 0..1) app.tap(app.row(choose, i).findViewById<View>(R.id.checkBoxCopyT))
        app.tap(R.id.btnCopyCh)
        val key = waitForKey()

        app.backTo(R.id.nav_home)
        openShare(1)
        app.type(R.id.edtCode, key)
        // With checkBoxGoR checked, receiving ends on the exercises screen of the new workout, as
        // the wait below expects.
        app.view<CheckBox>(R.id.checkBoxGoR).isChecked = true
        app.tap(R.id.btnFragReceive)
        app.waitFor("the received exercises") { app.nav.currentDestination!!.id == R.id.nav_exercises }
        val shown = app.view<RecyclerView>(R.id.recyExercises)
        app.waitFor("the rows") { shown.adapter!!.itemCount >= 2 }
        assertTrue("Curl" in app.texts(app.row(shown, 0)))
        assertTrue("Dips" in app.texts(app.row(shown, 1)))

        // The received copy keeps the sender's display name but gets a namet different from the
        // original's, so both rows exist side by side.
        val copy = app.workouts().single { it.nameu == name && it.namet != namet(name) }
        val received = app.exercises(copy.namet!!)
        assertEquals(listOf("Curl", "Dips"), received.map { it.nometreino })
        // Weight, reps and sets of Dips arrive as exercise() set them: 20, 10 and 3.
        assertEquals(listOf("20", "10", "3"), received[1].let { listOf(it.peso01, it.repet01, it.serie01) })
        val written = received[0].imagem!!
        // On receipt the photo is written to a new file, so its path differs; it decodes back to
        // 48 x 32 and gets orientation 6 from the prefix.
        assertNotEquals(photo, written)
        val image = BitmapFactory.decodeFile(written)
        assertEquals(48 to 32, image.width to image.height)
        assertEquals(6, ExifInterface(written).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))
        // Receiving deletes the documents under the key, which is why the second use below gets
        // no_find_key.
        assertTrue(storeDocs(key).isEmpty())

        // The key was used up.
        app.backTo(R.id.nav_home)
        openShare(1)
        app.type(R.id.edtCode, key)
        app.tap(R.id.btnFragReceive)
        app.dialogSays(R.string.no_find_key)
    }

    @Test
    fun sendIsRefusedOfflineEmptyOverTwentyAndAfterTenADay() {
        val empty = unique("Empty")
        addWorkout(empty)
        val big = unique("Big")
        // 21 exercises, one more than the limit of 20 checked below.
        addWorkout(big, *Array(21) { exercise("Ex %02d".format(it), "abd", padrao = 0) })
        // Nine sends made today already, and last year's limit still stored.
        app.activity.getSharedPreferences("MyPrefsSend", Context.MODE_PRIVATE).edit()
            .putInt("sendTimes", 1).putInt("data_ultimo_envio", today)
            .putInt("yearControl", year - 1).putInt("dateControl", 366).commit()
        openShare(0)

        // The network goes off only after the screen is open, so the refusal comes from the Send
        // tap itself.
        online(false)
        app.tap(R.id.btnSend)
        assertTrue(app.string(R.string.no_conex_net) in app.dialogTexts())
        online(true)
        // A search with no match shows find_workout; picking a workout with no exercises shows
        // noReg.
        app.search(R.id.txInputSend, "no such workout")
        app.dialogSays(R.string.find_workout)
        pickBySearch(empty)
        app.dialogSays(R.string.noReg)

        pickBySearch(big)
        // The dialog names the limit 20 and this workout's count 21; OK leads to the exercise
        // chooser.
        app.waitFor("the limit") {
            "${app.string(R.string.limit_exerc)} 20. ${app.string(R.string.limit_exerc2)} 21" in app.dialogTexts()
        }
        app.dialogOk()
        app.waitFor("the choice") { app.nav.currentDestination!!.id == R.id.nav_choose_exercises }
        app.waitFor("the exercises") { app.view<RecyclerView>(R.id.recChooseCopyT).adapter!!.itemCount == 21 }
        // btnCheckCopyT checks all 21 rows, so the copy is still over the limit and the screen
        // stays.
        app.tap(R.id.btnCheckCopyT)
        app.tap(R.id.btnCopyCh)
        assertTrue(app.dialogTexts().any { it.startsWith("${app.string(R.string.limit_exerc)} 20. ") && it.trim().endsWith(" 21") })
        assertEquals(R.id.nav_choose_exercises, app.nav.currentDestination!!.id)

        // With one unchecked, the other 20 go: the tenth send of the day. The next is refused.
        app.tap(app.row(app.view(R.id.recChooseCopyT), 0).findViewById<View>(R.id.checkBoxCopyT))
        app.tap(R.id.btnCopyCh)
        // The stored document holds exactly the 20 checked exercises.
        assertEquals(20, storeDocs(waitForKey()).single().tre.size)
        val prefs = app.activity.getSharedPreferences("MyPrefsSend", Context.MODE_PRIVATE)
        assertEquals(10, prefs.getInt("sendTimes", 0))
        // Once the daily count reaches 10, dateControl moves to the day after today, and the next
        // Send below is refused with msg_limit_sends.
        assertEquals(today + 1, prefs.getInt("dateControl", 0))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the send screen") { app.nav.currentDestination!!.id == R.id.nav_send_workout }
        app.tap(R.id.btnSend)
        assertTrue(app.string(R.string.msg_limit_sends) in app.dialogTexts())
    }

    @Test
    fun receiveChecksTheKeyAndItsExpiry() {
        openShare(1)
        online(false)
        // Each receive() types a key and taps Receive; offline, the no_conex_net dialog shows.
        receive("0111TOP0123456789")
        assertTrue(app.string(R.string.no_conex_net) in app.dialogTexts())
        online(true)
        // An empty key sets error_faltou_chave on the field. A key of 13 chars, short of the 17
        // that storeKey makes, sets error_chave_p.
        receive("")
        assertEquals(app.string(R.string.error_faltou_chave), app.view<EditText>(R.id.edtCode).error)
        receive("0111TOP012345")
        assertEquals(app.string(R.string.error_chave_p), app.view<EditText>(R.id.edtCode).error)
        // Full length, but with version "XY" instead of the OP and PW used here:
        // key_not_found_version shows and the button is enabled again.
        receive("0111TXY0123456789")
        assertTrue(app.string(R.string.key_not_found_version) in app.dialogTexts())
        assertTrue(app.view<View>(R.id.btnFragReceive).isEnabled)

        // expDay yesterday in the current year has lapsed: msg_expi shows, the label reads
        // msg_expi2, and the documents are deleted.
        val expired = storeKey("OP", WorkoutFirebase("1", listOf(exercise("Old", "abd", 0)), today - 1, year, unique("Old")))
        receive(expired)
        app.dialogSays(R.string.msg_expi)
        assertEquals(app.string(R.string.msg_expi2), app.view<TextView>(R.id.textLblKey2).text.toString())
        assertTrue(storeDocs(expired).isEmpty())
    }

    @Test
    fun twoKeysOnOneScreenBringInTwoWorkouts() {
        online(true)
        val first = unique("Current")
        val older = unique("Older")
        // The OP key stores a WorkoutFirebase of Exercise rows and the PW key a Tre of Treino
        // rows; both must end up in Room.
        val opKey = storeKey("OP", WorkoutFirebase("1", listOf(exercise("Lunge", "abd", 0)), today, year, first))
        val pwKey = storeKey("PW", Tre("1", listOf(Treino(nometreino = "Plank", grupo = "Abs", imagem = "abdw")), today, year, older))
        openShare(1)
        receive(opKey)
        app.waitFor("the first workout") { app.string(R.string.msg_receive) == app.view<TextView>(R.id.textLblKey2).text.toString() }
        nextSecond()
        // Clearing the label makes the next wait see msg_receive set again by the second receive,
        // not left over from the first.
        app.view<TextView>(R.id.textLblKey2).text = ""
        receive(pwKey)
        app.waitFor("the second workout") { app.string(R.string.msg_receive) == app.view<TextView>(R.id.textLblKey2).text.toString() }

        val workouts = app.workouts()
        app.waitFor("their exercises") {
            // A wait, because the exercises may be written after the label changes.
            app.exercises(workouts.single { it.nameu == older }.namet!!).map { it.nometreino } == listOf("Plank")
        }
        assertEquals(listOf("Lunge"), app.exercises(workouts.single { it.nameu == first }.namet!!).map { it.nometreino })
    }

    @Test
    fun receiveCountsTheExpiryByYearAndDay() {
        online(true)
        openShare(1)
        // Last year's key has lapsed, whatever its day.
        receive(storeKey("OP", WorkoutFirebase("1", listOf(exercise("Old", "abd", 0)), today + 1, year - 1, unique("Old"))))
        app.dialogSays(R.string.msg_expi)
        // A key sent at the end of last year counts its days on past the year's end; one dated next year holds.
        val lastYearDays = GregorianCalendar(year - 1, Calendar.JANUARY, 1).getActualMaximum(Calendar.DAY_OF_YEAR)
        val names = listOf(unique("Late"), unique("Next"))
        // Worked example: with today 100 and a 365-day last year, the late key carries day 465 of
        // last year, which counts on to day 100 of this year and is still valid. The other key
        // carries day 1 of next year.
        for ((name, expiry) in names.zip(listOf(lastYearDays + today to year - 1, 1 to year + 1))) {
            nextSecond()
            app.view<TextView>(R.id.textLblKey2).text = ""
            receive(storeKey("OP", WorkoutFirebase("1", listOf(exercise("New", "abd", 0)), expiry.first, expiry.second, name)))
            app.waitFor("$name received") { app.string(R.string.msg_receive) == app.view<TextView>(R.id.textLblKey2).text.toString() }
        }
        app.waitFor("both workouts") { app.workouts().mapNotNull { it.nameu }.containsAll(names) }
    }

    @Test
    fun aKeyWithAnEmptyWorkoutSaysSoAndFreesTheButton() {
        online(true)
        openShare(1)
        // An empty exercise list gives error_receive and re-enables Receive.
        receive(storeKey("OP", WorkoutFirebase("1", listOf(), today, year, unique("Empty"))))
        app.dialogSays(R.string.error_receive)
        assertTrue(app.view<View>(R.id.btnFragReceive).isEnabled)
    }

    @Test
    fun doneTwiceWhileReceivingBringsTheWorkoutOnce() {
        online(true)
        openShare(1)
        val name = unique("Twice")
        app.type(R.id.edtCode, storeKey("OP", WorkoutFirebase("1", listOf(exercise("Row", "abd", 0)), today, year, name)))
        // Two Done actions in a row; the assert below expects one workout row.
        repeat(2) { app.view<TextView>(R.id.edtCode).onEditorAction(EditorInfo.IME_ACTION_DONE) }
        app.waitFor("the workout") { app.string(R.string.msg_receive) == app.view<TextView>(R.id.textLblKey2).text.toString() }
        // Room writes one transaction at a time: an empty one after the app's own waits for them.
        runBlocking { app.database.withTransaction { } }
        assertEquals(1, app.workouts().count { it.nameu == name })
    }

    @Test
    fun leavingTheReceiveScreenBeforeTheStoreAnswersKeepsTheKey() {
        online(true)
        openShare(1)
        val key = storeKey("OP", WorkoutFirebase("1", listOf(exercise("Row", "abd", 0)), today, year, unique("Kept")))
        app.type(R.id.edtCode, key)
        // Clicks, then goes back at once. The key's document is still there afterwards, so the
        // receive never consumed it.
        app.view<View>(R.id.btnFragReceive).performClick()
        backNow()
        assertEquals(R.id.nav_home, app.nav.currentDestination!!.id)
        assertEquals(1, storeDocs(key).size)
    }

    @Test
    fun leavingTheKeyScreenBeforeTheStoreAnswers() {
        online(true)
        val name = unique("Gone")
        addWorkout(name, exercise("Squat", "abd", padrao = 0))
        openShare(0)
        pickBySearch(name)
        // Counts the documents before option 0 is chosen, so the loop below can tell when the
        // upload has landed.
        val stored = FirebaseFirestore.getInstance().documents.size
        val list = (app.dialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(0, null, list), 0, list.adapter.getItemId(0))
        // The upload is made; the user goes back before its answer comes.
        val end = System.currentTimeMillis() + 10000
        // Runs main-looper tasks one at a time and stops as soon as the count grows or 10 seconds
        // pass, so later tasks have not yet run when back is pressed.
        while (FirebaseFirestore.getInstance().documents.size == stored && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        backNow()
        // Back from there returns to the send screen.
        assertEquals(R.id.nav_send_workout, app.nav.currentDestination!!.id)
    }

    // ---- helpers ----

    private fun online(on: Boolean) {
        val cm = app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Marks the default network active or not. When on, it also gives the active network Wi-Fi
        // transport capabilities.
        shadowOf(cm).setDefaultNetworkActive(on)
        if (on) {
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        }
    }

    /** A JPEG of the user's own, 48 x 32, turned 90 degrees in its EXIF data. */
    private fun photo(): String {
        // nanoTime in the name gives each call its own file.
        val file = File(app.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "own${System.nanoTime()}.jpg")
        val bitmap = Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The orientation is written after compress, because Bitmap.compress writes no EXIF tags.
        ExifInterface(file.absolutePath).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        return file.absolutePath
    }

    /**
     * A complete exercise with weight 20, reps 10, sets 3 and total 600; addWorkout fills in namet
     * later.
     */
    private fun exercise(name: String, image: String, padrao: Int) = Exercise().apply {
        nometreino = name; grupo = "Legs"; imagem = image; this.padrao = padrao; tipofoto = 50
        peso01 = "20"; repet01 = "10"; serie01 = "3"; total = 600
    }

    /**
     * Keeps only letters and digits after "wt", for example "Big-7" becomes "wtBig7".
     */
    private fun namet(name: String) = "wt" + name.filter { it.isLetterOrDigit() }

    private fun addWorkout(name: String, vararg exercises: Exercise) = runBlocking {
        // Inserts the workout row, then its exercises, each tagged with the same namet so they
        // belong to it.
        dao.insertWorkout(TableNam(0, namet(name), name, "#2A3F5E", "#D7D7D7", null))
        dao.insertExercisesList(exercises.map { it.apply { namet = namet(name) } })
    }

    /** Home menu row 1, then [option] of the share dialog. */
    private fun openShare(option: Int) {
        app.homeOption(1, option)
        // Option 0 leads to the send screen, any other to the receive screen.
        val screen = if (option == 0) R.id.nav_send_workout else R.id.nav_receive_workout
        app.waitFor("the share screen") { app.nav.currentDestination!!.id == screen }
    }

    /** Searches the send screen for [name] and taps the workout found. */
    private fun pickBySearch(name: String) {
        app.search(R.id.txInputSend, name)
        val found = app.view<RecyclerView>(R.id.rcExercises)
        // Row 0, since the search narrows the list to the workout named.
        app.waitFor("$name found") { name in app.texts(app.row(found, 0)) }
        app.tap(app.row(found, 0).findViewById<View>(R.id.cardWorkout))
        app.waitFor("an answer") { app.dialog().isShowing }
    }

    /** Presses back and lets the screen go at once, as it does while the store has not yet answered. */
    private fun backNow() {
        app.activity.onBackPressedDispatcher.onBackPressed()
        // Applies the back navigation now instead of leaving it for the looper.
        app.navHost.childFragmentManager.executePendingTransactions()
        app.idle()
    }

    private fun receive(key: String) {
        app.type(R.id.edtCode, key)
        app.tap(R.id.btnFragReceive)
    }

    private fun waitForKey(): String {
        app.waitFor("the key") { app.view<TextView>(R.id.edit_key).text.isNotEmpty() }
        return app.view<TextView>(R.id.edit_key).text.toString()
    }

    /** Stores [workout] as a sender would, under a new key of [version]. */
    private fun storeKey(version: String, workout: Any): String {
        // nanoTime modulo 10^10, padded to 10 digits: 1234567 gives "0001234567", so with OP the
        // code is "OP0001234567" and the key "0111TOP0001234567", 17 chars.
        val code = version + (System.nanoTime() % 10_000_000_000L).toString().padStart(10, '0')
        FirebaseFirestore.getInstance().collection("temporary").document("01").collection("0111")
            .document(code).collection("treinos").add(workout)
        return "0111T$code"
    }

    /** The documents the store holds under [key]. */
    private fun storeDocs(key: String): List<WorkoutFirebase> {
        // "0111TOP0001234567" splits into "0111" and "OP0001234567", so the version must contain
        // no "T". Taking two chars of "0111" gives "01", the parent document storeKey writes
        // under.
        val (coll, doc) = key.split("T")
        var result: QuerySnapshot? = null
        FirebaseFirestore.getInstance().collection("temporary").document(coll.take(2)).collection(coll)
            .document(doc).collection("treinos").get().addOnSuccessListener(OnSuccessListener { result = it })
        // The get is asynchronous; this waits until its success listener has set result.
        app.waitFor("the store") { result != null }
        // Each document becomes a WorkoutFirebase, the type whose tre list and expiry fields the
        // asserts read.
        return result!!.map { it.toObject(WorkoutFirebase::class.java) }
    }
}
