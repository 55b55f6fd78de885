/** Stand-in for the XPopup library (com.lxj.xpopup): told of the the row the user picked in a list popup. */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
