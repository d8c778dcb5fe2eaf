package com.eldavel.ui

/**
 * Intent extra keys and periodic type strings; the values must match wherever they are read.
 */
const val EXTRA_CATEGORY_ID = "extra-category-id"
const val EXTRA_PERIODIC_ID = "extra-periodic-id"
const val PERIODIC_TYPE_CONTRACTOR = "contractors"
const val PERIODIC_TYPE_PHOTOS = "photos"
const val PERIODIC_TYPE_PRICE = "price"
const val PERIODIC_TYPE_ROUTE = "route"
const val PERIODIC_TYPE_WORK_DATE = "work_start_end"
const val PERIODIC_TYPE_WORK_METHOD = "work_method"
const val PERIODIC_TYPE_WORK_TITLE = "title_work"
