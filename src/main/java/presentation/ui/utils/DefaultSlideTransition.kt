/*
 * Defines horizontal slide animations for Navigation Compose transitions. The four values pair up
 * as forward navigation, with slideInRight entering and slideOutLeft leaving, and back navigation,
 * with slideInLeft and slideOutRight. Each value combines the slide with a fade under the
 * library's default animation spec. The four functions instead return slide-only lambdas on
 * AnimatedContentScope that run for 300 milliseconds via tween.
 */
package presentation.ui.utils

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

// Default slide animations for navigation
val slideInRight: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideInHorizontally(initialOffsetX = { 300 }) + fadeIn()
}

/**
 * Offsets are a fixed 300 pixels whatever the container width, because each offset lambda ignores
 * the full width it receives. Negative values move toward the left.
 */
val slideOutLeft: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutHorizontally(targetOffsetX = { -300 }) + fadeOut()
}

val slideInLeft: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideInHorizontally(initialOffsetX = { -300 }) + fadeIn()
}

val slideOutRight: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutHorizontally(targetOffsetX = { 300 }) + fadeOut()
}

// For popBackStack animations
fun defaultPopEnter(): AnimatedContentScope.() -> EnterTransition = {
    slideInHorizontally(
        initialOffsetX = { -300 },
        animationSpec = tween(300)
    )
}

/**
 * Pop pair: the returning screen enters from the left while the current one exits to the right,
 * mirroring defaultSlideTransition and defaultSlideExit.
 */
fun defaultPopExit(): AnimatedContentScope.() -> ExitTransition = {
    slideOutHorizontally(
        targetOffsetX = { 300 },
        animationSpec = tween(300)
    )
}

// For regular navigation
fun defaultSlideExit(): AnimatedContentScope.() -> ExitTransition = {
    slideOutHorizontally(
        targetOffsetX = { -300 },
        animationSpec = tween(300)
    )
}

/**
 * Enters from 300 pixels to the right over 300 ms, the counterpart of defaultSlideExit for forward
 * navigation.
 */
fun defaultSlideTransition(): AnimatedContentScope.() -> EnterTransition = {
    slideInHorizontally(
        initialOffsetX = { 300 },
        animationSpec = tween(300)
    )
}
