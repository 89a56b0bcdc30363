/*
 * Classifies one text by calling `ModelPredictor.predict` with a batch of one. The batch pairs the
 * text with a 30-element all-zero dense vector. The method returns true only when a label other
 * than "none" comes back.
 */
package app.analytics2;

import app.crash.ExceptionReporter;
import app.ml.ModelPredictor;

public final class EventPredictor {

    public final boolean predictEvent(String event) {
        if (ExceptionReporter.isCrashing(this)) {
            return false;
        }
        boolean crashing;
        try {
            crashing = ExceptionReporter.isCrashing(this);
        } catch (Throwable th) {
            ExceptionReporter.handleThrowable(this, th);
            return false;
        }
        String eventResult = null;
        if (!crashing) {
            try {
                // Dense features of length 30, all zero, for a single text.
                float[] dense = new float[30];
                for (int i = 0; i < 30; i++) {
                    dense[i] = 0.0f;
                }
                float[][] denses = new float[1][];
                denses[0] = dense;
                String[] texts = new String[1];
                texts[0] = event;
                // The count 1 matches the single-element `denses` and `texts` arrays.
                String[] eventList = ModelPredictor.predict(1, denses, texts);
                // A null result array or a null first label both count as "none", so the method
                // returns false.
                if (eventList != null) {
                    eventResult = eventList[0];
                    if (eventResult == null) {
                        eventResult = "none";
                    }
                } else {
                    eventResult = "none";
                }
            } catch (Throwable th) {
                // Any error during prediction also maps to "none", and the error is passed to the
                // reporter.
                eventResult = "none";
                try {
                    ExceptionReporter.handleThrowable(this, th);
                } catch (Throwable th2) {
                    ExceptionReporter.handleThrowable(this, th2);
                    return false;
                }
            }
        }
        try {
            // Only the first label is used. For example, a result of {"none"} gives false, and any
            // other non-null label gives true.
            return !"none".equals(eventResult);
        } catch (Throwable th) {
            ExceptionReporter.handleThrowable(this, th);
            return false;
        }
    }

    public static final EventPredictor eventPredictor = new EventPredictor();
    public static boolean loaded;
    public static boolean enabled;
}
