/*
 * Follows the about menu item from MainActivity into AboutActivity and checks its header, its item
 * list and its window setup.
 */
package com.ixrara.kage.ui.about

import android.graphics.Color
import android.view.View
import com.drakeet.about.Card
import com.drakeet.about.Category
import com.ixrara.kage.R
import com.ixrara.kage.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun opensFromTheMenuWithHeaderItemsAndTransparentBars() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).clickMenuItem(R.id.action_about)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)
        // The activity is built from the same intent that MainActivity started, so any extras it
        // carries reach AboutActivity.
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()

        assertEquals(about.getString(R.string.app_name), about.sloganTextView.text)
        assertEquals("v1.0", about.versionTextView.text)
        // Exactly one Category followed by one Card, in that order.
        assertEquals(listOf(Category::class.java, Card::class.java), about.items.map { it.javaClass })
        assertEquals(Color.TRANSPARENT, about.window.statusBarColor)
        // The layout-fullscreen flag shows that the content is laid out under the status bar,
        // which the transparent color then reveals.
        assertNotEquals(0, about.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}
