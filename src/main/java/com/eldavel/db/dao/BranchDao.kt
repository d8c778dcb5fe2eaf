package com.eldavel.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.eldavel.entity.Branch

@Dao
interface BranchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(forms: List<Branch>)

    /**
     * Only rows with world equal to 1 are returned, sorted by name.
     */
    @Query("SELECT * from branch where world =1 ORDER BY name")
    fun allBranch(): List<Branch>
}
