/*
 * Builds AMap overlays (markers, circles, polylines, polygons, a tile layer), converts views and
 * map screenshots to bitmaps, and computes land geometry such as bounding-box centres, polygon
 * area and a scaled area value. Circle radii come from getNumber, which multiplies a pixel size by
 * the map's current metres-per-pixel, and isBig later tells big from small circles by the z-index
 * each one was drawn with. The offline tile layer in useOMCMap names tiles with TileXYToQuadKey,
 * fetches missing ones through getImageStream and getImageBitmap, and writes them to ALBUM_PATH on
 * a background thread via saveFile.
 */
package com.selvelio.zszn.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netting.baselibrary.utils.LogUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.MapInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于快速创建气泡
 */
public class MarkerUtils {
    /**
     * Fill colour shared by both circle kinds, so circles are told apart only by stroke colour and
     * z-index.
     */
    private static int whitColor=Color.parseColor("#FFFFFF");
    /**
     * On-screen radius in pixels for big circles; getNumber turns it into metres at the moment of
     * drawing, so a circle keeps that pixel size only at the zoom where it was added.
     */
    public static double circleBig=30;
    public static double circleSmo=20;
    /**
     * Root of the tile cache on external storage; useOMCMap and saveFile both join it with a
     * per-zoom subfolder and a quadkey file name.
     */
    private final static String ALBUM_PATH = Environment.getExternalStorageDirectory() + "/amapdemo/Cache/";


    /**
     * Returns centre-anchored, flat options: the big icon is fixed in place and the small icon can
     * be dragged, so callers pick the kind by whether the point should be movable.
     */
    public static MarkerOptions getMarker(Context context, LatLng latLng, boolean isBig) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.anchor(0.5f, 0.5f);
        if (isBig) {
           Bitmap bitmap= BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_map_big);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));   //设置图标
            LogUtils.i("偏移量"+bitmap.getHeight());

            markerOptions.draggable(false);

        }
        else {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_map_smo)));   //设置图标
            markerOptions.draggable(true);
        }

        // A flat marker lies on the map plane and turns with the map instead of facing the screen.
        markerOptions.setFlat(true);

        return markerOptions;
    }

    /**
     * view生成bitmap
     * @param view
     * @return
     */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs let the view take its own wanted size, which layout then applies at
        // the origin so the drawing cache has non-zero bounds.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }


    /**
     * desc :画圆
     * arguments:aMap:地图对象；center：圆心坐标；strokeColor：描边颜色
     */
    public static Circle addCircle(AMap aMap, LatLng center, int strokeColor) {
        float zoom = aMap.getCameraPosition().zoom;
        LogUtils.e("一像素多少米"+aMap.getScalePerPixel());
        LogUtils.e("当前级别"+zoom);

        // Z-index 2 marks this as a big circle for isBig; small circles use 3, so they draw above
        // big ones and above lines and polygons at 1.
        Circle circle = aMap.addCircle(new CircleOptions()
                .center(center)
                .radius(getNumber(aMap,circleBig)) //单位米
                .zIndex(2.f)//设置圆的Z轴坐标值
                .fillColor(whitColor)//圆的填充颜色
                .strokeColor(strokeColor)//圆的边框颜色
                .strokeWidth(5));//圆的边框宽度
        return circle;
    }

    /**
     * desc :画圆
     * arguments:aMap:地图对象；center：圆心坐标；strokeColor：描边颜色
     */
    public static Circle addCircleSmo(AMap aMap, LatLng center, int strokeColor) {
        float scalePerPixel = aMap.getScalePerPixel();
        float zoom = aMap.getCameraPosition().zoom;
        Circle circle = aMap.addCircle(new CircleOptions()
                .center(center)
                .radius(getNumber(aMap,circleSmo)) //单位米
                .zIndex(3.f)//设置圆的Z轴坐标值
                .fillColor(whitColor)//圆的填充颜色
                .strokeColor(strokeColor)//圆的边框颜色
                .strokeWidth(5));//圆的边框宽度
        return circle;
    }


    /**
     * 转换屏幕比例
     * @return
     */
    public static double getNumber(AMap aMap,double big){
        double digit=aMap.getScalePerPixel()*big;
        return digit;
    }


    /**
     * True for z-index 2 or lower, which matches circles from addCircle (2) and not from
     * addCircleSmo (3).
     */
    public static boolean isBig(Circle circle){
        LogUtils.i("当前层级"+circle.getZIndex());

        if (circle.getZIndex()<=2)
            return true;
        else return false;

    }

    /**
     * desc :画线
     * arguments:aMap:地图对象；list：坐标点；strokeColor：描边颜色
     */
    public static Polyline addPolyLine(AMap aMap, List<LatLng> list, int strokeColor) {
        float scalePerPixel = aMap.getScalePerPixel();

        // Z-index 1 keeps lines below every circle drawn by this class.
        Polyline polyline = aMap.addPolyline(new PolylineOptions().
                addAll(list).zIndex(1).width(5).color(strokeColor));
        return polyline;

    }

    /**
     * desc :画多边形
     * arguments:aMap:地图对象；list：顶点坐标；strokeColor：描边颜色
     */
    public static Polygon addPoly(AMap aMap, List<LatLng> list, int strokeColor) {


        PolygonOptions polygonOption = new PolygonOptions();

        polygonOption.addAll(list);

        // Fill is the stroke colour at alpha 128, so the area shows at about half opacity under a
        // solid outline.
        polygonOption.strokeWidth(5)
                .strokeColor(strokeColor)
                .zIndex(1)
                .fillColor(setAlphaComponent(strokeColor,128));


        return aMap.addPolygon(polygonOption);

    }


    /**
     * 添加标记
     * @param bitmap
     * @param title
     */
    public static Marker addMake(AMap aMap, Bitmap bitmap, LatLng center, String title ){

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);

        // The info window is turned off after adding, so tapping the marker shows no title bubble
        // even though a title is set.
        Marker marker=aMap.addMarker(new MarkerOptions().draggable(false).icon(bitmapDescriptor).title(title).position(center).anchor(0.5f,0.5f));
        marker.setInfoWindowEnable(false);

        return marker;
    }


    /**
     * Replaces the top byte of an ARGB colour with alpha; example: 0xFF00FF00 with alpha 128 gives
     * 0x8000FF00. Values outside 0..255 throw.
     */
    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);


    }


    /**
     * Composes a root-sized ARGB bitmap: the map screenshot goes at the map view's offset, then
     * each listed view's drawing cache at its own left/top, later views painting over earlier
     * ones.
     */
    public static Bitmap getMapAndViewScreenShot(Bitmap mapScreenShot, ViewGroup rootView,MapView mapView,
                                            View... viewsToShot) {

        int rootWidth = rootView.getWidth();
        int rootHeight = rootView.getHeight();

        Bitmap mapAndViewScreenShot = Bitmap.createBitmap(rootWidth, rootHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(mapAndViewScreenShot);
        canvas.drawBitmap(mapScreenShot, mapView.getLeft(), mapView.getTop(), null);

        for (View view : viewsToShot) {
            view.setDrawingCacheEnabled(true);
            canvas.drawBitmap(view.getDrawingCache(), view.getLeft(), view.getTop(), null);
        }

        return mapAndViewScreenShot;
    }


    /**
     * 取所有点经纬度范围的中心点
     */
    public static LatLng getCenterOfGravityPoint(List<LatLng> mPoints) {
        double x1=0.0,x2=0.0,y1=0.0,y3=0.0;



        LogUtils.i("开始查找"+mPoints);
        for(int i=0;i<mPoints.size();i++){
            LatLng point=mPoints.get(i);
            // A bound still at 0 is treated as unset and takes the current point's value.
            if(x1==0||x1>=point.latitude)x1=point.latitude;
            if(x2==0||x2< point.latitude)x2=point.latitude;

            if(y1==0||y1>=point.longitude)y1=point.longitude;
            if(y3==0||y3<point.longitude)y3= point.longitude;

        }
        LogUtils.i("最后结果"+x2+"---"+x1+"----"+y3+"----"+y1);

        return new LatLng((x1+x2)/2,(y3+y1)/2);
    }


    /**
     * 计算多边形面积,采用的坐标是地理坐标
     */
    private BigDecimal polygon_area(List<LatLng> point) {
        if (3 > point.size()) {
            return new BigDecimal(0);
        }
        double area = new Double(0.00);
        for (int i = 0; i < point.size() - 1; i++) {//先累加相邻两点的叉积,首尾两点在循环后补上
            LatLng currentPoint = point.get(i);
            LatLng nextPoint = point.get(i + 1);
            double x1 = currentPoint.longitude *111319.49079327357 *
                    Math.cos(currentPoint.latitude * 0.017453292519943295);
            double y1 = currentPoint.latitude * 111319.49079327357;
            double x2 = nextPoint.longitude * 111319.49079327357 *
                    Math.cos(nextPoint.latitude * 0.017453292519943295);
            double y2 = nextPoint.latitude * 111319.49079327357;
            area = area + (x1 * y2 - x2 * y1);
        }
        //最后一个点与第一个点闭合
        LatLng currentPoint = point.get(point.size() - 1);
        LatLng nextPoint = point.get(0);
        double x1 = currentPoint.longitude * 111319.49079327357 *
                Math.cos(currentPoint.latitude * 0.017453292519943295);
        double y1 = currentPoint.latitude * 111319.49079327357;
        double x2 = nextPoint.longitude * 111319.49079327357 *
                Math.cos(nextPoint.latitude * 0.017453292519943295);
        double y2 = nextPoint.latitude * 111319.49079327357;
        area = area + (x1 * y2 - x2 * y1);
        // Taking the absolute value makes the result the same for clockwise and counter-clockwise
        // vertex order.
        area = Math.abs(area * 0.5);
        BigDecimal b = new BigDecimal(0.00);
        b = new BigDecimal(area).divide(new BigDecimal(1000000));
        return b;
    }


    /**
     * 获取单位为亩
     * @param area
     * @return
     */
    public static double getArea(float area){
        return mul(area,0.0015);
    }

    /**
     * 两个数相乘
     *
     * @param v1
     * @param v2
     * @return Double
     */
    public static Double mul(float v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Parses getShGisPath as a JSON array of number pairs, element 0 as longitude and element 1 as
     * latitude; example: [[116.4,39.9]] yields LatLng(39.9, 116.4). Null, empty or "[]" yields an
     * empty list.
     */
    public static List<LatLng> getLandList(MapInfo mapInfo){
        String json=mapInfo.getShGisPath();
        List<LatLng> listLatLng=new ArrayList<>();
        if(json!=null&&!json.equals("")&&!json.equals("[]")){
            Gson gson=new Gson();

            List<List<Double>> json1=new ArrayList<>();
            json1.addAll((List<List<Double>>) gson.fromJson(json,new TypeToken<List<List<Double>>>() {}.getType()));

            for (List<Double> list:json1) {
                listLatLng.add(new LatLng(list.get(1),list.get(0)));
            }

        }
        return listLatLng;
    }


    /**
     * 使用本地缓存地图
     */
    public static void useOMCMap(AMap aMap) {
        TileOverlayOptions overlayOptions = new TileOverlayOptions()
                .tileProvider(new UrlTileProvider(256, 256) {
                    @Override
                    public URL getTileUrl(int x, int y, int zoom) {
                        try {
                            LogUtils.i("放大缩小"+zoom);
                            // Folder name is "L" plus the zoom plus one in two digits; example:
                            // zoom 4 gives "L05/".
                            String path = String.format("L%02d/",zoom +1);
                            String fileName = String.format("%s", TileXYToQuadKey(x, y, zoom));
                            String filePath = ALBUM_PATH + path + fileName;

                            // A cached file is served by a file URL; otherwise the tile is
                            // downloaded here, handed to saveFile for later use, and the remote
                            // URL is still returned for the provider to load.
                            if(MapImageCache.getInstance().isBitmapExit(path + fileName)){
                                return new URL("file://" + filePath);
                            } else {
                                String urlStr = String.format("https://tiles.map-service.example/maps/vt/lyrs=y&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d",x, y, zoom);
                                Bitmap b = getImageBitmap(getImageStream(urlStr));
                                try {
                                    saveFile(b, fileName, path);//保存到本地
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                return new URL(urlStr);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.i( "报错了"+e);
                        }
                        // Any failure yields null, so that tile is simply left empty.
                        return null;
                    }
                });
        overlayOptions.diskCacheEnabled(false).diskCacheDir("/storage/emulated/0/amap/OMCcache").diskCacheSize(1024 * 1000)
                .memoryCacheEnabled(true).memCacheSize(1024 * 100).zIndex(-9999f);
        aMap.addTileOverlay(overlayOptions);
    }

    /**
     * Builds one digit per zoom level from the high bit down: x adds 1, y adds 2. Example: x=3,
     * y=5, zoom 3 gives "213".
     */
    private static String TileXYToQuadKey(int tileX, int tileY, int levelOfDetail) {
        StringBuilder quadKey = new StringBuilder();
        for (int i = levelOfDetail; i > 0; i--) {
            char digit = '0';
            int mask = 1 << (i - 1);
            if ((tileX & mask) != 0) {
                digit++;
            }
            if ((tileY & mask) != 0) {
                digit++;
                digit++;
            }
            quadKey.append(digit);
        }
        return quadKey.toString();
    }


    /**
     * Grows the byte array by copying on every chunk read. If a read fails, null is returned.
     */
    public static Bitmap getImageBitmap(InputStream is) {
        byte[] temp_buffer=null;
        byte[] buffer = new byte[4096];
        int buff = -1;

        // A null stream fails on the first read and is caught here, so a failed request from
        // getImageStream ends as a null bitmap.
        try {
            while ((buff = is.read(buffer)) != -1) {
                int newTempLength = (temp_buffer == null ? 0 : temp_buffer.length) + buff;
                byte[] temp_buffer2 = new byte[newTempLength];
                if (temp_buffer != null) {
                    System.arraycopy(temp_buffer, 0, temp_buffer2, 0, temp_buffer.length);
                    System.arraycopy(buffer, 0, temp_buffer2, temp_buffer.length, buff);
                } else {
                    System.arraycopy(buffer, 0, temp_buffer2, 0, buff);
                }
                temp_buffer = temp_buffer2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Bitmap bm = BitmapFactory.decodeByteArray(temp_buffer, 0, temp_buffer.length);
        return bm;
    }
    /**
     * Connect timeout is 5 seconds; any status other than 200 returns null instead of throwing.
     */
    public static InputStream getImageStream(String path) throws Exception{
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");
        if(conn.getResponseCode() == 200)

        {
            return conn.getInputStream();
        }
        return null;
    }


    /**
     * Writing happens on a new thread, so the caller returns before the file exists and write
     * errors are only printed there. A null bitmap writes nothing.
     */
    public static void saveFile(final Bitmap bm, final String fileName, final String fileDirName) throws IOException {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(bm != null) {
                        File folder = new File(ALBUM_PATH + fileDirName);
                        // mkdir creates only the last folder level, so the part from ALBUM_PATH
                        // must already exist for the save to succeed.
                        if (!folder.exists()) folder.mkdir();
                        File myCaptureFile = new File(ALBUM_PATH + fileDirName + fileName);
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                        try {
                            // Tiles are stored as JPEG at quality 80 under the quadkey name with
                            // no extension.
                            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                            bos.flush();
                        } finally {
                            bos.close();
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Walks the tree depth-first and removes children before their folder, since a folder that
     * still has entries can't be deleted; errors during delete are ignored.
     */
    static void deleteAllFiles(File root) {
        File[] files = root.listFiles();
        if (files != null)
            for (File f : files) {
                if (f.isDirectory()) { // 判断是否为文件夹
                    deleteAllFiles(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) { // 判断是否存在
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
    }
}
