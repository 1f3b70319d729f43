/*
 * Checks DateHelper.checkDateIsBiggerThanNow against timestamps in "yyyy-MM-dd HH:mm" that lie one
 * day ahead of and one month behind the device clock.
 */
package com.lorvidor.fizbot.helpers.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar

class DateHelperTest {

    @Test
    fun checkDateIsBiggerThanNowIsTrueOnlyForALaterDate() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // Offsets of a day and a month keep both dates far from the minute the format rounds to,
        // so the result does not depend on when the test runs.
        val later = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        val earlier = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        assertTrue(DateHelper.checkDateIsBiggerThanNow(format.format(later.time)))
        assertFalse(DateHelper.checkDateIsBiggerThanNow(format.format(earlier.time)))
    }
}
