/*
 * Base fragment that puts one adaptive anchored banner into a given container and pauses and
 * resumes it with the fragment. initializeAds creates the AdView and waits for a global layout, so
 * the screen width is known, before loadBanner sets the unit id and size and requests an ad.
 * Subclasses hold adView and the initialLayoutComplete flag that keeps this to one load.
 */
package com.quaronex.academia04.ui.commons.ads

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.R
import com.quaronex.academia04.util.screenWidthForBanner

abstract class FragmentBottomAds : Fragment() {

    abstract var adView: AdView?
    abstract var initialLayoutComplete: Boolean

    /**
     * Ads
     */
    private fun loadBanner(bannerIdPosition: Int) {
        this.adView?.run {

                adUnitId = getBannerId(bannerIdPosition)
                // The label picks the fragment's getAdSize, not the AdView's own getter of the
                // same name.
                setAdSize(this@FragmentBottomAds.getAdSize())

                // Create an ad request.
                val adRequest = AdRequest.Builder().build()

                // Start loading the ad in the background.
                loadAd(adRequest)

        }
    }

    fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = resources.displayMetrics
        val density = display.density
        // Calculate the width of the ad.
        var adWidthPixels = activity?.let { screenWidthForBanner(it, resources) } ?: 0
        // Pixels to dp: 1080 px at density 2.75 gives 392; with no activity the width is 0.
        val adWidth = (adWidthPixels/density).toInt()

        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)

    }


    fun initializeAds(viewContainer: FrameLayout, bannerIdPosition: Int) {

        context?.run {
            MobileAds.initialize(this) {}
            adView = AdView(this)
            viewContainer.addView(adView)

            // The listener stays registered and fires on every layout pass; the flag lets only the
            // first one load the banner.
            viewContainer.viewTreeObserver.addOnGlobalLayoutListener {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    // Load the banner ad.
                    loadBanner(bannerIdPosition)
                }
            }
        }
    }

    private fun getBannerId(position: Int): String {
        // Positions 1 and 2 map to their own units; every other position gets banner_ad_unit_id3.
        return when (position) {
            1 -> {
                getString(R.string.banner_ad_unit_id)
            }
            2 -> {
                getString(R.string.banner_ad_unit_id4)
            }
            else -> {
                getString(R.string.banner_ad_unit_id3)
            }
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
        adView?.pause()
    }

    public override fun onResume() {
        super.onResume()
        adView?.resume()
    }
}
