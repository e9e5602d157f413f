/*
 * Paging state: current page, page size, last page and total item count.
 */
package com.valvorix.common.common_models.domain

data class Pagination(val currentPage: Int, val pageSize: Int, val lastPage: Int, val totalItemsCount: Int)
