/*
 * Starts the real application under Robolectric and checks what its start leaves behind: the
 * dependency map, feature lookups in it, and two common-main helpers, the language settings and
 * the Facebook share texts.
 */
package com.valvorix.by

import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_models.domain.settings.LanguageSettings
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.dagger.HasComponentDependencies
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.features.feature_blog.di.FeatureBlogDependencies
import com.valvorix.features.feature_comments.di.FeatureCommentsDependencies
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val defaultLocale = Locale.getDefault()

    /**
     * Throws NullPointerException before the cast if the map has no common-main entry.
     */
    private fun commonMain() = app.dependencies[CommonMainDependencies::class.java]!!.get() as CommonMainDependencies

    /**
     * The locale test changes the JVM-wide default, so it is restored after every test to keep
     * tests independent of their order.
     */
    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun `the app builds its graph and runs its initializer on start`() {
        // Adding or removing any feature's provider changes the expected 31, and the launcher must
        // have run exactly once.
        assertEquals(31, app.dependencies.size)
        assertEquals(1, AppLauncher(app).launches())
    }

    @Test
    fun `features find their dependencies in the app's map, the profile under the key it looks up`() {
        val map = (app as HasComponentDependencies).dependencies
        assertTrue(map[ProfileDependencies::class.java]!!.get() is ProfileDependencies)
        assertTrue(map[FeatureBlogDependencies::class.java]!!.get() is FeatureBlogDependencies)
        assertTrue(map[FeatureCommentsDependencies::class.java]!!.get() is FeatureCommentsDependencies)
        // Two lookups return one and the same object.
        assertSame(commonMain(), commonMain())
    }

    @Test
    fun `the language follows the device locale, with BE as default and fallback`() {
        val languages = commonMain().getLanguageSettings()
        Locale.setDefault(Locale("ru"))
        assertEquals(LanguageSettings(languageValue = LanguageValue.RU), languages.getCurrentLocaleSettings())
        Locale.setDefault(Locale.GERMAN)
        // German is not offered, so it falls back to BE with true as the first argument, whereas
        // ru gives RU with that argument at its default.
        assertEquals(LanguageSettings(true, LanguageValue.BE), languages.getCurrentLocaleSettings())
        assertEquals(LanguageValue.BE, languages.getFallbackSettings().languageValue)
        assertEquals(listOf(LanguageValue.BE, LanguageValue.RU), languages.getAllSettings().map { it.languageValue })
    }

    @Test
    fun `the Facebook share takes its title and description from the app's strings`() {
        val facebook = commonMain().getFacebookInteractor()
        assertEquals(app.getString(R.string.b), facebook.getTitle())
        assertEquals(app.getString(R.string.a), facebook.getDescription())
    }
}
