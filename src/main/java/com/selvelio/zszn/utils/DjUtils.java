/*
 * Draws a five-star rating from a level string. All five stars are first reset to the empty icon,
 * and then the first N are filled for levels "1" to "5". Level "0" leaves all five empty. Any
 * other string, such as "6" or "abc", fills all five.
 */
package com.selvelio.zszn.utils;

import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.LayXjBinding;

public class DjUtils {
    public static void setDj(LayXjBinding layXjBinding, String dj) {
        // The reset is needed because a reused binding could still show stars filled by an earlier
        // call.
        layXjBinding.ivXj1.setImageResource(R.mipmap.icon_xj_no);
        layXjBinding.ivXj2.setImageResource(R.mipmap.icon_xj_no);
        layXjBinding.ivXj3.setImageResource(R.mipmap.icon_xj_no);
        layXjBinding.ivXj4.setImageResource(R.mipmap.icon_xj_no);
        layXjBinding.ivXj5.setImageResource(R.mipmap.icon_xj_no);
        // The string switch throws a NullPointerException if dj is null. Each case fills stars
        // cumulatively; for example, "3" fills stars 1 to 3 and leaves 4 and 5 empty.
        switch (dj) {
            case "0":
                break;
            case "1":
                layXjBinding.ivXj1.setImageResource(R.mipmap.icon_xj_yes);
                break;
            case "2":
                layXjBinding.ivXj1.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj2.setImageResource(R.mipmap.icon_xj_yes);
                break;
            case "3":
                layXjBinding.ivXj1.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj2.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj3.setImageResource(R.mipmap.icon_xj_yes);
                break;
            case "4":
                layXjBinding.ivXj1.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj2.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj3.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj4.setImageResource(R.mipmap.icon_xj_yes);
                break;
            case "5":
                layXjBinding.ivXj1.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj2.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj3.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj4.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj5.setImageResource(R.mipmap.icon_xj_yes);
                break;
            // An unknown level is drawn the same as "5", with all stars filled.
            default:
                layXjBinding.ivXj1.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj2.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj3.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj4.setImageResource(R.mipmap.icon_xj_yes);
                layXjBinding.ivXj5.setImageResource(R.mipmap.icon_xj_yes);
                break;
        }
    }
}
