/*
 * Declares the Room database: the entity classes that become tables, schema version 18, the type
 * converters Room uses for field types it cannot store directly, and the accessors for each DAO.
 * Room generates the concrete subclass from these annotations at build time. Each abstract method
 * returns a DAO bound to the same database instance. Converters registered at database level apply
 * to every entity and DAO in it.
 */
package com.eldavel.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.eldavel.db.converter.ContractorListConverter
import com.eldavel.db.converter.DefectListConverter
import com.eldavel.db.converter.DistrictListConverter
import com.eldavel.db.converter.FormListConverter
import com.eldavel.db.converter.InspectionCategoryItemListConverter
import com.eldavel.db.converter.InspectionQuantityListConverter
import com.eldavel.db.converter.PhotoListConverter
import com.eldavel.db.converter.QuantityListConverter
import com.eldavel.db.converter.R02QuantityListConverter
import com.eldavel.db.converter.RouteListConverter
import com.eldavel.db.converter.StringListConverter
import com.eldavel.db.converter.ToolsListConverter
import com.eldavel.db.converter.TypeListConverter
import com.eldavel.db.converter.WarningCheckListConverter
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
import com.eldavel.entity.Branch
import com.eldavel.entity.Category
import com.eldavel.entity.Contractor
import com.eldavel.entity.Defect
import com.eldavel.entity.DetectAccuracy
import com.eldavel.entity.District
import com.eldavel.entity.Form
import com.eldavel.entity.InspectionCategory
import com.eldavel.entity.InspectionCategoryItem
import com.eldavel.entity.InspectionQuantity
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.Notification
import com.eldavel.entity.ObjectDetection
import com.eldavel.entity.Photo
import com.eldavel.entity.R02QuantityItem
import com.eldavel.entity.Report
import com.eldavel.entity.Route
import com.eldavel.entity.State
import com.eldavel.entity.Tools
import com.eldavel.entity.Type
import com.eldavel.entity.UserRole
import com.eldavel.entity.WarningCheck
import com.eldavel.entity.WarningCheckItem

/**
 * Each listed class becomes a table. Changing any entity's columns requires raising version. An
 * installed database at an older version then needs a matching migration on the Room builder, or
 * Room fails when it opens that database.
 */
@Database(
    entities = [State::class, District::class, Route::class, Category::class, Type::class, Form::class,
        Tools::class, Report::class, Photo::class, UserRole::class, Branch::class, R02QuantityItem::class,
        Contractor::class, WarningCheck::class, WarningCheckItem::class, InspectionReport::class,
        InspectionCategory::class, InspectionCategoryItem::class, Defect::class, InspectionQuantity::class,
        Notification::class, ObjectDetection::class, DetectAccuracy::class],
    version = 18
)
/**
 * Because these converters are declared on the database class, any entity field or DAO parameter
 * of a matching type uses them without its own annotation.
 */
@TypeConverters(
    PhotoListConverter::class, QuantityListConverter::class, StringListConverter::class,
    R02QuantityListConverter::class, ContractorListConverter::class, DistrictListConverter::class,
    RouteListConverter::class, TypeListConverter::class, ToolsListConverter::class,
    WarningCheckListConverter::class, FormListConverter::class, InspectionQuantityListConverter::class,
    InspectionCategoryItemListConverter::class, DefectListConverter::class
)
/**
 * This class is abstract because Room implements it; instances come from Room's database builder,
 * not from a constructor call.
 */
abstract class EldaVelDatabase : RoomDatabase() {
    /**
     * Each DAO getter is implemented by the generated code, which returns a DAO backed by this
     * database's connection.
     */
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
