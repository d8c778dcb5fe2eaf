/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.eldavel.ui;

public final class UiPlaceholder {
}
