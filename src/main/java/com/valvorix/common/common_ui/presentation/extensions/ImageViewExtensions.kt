/*
 * Loads images into ImageViews with Coil and sets tints and vector drawables. Each loader waits
 * for onSizeReady, asks Coil for a square size equal to the view's larger side, and enqueues the
 * request on the context's shared ImageLoader with the view as target and crossfade on. An empty
 * URL skips the network path and loads the placeholder resource instead, if one is given.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

/**
 * The request is built from the size passed to the onSizeReady callback. For example, a 200×120
 * view requests 200×200. The placeholder is also used as the error image.
 */
fun ImageView.loadImage(resId: Int, placeholderResId: Int? = null) = onSizeReady { size ->
    context.imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(resId)
            .target(this)
            .size(size.width.coerceAtLeast(size.height))
            .crossfade(true)
            .apply {
                placeholderResId?.let {
                    placeholder(it)
                    error(it)
                }
            }
            .build()
    )
}

fun ImageView.loadImage(url: String, placeholderResId: Int? = null, roundCornersDp: Int? = null) {
    // With an empty URL and no placeholder, nothing is requested at all.
    if (url.isEmpty()) {
        placeholderResId?.let { loadImage(it) }
        return
    }
    onSizeReady { size ->
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .crossfade(true)
                .size(size.width.coerceAtLeast(size.height))
                .apply {
                    // Here the placeholder also covers Coil's fallback slot, on top of placeholder
                    // and error.
                    placeholderResId?.let {
                        placeholder(it)
                        error(it)
                        fallback(it)
                    }
                    roundCornersDp?.let {
                        // The dp value goes through context.dpToPx before becoming the radius
                        // applied to all four corners.
                        transformations(RoundedCornersTransformation(context.dpToPx(it)))
                    }
                }
                .build()
        )
    }
}

fun ImageView.loadImageWithCircleCrop(url: String, placeholderResId: Int? = null) {
    if (url.isEmpty()) {
        placeholderResId?.let { loadImage(it) }
        return
    }
    onSizeReady { size ->
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .size(size.width.coerceAtLeast(size.height))
                .target(this)
                .crossfade(true)
                .apply {
                    placeholderResId?.let {
                        placeholder(it)
                        error(it)
                    }
                    // The circle crop is added whether or not a placeholder is given.
                    transformations(CircleCropTransformation())
                }
                .build()
        )
    }
}

fun ImageView.setTintColorRes(@ColorRes colorRes: Int) {
    // The color resource is resolved to a color int first, because setColorFilter(Int) takes a
    // color, not a resource ID.
    setColorFilter(ContextCompat.getColor(context, colorRes))
}

fun ImageView.setDrawableFromResource(drawableRes: Int) {
    // The vector is inflated with the context's theme, so theme attributes referenced in the
    // drawable resolve.
    setImageDrawable(
        VectorDrawableCompat.create(
            resources, drawableRes, context.theme
        )
    )
}
