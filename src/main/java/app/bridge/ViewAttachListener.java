package app.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewAttachListener implements ViewListener {
    public final int kind;

    public final Object target;

    public ViewAttachListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void noopView(View view) {
    }

    @Override
    public final void onViewAttached(View view) {
        switch (kind) {
            case 0: {
                LayoutTracker self = (LayoutTracker) target;
                view.removeOnLayoutChangeListener(self.layoutListener);
                self.viewListeners.remove(view);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetached(View view) {
        switch (kind) {
            case 0: {
                LayoutTracker self = (LayoutTracker) target;
                view.addOnLayoutChangeListener(self.layoutListener);
                self.viewListeners.put(view, self.layoutListener);
                return;
            }
            default: {
                AdQualityManager2 adQualityManager2 = AdQualityManager2.getInstance();
                boolean isShutdown;
                synchronized (adQualityManager2) {
                    isShutdown = adQualityManager2.shutdown;
                }
                if (!isShutdown) {
                    if (view instanceof ViewGroup) {
                        ViewGroup container = (ViewGroup) view;
                        if (container.getContext() instanceof Activity) {
                            ViewGroup content = (ViewGroup) ((Activity) container.getContext())
                                    .findViewById(android.R.id.content);
                            ((ViewAdWrapper) target).getClass();
                            if (content != null) {
                                // Walk up from the content view until reaching the given view
                                ViewGroup child = content;
                                while (true) {
                                    ViewParent parent = content.getParent();
                                    if (parent == container) {
                                        if (child != content) {
                                            container = child;
                                            break;
                                        }
                                    } else if (parent instanceof ViewGroup) {
                                        ViewGroup next = (ViewGroup) parent;
                                        child = content;
                                        content = next;
                                        continue;
                                    }
                                    container = content;
                                    break;
                                }
                            }
                        }

                        ViewAdWrapper overlay = (ViewAdWrapper) target;
                        overlay.getClass();
                        ViewAdWrapper.addToContainer(overlay, container, new ViewLayoutChangeListener(1, overlay, container));
                    }
                } else {
                    ((ViewAdWrapper) target).clearOverlays();
                }
                return;
            }
        }
    }
}
