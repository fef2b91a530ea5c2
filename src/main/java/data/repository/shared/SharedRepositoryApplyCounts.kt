/*
 * Copies the cart count from a successful counts response into the repository's count state, and
 * the force-update and feature flags into AppSession.
 */
package data.repository.shared

import data.remote.dto.getcounts.GetCountsResponse

import presentation.ui.buyback.AppSession

import utils.ApiResultResource

internal fun SharedRepository.applyCounts(result: ApiResultResource<GetCountsResponse>) {
    _countState.value = (result as ApiResultResource.Success<GetCountsResponse>).value.data?.cartCount ?: 0
    AppSession.iosForceUpdate = result.value.data?.iosForceUpdate ?: false
    AppSession.androidForceUpdate = result.value.data?.androidForceUpdate ?: false
    // Unlike the force-update flags, these two default to enabled when the response carries no
    // data.
    AppSession.isSouthAfricaEnabled = result.value.data?.isSouthAfricaEnable ?: true
    AppSession.isPostalCodeEnabled  = result.value.data?.isPostalCodeEnable  ?: true
}
