package app.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Map;
import java.util.UUID;

import app.ui.delegate.ViewDelegate;
import app.bridge2.InitResultCallback;
import tasks.ActionWrapper;

public final class InitTask extends SafeRunnable {
   public final AdQualityManager2 owner;
   public final String appKey;
   public final String secondaryKey;
   public final Application application;
   public final ISAdQualityConfig config;
   public final Activity activity;

   public InitTask(AdQualityManager2 owner, ISAdQualityConfig config, String appKey, String secondaryKey, Application application, Activity activity) {
      this.owner = owner;
      this.config = config;
      this.appKey = appKey;
      this.secondaryKey = secondaryKey;
      this.application = application;
      this.activity = activity;
   }

   @Override
   public final void doWork() {
      try {
         String userId = this.config.getUserId();
         AdQualityManager2 manager = this.owner;
         ISAdQualityLogLevel logLevel = this.config.getLogLevel();
         synchronized (manager) {
            manager.logLevel = logLevel;
         }
         this.owner.applyLogLevel();
         boolean empty = TextUtils.isEmpty(this.appKey);
         if (!empty) {
            String tag = StringFog.decrypt("", "");
            SdkLogger.logWithTags(tag, tag, StringFog.decrypt("", "") + this.appKey, true);
         } else {
            String tag = StringFog.decrypt("", "");
            SdkLogger.logWithTags(tag, tag, StringFog.decrypt("", "") + this.secondaryKey, true);
         }
         ContextRegistry.getInstance(this.application.getApplicationContext()).initialize();
         AdQualityManager2.setTestMode(this.owner, this.config.isTestMode());
         if (this.config.isTestMode()) {
            SdkLogger.logNotice(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
         }
         try {
            Class.forName(StringFog.decrypt("", ""));
         } catch (Throwable e) {
         }
         Activity currentActivity = this.activity;
         if (currentActivity != null) {
            ActivityTracker.setActivity(currentActivity);
         } else {
            Context context = this.application;
            String trackerTag = ActivityTracker.TAG;
            if (context != null) {
               ActivityTracker.setContext(context.getApplicationContext());
            }
         }
         if (!empty) {
            AdQualityManager2.getInitParams(this.owner).appKey = this.appKey;
         } else {
            AdQualityManager2.getInitParams(this.owner).secondaryKey = this.secondaryKey;
         }
         AdQualityManager2.getInitParams(this.owner).initSource = this.config.getInitializationSource();
         AdQualityManager2.getInitParams(this.owner).coppa = this.config.getCoppa();
         AdQualityManager2.getInitParams(this.owner).deviceIdType = this.config.getDeviceIdType();
         if (this.config.getMetaData() != null) {
            InitParams params = AdQualityManager2.getInitParams(this.owner);
            Map<String, String> metaData = this.config.getMetaData();
            params.metaData.clear();
            if (metaData != null) {
               params.metaData.putAll(metaData);
            }
            if (this.config.getMetaData().containsKey(StringFog.decrypt("", ""))) {
               AdQualityManager2.getInitParams(this.owner).metaDataValue = (String) this.config.getMetaData()
                     .get(StringFog.decrypt("", ""));
            }
         }
         Context applicationContext = this.application.getApplicationContext();
         this.owner.context = applicationContext;
         DataCollector.INSTANCE.init(applicationContext, !empty ? this.appKey : this.secondaryKey);
         this.owner.deviceInfo = new DeviceInfo(applicationContext);
         AdQualityManager2 storeOwner = this.owner;
         String storageKey = storeOwner.sdkConfig.storageKey;
         String emptyValue = new String(new char[]{});
         storeOwner.localStore = new CompositeAction(applicationContext, storageKey, emptyValue);
         WorkerService service = Services.getWorkerService();
         AdQualityManager2 serviceOwner = this.owner;
         service.start(applicationContext, serviceOwner.deviceInfo, serviceOwner.sdkConfig, new InitResultCallback(this), AdQualityManager2.getListener(serviceOwner));
         AdQualityManager2 reporterOwner = this.owner;
         AdQualityManager2 reporterSource = this.owner;
         DeviceInfo deviceInfo = reporterSource.deviceInfo;
         String reportingKey = reporterSource.sdkConfig.reportingKey;
         reporterOwner.reporter = new Reporter(applicationContext, deviceInfo, reportingKey);
         String appId = IdProvider.getId(applicationContext);
         WorkerService appIdService = Services.getWorkerService();
         AppIdTask appIdTask = new AppIdTask(this, appId);
         Handler handler = appIdService.handler;
         if (handler != null) {
            handler.post(new PostTask(appIdService, appIdTask));
         }
         WorkerService callbackService = Services.getWorkerService();
         IndexedCallback callback = new IndexedCallback(this, 1);
         Handler callbackHandler = callbackService.handler;
         if (callbackHandler != null) {
            callbackHandler.post(new PostCallbackTask(callbackService, callback));
         }
         AdQualityManager2.attachContext(this.owner, applicationContext);
         AdQualityManager2 trackerOwner = this.owner;
         InitParams initParams = AdQualityManager2.getInitParams(this.owner);
         SdkConfig sdkConfig = this.owner.sdkConfig;
         boolean hasActivity = this.activity != null;
         CompositeAction trackerAction = new CompositeAction(this, 12);
         trackerOwner.sessionTracker = new SessionTracker(applicationContext, initParams, sdkConfig, hasActivity, appId, trackerAction);
         if (!this.config.isUserIdSet()) {
            AdQualityManager2.getInitParams(this.owner).generatedUserId = true;
            Context trackerContext = this.owner.sessionTracker.context;
            String prefsName = SessionTracker.PREFS_NAME;
            String cipherAlias = SessionTracker.CIPHER_ALIAS;
            Context appContext = trackerContext.getApplicationContext();
            PreferencesStore store = new PreferencesStore(appContext, prefsName);
            Object lock = Encryptor.LOCK;
            byte[] seed = Utils.cryptoSeed;
            String packageName = appContext.getPackageName();
            String signature = PackageInfoHelper.getSignature(appContext);
            Encryptor encryptor = new Encryptor(packageName, signature, cipherAlias, seed);
            String userIdKey = SessionTracker.USER_ID_KEY;
            try {
               userId = store.getString(userIdKey);
               if (userId != null && !TextUtils.isEmpty(userId)) {
                  try {
                     userId = encryptor.decrypt(userId);
                  } catch (CryptoException e) {
                     userId = "";
                  }
               }
            } catch (Throwable e) {
               userId = null;
            }
            if (TextUtils.isEmpty(userId)) {
               userId = UUID.randomUUID().toString();
               try {
                  store.putString(userIdKey, encryptor.encrypt(userId));
               } catch (Throwable e) {
               }
            }
         }
         if (this.owner.shouldTrackState()) {
            this.owner.sessionTracker.setStateListener(new StateListener(this));
         }
         this.owner.sessionTracker.setReadyListener(new ReadyListener(this));
         DispatchAction dispatchAction = new DispatchAction(this, 11);
         ActionWrapper actionWrapper = new ActionWrapper(dispatchAction);
         AdQualityManager2 controllerOwner = this.owner;
         AdQualityManager2 controllerSource = this.owner;
         Reporter reporter = controllerSource.reporter;
         SessionTracker tracker = controllerSource.sessionTracker;
         ControllerCallback controllerCallback = new ControllerCallback(this);
         controllerOwner.controller = new AdController(reporter, tracker, appId, actionWrapper, controllerCallback);
         AdQualityManager2 wrapperOwner = this.owner;
         AdController controller = wrapperOwner.controller;
         ViewDelegate viewDelegate = new ViewDelegate(this, 12);
         controller.events.delegate = viewDelegate;
         AdController currentController = this.owner.controller;
         wrapperOwner.controllerWrapper = new ControllerWrapper(currentController);
         AdQualityManager2 actionOwner = this.owner;
         SessionTracker actionTracker = actionOwner.sessionTracker;
         actionOwner.sessionAction = new DispatchAction(actionTracker, 12);
         SdkLogger.logInfo(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.owner.sdkConfig.label);
         AdQualityManager2 sessionOwner = this.owner;
         Activity sessionActivity = this.activity;
         sessionOwner.startSession(sessionActivity != null ? sessionActivity : applicationContext, userId, true, false, true);
         try {
            com.google.android.gms.internal.measurement.vd_2 receiver = new com.google.android.gms.internal.measurement.vd_2(3);
            String action = StringFog.decrypt("", "");
            applicationContext.registerReceiver(receiver, new IntentFilter(action), null, ThreadHelper.workerHandler);
         } catch (Throwable e) {
            String tag = AdQualityManager2.TAG;
            SdkLogger.logThrowable(tag, tag, StringFog.decrypt("", ""), e, null, true);
         }
         AdQualityManager2.startMonitoring(this.owner);
         AdQualityManager2.completeInit(this.owner);
      } catch (Throwable e) {
         String message = StringFog.decrypt("", "");
         Utils.reportExceptionDetailed(StringFog.decrypt("", ""), message, e, true, false, true);
         InitListenerBridge initListener = this.owner.initListener;
         ISAdQualityInitError error = ISAdQualityInitError.EXCEPTION_ON_INIT;
         initListener.notifyFailure(initListener.listener, error, message);
      }
   }
}
