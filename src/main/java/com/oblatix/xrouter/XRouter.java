package com.oblatix.xrouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

import java.io.DataInputStream;
import java.io.IOException;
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
    private static final Map<String, Class<?>> PAGES = new HashMap<String, Class<?>>();
    private static final Map<String, Object> SERVICES = new HashMap<String, Object>();

    private XRouter() {
    }

    /** Registers each page under the path of its page-route annotation. */
    public static void register(Class<?>... pages) {
        for (Class<?> page : pages) {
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
                        if (method.getReturnType() != void.class) {
                            return SERVICES.get(route.path());
                        }
                        open(context, route, method.getParameterAnnotations(), args);
                        return null;
                    }
                }));
    }

    private static void open(Context context, Route route, Annotation[][] annotations, Object[] args) {
        Class<?> page = PAGES.get(route.path());
        if (page == null) {
            Log.w(TAG, "No page has the path " + route.path());
            return;
        }
        Intent intent = new Intent(context, page).addFlags(route.flags());
        for (int i = 0; args != null && i < args.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Extra) {
                    putExtra(intent, ((Extra) annotation).value(), args[i]);
                }
            }
        }
        if (context instanceof Activity) {
            if (route.requestCode() >= 0) {
                ((Activity) context).startActivityForResult(intent, route.requestCode());
            } else {
                context.startActivity(intent);
            }
        } else {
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
            intent.putExtra(key, (String) value);
        }
    }

    /**
     * The path of the page's page-route annotation. That annotation is kept in the class file only
     * (not at run time), so it is read from there: the class's invisible annotations, whose
     * elements are all constants.
     */
    private static String routePath(Class<?> page) {
        String routeType = "L" + com.alibaba.android.arouter.facade.annotation.Route.class.getName().replace('.', '/') + ";";
        try (DataInputStream in = new DataInputStream(page.getClassLoader()
                .getResourceAsStream(page.getName().replace('.', '/') + ".class"))) {
            in.skipBytes(8);
            Object[] pool = new Object[in.readUnsignedShort()];
            for (int i = 1; i < pool.length; i++) {
                int tag = in.readUnsignedByte();
                if (tag == 1) {
                    pool[i] = in.readUTF();
                } else {
                    // sizes of the other constant kinds; long and double take two entries
                    in.skipBytes(tag == 5 || tag == 6 ? 8 : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : tag == 15 ? 3 : 4);
                    i += tag == 5 || tag == 6 ? 1 : 0;
                }
            }
            in.skipBytes(6);
            in.skipBytes(2 * in.readUnsignedShort());
            for (int part = 0; part < 2; part++) {
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    in.skipBytes(6);
                    for (int a = in.readUnsignedShort(); a > 0; a--) {
                        in.skipBytes(2);
                        in.skipBytes(in.readInt());
                    }
                }
            }
            for (int a = in.readUnsignedShort(); a > 0; a--) {
                boolean invisible = "RuntimeInvisibleAnnotations".equals(pool[in.readUnsignedShort()]);
                int length = in.readInt();
                if (!invisible) {
                    in.skipBytes(length);
                    continue;
                }
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    Object type = pool[in.readUnsignedShort()];
                    for (int e = in.readUnsignedShort(); e > 0; e--) {
                        Object name = pool[in.readUnsignedShort()];
                        in.skipBytes(1);
                        Object value = pool[in.readUnsignedShort()];
                        if (routeType.equals(type) && "path".equals(name)) {
                            return (String) value;
                        }
                    }
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "Cannot read the route of " + page.getName(), e);
        }
        throw new IllegalArgumentException(page.getName() + " has no page route");
    }
}
