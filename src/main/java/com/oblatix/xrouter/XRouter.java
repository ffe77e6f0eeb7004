/*
 * A static router that maps path strings to page classes and to service objects, and turns
 * navigator interfaces into working objects through a dynamic proxy. register reads each page's
 * path out of its class file. The proxy reads the Route annotation of each called method: a
 * non-void method gets the service registered under that path. A void method gets an Intent for
 * the registered page, filled with extras from its @Extra arguments and started from the given
 * Context. Pages and services must be registered before a navigator call reaches them.
 */
package com.oblatix.xrouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The page router: pages and services are registered under their paths, and navigator
 * interfaces (com.videogo.xrouter.navigator) are implemented over them.
 */
public final class XRouter {

    private static final String TAG = "XRouter";
    /**
     * Shared by every navigator; a second registration under the same path replaces the first.
     */
    private static final Map<String, Class<?>> PAGES = new HashMap<String, Class<?>>();
    private static final Map<String, Object> SERVICES = new HashMap<String, Object>();

    private XRouter() {
    }

    /** Registers each page under the path of its page-route annotation. */
    public static void register(Class<?>... pages) {
        for (Class<?> page : pages) {
            // routePath throws for a class without a route, which stops the loop there and leaves
            // the pages before it registered.
            PAGES.put(routePath(page), page);
        }
    }

    public static void registerService(String path, Object service) {
        SERVICES.put(path, service);
    }

    /** An implementation of the navigator interface that opens pages from the given Context. */
    public static <T> T navigator(final Context context, Class<T> navigator) {
        return navigator.cast(Proxy.newProxyInstance(navigator.getClassLoader(), new Class<?>[]{navigator},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        Route route = method.getAnnotation(Route.class);
                        // Any non-void method is a service lookup: it returns whatever was
                        // registered under the path, or null when nothing was.
                        if (method.getReturnType() != void.class) {
                            return SERVICES.get(route.path());
                        }
                        open(context, route, method.getParameterAnnotations(), args);
                        return null;
                    }
                }));
    }

    private static void open(Context context, Route route, Annotation[][] annotations, Object[] args) {
        // An unregistered path only logs a warning; the call returns without opening anything.
        Class<?> page = PAGES.get(route.path());
        if (page == null) {
            Log.w(TAG, "No page has the path " + route.path());
            return;
        }
        Intent intent = new Intent(context, page).addFlags(route.flags());
        // Java passes null args for a method with no parameters. annotations[i] lines up with
        // args[i], and an argument without @Extra is not sent.
        for (int i = 0; args != null && i < args.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Extra) {
                    putExtra(intent, ((Extra) annotation).value(), args[i]);
                }
            }
        }
        if (context instanceof Activity) {
            // A request code of 0 or more opens the page for a result; the default of -1 uses a
            // plain start.
            if (route.requestCode() >= 0) {
                ((Activity) context).startActivityForResult(intent, route.requestCode());
            } else {
                context.startActivity(intent);
            }
        } else {
            // Starting an activity from a Context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value instanceof Integer) {
            intent.putExtra(key, (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (Double) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else {
            // Any value not matched above must be a String or null; a null value lands here and is
            // stored as a null String extra.
            intent.putExtra(key, (String) value);
        }
    }

    /**
     * The path of the page's page-route annotation. That annotation is kept in the class file only
     * (not at run time), so it is read from there.
     */
    private static String routePath(Class<?> page) {
        // A one-element array lets the anonymous visitor hand the path back out.
        final String[] path = new String[1];
        // Reads the class's own bytes, found by turning its binary name into a resource path; for
        // example, a.b.C becomes a/b/C.class.
        try (InputStream in = page.getClassLoader().getResourceAsStream(page.getName().replace('.', '/') + ".class")) {
            // SKIP_CODE skips method bodies, since only the class-level annotations are needed.
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    // Only ARouter's Route annotation is read; returning null makes ASM skip every
                    // other annotation.
                    if (!descriptor.equals(Type.getDescriptor(com.alibaba.android.arouter.facade.annotation.Route.class))) {
                        return null;
                    }
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String name, Object value) {
                            if ("path".equals(name)) {
                                path[0] = (String) value;
                            }
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
        } catch (IOException e) {
            // A read failure only logs; the null path below then turns it into the exception.
            Log.w(TAG, "Cannot read the route of " + page.getName(), e);
        }
        if (path[0] == null) {
            throw new IllegalArgumentException(page.getName() + " has no page route");
        }
        return path[0];
    }
}
