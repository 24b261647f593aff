package com.example.selfuninstall

import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun launchShowsTextsAndButton() {
        mapOf(R.id.brandText to R.string.brand, R.id.headlineText to R.string.headline, R.id.bodyText to R.string.body,
            R.id.footnoteText to R.string.footnote, R.id.uninstallButton to R.string.uninstall_button).forEach { (view, text) ->
            assertEquals(activity.getString(text), activity.findViewById<TextView>(view)!!.text.toString())
        }
    }
}
