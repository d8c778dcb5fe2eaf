/*
 * Adds no members beyond Parcelable; EditQuantityMetaData implements it.
 */
package com.eldavel.entity

import android.os.Parcelable

interface Editable : Parcelable
