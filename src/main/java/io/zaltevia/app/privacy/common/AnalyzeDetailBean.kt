/*
 * Holds, for one method name, the number of calls seen and the call records behind that count,
 * plus a DiffUtil callback for lists of these entries.
 */
package io.zaltevia.app.privacy.common

import androidx.recyclerview.widget.DiffUtil

data class AnalyzeDetailBean(
    var count: Int? = 0,
    var privacyList: MutableList<PrivacyBean>
) {
  companion object {
    var DiffCallback: DiffUtil.ItemCallback<AnalyzeDetailBean> =
        object : DiffUtil.ItemCallback<AnalyzeDetailBean>() {
          override fun areItemsTheSame(
              oldItem: AnalyzeDetailBean,
              newItem: AnalyzeDetailBean
          ): Boolean {
            // With false here, DiffUtil treats no old entry as matching a new one, so each update
            // replaces every row.
            return false
          }

          override fun areContentsTheSame(
              oldItem: AnalyzeDetailBean,
              newItem: AnalyzeDetailBean
          ): Boolean {
            return false
          }

        }
  }
}
