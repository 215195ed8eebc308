/*
 * Calls byte reversal, the short time-unit names, the delimiter matcher and the byte-range checks
 * with fixed inputs, and compares each result to a hand-worked value.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import text.search.DelimiterMatcher
import time.units.shortName
import java.util.concurrent.TimeUnit
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class UtilityCallsTest {
    @Test
    fun utilityCallsGiveTheResultsTheirCommentsState() {
        // The bytes 11 22 33 44 must come back in reverse order, 44 33 22 11.
        assertEquals(0x44332211, ByteUtils.reverseInt(0x11223344))
        assertEquals(0x0807060504030201L, ByteUtils.reverseLong(0x0102030405060708L))
        assertEquals("m", TimeUnit.MINUTES.shortName())
        assertEquals(listOf("ns", "us", "ms", "s", "m", "h", "d"), TimeUnit.values().map { it.shortName() })
        val matcher = DelimiterMatcher(listOf(",", ";;"), ignoreCase = false)
        // From index 0, ";;" starts at 4 and "," at 7, so the expected pair is the earlier match's
        // start 4 and its length 2.
        assertEquals(4 to 2, matcher("ab c;;d,e", 0))
        assertNull(matcher("abc", 0))
    }

    @Test
    fun byteRangesCompareAndCheckTheirBounds() {
        val a = byteArrayOf(1, 2, 3, 4)
        val b = byteArrayOf(9, 2, 3, 9)
        assertTrue(ByteUtils.rangeEquals(a, 1, b, 1, 2))
        assertFalse(ByteUtils.rangeEquals(a, 0, b, 0, 2))
        assertTrue(ByteUtils.rangeEquals(a, 0, b, 0, 0))
        ByteUtils.checkOffsetAndCount(10, 4, 6)
        // Each triple is size, offset, count: 4 + 7 runs past 10, -1 is negative, and offset 11
        // lies past the end.
        for (bad in listOf(longArrayOf(10, 4, 7), longArrayOf(10, -1, 1), longArrayOf(10, 11, 0))) {
            try {
                ByteUtils.checkOffsetAndCount(bad[0], bad[1], bad[2])
                // AssertionError is not caught by the handler below, so a call that returns
                // normally fails the test.
                throw AssertionError("no exception for ${bad.toList()}")
            } catch (expected: ArrayIndexOutOfBoundsException) {
            }
        }
    }
}
