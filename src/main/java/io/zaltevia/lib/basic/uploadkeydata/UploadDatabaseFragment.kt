/*
 * Shows the rows of one of three local tables as a grid of text cells, one horizontal row per
 * record, inside a vertical container from the inflated layout. The table is chosen by the "title"
 * string stored in the fragment arguments by the constructor. onCreateView inflates the layout,
 * and initView finds the container and calls refresh. refresh clears the container and rebuilds a
 * bold header row plus one data row per record. refresh is public so a holder can rebuild the grid
 * later, but it does nothing until the fragment has a context, and it adds nothing while the
 * container is still null.
 */
package io.zaltevia.lib.basic.uploadkeydata

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import io.zaltevia.keydata.R
import io.zaltevia.keydata.dao.MediaCompleteDetailTBDaoHelper
import io.zaltevia.keydata.dao.MediaKeyDataForUploadTBDaoHelper
import io.zaltevia.keydata.dao.MediaPlayRecordsDataForUploadTBDaoHelper

/**
 * The primary constructor is private, so callers get a titled instance through getInstance, while
 * the framework uses the public no-argument constructor when it recreates the fragment.
 */
class UploadDatabaseFragment private constructor(title: String) : Fragment() {
    /**
     * Vertical host for the header and data rows. It stays null until initView runs, and every
     * later access uses ?. so a refresh before the view exists builds rows that are never
     * attached.
     */
    private var llContainer: LinearLayout? = null

    /**
     * The title is kept in the arguments bundle instead of a field because Android restores a
     * fragment's arguments when it recreates it; refresh reads it back under the key "title".
     */
    init {
        val bundle = Bundle()
        bundle.putString("title", title)
        arguments = bundle
    }

    /**
     * Needed for fragment re-instantiation. The empty title it stores matches neither named table,
     * so refresh shows the key-data table.
     */
    constructor() : this("")

    // Formats each byte as 8 zero-padded bits, separated by spaces
    private fun bytesToBinaryString(src: ByteArray?): String? {

        val ret = StringBuilder("")
        // Null and empty input both give null rather than an empty string; the only caller turns
        // that into a blank cell with ?: "".
        if (src == null || src.isEmpty()) {
            return null
        }

        for (i in src.indices) {
            // Masking with 0xff maps the signed byte into 0..255, so -1 becomes 255 and prints as
            // "11111111"; without the mask a negative value would print as 32 binary digits.
            var v: Int = src[i].toInt() and 0xff
            var hv: String = Integer.toBinaryString(v)
            // toBinaryString drops leading zeros, so the gap up to 8 is filled first. For byte 5,
            // "101" gets five zeros and becomes "00000101 ". Every byte, including the last, is
            // followed by a space.
            if (hv.length < 8) {
                val times: Int = 8 - hv.length
                for (j in 1..times) {
                    ret.append(0)
                }
            }
            ret.append(hv)
            ret.append(" ")
        }
        return ret.toString()
    }


    /**
     * Cell for a data value. A null value is shown as an empty cell rather than the text "null".
     */
    private fun createTextView(text: String?): TextView {
        val textView = TextView(context)
        textView.text = text ?: ""
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.parseColor("#030303"))
        return textView
    }

    /**
     * Header cell; it differs from createTextView only in the bold typeface and in passing the
     * text through unchanged.
     */
    private fun createTitleTextView(text: String?): TextView {
        val textView = TextView(context)
        textView.text = text
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.parseColor("#030303"))
        return textView
    }

    /**
     * Captures the row container from the freshly inflated view and fills it at once, so the grid
     * is populated before the view is returned to the framework.
     */
    private fun initView(root: View?) {
        llContainer = root?.findViewById(R.id.ll_container)
        refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_upload_key_data_db, container, false)
        initView(root)
        return root
    }

    /**
     * Rebuilds the whole grid from the database on each call; nothing is cached between calls.
     */
    fun refresh() {
        // Without an attached context, none of the TextView, LinearLayout or View objects below
        // can be built.
        if (context == null) {
            return
        }

        // Inside this block the outer it is the arguments bundle, but the inner let rebinds it to
        // the container, which is why the title is fetched with requireArguments instead.
        arguments?.let {
            llContainer?.let {
                // Clearing first keeps repeated refresh calls from stacking a second header and
                // duplicate rows under the old ones.
                if (it.childCount > 0) {
                    it.removeAllViews()
                }
            }

            val title = requireArguments().getString("title")
            // Two exact titles select their tables; any other string falls through to the final
            // else branch.
            if ("play_record_time" == title) {
                val data = MediaPlayRecordsDataForUploadTBDaoHelper
                    .instance
                    .getAllData()
                // return@let leaves only the arguments block, but it is the last statement of
                // refresh, so an empty or null result leaves the container cleared with no header
                // row at all.
                if (data == null || data.isEmpty()) {
                    return@let
                }

                // Header for the play-record table: 13 bold columns, each 300 pixels wide, for a
                // row of 3900 pixels. Their order must match the cell order in the loop below or
                // labels and values would drift apart.
                val llHeaderContainer = LinearLayout(context)
                llHeaderContainer.orientation = LinearLayout.HORIZONTAL
                llHeaderContainer.addView(
                    createTitleTextView("startPos"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("endPos"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("duration"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("startTime"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("endTime"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("playing"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("resourceId"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("edited"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("distinctId"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("type"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("offline"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("mediaType"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("insertTime"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                // The header goes in first, so it stays above every data row in the vertical
                // container.
                llContainer?.addView(
                    llHeaderContainer,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )

                // One horizontal row per record, built in the same column order and at the same
                // 300-pixel widths as the header so the cells line up under their labels.
                for (itemData in data) {
                    val llContainerItem = LinearLayout(context)
                    llContainerItem.orientation = LinearLayout.HORIZONTAL

                    llContainerItem.addView(
                        createTextView(itemData.startPos.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.endPos.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.duration.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.startTime.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.endTime.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.playing.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.resourceId.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.edited.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.distinctId.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.type.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.offline.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.mediaType.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.insertTime.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )

                    llContainer?.addView(
                        llContainerItem,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            } else if ("complete_detail" == title) {
                // The complete-detail table uses only three columns, which are laid out the same
                // way as the play-record grid.
                val data = MediaCompleteDetailTBDaoHelper
                    .instance
                    .getAllData()
                // As in the first branch, an empty result ends the refresh with the container left
                // blank.
                if (data == null || data.isEmpty()) {
                    return@let
                }

                // Three bold columns of 300 pixels, in the same order as the three cells added per
                // record below.
                val llHeaderContainer = LinearLayout(context)
                llHeaderContainer.orientation = LinearLayout.HORIZONTAL
                llHeaderContainer.addView(
                    createTitleTextView("completeTime"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("resourceId"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("distinctId"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llContainer?.addView(
                    llHeaderContainer,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )

                // Rows here are followed by a divider line each, unlike the play-record grid.
                for (itemData in data) {
                    val llContainerItem = LinearLayout(context)
                    llContainerItem.orientation = LinearLayout.HORIZONTAL

                    llContainerItem.addView(
                        createTextView(itemData.completeTime.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.resourceId.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.distinctId.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainer?.addView(
                        llContainerItem,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )


                    // After each record a 2-pixel, full-width divider with 10 pixels of margin
                    // above and below separates it from the next row.
                    val yellowLine = View(context)
                    yellowLine.setBackgroundColor(Color.parseColor("#33F4A83A"))
                    val layoutParams =
                        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
                    layoutParams.topMargin = 10
                    layoutParams.bottomMargin = 10
                    // The same MarginLayoutParams object is also passed to addView, so the margins
                    // apply whichever of the two is used.
                    yellowLine.layoutParams = layoutParams
                    llContainer?.addView(yellowLine, layoutParams)
                }
            } else {
                // The fallback branch reads the key-data table through its allData property
                // instead of a getAllData() call.
                val data = MediaKeyDataForUploadTBDaoHelper
                    .instance
                    .allData
                // An empty or null result again leaves the cleared container with no header.
                if (data == null || data.isEmpty()) {
                    return@let
                }

                // The first column is 600 pixels wide, double the others, because it holds the
                // spaced binary dump of a byte array, about nine characters per byte. With 12 more
                // columns of 300, a row is 4200 pixels wide.
                val llHeaderContainer = LinearLayout(context)
                llHeaderContainer.orientation = LinearLayout.HORIZONTAL
                llHeaderContainer.addView(
                    createTitleTextView("completeProcessData"),
                    ViewGroup.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("title"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("distinctId"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("resourceId"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("fatherId"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("type"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("completeCount"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("completeProcessPercent"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("playProcess"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("completeProcessDataCount"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("edited"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("insertTime"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                llHeaderContainer.addView(
                    createTitleTextView("uploaded"),
                    ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                // The header is added once, ahead of the per-record loop.
                llContainer?.addView(
                    llHeaderContainer,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )

                for (itemData in data) {
                    val llContainerItem = LinearLayout(context)
                    llContainerItem.orientation = LinearLayout.HORIZONTAL

                    // Null or empty byte arrays and a null title are shown as blank cells rather
                    // than as the word "null".
                    val binaryData =
                        bytesToBinaryString(itemData.completeProcessData) ?: ""
                    val fileTitle = itemData.title ?: ""

                    // This cell's 600-pixel width must stay equal to the header's first column or
                    // every later column shifts.
                    llContainerItem.addView(
                        createTextView(binaryData),
                        ViewGroup.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(fileTitle),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.distinctId.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.resourceId.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    // The safe call passes null for a missing fatherId, which createTextView shows
                    // as an empty cell; the other fields are converted with plain toString.
                    llContainerItem.addView(
                        createTextView(itemData.fatherId?.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.type.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.completeCount.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.completeProcessPercent.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.playProcess.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.completeProcessDataCount.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.edited.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.insertTime.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    llContainerItem.addView(
                        createTextView(itemData.uploaded.toString()),
                        ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    // The row is added before its divider, so each divider sits below the record
                    // it follows.
                    llContainer?.addView(
                        llContainerItem,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )


                    // Same divider as in the complete-detail grid: full width, 2 pixels high,
                    // 10-pixel margins.
                    val yellowLine = View(context)
                    yellowLine.setBackgroundColor(Color.parseColor("#33F4A83A"))
                    val layoutParams =
                        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
                    layoutParams.topMargin = 10
                    layoutParams.bottomMargin = 10
                    yellowLine.layoutParams = layoutParams
                    llContainer?.addView(yellowLine, layoutParams)
                }
            }
        }
    }

    companion object {
        /**
         * Factory for titled instances, since the primary constructor is private.
         * "play_record_time" and "complete_detail" pick those tables, and any other title shows
         * the key-data table.
         */
        fun getInstance(title: String): UploadDatabaseFragment {
            return UploadDatabaseFragment(title)
        }
    }
}
