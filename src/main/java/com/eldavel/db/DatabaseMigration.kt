/*
 * Gathers the Room schema migrations into one Array<Migration>, the form Room's addMigrations
 * takes, behind an @Inject constructor so the array can be injected. The steps are consecutive,
 * one version apart, which lets Room chain them to upgrade a database from any earlier version in
 * the range.
 */
package com.eldavel.db

import androidx.room.migration.Migration
import com.eldavel.db.migration.Migration10To11
import com.eldavel.db.migration.Migration11To12
import com.eldavel.db.migration.Migration12To13
import com.eldavel.db.migration.Migration13To14
import com.eldavel.db.migration.Migration14To15
import com.eldavel.db.migration.Migration15To16
import com.eldavel.db.migration.Migration16To17
import com.eldavel.db.migration.Migration17To18
import com.eldavel.db.migration.Migration1To2
import com.eldavel.db.migration.Migration2To3
import com.eldavel.db.migration.Migration3To4
import com.eldavel.db.migration.Migration4To5
import com.eldavel.db.migration.Migration5To6
import com.eldavel.db.migration.Migration6To7
import com.eldavel.db.migration.Migration7To8
import com.eldavel.db.migration.Migration8To9
import com.eldavel.db.migration.Migration9To10
import javax.inject.Inject

/**
 * Every step from version 1 up to 18, the version EldaVelDatabase is declared with.
 */
class DatabaseMigration @Inject constructor() {
    /**
     * Room chooses a path by each migration's start and end versions, not by array position. A
     * gap, such as a missing 9→10 step, would leave no path for databases at version 9 or below.
     * Each DatabaseMigration instance builds its own set of migration objects.
     */
    val migrations: Array<Migration> = arrayOf(
        Migration1To2(), Migration2To3(), Migration3To4(), Migration4To5(), Migration5To6(),
        Migration6To7(), Migration7To8(), Migration8To9(), Migration9To10(), Migration10To11(),
        Migration11To12(), Migration12To13(), Migration13To14(), Migration14To15(),
        Migration15To16(), Migration16To17(), Migration17To18()
    )
}
