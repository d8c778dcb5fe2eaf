package com.eldavel.db

import androidx.room.RoomDatabase
import com.eldavel.db.dao.BranchDao
import com.eldavel.db.dao.CategoryDao
import com.eldavel.db.dao.DistrictDao
import com.eldavel.db.dao.ImageDao
import com.eldavel.db.dao.InspectionCategoryDao
import com.eldavel.db.dao.InspectionReportDao
import com.eldavel.db.dao.NotificationDao
import com.eldavel.db.dao.ReportDao
import com.eldavel.db.dao.RouteDao
import com.eldavel.db.dao.StateDao
import com.eldavel.db.dao.UserRoleDao

/**
 * Room generates this subclass and each DAO implementation. Callers obtain an instance through
 * Room's database builder rather than constructing it.
 */
abstract class EldaVelDatabase : RoomDatabase() {
    abstract fun reportDao(): ReportDao
    abstract fun categoryDao(): CategoryDao
    abstract fun userRoleDao(): UserRoleDao
    abstract fun imageDao(): ImageDao
    abstract fun notificationDao(): NotificationDao
    abstract fun districtDao(): DistrictDao
    abstract fun stateDao(): StateDao
    abstract fun branchDao(): BranchDao
    abstract fun routeDao(): RouteDao
    abstract fun inspectionCategoryDao(): InspectionCategoryDao
    abstract fun inspectionReportDao(): InspectionReportDao
}
