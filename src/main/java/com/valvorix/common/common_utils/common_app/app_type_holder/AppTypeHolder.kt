package com.valvorix.common.common_utils.common_app.app_type_holder

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.app.AppTypeGroup

/**
 * Tells which app of the family is running; each app module gives its own type.
 */
class AppTypeHolder(private val appType: AppType) {

    fun appType(): AppType = appType

    fun appTypeGroup(): AppTypeGroup = appType.group

    /**
     * The club apps are the limited ones.
     */
    fun isLimitedApp(): Boolean = appTypeGroup() == AppTypeGroup.CLUB
}
