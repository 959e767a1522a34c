/*
 * Checks getDateTimeDifference: 56 days back reads "2 months  ago", with two spaces, and one hour
 * back reads "1 hour ago".
 */
package com.lorsaria.pronunciationapp.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeUtilsTest {
    @Test
    fun wholeUnitsAreNamedByTheirOwnUnit() {
        val hour = 60 * 60 * 1000L
        assertEquals("2 months  ago", TimeUtils.getDateTimeDifference(System.currentTimeMillis() - 2 * 28 * 24 * hour))
        assertEquals("1 hour ago", TimeUtils.getDateTimeDifference(System.currentTimeMillis() - hour))
    }
}
