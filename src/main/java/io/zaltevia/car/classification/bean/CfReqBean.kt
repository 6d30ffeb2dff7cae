/*
 * Carries paging, ordering and filter values plus a token for a classification request.
 */
package io.zaltevia.car.classification.bean

class CfReqBean {

    var pageNo: Int = -1
    var pageSize: Int = -1
    var totalCount = -1
    var categoryId = -1 //分类ID
    var order: Int = 1
    var bookReadStatus = -1

    var token: String = ""
}
