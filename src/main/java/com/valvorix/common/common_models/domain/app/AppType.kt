package com.valvorix.common.common_models.domain.app

enum class AppType(val group: AppTypeGroup) {
    BY(AppTypeGroup.FLAGMAN),
    DYNAMO_KYIV(AppTypeGroup.CLUB),
    SHAKHTAR(AppTypeGroup.CLUB)
}
