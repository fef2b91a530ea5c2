package com.dorrelin.android.v2.ui.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet for picking a pickup address.
 */
class PickUpAddressBottomSheet : BottomSheetDialogFragment()
