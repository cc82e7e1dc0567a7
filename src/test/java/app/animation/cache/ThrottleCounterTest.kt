/*
 * Checks that consume lowers remaining by one, returns 0f when one is left, and stops at zero
 * rather than going negative.
 */
package app.animation.cache

import org.junit.Assert.assertEquals
import org.junit.Test

class ThrottleCounterTest {

    @Test
    fun consumeCountsDownToZero() {
        ThrottleCounter.remaining = 1
        assertEquals(0f, ThrottleCounter.consume("frame"))
        assertEquals(0, ThrottleCounter.remaining)
        ThrottleCounter.consume("frame")
        assertEquals(0, ThrottleCounter.remaining)
    }
}
