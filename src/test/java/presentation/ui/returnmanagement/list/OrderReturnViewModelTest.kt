/*
 * Checks how the return list's view model pages through the return-orders API. viewModel builds it
 * on the real repository over a proxied ApiService that hands each call's first argument, the
 * query string, to the given answer. One test has the first page fail and expects an error state.
 * The other uses a StandardTestDispatcher, where queued coroutines run only at advanceUntilIdle,
 * so two loadMoreItems calls can overlap while page 2 is pending.
 */
package presentation.ui.returnmanagement.list

import data.remote.api.ApiService
import data.remote.dto.returnmanagement.orderlist.Meta
import data.remote.dto.returnmanagement.orderlist.ReturnOrdersListResponse
import data.repository.returnmanagment.ReturnManagementRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.ApiResultResource

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class OrderReturnViewModelTest {

    private fun viewModel(answer: (String) -> Any) = OrderReturnViewModel(ReturnManagementRepository(
        Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, _, args ->
            answer(args[0] as String)
        } as ApiService
    ))

    /**
     * Runs after both tests, each of which sets Main in its own way.
     */
    @After
    fun resetMain() = Dispatchers.resetMain()

    @Test
    fun aFailedFirstPageEndsInAnError() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val model = viewModel { throw IllegalStateException("offline") }

        model.refreshItems()

        assertTrue(model.fetchOrdersListState.value is ApiResultResource.Error)
    }

    @Test
    fun theNextPageIsAskedForOnceWhileItLoads() {
        val main = StandardTestDispatcher()
        Dispatchers.setMain(main)
        val asked = mutableListOf<String>()
        // lastPage 4 keeps pages 2 and 3 in range, so paging stops only because of the pending
        // request, not the page limit.
        val model = viewModel { query -> asked += query; ReturnOrdersListResponse(meta = Meta(lastPage = 4)) }
        model.refreshItems()
        main.scheduler.advanceUntilIdle()

        model.loadMoreItems()
        // Made while page 2 is still queued, so it must not ask again; page 2 appears once in the
        // list.
        model.loadMoreItems()
        main.scheduler.advanceUntilIdle()
        // Page 2 has finished by now, so this call moves on to page 3.
        model.loadMoreItems()
        main.scheduler.advanceUntilIdle()

        assertEquals(listOf("page=1&limit=20", "page=2&limit=20", "page=3&limit=20"), asked)
    }
}
