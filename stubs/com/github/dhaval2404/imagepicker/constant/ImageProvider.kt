// Stands in for dhaval2404 ImagePicker's com.github.dhaval2404.imagepicker.constant.ImageProvider.
package com.github.dhaval2404.imagepicker.constant

enum class ImageProvider { GALLERY, CAMERA, BOTH }
