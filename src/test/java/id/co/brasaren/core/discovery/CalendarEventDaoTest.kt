/*
 * Checks the discovery Room DAO on an in-memory DiscoveryDB. A report with two attachments is
 * stored, then stored again under the same id with a new title and one link, and read back by
 * date. The test expects the newer title, the links from both inserts each tied to report id 7,
 * and nothing for another day.
 */
package id.co.brasaren.core.discovery

import androidx.room.Room
import id.co.brasaren.core.discovery.data.DiscoveryDB
import id.co.brasaren.core.discovery.model.CalendarEventReport
import id.co.brasaren.core.discovery.model.ReportAttachment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarEventDaoTest {

    /**
     * The database lives in memory and allows main-thread queries, so the DAO calls inside
     * runBlocking need no other dispatcher. Each test instance builds its own database, which
     * close shuts after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DiscoveryDB::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = db.calendarEventDAO()

    @After
    fun close() = db.close()

    private fun report(id: Long, title: String, vararg links: String) =
        CalendarEventReport(id = id, code = "BBCA", title = title, date = "2026-12-15").apply {
            // Attachments are built with only a link. The reportId check below shows that the
            // insert fills the id in from its report.
            attachments = links.map { ReportAttachment(link = it) }
        }

    @Test
    fun reportsAreStoredWithTheirAttachmentsAndReadBackByDate() = runBlocking {
        dao.insertAllReportAndAttachment(listOf(report(7, "Laporan Q3", "https://a/q3.pdf", "https://a/q3.xls")))
        // The same report again replaces the row instead of adding one.
        dao.insertAllReportAndAttachment(listOf(report(7, "Laporan Q3 (revisi)", "https://a/q3.pdf")))

        val stored = dao.getUsersWithPlaylistsByDate("2026-12-15").single()
        assertEquals("Laporan Q3 (revisi)", stored.eventReport.title)
        assertEquals(setOf("https://a/q3.pdf", "https://a/q3.xls"), stored.attachments.map { it.link }.toSet())
        assertTrue(stored.attachments.all { it.reportId == 7L })
        assertTrue(dao.getUsersWithPlaylistsByDate("2026-12-16").isEmpty())
    }
}
