/*
 * Holds a mutable page number plus a month and a year, each null unless given.
 */
package com.eldavel.entity

data class ToolboxParam(var page: Int, var month: Int? = null, var year: Int? = null)
