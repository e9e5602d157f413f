/*
 * Reads the pagination block of a feed page into the app's Pagination or a next-page flag.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.Pagination
import com.valvorix.core.core_network.fragment.PaginationInfoFragment

class PaginationMapper {
    fun mapPagination(info: PaginationInfoFragment?): Pagination = Pagination(
        currentPage = info?.currentPage ?: 0,
        pageSize = info?.pageSize ?: 0,
        lastPage = info?.lastPage ?: 0,
        totalItemsCount = info?.totalItemsCount ?: 0,
    )

    /**
     * currentPage 3 with lastPage 3 gives false, and a missing block also gives false.
     */
    fun hasNextPage(info: PaginationInfoFragment?): Boolean = info != null && info.currentPage < info.lastPage

    /**
     * Unlike mapPagination, which fills in zeros, this keeps a missing block as null.
     */
    operator fun invoke(info: PaginationInfoFragment?): Pagination? = info?.let(::mapPagination)
}
