package presentation.ui.forgotpassword

import domain.model.user.User
import storage.UserManager
import utils.langauge.LocaleManager

suspend fun saveUserAndLanguage(
    userManager: UserManager,
    user: User,
    localeManager: LocaleManager
) {
    // Saved before getUser below, so the language is read back after this save rather than before
    // it.
    userManager.saveUser(user)

    // Falls back to English when no saved user or language is available.
    val userLanguage = userManager.getUser()?.userLanguage ?: "en"

    localeManager.setLanguage(userLanguage)
}
