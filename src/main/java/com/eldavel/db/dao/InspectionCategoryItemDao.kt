/*
 * Room data access interface that declares no queries or methods.
 */
package com.eldavel.db.dao

import androidx.room.Dao

@Dao
interface InspectionCategoryItemDao
