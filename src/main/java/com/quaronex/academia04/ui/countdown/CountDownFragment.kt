/*
 * Shows a workout countdown of timed series and rests, which BroadcastService runs while this
 * fragment displays its state. On view creation it writes series and durations from navigation
 * args into static companion fields and restores pause and finished state from the "prefs"
 * SharedPreferences. It starts the service only when the stored "cinco" flag allows it. Button
 * presses go to the service as numeric "mPause" extras on startService intents. Broadcasts on
 * COUNTDOWN_BR reach updateGUI, which sets the colours, texts, visibility and per-series weight
 * and repeat values. An adaptive banner ad is loaded once after the first layout.
 */
package com.quaronex.academia04.ui.countdown

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.quaronex.academia04.MainActivity
import com.quaronex.academia04.R
import com.quaronex.academia04.data.models.CountDownO
import com.quaronex.academia04.databinding.FragmentCountDownBinding
import com.quaronex.academia04.util.BroadcastService
import com.quaronex.academia04.util.screenWidthForBanner

import java.util.Locale

class CountDownFragment : Fragment() {
    private val args: CountDownFragmentArgs by navArgs()
    /**
     * Created only when a context is available; every later use goes through a null-safe call, so
     * ad handling is skipped if it was never created.
     */
    private var adView: AdView? = null
    /**
     * The global layout listener is never removed and fires on every layout pass. This flag limits
     * loadBanner to one call, after the container has a measured width that adSize can use.
     */
    private var initialLayoutComplete = false

    private var _binding: FragmentCountDownBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private lateinit var next: Button
    private lateinit var back: Button
    private lateinit var pos: Button
    private lateinit var pre: Button
    private lateinit var txvFalta: TextView
    private lateinit var countSeries: TextView
    private lateinit var countTempoS: TextView
    private lateinit var startT: Button
    private lateinit var txtFeed: TextView
    private lateinit var txtWeight: TextView
    private lateinit var labelWeight: TextView
    private lateinit var txtRepeat: TextView
    private lateinit var labelRepeats: TextView
    private lateinit var tFeed: Array<String>
    private lateinit var cLayout: ConstraintLayout
    private lateinit var txwBC: TextView
    private lateinit var prefs: SharedPreferences
    /**
     * Copies of the "timer1" and "timer2" extras from the last broadcast. updateGUI reads them
     * before replacing them, so the preparation block sees the previous tick's state.
     */
    private var mTimerRunning = false
    private var mTimerRunning2 = false
    private var paused = false
    /**
     * True once the service reports the end of the workout, or when "pronto" was stored true. The
     * start button then acts as a close button.
     */
    private var pronto = false
    private var mfirst = false
    /**
     * Flips to true on the first tick of a series and back to false on the first tick of a rest.
     * The weight and repeat texts are therefore refreshed once per phase change, not on every
     * tick.
     */
    private var increaseCount = false

    // Arrays
    private var arrayWeights: ArrayList<String>? = null
    private var arrayRepets: ArrayList<String>? = null
    /**
     * Set by updateTextWeight and updateTextRepeats when no usable value exists for the current
     * series. setVisibility(true) reads them so it does not show an empty row again.
     */
    private var arrayError = false
    private var arrayError2 = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCountDownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This reset is overwritten later: the "sound" preference (default 1) is read after
        // populateFields, so that value replaces both this and countdown.soundT.
        toggleI = 0
        context?.let { ctx ->
            MobileAds.initialize(ctx) {}
            adView = AdView(ctx)
            binding.adViewContainerC.addView(adView)
            // Loading waits for a layout pass so that the container width read in adSize is
            // normally non-zero.
            binding.adViewContainerC.viewTreeObserver.addOnGlobalLayoutListener {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    loadBanner()
                }
            }
        }
        
        // Access safe args data
        args.timdef?.let { timdef ->
            // Weights and repetitions of each series
            args.weights?.let { weights -> arrayWeights = weights.arrayWeights }
            args.repets?.let { repets -> arrayRepets = repets.arrayRepets }
            
            // Population of static fields
            mSeries = args.series
            // Minutes and seconds become milliseconds using Long literals, so the product stays
            // Long. For example, 1 min 30 s gives 60000 + 30000 = 90000 ms.
            mStartTimeInMillis = timdef.tpsermin * 60000L + timdef.tpserseg * 1000L
            mStartTimeRest = timdef.tpresmin * 60000L + timdef.tpresseg * 1000L
        }

        // Runs after the timdef block, so when both args are present the countdown object's series
        // and times win.
        args.countdown?.let { countdown ->
            populateFields(countdown)
        }

        // Keep the screen awake while using Countdown
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        
        // The back press goes through goBack so the keep-screen-on flag is cleared and the service
        // stopped before leaving. The callback is tied to viewLifecycleOwner, so it goes away with
        // the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            goBack()
        }
        
        // Later code uses indices 0 to 3 of this array, so the resource must hold at least four
        // entries.
        tFeed = resources.getStringArray(R.array.t_feed)

        // Must run before any lateinit view field is touched; the preference restore below already
        // uses startT.
        setupComponents()
        
        prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // Defaults to true, so the first creation starts the service. Writing false afterwards
        // makes later view creations, such as after a configuration change, skip the start while
        // the stored value stays false.
        mfirst = prefs.getBoolean("cinco", true)
        paused = prefs.getBoolean("pausado", false)
        pronto = prefs.getBoolean("pronto", false)
        toggleI = prefs.getInt("sound", 1)
        
        if (mfirst) {
            activity?.let { ctx ->
                val i = Intent(ctx, BroadcastService::class.java)
                ctx.startService(i)
            }
            mfirst = false
            with(prefs.edit()) {
                putBoolean("cinco", mfirst)
                apply()
            }
        }
        // Restores the icon from the stored pause state: a black pause icon while running, a grey
        // play icon while paused.
        if (!paused) {
            startT.setBackgroundResource(R.drawable.ic_pause_timer)
            startT.backgroundTintList = ColorStateList.valueOf(Color.BLACK)
        } else {
            startT.setBackgroundResource(R.drawable.ic_play)
            startT.backgroundTintList = ColorStateList.valueOf(Color.LTGRAY)
        }
        // Rebuilds the finished screen straight away instead of waiting for the next broadcast.
        if (pronto) {
            setVisibility(false)
            startT.visibility = View.INVISIBLE
            txvFalta.visibility = View.INVISIBLE
            countSeries.visibility = View.INVISIBLE
            countTempoS.visibility = View.INVISIBLE
            cLayout.setBackgroundColor(Color.parseColor("#FF5722"))
            txtFeed.text = tFeed[2]
        }

        startT.setOnClickListener {
            if (!pronto) {
                // Reads the stored flag again rather than the field, so the toggle starts from the
                // persisted state. Command 1 is sent whether pausing or resuming, and the new
                // state is then saved for the next restore.
                paused = prefs.getBoolean("pausado", false)
                if (paused) {
                    paused = false
                    startT.setBackgroundResource(R.drawable.ic_pause_timer)
                    startT.backgroundTintList = ColorStateList.valueOf(Color.BLACK)
                    txwBC.visibility = View.INVISIBLE
                    setVisibility(true)
                } else {
                    paused = true
                    startT.setBackgroundResource(R.drawable.ic_play)
                    startT.backgroundTintList = ColorStateList.valueOf(Color.LTGRAY)
                    txwBC.visibility = View.VISIBLE
                    setVisibility(false)
                }
                sendCommand(1)
                with(prefs.edit()) {
                    putBoolean("pausado", paused)
                    apply()
                }
            } else {
                goBack()
            }
        }

        // Each button sends only a numeric code; what 90, 10, 60 and 30 do is decided by
        // BroadcastService.
        next.setOnClickListener {
            sendCommand(90)
        }

        back.setOnClickListener {
            sendCommand(10)
        }

        pos.setOnClickListener {
            sendCommand(60)
        }

        pre.setOnClickListener {
            sendCommand(30)
        }

        // Redraw view if small screen
        val display = requireActivity().resources.displayMetrics
        // heightPixels is in raw pixels, not dp, so which devices get the smaller text depends on
        // screen density.
        if (display.heightPixels <= 800) {
            countSeries.setTextSize(TypedValue.COMPLEX_UNIT_SP, 56f)
            countTempoS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 56f)
            txtFeed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        }
        binding.btnGoBack.setOnClickListener {
            goBack()
        }
    }

    /**
     * Overrides values built from timdef. tempoSerie and tempoRest are taken as milliseconds as
     * they are, while the timdef path builds milliseconds from minutes and seconds.
     */
    private fun populateFields(countDownO: CountDownO) {
         mSeries = countDownO.seriesT
         mStartTimeInMillis = countDownO.tempoSerie.toLong()
         mStartTimeRest = countDownO.tempoRest.toLong()
         toggleI = countDownO.soundT
    }

    /**
     * startService on a running service delivers the new intent to it, so this one call both
     * starts the service and sends commands to it.
     */
    private fun sendCommand(command: Int) {
        val i = Intent(requireContext(), BroadcastService::class.java)
        i.putExtra("mPause", command)
        requireContext().startService(i)
    }

    /**
     * When showing, the weight and repeat rows come back only if the last update found a value for
     * them. When hiding, all eight views are hidden without condition.
     */
    private fun setVisibility(visibility: Boolean) {
        if (visibility) {
            next.visibility = View.VISIBLE
            pos.visibility = View.VISIBLE
            back.visibility = View.VISIBLE
            pre.visibility = View.VISIBLE
            if (!arrayError) {
                txtWeight.visibility = View.VISIBLE
                labelWeight.visibility = View.VISIBLE
            }
            if (!arrayError2) {
                txtRepeat.visibility = View.VISIBLE
                labelRepeats.visibility = View.VISIBLE
            }
        } else {
            next.visibility = View.INVISIBLE
            pos.visibility = View.INVISIBLE
            back.visibility = View.INVISIBLE
            pre.visibility = View.INVISIBLE
            txtWeight.visibility = View.INVISIBLE
            labelWeight.visibility = View.INVISIBLE
            txtRepeat.visibility = View.INVISIBLE
            labelRepeats.visibility = View.INVISIBLE
        }
    }

    /**
     * Binds the lateinit fields to views of the current binding; each view creation must call it
     * again.
     */
    private fun setupComponents() {
        next = binding.btnTnext
        back = binding.btnTback
        pos = binding.btnTpos
        pre = binding.btnTpre
        startT = binding.btnCSstart
        countTempoS = binding.txwCT
        countSeries = binding.txwCS
        txvFalta = binding.txvCfalta
        txtFeed = binding.txwFeed
        cLayout = binding.countLayout
        txwBC = binding.texwBackCount
        txtWeight = binding.txvWeight
        labelWeight = binding.txwLabelWeight
        txtRepeat = binding.txvRepet
        labelRepeats = binding.labelRepet
        startT.backgroundTintList = ColorStateList.valueOf(Color.BLACK)
    }

    private fun loadBanner() {
        val adUnitId = getString(R.string.banner_ad_unit_id3)
        adView?.let { view ->
            view.adUnitId = adUnitId
            view.setAdSize(adSize)
            val adRequest = AdRequest.Builder().build()
            view.loadAd(adRequest)
        }
    }

    /**
     * Width in dp equals container pixels divided by density. For example, 1080 px at density 2.75
     * gives 392 after truncation. A width of 0 means the container is not laid out yet, and the
     * helper's screen width is used instead.
     */
    val adSize: AdSize
        get() {
            val density = resources.displayMetrics.density
            var adWidthPixels = binding.adViewContainerC.width
            if (adWidthPixels == 0) {
                adWidthPixels = screenWidthForBanner(requireActivity(), resources)
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
        }

    private fun updateGUI(intent: Intent) {
        // Intents without extras are ignored, so no field or view changes.
        if (intent.extras != null) {
            val millisUntilFinished = intent.getLongExtra("countdown",0L)
            updateCountText(millisUntilFinished)

            // Prepare
            if (intent.getBooleanExtra("prepare", false) && !preparado) {
                countTempoS.visibility = View.VISIBLE
                cLayout.setBackgroundColor(Color.parseColor("#FF5722"))
                txtFeed.text = tFeed[3]
                startT.visibility = View.INVISIBLE
                setVisibility(false)
            }
            preparado = intent.getBooleanExtra("preparado", false)
            // Preparation is done but neither timer has been reported running yet, so the series
            // count and controls are shown before the first phase begins.
            if (preparado && !mTimerRunning && !mTimerRunning2) {
                countSeries.visibility = View.VISIBLE
                startT.visibility = View.VISIBLE
                txvFalta.visibility = View.VISIBLE
                setVisibility(true)
            }
            val ss = intent.getIntExtra("ss", 0)
            countSeries.text = ss.toString()

            // Index of the current series into the weight and repeat arrays. It is set before the
            // update calls below so they read the entry for this broadcast.
            count = intent.getIntExtra("ct", 0)
            mTimerRunning = intent.getBooleanExtra("timer1", false)
            mTimerRunning2 = intent.getBooleanExtra("timer2", false)

            if (mTimerRunning) {
                // [INÍCIO SÉRIE]
                txtFeed.text = tFeed[0]
                cLayout.setBackgroundColor(Color.parseColor("#009E8F"))
                txvFalta.setText(R.string.serie)
                setVisibility(true)
                if (!increaseCount) {
                    increaseCount = true
                    updateTextWeight()
                    updateTextRepeats()
                }
            } else if (mTimerRunning2) {
                // [INÍCIO DESCANSO]
                txtFeed.text = tFeed[1]
                cLayout.setBackgroundColor(Color.parseColor("#3F51B5"))
                // Picks the singular or plural string: ss = 1 gives falta, while ss = 3 gives
                // faltam.
                if (ss < 2) {
                    txvFalta.setText(R.string.falta)
                } else {
                    txvFalta.setText(R.string.faltam)
                }
                // During a rest only the next button stays visible among the navigation buttons.
                pos.visibility = View.INVISIBLE
                back.visibility = View.INVISIBLE
                pre.visibility = View.INVISIBLE
                if (increaseCount) {
                    increaseCount = false
                    updateTextWeight()
                    updateTextRepeats()
                }
            }
            // On finish, the controls are hidden, the start button becomes a close button, and the
            // service is stopped from here as well as in goBack.
            pronto = intent.getBooleanExtra("pronto", false)
            if (pronto) {
                setVisibility(false)
                startT.setBackgroundResource(R.drawable.ic_img_close)
                startT.backgroundTintList = ColorStateList.valueOf(Color.BLACK)
                txvFalta.visibility = View.INVISIBLE
                countSeries.visibility = View.INVISIBLE
                countTempoS.visibility = View.INVISIBLE
                cLayout.setBackgroundColor(Color.parseColor("#FF5722"))
                txtFeed.text = tFeed[2]
                activity?.let { ctx ->
                    val i = Intent(ctx, BroadcastService::class.java)
                    ctx.stopService(i)
                }
            }
        }
    }
    /**
     * Holds the last "ct" value received; it starts at 0 until the first broadcast arrives.
     */
    private var count = 0
    /**
     * An empty value or "0" hides the row, and so do a null array or an out-of-range index, which
     * is caught. For example, weights ["20", "0"] with count 1 hides the row and sets arrayError.
     */
    private fun updateTextWeight() {
        try {
            // Check if array is not null
             arrayWeights?.let { arrayWeights ->
                // Get weight on index
                val weight = arrayWeights[count]
                // Set a label indicating weight and a text with the value
                if (weight.isNotEmpty() && weight != "0") {
                    arrayError = false
                    labelWeight.text =  resources.getString(R.string.weight_upper)
                    txtWeight.text = weight
                    txtWeight.visibility = View.VISIBLE
                    labelWeight.visibility = View.VISIBLE
                } else {
                    // Hide the weight label and value
                    arrayError = true
                    txtWeight.visibility = View.INVISIBLE
                    labelWeight.visibility = View.INVISIBLE
                }
            } ?: run {
                arrayError = true
                txtWeight.visibility = View.INVISIBLE
                labelWeight.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            arrayError = true
            txtWeight.visibility = View.INVISIBLE
            labelWeight.visibility = View.INVISIBLE
        }
    }

    /**
     * Works the same way as updateTextWeight, using the repeat array and arrayError2.
     */
    private fun updateTextRepeats() {
        try {
            arrayRepets?.let { arrayRepets ->
                val repets = arrayRepets[count]
                if (repets.isNotEmpty() && repets != "0") {
                    arrayError2 = false
                    labelRepeats.text =  resources.getString(R.string.repet3)
                    txtRepeat.text = repets
                    txtRepeat.visibility = View.VISIBLE
                    labelRepeats.visibility = View.VISIBLE
                } else {
                    arrayError2 = true
                    txtRepeat.visibility = View.INVISIBLE
                    labelRepeats.visibility = View.INVISIBLE
                }
            } ?: run {
                arrayError2 = true
                txtRepeat.visibility = View.INVISIBLE
                labelRepeats.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            arrayError2 = true
            txtRepeat.visibility = View.INVISIBLE
            labelRepeats.visibility = View.INVISIBLE
        }
    }

    // Shows the remaining time, given in milliseconds
    private fun updateCountText(timeF: Long) {
        // Integer division drops partial seconds, and minutes are not capped. For example, 95500
        // ms gives 95 s, shown as 01:35; 999 ms shows 00:00; 3600000 ms shows 60:00.
        val durationInSeconds: Int = (timeF / 1000).toInt()
        // Expressing Minute and Seconds from milliseconds,
        // in the format 01:35
        val minutes = (durationInSeconds / 60)
        val seconds = durationInSeconds % 60
        countTempoS.text = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    /**
     * The "preparado" value from the last broadcast; updateGUI uses it to detect the first tick of
     * preparation.
     */
    private var preparado = false

    /**
     * Registered in onResume and unregistered in onPause, so the screen updates only while
     * resumed. Broadcasts sent in between are missed, and the next one brings the view up to date.
     */
    private val br: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateGUI(intent)
        }
    }

    /**
     * The order matters: the flag is cleared and the service stopped before the back stack is
     * popped, while the activity is still reachable. Any exception is shown as a toast instead of
     * crashing.
     */
    private fun goBack() {
        // Clear the keep-screen-on flag, stop the timer service and leave
        try {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            activity?.let { ctx ->
                val i = Intent(ctx, BroadcastService::class.java)
                ctx.stopService(i)
            }
            findNavController().popBackStack()
        } catch (e: Exception) {
           context?.let { ctx ->
                Toast.makeText(ctx, " ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    public override fun onPause() {
        super.onPause()
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; the
            // catch keeps onPause from failing in that case.
            requireActivity().unregisterReceiver(br)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        adView?.pause()
    }

    public override fun onResume() {
        super.onResume()
        adView?.resume()
        (activity as MainActivity).supportActionBar?.hide()
        try {
            // Listens only for the service's COUNTDOWN_BR action; each match goes to updateGUI.
            requireActivity().registerReceiver(br, IntentFilter(BroadcastService.COUNTDOWN_BR))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adView?.destroy()
        // After this, the binding accessor throws until onCreateView runs again, so no callback
        // may touch binding after the view is destroyed.
        _binding = null
    }

     companion object {
        @JvmField
        var mSeries = 0
        @JvmField
        var mStartTimeInMillis: Long = 0
        @JvmField
        var mStartTimeRest: Long = 0
        @JvmField
        var toggleI = 0
    }
}
