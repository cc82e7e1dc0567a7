package com.ixrara.kage.utils

import android.app.Activity
import androidx.core.view.WindowCompat

object UiUtils {

    /**
     * Lets the activity's content reach under the system bars; the caller then makes them
     * transparent.
     */
    fun setupActivity(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
