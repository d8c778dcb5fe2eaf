/*
 * An event carrying one flag that tells logout handling whether to log in again.
 */
package com.eldavel.entity

data class LogoutEvent(val needRelogin: Boolean)
