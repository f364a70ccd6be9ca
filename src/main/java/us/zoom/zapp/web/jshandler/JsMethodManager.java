/*
 * Process-wide registry that routes named calls from page scripts to annotated Java methods.
 * Handlers registered before initialize wait in pendingHandlers. initialize stores the CommonZapp
 * and replays them through register, which maps each @JsMethod name to its method and owner and
 * announces the name to CommonZapp under the handler's hash code. invokeMethod decodes the
 * protobuf extras, looks up the function name, builds arguments, invokes reflectively and returns
 * a Gson-serialised JsResponse. The methods map is the monitor for registry changes.
 */
package us.zoom.zapp.web.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.zapp.jni.common.CommonZapp;

public class JsMethodManager {

  private static final String TAG = "JsMethodMgr";

  @NonNull
  private static JsMethodManager INSTANCE = new JsMethodManager();

  /**
   * One call target: the script-facing name, the reflected method and the handler it runs on.
   * unregister compares target by identity to decide ownership.
   */
  public static class JsMethodEntry {
    // js method name
    @Nullable
    String name;

    // java method
    @NonNull
    Method method;

    // java object
    @NonNull
    JsMethodHandler target;

    public JsMethodEntry(@Nullable String name, @NonNull Method method, @NonNull JsMethodHandler target) {
      this.name = name;
      this.method = method;
      this.target = target;
    }
  }

  @Nullable
  private CommonZapp commonZapp;

  @NonNull
  private ArrayList<JsMethodHandler> handlers = new ArrayList<>();

  /**
   * May hold the same handler more than once, because register adds here without a duplicate
   * check. unregister's removeAll drops every copy.
   */
  @NonNull
  private ArrayList<JsMethodHandler> pendingHandlers = new ArrayList<>();

  /**
   * The first handler to register a name keeps it; later ones are reported and skipped.
   */
  @NonNull
  private Map<String, JsMethodEntry> methods = new HashMap<>();

  @NonNull
  private Gson gson = new Gson();


  @NonNull
  public static JsMethodManager getInstance() {
    return INSTANCE;
  }

  public void register(@NonNull JsMethodHandler handler) {
    synchronized (methods) {
      if (commonZapp == null) {
        // no zapp created before, store as pending handler
        pendingHandlers.add(handler);
        return;
      }
      if (handlers.contains(handler)) {
        // already been registered
        return;
      }
      handlers.add(handler);
      // getMethods returns only public methods, inherited ones included, so a non-public annotated
      // method is never registered.
      Method[] handlerMethods = handler.getClass().getMethods();
      for (Method method : handlerMethods) {
        JsMethod jsMethod = method.getAnnotation(JsMethod.class);
        if (jsMethod == null) {
          continue;
        }
        String methodName = jsMethod.value();
        if (methods.containsKey(methodName)) {
          ErrorReporter.logThrowable(new IllegalStateException("duplicate js method: " + methodName));
          continue;
        }
        Class<?>[] paramClasses = method.getParameterTypes();
        if (paramClasses.length > 3) {
          String err = method + " Too much arguments: " + Arrays.toString(paramClasses) + ", 3 arguments are supported at most";
          ErrorReporter.logThrowable(new IllegalArgumentException(err));
          continue;
        }
        // primitive-like types are only reported, the method is still registered
        for (Class<?> c : paramClasses) {
          if (c == int.class
              || c == Integer.class
              || c == char.class
              || c == Character.class
              || c == short.class
              || c == Short.class
              || c == long.class
              || c == Long.class
              || c == boolean.class
              || c == Boolean.class) {
            ErrorReporter.logThrowable(new IllegalArgumentException("Illegal argument type: " + c));
          }
        }
        methods.put(methodName, new JsMethodEntry(methodName, method, handler));

        // Called once per registered method, keyed by the handler's hash code; unregister later
        // passes that same hash code once.
        commonZapp.registerJsNativeFunction(handler.hashCode(), methodName);
      }
    }
  }

  public void unregister(@NonNull JsMethodHandler handler) {
    synchronized (methods) {
      if (commonZapp == null) {
        // no zapp created before, drop it from the pending handlers.
        pendingHandlers.removeAll(Collections.singletonList(handler));
        return;
      }

      // Removal is by name and owner, so a method with the same name that belongs to another
      // handler stays in the map.
      handlers.remove(handler);
      Method[] handlerMethods = handler.getClass().getMethods();
      for (Method method : handlerMethods) {
        JsMethod jsMethod = method.getAnnotation(JsMethod.class);
        if (jsMethod == null) {
          continue;
        }
        String methodName = jsMethod.value();
        JsMethodEntry entry = methods.get(methodName);
        if (entry != null && entry.target == handler) {
          methods.remove(methodName);
        }
      }
      commonZapp.unregisterJsNativeFunction(handler.hashCode());
    }
  }

  public void clear() {
    synchronized (methods) {
      if (commonZapp != null) {
        // Called once per entry, so a handler owning three methods is unregistered three times
        // under one hash code.
        for (JsMethodEntry entry : methods.values()) {
          commonZapp.unregisterJsNativeFunction(entry.target.hashCode());
        }
      }
      handlers.clear();
      methods.clear();
      pendingHandlers.clear();
    }
  }

  /**
   * Always returns a JsResponse as json; it returns a parse error for malformed extras or args,
   * and an unknown-method code when no name matches. The lookup runs under the lock.
   */
  @Nullable
  public String invokeMethod(@NonNull String reqId, byte[] extras) {
    final JsMethodExtras jsMethodExtras;
    try {
      jsMethodExtras = new JsMethodExtras(extras);
    } catch (InvalidProtocolBufferException e) {
      LogHelper.error(TAG, "invokeMethod JsMethodExtras parse error.");
      return gson.toJson(new JsResponse(JsResponse.CODE_PARSE_ERROR));
    }
    String name = jsMethodExtras.getFuncName();
    String json = jsMethodExtras.getArgsJson();
    LogHelper.info(TAG, "invoke js method " + name + " with reqId(" + reqId + "), " + jsMethodExtras);

    JsMethodEntry entry;
    synchronized (methods) {
      entry = methods.get(name);
    }
    if (entry == null) {
      LogHelper.warn(TAG, "unknown js method: " + name);
      return gson.toJson(new JsResponse(JsResponse.CODE_UNKNOWN_METHOD));
    }

    final Class<?>[] paramTypes = entry.method.getParameterTypes(); // parameter types
    final int paramLength = paramTypes.length; // parameter counts
    final Object[] args = new Object[paramLength]; // arguments
    final Annotation[][] paramAnnos = entry.method.getParameterAnnotations(); // parameter annos
    // Example: for foo(JsMethodExtras e, @JsReqId String id, Bar b) with reqId "7" and args
    // {"x":1}, args becomes [extras, "7", a Bar parsed from {"x":1}]. Every other-typed parameter
    // is parsed from the same whole JSON, and an unannotated String stays null.
    for (int index = 0; index < paramLength; index++) {
      Class<?> paramCls = paramTypes[index];
      if (paramCls == JsMethodExtras.class) {
        // the extras themselves
        args[index] = jsMethodExtras;
      } else if (paramCls == String.class) {
        // request id or raw json, chosen by annotation
        Annotation[] annos = paramAnnos[index];
        // The continue only moves to the next annotation, so if both annotations are present, the
        // later one in the array wins.
        for (Annotation anno: annos) {
          if (anno instanceof JsReqId) {
            args[index] = reqId;
            continue;
          }
          if (anno instanceof JsRawJson) {
            args[index] = json;
          }
        }
      } else {
        // other types are parsed from the args json
        try {
          // A failure here returns before the handler runs. Primitive parameters reach this branch
          // too.
          args[index] = gson.fromJson(json, paramCls);
        } catch (Throwable e) {
          LogHelper.error(TAG, "json parse err: " + e.getMessage(), e);
          return gson.toJson(new JsResponse(JsResponse.CODE_PARSE_ERROR));
        }
      }
    }
    JsResponse response = new JsResponse(JsResponse.CODE_SUCCESS);
    try {
      Object result = entry.method.invoke(entry.target, args);
      // A null or void result leaves data null. Otherwise data holds JSON text; a returned "ok"
      // becomes "\"ok\"", which is encoded again with the response.
      if (result != null) {
        response.setData(gson.toJson(result));
      }
    } catch (InvocationTargetException invocationException) {
      // The handler's own exception is unwrapped, so its message becomes the response message. A
      // JsonSyntaxException maps to CODE_PARSE_ERROR, anything else to CODE_EXCEPTION.
      Throwable cause = invocationException.getCause() != null ? invocationException.getCause() : invocationException;
      response.setCode(cause instanceof JsonSyntaxException ? JsResponse.CODE_PARSE_ERROR : JsResponse.CODE_EXCEPTION);
      response.setMessage(cause.getMessage());
    } catch (JsonSyntaxException jsonSyntaxException) {
      response.setCode(JsResponse.CODE_PARSE_ERROR);
      response.setMessage(jsonSyntaxException.getMessage());
    } catch (Throwable throwable) {
      // Reflection failures from invoke, such as an argument mismatch, end here.
      response.setCode(JsResponse.CODE_EXCEPTION);
      response.setMessage(throwable.getMessage());
    }
    return gson.toJson(response);
  }

  public static void initialize(@NonNull CommonZapp zapp) {
    // commonZapp is set before the lock is taken, so the reentrant register calls below register
    // each handler instead of parking it again.
    INSTANCE.commonZapp = zapp;
    synchronized (INSTANCE.methods) {
      // register skips handlers already in handlers, so duplicate pending entries collapse into
      // one registration.
      for (JsMethodHandler handler : INSTANCE.pendingHandlers) {
        INSTANCE.register(handler);
      }
      INSTANCE.pendingHandlers.clear();
    }
  }

}
