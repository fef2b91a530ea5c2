/*
 * Room DAO for User with only the operations BaseDao supplies.
 */
package com.dorrelin.android.v2.core.database.daos

import androidx.room.Dao
import com.dorrelin.android.v2.core.database.BaseDao
import com.dorrelin.android.v2.models.User

@Dao
abstract class UserDao: BaseDao<User>
