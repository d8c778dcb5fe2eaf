/*
 * Holds a mutable language code, set from the default Locale when the object is first accessed.
 */
package com.eldavel.util

import java.util.Locale

object LocaleManager {

    var language: String = Locale.getDefault().language
}
