/*
 * Base fragment for a banner already in the layout: initializeAds stores the given AdView in the
 * subclass's mAdView and sends one ad request, doing nothing while the fragment has no context.
 * The lifecycle overrides pause and resume that stored view.
 */
package com.quaronex.academia04.ui.commons.ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.quaronex.academia04.MainActivity
import androidx.fragment.app.Fragment

abstract class FragmentTopAds : Fragment() {

    abstract var mAdView: AdView?

    /**
     * Ads
     */
    fun initializeAds(adView: AdView) {

        context?.run {
            MobileAds.initialize(this) {}
            mAdView = adView
            val adRequest: AdRequest = AdRequest.Builder().build()
            mAdView?.loadAd(adRequest)
        }
    }


    /**
     * Util
     */
    fun setError(error: String) {
        (activity as MainActivity).showDialog(error)
    }

    fun showInfo(info: String) {
        (activity as MainActivity).showDialog(info, false)
    }


    /**
     * Lifecycle
     */
    public override fun onPause() {
        super.onPause()
        mAdView?.pause()
    }

    public override fun onResume() {
        super.onResume()
        mAdView?.resume()
    }
}
