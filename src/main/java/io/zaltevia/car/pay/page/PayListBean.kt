/*
 * Holds one purchasable goods entry as filled from the API response, together with the DiffUtil
 * callback that the adapter hands to the paging library.
 */
package io.zaltevia.car.pay.page

import androidx.recyclerview.widget.DiffUtil

class PayListBean {

    var goodsId = 0
    var name: String? = null
    var qrCodeUrl: String? = null
    var remark: String? = null
    var vipAmount = 0
    var vipUnit = 0
    var price: String = ""

    companion object{
        /**
         * Both checks return false, so DiffUtil treats every old and new entry as a different
         * item.
         */
        var diffCallback: DiffUtil.ItemCallback<PayListBean> =
            object : DiffUtil.ItemCallback<PayListBean>() {
                override fun areItemsTheSame(oldItem: PayListBean, newItem: PayListBean): Boolean {
                    return false
                }

                override fun areContentsTheSame(oldItem: PayListBean, newItem: PayListBean): Boolean {
                    return false
                }
            }

    }
}
