/*
 * Names the cache subfolder that cacheDirPath resolves for the image disk cache.
 */
package elvivan

const val COIL_DISK_CACHE_DIR = "coil_image_cache"
