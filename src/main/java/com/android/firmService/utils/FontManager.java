package com.android.firmService.utils;

import android.graphics.Typeface;

import com.android.firmService.base.Baseapplicton;

import java.util.HashMap;
import java.util.Map;

// 缓存 assets 中的字体
public class FontManager {
    private static FontManager instance;
    private final Map<String, Typeface> fonts = new HashMap<>();

    /**
     * Lazily created singleton; only this accessor is synchronized.
     */
    public static synchronized FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    /**
     * Each asset path is loaded once and then served from the cache. A path that fails to load
     * returns null and is tried again on the next call.
     */
    public Typeface getFont(String assetPath) {
        Typeface typeface = fonts.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(Baseapplicton.getMyApplication().getAssets(), assetPath);
                fonts.put(assetPath, typeface);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return typeface;
    }
}
