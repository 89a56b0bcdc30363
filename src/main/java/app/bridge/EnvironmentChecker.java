package app.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;

public final class EnvironmentChecker {
    public static final String[] suPaths = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };
    public static final String[] packageNames = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };
    public static final String[] binaryPaths = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };
    public static final String[] hookPaths = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    // Runs each check in turn; every positive check records its numeric code.
    public static EnvironmentReport detect(Context context) {
        ArrayList findings = new ArrayList();
        try {
            Process process = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            boolean matched = false;
            try {
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    String lower = line.toLowerCase();
                    if (lower.contains(StringFog.decrypt("", ""))
                            || lower.contains(StringFog.decrypt("", ""))) {
                        matched = true;
                        break;
                    }
                }
            } finally {
                reader.close();
            }
            if (matched) {
                findings.add(10);
            } else {
                process.waitFor();
            }
        } catch (Throwable ignored) {
        }
        BufferedReader fileReader = null;
        boolean fileMatched = false;
        try {
            fileReader = new BufferedReader(new FileReader(StringFog.decrypt("", "")));
            while (true) {
                String fileLine = fileReader.readLine();
                if (fileLine == null) {
                    break;
                }
                String fileLower = fileLine.toLowerCase();
                if (fileLower.contains(StringFog.decrypt("", ""))
                        || fileLower.contains(StringFog.decrypt("", ""))
                        || fileLower.contains(StringFog.decrypt("", ""))
                        || fileLower.contains(StringFog.decrypt("", ""))) {
                    fileMatched = true;
                    break;
                }
            }
        } catch (Throwable ignored) {
        }
        if (fileReader != null) {
            try {
                fileReader.close();
            } catch (Throwable ignored) {
            }
        }
        if (fileMatched) {
            findings.add(11);
        }
        Socket socket = null;
        boolean connected = false;
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(StringFog.decrypt("", ""), 27042), 100);
            connected = true;
        } catch (Throwable ignored) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (Throwable closeError) {
                }
            }
        }
        if (connected) {
            try {
                socket.close();
            } catch (Throwable ignored) {
            }
            findings.add(12);
        }
        for (String path : suPaths) {
            try {
                if (new File(path).exists()) {
                    findings.add(13);
                    break;
                }
            } catch (SecurityException ignored) {
            }
        }
        try {
            Class.forName(StringFog.decrypt("", ""));
            findings.add(15);
        } catch (ClassNotFoundException ignored) {
        }
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packageNames) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                findings.add(16);
                break;
            } catch (Throwable ignored) {
            }
        }
        for (String binaryPath : binaryPaths) {
            try {
                if (new File(binaryPath).exists()) {
                    findings.add(17);
                    break;
                }
            } catch (SecurityException ignored) {
            }
        }
        if (Debug.isDebuggerConnected()) {
            findings.add(18);
        }
        boolean debugged = false;
        try {
            if (Debug.isDebuggerConnected()) {
                debugged = true;
            } else {
                Process propertyProcess = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
                BufferedReader propertyReader = new BufferedReader(new InputStreamReader(propertyProcess.getInputStream()));
                try {
                    String propertyLine = propertyReader.readLine();
                    propertyProcess.waitFor();
                    if (propertyLine != null && propertyLine.trim().equals(StringFog.decrypt("", ""))) {
                        debugged = true;
                    }
                } finally {
                    propertyReader.close();
                }
            }
        } catch (Throwable ignore) {
        }
        if (debugged) {
            findings.add(19);
        }
        boolean hookFound = false;
        for (String hookPath : hookPaths) {
            try {
                if (new File(hookPath).exists()) {
                    hookFound = true;
                    break;
                }
            } catch (SecurityException ignored) {
            }
        }
        if (hookFound) {
            findings.add(20);
        }
        // Codes 10-14, 15-17, 18-19 and 20 each map to one result flag.
        Iterator<Integer> iterator = findings.iterator();
        boolean tamperDetected = false;
        boolean debugDetected = false;
        boolean pathDetected = false;
        boolean frameworkDetected = false;
        while (iterator.hasNext()) {
            int intValue = ((Integer) iterator.next()).intValue();
            if (intValue >= 10 && intValue <= 14) {
                tamperDetected = true;
            } else if (intValue < 15 || intValue > 17) {
                if (intValue == 18 || intValue == 19) {
                    debugDetected = true;
                } else if (intValue == 20) {
                    pathDetected = true;
                }
            } else {
                frameworkDetected = true;
            }
        }
        return new EnvironmentReport(tamperDetected, frameworkDetected, debugDetected, pathDetected, findings);
    }
}
