/*
 * Room queries for the CartList table that delete one item, clear the table or check whether an
 * ItemID exists, alongside the shared operations from BaseDao.
 */
package com.dorrelin.android.v2.core.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.dorrelin.android.v2.core.database.BaseDao
import com.dorrelin.android.v2.models.CartListDBModel

@Dao
abstract class CartListDao : BaseDao<CartListDBModel>{

    @Query("DELETE FROM CartList where ItemID = :itemID")
    abstract fun deleteByID(itemID: Int)

    @Query("DELETE FROM CartList")
    abstract fun deleteAll()

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT EXISTS ( SELECT 1 FROM CartList where ItemID = :id )")
    abstract fun exists(id: Int): Boolean

}
