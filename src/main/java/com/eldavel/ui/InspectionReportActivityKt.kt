/*
 * Tab positions shared by the activity's root fragment list and its navigation checks.
 */
package com.eldavel.ui

const val INDEX_INSPECTION = 0

const val INDEX_SUMMARY = 1
