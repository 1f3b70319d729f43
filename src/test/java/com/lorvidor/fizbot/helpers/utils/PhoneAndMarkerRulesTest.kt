/*
 * Pins the string extensions trimForPhone and autoFillIsPhone, and the screen-height bands of
 * StaticVariables.getMarkerSize.
 */
package com.lorvidor.fizbot.helpers.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneAndMarkerRulesTest {

    @Test
    fun trimForPhoneRemovesBracketsDashesPlusAndSpaces() {
        assertEquals("15551234567", "+1 (555) 123-4567".trimForPhone())
        assertEquals("5551234567", "555 123 4567".trimForPhone())
        // An empty string stays empty.
        assertEquals("", "".trimForPhone())
    }

    @Test
    fun autoFillIsPhoneNeedsPhoneFormattingCharacters() {
        assertTrue("(555) 123".autoFillIsPhone())
        // A number made only of a leading plus and digits is not taken as a phone being typed.
        assertFalse("+905551234567".autoFillIsPhone())
    }

    @Test
    fun markerSizeFollowsScreenHeightBands() {
        // Heights from 720 up to 4095 fall into bands of growing size. 719 and 4096 lie outside
        // them and both get 64.
        assertEquals(36, StaticVariables.getMarkerSize(720))
        assertEquals(128, StaticVariables.getMarkerSize(1920))
        assertEquals(192, StaticVariables.getMarkerSize(4095))
        assertEquals(64, StaticVariables.getMarkerSize(719))
        assertEquals(64, StaticVariables.getMarkerSize(4096))
    }
}
