/*
 * Holds the data for one field entry: name, type, lexical class name, field name, resource id,
 * description and a required flag, all taken by the constructor and both build methods. rawType
 * carries a javax.lang.model Element and is fixed once constructed; the second build overload
 * leaves it null. Most setters return this so calls can be chained.
 */
package us.zoom.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.lang.model.element.Element;

public class ZmAutowiredInfo {
    /**
     * The field is final and has no setter, so the Element given at construction is the only one
     * this object ever reports.
     */
    private final Element rawType;
    private String name;
    private String type;
    private String lexicalClassname;
    private String fieldName;
    private int resId;
    private String description;
    private boolean required;
    /**
     * No constructor or build method sets this flag, so it stays false until setPrivateAccess is
     * called.
     */
    private boolean privateAccess;

    public ZmAutowiredInfo(Element rawType, String name,String type,String lexicalClassname, String fieldName, int resId,String description,boolean required) {
        this.rawType = rawType;
        this.name = name;
        this.type = type;
        this.lexicalClassname = lexicalClassname;
        this.fieldName = fieldName;
        this.resId = resId;
        this.description = description;
        this.required = required;
    }

    public String getDescription() {
        return description;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getLexicalClassname() {
        return lexicalClassname;
    }

    public String getName() {
        return name;
    }

    public Element getRawType() {
        return rawType;
    }

    public int getResId() {
        return resId;
    }

    public String getType() {
        return type;
    }

    public boolean isPrivateAccess() {
        return privateAccess;
    }

    public boolean isRequired() {
        return required;
    }

    public @NonNull ZmAutowiredInfo setDescription(@Nullable String description) {
        this.description = description;
        return this;
    }

    public @NonNull ZmAutowiredInfo setFieldName(@Nullable String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public @NonNull ZmAutowiredInfo setLexicalClassname(@Nullable String lexicalClassname) {
        this.lexicalClassname = lexicalClassname;
        return this;
    }

    public @NonNull ZmAutowiredInfo setName(@Nullable String name) {
        this.name = name;
        return this;
    }

    /**
     * Unlike the other setters it returns void, so it cannot sit in the middle of a setter chain.
     */
    public void setPrivateAccess(boolean privateAccess) {
        this.privateAccess = privateAccess;
    }

    public @NonNull ZmAutowiredInfo setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public @NonNull ZmAutowiredInfo setResId(int resId) {
        this.resId = resId;
        return this;
    }

    public @NonNull ZmAutowiredInfo setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @Override
    public @NonNull String toString() {
        // privateAccess is left out of the text, so two objects that differ only in that flag
        // print the same.
        return "ZmAutowiredInfo{rawType=" + this.rawType + ", name='" + this.name + '\'' + ", type='" + this.type + '\'' + ", lexicalClassname='" + this.lexicalClassname + '\'' + ", fieldName='" + this.fieldName + '\'' + ", resId=" + this.resId + ", description='" + this.description + '\'' + ", required=" + this.required + '}';
    }

    @NonNull
    public static ZmAutowiredInfo build(Element rawType, String name,String type,String lexicalClassname, String fieldName, int resId,String description,boolean required){
        return new ZmAutowiredInfo(rawType,name,type,lexicalClassname,fieldName,resId,description,required);
    }

    /**
     * Passes null for rawType, so getRawType on the result returns null.
     */
    @NonNull
    public static ZmAutowiredInfo build(@Nullable String name,String type,String lexicalClassname, String fieldName, int resId,String description,boolean required){
        return new ZmAutowiredInfo(null,name,type,lexicalClassname,fieldName,resId,description,required);
    }
}
