/*
 * Holds the collection folder's id, cover, title, intro and count.
 */
package io.zaltevia.car.collection.page

class FolderInfo {

     var id:Long=0

    var coverImage: String? = null
    var title: String? = null
    var intro: String? = null


    var num: Int = 0
}
