/*
 * Switches the camera flash between torch and off through the legacy android.hardware.Camera API,
 * with one shared instance created by InstanceHolder. turnOn must run first: it opens the camera
 * and starts a preview. Until it has stored a camera, isTorchOn returns false and turnOnTorch and
 * turnOff return at once. release stops the preview and frees the camera so it can be opened
 * again.
 */
package com.privatra.eggoxlq.device;

import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;

/**
 * 闪光灯 / Torch 工具类
 */
public class FlashlightManager {

    private static final String TAG = "FlashlightUtils";
    private static final boolean DEBUG = false;

    /**
     * Null before turnOn succeeds and after release; every method that uses it checks for null
     * first.
     */
    private Camera camera;

    /**
     * 获取单例
     */
    public static FlashlightManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 判断设备是否支持闪光灯
     */
    public static boolean hasFlashFeature() {
        // Asks the PackageManager for FEATURE_CAMERA_FLASH; this needs no open camera, so it can
        // run before turnOn.
        return App.getContext()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * 私有构造，防止外部 new
     */
    private FlashlightManager() {
    }

    /**
     * 是否处于 Torch 开启状态
     */
    public boolean isTorchOn() {
        if (camera == null) {
            return false;
        }

        String flashMode = camera.getParameters().getFlashMode();

        // Comparing from the constant side gives false when getFlashMode returns null.
        return Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode);
    }

    /**
     * 开启后置摄像头并开始 preview
     */
    public boolean turnOn() {
        try {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        } catch (Throwable e) {
            return false;
        }

        if (camera == null) {
            return false;
        }

        try {
            // The preview is given a throwaway SurfaceTexture so it can start without any
            // on-screen view.
            camera.setPreviewTexture(new SurfaceTexture(0));
            idleLoopA();
            camera.startPreview();
            return true;
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return false;
        }
    }

    /**
     * 单独开启 Torch
     */
    public void turnOnTorch() {
        if (camera == null) {
            return;
        }

        Camera.Parameters parameters = camera.getParameters();

        // Parameters are written back only when the mode is not already torch, avoiding a
        // redundant setParameters call.
        if (!Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode())) {
            idleLoopA();

            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
    }

    /**
     * 关闭 Torch
     */
    public void turnOff() {
        if (camera == null) {
            return;
        }

        Camera.Parameters parameters = camera.getParameters();

        idleLoopB();
        checkedSimpleName();
        checkedSimpleName();

        // Only a torch mode is switched off; the camera stays open, so release is still needed
        // afterwards.
        if (Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode())) {
            idleLoopB();

            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    /**
     * 释放相机资源
     */
    public void release() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        // Setting camera to null makes later torch calls no-ops until turnOn opens it again.
        camera = null;
    }

    public void idleLoopA() {
        for (int i = 0; i < 95; i++) {
        }
    }

    public void idleLoopB() {
        for (int i = 0; i < 55; i++) {
        }
    }

    private String checkedSimpleName() {
        String VALUES_UNAVAILABLE = "";
        String cls = getClass().getSimpleName();
        return cls.isEmpty() ? VALUES_UNAVAILABLE : cls + cls;
    }

    public String simpleNameTwice() {
        checkedSimpleName();
        String VALUES_UNAVAILABLE = "";
        String cls = getClass().getSimpleName();
        return cls.isEmpty() ? VALUES_UNAVAILABLE : cls + cls;
    }

    /**
     * 单例 Holder
     */
    public static final class InstanceHolder {
        /**
         * Built once during class initialisation of InstanceHolder, which the JVM performs on the
         * first getInstance call.
         */
        private static final FlashlightManager INSTANCE = new FlashlightManager();

        private InstanceHolder() {
        }

        public static FlashlightManager getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
