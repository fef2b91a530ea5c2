/*
 * Shows text on a full-screen translucent backdrop with its letters fading in one after another,
 * in a loop that never ends. A single infinite transition drives one float per letter. All letters
 * share one cycle, and each letter's fade-in is shifted by its index. Each frame, the text is
 * rebuilt with every letter's colour alpha scaled by its current float. Two small composables show
 * the loader used alone and over other content.
 */
package presentation.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun SequentialLetterLoader(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(
        color = Color.Black.copy(alpha = 0.8f),
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold
    ),
    letterDurationMillis: Int = 200, // Time for each letter to fully appear
    backgroundColor: Color = Color.Black.copy(alpha = 0.5f)
) {
    val infiniteTransition = rememberInfiniteTransition()

    // One alpha animation per letter
    val alphas = text.indices.map { index ->
        val duration = text.length * letterDurationMillis + letterDurationMillis

        // The spec is rebuilt only when the text, the timing or the index changes, so recomposing
        // on each frame keeps the same keyframes.
        val animationSpec = remember(text, letterDurationMillis, index) {
            keyframes {
                // Set total duration for one full cycle
                durationMillis = duration

                // Calculate start time for this letter
                val startTime = index * letterDurationMillis

                // Fade in
                0f at startTime
                1f at startTime + letterDurationMillis

                // Stay visible until the end of the cycle
                1f at text.length * letterDurationMillis
            }
        }

        infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = animationSpec,
            )
        )
    }

    // Centered background
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier applies only to this inner box; the backdrop always fills the
        // available space.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // Reading every alpha's value while the string is built makes this text recompose on
            // each animation frame.
            Text(
                text = buildAnnotatedString {
                    text.forEachIndexed { index, char ->
                        val alpha = alphas[index].value
                        // The animated alpha is multiplied by the style's own alpha, so the
                        // default 0.8 caps each letter. Halfway through its fade, a letter has
                        // alpha 0.4.
                        pushStyle(style.toSpanStyle().copy(
                            color = style.color.copy(alpha = alpha * style.color.alpha)
                        ))
                        append(char)
                        // A space follows every letter, the last one included, inside the same
                        // faded span.
                        append(" ")
                        pop()
                    }
                },
                style = style
            )
        }
    }
}

// Usage example
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    // With 14 characters and the default 200 ms, one cycle lasts 3000 ms.
    SequentialLetterLoader(
        text = "EXAMPLESHOP...",
        modifier = modifier
    )
}

// Usage in main content
@Composable
fun AppContent(showLoader: Boolean) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "Main App Content",
            modifier = Modifier.align(Alignment.Center)
        )

        // The loader is placed after the main text, so it draws over it while shown.
        if (showLoader) {
            SequentialLetterLoader(
                text = "LOADING",
                letterDurationMillis = 150
            )
        }
    }
}
