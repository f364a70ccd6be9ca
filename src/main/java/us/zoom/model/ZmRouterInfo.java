/*
 * Describes one route entry: a ZmRouterType, a destination class, a path and group, and an
 * optional ServiceFactory. It also holds a name, a description, a provider class and a string
 * argument map. Every non-empty constructor ends in the eight-argument one, and both build methods
 * pass a null rawType. Most fields also have setters, so an entry can start from the no-argument
 * constructor and be filled in afterwards.
 */
package us.zoom.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import javax.lang.model.element.Element;

public class ZmRouterInfo {
    /**
     * Package-private, so other classes in us.zoom.model can read or change it without setType.
     */
    ZmRouterType mType;
    private Element rawType;
    private Class<?> destination;
    private String mPath;
    private String mGroup;
    private String name;
    private String description;
    /**
     * No constructor sets providerClz or arguments; they stay null until setProviderClz or
     * setArguments is called.
     */
    private Class<?> providerClz;
    private ServiceFactory<?> serviceFactory;
    private Map<String,String> arguments;

    /**
     * Leaves every field null, including mType, so each value must come from a setter.
     */
    public ZmRouterInfo() {
    }

    public ZmRouterInfo(ZmRouterType type, Element rawType, Class<?> destination, String path, String group, ServiceFactory<?> serviceFactory) {
        // Delegates with null name and description; only the eight-argument constructor can set
        // those two.
        this(type, rawType, destination, path, group, null, null, serviceFactory);
    }
    public ZmRouterInfo(ZmRouterType type, Class<?> destination, String path, String group) {
        // Passes null rawType and null serviceFactory, so getServiceFactory returns null unless
        // setServiceFactory is called later.
        this(type, null, destination, path, group, null, null, null);
    }

    @NonNull
    public static ZmRouterInfo build(ZmRouterType type, Class<?> destination, String path, String group){
        return new ZmRouterInfo(type, destination, path, group);
    }

    @NonNull
    public static ZmRouterInfo build(ZmRouterType type, Class<?> destination, String path, String group, ServiceFactory<?>serviceFactory){
        return new ZmRouterInfo(type, null, destination, path, group, serviceFactory);
    }

    public ZmRouterInfo(ZmRouterType mType, Element rawType, Class<?> destination, String mPath, String mGroup, String name, String description, ServiceFactory<?> serviceFactory) {
        this.mType = mType;
        this.rawType = rawType;
        this.destination = destination;
        this.mPath = mPath;
        this.mGroup = mGroup;
        this.name = name;
        this.description = description;
        this.serviceFactory = serviceFactory;
    }

    public Map<String, String> getArguments() {
        return this.arguments;
    }

    public String getDescription() {
        return this.description;
    }

    public Class<?> getDestination() {
        return this.destination;
    }

    public String getGroup() {
        return this.mGroup;
    }

    /**
     * name and description have getters but no setters, so they keep the values passed to the
     * eight-argument constructor.
     */
    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.mPath;
    }

    public Class<?> getProviderClz() {
        return this.providerClz;
    }

    public Element getRawType() {
        return this.rawType;
    }

    public ServiceFactory<?> getServiceFactory() {
        return this.serviceFactory;
    }

    public ZmRouterType getType() {
        return this.mType;
    }

    public void setArguments(Map<String, String> arguments) {
        this.arguments = arguments;
    }

    public void setDestination(Class<?> destination) {
        this.destination = destination;
    }
    public void setGroup(@Nullable String group) {
        this.mGroup = group;
    }

    public void setPath(@Nullable String path) {
        this.mPath = path;
    }

    public void setProviderClz(Class<?> providerClz) {
        this.providerClz = providerClz;
    }

    public void setRawType(Element rawType) {
        this.rawType = rawType;
    }

    public void setServiceFactory(ServiceFactory<?> serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    public void setType(ZmRouterType type) {
        this.mType = type;
    }
}
