// Stand-in for the AdMob SDK, which is an ad service: this banner view stays empty and shows no ad.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var adUnitId: String? = null
    private var adSize: AdSize? = null

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    /** Requests nothing: the view keeps showing no ad. */
    fun loadAd(adRequest: AdRequest) {}

    fun pause() {}

    fun resume() {}

    fun destroy() {}
}
