package com.zenledex.iptv.utils;

import c.c.a.r.a_2;

public final class ImageLoader extends a_2 {}
