package com.valvorix.feature.feature_profile.presentation.screen.language

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.language.LanguageManager
import dagger.Lazy
import javax.inject.Inject

class SelectLanguageFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var languageManager: LanguageManager

    companion object {
        fun newInstance(): SelectLanguageFragment {
            return SelectLanguageFragment()
        }
    }
}
