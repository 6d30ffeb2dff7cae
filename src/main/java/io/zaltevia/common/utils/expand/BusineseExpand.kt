/*
 * Formats counts of 10000 or more in 万 with one truncated decimal: 12345 gives "1.2万" and 10500
 * gives "1万".
 */
package io.zaltevia.common.utils.expand

fun formatReadText(count: Long = 0L): String? {
    return if (count < 10000) {
        count.toString()
    } else {
        val date = count / 1000 % 10
        if (date == 0L) (count / 10000).toString() + "万" else (count / 10000).toString() + "." + date + "万"
    }
}
