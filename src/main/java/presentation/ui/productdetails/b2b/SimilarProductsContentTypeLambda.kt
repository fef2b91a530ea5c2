package presentation.ui.productdetails.b2b

import kotlin.jvm.internal.Lambda

class SimilarProductsContentTypeLambda(private val items: List<Any?>) : Lambda<Any?>(1),
    Function1<Int, Any?> {
   /**
    * The lookup still throws for an index outside items, although its result is discarded.
    */
   override fun invoke(index: Int): Any? {
      // The item is only looked up; no content type is given
      items[index]
      return null
   }
}
