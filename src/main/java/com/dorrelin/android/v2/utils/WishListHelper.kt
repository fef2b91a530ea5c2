/*
 * Tracks wish-listed item IDs in memory alongside a separate count, and each insert or delete
 * posts that count to Utils.likedCountResponse. The count is kept apart from the list, so
 * saveWishListLocally swaps the IDs without changing or posting it.
 */
package com.dorrelin.android.v2.utils

object WishListHelper {


    var recentWishListCount: Int = 0

    var wishList: MutableList<Int> = ArrayList()


    fun wishListIDExist(id: Int?) = wishList.firstOrNull { it == id }

    fun deleteByID(id: Int) {
        wishList.firstOrNull { it == id }?.let {
            // remove takes the value, not an index, and insert allows duplicates, so with
            // duplicate IDs only the first copy goes.
            wishList.remove(id)
            if (recentWishListCount > 0) {
                recentWishListCount -= 1
                checkWishListCount()
            }
        }
    }

    fun deleteAllWishList() {
        wishList.clear()
        recentWishListCount = 0
        checkWishListCount()
    }


    fun insert(id: Int) {

        wishList.add(id)
        if (recentWishListCount >= 0) {
            recentWishListCount += 1
            checkWishListCount()
        }


    }

    fun checkWishListCount() {

        Utils.likedCountResponse.postValue(recentWishListCount)
    }

    /**
     * Stores a mutable copy of the given list, and empties the previous list first.
     */
    fun saveWishListLocally(wishList: List<Int>) {
        WishListHelper.wishList.clear()
        WishListHelper.wishList = wishList.toMutableList()
    }

}
