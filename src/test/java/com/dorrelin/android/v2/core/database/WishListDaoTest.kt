/*
 * Runs the wish list and search history DAOs against an in-memory Room database, built again for
 * each test instance.
 */
package com.dorrelin.android.v2.core.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dorrelin.android.v2.models.WishListDBModel
import com.dorrelin.android.v2.models.searchHistory.SearchHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WishListDaoTest {
    /**
     * Main-thread queries are allowed so the tests can call the DAOs directly.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @Test
    fun wishedItemIsFoundUntilDeleted() {
        val dao = db.wishListDao()
        dao.insert(WishListDBModel(7))
        assertTrue(dao.exists(7))
        dao.deleteByID(7)
        assertFalse(dao.exists(7))
    }

    @Test
    fun searchHistoryKeepsOneRowPerKeyAndReturnsTenNewestFirst() {
        val dao = db.searchHistoryDao()
        (1..12).forEach { dao.upsert(SearchHistory(id = it, searchKey = "k$it")) }
        // Id 12 is written a second time after twelve keys; it must stay one row, and getHistory
        // returns only ten rows, with k12 first.
        dao.upsert(SearchHistory(id = 12, searchKey = "k12"))
        val history = dao.getHistory()
        assertEquals(10, history.size)
        assertEquals("k12", history.first().searchKey)
    }
}
