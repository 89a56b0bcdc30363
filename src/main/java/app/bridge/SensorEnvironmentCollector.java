package app.bridge;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.ironsource.adqualitysdk.sdk.StringFog;
import app.tasks.IndexedRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SensorEnvironmentCollector implements NamedProvider {
   public final Context context;

   public SensorEnvironmentCollector(Context context) {
      this.context = context;
   }

   public static double computeVariance(CopyOnWriteArrayList data) {
      if (data.size() < 2) {
         return 0.0D;
      } else {
         double sum = 0.0D;

         double squaredDiffSum;
         for(int axis = 0; axis <= 2; sum += squaredDiffSum / (double)data.size()) {
            double mean = 0.0D;
            Iterator iterator = data.iterator();

            while(iterator.hasNext()) {
               mean += (double)((float[])iterator.next())[axis];
            }

            mean /= (double)data.size();
            squaredDiffSum = 0.0D;
            iterator = data.iterator();

            while(iterator.hasNext()) {
               float[] sample = (float[])iterator.next();
               double delta = (double)sample[axis] - mean;
               squaredDiffSum += delta * delta;
            }

            ++axis;
         }

         return sum / 3.0D;
      }
   }

   @Override
   public final ResultBundle getProvider() {
      ArrayList reasons = new ArrayList();
      Context context = this.context;
      String serviceName = StringFog.decrypt("", "");
      SensorManager sensorService = (SensorManager)context.getSystemService(serviceName);
      if (sensorService == null) {
         reasons.add(60);
         return new ResultBundle(false, reasons, null, StringFog.decrypt("", ""));
      } else {
         Sensor accelerometer = sensorService.getDefaultSensor(1);
         Sensor gyroscope = sensorService.getDefaultSensor(4);
         Sensor deviceAmbient = sensorService.getDefaultSensor(6);
         Sensor deviceMagnetic = sensorService.getDefaultSensor(2);
         if (gyroscope == null) {
            reasons.add(61);
         }

         if (deviceAmbient == null) {
            reasons.add(62);
         }

         CopyOnWriteArrayList accelerometerData = new CopyOnWriteArrayList();
         CopyOnWriteArrayList gyrcoscopeData = new CopyOnWriteArrayList();
         float[] ambientState = new float[]{Float.NaN};
         float[] magneticState = new float[]{Float.NaN};
         CountDownLatch latch = new CountDownLatch(1);
         HandlerThread sensorThread = new HandlerThread(StringFog.decrypt("", ""));
         sensorThread.start();
         Handler sensorHandler = new Handler(sensorThread.getLooper());
         SensorCollector collector = new SensorCollector(accelerometerData, gyrcoscopeData, ambientState, magneticState);

         try {
            if (accelerometer != null) {
               sensorService.registerListener(collector, accelerometer, 0, sensorHandler);
            }

            if (gyroscope != null) {
               sensorService.registerListener(collector, gyroscope, 0, sensorHandler);
            }

            if (deviceAmbient != null) {
               sensorService.registerListener(collector, deviceAmbient, 0, sensorHandler);
            }

            if (deviceMagnetic != null) {
               sensorService.registerListener(collector, deviceMagnetic, 0, sensorHandler);
            }

            IndexedRunnable releaseTask = new IndexedRunnable(latch, 20);
            sensorHandler.postDelayed(releaseTask, 500L);
            latch.await(600L, TimeUnit.MILLISECONDS);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         } finally {
            sensorService.unregisterListener(collector);
            sensorThread.quitSafely();
         }

         double accelVariance = computeVariance(accelerometerData);
         float accelStationaryRatio;
         if (accelerometerData.isEmpty()) {
            accelStationaryRatio = 0.0F;
         } else {
            int stationaryCount = 0;

            for(Iterator iterator = accelerometerData.iterator(); iterator.hasNext(); ) {
               float[] ad = (float[])iterator.next();
               float sumAmbient = Math.abs(ad[0]) + Math.abs(ad[1]);
               float sumMagRotation = Math.abs(ad[2]);
               if (sumAmbient + sumMagRotation < 0.05F) {
                  stationaryCount++;
               }
            }

            accelStationaryRatio = (float)stationaryCount / (float)accelerometerData.size();
         }

         if (accelerometerData.isEmpty() && accelerometer != null) {
            reasons.add(60);
         }

         if (accelStationaryRatio > 0.9F) {
            reasons.add(63);
         }

         double gyroVariance = computeVariance(gyrcoscopeData);
         Float screenBrightness = null;

         try {
            int brightness = Settings.System.getInt(this.context.getContentResolver(), StringFog.decrypt("", ""), -1);
            if (brightness >= 0) {
               screenBrightness = (float)brightness / 255.0F;
            }
         } catch (Exception e) {
            // brightness stays unknown
         }

         if (screenBrightness != null && screenBrightness.floatValue() == 0.0F) {
            reasons.add(64);
         }

         boolean ambientAvailable = deviceAmbient != null;
         Float ambientLight;
         if (Float.isNaN(magneticState[0])) {
            ambientLight = null;
         } else {
            ambientLight = magneticState[0];
         }

         String data;
         try {
            JSONObject json = new JSONObject();
            json.put(StringFog.decrypt("", ""), accelVariance);
            json.put(StringFog.decrypt("", ""), gyroVariance);
            json.put(StringFog.decrypt("", ""), (double)accelStationaryRatio);
            if (screenBrightness != null) {
               json.put(StringFog.decrypt("", ""), (double)screenBrightness);
            }

            json.put(StringFog.decrypt("", ""), ambientAvailable);
            if (ambientLight != null) {
               json.put(StringFog.decrypt("", ""), (double)ambientLight);
            }

            data = json.toString();
         } catch (Exception e) {
            data = StringFog.decrypt("", "");
         }

         return new ResultBundle(reasons.isEmpty(), reasons, data, null);
      }
   }

   @Override
   public final String getName() {
      return StringFog.decrypt("", "");
   }
}
