/*
 * Each sport pairs its SportID with a name whose defaultValue may be null.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.type.SportID

/**
 * The SportsFragment selection on SectionQueries.
 */
data class PostsContainer(val sportList: List<Sport>?) {
    data class Sport(val id: SportID, val name: Name)

    data class Name(val defaultValue: String?)
}
