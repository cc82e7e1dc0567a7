/*
 * Checks that equalsCharSequence compares contents across CharSequence types, treats two nulls as
 * equal, and fails on one null, a case difference or a differing length.
 */
package app.utils

import app.utils.CharSequenceUtils.equalsCharSequence
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CharSequenceUtilsTest {

    @Test
    fun comparesTextCharByChar() {
        assertTrue(equalsCharSequence("kage", StringBuilder("kage")))
        assertTrue(equalsCharSequence(null, null))
        assertFalse(equalsCharSequence("kage", null))
        assertFalse(equalsCharSequence("kage", StringBuilder("kagE")))
        assertFalse(equalsCharSequence("kage", "kag"))
    }
}
