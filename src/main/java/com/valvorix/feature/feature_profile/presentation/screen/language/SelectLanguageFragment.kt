/*
 * Language-picker fragment that builds the profile component from the application's dependency map
 * and injects itself on attach. On view creation it inflates a single-choice row into llLanguages
 * for each entry the view model returns. A row tap hands the language to LanguageManager and then
 * tells the view model. ProfileComponentHolder is initialised in onAttach and reset in onDestroy,
 * as ProfilePostsFragment also does.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentSelectLanguageBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.language.view_model.SelectLanguageViewModel
import dagger.Lazy
import javax.inject.Inject

/**
 * One row per offered language, the current one checked; a tap applies the language and goes back.
 */
class SelectLanguageFragment : Fragment(R.layout.fragment_select_language) {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var languageManager: LanguageManager

    private val binding by viewBinding(FragmentSelectLanguageBinding::bind)

    /**
     * Created on first access with the injected factory; touching it before onAttach has run
     * throws UninitializedPropertyAccessException, since viewModelFactory is still unset.
     */
    private val viewModel: SelectLanguageViewModel by viewModels(factoryProducer = { viewModelFactory.get() })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null at any step, such as an application context that does not implement
        // HasComponentDependencies or has no ProfileDependencies entry, ends in the
        // IllegalStateException below.
        val provider = (context.applicationContext as? HasComponentDependencies)?.dependencies?.get(ProfileDependencies::class.java)
        val dependencies = provider?.get() as? ProfileDependencies
            ?: throw IllegalStateException("Can not find component dependencies for ${ProfileDependencies::class.java}")
        ProfileComponentHolder.init(dependencies)
        ProfileComponentHolder.get().inject(this)
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is read anew on every view creation, such as a return from the back stack, so
        // the checked row follows the current language at that moment.
        viewModel.languages().forEach { row ->
            val item = layoutInflater.inflate(android.R.layout.simple_list_item_single_choice, binding.llLanguages, false) as CheckedTextView
            item.text = row.language.displayName
            item.isChecked = row.isSelected
            item.setOnClickListener {
                // The language is set before languageApplied() navigates back.
                languageManager.setLanguage(row.language)
                viewModel.languageApplied()
            }
            binding.llLanguages.addView(item)
        }
    }

    companion object {
        fun newInstance(): SelectLanguageFragment {
            return SelectLanguageFragment()
        }
    }
}
