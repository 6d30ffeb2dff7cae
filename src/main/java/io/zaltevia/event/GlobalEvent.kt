/*
 * Enum of app-wide event identifiers with no fields or behaviour.
 */
package io.zaltevia.event

enum class GlobalEvent {
    GLOBAL_TOKEN_EXPIRED,
    GLOBAL_INITIATE,
}
