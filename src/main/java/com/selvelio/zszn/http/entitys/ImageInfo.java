/*
 * Describes one image by type, resource and address; the setters return this for chaining, and
 * type starts as "0".
 */
package com.selvelio.zszn.http.entitys;

import com.selvelio.zszn.http.HttpManager;

public class ImageInfo {
    private String type = "0";
    private String res;
    private String imageUrl = "";

    public ImageInfo setType(String type){
        this.type = type;
        return this;
    }

    public String getType(){
        return type;
    }
    public ImageInfo setImageUrl(String imageUrl){
        this.imageUrl = imageUrl;
        return this;
    }

    // Relative paths are resolved against the static file server
    public String getImageUrl(){
        // "http" matches anywhere in the text, and the prefixed result is written back to the
        // field, so later calls return it unchanged. A null address passed to setImageUrl throws
        // here.
        if(!imageUrl.contains("http"))
        {
            imageUrl = HttpManager.getInstance().staticUrl() + imageUrl ;
        }
        return imageUrl;
    }

    public ImageInfo setRes(String res){
        this.res = res;
        return this;
    }

    public String getRes(){
        return res;
    }

}
