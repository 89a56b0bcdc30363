/*
 * Runs component initializers named in manifest metadata, building each once and building its
 * dependencies first. A process-wide instance comes from getInstance. discoverInitializers scans a
 * metadata Bundle for keys whose value equals the startup marker string and records the matching
 * ComponentInitializer classes. It then hands each one to initializeComponent, which recurses into
 * dependencies, tracks classes in progress to detect cycles, and caches created objects so
 * repeated requests return the same object.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.q_2;

import com.zallenix.ecdict.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.tracing.TraceSection;

public final class StartupInitializer {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads, and only the first caller's context is used.
     */
    public static volatile StartupInitializer instance;

    public static final Object lock = new Object();
    public final Context appContext;
    /**
     * A set, so a key listed twice is recorded once, and its iteration order is not defined, which
     * makes dependencies the only ordering guarantee.
     */
    public final HashSet discoveredInitializers;
    /**
     * Maps each initializer class to the object its create returned, filled only after create
     * succeeds.
     */
    public final HashMap initializedComponents;

    public StartupInitializer(Context context) {
        // Only the application context is kept, so an Activity passed in is not retained.
        appContext = context.getApplicationContext();
        discoveredInitializers = new HashSet();
        initializedComponents = new HashMap();
    }

    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }

        return instance;
    }
    
    @SuppressWarnings("unchecked")
    public final void discoverInitializers(Bundle metadata) {
        String startup = appContext.getString(R.string.androidx_startup);

        // A null Bundle makes discovery a no-op.
        if (metadata != null) {
            try {
                // One in-progress set is shared across the whole pass, so cycle detection spans
                // every root.
                HashSet initializing = new HashSet();

                Iterator iterator = metadata.keySet().iterator();
                String key;
                
                // Metadata entries whose value is the startup marker name initializer classes.
                while (iterator.hasNext()) {
                    key = (String) iterator.next();

                    String value = metadata.getString(key, null);

                    // Keys whose value is missing or not a string give null here and never match.
                    if (startup.equals(value)) {
                        Class clazz = Class.forName(key);

                        // Classes under the marker that are not ComponentInitializer subtypes are
                        // skipped silently.
                        if (ComponentInitializer.class.isAssignableFrom(clazz)) {
                            Class componentClass = clazz;
                            discoveredInitializers.add(componentClass);
                        }
                    }
                }

                iterator = discoveredInitializers.iterator();

                while (iterator.hasNext()) {
                    Class componentClass = (Class) iterator.next();
                    initializeComponent(componentClass, initializing);
                }

            } catch (ClassNotFoundException e) {
                // A key naming a class that cannot be loaded ends discovery, and the error is
                // rethrown wrapped in q_2.
                throw new q_2(e, 11);
            }
        }
    }
    
    /**
     * Worked cycle: if A depends on B and B on A, A sits in initializing when B's loop calls back
     * for A, so IllegalStateException is thrown, then wrapped in q_2 by each catch as it unwinds.
     */
    @SuppressWarnings("unchecked")
    public final Object initializeComponent(Class componentClass, HashSet initializing) {
        HashMap initialized = initializedComponents;
        Object component;

        // Tracing state is read once, so a section is begun only when tracing is on.
        boolean traceEnabled = TraceSection.isEnabled();
        try {
            if (traceEnabled) {
                TraceSection.beginSection(componentClass.getSimpleName());
            }

            if (initializing.contains(componentClass)) {
                throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            } else {
                if (!initialized.containsKey(componentClass)) {
                    initializing.add(componentClass);
                    try {
                        // Each initializer needs a public no-argument constructor, and a missing
                        // one surfaces as a wrapped q_2.
                        ComponentInitializer initializer = (ComponentInitializer) componentClass.getDeclaredConstructor().newInstance();
                        List<Class> dependencies = initializer.dependencies();

                        // Dependencies are created before the component that needs them.
                        if (!dependencies.isEmpty()) {
                            Iterator iterator = dependencies.iterator();
                            Class dependencyClass;

                            while (iterator.hasNext()) {
                                dependencyClass = (Class) iterator.next();
                                // Already built dependencies are skipped, and their objects are
                                // not passed on, because create receives only the app context.
                                if (!initialized.containsKey(dependencyClass)) {
                                    initializeComponent(dependencyClass, initializing);
                                }
                            }

                        }

                        component = initializer.create(appContext);
                        // A class leaves the in-progress set only after create succeeds, and only
                        // then is its result cached.
                        initializing.remove(componentClass);
                        initialized.put(componentClass, component);
                    } catch (Throwable exception) {
                        // Any failure, including a cycle or a dependency error, is rethrown
                        // wrapped.
                        throw new q_2(exception, 11);
                    }
                } else {
                    component = initialized.get(componentClass);
                }

                return component;
            }
        } finally {
            Trace.endSection();
        }
    }
}
