package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.internal.play_billing.e1_2;
import com.google.android.gms.internal.play_billing.f1_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.internal.play_billing.z0_2;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class KeyProvider {
    public static ViewListener instance;

    public static triggers.UriTriggerList readUriList(byte[] data) {
        triggers.UriTriggerList list = new triggers.UriTriggerList();
        if (data != null) {
            ObjectInputStream oin = null;
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            try {
                try {
                    oin = new ObjectInputStream(bais);
                    int size = oin.readInt();
                    while (size > 0) {
                        Uri u = Uri.parse(oin.readUTF());
                        boolean persistable = oin.readBoolean();
                        triggers.UriTrigger ux = new triggers.UriTrigger(persistable, u);
                        list.items.add(ux);
                        size--;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } finally {
                if (oin != null) {
                    try {
                        oin.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    bais.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    public abstract boolean compareAndSetObjects(f1_2 future, Object expect, Object update);

    public abstract boolean compareAndSetMessages(f1_2 future, e1_2 expect, e1_2 update);

    public abstract boolean compareAndSetInfo(p1_2 message, z0_2 expect, z0_2 update);

    public abstract z0_2 getMessageInfo(p1_2 message);

    public abstract e1_2 getMessageSchema(p1_2 message);

    public abstract void setMessageField(e1_2 message, e1_2 messageLite);

    public abstract void setMessageOwner(e1_2 message, Thread owner);

    public static void checkNotNullElements(Object[] array, int size) {
        for (int i = 0; i < size; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    public static String getViewVisibilityProblem(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility == View.GONE) {
            return "viewGone";
        }
        if (visibility == View.INVISIBLE) {
            return "viewInvisible";
        }
        if (visibility != View.VISIBLE) {
            return "viewNotVisible";
        }
        if (view.getAlpha() == 0.0f) {
            return "viewAlphaZero";
        }
        return null;
    }

    public static void closeQuietly(Closeable closable) {
        if (closable != null) {
            try {
                closable.close();
            } catch (IOException e) {
            }
        }
    }

    public static boolean copyRawResourceToFile(File outFile, Resources res, int id) {
        InputStream is = null;
        try {
            is = res.openRawResource(id);
            return copyStreamToFile(outFile, is);
        } finally {
            closeQuietly(is);
        }
    }

    public static boolean copyStreamToFile(File outFile, InputStream inputStream) {
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outFile, false);

            byte[] buffer = new byte[1024];
            int c;
            while ((c = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, c);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.getMessage());
            return false;
        } finally {
            closeQuietly(out);
            StrictMode.setThreadPolicy(old);
        }
    }
    public static String decryptString(String inString){
        if(inString.trim().equals("")){
            return "";
        }

        String SK_KEY = deriveKey();
        int eksl = getEncodedKeySource().length();

        try
        {
            byte[] key2;
            String value = "";
            int div = 2 * eksl;
            key2 = Base64.decode(inString, Base64.DEFAULT);

            String input = new String(key2, "UTF8");
            // Undo the position-dependent character shift
            for (int i = 0; i < input.length(); i++) {
                int temp = input.charAt(i) - (i % div);
                value += (char) temp;
            }
            String key = SK_KEY;
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] initial_vector = new byte[16];
            for (int i = 0; i < initial_vector.length; i++)
                initial_vector[i] = 0x00;

            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            key2 = cipher.doFinal(Base64.decode(value, Base64.DEFAULT));

            return new String(key2, "UTF8");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return "";
    }
    public static String deriveKey(){
        String derivedKey = "";
        try {
            String skKey = new String(Base64.decode("NkVqLHZ9Nk05dz08WG5pPipkMDswSFIwMClRUjV0IThVYDg1MTI1aVo4MUZSKn1jV2M5NSQ3OD83KTMyOERaKQ==", Base64.DEFAULT), "UTF8");
            if (skKey.length() <= 16) {
                derivedKey = skKey;
            } else {
                // Take every n-th character, at most 16 of them
                int keyStep = skKey.length() / 16;
                for (int i = 0; i < skKey.length(); i++) {
                    if (i % keyStep == 0 && derivedKey.length() < 16) {
                        derivedKey += skKey.charAt(i);
                    }
                }
            }
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return derivedKey;
    }
    public static String getEncodedKeySource() {
        try {
            byte[] key = Base64.decode("NkVqLHZ9Nk05dz08WG5pPipkMDswSFIwMClRUjV0IThVYDg1MTI1aVo4MUZSKn1jV2M5NSQ3OD83KTMyOERaKQ==", Base64.DEFAULT);
            String skey = new String(key, "UTF8");
            return skey;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "" ;
    }
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-"
                + Process.myTid() + "-";

        // Check all possible filenames with a number after the prefix.
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile guarantees atomically that it will only return true if the file
                // did not exist and was successfully created. Any read/write occurs after we
                // successfully run createNewFile.
                boolean created = file.createNewFile();
                if (created) {
                    return file;
                }
            } catch (IOException e) {
                // On failure, check the next filename.
            }
        }
        // No possible filenames are available. Given each has both a unique process ID and thread
        // ID, this should not be possible unless there is a significant bug in file I/O.
        return null;
    }

    public static int backoffPolicyFromInt(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        throw new IllegalArgumentException(validation.InputValidator.concat("Could not convert ", value, " to BackoffPolicy"));
    }

    public static int convertCode(int value) {
        switch (text.StringBuilderFactory.ordinalOf(value)) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                throw new IllegalArgumentException("Could not convert " + validation.InputValidator.nameOf(value) + " to int");
        }
    }

    public static int fromValue(int value) {

        int[] values = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int candidate = values[i];
            if ((candidate - 1) == value) {
                return candidate;
            }
        }
        return 1;
    }

    public static int networkTypeFromInt(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 3;
        }
        if (value == 3) {
            return 4;
        }
        if (value == 4) {
            return 5;
        }
        if (Build.VERSION.SDK_INT < 30 || value != 5) {
            throw new IllegalArgumentException(validation.InputValidator.concat("Could not convert ", value, " to NetworkType"));
        }
        return 6;
    }

    public static int outOfQuotaPolicyFromInt(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        throw new IllegalArgumentException(validation.InputValidator.concat("Could not convert ", value, " to OutOfQuotaPolicy"));
    }

    public static int stateFromInt(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 3;
        }
        if (value == 3) {
            return 4;
        }
        if (value == 4) {
            return 5;
        }
        if (value == 5) {
            return 6;
        }
        throw new IllegalArgumentException(validation.InputValidator.concat("Could not convert ", value, " to State"));
    }

    public static synchronized ExamResultFragment getInstance(Context context, Intent intent) {
        if (instance == null) {
            ViewListener contentObserverJobService = new ViewListener(context.getApplicationContext(), intent);
            contentObserverJobService.handler = new ViewListenerHandler(contentObserverJobService);
            contentObserverJobService.owner.listeners.add(contentObserverJobService);
            instance = contentObserverJobService;
        }
        return instance;
    }

    public static dynamite.ModuleLoader loadDynamiteModule(Context context) throws loading.ModuleLoadException {
        try {
            return dynamite.ModuleLoader.loadModule(context, dynamite.ModuleLoader.DEFAULT_POLICY, "com.google.android.gms.ads.dynamite");
        } catch (Exception e) {
            throw new loading.ModuleLoadException(e);
        }
    }

    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }

    public static MappedByteBuffer mapFileDescriptor(Context context, Uri uri) {
        // Use a try-with-resource block to safely manage file descriptor and streams


        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor parcelFileDescriptor =
                     contentResolver.openFileDescriptor(uri, "r", null)) {

            if (parcelFileDescriptor == null) {
                return null;
            }

            try (FileInputStream fileInputStream = new FileInputStream(
                    parcelFileDescriptor.getFileDescriptor())) {

                FileChannel fileChannel = fileInputStream.getChannel();
                long size = fileChannel.size();

                return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }

        } catch (IOException e) {
            // Return null on any IO error
            return null;
        }
    }

    public static json.JsonElement parseMessage(jsonstream.JsonTokenReader reader) {
        boolean lenient = true;
        try {
            reader.peek();
            lenient = false;
            return adapters.JsonElementAdapter.read(reader);
        } catch (EOFException e) {
            if (lenient) {
                return json.EmptyJsonElement.INSTANCE;
            }
            throw new json.JsonReadException(e, 14);
        } catch (jsonstream.MalformedJsonError e) {
            throw new json.JsonReadException(e, 14);
        } catch (IOException e) {
            throw new json.JsonReadException(e, 14);
        } catch (NumberFormatException e) {
            throw new json.JsonReadException(e, 14);
        }
    }
}
