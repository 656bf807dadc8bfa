/*
 * A Fresco SimpleDraweeView with three ways to load an image URL, which differ in when the request
 * is built and how the decode size is chosen. displayImageResize waits for the next pre-draw pass
 * and uses the view's laid-out size as resize options. displayImageResize2 uses a size the caller
 * gives and posts the work to the view's message queue. displayImageNoResize builds the request at
 * once with no resizing. All three allow local thumbnail previews, require a full fetch, turn off
 * progressive rendering, autoplay animations and pass the current controller as the old one.
 */
package com.braroto.tomatoguess.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewTreeObserver;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * 支持按尺寸缩放加载图片的 SimpleDraweeView
 */
public class CustomDraweeView extends SimpleDraweeView {

    public CustomDraweeView(Context context) {
        super(context);
    }

    public CustomDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A placeholder id of 0 leaves the current placeholder unchanged.
     */
    public void displayImageResize(String url) {
        displayImageResize(url, 0);
    }

    public void displayImageResize(final String url, final int placeholderId) {
        // Deferring to pre-draw means layout has run, so getWidth and getHeight usually hold the
        // real size.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so it runs once per call; each call adds a
                // fresh listener.
                getViewTreeObserver().removeOnPreDrawListener(this);
                // Any exception, such as Uri.parse on a null url, is logged and the current image
                // stays.
                try {
                    if (placeholderId > 0)
                        setPlaceholderImage(placeholderId);
                    ImageRequestBuilder builder = ImageRequestBuilder.
                            newBuilderWithSource(Uri.parse(url)).
                            setLocalThumbnailPreviewsEnabled(true).
                            setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).
                            setProgressiveRenderingEnabled(false);
                    // If the view still has zero width or height, no resize is set and the image
                    // decodes at full size.
                    if (getWidth() > 0 && getHeight() > 0)
                        builder.setResizeOptions(new ResizeOptions(getWidth(), getHeight()));
                    ImageRequest request = builder.build();
                    DraweeController controller = Fresco.newDraweeControllerBuilder().
                            setImageRequest(request).
                            setAutoPlayAnimations(true).
                            setOldController(getController()).
                            build();
                    setController(controller);
                } catch (Exception e) {
                    Log.w("CustomDraweeView", "displayImageResize failed", e);
                }
                // Returning true lets the current draw pass go ahead.
                return true;
            }
        });
    }

    /**
     * The placeholder is applied immediately, while the request is built later on the UI message
     * queue with the caller's width and height.
     */
    public void displayImageResize2(final String url, final int width, final int height, final int placeholderId) {
        if (placeholderId > 0)
            setPlaceholderImage(placeholderId);
        post(new Runnable() {
            @Override
            public void run() {
                ImageRequest request = ImageRequestBuilder.
                        newBuilderWithSource(Uri.parse(url)).
                        setLocalThumbnailPreviewsEnabled(true).
                        setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).
                        setProgressiveRenderingEnabled(false).setResizeOptions(new ResizeOptions(width, height)).build();
                DraweeController controller = Fresco.newDraweeControllerBuilder().
                        setImageRequest(request).
                        setAutoPlayAnimations(true).
                        setOldController(getController()).
                        build();
                setController(controller);
            }
        });

    }


    /**
     * Builds and sets the controller synchronously, and the image is decoded at its source size.
     */
    public void displayImageNoResize(String url, int placeholderId) {
        if (placeholderId > 0)
            setPlaceholderImage(placeholderId);
        ImageRequest request = ImageRequestBuilder.
                newBuilderWithSource(Uri.parse(url)).
                setLocalThumbnailPreviewsEnabled(true).
                setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).
                setProgressiveRenderingEnabled(false).build();
        DraweeController controller = Fresco.newDraweeControllerBuilder().
                setImageRequest(request).
                setAutoPlayAnimations(true).
                setOldController(getController()).
                build();
        setController(controller);

    }

    /**
     * Reuses the existing hierarchy, building a default one only if none exists, then sets it back
     * on the view.
     */
    private void setPlaceholderImage(int placeholderId) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy == null) {
            hierarchy = new GenericDraweeHierarchyBuilder(getContext().getResources()).build();
        }
        hierarchy.setPlaceholderImage(placeholderId);
        setHierarchy(hierarchy);
    }

}
