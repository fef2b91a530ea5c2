/*
 * Declares two callbacks that each pass a position together with the chosen State or City.
 */
package com.dorrelin.android.v2.listeners

import com.dorrelin.android.v2.models.citiesmodel.City
import com.dorrelin.android.v2.models.statesmodel.State

interface AddNewAddressesListener {
    fun onStateClicked(position: Int, stateList: State)
    fun onCityClicked(position: Int, city: City)
}
