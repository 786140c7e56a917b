/*
 * Tests FlashlightManager against Robolectric's package-manager and camera shadows. The flash
 * check must follow the system feature flag. The torch lifecycle must leave a previewing camera
 * after turnOn, switch torch state on and off, and release the camera.
 */
package com.privatra.eggoxlq.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.Camera;

import org.junit.Test;

import java.lang.reflect.Field;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class FlashlightManagerTest {

    @Test
    public void hasFlashFeatureFollowsTheDevice() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        assertTrue(FlashlightManager.hasFlashFeature());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        assertFalse(FlashlightManager.hasFlashFeature());
    }

    @Test
    public void torchTurnsOnAndOffAndReleasesTheCamera() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Robolectric reports no cameras until one is added, so this must run before turnOn.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        FlashlightManager manager = FlashlightManager.getInstance();

        assertTrue(manager.turnOn());
        // The camera field is read by reflection so its shadow can be asked about preview and
        // release; renaming that field breaks this test.
        Field field = FlashlightManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(manager);
        assertTrue(shadowOf(camera).isPreviewing());
        manager.turnOnTorch();
        assertTrue(manager.isTorchOn());
        manager.turnOff();
        assertFalse(manager.isTorchOn());
        // After release, the torch must still report off.
        manager.release();
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(manager.isTorchOn());
    }
}
