/*
 * Loads an image model asynchronously and shows it in Compose. A Glide bitmap request writes its
 * result into a remembered state, and that state is then drawn, with an optional crossfade. The
 * request lives in a DisposableEffect keyed on imageModel and errorModel. A change to either key
 * clears the old target and starts a new request, and leaving composition clears it too.
 */
package app.compose

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// Painters are drawn directly; any other model is loaded through Glide. Until it has loaded, the
// placeholder colour (if any) fills the image's place; if loading fails, errorModel is loaded
// instead.
@Composable
fun AsyncImage(
    imageModel: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    crossfadeMillis: Int? = null,
    contentScale: ContentScale = ContentScale.Crop,
    placeholder: Color? = null,
    errorModel: Any? = null,
) {
    // A Painter needs no loading, so no Glide request or state is set up for it.
    if (imageModel is Painter) {
        Image(imageModel, contentDescription, modifier, alignment, contentScale)
        return
    }
    val context = LocalContext.current
    // Keying on imageModel resets the state to null for a new model, so the placeholder shows
    // instead of the previous image.
    var bitmap by remember(imageModel) { mutableStateOf<ImageBitmap?>(null) }
    DisposableEffect(imageModel, errorModel) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Writing the state from Glide's callback triggers recomposition with the loaded
                // bitmap.
                bitmap = resource.asImageBitmap()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // When Glide clears the target, the bitmap reference is dropped so a released
                // bitmap is not drawn.
                bitmap = null
            }
        }
        // Using the application context ties the request to the application's lifecycle rather
        // than to an activity's.
        val requests = Glide.with(context.applicationContext)
        var request = requests.asBitmap().load(imageModel)
        if (errorModel != null) {
            // The error request runs only if the primary load fails.
            request = request.error(requests.asBitmap().load(errorModel))
        }
        request.into(target)
        // Clearing the target cancels an in-flight load and releases the resource when the keys
        // change or the composable leaves.
        onDispose { requests.clear(target) }
    }
    val content = @Composable { image: ImageBitmap? ->
        if (image != null) {
            Image(image, contentDescription, modifier, alignment, contentScale)
        } else {
            // The Box takes the same modifier as the Image, so the placeholder fills the image's
            // space.
            Box(if (placeholder != null) modifier.background(placeholder) else modifier)
        }
    }
    if (crossfadeMillis != null) {
        Crossfade(bitmap, animationSpec = tween(crossfadeMillis), label = "AsyncImage") { content(it) }
    } else {
        content(bitmap)
    }
}
