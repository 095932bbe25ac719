/*
 * Shows an animated splash logo while the app status is fetched, then chooses the next step once
 * both have finished. onCreate starts the status request in a coroutine that waits on the
 * bootstrapper job. The GIF listener completes that job when the single play of the animation
 * ends, or at once if the image fails to load. updateState then either shows a retry dialog,
 * closes the app, opens MainActivity, or shows a new-version dialog. The base context is forced to
 * Arabic before any of this runs.
 */
package ps.alqassam.alqassamnews.ui.screens.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.messaging.FirebaseMessaging
import app.splash.DismissListener
import app.splash.DownloadClickListener
import app.splash.InjectableActivity as BaseActivity
import app.splash.UpdateState
import app.ui.ScreenSizeKt.getScreenWidth as screenWidth
import html.HtmlFormatter
import java.util.Locale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layout.contentWidth
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.databinding.ActivitySplashBinding
import ps.alqassam.alqassamnews.databinding.DialogNewVersionBinding
import ps.alqassam.alqassamnews.databinding.DialogNoInternetConnectionBinding
import ps.alqassam.alqassamnews.service.NotificationData
import ps.alqassam.alqassamnews.ui.dialogs.NoInternetRetryListener
import ps.alqassam.alqassamnews.ui.screens.MainActivity
import localization.LocaleContextWrapper as LocaleHelper

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    private val viewModel: SplashViewModel by viewModels()

    /**
     * Returning false from both callbacks leaves Glide's own handling in place, so the GIF is
     * still set into the ImageView. Either callback is enough to release the waiting coroutine.
     */
    private val glideListener = object : RequestListener<GifDrawable> {
        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Play the splash animation once and continue when it ends
            resource.setLoopCount(1)
            // The callback is registered before Glide starts the drawable, so the end of the one
            // allowed loop is caught.
            resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    proceedToNext(this@SplashActivity)
                }
            })
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean
        ): Boolean {
            //just start the main activity
            proceedToNext(this@SplashActivity)
            return false
        }
    }

    @SuppressLint("CheckResult")
    private fun updateState(updateState: UpdateState) {
        // Idle is the no-connection result. Success carries the enabled flag, the new-version flag
        // and the release details.
        when (updateState) {
            is UpdateState.Idle -> {
                //No internet connection
                MaterialAlertDialogBuilder(this).apply {
                    val noInternetConnectionBinding = DialogNoInternetConnectionBinding.inflate(layoutInflater)

                    setView(noInternetConnectionBinding.root)
                    setCancelable(false)

                    val dialog = show()
                    // These calls stop the back key and outside taps from dismissing the dialog,
                    // so only Close or Retry leave it.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)

                    noInternetConnectionBinding.btnClose.setOnClickListener { finishAffinity() }
                    noInternetConnectionBinding.btnRetry.setOnClickListener(
                        // Asks the server again and acts on the new answer.
                        NoInternetRetryListener(this@SplashActivity, dialog) {
                            // The new status goes straight back into updateState without waiting
                            // on the bootstrapper, which is already complete by now. A second Idle
                            // result opens a fresh dialog.
                            lifecycleScope.launch { updateState(viewModel.getAppStatus()) }
                        }
                    )
                }
            }

            is UpdateState.Success -> {
                // The branches are checked in order, so a disabled app closes even when a newer
                // version exists.
                when {
                    //App lock
                    updateState.isAppEnabled.not() -> finishAffinity()


                    // No update available - start Main Activity
                    updateState.isNewVersion.not() -> launchMainActivity(this)

                    // the update available
                    else -> {
                        MaterialAlertDialogBuilder(this).apply {
                            val newVersionBinding = DialogNewVersionBinding.inflate(layoutInflater)
                            val release = updateState.release

                            setView(newVersionBinding.root)
                            setCancelable(false)
                            setOnDismissListener(DismissListener(release, this@SplashActivity))

                            val dialog = show()
                            when {
                                // A forced upgrade hides Cancel but keeps its space, since
                                // INVISIBLE is not GONE. It also blocks back and outside
                                // dismissal, so Download is the only action left.
                                release.forceUpgrade -> {
                                    newVersionBinding.btnCancel.isClickable = false
                                    newVersionBinding.btnCancel.isEnabled = false
                                    newVersionBinding.btnCancel.visibility = View.INVISIBLE
                                    dialog.setCancelable(false)
                                    dialog.setCanceledOnTouchOutside(false)
                                }
                                else -> newVersionBinding.btnCancel.setOnClickListener { dialog.dismiss() }
                            }

                            newVersionBinding.tvVersionName.text = release.version
                            newVersionBinding.tvVersionMessage.setText(
                                HtmlFormatter.fromHtml(release.message),
                                TextView.BufferType.SPANNABLE
                            )
                            newVersionBinding.btnSave.setOnClickListener(
                                DownloadClickListener(
                                    this@SplashActivity, release, dialog
                                )
                            )
                        }
                    }


                }
            }
        }
    }

    /**
     * This job has no body and finishes only through proceedToNext. join() in onCreate suspends
     * until then. Calling complete() again has no effect, because it returns false once the job is
     * done.
     */
    private val bootstrapper: CompletableJob = Job()

    /** Opens the main screen; the new-version dialog's dismiss listener calls this. */
    fun launchMainActivity() = launchMainActivity(this)

    companion object {
        // Lets Java code call proceedToNext as a static method of SplashActivity.
        @JvmStatic
        fun proceedToNext(act: SplashActivity) {
            act.bootstrapper.complete()
        }

        // Called once both splash animation and app status are done
        private fun launchMainActivity(act: SplashActivity) {
            act.apply {
                applicationContext.apply {
                    // Firebase is initialised on the application context just before messaging is
                    // used. The app then subscribes to the "public" topic.
                    Firebase.initialize(applicationContext)
                    FirebaseMessaging.getInstance().subscribeToTopic("public")
                }
                val intent = Intent(this, MainActivity::class.java)

                // The safe cast gives null when the extra is missing or has another type. Only a
                // real NotificationData is passed on to MainActivity.
                val notificationData: NotificationData? =
                    act.intent.extras?.get("notification_data") as? NotificationData
                if (notificationData != null) intent.putExtra("notification_data", notificationData)
                startActivity(intent)
                overridePendingTransition(R.anim.pull_up_from_bottom, R.anim.push_out_to_top)

            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The status request runs while the animation plays. For example, if the status returns at
        // 0.5 s and the animation ends at 2 s, updateState runs at 2 s. The coroutine is tied to
        // the lifecycle and is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            val updateState = viewModel.getAppStatus()
            bootstrapper.join()
            updateState(updateState)
        }

        // Stores the screen width less 32 in the shared contentWidth. For example, a width of 1080
        // gives 1048.
        contentWidth = screenWidth(this) - 32

        // The GIF is decoded, centre-cropped and faded in over 300 ms. DATA caching keeps the
        // source bytes on disk.
        Glide.with(binding.ivSplash)
            .asGif()
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .load(R.drawable.logo_splash)
            .listener(glideListener)
            .into(binding.ivSplash)
    }

    /**
     * Wrapping happens before super.attachBaseContext, so every resource lookup in this activity
     * uses the Arabic locale.
     */
    override fun attachBaseContext(newBase: Context) { //Language configure
        val locale = Locale("ar")
        val contextWithLocale = LocaleHelper.wrap(newBase, locale)
        super.attachBaseContext(contextWithLocale)
    }
}
