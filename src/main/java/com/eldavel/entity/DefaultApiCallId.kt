/*
 * Supplies a single Default constant wherever a BaseApiCallId is required.
 */
package com.eldavel.entity

enum class DefaultApiCallId : BaseApiCallId {
    Default
}
