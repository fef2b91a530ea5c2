/*
 * Room queries over the ItemIDsOfCart table, keyed by a nullable String itemID, for existence
 * checks, single or full deletes, and reading every row.
 */
package com.dorrelin.android.v2.core.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.dorrelin.android.v2.core.database.BaseDao
import com.dorrelin.android.v2.models.ItemIDsEntity

@Dao
abstract class ItemIDsOfCartDao : BaseDao<ItemIDsEntity> {

    /**
     * With a null itemID, SQL's = matches no row, so this returns false.
     */
    @Query("SELECT EXISTS ( SELECT 1 FROM ItemIDsOfCart WHERE itemID = :itemID )")
    abstract fun exists(itemID: String?): Boolean

    @Query("DELETE FROM ItemIDsOfCart WHERE itemID = :itemID")
    abstract fun deleteByID(itemID: String?)

    @Query("DELETE FROM ItemIDsOfCart")
    abstract fun deleteAll()

    @Query("SELECT * FROM ItemIDsOfCart")
    abstract fun findAll(): List<ItemIDsEntity>

}
