/*
 * Adds no behaviour to AndroidX FileProvider; it only provides a separately named provider class.
 */
package com.selvelio.zszn.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
