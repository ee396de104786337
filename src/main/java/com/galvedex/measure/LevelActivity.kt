/*
 * Drives a bubble-level screen that turns orientation readings into tilt values for the level
 * display and plays a bip when the device is level, while managing ads, a remove-ads purchase and
 * an app update check. onCreate must assign the companion instance and sharedPref before
 * initBilling runs, because both are dereferenced there. onResume takes the shared
 * OrientationSensor, loads the saved per-orientation calibration, registers the sensors and
 * becomes their listener; onPause undoes the registration and cancels the refresh timer. Billing
 * callbacks b and d decide whether the "purchased" flag is written and whether ads are hidden or
 * shown, and initBilling skips billing and ad loading once that flag is set.
 */
package com.galvedex.measure

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.SoundPool
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast

import app.level.AcknowledgeResponseListener
import app.level.AdLoadRunnable
import app.level.BillingStateListener
import app.level.BuyClickListener
import app.level.CalibrationCallback
import app.level.DismissDialogListener
import app.level.FinishDialogListener
import app.level.FinishOnClickListener
import app.level.InterstitialCallback
import app.level.LevelModel
import app.level.Orientation
import app.level.OrientationSensor
import app.level.PromptConfirmListener
import app.level.ResetPreferencesListener
import app.level.UpdateCheckListener
import app.level.UpdateRunnable

import b.a.a.a.c_2
import b.a.a.a.d_2
import b.a.a.a.g
import b.a.a.a.h
import b.a.a.a.i
import b.a.a.a.p
import b.a.a.a.u
import b.b.b.a.a.e
import b.b.b.a.a.k
import b.b.b.a.a.x.a_2
import b.b.b.a.e.a.d2
import b.b.b.a.e.a.f4
import b.b.b.a.e.a.g4
import b.b.b.a.e.a.v1
import b.b.b.a.e.a.y0
import b.b.b.a.e.a.z0
import b.b.b.b.a.a.b_2

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList
import java.util.Arrays
import java.util.Timer
import java.util.TimerTask

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * Besides the calibration callbacks, the class implements i and h, whose b and d overrides below
 * receive purchase updates and purchase history.
 */
@Suppress("UNCHECKED_CAST")
class LevelActivity : Activity(), CalibrationCallback, i,
        h {

    /**
     * paused is set in onPause and cleared in onResume; destroyed is set once in onDestroy and
     * never cleared here.
     */
    @JvmField
    var paused: Boolean = false
    @JvmField
    var destroyed: Boolean = false


    /**
     * Nulled in onPause and onDestroy and recreated in onResume, so timer ticks that use
     * mainHandler?.post are dropped while it is null.
     */
    var mainHandler: Handler? = null

    var adHandler: Handler? = null

    var updateHandler: Handler? = null

    /**
     * Read from a string resource and compared with the product ids in each purchase history
     * record in d.
     */
    var removeAdsLabel: String = ""
    @JvmField
    var adsHidden: Boolean = false
    /**
     * Assigned only in initBilling on the connected, not-purchased path; b casts it to d_2, so
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: c_2

    /**
     * Filled in onResume from the shared OrientationSensor.instance; onPause dereferences it with
     * !!, so it relies on onResume having run first.
     */
    @JvmField
    var orientationSensor: OrientationSensor? = null
    lateinit var sharedPref: SharedPreferences


    //Strictly for bip sounds
    var soundPool: SoundPool? = null

    /**
     * Loaded from "preference_sound" in onResume, a key that onCreate writes as true every time it
     * runs.
     */
    var soundEnabled: Boolean = false

    var soundId: Int = 0

    /**
     * bipRate is the minimum gap in milliseconds between bips, and lastSoundTime is when the last
     * one played. If bipRate were 300 and the last bip was 200 ms ago, a level reading plays
     * nothing.
     */
    var bipRate: Int = 0
    var lastSoundTime: Long = 0

    @JvmField
    var billingListener: BillingFlowParams? = null

    /**
     * The manager is created in onCreate; updateRequestCode is the request code that
     * onActivityResult matches.
     */
    @JvmField
    var appUpdateManager: b_2? = null
    @JvmField
    var updateRequestCode = 100

    @JvmField
    var interstitialAdCache: a_2? = null
    /**
     * Set by the load callback in loadInterstitial and cleared to null when a load fails, so a
     * failed load leaves no earlier ad behind.
     */
    @JvmField
    var interstitialAd: a_2? = null
    /**
     * Created in onCreate or onResume only when null, and cancelled and nulled in onPause, so at
     * most one timer runs at a time.
     */
    var refreshTimer: Timer? = null


    /**
     * Order matters here: instance, the handlers and sharedPref must all exist before initBilling
     * and the update check, which read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // initBilling and the update check read this static with !!, so it must be assigned before
        // they run.
        instance = this

        FirebaseAnalytics.getInstance(this)

        //Ad mob initialisation
        val adSettings = z0.a()
        // The block runs only while neither e nor f is set, and it sets e at once under the lock
        // c. A recreated activity therefore skips this setup.
        synchronized(adSettings.c) {
            if (!adSettings.e && !adSettings.f) {
                adSettings.e = true
                try {
                    // f4.a is created lazily on first use and then reused.
                    if (f4.a == null) {
                        f4.a = f4()
                    }
                    f4.a.a(this, null)
                    adSettings.c(this)
                    adSettings.d.r0(g4())
                    adSettings.d.b()
                    adSettings.d.F(null, b.b.b.a.c.b_2<Any?>(null))
                    d2.a(this)
                    val flag: v1<Boolean> = d2.d
                    // When the flag check fails and b() does not end in "0", the code logs that
                    // initialization is unavailable for this session and stores a y0 built from
                    // adSettings in h.
                    if (!b.b.b.a.e.a.a_2.a.d.a(flag) && !adSettings.b().endsWith("0")) {
                        b.b.b.a.b.k.d_2.e0("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        adSettings.h = y0(adSettings)
                    }
                } catch (ex: RemoteException) {
                    b.b.b.a.b.k.d_2.q0("MobileAdsSettingManager initialization failed", ex)
                }
            }
        }

        // All three handlers use the main looper, so anything posted through them runs on the UI
        // thread and may touch views.
        mainHandler = Handler(Looper.getMainLooper())
        adHandler =  Handler(Looper.getMainLooper())
        updateHandler = Handler(Looper.getMainLooper())
        removeAdsLabel = getString(R.string.remove_ads)
        // The remove-ads button starts hidden; billing results later show it.
        findViewById<Button>(R.id.removeAd).visibility = View.GONE

        // The private "Levelling" file holds "purchased" and "preference_sound". Calibration is
        // stored separately, through getPreferences in onResume.
        sharedPref = getSharedPreferences("Levelling", Context.MODE_PRIVATE)

        this.initBilling()

        val context: Context? = instance
        if (null != context) {
            // The component is built at most once under a class lock, and the application context
            // is preferred over the activity.
            val component = synchronized(b.b.b.b.a.a.r::class.java) {
                if (b.b.b.b.a.a.r.a == null) {
                    val applicationContext = context.applicationContext
                    val module = b.b.b.b.a.a.g(applicationContext ?: context)
                    b.b.b.a.b.k.d_2.k(module, b.b.b.b.a.a.g::class.java)
                    b.b.b.b.a.a.r.a = b.b.b.b.a.a.s(module)
                }
                b.b.b.b.a.a.r.a
            }
            appUpdateManager = component.f.a()
            val appUpdateInfoTask = appUpdateManager!!.a()

            // The result of the update-info task goes to UpdateCheckListener; a non-OK result for
            // updateRequestCode is logged later in onActivityResult.
            appUpdateInfoTask.b(b.b.b.b.a.h.d_2.a, UpdateCheckListener(this))

        }

        // sound pool lol
        soundPool = SoundPool(1, AudioManager.STREAM_RING, 0)
        // The pool plays one stream at a time on the ring stream; the id returned here is what
        // onOrientationChanged plays.
        soundId = soundPool!!.load(applicationContext, R.raw.bip, 1)
        bipRate = getResources().getInteger(R.integer.bip_rate)


        //Binding event handler to title button
        var mTitle = findViewById<Button>(R.id.txv_title)
        mTitle.setOnClickListener(FinishOnClickListener(this))


        // Run the update task every 2 minutes
        var task = UpdateRunnable(this);
        // The first run comes 120000 ms after scheduling and repeats every 120000 ms. Each tick
        // posts UpdateRunnable to the main thread, or drops it when mainHandler is null.
        if (refreshTimer == null) {
            refreshTimer = Timer()
        }
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                mainHandler?.post(task)
            }
        }, 2 * 60000L, 2 * 60000L)


        // This overwrites any stored choice with true on every create, before onResume reads it
        // back.
        sharedPref.edit().putBoolean("preference_sound", true).apply()
        var mButton = findViewById<Button>(R.id.removeAd)
        mButton.setOnClickListener(BuyClickListener(this@LevelActivity))


    }

    /**
     * Nulling mainHandler first means no further timer ticks reach the UI while the activity is
     * paused.
     */
    override fun onPause() {
        paused = true
        mainHandler = null;
        super.onPause()

        // Clearing listening before unregistering lets onResume tell that the sensor must be
        // registered again.
        if (orientationSensor!!.listening) {
            orientationSensor!!.listening = false
            // Any exception from unregistering is swallowed, so pausing always goes on to cancel
            // the timer.
            try {
                val sensorManager = orientationSensor!!.sensorManager
                sensorManager?.unregisterListener(orientationSensor)

            } catch (e: Exception) {
            }

        }
        // A cancelled java.util.Timer cannot be scheduled again, so the field is nulled and
        // onResume builds a new one.
        refreshTimer?.cancel()
        refreshTimer = null

    }


    public override fun onResume() {
        paused = false

        PreferenceManager.getDefaultSharedPreferences(this)
        // One OrientationSensor is shared through a static, so its calibration arrays are zeroed
        // and reloaded on every resume.
        if (OrientationSensor.instance == null) {
            OrientationSensor.instance = OrientationSensor()
        }
        orientationSensor = OrientationSensor.instance!!

        soundEnabled = sharedPref.getBoolean("preference_sound", true)

        val provider = orientationSensor

        // supported == null means the check has not run yet. The result is true only when every
        // required sensor type has at least one sensor: with two required types and one of them
        // missing, it becomes false and the toast below shows on every resume.
        if (provider!!.supported == null) {
            val instance = instance

            if (instance != null) {
                provider.sensorManager = instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                var allPresent = true

                // The getSensorList call comes before && allPresent, so every type is queried even
                // after one has failed.
                for (number in provider.requiredSensors()) {
                    val type = number.toInt()
                    allPresent = provider.sensorManager!!.getSensorList(type).size > 0 && allPresent
                }
                provider.supported = allPresent

            }

        }
        if (provider.supported!!) {
            val activity = instance
            provider.calibrating = false
            // The arrays are indexed by Orientation.ordinal, so they must have one slot for each
            // value. A key such as "pitch.TOP" that was never saved loads as 0.
            Arrays.fill(provider.calibratedPitch, 0.0f)
            Arrays.fill(provider.calibratedRoll, 0.0f)
            Arrays.fill(provider.calibratedBalance, 0.0f)
            // getPreferences returns this activity's own preferences file, not the "Levelling"
            // file.
            val preferences = activity!!.getPreferences(Context.MODE_PRIVATE)
            for (orientation in Orientation.values()) {
                provider.calibratedPitch[orientation.ordinal] = preferences.getFloat("pitch.$orientation", 0.0f)
                provider.calibratedRoll[orientation.ordinal] = preferences.getFloat("roll.$orientation", 0.0f)
                provider.calibratedBalance[orientation.ordinal] = preferences.getFloat("balance.$orientation", 0.0f)
            }
            provider.sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // listening starts true and is ANDed with each registration result. If any
            // registerListener call returns false, it ends false and the activity is not attached
            // as listener. A type with no sensor is skipped rather than counted as a failure, and
            // sensor ends up holding the last type's first sensor.
            provider.listening = true
            for (number in provider.requiredSensors()) {
                val type = number.toInt()
                val sensors = provider.sensorManager!!.getSensorList(type)
                if (sensors.size > 0) {
                    provider.sensor = sensors[0]
                    provider.listening = provider.sensorManager!!.registerListener(provider, provider.sensor, SensorManager.SENSOR_DELAY_NORMAL) && provider.listening
                }
            }
            if (provider.listening) {
                // Only after every registration succeeds does the activity start receiving
                // onOrientationChanged calls.
                provider.listener = this
            }
        } else {
            Toast.makeText(this, getText(R.string.not_supported), Toast.LENGTH_SHORT).show()
        }

        // This runs on every resume, so the billing connection and ad loads are repeated; once
        // "purchased" is set, the call only hides the ads.
        this.initBilling()


        // After onCreate the timer already exists and this is skipped; after a pause it was
        // nulled, so a new one is scheduled with the same 2-minute delay and period.
        if (refreshTimer == null) {
            refreshTimer = Timer()
            refreshTimer?.schedule(object : TimerTask() {
                override fun run() {
                    mainHandler?.post(UpdateRunnable(this@LevelActivity))
                }
            }, 2 * 60000L, 2 * 60000L)
        }
        // The handlers are rebuilt before super.onResume so that timer ticks and later posts have
        // a live handler.
        mainHandler = Handler(Looper.getMainLooper())
        adHandler =  Handler(Looper.getMainLooper())
        updateHandler = Handler(Looper.getMainLooper())
        super.onResume()
    }

    /**
     * There are three outcomes: already purchased hides the ads; not purchased and online connects
     * billing and loads ads; not purchased and offline shows a dialog that cannot be cancelled.
     */
    fun initBilling() {
        if (!sharedPref.getBoolean("purchased", false)) {
            val cm = instance!!.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            // With no active network, isConnected is null, which fails the == true test and leads
            // to the offline dialog.
            val isConnected = activeNetwork?.isConnectedOrConnecting
            if (isConnected == true) {
                billingClient = d_2(null, true, this, this);
                var responseListener = BillingStateListener(this)
                val client = billingClient as d_2
                // The labelled block lets a successful bind return@stop before responseListener.b,
                // so only the already-ready, already-connecting, closed and unavailable states are
                // reported synchronously.
                run stop@ {
                    val result: g
                    // client.a is the connection state: 1 and 3 match the "connecting" and
                    // "closed" log messages, and this method sets it to 1 before binding.
                    if (client.a()) {
                        b.b.b.a.e.e.a_2.e("BillingClient", "Service connection is valid. No need to re-initialize.")
                        result = p.l
                    } else if (client.a == 1) {
                        b.b.b.a.e.e.a_2.f("BillingClient", "Client is already in the process of connecting to billing service.")
                        result = p.d
                    } else if (client.a == 3) {
                        b.b.b.a.e.e.a_2.f("BillingClient", "Client was already closed and can\'t be reused. Please create another instance.")
                        result = p.m
                    } else {
                        client.a = 1
                        // Register the purchase update receiver once
                        val connection = client.d
                        val receiver = connection.b
                        val receiverContext = connection.a
                        val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                        // The b_4 flag makes sure the purchases-updated receiver is registered
                        // only once per connection object.
                        if (!receiver.b_4) {
                            receiverContext.registerReceiver(receiver.c.b, filter)
                            receiver.b_4 = true
                        }
                        b.b.b.a.e.e.a_2.e("BillingClient", "Starting in-app billing setup.")
                        client.g = b.a.a.a.n(client, responseListener)
                        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                        intent.setPackage("com.android.vending")
                        // Only the first matching service is used, and it must belong to
                        // com.android.vending and have a class name; otherwise the code falls
                        // through to the unavailable result.
                        val services = client.e.packageManager.queryIntentServices(intent, 0)
                        if (services != null && !services.isEmpty()) {
                            val serviceInfo = services[0].serviceInfo
                            if (serviceInfo != null) {
                                val packageName = serviceInfo.packageName
                                val className = serviceInfo.name
                                var billingServiceIssue: String
                                if ("com.android.vending" == packageName && className != null) {
                                    val component = ComponentName(packageName, className)
                                    val bindIntent = Intent(intent)
                                    bindIntent.component = component
                                    bindIntent.putExtra("playBillingLibraryVersion", client.b_4)
                                    // If bindService returns false, the blocked message is logged
                                    // and the state falls back to 0 below, so a later call can try
                                    // again.
                                    if (client.e.bindService(bindIntent, client.g, 1)) {
                                        b.b.b.a.e.e.a_2.e("BillingClient", "Service was bonded successfully.")
                                        return@stop
                                    }
                                    billingServiceIssue = "Connection to Billing service is blocked."
                                } else {
                                    billingServiceIssue = "The device doesn\'t have valid Play Store."
                                }
                                b.b.b.a.e.e.a_2.f("BillingClient", billingServiceIssue)
                            }
                        }
                        // Every failure path resets the state from 1 to 0, so the "already
                        // connecting" check does not lock out later attempts.
                        client.a = 0
                        b.b.b.a.e.e.a_2.e("BillingClient", "Billing service unavailable on device.")
                        result = p.c
                    }
                    responseListener.b(result)
                }

                // Banners are requested only on the online, not-purchased path, each with its own
                // freshly built request.
                val mAdView = findViewById<AdView>(R.id.topAd)
                var adRequestBuilder = e.a_2();
                val adRequest = e(adRequestBuilder)
                mAdView.a(adRequest)

                val mAdView2 = findViewById<AdView>(R.id.bottomAd)

                var adRequest2Builder = e.a_2();
                val adRequest2 = e(adRequest2Builder)
                mAdView2.a(adRequest2)


                val adID = getString(R.string.ads_full)
                var adRequest3Builder = e.a_2();
                val adRequest3 = e(adRequest3Builder);

                // Two interstitials are requested: one for ads_full, handled by
                // InterstitialCallback, and one for ads_often through loadInterstitial, which is
                // not shown at once.
                a_2.a(this, adID, adRequest3, InterstitialCallback(this));

                loadInterstitial(false);

                // AdLoadRunnable runs once, 180000 ms later, on the main thread; if adHandler is
                // null, nothing is scheduled.
                adHandler?.postDelayed(AdLoadRunnable(this), 3 * 60000L);


            } else {
                // setCancelable(false) means only the Recheck and Close buttons can leave this
                // dialog.
                val builder = AlertDialog.Builder(this)

                builder.setTitle(getString(R.string.alert_title))
                builder.setMessage(getString(R.string.alert_msg))
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setPositiveButton("Recheck", DismissDialogListener(this@LevelActivity))

                builder.setNegativeButton("Close", FinishDialogListener(this@LevelActivity))
                val alertDialog = builder.create()
                alertDialog.setCancelable(false)
                alertDialog.show()
            }

        } else {
            // Purchased users get no billing connection and no ad requests, only hidden ad views.
            this.hideAds()
        }

    }

    /**
     * When a load succeeds, the ad is stored and, if showNow is true, shown at once on the current
     * companion instance.
     */
    fun loadInterstitial(showNow: Boolean) {
        val adID = getString(R.string.ads_often);
        var adRequestBuilder = e.a_2();
        val adRequest = e(adRequestBuilder);
        a_2.a(this, adID, adRequest, object : b.b.b.a.a.x.b_2() {

            override fun a(adError: k) { // Called to return the error if the request fails.
                interstitialAd = null
            }


            override fun b(interstitialAd: a_2) {          // Called when the interstitial ad is loaded.
                this@LevelActivity.interstitialAd = interstitialAd
                if (showNow)
                    interstitialAd.d(instance!!)
            }


        })
    }


    /**
     * Nulling the handlers makes later ?.post and ?.postDelayed calls no-ops; the companion
     * instance is left as it is.
     */
    override fun onDestroy() {
        if (null != soundPool) {
            soundPool!!.release()
        }
        destroyed = true

        adHandler = null
        mainHandler = null
        updateHandler = null
        super.onDestroy()

    }


    /**
     * A reset gives no feedback; only onCalibrationSaved shows a toast.
     */
    override fun onCalibrationReset(success: Boolean) {

    }

    override fun onCalibrationSaved(success: Boolean) {
        Toast.makeText(this, if (success) R.string.calibrate_saved else R.string.calibrate_failed, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only the remove-ads button and the flag change here; banner visibility is left untouched,
     * while hideAds hides both banners.
     */
    fun showAds() {
        adsHidden = false;
        findViewById<Button>(R.id.removeAd).visibility = View.VISIBLE
    }

    fun hideAds() {
        findViewById<Button>(R.id.removeAd).visibility = View.GONE
        findViewById<AdView>(R.id.topAd).visibility = View.GONE
        findViewById<AdView>(R.id.bottomAd).visibility = View.GONE;
        adsHidden = true

    }

    /**
     * Each purchase's purchaseState (default 1) is mapped to 2 when it is 4 and to 1 otherwise,
     * and only 1 counts as owned. For example, a state of 0 hides the ads and stores "purchased";
     * a state of 4 shows the button instead.
     */
    override fun b(billingResult: g, purchases: List<Purchase>?) {
        val responseCode = billingResult.a

        if (responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                var state = purchase.c.optInt("purchaseState", 1)
                if (state != 4) {
                    state = 1
                } else {
                    state = 2
                }
                if (state == 1) {
                    hideAds()
                    sharedPref.edit().apply {
                        putBoolean("purchased", true)
                        // commit writes synchronously, so the flag is on disk before the next
                        // initBilling check.
                        commit()
                    }

                    val response = AcknowledgeResponseListener.INSTANCE
                    // acknowledged defaults to true, so a purchase without that field is never
                    // acknowledged here.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        //acknowledge purchase
                        val accountIdentifiers = purchase.c
                        // The token comes from "token", falling back to "purchaseToken"; an empty
                        // token is answered with p.j below.
                        val out = accountIdentifiers.optString("token", accountIdentifiers.optString("purchaseToken")) ?: throw IllegalArgumentException("Purchase token must be set")
                        val payload = b.a.a.a.a_2()
                        payload.a = out
                        val client = billingClient as d_2
                        val result: BillingResult
                        // Not ready gives p.m, an empty token gives p.j and a false client.k gives
                        // p.b. Otherwise the request is submitted with a 30000 ms timeout; a
                        // non-null return means the listener is answered later, so the loop moves
                        // on, and null reports client.d() at once.
                        if (!client.a()) {
                            result = p.m
                        } else if (TextUtils.isEmpty(payload.a)) {
                            b.b.b.a.e.e.a_2.f("BillingClient", "Please provide a valid purchase token.")
                            result = p.j
                        } else if (!client.k) {
                            result = p.b
                        } else {
                            if (client.e(u(client, payload, response), 30000L, b.a.a.a.t(response), client.b()) != null) {
                                continue
                            }
                            result = client.d()
                        }
                        response.onAcknowledgePurchaseResponse(result)
                    }
                } else {
                    val button = findViewById<Button>(R.id.removeAd)
                    button.visibility = View.VISIBLE
                }
            }
        } else if (responseCode == 1) {
            showAds()
            val button = findViewById<Button>(R.id.removeAd)
            button.visibility = View.VISIBLE
        } else if (responseCode == 7) {
            hideAds()
            sharedPref.edit().apply {
                putBoolean("purchased", true)
                commit()
            }
        } else {
            showAds()
        }
    }


    /**
     * Ads are hidden only when some history record lists removeAdsLabel. A null or empty list
     * shows them, and responseCode is not consulted.
     */
    override fun d(responseCode: g, records: List<PurchaseHistoryRecord>?) {
        var purchased = false
        if (records == null) {
            showAds()
            return
        }
        if (!records.isNullOrEmpty()) {
            for (record in records) {
                val names = ArrayList<String>()
                // A record may carry a "productIds" array or a single "productId". For example,
                // ["x", removeAdsLabel] matches and stops the search.
                if (record.c.has("productIds")) {
                    val ids = record.c.optJSONArray("productIds")
                    if (ids != null) {
                        for (i in 0..ids.length() - 1) {
                            names.add(ids.optString(i))
                        }
                    }
                } else if (record.c.has("productId")) {
                    names.add(record.c.optString("productId"))
                }
                if (names.contains(removeAdsLabel)) {
                    purchased = true
                    break
                }
            }
        }

        if (purchased == true) {
            sharedPref.edit().apply {
                putBoolean("purchased", true)
                commit()
            }
            hideAds()
        } else {
            showAds()
        }
    }

    override fun onOrientationChanged(orientation: Orientation, pitch: Float, roll: Float, balance: Float) {


        //Play bip sound
        if (soundEnabled) {
            // Below SDK 20 the threshold is 0, so only an exact zero reading counts as level. With
            // a threshold of 1, a roll of 0.5 with a pitch of 179.5 is level, since 179.5 >= 179.
            var threshold = if (orientationSensor!!.sdkVersion >= 20) orientationSensor!!.threshold else 0f
            var inZeroThreshold = false

            when (orientation) {
                // A pitch near 0 or near ±180 both count as flat, so lying face up or face down
                // both bip.
                Orientation.LANDING -> inZeroThreshold = roll <= threshold && roll >= -threshold && (abs(pitch) <= threshold || abs(pitch) >= 180 - threshold)
                Orientation.TOP, Orientation.BOTTOM -> inZeroThreshold = balance <= threshold && balance >= -threshold
                Orientation.RIGHT, Orientation.LEFT -> inZeroThreshold = abs(pitch) <= threshold || abs(pitch) >= 180 - threshold
            }


            // The volume ratio follows the ring stream: for example, 3 of 7 gives about 0.43 on
            // both channels.
            if (inZeroThreshold && System.currentTimeMillis() - lastSoundTime > bipRate) {
                val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val ratio = audioManager.getStreamVolume(AudioManager.STREAM_RING).toFloat() / audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
                lastSoundTime = System.currentTimeMillis()

                soundPool!!.play(soundId, ratio, ratio, 1, 0, 1f)
            }
        }

        //Update level indicator
        var model = LevelView.model

        // A null model skips the display update; the bip above has already been handled.
        model?.apply {
            if (this.orientation != orientation) {
                changeOrientation(orientation)
            }
            this.apply {

                // While the model is locked, the tilt values stay frozen at their last readings.
                if (!this.locked) {

                    when (this.orientation) {

                        // Tilts are folded into 0–90: a pitch of 170 gives a tiltX of 10. The
                        // sines are divided by LevelModel.scale.
                        Orientation.LANDING -> {
                            tiltY = abs(roll);
                            sinX = sin(Math.toRadians(roll.toDouble())) / LevelModel.scale
                            tiltX = abs(pitch);
                            sinY = sin(Math.toRadians(pitch.toDouble())) / LevelModel.scale;
                            if (tiltX > 90)
                                tiltX = 180 - tiltX
                        }

                        // Only the X values change here, so tiltY and sinY keep whatever they held
                        // before.
                        Orientation.TOP, Orientation.BOTTOM -> {
                            tiltX = abs(balance);
                            sinX = sin(Math.toRadians(balance.toDouble())) / LevelModel.scale
                        }

                        Orientation.RIGHT, Orientation.LEFT -> {
                            tiltX = abs(pitch);
                            sinY = sin(Math.toRadians(pitch.toDouble())) / LevelModel.scale;
                            if (tiltX > 90)
                                tiltX = 180 - tiltX
                        }

                    }


                    // PERCENT maps 45° to 100, so 9° gives 20. ROOF_PITCH gives the rise per 12 of
                    // run: 45° gives 12, and 10° gives about 2.12.
                    when (this.mode) {
                        LevelModel.Mode.DEGREES -> {}
                        LevelModel.Mode.PERCENT -> {
                            this.tiltX = this.tiltX * 100 / 45;
                            this.tiltY = this.tiltY * 100 / 45;
                        }
                        LevelModel.Mode.ROOF_PITCH -> {
                            this.tiltX = tan(Math.toRadians(this.tiltX.toDouble())).toFloat() * 12;
                            this.tiltY = 12 * tan(Math.toRadians(this.tiltY.toDouble())).toFloat();
                        }
                    }

                    //Limit size
                    if (this.tiltX > this.mode.limit)
                        // Only an upper clamp is applied, because the tilts come from abs and stay
                        // non-negative in every mode.
                        this.tiltX = this.mode.limit
                    if (this.tiltY > this.mode.limit) {
                        this.tiltY = this.mode.limit
                    }

                    //limit sinX and sinY
                    if (this.sinX > 1)
                        // Dividing by LevelModel.scale can push a sine out of [-1, 1], so both are
                        // clamped back.
                        this.sinX = 1.0
                    else if (sinX < -1)
                        this.sinX = -1.0
                    if (this.sinY > 1)
                        this.sinY = 1.0
                    else if (sinY < -1)
                        this.sinY = -1.0



                    // When both sines are non-zero, f = 1/max(|cos|, |sin|) of the angle from the
                    // X axis is computed and both sines are divided by it. For example, 0.5 and
                    // 0.5 give a magnitude of 0.707, an angle of 45°, f of 1.414 and results of
                    // about 0.354 each.
                    if (this.orientation == Orientation.LANDING && this.sinX != 0.0 && this.sinY != 0.0) {
                        this.magnitude = Math.sqrt(sinX * sinX + sinY * sinY)
                        this.angle = Math.acos(Math.abs(this.sinX) / this.magnitude)
                        val f = 1 / Math.max(Math.abs(cos(this.angle)), Math.abs(sin(this.angle)))
                        this.scaleFactor = f;
                        this.sinX = this.sinX / f
                        this.sinY = this.sinY / f
                    }

                    // The model is posted to its own handler to run only when redraw is set, so
                    // the display refreshes on that handler's thread.
                    if(redraw)
                    handler.post(this)

                }
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a non-OK result for the update request is logged; every other request code is
        // ignored.
        if (requestCode == this.updateRequestCode) {
            if (resultCode != RESULT_OK) {
                d.a.a_2.a("Levelling- Update flow failed! Result code: $resultCode");
            }
        }
    }

    override fun onCreateDialog(id: Int): Dialog? {
        var dialog: AlertDialog? = null
        // Only id 1 builds the calibration dialog, and any other id returns null. Cancel dismisses
        // without a listener, while calibrate and reset go to their listeners.
        if (id == 1) {
            val builder = AlertDialog.Builder(this)
            builder
                    .setTitle(R.string.calibrate_title)
                    .setIcon(null)
                    .setCancelable(true)
                    .setPositiveButton(R.string.calibrate, PromptConfirmListener(this))
                    .setNegativeButton(R.string.cancel, null)
                    .setNeutralButton(R.string.reset, ResetPreferencesListener(this))
                    .setMessage(R.string.calibrate_message)
            dialog = builder.create()
        }
        return dialog
    }

    /**
     * The instance is set in onCreate, never cleared in this class, and read with !! by
     * initBilling, onResume and loadInterstitial.
     */
    companion object {

        @JvmField
        var instance: LevelActivity? = null



    }


}
