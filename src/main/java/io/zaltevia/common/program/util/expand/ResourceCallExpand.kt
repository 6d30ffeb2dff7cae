/*
 * toast takes a nullable message and leaves what happens on null to the String? extension it
 * calls.
 */
package io.zaltevia.common.program.util.expand

/**
 * Plain-call forms of the resource and toast extensions, for callers without a resource-aware
 * receiver of their own. Each delegates to its extension.
 */
fun getString(id: Int): String = id.getString()

fun getColor(id: Int): Int = id.getColor()

fun toast(msg: String?) = msg.toast()
