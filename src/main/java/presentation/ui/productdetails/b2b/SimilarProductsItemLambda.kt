/*
 * Draws one similar-product entry in a lazy list. The item at the given index is shown as a home
 * product card, 180dp wide with 5dp padding, and linked to a listener for card taps.
 */
package presentation.ui.productdetails.b2b

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import domain.model.user.User
import presentation.ui.home.HomeProductCardUi
import presentation.ui.productdetails.ProductDetailsViewModel
import unnamed.HomeSectionProduct

class SimilarProductsItemLambda(private val items: List<Any?>,
    private   val navController: NavController,
    private    val user: User?,
    private     val pdpViewModel: ProductDetailsViewModel
) {
   @Composable
   operator fun invoke(scope: LazyItemScope, index: Int) {
      // Every entry must be a HomeSectionProduct; any other value, including null, makes this cast
      // throw.
      val item = items[index] as HomeSectionProduct
      HomeProductCardUi(
         item = item,
         navController = navController,
         productListener = ProductDetailsB2BSimilarProductListener(navController,user,pdpViewModel),
         modifier = Modifier.width(180.dp).padding(5.dp)
         ,
         user= user,
      )
   }
}
