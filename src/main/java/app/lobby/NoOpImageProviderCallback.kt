/*
 * Image provider callback that accepts any provider and does nothing.
 */
package app.lobby

import com.github.dhaval2404.imagepicker.constant.ImageProvider

val NoOpImageProviderCallback = fun(provider: ImageProvider) {
    // no op
}
