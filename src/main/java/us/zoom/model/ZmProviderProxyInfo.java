/*
 * Collects the public instance methods of a javax.lang.model type, together with a proxy reference
 * and two flags, shareWay and useCache. The constructor scans the type's enclosed elements once
 * and stores one ProviderMethodInfo per public, non-static method. Each entry keeps the method's
 * name, type parameters, parameters, return type, thrown types and receiver type. The proxy can be
 * given either as a Class or as a TypeMirror. Each constructor sets one of them and leaves the
 * other null.
 */
package us.zoom.model;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import javax.annotation.processing.Messager;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.Name;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.TypeParameterElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.TypeMirror;

public class ZmProviderProxyInfo {
    private final TypeElement rawType;
    private final boolean shareWay;
    @Nullable
    private final Class<? extends IServiceProxy<?,?>> proxyClass;
    @Nullable
    private TypeMirror proxyType;
    private final boolean useCache;


    /**
     * Returns the internal list itself, so callers that add or remove entries change what this
     * object holds.
     */
    public List<ProviderMethodInfo> getProviderMethodInfoList() {
        return providerMethodInfoList;
    }
    private final List<ProviderMethodInfo> providerMethodInfoList;

    public ZmProviderProxyInfo(Element rawType, boolean shareWay,Messager messager, @Nullable Class<? extends IServiceProxy<?,?>> proxyClass,boolean useCache) {
        // The cast throws ClassCastException if rawType is not a TypeElement, for example a method
        // or field element.
        this.rawType = (TypeElement) rawType;
        this.shareWay = shareWay;
        this.proxyClass = proxyClass;
        this.useCache = useCache;
        this.proxyType = null;
        providerMethodInfoList =  new LinkedList<>();
        List<? extends Element> elements = rawType.getEnclosedElements();
        for (ListIterator<? extends Element> iterator = elements.listIterator(); iterator.hasNext();){
            Element element = iterator.next();
            if (element instanceof ExecutableElement){
                ExecutableElement executableElement = (ExecutableElement) element;
                // Both checks must pass, so non-public methods and static methods are left out of
                // the list.
                if (executableElement.getModifiers().contains(Modifier.PUBLIC) && !executableElement.getModifiers().contains(Modifier.STATIC)
                ) {
                    //方法名
                    final Name methodName = executableElement.getSimpleName();
                    Name simpleName = executableElement.getSimpleName();
                    // Constructors appear among enclosed elements as executable elements named
                    // <init>. They can be public and non-static, so this name check is what
                    // excludes them.
                    if (simpleName.contentEquals("<init>")){
                        //构造方法不做处理
                        continue;
                    }

                    // Entries are added in the order getEnclosedElements returns them, so the list
                    // follows that order.
                    providerMethodInfoList.add(new ProviderMethodInfo(methodName,
                            executableElement.getTypeParameters(), executableElement.getParameters(),
                            executableElement.getReturnType(),executableElement.getThrownTypes(),executableElement.getReceiverType()));
                }
            }
        }
    }

    public ZmProviderProxyInfo(Element rawType, boolean shareWay,Messager messager, @Nullable TypeMirror proxyType,boolean useCache) {
        // The cast to Class selects the other constructor overload, since a bare null would fit
        // both. The scan runs there, and proxyType is set afterwards.
        this(rawType, shareWay,messager, (Class<? extends IServiceProxy<?,?>>)null,useCache);
        this.proxyType = proxyType;
    }

    public @Nullable Class<? extends IServiceProxy<?,?>> getProxyClass() {
        return this.proxyClass;
    }

    public @Nullable TypeMirror getProxyType() {
        return this.proxyType;
    }


    public Element getRawType() {
        return this.rawType;
    }

    public boolean isShareWay() {
        return this.shareWay;
    }

    public boolean isUseCache() {
        return this.useCache;
    }

    /**
     * Stores the lists and mirrors exactly as the method element returned them.
     */
    public static class ProviderMethodInfo {
        private final Name name ;
        private final List<? extends TypeParameterElement> typeParameterElements;
        private final List<? extends VariableElement> parameters;
        private final TypeMirror returnType;
        private final List<? extends TypeMirror> thrownTypes;
        private final TypeMirror receiverType;

        public ProviderMethodInfo(Name name, List<? extends TypeParameterElement> typeParameterElements,
                                  List<? extends VariableElement> parameters, TypeMirror returnType,
                                  List<? extends TypeMirror> thrownTypes, TypeMirror receiverType) {
            this.name = name;
            this.typeParameterElements = typeParameterElements;
            this.parameters = parameters;
            this.returnType = returnType;
            this.thrownTypes = thrownTypes;
            this.receiverType = receiverType;
            System.out.println(receiverType);
        }

        public Name getName() {
            return name;
        }

        public List<? extends VariableElement> getParameters() {
            return parameters;
        }

        public TypeMirror getReceiverType() {
            return receiverType;
        }

        public TypeMirror getReturnType() {
            return returnType;
        }

        public List<? extends TypeMirror> getThrownTypes() {
            return thrownTypes;
        }

        public List<? extends TypeParameterElement> getTypeParameterElements() {
            return typeParameterElements;
        }
    }
}
