package com.valvorix.common.common_models.domain.app

/**
 * The apps of the family; a club app's tag is its club's tag id on the site.
 */
enum class AppType(val group: AppTypeGroup, val tag: String?) {
    BY(AppTypeGroup.FLAGMAN, null),
    DYNAMO_KYIV(AppTypeGroup.CLUB, "dynamo-kyiv"),
    SHAKHTAR(AppTypeGroup.CLUB, "shakhtar")
}
