/*
 * Helpers for search screens that format counts and timestamps for display, turn tagged keyword
 * matches into colored spans, and save keywords into a capped history table. Highlight parts are
 * marked by KEYWORD_FONT_LEFT and KEYWORD_FONT_RIGHT, which are either recolored or stripped.
 */
package io.zaltevia.car.search.utils

import android.annotation.SuppressLint
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import io.zaltevia.datase.base.AppDatabase
import io.zaltevia.datase.bean.SearchHistory
import io.zaltevia.lib_core.global.App
import java.text.SimpleDateFormat
import java.util.Calendar

object SearchUtils {

    val MAX_SEARCH_HISTORY_COUNT = 20

    val KEYWORD_FONT_LEFT = "<em>"
    val KEYWORD_FONT_RIGHT = "</em>"
    /**
     * Counts under 10000 print as they are, and larger ones print in units of 万 with one truncated
     * decimal that is dropped when zero, e.g. 123456 gives "12.3万" and 120500 gives "12万".
     */
    fun getCountString(count: Long?): String? {
        if (count == null) {
            return "0"
        }

        return if (count < 10000) {
            "$count"
        } else {
            if (count / 1000 % 10 == 0L) {
                "${count / 10000}万"
            } else {
                "${count / 10000}.${count / 1000 % 10}万"
            }
        }
    }

    /**
     * 获取高亮字符串返回
     * 注意 Java Html.fromHtml需要转义的HTML字符串
     * 其中 leftMark 左侧标签
     * rightMark 右侧标签
     */
    fun getHtmlColoredText(text: String?, leftMark: String?, rightMark: String?, color: String): Spanned? {
        return if (text.isNullOrEmpty()) {
            null
        } else {
            val left = "<font color='$color'>"
            val right = "</font>"

            // Marks pass through {left}/{right} placeholders before becoming font tags. Both marks
            // must be non-null whenever text is non-empty, or !! throws.
            val newText = text.replace(leftMark!!, "{left}")
                    .replace(rightMark!!, "{right}")
                    .replace("{left}", left)
                    .replace("{right}", right)

            Html.fromHtml(newText)
        }
    }

    /**
     * 将列表里的时间转成自己需要的格式
     */
    @SuppressLint("SimpleDateFormat")
    fun getSearchModelTimeTranslate(timeMills: Long): String? {
        val currentCalendar = Calendar.getInstance()
        val currentYear = currentCalendar.get(Calendar.YEAR)
        val currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH)
        val currentMonth = currentCalendar.get(Calendar.MONTH)
        val lastDayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR)
        val serverCalendar = Calendar.getInstance()
        serverCalendar.timeInMillis = timeMills
        // Day-of-year difference; -1 only means yesterday when both dates are in the same year.
        val serverTimeDayOfYear = serverCalendar.get(Calendar.DAY_OF_YEAR) - lastDayOfYear
        val serverTimeDay = serverCalendar.get(Calendar.DAY_OF_MONTH)
        val serverTimeMonth = serverCalendar.get(Calendar.MONTH)
        val serverTimeYear = serverCalendar.get(Calendar.YEAR)

        // Branches in order: the same calendar day gives "今天", the previous day of the same year
        // gives "昨天", other days this year use month-day, and any other year adds the year.
        return if (currentDay == serverTimeDay && currentMonth == serverTimeMonth && currentYear == serverTimeYear) {
            // 今天
            "今天"
        } else if (currentYear == serverTimeYear && serverTimeDayOfYear == -1) {
            // 昨天
            "昨天"
        } else if (currentYear == serverTimeYear) {
            // 月-日
            SimpleDateFormat("MM月dd日").format(serverCalendar.time)
        } else {
            // 年-月-日
            SimpleDateFormat("yyyy年MM月dd日").format(serverCalendar.time)
        }
    }

    /**
     * 获取带span的字符串
     */
    fun getSearchSpan(text: String?): Spanned? {
        // Recolors the <em> highlighted parts of a search result in #fdd000.
        return getHtmlColoredText(text, KEYWORD_FONT_LEFT, KEYWORD_FONT_RIGHT, "#fdd000")
    }

    /**
     * 添加搜索记录到数据库
     */
    fun addToSearchHistory(keyword: String?) {
        if (TextUtils.isEmpty(keyword)) return
        // Applies the same tag and space stripping as the book titles built in
        // SearchPlayListConvertUtil.
        val processKeyWord = keyword?.replace(SearchUtils.KEYWORD_FONT_LEFT, "")?.
                replace(SearchUtils.KEYWORD_FONT_RIGHT, "")?.replace(" ", "")
        if (processKeyWord.isNullOrEmpty()) return
        val searchHistoryDao = AppDatabase.getInstance(App.instance).searchHistoryDao()

        // 新建搜索记录
        val headSearchModel = SearchHistory()
        headSearchModel.createTime = System.currentTimeMillis()
        headSearchModel.keyWord = processKeyWord

        // 插入数据库
        searchHistoryDao.insertSingle(headSearchModel)

        // 尝试删除数据库超出最大值的数据
        val count = searchHistoryDao.getTotalCount()?:0
        if (count > MAX_SEARCH_HISTORY_COUNT) { // 删除
            val list = searchHistoryDao.getAllData()
            if (list != null && list.size > 0) {
                for (i in 0 until count-MAX_SEARCH_HISTORY_COUNT) {
                    searchHistoryDao.deleteSingle(list[i])
                }
            }
        }
    }
}
