package com.valvorix.feature.feature_profile.presentation.screen.settings.mapper

import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Maps the stored settings to what the settings screen shows.
 */
class SettingsMapper(
    private val resourceManager: ResourceManager,
    private val appTypeHolder: AppTypeHolder
) {

    /**
     * The language is offered only when the app has more than one; otherwise there is nothing to
     * choose and the screen shows no language.
     */
    fun mapLanguage(languages: List<LanguageSettings>, current: LanguageValue): LanguageValue? =
        current.takeIf { languages.size > 1 }
}
