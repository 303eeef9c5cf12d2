/*
 * Drives the BMI screen through AppScreen under Robolectric and checks what it shows and what it
 * stores. Each test opens the screen from the home menu and enters weight and height through calc.
 * It then reads results back from views, from the records in the app database, from the graph's
 * one series or from the limit preferences. The class boundaries the tests use are the man's 20.7,
 * 26.4, 27.8 and 31.1, and the woman's 19.1, 25.8, 27.3 and 32.3. Screens and writes change
 * asynchronously, so each step waits on the navigation destination or on the stored rows before it
 * asserts.
 */
package com.quaronex.academia04

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jjoe64.graphview.GraphView
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries
import com.quaronex.academia04.data.models.ImcO
import com.quaronex.academia04.util.sharedprefs.PrefsIMCvalues2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12: BMI, from the home menu row 4. */
@RunWith(RobolectricTestRunner::class)
class BmiTest {
    private val app = AppScreen()

    /**
     * Blocks on the first value the DAO's flow emits, so each call sees the table as it stands at
     * that moment and can be polled inside waitFor.
     */
    private fun records() = runBlocking { app.database.appDao().getAllImc().first() }
    private fun shown(id: Int) = app.view<TextView>(id).text.toString()

    private fun openBmi() {
        app.homeMenu(4)
        app.waitFor { app.nav.currentDestination!!.id == R.id.nav_bmi }
    }

    private fun calc(weight: String, height: String) {
        app.type(R.id.editTextPeso, weight)
        app.type(R.id.editTextAltura, height)
        app.tap(R.id.btnCalc)
    }

    /**
     * Collects the y values of the graph's only series over its whole x range; single() fails the
     * test if the graph holds no series or more than one.
     */
    private fun graphY(): List<Double> {
        @Suppress("UNCHECKED_CAST")
        val series = app.view<GraphView>(R.id.graphIMC).series.single() as LineGraphSeries<DataPoint>
        return series.getValues(series.lowestValueX, series.highestValueX).asSequence().map { it.y }.toList()
    }

    /** Opens the limit [button] of btnSetIMC's dialog; the edit dialog's field. */
    private fun editLimit(button: Int): EditText {
        // The limit dialog holds one button per limit. The chosen button leads to the edit
        // destination, whose own dialog carries the field and the save button.
        app.tap(R.id.btnSetIMC)
        app.tap(app.dialog().findViewById<View>(button))
        app.waitFor { app.nav.currentDestination!!.id == R.id.nav_bmi_edit }
        return app.dialog().findViewById(R.id.edtEdt)
    }

    private fun saveLimit(field: EditText, value: String) {
        field.setText(value)
        app.tap(app.dialog().findViewById<View>(R.id.btnSaveEdt))
    }

    @Test
    fun computeSaveGraphEditLimitAndList() {
        openBmi()
        // 70 / 1.75² = 70 / 3.0625 = 22.857…, shown rounded as 22.86, which lies between 20.7 and
        // 26.4 and so is normal weight.
        calc("70", "1.75")
        assertEquals("BMI 22.86", shown(R.id.editTextIMC))
        assertEquals(app.string(R.string.ideal), shown(R.id.txvResult))
        // As a woman, 80 / 3.0625 = 26.122… rounds to 26.12, which is past her second limit of
        // 25.8, so the class moves up one.
        app.tap(R.id.imgBtnWoman)
        calc("80", "1.75")
        assertEquals(app.string(R.string.pouco), shown(R.id.txvResult))

        // Both calculations are stored in order, and the second keeps the woman's sexo value 1 and
        // her class in situ.
        app.waitFor { records().size == 2 }
        assertEquals(listOf(22.86, 26.12), records().map { it.imc })
        assertEquals(listOf(0, 1), records().map { it.sexo })
        assertEquals(listOf(app.string(R.string.ideal), app.string(R.string.pouco)), records().map { it.situ })
        app.waitFor("the graph") { graphY() == listOf(22.86, 26.12) }

        // The woman's second limit 25.8 raised to 26.5: the same BMI is now normal weight.
        val field = editLimit(R.id.button6)
        assertEquals("25.8", field.text.toString())
        saveLimit(field, "26.5")
        app.waitFor { app.nav.currentDestination!!.id == R.id.nav_bmi }
        // After switch1 is tapped, calculations add no records, as the unchanged count below and
        // the zero count in bmiRoundedAndClassedByGenderLimits show.
        app.tap(R.id.switch1)
        app.tap(R.id.btnCalc)
        assertEquals(app.string(R.string.ideal), shown(R.id.txvResult))
        assertEquals(2, records().size)

        app.tap(R.id.btnListIMC)
        app.waitFor { app.nav.currentDestination!!.id == R.id.nav_bmi_list }
        val list = app.view<RecyclerView>(R.id.recy_imc_list)
        assertTrue(app.texts(app.row(list, 0)).containsAll(listOf("22.86", "70 Kg", "1.75 m", app.string(R.string.ideal))))
        // The second row is compared with the one before: (26.12 − 22.86) / 22.86 ≈ 0.1426, shown
        // as 14.3%.
        assertTrue(app.texts(app.row(list, 1)).containsAll(listOf("26.12", "80 Kg", "14.3%", app.string(R.string.pouco))))
        // header1 of the row's menu deletes that record once confirmed. The wait covers both the
        // table and the adapter, because they update separately.
        app.tap(app.row(list, 0).findViewById<View>(R.id.btn_imc_settings))
        app.popupItem(R.id.header1)
        app.dialogOk()
        app.waitFor { records().size == 1 && list.adapter!!.itemCount == 1 }
        assertEquals(26.12, records().single().imc)
    }

    @Test
    fun bmiRoundedAndClassedByGenderLimits() {
        openBmi()
        app.tap(R.id.switch1)
        // An empty weight, and then an empty height, each put an error on their own field.
        calc("", "1.75")
        assertEquals(app.string(R.string.av5), app.view<EditText>(R.id.editTextPeso).error.toString())
        calc("70", "")
        assertEquals(app.string(R.string.av6), app.view<EditText>(R.id.editTextAltura).error.toString())

        // With a height of 1 m the BMI is the weight: each class starts at its limit.
        fun classes(vararg weights: String) = weights.map { calc(it, "1"); shown(R.id.txvResult) }
        val (under, normal, slight, over, obese) =
            listOf(R.string.abaixo, R.string.ideal, R.string.pouco, R.string.acima, R.string.obesidade).map(app::string)
        // The value at each limit belongs to the class above it: 20.69 is under and 20.7 normal,
        // 26.4 is slight, 27.8 over and 31.1 obese.
        assertEquals(listOf(under, normal, normal, slight, over, over, obese),
            classes("20.69", "20.7", "26.39", "26.4", "27.8", "31.09", "31.1"))
        app.tap(R.id.imgBtnWoman)
        assertEquals(listOf(under, normal, slight, over, over, obese),
            classes("19.09", "19.1", "25.8", "27.3", "32.29", "32.3"))
        // Rounded to 2 places before it is classed: 20.6951 is 20.7, a man's normal weight.
        app.tap(R.id.imgBtnMan)
        calc("20.6951", "1")
        assertEquals("BMI 20.7" to normal, shown(R.id.editTextIMC) to shown(R.id.txvResult))
        // No record at all, because switch1 was tapped before the first calculation.
        assertEquals(0, records().size)
    }

    @Test
    fun entriesThatGiveNoBmiAreRefused() {
        openBmi()
        // A comma as the decimal separator is not accepted, and the error goes on the height
        // field.
        calc("70", "1,75")
        assertEquals(app.string(R.string.av6), app.view<EditText>(R.id.editTextAltura).error.toString())
        // With both values zero, the error is still put on the height field.
        calc("0", "0")
        assertEquals(app.string(R.string.av6), app.view<EditText>(R.id.editTextAltura).error.toString())
        calc("70", "1.75")
        app.waitFor { records().isNotEmpty() }
        // Only the valid entry was stored, so the refused ones added nothing.
        assertEquals(listOf(22.86), records().map { it.imc })
    }

    @Test
    fun firstRowOfALongListComparesWithNothing() {
        // Fifteen records a day apart (86400000 ms each), with values 21 to 35, are written
        // straight through the DAO before the screen opens.
        runBlocking { for (i in 1..15) app.database.appDao().insertImc(ImcO(0, i * 86400000L, 70.0, 1.75, 20.0 + i, "", 0)) }
        openBmi()
        app.tap(R.id.btnListIMC)
        app.waitFor { app.nav.currentDestination!!.id == R.id.nav_bmi_list }
        val list = app.view<RecyclerView>(R.id.recy_imc_list)
        app.waitFor { list.adapter!!.itemCount == 15 }
        // Binds every row by scrolling. Only the first row has an empty txvPercent and no drawable
        // in imageView14.
        app.scrollThrough(list) { position, row ->
            assertEquals(position > 0, row.findViewById<TextView>(R.id.txvPercent).text.isNotEmpty())
            assertEquals(position > 0, row.findViewById<ImageView>(R.id.imageView14).drawable != null)
        }
    }

    @Test
    fun limitChecksAndReset() {
        openBmi()
        // The man's second limit 26.4 lies between 20.7 and 27.8.
        val field = editLimit(R.id.button2)
        // Each refused value keeps the edit dialog open and sets its message on the field. The
        // cases are not a number, too low, too high, not below the next limit 27.8, and not above
        // the previous limit 20.7, so equal neighbours are refused.
        val refused = listOf(
            "" to app.string(R.string.edit_msg1),
            "." to app.string(R.string.edit_msg1),
            "14.9" to app.string(R.string.edit_msg2),
            "36.1" to app.string(R.string.edit_msg3),
            "27.8" to app.string(R.string.edit_msg4) + "27.8).",
            "20.7" to app.string(R.string.edit_msg5) + "20.7).",
        )
        refused.forEach { (value, msg) ->
            saveLimit(field, value)
            assertEquals(msg, field.error?.toString())
        }
        // After every refusal the edit destination is still current.
        assertEquals(R.id.nav_bmi_edit, app.nav.currentDestination!!.id)
        saveLimit(field, "25")
        app.waitFor { app.nav.currentDestination!!.id == R.id.nav_bmi }
        // Index 2 of PrefsIMCvalues2 holds the man's second limit, now 25.0.
        assertEquals(25.0, PrefsIMCvalues2.getIMCvalue(app.activity, 2), 0.0)

        // The woman's last limit is checked against her own third one (27.3).
        val female = editLimit(R.id.button8)
        saveLimit(female, "27.3")
        assertEquals(app.string(R.string.edit_msg5) + "27.3).", female.error?.toString())
        app.tap(app.dialog().findViewById<View>(R.id.btn_edit_cancel))
        app.waitFor { app.nav.currentDestination!!.id == R.id.nav_bmi }

        // Confirming btnSetIMC's dialog without choosing a limit brings that value back to 26.4.
        app.tap(R.id.btnSetIMC)
        app.dialogOk()
        assertEquals(26.4, PrefsIMCvalues2.getIMCvalue(app.activity, 2), 0.0)
    }
}
