/*
 * Plain holder for a single source string, not a Room entity.
 */
package io.zaltevia.datase.bean

class BookBaseExtra {
    var source: String = ""
}
