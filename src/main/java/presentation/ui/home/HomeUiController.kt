/*
 * Renders the home screen's server-defined sections in list order, choosing a composable for each
 * HomeSection variant and telling HomeViewModel that data is loaded once the last section has been
 * composed. Product carousels show a header (a countdown header when the section has a counter and
 * a positive expiry), a horizontal row of cards, and a See More link that opens Search using the
 * section's filters. Featured sections keep their state in view-model maps keyed by the section id
 * string: selected category, selected filter, fetched items and banners. The first composition
 * with no selected category picks the first category and fetches its items, and later taps go
 * through onFeaturedCategoryClicked. Every product card shares one listener that navigates to
 * product details and logs the click, or adds the product to the wishlist.
 */
package presentation.ui.home

import analytics.EventLoggerHelper
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.mapper.toEventItemData
import data.remote.dto.home.HomeFeaturedSectionItem
import data.remote.dto.productListing.request.SearchRequestModel
import domain.model.product.ProductSharedModel
import domain.model.user.User
import io.ktor.util.encodeBase64
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import listeners.ProductListener
import presentation.components.CommonText
import presentation.components.SectionHeader
import presentation.components.SectionHeaderWithBG
import presentation.components.SectionHeaderWithoutData
import presentation.components.VerticalSpacer
import presentation.components.noRippleClickable
import presentation.components.rememberCountdownTime
import presentation.components.toDp
import presentation.components.toPx
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.secondaryhome.sections.ImageGridSectionsLayoutFour
import presentation.ui.secondaryhome.sections.ImageGridSectionsLayoutOne
import presentation.ui.secondaryhome.sections.ImageGridSectionsLayoutTwo
import presentation.ui.secondaryhome.sections.ThreeImageLayout
import presentation.ui.theme.primaryColor
import presentation.ui.theme.secondaryColor
import unnamed.HomeSection
import unnamed.HomeSectionProduct
import presentation.ui.utils.ProductCardShimmer
import utils.ApiResultResource
import utils.getDeviceWidth
import utils.handleDeepLink
import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Emits every section into the caller's layout. The index parameter comes from the caller, so it
 * is the same for every section, and it is what StaticSection and the grid layouts receive. The
 * per-section position is index2, and it is used only for the fallback key and the last-section
 * check.
 */
@Composable
fun HomeUiController(
    sections: List<HomeSection>,
    viewModel: HomeViewModel,
    navController: NavController,
    heights:  Map<Int,Double>,
    user: User?,
    index: Int,  sharedViewModel: CartlowSharedViewModel
) {

    sections.forEachIndexed { index2, section ->
        key("section_${section.id ?: index2}") {
            // Variants not listed here fall to the empty else branch. They render nothing but
            // still reach the loaded-flag effect at the end of the key block.
            when (section) {
                is HomeSection.ImageCarouselSection -> {
                    HomeAutoScrollingBanner(
                        section.data,
                        navController,
                        sharedViewModel
                    )
                }
                is HomeSection.ProductCarouselSection -> {
                    // A null product list renders nothing at all, and it does not log.
                    val items = section.data
                    if (items != null) {
                        // An empty list only logs, so no header, cards or See More link appear for
                        // it.
                        if (items.isEmpty()) {
                            AppLogger.log("OUT OF STOCk SECTION: " + section.name)
                        } else {
                            VerticalSpacer(14.dp)

                            val title = section.name

                            // Both conditions must hold. With isCounter true and a null expiry the
                            // test becomes 0 > 0, which is false, so the plain SectionHeader
                            // branch is used.
                            if (section.isCounter == true && (section.expiry ?: 0 )> 0) {
                                val now = Clock.System.now()
                                println("Now UTC: $now")
                                println("Now Local: ${now.toLocalDateTime(TimeZone.currentSystemDefault())}")

                                // The expiry value is read as epoch milliseconds.
                                val expiry = Instant.fromEpochMilliseconds(section.expiry ?: 0L)
                                println("Expiry UTC: $expiry")
                                println("Expiry Local: ${expiry.toLocalDateTime(TimeZone.currentSystemDefault())}")
                                // When the countdown is zero or less, the return below skips the
                                // rest of this block, so the loaded flag is set just before it
                                // when this is the last section.
                                val countDownTime = rememberCountdownTime(section.expiry)
                                // An expired countdown hides the whole section
                                if (countDownTime.value <= 0L) {
                                    LaunchedEffect(Unit) {
                                        if (index2 == sections.size - 1) {
                                            viewModel.setIfDataIsLoaded(true)
                                        }
                                    }
                                    // The return leaves only this section's lambda. The other
                                    // sections are still rendered, and recomposition brings this
                                    // one back only if the countdown value rises above zero again.
                                    return@forEachIndexed
                                }

                                if (title != null) {
                                    // If the title is null, a counter section still shows its
                                    // cards and See More link, just without any header.
                                    SectionHeaderWithBG(
                                        title,
                                        section,
                                        onNavigate = { searchRequestModel ->
                                            navController.navigate(ScreenNav.Search.createRoute(searchRequestModel))
                                        },
                                        countDownTime = countDownTime.value
                                    )

                                }
                            } else {
                                if (title != null) {
                                    SectionHeader(
                                        title,
                                        section,
                                        { searchRequestModel ->
                                            navController.navigate(ScreenNav.Search.createRoute(searchRequestModel))
                                        }
                                    )
                                }

                            }

                            // 🔹 Product List
                            VerticalSpacer(4.dp)

                            val modifier = Modifier.padding(start = 15.dp)
                            LazyRow(modifier = modifier) {
                                // A null key and a null content type leave each card identified by
                                // its position in the row.
                                items(items.size, null, {null},

                                    ) { index ->
                                    UnifiedProductCardUi(
                                        items[index],
                                        navController,
                                        user,
                                        section,
                                        viewModel
                                    )
                                }
                            }

                            // 🔹 See More Button
                            val seeMoreModifier = Modifier.fillMaxWidth().clickable {
                                // If the section has no filters, the See More click does nothing.
                                // Otherwise the section name is Base64-encoded with Ktor's
                                // encodeBase64 and passed as the search title, and a null name
                                // gives a null title.
                                section.filters?.let { filter ->
                                    val name = if(section.name!=null) (section.name ?:"").encodeBase64() else null

                                    navController.navigate(
                                        ScreenNav.Search.createRoute(
                                           model =  filter.toSearchRequestModel(title = name)
                                        )
                                    )
                                }
                            }
                            val verticalArrangement = Arrangement.Center
                            val horizontalAlignment = Alignment.CenterHorizontally
                            Column(
                                modifier = seeMoreModifier,
                                verticalArrangement = verticalArrangement,
                                horizontalAlignment = horizontalAlignment
                            ) {
                                VerticalSpacer(12.dp)
                                CommonText(
                                    Strings[StringKey.SEE_MORE],
                                    modifier = Modifier.clip(RoundedCornerShape(8.dp))
                                        .border(
                                            BorderStroke(1.dp, primaryColor),
                                            RoundedCornerShape(8.dp)
                                        )
                                        .padding(10.dp),
                                    fontSize = 10.sp,
                                    color = secondaryColor
                                )
                            }
                        }
                    }
                }

                is HomeSection.CategoryCarouselSection -> {
                    // A missing background type counts as "transparent", so the categories are
                    // compact. Any other value, for example "image", makes compact false.
                    val bgTransparent = (section.backgroundType ?: "transparent") == "transparent"
                    CategoriesUi(
                        section.data,
                        navController,
                        section,
                        compact = bgTransparent
                    )
                    AppLogger.log("Rendering CategoryCarouselSection")
                }

                is HomeSection.GradeSection -> {
                    AppLogger.log("Rendering GradeSection")
                    VerticalSpacer(10.dp)
                    HomeGradesUi(section.data, navController)
                }

                is HomeSection.StatImageSectionResponse -> {
                    AppLogger.log("Rendering StatImageSectionResponse")
                    VerticalSpacer(10.dp)
                    // StaticSection receives the controller-level index, not this section's
                    // position.
                    StaticSection(section.data,index,navController)
                }

                is HomeSection.ImageCardSection -> {
                    AppLogger.log("Rendering ImageCardSection")
                    VerticalSpacer(10.dp)
                    // The image card, four-image card, card box and e-card sections all resolve
                    // their tapped links through handleDeepLink, with the shared view model passed
                    // along.
                    ImageCardSection(
                        clickable = { link ->
                            handleDeepLink(link, navController, sharedViewModel)
                        },
                        model = section
                    )
                }

                is HomeSection.FourImageCardSection -> {
                    AppLogger.log("Rendering four_image_section")
                    VerticalSpacer(10.dp)
                    FourImageCardSection(
                        clickable = { link ->
                            handleDeepLink(link, navController, sharedViewModel)
                        },
                        model = section
                    )
                }

                is HomeSection.CardBoxSection -> {
                    AppLogger.log("Rendering CardBoxSection")
                    VerticalSpacer(10.dp)
                    CardBoxSection(
                        clickable = { link ->
                            handleDeepLink(link, navController, sharedViewModel)
                        },
                        model = section
                    )
                }

                is HomeSection.LayoutOneSection -> {
                    AppLogger.log("Rendering LayoutOneSection")
                    VerticalSpacer(10.dp)
                    // The grid layouts also receive the controller-level index. ThreeImageLayout
                    // takes the shared view model before the nav controller, which is a different
                    // argument order from the others.
                    ImageGridSectionsLayoutOne(
                        section, index, navController, sharedViewModel
                    )
                }
                is HomeSection.LayoutTwoSection -> {
                    AppLogger.log("Rendering LayoutTwoSection")
                    VerticalSpacer(10.dp)
                    ImageGridSectionsLayoutTwo(
                        section, index, navController, sharedViewModel
                    )
                }

                is HomeSection.LayoutThreeSection -> {
                    AppLogger.log("Rendering LayoutThreeSection")
                    VerticalSpacer(10.dp)
                    ThreeImageLayout(
                        section, index, sharedViewModel, navController
                    )
                }
                is HomeSection.LayoutFourSection -> {
                    AppLogger.log("Rendering four_image_section")
                    VerticalSpacer(10.dp)
                    ImageGridSectionsLayoutFour(
                        section, index, navController, sharedViewModel
                    )
                }

                is HomeSection.ECardSection -> {
                    VerticalSpacer(16.dp)
                    ECardSectionUI(
                        { link ->
                            handleDeepLink(link, navController, sharedViewModel)
                        },
                        section
                    )
                }

                is HomeSection.HomeFeaturedSection -> {
                    // The same section object is passed twice. It is read as a HomeSection for its
                    // id and name, and as the featured payload for its data.
                    HomeFeaturedSectionUi(section, section,viewModel,user = user, navController = navController)
                }

                else -> {
                }


            }

            // Because the key is Unit, this effect does not rerun on recomposition. It runs only
            // when this keyed section enters composition, and only the last position sets the
            // loaded flag. An empty section list never sets it here.
            LaunchedEffect(Unit) {
                AppLogger.log("Home content recomposed 2")
                if (index2 == sections.size - 1) {
                    viewModel.setIfDataIsLoaded(true)
                }
            }
        }
    }


}

/**
 * Reads this section's state from four view-model maps and renders, from top to bottom: a header,
 * optional banners, a category strip and the product row for the selected category.
 */
@Composable
fun HomeFeaturedSectionUi(
    section: HomeSection,
    payload: HomeSection.HomeFeaturedSection,
    viewModel: HomeViewModel,
    navController: NavController,
    user: User?

) {

    // A null id becomes "unknown", so all featured sections without ids share one entry in every
    // view-model map.
    val sectionId = section.id?.toString() ?: "unknown"
    // Each map is collected with lifecycle awareness. A missing entry gives an empty category,
    // Loading items and null banners.
    val selectedCategory = viewModel.selectedFeaturedCategoryMap
        .collectAsStateWithLifecycle().value[sectionId] ?: ""
    val itemState = viewModel.featuredSelectedItemsMap.collectAsStateWithLifecycle().value[sectionId]
        ?: ApiResultResource.Loading
    val featuredSelectedBanners =
        viewModel.featuredSelectedBannersMap.collectAsStateWithLifecycle().value[sectionId]
    // This title survives configuration changes. It holds the first category's title set by the
    // startup effect, or the last tapped category's title, and the See More link below uses it as
    // the search title.
    val selectedCategoryTitle = rememberSaveable { mutableStateOf("")}
    // The early return happens after the state reads, so a section without data renders nothing,
    // not even its header.
    val featuredTopLevelData = payload.data ?: return


    VerticalSpacer(14.dp)

    val title = section.name
    if (title != null) {
        // Tapping the header searches with the section title, not the category title.
        SectionHeaderWithoutData(
            title,
            { navigateFeaturedItemsToSearch(viewModel, navController, sectionId,title) },
            size = 16.sp
        )
    }

    if (selectedCategory.isEmpty())
        // Runs while no category is stored for this section. It fetches the first category's
        // items, then stores its filter, its category and its banners. If the first item has no
        // filters, nothing is fetched or stored. Because the key is Unit, the effect does not
        // retry on recomposition.
        LaunchedEffect(Unit) {
            val firstItem = featuredTopLevelData.firstOrNull()
            selectedCategoryTitle.value = firstItem?.title ?: ""
            firstItem?.let { item ->
                val filter = item.filters ?: return@let
                val filterModel = SearchRequestModel(
                    criteriaId = filter.criteriaID,
                    sort = filter.sort
                )
                viewModel.fetchItemsFromSearch(sectionId, filterModel)
                viewModel.setSelectedFeaturedFilter(sectionId, filterModel)
                viewModel.setSelectedFeaturedCategory(sectionId, item.title ?: "")
                item.images?.let { viewModel.setFeaturedSelectedBanners(sectionId, it) }
            }
        }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {

        VerticalSpacer(4.dp)

        // Banners appear only when the stored list is non-empty. A banner tap uses the same
        // section-title search as the header.
        if (!featuredSelectedBanners.isNullOrEmpty())
            {
                FeaturedSectionAutoScrollingBanner(
                    data = featuredSelectedBanners,
                    onBannerClick = { navigateFeaturedItemsToSearch(viewModel, navController, sectionId,title) }
                )
                VerticalSpacer(15.dp)
            }

        // Falling back to the first title highlights the first category before the view model has
        // stored a selection.
        val selectedCat = if (selectedCategory.isEmpty())
            featuredTopLevelData.firstOrNull()?.title else selectedCategory

        // Each category is given 90dp, so 4 categories need 360dp and 5 need 450dp.
        val categoriesWidth = 90.dp * featuredTopLevelData.size
        val deviceWidth = getDeviceWidth()
        // Centre the categories in a row when they all fit on screen, otherwise scroll them
        val shouldFillMaxWidth = with(LocalDensity.current) { categoriesWidth.toPx() } < toPx(toDp(deviceWidth))
        if (shouldFillMaxWidth ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // A category is identified and highlighted by its title. The selected one gets a
                // 2dp primary-colour border and the others a 0dp transparent one, so two
                // categories with the same title would both be highlighted.
                featuredTopLevelData.forEach { item ->

                    FeaturedCategoryItem(
                        categoryID = item.title ?:"" ,
                        item.title,
                        item.icon,

                        modifier = Modifier
                            .size(60.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(
                                BorderStroke(
                                    width =  if (selectedCat == item.title) 2.dp else 0.dp,
                                    color = if (selectedCat == item.title) primaryColor else Color.Transparent
                                ),
                                RoundedCornerShape(8.dp)
                            )
                            .background(Color.White)
                            .padding(10.dp)
                    ) { cat, newTitle ->
                        selectedCategoryTitle.value = newTitle
                        // The cat value comes from FeaturedCategoryItem. It is stored as the
                        // selected category and also used to look up banners by title.
                        onFeaturedCategoryClicked(
                            sectionId,
                            cat,
                            item,
                            viewModel,
                            featuredTopLevelData
                        )
                    }
                }
            }
        }

        else {

            val rowModifier = Modifier.fillMaxWidth()
            LazyRow(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.Start
            ) {
                // This row renders the same cells as the centred Row above, but lazily and
                // identified by position.
                items(featuredTopLevelData.size,null,{null},{ index ->
                    val item = featuredTopLevelData[index]
                    FeaturedCategoryItem(
                        categoryID = item.title ?:"",
                        item.title,
                        item.icon,
                        modifier = Modifier
                            .size(60.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(
                                BorderStroke(
                                    if (selectedCat == item.title) 2.dp else 0.dp,
                                    if (selectedCat == item.title) primaryColor else Color.Transparent
                                ),
                                RoundedCornerShape(8.dp)
                            )
                            .background(Color.White)
                            .padding(10.dp)
                    ) { cat, newTitle ->
                        selectedCategoryTitle.value = newTitle
                        onFeaturedCategoryClicked(
                            sectionId,
                            cat,
                            item,
                            viewModel,
                            featuredTopLevelData
                        )
                    }
                })
            }

        }

        VerticalSpacer(15.dp)

        // An Error state renders nothing. Loading is also the default when the map has no entry
        // for this section, and it shows six placeholder cards.
        when (itemState) {
            is ApiResultResource.Error -> Unit

            is ApiResultResource.Loading -> {
                LazyRow(modifier = Modifier.padding(start = 15.dp)) {
                    items(6,null,{null},{
                        ProductCardShimmer()
                    })
                }
            }

            is ApiResultResource.Success -> {
                // A null item list returns from the Column lambda, which skips the rows below and
                // the trailing spacer. An empty list also renders nothing.
                val productList = itemState.value.itemsList ?: return@Column
                if (productList.isNotEmpty()) {
                    val modifier = Modifier.padding(start = 15.dp)
                    LazyRow(modifier = modifier) {
                        items(productList.size,null,{null},{ index ->
                            UnifiedProductCardUi(
                                item = productList[index],
                                navController = navController,
                                user = user,
                                section = section,
                                viewModel = viewModel
                            )
                        })
                    }

                    // The See More link needs more than ten products. With 10 it is hidden, and
                    // with 11 it shows.
                    if (productList.size > 10) {
                        val seeMoreModifier = Modifier
                            .fillMaxWidth()
                            .noRippleClickable {
                                // Unlike the header and the banners, this link searches with the
                                // selected category's title.
                                navigateFeaturedItemsToSearch(
                                    viewModel,
                                    navController,
                                    sectionId,
                                    selectedCategoryTitle.value
                                )
                            }

                        Column(
                            modifier = seeMoreModifier,
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            VerticalSpacer(12.dp)
                            CommonText(
                                text = Strings[StringKey.SEE_MORE],
                                modifier = Modifier
                                    .clip(RoundedCornerShape(8.dp))
                                    .border(BorderStroke(1.dp, primaryColor),
                                        RoundedCornerShape(8.dp)
                                    )
                                    .padding(10.dp),
                                fontSize = 10.sp,
                                color = secondaryColor
                            )
                        }
                    }
                    VerticalSpacer(10.dp)
                }
            }
        }
    }
}

/**
 * Reads the section's stored filter synchronously from the map's current value. If no filter has
 * been stored, for example when the first category had no filters, the tap does nothing.
 */
private fun navigateFeaturedItemsToSearch(
    viewModel: HomeViewModel,
    navController: NavController,
    sectionId: String,
    sectionName: String? = null
) {
    val filterModel = viewModel.selectedFeaturedFilterMap.value[sectionId] ?: return
    // The filter is copied with the Base64-encoded name as searchTitle, so the stored entry keeps
    // its own title. A null name gives a null title.
    navController.navigate(
        ScreenNav.Search.createRoute(
            filterModel.copy(searchTitle = if(sectionName!=null) sectionName.encodeBase64() else null),
                    )
    )
}

/**
 * Handles a category tap. The category is set first, so the highlight changes even when the item
 * has no filters. Items are fetched and the filter is stored only when filters exist, and the
 * function returns the id it received.
 */
internal fun onFeaturedCategoryClicked(
    sectionId: String,
    id: String,
    item: HomeFeaturedSectionItem,
    viewModel: HomeViewModel,
    featuredTopLevelData: List<HomeFeaturedSectionItem>
): String {
    viewModel.setSelectedFeaturedCategory(sectionId, id)
    val filter = item.filters
    if (filter != null) {
        val filterModel = SearchRequestModel(
            criteriaId = filter.criteriaID,
            sort = filter.sort
        )
        viewModel.fetchItemsFromSearch(sectionId, filterModel)
        viewModel.setSelectedFeaturedFilter(sectionId,filterModel)
    }
    // ✅ update banners with the category you just clicked
    val selectedItem = featuredTopLevelData.firstOrNull { it.title == id }
    selectedItem?.images?.let { viewModel.setFeaturedSelectedBanners(sectionId, it) }
    return id
}


/**
 * Names longer than 50 characters are cut to their first 40. A 60-character name becomes 40
 * characters, a 45-character name is returned unchanged, and null has length 0, so it is returned
 * as null.
 */
private fun itemNameTrimMethod(itemName: String?): String? {
    return if ((itemName?.length ?: 0) > 50) {
        itemName?.substring(
            startIndex = 0,
            endIndex = 40
        )
    } else {
        itemName
    }
}




@Composable
fun UnifiedProductCardUi(
    item: HomeSectionProduct,
    navController: NavController,
    user: User?,
    section: HomeSection,
    viewModel: HomeViewModel
) {
    // A new listener object is built on every composition. It captures the section, so click logs
    // carry that section's name and id.
    val productListener = object : ProductListener {
            override fun onProductClicked(product: HomeSectionProduct) {
                // Products without an mpProductId are ignored: there is no navigation and no log.
                val pId = product.mpProductId ?: return
                // The id is sent as a string and the final price is converted with toString, so a
                // missing price stays null.
                val productIdShared = ProductSharedModel(
                    id = pId.toString(),
                    name = product.name,
                    imageUrl = product.baseImage?.original,
                    sku = product.sku,
                    price = product.prices?.final?.price?.toString()
                )
                // Navigation happens before the click event is logged. The user's currency is null
                // for a guest.
                navController.navigate(
                    ScreenNav.ProductDetails.createRoute(productIdShared)
                )
                EventLoggerHelper.logItemClickEvent( product.toEventItemData(), user?.userCurrency,sectionLabel = section.name, sectionID = section.id?.toString())

            }

            override fun onProductWishListClicked(product: HomeSectionProduct) {
                // Adding to the wishlist is handed straight to the view model.
                viewModel.addToWishlist(product)
            }

            override fun onProductAddToCartClicked(item: HomeSectionProduct) {
            }
        }

    // Display based on user type (B2B / B2C)
    if (user != null && user.isB2B) {
        // A null user, or a user who is not B2B, gets the B2C HomeProductCardUi.
        B2BProductCardUi(
            item = item,
            navController = navController,
            productListener = productListener,
            user = user
        )
    } else {
        // fallback to B2C or default ProductCard
        HomeProductCardUi(
            item = item,
            navController = navController,
            productListener = productListener,
            user = user
        )
    }
}
