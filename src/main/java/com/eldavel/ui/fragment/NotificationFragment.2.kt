package com.eldavel.ui.fragment

/**
 * Number of items requested per page when notifications are loaded page by page.
 */
const val DATA_PER_PAGE = 20
