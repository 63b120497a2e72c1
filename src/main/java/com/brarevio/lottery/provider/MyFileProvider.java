package com.brarevio.lottery.provider;

import androidx.core.content.FileProvider;

/**
 * 自定义fileProvider
 *
 */
public class MyFileProvider extends FileProvider {
}
