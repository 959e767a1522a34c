/*
 * Clicks each entry on the home screen in turn and checks which activity it starts. Reading
 * nextStartedActivity takes that intent off the queue, so each click is checked against its own
 * intent only. The map pairs each clickable view id with the activity it must open.
 */
package com.lorsaria.pronunciationapp

import android.view.View
import com.lorsaria.pronunciationapp.activities.CheckPronunciationActivity
import com.lorsaria.pronunciationapp.activities.DictionaryActivity
import com.lorsaria.pronunciationapp.activities.MainActivity
import com.lorsaria.pronunciationapp.activities.PronounsHistoryActivity
import com.lorsaria.pronunciationapp.activities.SettingActivity
import com.lorsaria.pronunciationapp.activities.SpellCheckActivity
import com.lorsaria.pronunciationapp.activities.WordTranslatorActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun eachEntryOpensItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val entries = mapOf(
            R.id.ivPronounce to CheckPronunciationActivity::class.java,
            R.id.ivHistory to PronounsHistoryActivity::class.java,
            R.id.ivTranslator to WordTranslatorActivity::class.java,
            R.id.ivDictionary to DictionaryActivity::class.java,
            R.id.llSpellChecker to SpellCheckActivity::class.java,
            R.id.ivSettings to SettingActivity::class.java
        )
        for ((id, screen) in entries) {
            activity.findViewById<View>(id)!!.performClick()
            // Compares class names because the started intent holds only the component, not a
            // running activity.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }
}
