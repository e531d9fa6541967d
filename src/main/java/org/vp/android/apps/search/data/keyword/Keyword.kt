package org.vp.android.apps.search.data.keyword

import androidx.room.Entity
import androidx.room.PrimaryKey

// Entity class
@Entity(tableName = "keywords")
data class Keyword(
    @PrimaryKey val text: String,
    val timestamp: Long
)
