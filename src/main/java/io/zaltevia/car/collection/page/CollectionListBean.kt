/*
 * Holds the collection response: folder details plus its list of books.
 */
package io.zaltevia.car.collection.page

class CollectionListBean {

    var folderInfo: FolderInfo? = null
    var books: List<CollectionListBookBean>? = null



}
