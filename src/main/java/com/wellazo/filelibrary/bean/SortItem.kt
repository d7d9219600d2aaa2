/*
 * Pairs an id with an integer sort value, compared by field equality.
 */
package com.wellazo.filelibrary.bean

data class SortItem constructor(val id: String, val sort: Int)
