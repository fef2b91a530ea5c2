package unnamed

import elvivan.cacheDirPath
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import coil3.ImageLoader
import coil3.compose.setSingletonImageLoaderFactory
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.request.crossfade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.compose.KoinContext
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.LoadDrawableImagePainter
import presentation.components.RememberCachedImagePainter
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.theme.MyAppTheme
import storage.UserManager
import utils.FingerprintManager
import utils.applogger.AppLogger
import utils.langauge.LocaleManager

@Composable
fun App(model: CartlowSharedViewModel = koinViewModel()) {
    // This sits in the composable body, so it logs on every recomposition of App, not once per
    // launch.
    AppLogger.log ( "APP: Initialized")


    val sharedViewModel = model

    MyAppTheme(false) {

        // Image loader with in-memory and on-disk caches
        setSingletonImageLoaderFactory { context ->
            ImageLoader
                .Builder(context)
                .memoryCache {
                    // The memory cache may use up to a quarter of the memory available to the app.
                    MemoryCache
                        .Builder()
                        .maxSizePercent(context,percent = 0.25)
                        .build()
                }
                .diskCache {
                    // The disk cache lives in the app cache directory and is capped at 2% of that
                    // volume's space.
                    DiskCache
                        .Builder()
                        .directory(cacheDirPath(context))
                        .maxSizePercent(0.02)
                        .build()
                }
                .crossfade(true)
                .build()
        }

        var alreadyLoggedIn by remember { mutableStateOf(false) }


        var pendingUser by remember { mutableStateOf<Pair<String, String>?>(null) }



        var language_change_dialog_bool by remember { mutableStateOf(false) }
        var function_call by remember { mutableStateOf<Pair<String, String>?>(null) }

        val LMManager  = getKoin().scopeRegistry.rootScope.get<LocaleManager>()
        val UserManager  = getKoin().scopeRegistry.rootScope.get<UserManager>()

        val user = UserManager.getUser()

        val loggedInStregister by sharedViewModel.isLoggedIn().collectAsState()

        val controller = rememberNavController()
        val coroutinescope = CoroutineScope(Dispatchers.Default)

        // This runs on Dispatchers.Default so fingerprint setup stays off the main thread. The
        // result is only logged.
        coroutinescope.launch {

            val loadfing = FingerprintManager.initFingerprintIfNeeded()

                AppLogger.log ( "Finger: $loadfing")

        }

        LaunchedEffect(Unit) {
        }

        // This effect restarts whenever alreadyLoggedIn or pendingUser changes.
        LaunchedEffect(alreadyLoggedIn, pendingUser) {

        }

        KoinContext {
        }


        LaunchedEffect(Unit) {
        }

    }

}
@Composable
fun CountryFlag(targetIconUrl: String) {
	// The border is added before the clip, so the clip shapes only the flag image inside it.
	Box(
		modifier = Modifier.size(36.dp)
			.border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape)
			.clip(CircleShape),

        contentAlignment = Alignment.TopStart
		) {
				// Remote URLs are loaded through the image cache, anything else as a drawable resource
				if(targetIconUrl.startsWith("http")) {

					RememberCachedImagePainter(targetIconUrl, Modifier.fillMaxSize(),)
				}
				else  LoadDrawableImagePainter(targetIconUrl,Modifier.fillMaxSize(),)
	}
}
