/*
 * Builds a lazy-list key for each index by passing the index and its item to key.
 */
package presentation.ui.productdetails.b2b

import kotlin.jvm.internal.Lambda

class SimilarProductsKeyLambda(private val key: Function2<Int, Any?, Any?>,
    private  val items: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {
   override fun invoke(index: Int)= key(index, items[index])
}
