/*
 * Builds the about screen on the about library's base activity. onCreate lets the content draw
 * behind transparent status and navigation bars. onCreateHeader fills the header with the launcher
 * icon, the app name and the installed version, and onItemsCreated appends one category followed
 * by one card of text.
 */
package com.ixrara.kage.ui.about

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.ixrara.kage.R
import com.ixrara.kage.utils.UiUtils
import com.drakeet.about.AbsAboutActivity
import com.drakeet.about.Card
import com.drakeet.about.Category

class AboutActivity : AbsAboutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setupActivity(this)
        val decorView = window.decorView
        // These layout flags let content extend behind both system bars, and the transparent bar
        // colors set below only show through once the translucent flags are cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    override fun onCreateHeader(icon: ImageView, slogan: TextView, version: TextView) {
        icon.setImageResource(R.mipmap.ic_launcher)
        slogan.setText(R.string.app_name)
        // The version name is read from the package manager for this app's own package and
        // prefixed with "v", so versionName 1.2 is shown as "v1.2".
        version.text = "v${packageManager.getPackageInfo(packageName, 0).versionName}"
    }

    override fun onItemsCreated(items: MutableList<Any>) {
        items.add(Category(getString(R.string.about_category)))
        items.add(Card(getString(R.string.about_card)))
    }
}
