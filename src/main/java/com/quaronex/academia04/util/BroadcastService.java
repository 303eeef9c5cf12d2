/*
 * Runs a workout countdown as a started service. It counts a preparation phase, then alternates
 * exercise and rest timers for the configured number of series, and sends each tick as a
 * broadcast. The settings are copied from static fields of CountDownFragment when the service is
 * created, and the preparation starts right away. Commands arrive as the int extra "mPause" on
 * later start intents. Only one CountDownTimer is held in cdt at a time, and the running and pause
 * flags decide which phase a command acts on. After the last series it broadcasts "pronto" and
 * also saves that flag.
 */
package com.quaronex.academia04.util;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.quaronex.academia04.ui.countdown.CountDownFragment;

public class BroadcastService extends Service {

    /**
     * Action of every broadcast this service sends, so receivers must filter on it.
     */
    public static final String COUNTDOWN_BR = "com.quaronex.academia04.countdown_br";

    // timer 1 - exercise time countdown
    private long mTimeLeftInMillis;
    /**
     * True while the exercise timer ticks; onStartCommand and testPause read it, together with
     * mTimerRunning2 and the pause flags, to tell which phase is active.
     */
    private boolean mTimerRunning;
    /**
     * Series still to run: it drops by one at the end of each exercise, and at zero startTimer
     * starts nothing.
     */
    private int mSeries;
    private int mCount;
    private long mStartTimeInMillis;

    // timer 2 - rest time countdown
    private long mTimeLeftRest;
    private long mStartTimeRest;
    private boolean mTimerRunning2;

    // prepare
    private long mTimeLeftPrepare = 6000; // preparation countdown before the first series
    /**
     * Record which timer a pause stopped, so the next pause command restarts that same timer.
     */
    private boolean pause1 = false;
    private boolean pause2 = false;

    // tones and toggle (beeps are played only when toggleI == 1)
    private int toggleI;
    final ToneGenerator tg = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);

    /**
     * A single Intent is reused for all broadcasts, so an extra put once (such as "prepare") stays
     * in every later broadcast until it is overwritten.
     */
    Intent bi = new Intent(COUNTDOWN_BR);
    /**
     * Holds the current timer; each start replaces it, and commands cancel it before changing any
     * time left.
     */
    CountDownTimer cdt = null;

    @Override
    public void onCreate() {
        super.onCreate();
        preencheT2();
    }

    @Override
    public void onDestroy() {
        cdt.cancel();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int command;
        if (intent != null) {
            // Codes: 90 cuts the current phase to 2 s, 10 restores the full exercise time, 60
            // takes 30 s off, 30 adds 30 s, and 1 pauses or resumes; any other value is ignored.
            command = intent.getIntExtra("mPause", 0);
            switch (command) {
                case 90:
                    cdt.cancel();
                    // The running or paused timer is cut to 2 s, a paused one still waiting for
                    // the resume; before the first series the preparation is the one cut.
                    if (mTimerRunning || pause1) {
                        mTimeLeftInMillis = 2_000;
                        if (!pause1) startTimer();
                    } else if (mTimerRunning2 || pause2) {
                        mTimeLeftRest = 2_000;
                        if (!pause2) startTimerRest();
                    } else {
                        mTimeLeftPrepare = 2_000;
                        startPTimer();
                    }
                    break;
                case 10:
                    cdt.cancel();
                    mTimeLeftInMillis = CountDownFragment.mStartTimeInMillis;
                    // While paused only the time left changes; the resume starts the timer.
                    if (!pause1 && !pause2) startTimer();
                    break;
                case 60:
                    cdt.cancel();
                    mTimeLeftInMillis -= 30_000;
                    // Clamped so the timer still runs briefly: 20_000 left minus 30_000 gives
                    // -10_000, which becomes 2_000.
                    if (mTimeLeftInMillis <= 0) mTimeLeftInMillis = 2_000;
                    if (!pause1 && !pause2) startTimer();
                    break;
                case 30:
                    cdt.cancel();
                    mTimeLeftInMillis += 30_000;
                    // Capped at the full exercise time; with a start time of 60_000, 45_000 +
                    // 30_000 = 75_000 becomes 60_000.
                    if (mTimeLeftInMillis > CountDownFragment.mStartTimeInMillis) mTimeLeftInMillis = CountDownFragment.mStartTimeInMillis;
                    if (!pause1 && !pause2) startTimer();
                    break;
                case 1:
                    testPause();
                    break;
            }
        }
        // The system will not recreate the service on its own after killing it.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused, so clients control the service only through start intents.
        return null;
    }

    private void beepPlay(int beep) {
        if (toggleI == 1) {
            try {
                switch (beep) {
                    // Beep 0 and any value other than 1, 2 or 3 play the default short beep.
                    default:
                        tg.startTone(ToneGenerator.TONE_PROP_BEEP);
                        break;
                    case 1:
                        tg.startTone(ToneGenerator.TONE_PROP_BEEP2);
                        break;
                    case 2:
                        tg.startTone(ToneGenerator.TONE_CDMA_PIP);
                        break;
                    case 3:
                        tg.startTone(ToneGenerator.TONE_CDMA_ONE_MIN_BEEP);
                        break;
                }
            } catch (Exception e) {
                // A tone failure is only logged, so the calling tick still completes and its
                // broadcast is unaffected.
                e.printStackTrace();
            }
        }
    }

    private void startPTimer() {
        cdt = new CountDownTimer(mTimeLeftPrepare, 1000) {
            public void onTick(long millisUntilFinished) {
                mTimeLeftPrepare = millisUntilFinished;
                bi.putExtra("countdown", mTimeLeftPrepare);
                bi.putExtra("prepare", true);
                sendBroadcast(bi);

                // In the last 5 s, ticks above 2 s play the short beep and later ticks play the
                // second tone.
                if (mTimeLeftPrepare < 5_000) {
                    if (mTimeLeftPrepare > 2_000) beepPlay(0);
                    else beepPlay(1);
                }
            }

            public void onFinish() {
                // The exercise timer starts right away; "preparado" tells receivers the
                // preparation is over.
                startTimer();
                mTimerRunning = true;
                bi.putExtra("preparado", true);
                sendBroadcast(bi);

                tg.stopTone();
            }
        }.start();
    }

    private void startTimer() {
        // With no series left, no timer is created and cdt keeps the finished instance.
        if (mSeries > 0) {
            cdt = new CountDownTimer(mTimeLeftInMillis, 1000) {
                public void onTick(long millisUntilFinished) {
                    mTimeLeftInMillis = millisUntilFinished;
                    bi.putExtra("countdown", mTimeLeftInMillis);
                    bi.putExtra("ss", mSeries);
                    bi.putExtra("timer1", mTimerRunning);
                    bi.putExtra("timer2", mTimerRunning2);
                    sendBroadcast(bi);
                    if (mTimeLeftInMillis < 5_000) {
                        if (mTimeLeftInMillis > 2_000) beepPlay(0);
                        else if (mSeries > 1) beepPlay(1);
                    }
                }

                public void onFinish() {
                    mSeries--;
                    mCount++;

                    if (mSeries > 0) {
                        // The exercise time is reset before the rest starts, so the next series
                        // runs for the full time.
                        mTimeLeftInMillis = mStartTimeInMillis;
                        startTimerRest();
                        mTimerRunning2 = true;
                    } else {
                        bi.putExtra("pronto", true);
                        sendBroadcast(bi);
                        // Besides the broadcast, "pronto" is stored as true in the "prefs" file.
                        SharedPreferences sp = getSharedPreferences("prefs", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putBoolean("pronto", true);
                        editor.apply();
                        beepPlay(2);
                    }
                    // This is cleared after the rest timer starts, so from then on mTimerRunning2
                    // is the only running flag.
                    mTimerRunning = false;
                }
            }.start();
        }
    }

    private void startTimerRest() {
        cdt = new CountDownTimer(mTimeLeftRest, 1000) {
            public void onTick(long millisUntilFinished) {
                mTimeLeftRest = millisUntilFinished;
                bi.putExtra("countdown", mTimeLeftRest);
                bi.putExtra("ss", mSeries);
                bi.putExtra("timer1", mTimerRunning);
                bi.putExtra("timer2", mTimerRunning2);
                // Rest ticks also carry "ct", the number of series completed so far.
                bi.putExtra("ct", mCount);
                sendBroadcast(bi);
                if (mTimeLeftRest < 5_000) {
                    if (mTimeLeftRest > 2_000) beepPlay(0);
                    else beepPlay(1);
                }
            }

            public void onFinish() {
                // The full rest time is reloaded only if another rest will follow; when mSeries is
                // 1, the next exercise is the last one.
                if (mSeries > 1) mTimeLeftRest = mStartTimeRest; //start next rest
                mTimerRunning2 = false;
                startTimer();
                mTimerRunning = true;
            }
        }.start();
    }

    /**
     * The first call stops whichever timer runs and remembers it. The next call restarts it from
     * the time left at the last tick, or as a command set it during the pause.
     */
    private void testPause() {
        // The running checks come first, so a call during preparation, when no flag is set, does
        // nothing.
        if (mTimerRunning) {
            pause1 = true;
            cdt.cancel();
            mTimerRunning = false;
        } else if (mTimerRunning2) {
            pause2 = true;
            cdt.cancel();
            mTimerRunning2 = false;
        } else if (pause1) {
            pause1 = false;
            startTimer();
            mTimerRunning = true;
        } else if (pause2) {
            pause2 = false;
            startTimerRest();
            mTimerRunning2 = true;
        }
    }

    private void preencheT2() {
        // These values are read only once; later changes in CountDownFragment reach the service
        // only through commands 10 and 30, which read mStartTimeInMillis directly.
        mSeries = CountDownFragment.mSeries;
        mStartTimeInMillis = CountDownFragment.mStartTimeInMillis;
        mStartTimeRest = CountDownFragment.mStartTimeRest;
        toggleI = CountDownFragment.toggleI;

        mTimeLeftInMillis = mStartTimeInMillis;
        mTimeLeftRest = mStartTimeRest;
        mCount = 0;

        startPTimer();
    }
}
