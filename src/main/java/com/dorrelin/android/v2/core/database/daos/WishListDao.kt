/*
 * Room queries on the WishList table that delete one itemID or all rows, check existence and
 * observe whether the table is empty.
 */
package com.dorrelin.android.v2.core.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dorrelin.android.v2.core.database.BaseDao
import com.dorrelin.android.v2.models.WishListDBModel

@Dao
abstract class WishListDao : BaseDao<WishListDBModel> {

    @Query("DELETE FROM WishList where itemID = :itemID")
    abstract fun deleteByID(itemID: Int)

    @Query("DELETE FROM WishList")
    abstract fun deleteAll()

    @Query("SELECT EXISTS ( SELECT 1 FROM WishList where itemID = :id )")
    abstract fun exists(id: Int): Boolean

    /**
     * Emits 1 while WishList has no rows and 0 otherwise, and Room re-emits whenever the table
     * changes.
     */
    @Query("SELECT NOT EXISTS ( SELECT 1 FROM WishList)")
    abstract fun isWishListEmpty(): LiveData<Int>

}
