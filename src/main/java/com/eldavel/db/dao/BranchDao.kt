/*
 * Room access to the branch table: insert overwrites rows with clashing keys, and allBranch reads
 * every row.
 */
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

    @Query("SELECT * FROM branch")
    fun allBranch(): List<Branch>
}
