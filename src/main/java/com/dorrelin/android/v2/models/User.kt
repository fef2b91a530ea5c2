package com.dorrelin.android.v2.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The signed-in user, as kept by UserDao. */
@Entity
data class User(
    @PrimaryKey
    val userId: String
)
