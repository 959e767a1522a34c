package com.lorsaria.pronunciationapp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.MobileAds
import com.lorsaria.pronunciationapp.R
import com.lorsaria.pronunciationapp.interfaces.ActivityCallback
import com.lorsaria.pronunciationapp.utils.AppOpenAdManager
import com.lorsaria.pronunciationapp.utils.AppUtils

/**
 * Base of every screen: inflates the screen's binding with the function the screen passes, routes
 * back presses through [handleBackPress] and tells the screen's callback when the ads are ready.
 */
abstract class BaseActivity<VB : ViewBinding>(private val bindingInflater: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    lateinit var binding: VB
        private set

    /** The screen's callback, told through onComplete when the ads are ready; null for none. */
    protected abstract fun getCallbacks(): ActivityCallback?

    /** Back hook: true lets the back press finish the screen, false means the hook consumed it. */
    protected open fun handleBackPress(): Boolean = true

    /** Whether an app-open ad may show over this screen when the app returns. */
    protected open fun isAdSupported(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (handleBackPress()) {
                    finish()
                }
            }
        })
        MobileAds.initialize(this) { getCallbacks()?.onComplete() }
    }

    override fun onResume() {
        super.onResume()
        if (isAppInBackground && isAdSupported()) {
            isAppInBackground = false
            AppOpenAdManager.getInstance()?.showAdIfReady(AppUtils.isOnline(this), true, true)
        }
    }

    fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    /** Shows the message as a toast (duration 0 short, 1 long), or else as a snackbar. */
    @JvmOverloads
    fun showMessage(message: String, asToast: Boolean = true, duration: Int = Toast.LENGTH_SHORT) {
        if (asToast) {
            showToast(this, message, duration == Toast.LENGTH_LONG)
        } else {
            showSnackbar(binding.root, message)
        }
    }

    fun showToast(context: Context, message: String, isLong: Boolean) {
        Toast.makeText(context, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /** A bar with the message at the bottom of the screen that holds [view], gone after a while. */
    fun showSnackbar(view: View, message: String) {
        val content = view.rootView.findViewById<ViewGroup>(android.R.id.content) ?: return
        val bar = TextView(this).apply {
            text = message
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundColor(ContextCompat.getColor(context, R.color.textColorMain))
            val padding = resources.getDimensionPixelSize(R.dimen.normalPadding)
            setPadding(padding, padding, padding, padding)
        }
        content.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        Handler(Looper.getMainLooper()).postDelayed({ content.removeView(bar) }, SNACKBAR_MILLIS)
    }

    companion object {
        private const val SNACKBAR_MILLIS = 2750L

        /**
         * Set when the whole app goes to the background; cleared when the app returns from an
         * activity it launched itself, so no app-open ad shows then.
         */
        @JvmStatic
        var isAppInBackground = false
    }
}
