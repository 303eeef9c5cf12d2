/*
 * Small view and formatting helpers: a number formatter that groups thousands with dots, a
 * keyboard hider, and a width measure for banners that leaves out the system bars on both API
 * paths.
 */
package com.quaronex.academia04.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowInsetsCompat
import java.text.NumberFormat

fun formatThousandSeparator(value: Int, showTag: Boolean = false): String {
    var result = value.toString()
    if (result != "0") {
        try {
            val formatter: NumberFormat = NumberFormat.getCurrencyInstance()
            formatter.maximumFractionDigits = 0
            result = formatter.format(value)
            result = result.replace(",", ".")
            // strip everything around the number (the currency symbol)
            result = result.replace(result.replace("[0-9]([0-9.]*[0-9])?".toRegex(), ""), "")

            if (showTag) result = "$result Kg"
        } catch (e: Exception) {
            // On failure, whatever result holds at that point is returned.
            e.printStackTrace()
        }
    } else {
        // zero is returned unformatted
        if (showTag) result = "$result Kg"
    }
    return result
}

fun hideSoftKeyboard(view: View) {
    val imm: InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@SuppressLint("NewApi")
fun screenWidthForBanner(activity: Activity, resources: Resources): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = activity.windowManager.currentWindowMetrics;
        val insets = windowMetrics.windowInsets
            .getInsets(WindowInsets.Type.systemBars())
        // Window width minus the left and right system-bar insets; for example, 2400 px with a 126
        // px side navigation bar gives 2274.
        return windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        // Before API 30 the same subtraction uses the display width and the decor view's root
        // insets.
        val displayMetrics = resources.displayMetrics
        val decorView = activity.window.decorView
        val insets = WindowInsetsCompat
            .toWindowInsetsCompat(decorView.rootWindowInsets, decorView)
            .getInsets(WindowInsetsCompat.Type.systemBars())
        return displayMetrics.widthPixels - insets.left - insets.right
    }
}
