// Stands in for the image picker library's (com.github.dhaval2404:imagepicker) ImageProvider: where an image comes from.
package com.github.dhaval2404.imagepicker.constant

enum class ImageProvider { GALLERY, CAMERA }
