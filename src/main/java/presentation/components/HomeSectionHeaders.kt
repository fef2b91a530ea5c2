package presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import data.remote.dto.productListing.request.SearchRequestModel
import io.ktor.util.encodeBase64
import presentation.ui.theme.CounterSectionHeaderBG
import presentation.ui.theme.PrimaryTextColor
import unnamed.HomeSection

/**
 * The search that a home section's "See all" opens: the section's filters, titled with the
 * section's name (Base64, as the search screen reads it). Null when the section has no filters.
 */
private fun HomeSection.seeAllRequest(): SearchRequestModel? = filters?.let { filter ->
    SearchRequestModel(
        brand = filter.brand,
        category = filter.category,
        condition = filter.condition,
        price = filter.price,
        query = filter.query,
        seller = filter.seller,
        criteriaId = filter.criteriaID,
        sort = filter.sort,
        limit = filter.limit,
        searchTitle = name?.encodeBase64()
    )
}

/** A home section's title with "See all", which opens the section's search. */
@Composable
fun SectionHeader(title: String, section: HomeSection, onNavigate: (SearchRequestModel) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        CommonText(text = title, fontSize = 18.sp, fontWeight = FontWeight.Medium, color = PrimaryTextColor, modifier = Modifier.weight(1f))
        section.seeAllRequest()?.let { request -> SeeAllButton(onClick = { onNavigate(request) }) }
    }
}

/** The header of a section on a timer: title, the time left and "See all", on a dark band. */
@Composable
fun SectionHeaderWithBG(title: String, section: HomeSection, onNavigate: (SearchRequestModel) -> Unit, countDownTime: Long) {
    Column(
        modifier = Modifier.fillMaxWidth().background(CounterSectionHeaderBG).padding(horizontal = 15.dp, vertical = 10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            CommonText(text = title, fontSize = 18.sp, fontWeight = FontWeight.Medium, color = Color.White, modifier = Modifier.weight(1f))
            section.seeAllRequest()?.let { request -> SeeAllButton(onClick = { onNavigate(request) }) }
        }
        VerticalSpacer(8.dp)
        FlipCountdownTimer(countDownTime)
    }
}
