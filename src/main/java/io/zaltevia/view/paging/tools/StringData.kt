/*
 * Text as a DifferData item that delegates CharSequence to the text and compares by its string.
 */
package io.zaltevia.view.paging.tools

import io.zaltevia.view.paging.adapter.DifferData

/**
 * A text as a list item: it reads as the text itself and two items are the same when their texts
 * are equal.
 */
class StringData(val data: CharSequence) : DifferData, CharSequence by data {

    override fun areItemsTheSame(data: DifferData): Boolean = data is StringData && data.toString() == toString()

    override fun areContentsTheSame(data: DifferData): Boolean = areItemsTheSame(data)

    /**
     * equals and hashCode both use the string, so StringData of a String and of a StringBuilder
     * with the same text are equal.
     */
    override fun equals(other: Any?): Boolean = other is StringData && other.toString() == toString()

    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String = data.toString()
}
