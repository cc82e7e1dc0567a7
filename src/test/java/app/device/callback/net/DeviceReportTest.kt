/*
 * Pins the line format version-->timestamp-->name-->code-->payload: code parses to an Int, a
 * missing payload serializes as a trailing empty field, and short or non-numeric lines throw,
 * which TCPService treats as the end of a link.
 */
package app.device.callback.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DeviceReportTest {

    @Test
    fun parsesAndSerializes() {
        val report = DeviceReport("1-->123-->tv-->2-->hello")
        assertEquals(listOf("1", "123", "tv", 2, "hello"), listOf(report.version, report.timestamp, report.deviceName, report.code, report.payload))
        assertEquals("1-->123-->tv-->2-->hello", report.serialize())
        assertEquals("1-->123-->tv-->2-->", DeviceReport("1-->123-->tv-->2").serialize())
    }

    @Test
    fun rejectsShortLinesAndNonIntegerCodes() {
        assertThrows(IndexOutOfBoundsException::class.java) { DeviceReport("1-->123-->tv") }
        assertThrows(NumberFormatException::class.java) { DeviceReport("1-->123-->tv-->x") }
    }
}
