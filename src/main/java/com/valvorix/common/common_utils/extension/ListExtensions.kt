package com.valvorix.common.common_utils.extension

/**
 * The index of the first element at or after startIndex that matches, or -1.
 */
fun <T> List<T>.indexOfFirstFrom(startIndex: Int, predicate: (T) -> Boolean): Int =
    (startIndex.coerceAtLeast(0) until size).firstOrNull { predicate(this[it]) } ?: -1
