/*
 * Static helpers for showing, capturing, saving and sharing images. The Glide loaders turn a path
 * without "http" into a full address by prefixing HttpManager's static base URL, then fill an
 * ImageView with placeholder, fallback and error drawables. The save and share methods first check
 * storage permissions on API 23 and up. If a permission is missing they request it with code 10005
 * and return at once, so the caller has to try again once it is granted. After that the bitmap is
 * inserted into MediaStore. The remaining helpers pick a LocalMedia path, resolve a content URI,
 * decode base64 and test file extensions.
 */
package com.selvelio.zszn.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageLoadUtils {

    /**
     * Any url lacking "http" is treated as relative, so "upload/a.png" becomes staticUrl() +
     * "upload/a.png" before trimming. A null url returns without touching the view, so the image
     * it already shows stays. SIZE_ORIGINAL decodes at full resolution instead of the view's size.
     */
    public static void load(Context context, String url, ImageView imageView) {
        if (url == null) {
            return;
        }
        if (!url.contains("http")) {
            url = HttpManager.getInstance().staticUrl() + url;
        }
        LogUtils.i("图片地址" + url);
        Glide.with(context)
                .load(url.trim())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.mipmap.icon_image_deffent) //设置占位图
                .fallback(R.mipmap.icon_image_deffent)//设置空图片
                .error(R.mipmap.icon_image_err)//设置错误图片
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(imageView);
    }



    /**
     * Resolves relative paths the same way, without trimming, and uses the one caller-supplied
     * drawable for placeholder, fallback and error.
     */
    public static void load(Context context, String url, ImageView imageView, int defPic) {
        if (url == null) {
            return;
        }
        String realUrl = url;
        if (!url.contains("http")) {
            realUrl = HttpManager.getInstance().staticUrl() + url;
        }
        Glide.with(context)
                .load(realUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(defPic) //设置占位图
                .fallback(defPic)//设置空图片
                .error(defPic)//设置错误图片
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(imageView);
    }


    /**
     * The url is used as given, with no base prefix. The bitmap is delivered to a CustomTarget
     * instead of straight into the view, and onLoadCleared leaves the view's bitmap in place.
     */
    public static void loadBitmap(Context context, String url, final ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    public static void loadVideoScreenshot(String uri, final ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions();
        // Glide's frame option is in microseconds, so 1000000 takes the frame one second into the
        // video.
        requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000000).centerCrop();
        Glide.with(imageView).setDefaultRequestOptions(requestOptions).load(uri).into(imageView);
    }

    /**
     * No prefixing and no size override, so Glide sizes the image to the view.
     */
    public static void loadHead(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.icon_default_head) //设置占位图
                .fallback(R.mipmap.icon_default_head)//设置空图片
                .error(R.mipmap.icon_default_head)//设置错误图片
                .into(imageView);
    }


    public static Uri uri;

    public static Bitmap drawMeasureView(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw. RGB_565 has no alpha channel, so transparent parts of the view are not kept.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    public static String saveBitmap(final Bitmap bitmap, Activity activity) {
        // Returns "" for a null bitmap, a missing permission or a recycled bitmap. Otherwise it
        // returns the path part of the MediaStore URI.
        if (bitmap == null) {
            return  "";
        }
        if (Build.VERSION.SDK_INT >= 23) {
            int check = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int reads = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (!(check == PackageManager.PERMISSION_GRANTED && reads == PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 10005);
                return  "";
            }
        }
        if (bitmap.isRecycled()) {
            return  "";
        }

        Intent imageIntent = new Intent();
        imageIntent.setAction(Intent.ACTION_SEND);
        imageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        String saveImage = saveTitmapToCache(activity.getApplicationContext(), bitmap);
       return  saveImage;
    }

    /* 以JPEG格式压缩写入输出流 */
    public static void saveBitmapFile(Bitmap bmp, FileOutputStream fos) {
        // Compresses at JPEG quality 60 straight into fos, and the finally block closes both
        // streams. Exceptions are only printed, so the caller cannot tell whether the write
        // failed.
        ByteArrayOutputStream baos = null;
        try {
            try {
                baos = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            PictureFileUtils.close(fos);
            PictureFileUtils.close(baos);
        }


    }


    public static String getPath(LocalMedia media) {
        if (media == null) {
            return "";
        }
        String path = "";
        // Trace: cut and not compressed gives the cut path; neither cut nor compressed gives the
        // original path; any compressed media, cut or not, gives the compress path.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
            LogUtils.i("裁剪地址" + path);
        } else if (!media.isCompressed() && !(media.isCut() && media.isCompressed())) {
            path = media.getPath();
            LogUtils.i("原图地址" + path);
        } else {
            path = media.getCompressPath();
            LogUtils.i("压缩地址" + path);
        }
        return path;
    }

    /***
     *  将uri转换为文件路径
     * */
    public static String getFilePathFromContentUri(Uri selectedVideoUri, ContentResolver contentResolver) {
        // Reads the DATA column of the first row. It returns null when there is no row or the
        // column is absent, and the cursor is closed in finally even on the early return.
        String filePath;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};
        Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            filePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
        return filePath;
    }


    public static String saveTitmapToCache(Context context, Bitmap bitmap) {
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
        Uri selectedImage = Uri.parse(path);
        return selectedImage.getPath();
    }

    /**
     * Returns false for a null bitmap, a missing permission or a recycled bitmap. Otherwise it
     * returns true, including when insertImage yields an empty string (then no chooser opens) and
     * when an exception shows the failure toast.
     */
    public static boolean sharePictureFile(Activity activity, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                int check = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int reads = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!(check == PackageManager.PERMISSION_GRANTED && reads == PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 10005);
                    return false;
                }
            }
            if (bitmap.isRecycled()) {
                return false;
            }

            Intent imageIntent = new Intent();
            imageIntent.setAction(Intent.ACTION_SEND);
            imageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            String saveImage = MediaStore.Images.Media.insertImage(activity.getApplicationContext().getContentResolver(), bitmap, null, null);
            if (!TextUtils.isEmpty(saveImage)) {
                // The content URI returned by MediaStore is shared as is.
                Uri dataUri = Uri.parse(saveImage);
                imageIntent.setDataAndType(dataUri, "image/*");
                imageIntent.putExtra(Intent.EXTRA_STREAM, dataUri);
                // Intent.setType clears the data URI set just above, so the image reaches the
                // receiving app only through EXTRA_STREAM.
                imageIntent.setType("image/*");
                activity.startActivity(Intent.createChooser(imageIntent, "Share to..."));
            }

            return true;
        } catch (Exception e) {
            ToastUtils.showToastShort(activity.getApplicationContext(), "分享失败");
        }

        return true;
    }


    public static Bitmap stringToBitmap(String base64Str) {
        Bitmap bitmap = null;
        try {
            // Expects a data-URI form such as "data:image/png;base64,AAAA" and decodes the second
            // comma-separated part. A null input or a string without a comma throws, which is
            // caught and logged, and the method returns null. Bytes that are not an image also
            // give null from decodeByteArray.
            String[] base64Arr = base64Str.split(",");
            byte[] decode = Base64.decode(base64Arr[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            LogUtils.e("base64转换图片报错了");
        }
        return bitmap;
    }

    public static Drawable getDrawable(Context context,int drawableResId){
        Drawable drawable = context.getResources().getDrawable(drawableResId);
        // Bounds are set to the drawable's minimum size, because a drawable drawn directly uses
        // its bounds to decide where and how large it appears.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        return drawable;
    }

    /***
     *  判断是否是图片
     * */
    public static boolean isImageUrl(String path) {
        boolean result = false;
        // Plain case-sensitive substring test, so "x.png?w=2" is true and "a.JPG" is false.
        if (path != null && !path.equals("") && (path.indexOf(".jpg") != -1 || path.indexOf(".jpeg") != -1 || path.indexOf(".png") != -1)) {
            result = true;
        }
        return result;
    }
}
