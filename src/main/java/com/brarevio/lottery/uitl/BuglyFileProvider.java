/*
 * Declares an empty FileProvider subclass that inherits all behavior unchanged.
 */
package com.brarevio.lottery.uitl;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
