/*
 * Shows a price filter made of a range slider and two number fields that stay in sync, and passes
 * each accepted change to onPriceRangeChanged. Missing bounds fall back to 0 and 20000, and when
 * the lower bound is not below the upper one only a message is drawn. The incoming selection,
 * clamped to the bounds, seeds remembered slider state. Each text field's state is keyed on one
 * slider end, so moving that end rewrites the text. Typed values move the slider only when they
 * fit between the outer bound and the other thumb.
 */
package presentation.ui.searchmodule.search.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import presentation.components.CommonText
import presentation.ui.theme.primaryTextColor

import utils.applogger.AppLogger
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The caller keeps the range it reports; local slider state is rebuilt only when the bounds or the
 * raw selections in priceRange change.
 */
@Composable
fun PriceRangeFilter(
    priceRange: PriceRange,
    onPriceRangeChanged: (Float?, Float?) -> Unit
) {
    val selectedTextColor = MaterialTheme.colors.primary
    val unselectedTextColor = MaterialTheme.colors.secondary
    // Used only for the slider's inactive track.
    val unselectedColor = Color.LightGray

    // Runs on every recomposition, so it logs each time the filter redraws.
    AppLogger.log("PRICE RANGE: $priceRange")
    
    // Use null-safe defaults
    val minPrice = priceRange.min ?: 0f
    // For example, min null and max 500 give a track of 0..500.
    val maxPrice = priceRange.max ?: 20000f
    
    // Ensure we have valid min/max bounds
    if (minPrice >= maxPrice) {
        // Bounds of 100 and 100 land here. The early return also skips the remember calls below
        // for this composition.
        Column(modifier = Modifier.fillMaxWidth()) {
            CommonText(
                text = "No price range available",
                style = MaterialTheme.typography.subtitle1,
                color = primaryTextColor,
                modifier = Modifier.padding(16.dp)
            )
        }
        return
    }
    
    // Initialize selected values with the entire inputted price range
    val selectedMin = priceRange.selectedMin ?: minPrice
    // A missing selection covers the whole track on that side.
    val selectedMax = priceRange.selectedMax ?: maxPrice
    
    // Coerce selected values into the valid range
    val validSelectedMin = selectedMin.coerceIn(minPrice, maxPrice)
    // With bounds 100..500, a selectedMin of 50 becomes 100 and a selectedMax of 900 becomes 500.
    val validSelectedMax = selectedMax.coerceIn(minPrice, maxPrice)
    
    // Create a valid range using the valid selected values
    val safeRange = remember(minPrice, maxPrice, selectedMin, selectedMax) {
        // Keyed on the raw selections rather than the coerced ones. This range seeds the
        // slider state, which is created again whenever this range changes.
        validSelectedMin..validSelectedMax
    }
    
    // State for slider position
    val sliderRange = remember(safeRange) { mutableStateOf(safeRange) }
    
    // State for text input fields, reset whenever the slider bound changes
    val minPriceText = remember(sliderRange.value.start) { 
        // Because the key is the slider start, any change to that end creates fresh text from it.
        // toInt truncates, so 149.9 shows as 149.
        mutableStateOf(sliderRange.value.start.toInt().toString()) 
    }
    // The same reset rule applies to the upper end and its text field.
    val maxPriceText = remember(sliderRange.value.endInclusive) { 
        mutableStateOf(sliderRange.value.endInclusive.toInt().toString())
    }
    
    Column(modifier = Modifier.fillMaxWidth()) {
        // Current selected range text
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both labels read the slider state, not the text fields, so they show truncated whole
            // numbers.
            CommonText(
                text = "${Strings.get(StringKey.MIN)}: ${sliderRange.value.start.toInt()}",
                style = MaterialTheme.typography.subtitle1,
                color = primaryTextColor,
                modifier = Modifier.weight(1f)
            )
            
            CommonText(
                text = "${Strings.get(StringKey.MAX)}: ${sliderRange.value.endInclusive.toInt()}",
                style = MaterialTheme.typography.subtitle1,
                color = primaryTextColor,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End
            )
        }
        
        // Price range slider
        Spacer(modifier = Modifier.height(16.dp))
        
        // Each drag step writes the slider state, both texts and the parent callback, with the raw
        // float values. steps = 0 gives a continuous track with no snapping.
        RangeSlider(
            value = sliderRange.value,
            onValueChange = { newRange ->
                sliderRange.value = newRange
                
                // Update the text fields
                minPriceText.value = newRange.start.toInt().toString()
                maxPriceText.value = newRange.endInclusive.toInt().toString()
                
                // Notify the parent
                onPriceRangeChanged(newRange.start, newRange.endInclusive)
            },
            valueRange = minPrice..maxPrice,
            steps = 0,
            colors = SliderDefaults.colors(
                thumbColor = primaryTextColor,
                activeTrackColor = primaryTextColor,
                inactiveTrackColor = unselectedColor
            ),
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
        )
        
        Spacer(modifier = Modifier.height(16.dp))
        
        // Custom min/max manual input fields
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field shows whatever was typed, even text that was rejected, because the raw
            // string is stored before it is checked.
            OutlinedTextField(
                value = minPriceText.value,
                onValueChange = { newValue ->
                    minPriceText.value = newValue
                    // Only update slider range if valid number
                    val newMin = newValue.toFloatOrNull()
                    if (newMin != null && newMin >= minPrice && newMin <= sliderRange.value.endInclusive) {
                        // Accepted only when minPrice <= newMin <= current upper end. With bounds
                        // 0..500 and an upper end of 300, typing 350 or abc leaves the slider and
                        // the parent unchanged.
                        sliderRange.value = newMin..sliderRange.value.endInclusive
                        onPriceRangeChanged(newMin, sliderRange.value.endInclusive)
                    } else if (newValue.isEmpty()) {
                        // Clearing the field reports a null minimum but leaves the slider where it
                        // was.
                        onPriceRangeChanged(null, sliderRange.value.endInclusive)
                    }
                },
                label = { CommonText(text = Strings.get(StringKey.MIN)) },
                isError = false,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                shape = MaterialTheme.shapes.small,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = primaryTextColor,
                    focusedBorderColor = primaryTextColor,
                    unfocusedBorderColor = Color.Gray
                ),
                modifier = Modifier.weight(1f)
            )
            
            Spacer(modifier = Modifier.width(16.dp))
            
            // Text label placed between the two fields.
            CommonText(
                text = Strings.get(StringKey.TO),
                fontSize = 16.sp,
                color = primaryTextColor
            )
            
            Spacer(modifier = Modifier.width(16.dp))
            
            // Mirrors the min field, but checks the typed value against the lower thumb and
            // maxPrice.
            OutlinedTextField(
                value = maxPriceText.value,
                onValueChange = { newValue ->
                    maxPriceText.value = newValue
                    // Only update slider range if valid number
                    val newMax = newValue.toFloatOrNull()
                    if (newMax != null && newMax >= sliderRange.value.start && newMax <= maxPrice) {
                        // With the lower end at 200 and bounds 0..500, typing 150 or 600 is
                        // rejected, while 450 moves the upper thumb to 450.
                        sliderRange.value = sliderRange.value.start..newMax
                        onPriceRangeChanged(sliderRange.value.start, newMax)
                    } else if (newValue.isEmpty()) {
                        // Clearing the field reports a null maximum, and the slider keeps its
                        // current upper end.
                        onPriceRangeChanged(sliderRange.value.start, null)
                    }
                },
                label = { CommonText(text = Strings.get(StringKey.MAX)) },
                isError = false,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                shape = MaterialTheme.shapes.small,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    cursorColor = primaryTextColor,
                    focusedBorderColor = primaryTextColor,
                    unfocusedBorderColor = Color.Gray
                ),
                modifier = Modifier.weight(1f)
            )
        }
    }
}
