/*
 * ColorUtils.getResColor returns a defined colour as its ARGB int and throws
 * Resources.NotFoundException for an id that no resource has.
 */
package com.selvelio.zszn.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import com.selvelio.zszn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorUtilsTest {

    @Test
    public void readsTheAppsOwnColours() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0xFF2E9D5A, ColorUtils.getResColor(context, R.color.colorTheme));
    }

    @Test(expected = Resources.NotFoundException.class)
    public void anUnknownColourIdThrows() {
        ColorUtils.getResColor(RuntimeEnvironment.getApplication(), 0x7f7fffff);
    }
}
