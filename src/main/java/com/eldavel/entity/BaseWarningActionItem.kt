/*
 * Abstract parcelable base type that declares no members, so each subclass implements parceling
 * itself.
 */
package com.eldavel.entity

import android.os.Parcelable

abstract class BaseWarningActionItem : Parcelable
