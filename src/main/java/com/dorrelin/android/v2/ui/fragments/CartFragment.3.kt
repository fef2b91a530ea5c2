// The rest of CartFragment's other version (piece 3): members nothing in this app calls, which read
// an influencer-item API, seller badges, invalid-item ids and host fragments that this version of the
// app does not have. Kept out of the build (see app/pom.xml); CartFragment uses observeCartData.
package com.dorrelin.android.v2.ui.fragments

class CartFragment {
    private var moveToHomeScreenListener: MoveToHomeListener? = null

    private var pickUpAddressBottomSheet:PickUpAddressBottomSheet?=null

    private var soldOutDialog: SoldOutDialog? = null


    override fun onMoveToHomePageClicked() {
        moveToHomeScreenListener?.moveToHomePage()


    }



    /**
     * A full load resubmits stores to the adapter, while a wish-list update only refreshes prices,
     * shipping and stored data.
     */
    private fun observeCartWithServiceData() {
        viewModel.cartWithServicesResponse.observe(viewLifecycleOwner, androidx.lifecycle.Observer { resource ->
            when (resource) {
                Resource.Loading -> {
                    // The loading state shows only once the cart already has rows.
                    if(adapter.itemCount!=0){
                        handleLoadingGifContinue(true, false, getString(R.string.checkout))
                    }
                }

                is Resource.Failure -> {
                    handleApiErrorWithToast(resource)
                    handleLoadingGifContinue(
                        false,
                        true,
                        getString(R.string.checkout)
                    )
                    // A failed load shows the empty-cart layout.
                    binding.noDataToShowLayout.show()
                }

                is Resource.Success -> {
                    handleLoadingGifContinue(
                        false,
                        true,
                        getString(R.string.checkout)
                    )
                    val response = resource.value
                    if (response.status.toBoolean()) {

                        (activity as MainActivity).hideProgressBar()
                        // A null itemID means a plain cart load, so the adapter is rebuilt. After
                        // a wish-list action, itemID holds that item and only items and prices are
                        // recomputed.
                        when (itemID) {
                            null -> {
                                adapter.setData(response)
                                adapter.submitList(response.result?.stores)
                                // The non-null assertion throws if result or canAddSellerBadge is
                                // null.
                                AppPreferences.canAddSellerBadge =
                                    response.result?.canAddSellerBadge!!
                                Log.d("CAN_ADD_SELLER_BADGE", "canAdd: ${response.result.canAddSellerBadge}")

                            }

                            else -> {
                                checkItemQuantityAndNoStores(response)
                                getItemsFromStores(response)
                                updatePrices(response)
                            }

                        }
                        // Stored on every successful load, whichever branch ran above.
                        AppPreferences.checkoutVisibilityByCustomerError =
                            BooleanEntity(isChecked = response.result?.checkoutVisibilityByCustomerError)
                        checkItemSizeAndUpdateShipping(response)
                        // Invalid ids are stored only when the response includes them.
                        response.result?.invalidItemIds?.let { invalidIds -> viewModel.insertInvalidItemIds(invalidIds) }
                        invalidateOptionsMenu()
                        // The address is stored even when the address layout is hidden.
                        response.result?.address?.let { address1 ->
                            viewModel.insertOrUpdateAddress(address1)
                        }
                        if (shouldShowAddressLay())
                            response.result?.address?.let { address2 ->
                                updateAddressUI(address2)
                            }
                    }
                }

                else -> {

                }
            }
        })
    }

    private var selectedAddressPosition: Int? = null

    private fun getItemFromInfluencer(itemId: String?) {
        // The runtime class name is both sent with the request and checked in the success branch,
        // so a subclass with another name gets no navigation.
        val className = this.javaClass.simpleName
        viewModel.getInfluencerItemUrl(className, itemId)
    }

    private fun observeInfluencerItemUrl() {
        viewModel.influencerItemSlugUrlResponse.observe(viewLifecycleOwner) { response ->

            when (response) {
                Resource.Loading -> {
                    (activity as MainActivity).showProgressBar()
                }

                is Resource.Failure -> {
                    Log.e("InfluencerItemSlugUrl", "Failure: ")
                    handleApiErrorWithToast(response)
                    (activity as MainActivity).hideProgressBar()
                }

                is Resource.Success -> {
                    // Only "CartFragment" is handled; any other simple name leaves the result
                    // unused and the progress bar showing.
                    when (this.javaClass.simpleName) {
                        "CartFragment" -> {
                            response.value.let { itemSlug ->
                                when (itemSlug.status) {
                                    true -> {
                                        (activity as MainActivity).hideProgressBar()
                                        logSelectItemEvent(response = itemSlug, itemID = "item_id", screenName = "CartFragment")
                                        logInfluencerLibBadge(itemSlug, screenName = "CartFragment")
                                        val bundle = Bundle()
                                        bundle.putString(
                                            BuildConfig.SLUG,
                                            itemSlug.result.slug ?: ""
                                        )
                                        bundle.putString(BuildConfig.ID, itemSlug.result.id ?: "")
                                        bundle.putStringArray(
                                            BuildConfig.CLASS_NAME,
                                            arrayOf("CartFragment", "HomeHostFragment")
                                        )
                                        binding.itemNotAvailableUnFavPopupLay.hide()
                                        // Marks the detail screen as opened from an influencer
                                        // item.
                                        bundle.putBoolean("isInfluencerItem", true)
                                        navigateToProductDetail(bundle)
                                        bundle.putString("sold_out_prev_screen", "Influencer Item")
                                    }

                                    false -> {
                                        (activity as MainActivity).hideProgressBar()
                                        binding.constraintLayout18.hide()

                                        binding.itemNotAvailableUnFavPopupLay.show()
                                        binding.itemNotAvailableText.text =
                                            getString(R.string.this_item_is_currently_unavailable)
                                    }
                                }
                            }
                        }


                        else -> {}
                    }
                }


            }

        }
    }

    private fun navigateToProductDetail(bundle: Bundle) {
        val productDetail = ItemDetailsFragment()
        productDetail.arguments = bundle

        // Safe casts here mean a tag that does not match its type adds nothing.
        when (parentFragment?.tag) {
            "HomeHostFragment" -> {
                (parentFragment as? HomeHostFragment)?.apply {
                    addFragment(productDetail, tag = ItemDetailsFragment.TAG, addToBackStack = true)
                }
            }

            "ProfileHostFragment" -> {
                (parentFragment as? ProfileHostFragment)?.apply {
                    addFragment(productDetail, tag = ItemDetailsFragment.TAG, addToBackStack = true)
                }
            }

            "OrdersHostFragment" -> {
                (parentFragment as? OrdersHostFragment)?.apply {
                    // This branch hides cvSearchParent before adding the detail screen.
                    binding.cvSearchParent.hide()
                    addFragment(productDetail, tag = ItemDetailsFragment.TAG, addToBackStack = true)
                }
            }

            else -> {

                (activity as MainActivity).addFragment(
                    productDetail,
                    tag = ItemDetailsFragment.TAG,
                    addToBackStack = true
                )
            }
        }
    }

}
