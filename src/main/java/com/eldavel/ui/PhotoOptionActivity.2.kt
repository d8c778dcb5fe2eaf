package com.eldavel.ui

/**
 * Page identifiers; the two values must stay distinct to tell the pages apart.
 */
const val PAGE_PHOTO_OPTION = 1

const val PAGE_PHOTO_VIEWER = 2
