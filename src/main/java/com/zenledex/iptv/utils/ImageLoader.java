/*
 * Declares an empty AppGlideModule marked @GlideModule, overriding none of its defaults.
 */
package com.zenledex.iptv.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class ImageLoader extends AppGlideModule {}
