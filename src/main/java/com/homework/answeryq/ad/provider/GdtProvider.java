package com.homework.answeryq.ad.provider;

import android.support.v4.content.FileProvider;

/**
 * Subclasses FileProvider without overriding anything, so it behaves exactly as FileProvider does.
 */
public class GdtProvider extends FileProvider {
}
