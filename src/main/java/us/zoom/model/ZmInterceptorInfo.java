/*
 * Records one interceptor entry: destination class, integer priority, name, description, and
 * optionally the javax.lang.model TypeElement it came from. The interceptor object itself is not a
 * constructor argument. It stays null until setInterceptor stores it, and that setter returns this
 * for chaining.
 */
package us.zoom.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.lang.model.element.TypeElement;

public class ZmInterceptorInfo<T> {
    private TypeElement rawType;
    private Class<?> destination;
    private int priority;
    private String name;
    private String descritption;
    @Nullable
    private T interceptor;


    public ZmInterceptorInfo(TypeElement rawType, Class<?> destination, int priority, String name, String descritption) {
        this.rawType = rawType;
        this.destination = destination;
        this.priority = priority;
        this.name = name;
        this.descritption = descritption;
    }

    /**
     * Leaves rawType null, so getRawType returns null for entries built this way.
     */
    public ZmInterceptorInfo( Class<?> destination, int priority, String name, String descritption) {
        this.destination = destination;
        this.priority = priority;
        this.name = name;
        this.descritption = descritption;
    }

    public Class<?> getDestination() {
        return this.destination;
    }

    public @Nullable T getInterceptor() {
        return this.interceptor;
    }

    public String getDescritption() {
        return this.descritption;
    }

    public String getName() {
        return this.name;
    }

    public int getPriority() {
        return this.priority;
    }

    public TypeElement getRawType() {
        return rawType;
    }

    /**
     * descritption and name have setters, but rawType, destination and priority do not, so those
     * three are fixed after construction.
     */
    public void setDescritption(@Nullable String descritption) {
        this.descritption = descritption;
    }

    public @NonNull ZmInterceptorInfo<T> setInterceptor(@NonNull T interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

}
