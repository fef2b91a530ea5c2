package presentation.jobs

import domain.model.user.User
import org.koin.core.context.GlobalContext
import storage.UserManager
import stubs.server.Shop
import stubs.server.ShopServer

/** After the start (the user store needs the activity): stores the seeded account's session as the app's log-in does (AuthFlow's updateUserSession), with a token the stand-in issued. */
fun signInDemo(): Shop.User {
    val u = Shopper.demo
    val users = GlobalContext.get().get<UserManager>()
    val old = users.getUser()
    User(userID = u.id.toString(), firstName = u.first, lastName = u.last, userEmail = u.email, userPhone = u.phone, userName = "${u.first} ${u.last}",
        authToken = ShopServer.shop.tokenOf(u), userCountry = old?.userCountry ?: "UAE", userLanguage = old?.userLanguage ?: "en", shouldHideWithdrawal = true)
        .also { it.userSelectedChannel = users.resolveUserChannel(it); users.saveUser(it) }
    return u
}

/** Taps the first product the home shows and waits for its details; returns the card's text. */
fun openHomeProduct(): String {
    val names = ShopServer.shop.products.map { it.name }
    val card = AppDriver.waitFor("a product") { t -> t.any { x -> names.any { x.startsWith(it) } } }.first { x -> names.any { x.startsWith(it) } }
    AppDriver.click(card)
    AppDriver.waitForText("Add to Cart")
    return card
}
