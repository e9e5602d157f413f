package com.valvorix.common.common_ui.presentation.mapper.ads

/**
 * Picks the betting widget row a feed shows from the widgets the ads service delivered; none when
 * there are none.
 */
class AdsBookmakersWidgetUIMapper {
    fun map(widgets: List<Any>?): Any? = widgets?.firstOrNull()
}
