/*
 * Pairs a category's id, name and description with its list of books.
 */
package io.zaltevia.car.classification.bean

class CategoryBookList {

    private var id = 0
    private var name: String? = null
    private var descript: String? = null
    private var categoryBooks: List<CategoryBooks>? = null

}
